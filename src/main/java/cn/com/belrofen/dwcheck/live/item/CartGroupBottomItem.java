/*
 * Binds the footer row of a cart group: the checked variety and goods counts, and the checked
 * amount shown as a ￥ price. Each count, or both if the count holder itself is null, falls back to
 * 0, and a null amount shows as ￥0.00.
 */
package cn.com.belrofen.dwcheck.live.item;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.LiveValidGroupBean;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;

import java.text.DecimalFormat;

public class CartGroupBottomItem extends TreeItem<LiveValidGroupBean> {

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.amount, String.format("共%s个品种  %s件商品", null != data.getCartGoodsNum() && null != data.getCartGoodsNum().getCheckedCartCount() ? data.getCartGoodsNum().getCheckedCartCount() : 0, null != data.getCartGoodsNum() && null != data.getCartGoodsNum().getCheckedGoodsNum() ? data.getCartGoodsNum().getCheckedGoodsNum() : 0));
        // The pattern keeps exactly two decimals, so an amount of 12.5 shows as ￥12.50 and 3 as
        // ￥3.00.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        holder.setText(R.id.total, String.format("￥%s", null != data.getCheckedAmount() ? decimalFormat.format(data.getCheckedAmount()) : "0.00"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.cart_bottom_item_view;
    }

}
