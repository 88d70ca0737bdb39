/*
 * Shows each category entry as a tile of the item_home_reclassify_icon layout.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReclassifyAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {

    public ReclassifyAdapter() {
        super(R.layout.item_home_reclassify_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodsBean item) {

        // The category name becomes the title, and the mobile icon is loaded into the image view
        // through GlideEngine.
        helper.setText(R.id.title, item.getCategoryName());
        ImageView img = helper.getView(R.id.img);


        GlideEngine.defaultImg(img, item.getMobileIcon());


    }
}
