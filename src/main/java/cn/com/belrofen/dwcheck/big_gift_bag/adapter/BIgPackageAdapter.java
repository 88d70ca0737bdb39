/*
 * Binds each package (gift bag) row: name, item count, original price, image and promotion badge,
 * then either the sale price with stock and cart state, or a price tip text. A non-empty
 * "priceTips" value from the app's key-value store, or a sale price of 0 or less, replaces the
 * price and hides every purchase control. Each branch sets the visibility of every view it
 * affects, because row views are reused for other items. Taps on the add-cart button are reported
 * through the adapter's child click listener, which the hosting screen sets.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

public class BIgPackageAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {

    public BIgPackageAdapter() {
        super(R.layout.adapter_big_package_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodsBean measureDiscountLimitStockBean) {
        helper.setText(R.id.product_name, measureDiscountLimitStockBean.getGoodsName());
        // The count is taken from the item's package info and shown in red through Html.fromHtml.
        helper.setText(R.id.number_products, Html.fromHtml(String.format("共<font color='#FA4757'>%s</font>件商品", measureDiscountLimitStockBean.getPackageInfo().getTotalGoods())));

        helper.setText(R.id.original_price, String.format("原价¥%s", measureDiscountLimitStockBean.getCrossedPrice()));
        GlideEngine.defaultImg((ImageView) helper.getView(R.id.product_picture), measureDiscountLimitStockBean.getGoodsImage());
        // A null promotion flag is treated as false and hides the badge.
        if (measureDiscountLimitStockBean.getHasSpecialPromotion() != null && measureDiscountLimitStockBean.getHasSpecialPromotion()) {
            helper.getView(R.id.img_return_ac).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
        }
        // The tip is read again for every row bound, so a change in the store shows on the next
        // bind.
        String priceTip = BaseApplication.getKV().decodeString("priceTips");
        // The price shows only when there is no tip and the sale price is positive, e.g. 0.0 falls
        // into the tip branch and current_price shows the tip text.
        if (TextUtils.isEmpty(priceTip) && measureDiscountLimitStockBean.getSalePrice() > 0.0) {
            helper.getView(R.id.tv_money_unit).setVisibility(View.VISIBLE);
            helper.getView(R.id.original_price).setVisibility(View.VISIBLE);
            // DecimalFormat("0.00") always gives two decimals, e.g. 12.5 becomes 12.50.
            helper.setText(R.id.current_price, new DecimalFormat("0.00").format(measureDiscountLimitStockBean.getSalePrice()));
            // A null stock counts as out of stock: the labels show and add_cart and the cart badge
            // are hidden.
            if (measureDiscountLimitStockBean.getStockNum() != null && measureDiscountLimitStockBean.getStockNum() > 0) {
                helper.getView(R.id.out_of_stock).setVisibility(View.GONE);
                helper.getView(R.id.out_of_stock_label).setVisibility(View.GONE);
                helper.getView(R.id.add_cart).setVisibility(View.VISIBLE);
                //购物车商品数量
                if (measureDiscountLimitStockBean.getCartNum() != null && measureDiscountLimitStockBean.getCartNum() > 0) {
                    helper.getView(R.id.cart_number_tv).setVisibility(View.VISIBLE);
                    helper.setText(R.id.cart_number_tv, String.valueOf(measureDiscountLimitStockBean.getCartNum()));
                } else {
                    helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.out_of_stock).setVisibility(View.VISIBLE);
                helper.getView(R.id.out_of_stock_label).setVisibility(View.VISIBLE);
                helper.getView(R.id.add_cart).setVisibility(View.GONE);
                helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
            }

        } else {
            // The unit is INVISIBLE so it keeps its space, while the original price is GONE and
            // gives its space up.
            helper.getView(R.id.tv_money_unit).setVisibility(View.INVISIBLE);
            helper.getView(R.id.original_price).setVisibility(View.GONE);
            helper.setText(R.id.current_price, priceTip);//价格处理
            helper.getView(R.id.out_of_stock).setVisibility(View.GONE);
            helper.getView(R.id.out_of_stock_label).setVisibility(View.GONE);
            helper.getView(R.id.add_cart).setVisibility(View.GONE);
            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
        }

        // Registers add_cart so its clicks reach the adapter's child click listener rather than
        // the row click listener.
        helper.addOnClickListener(R.id.add_cart);

    }
}
