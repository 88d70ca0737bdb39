/*
 * Draws the footer row of a cart group: the count of checked varieties and pieces, and the group's
 * cart total. CartGroupItem creates it as the last child of each group, and it binds against the
 * same ValidGroup as its parent.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import cn.com.belrofen.R;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;

import java.text.DecimalFormat;

public class CartGroupBottomItem extends TreeItem<ShoppingCartResultNew.ValidGroup> {


    public CartGroupBottomItem() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.cart_bottom_item_view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {

        //金额计算
        Integer checkedCartCountAll = 0;
        Integer checkedGoodsNumAll = 0;

        // Each count falls back to 0 when the counts object or that count is null; for example, 2
        // checked entries and 5 pieces read 共2个品种  5件商品.
        if (data.getCartGoodsNum() != null) {
            if (data.getCartGoodsNum().getCheckedCartCount() != null)
                checkedCartCountAll = data.getCartGoodsNum().getCheckedCartCount();
        }

        if (data.getCartGoodsNum() != null) {
            if (data.getCartGoodsNum().getCheckedGoodsNum() != null)
                checkedGoodsNumAll = data.getCartGoodsNum().getCheckedGoodsNum();
        }

        holder.setText(R.id.amount, String.format("共%s个品种  %s件商品", checkedCartCountAll, checkedGoodsNumAll));


        // Two fixed decimals, so 12.5 becomes 12.50. With no amount object or no total, the text
        // stays ￥0.00.
        DecimalFormat df = new DecimalFormat("0.00");
        String total = "0.00";
        if (data.getCartAmount() != null) {
            if (data.getCartAmount().getTotalCartAmount() != null)
                total = df.format(data.getCartAmount().getTotalCartAmount());
        }
        holder.setText(R.id.total, String.format("￥%s", total));
    }
}
