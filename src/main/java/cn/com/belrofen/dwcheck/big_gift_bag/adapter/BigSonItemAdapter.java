/*
 * Binds one good inside a package: image, name, quantity as "×n", package price, crossed price, a
 * live badge and a stock label. Tapping the row opens ProductDetailsNewActivity for that good. A
 * non-empty "priceTips" string from BaseApplication's key-value store replaces the price and hides
 * the currency and crossed-price views. Otherwise the good's hidden-price flag decides between "?"
 * and a two-decimal price.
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

public class BigSonItemAdapter extends BaseQuickAdapter<CommentBean.GoodInfoBase, BaseViewHolder> {
    public BigSonItemAdapter() {
        super(R.layout.adapter_big_son_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodInfoBase item) {

        GlideEngine.defaultImg(helper.getView(R.id.picture), item.getGoodsImage());
        helper.setText(R.id.product_name_tv, item.getGoodsName());
        //获取购买数量
        helper.setText(R.id.amount_tv, "×" + item.getGoodsNum());
        helper.setText(R.id.current_price, String.valueOf(item.getPackagePrice()));
        //是否开启隐形价格
        boolean hasPrice = item.getHasHiddenPrice() != null && item.getHasHiddenPrice() ? true : false;
        //直播
        if (item.getLiveShowTips() != null) {

            // Only this live branch touches img_return_ac, hiding it; the other branches leave
            // that view as it was.
            if (item.getLiveShowTips().getHasLiveShowGoods() != null && item.getLiveShowTips().getHasLiveShowGoods()) {

                Glide.with(mContext).load(R.mipmap.ic_live).into((ImageView) helper.getView(R.id.img_live_type));
                helper.getView(R.id.ll_live_type).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_live_type).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.ll_live_type).setVisibility(View.GONE);
        }
        //原价
        //判断是否有划线价格
        if (item.getCrossedPrice() != null && !hasPrice && item.getPackagePrice() != null
                && item.getPackagePrice() < item.getCrossedPrice()) {
            // Shown only when both prices are non-null, the price is not hidden and the package
            // price is strictly lower. For example, 8.0 against 10.0 gives "¥10.00", and equal
            // prices leave the text empty.
            helper.setText(R.id.original_price, String.format("¥%s", new DecimalFormat("0.00").format(item.getCrossedPrice())));
        } else {
            helper.setText(R.id.original_price, "");
        }
        //中划线
        ((TextView) helper.getView(R.id.original_price)).getPaint().setAntiAlias(true);
        ((TextView) helper.getView(R.id.original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String priceTips = BaseApplication.getKV().decodeString("priceTips");
        // With no tip, a null package price shows an empty string. With a tip, current_price stays
        // visible to carry the tip text, and out_of_stock_label keeps whatever visibility it
        // already had.
        if (TextUtils.isEmpty(priceTips)) {
            helper.getView(R.id.current_price_unit).setVisibility(View.VISIBLE);
            helper.getView(R.id.current_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.original_price).setVisibility(View.VISIBLE);
            if (hasPrice) {
                helper.setText(R.id.current_price, "?");
            } else {
                helper.setText(R.id.current_price, item.getPackagePrice() == null ? "" : new DecimalFormat("0.00").format(item.getPackagePrice()));

            }
            //判断库存
            if (item.getStockNum() != null && item.getStockNum() > 0) {
                helper.getView(R.id.out_of_stock_label).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.out_of_stock_label).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.current_price_unit).setVisibility(View.INVISIBLE);
            helper.getView(R.id.original_price).setVisibility(View.INVISIBLE);
            helper.setText(R.id.current_price, priceTips);
        }


        // A new listener is set on each bind, so it refers to the current item. goodsId is passed
        // with its own type, and isItNearEffect is always false.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(helper.itemView.getContext(), ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", item.getGoodsId());
                intent.putExtra("isItNearEffect", false);
                helper.itemView.getContext().startActivity(intent);

            }
        });


    }

}
