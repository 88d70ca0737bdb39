/*
 * Renders each BrandModeBean as a brand chip from the adapter_brand_item layout. Each chip shows a
 * logo, a name, and a selected or unselected look that is driven by the bean's choose flag.
 */
package cn.com.belrofen.dwcheck.brandzone.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BrandItemAdapter extends BaseQuickAdapter<BrandModeBean, BaseViewHolder> {

    public BrandItemAdapter() {
        super(R.layout.adapter_brand_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandModeBean bean) {
        ImageView imageView = helper.getView(R.id.cl_img_icon);
        // A null or empty brand name falls back to a fixed placeholder label, so the chip never
        // shows blank text.
        helper.setText(R.id.brand_name, TextUtils.isEmpty(bean.getBrandName()) ? "示例品牌" : bean.getBrandName())
        ;
        GlideEngine.defaultImgAP(imageView, bean.getLogoMobile());
        // Both branches set visibility, background and text colour, because a recycled row keeps
        // whatever the previous item set. getChoose() must be non-null here, or unboxing it
        // throws.
        if (bean.getChoose()) {
            helper.getView(R.id.circle_img_stroke).setVisibility(View.VISIBLE);
            helper.getView(R.id.brand_name).setBackgroundResource(R.drawable.shape_brand_greed_item);
            ((TextView) helper.getView(R.id.brand_name)).setTextColor(Color.parseColor("#ffffffff"));
        } else {
            // INVISIBLE rather than GONE keeps the stroke's space in the layout while the chip is
            // unselected.
            helper.getView(R.id.circle_img_stroke).setVisibility(View.INVISIBLE);
            helper.getView(R.id.brand_name).setBackgroundColor(Color.parseColor("#ffffffff"));
            ((TextView) helper.getView(R.id.brand_name)).setTextColor(Color.parseColor("#ff000000"));
        }
    }

}
