/*
 * Binds one goods row inside a gift bag: image, name, quantity, a struck-through original price,
 * the sale price or a ? for hidden prices, live-show and stock labels. A non-empty "priceTips"
 * value from the app's key-value store replaces the prices with the tip text. Each row sets its
 * own click listener that opens the product detail screen for that goods id.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDsItemAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {

    public BigDsItemAdapter() {
        super(R.layout.adapter_big_ds_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodsBean item) {
        GlideEngine.defaultImg((ImageView) helper.getView(R.id.picture), item.getGoodsImage());
        helper.setText(R.id.product_name_tv, item.getGoodsName());
        // Shows the quantity with an x prefix, e.g. a cart count of 2 shows x2.
        helper.setText(R.id.amount_tv, String.format("x%s", item.getCartNum()));
        // A null hasPrice flag counts as false; when true the sale price shows as ? and the
        // original price is left empty.
        final boolean isInputPrice = item.getHasPrice() != null && item.getHasPrice();
        // Goods in a live show get the live badge, and the return badge is hidden in that case.
        if (item.getLiveShowTips() != null && item.getLiveShowTips().getHasLiveShowGoods() != null && item.getLiveShowTips().getHasLiveShowGoods()) {
            ((ImageView) helper.getView(R.id.img_live_type)).setImageResource(R.mipmap.ic_live);
            helper.getView(R.id.ll_live_type).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_live_type).setVisibility(View.GONE);
        }
        // The original price is shown only when it is non-empty, the price is not hidden and the
        // sale price is lower, e.g. sale 80.0 with crossed "100" shows ¥100.00; a crossed price
        // that is not numeric would make parseDouble throw.
        if (!StringUtils.isEmpty(item.getCrossedPrice()) && !isInputPrice && item.getSalePrice() < Double.parseDouble(item.getCrossedPrice())) {

            helper.setText(R.id.original_price, String.format("¥%s", new DecimalFormat("0.00").format(new BigDecimal(item.getCrossedPrice()))));
        } else {
            helper.setText(R.id.original_price, "");
        }
        ((TextView) helper.getView(R.id.original_price)).getPaint().setAntiAlias(true);//抗锯齿
        ((TextView) helper.getView(R.id.original_price)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线 原价
        String priceTip = BaseApplication.getKV().decodeString("priceTips");
        // With no tip, the current price, its unit and the original price are all made visible,
        // because a reused row may have hidden them.
        if (TextUtils.isEmpty(priceTip)) {
            helper.getView(R.id.current_price_unit).setVisibility(View.VISIBLE);
            helper.getView(R.id.current_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.original_price).setVisibility(View.VISIBLE);
            if (isInputPrice) {
                helper.setText(R.id.current_price, "?");
            } else {
                helper.setText(R.id.current_price, new DecimalFormat("0.00").format(item.getSalePrice()));
            }
            // A null stock counts as out of stock and shows the label.
            if (item.getStockNum() != null && item.getStockNum() > 0) {
                helper.getView(R.id.out_of_stock_label).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.out_of_stock_label).setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE keeps the unit and original price in the layout, so the tip text does not
            // shift the row.
            helper.getView(R.id.current_price_unit).setVisibility(View.INVISIBLE);
            helper.getView(R.id.original_price).setVisibility(View.INVISIBLE);
            helper.setText(R.id.current_price, priceTip);//价格处理
        }
        // The listener is set again on every bind and captures this item, so a reused row opens
        // the goods it now shows, always with isItNearEffect false.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(helper.itemView.getContext(), ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", item.getGoodsId());
                intent.putExtra("isItNearEffect", false);
                helper.itemView.getContext().startActivity(intent);
            }
        });
    }
}
