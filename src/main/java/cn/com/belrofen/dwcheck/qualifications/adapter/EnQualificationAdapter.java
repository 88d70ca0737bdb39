/*
 * Quick-adapter list in which each EnQualificationBean becomes one row of the
 * enterprise-qualification layout. The row shows the item's title text and an image loaded from
 * the item's img value.
 */
package cn.com.belrofen.dwcheck.qualifications.adapter;

import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.qualifications.bean.EnQualificationBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EnQualificationAdapter extends BaseQuickAdapter<EnQualificationBean, BaseViewHolder> {


    public EnQualificationAdapter() {
        super(R.layout.item_enterprise_qualifications_show);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnQualificationBean item) {
        helper.setText(R.id.tv_q, item.getTitle());
        ImageView imageView = helper.getView(R.id.img_q);
        // The image is loaded through GlideEngine's no-cache helper, so a changed image at the
        // same address is fetched again.
        GlideEngine.noCacheImg(imageView, item.getImg());

    }

}
