/*
 * Lists goods specifications as selectable chips in a BaseQuickAdapter. Each row is inflated from
 * item_spec and labelled with the item's activity name.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.cart.bean.GoodsSpecBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 规格
 */
public class SpecAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {
    public SpecAdapter() {


        super(R.layout.item_spec);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsSpecBean item) {

        TextView tv_spec = holder.getView(R.id.tv_spec);
        tv_spec.setText(item.getActivityName());
        // Both branches set the text color and the background, so a recycled row never keeps the
        // look of its previous item. getShow true gives white text on the blue-bordered drawable;
        // false gives black text on the white one.
        if (item.getShow()) {
            tv_spec.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_spec.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_biankuang_5));
        }else {
            tv_spec.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tv_spec.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_biankuang_5));

        }


    }
}
