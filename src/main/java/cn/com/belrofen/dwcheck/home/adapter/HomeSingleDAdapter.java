/*
 * Binds each GoodsBean to one row of a single-column product list inside a BaseQuickAdapter, with
 * child views cached once per row in HomeSingleViewHolder. On every bind, convert reads a
 * "priceTips" string from the application's key-value store. When that string is empty, convert
 * fills the price block: price, unit, seckill tag, coupon label, cart count and stock look.
 * Otherwise it hides the price block and shows the tip text instead. Rebate, discounted-price and
 * live-show steps then run in that order, so a later step can hide a badge that an earlier one
 * showed. Clicks on the cart area, picture, name and standard view go to the GoodsImgListener set
 * through setGoodsAddCartListener.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.listener.GoodsImgListener;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 单排的样式
 */
public class HomeSingleDAdapter extends BaseQuickAdapter<GoodsBean, HomeSingleDAdapter.HomeSingleViewHolder> {


    /**
     * Passed to the listener on cart clicks. The click lambda reads this field when the click
     * happens, not at bind time, so a later setStoryType call also changes what rows bound earlier
     * report.
     */
    private int storyType;

    public void setStoryType(int storyType) {
        this.storyType = storyType;
    }

    /**
     * May stay null. Every click handler below checks for null and then does nothing, and each one
     * reads the field at click time.
     */
    private GoodsImgListener goodsAddCartListener;

    public void setGoodsAddCartListener(GoodsImgListener addCartListener) {
        this.goodsAddCartListener = addCartListener;
    }

    /**
     * Always inflates the single-row layout, so the view holder's ids must exist in that layout.
     */
    public HomeSingleDAdapter(int storyType) {
        super(R.layout.adpater_home_single_dan_ping_view);
        this.storyType = storyType;
    }

    @Override
    protected void convert(HomeSingleViewHolder helper, GoodsBean item) {
        // Read on every bind, so a change to the stored tip shows up when rows are rebound. A
        // missing key yields the empty default, which selects the price branch.
        String greyMessage = BaseApplication.getKV().decodeString("priceTips", "");
        // A null flag counts as false. When true, the price reads "?" and the coupon label stays
        // hidden.
        boolean hasPrice = item.getHasPrice() != null && item.getHasPrice();
        GlideEngine.defaultImg(helper.commodity_picture, item.getGoodsImage());
        //赋值
        if (!StringUtils.isEmpty(item.getGoodsName())) {
            // Null and empty names both clear the text, so a recycled row does not keep the
            // previous item's name.
            helper.product_name.setText(item.getGoodsName());
        } else {
            helper.product_name.setText("");
        }

        // Price branch: the tip view is hidden and the price block is shown before it is filled.
        if (TextUtils.isEmpty(greyMessage)) {
            helper.user_status.setVisibility(View.GONE);
            helper.is_show_rl.setVisibility(View.VISIBLE);
            if (hasPrice) {
                helper.price_one_tv.setText("?");
            } else {
                // A zero price is written back to the item as 0.0 and shown as "0.00". Any other
                // value uses its default string form, so 12.5 shows "12.5", not "12.50".
                if (item.getSalePrice() != 0) {
                    helper.price_one_tv.setText(String.format("%s", item.getSalePrice()));
                } else {
                    item.setSalePrice(0d);
                    helper.price_one_tv.setText("0.00");
                }
            }
            //包装单位
            if (!StringUtils.isEmpty(item.getPackageUnit())) {
                helper.mTextView_unit.setVisibility(View.VISIBLE);
                helper.mTextView_unit.setText("/" + item.getPackageUnit());
            } else {
                helper.mTextView_unit.setVisibility(View.GONE);
            }

            // Reset first so a recycled row drops an earlier seckill tag. Only the first label's
            // type is checked, by substring match, and the item also needs a non-empty promotion
            // price.
            helper.kill_tag.setVisibility(View.GONE);

            if (item.getLabelList() != null && !item.getLabelList().isEmpty() && item.getLabelList().get(0).getLabelType().contains("SECKILL")
                    && !TextUtils.isEmpty(item.getPromotionPrice())) {
                //秒杀标签
                helper.kill_tag.setVisibility(View.VISIBLE);

            }

            //折扣显示
            if ((!TextUtils.isEmpty(item.getCoupon())) && !"0".equals(item.getCoupon()) && !"0.00".equals(item.getCoupon())) {
                // Reached only for a coupon string other than empty, "0" or "0.00". The checks are
                // exact string matches, so a coupon of "5" shows "减:5", and so would "0.0".
                if (!hasPrice) {
                    helper.coupon_tv.setText("减:" + item.getCoupon());
                    helper.coupon_tv.setVisibility(View.VISIBLE);
                } else {
                    helper.coupon_tv.setVisibility(View.GONE);
                }

            } else {
                // With no coupon amount, a showCouponTips value of exactly "true" shows the bare
                // marker, again only for an unmasked price.
                if (!TextUtils.isEmpty(item.getShowCouponTips()) && item.getShowCouponTips().equals("true") && !hasPrice) {
                    //此处只显示减
                    helper.coupon_tv.setText("减");
                    helper.coupon_tv.setVisibility(View.VISIBLE);
                } else {
                    helper.coupon_tv.setVisibility(View.GONE);
                }
            }

            // A null getCartNum counts as 0. Counts above 9999 are capped, so 12000 shows
            // "9999+".
            if (item.getCartNum() == null || item.getCartNum() <= 0) {
                helper.cart_number_tv.setVisibility(View.GONE);
            } else {
                if (item.getCartNum() > 9999) {
                    helper.cart_number_tv.setText("9999+");
                } else {
                    helper.cart_number_tv.setText(item.getCartNum().toString());
                }
                helper.cart_number_tv.setVisibility(View.VISIBLE);
            }
            try {
                // A null stock counts as 0, so the item gets the sold-out look.
                int stockNum = item.getStockNum() == null ? 0 : item.getStockNum();
                if (stockNum <= 0) {
                    helper.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    helper.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    // Removing the listener makes the cart area ignore taps for out-of-stock
                    // items. Without this, a recycled row would keep the previous item's handler.
                    helper.cart_rl.setOnClickListener(null);
                } else {
                    helper.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    // Resource 0 clears the sold-out overlay that a recycled row may still carry.
                    helper.mImageView_stock.setImageResource(0);
                    helper.cart_rl.setOnClickListener(v -> {
                        if (goodsAddCartListener != null) {
                            // getAdapterPosition is read when the click happens, so it gives the
                            // row's current position rather than its position at bind time.
                            goodsAddCartListener.onClickItemListener(item, helper.getAdapterPosition(), helper.ivShopCar,storyType);
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception in the stock step falls back to the sold-out images, but the cart
                // area's click listener is left as it was.
                helper.mImageView_stock.setImageResource(R.mipmap.sold_out);
                helper.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
            }
            // This runs after the unit step and overrides it for non-zero prices. Long price
            // strings hide the unit: 1234.5 gives "1234.5" (6 chars) and hides it, while 99.5
            // gives "99.5" and shows it when a package unit is set.
            if (item.getSalePrice() != 0) {
                if (String.valueOf(item.getSalePrice()).length() >= 6) {
                    helper.mTextView_unit.setVisibility(View.GONE);
                } else if (!StringUtils.isEmpty(item.getPackageUnit())) {
                    helper.mTextView_unit.setVisibility(View.VISIBLE);
                    helper.mTextView_unit.setText("/" + item.getPackageUnit());
                }
            }
        }else {
            // Tip branch: the price block is hidden and the stored tip text takes its place.
            // Price, cart and stock views are not updated on this path.
            helper.is_show_rl.setVisibility(View.GONE);
            helper.user_status.setText(greyMessage);
            helper.user_status.setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so a rebate item loses the seckill tag even if the price
        // branch just showed it.
        if (item.getHasSpecialPromotion() != null && item.getHasSpecialPromotion()) {
            //返利活动
            helper.img_return_ac.setVisibility(View.VISIBLE);
            helper.kill_tag.setVisibility(View.GONE);
        } else {
            helper.img_return_ac.setVisibility(View.GONE);
        }
        //折后
        if (DecimalUtils.compare(item.getMaxDiscountPrice()) && DecimalUtils.compare(item.getMaxPromotionPrice())) {
            // Shown only when DecimalUtils.compare accepts both the max discount and the max
            // promotion price. A saving of 3.5 would read "立省3.5元".
            helper.after_discount_ll.setVisibility(View.VISIBLE);
            helper.after_price_tv.setText(String.format("%s", item.getMaxPromotionPrice()));
            helper.after_discount_tv.setText(String.format("立省%s元", item.getMaxDiscountPrice()));
        } else {
            helper.after_discount_ll.setVisibility(View.GONE);
        }
//店铺直播活动
        if (item.getLiveShowTips() != null && item.getLiveShowTips().getHasLiveShowGoods() != null && item.getLiveShowTips().getHasLiveShowGoods()) {
            // This is the last badge step, so a live item hides both the rebate badge and the
            // seckill tag set above. A null tips object or a null flag counts as not live.
            helper.img_live_type.setImageResource(R.mipmap.ic_live);
            helper.ll_live_type.setVisibility(View.VISIBLE);
            helper.img_return_ac.setVisibility(View.GONE);
            helper.kill_tag.setVisibility(View.GONE);
        } else {
            helper.ll_live_type.setVisibility(View.GONE);
        }
        //点击商品图片
        helper.commodity_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture, name and standard view all report the same group id. Their
                // listeners are reassigned on every bind, so a recycled row always points at its
                // current item.
                if (goodsAddCartListener != null) {
                    goodsAddCartListener.onClickImgListener(item.getGroupId());
                }
            }
        });
            helper.product_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsAddCartListener != null) {
                        goodsAddCartListener.onClickImgListener(item.getGroupId());
                    }
                }
            });
        helper.standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsAddCartListener != null) {
                    goodsAddCartListener.onClickImgListener(item.getGroupId());
                }
            }
        });

    }


    /**
     * Each child view is looked up once when the row is created, and convert then uses only these
     * cached references. Any id missing from the inflated layout leaves its field null.
     */
    class HomeSingleViewHolder extends BaseViewHolder {
        private ImageView commodity_picture, mImageView_stock, img_return_ac, kill_tag, img_live_type;
        private TextView standard, price_one_tv, product_name, mTextView_unit,
                cart_number_tv, coupon_tv, user_status, after_discount_tv, after_price_tv;

        private RelativeLayout cart_rl;
        private RelativeLayout is_show_rl;
        private ImageView ivShopCar;
        private LinearLayout after_discount_ll, ll_live_type;

        public HomeSingleViewHolder(View itemView) {
            super(itemView);
            commodity_picture = itemView.findViewById(R.id.commodity_picture);
            standard = itemView.findViewById(R.id.standard);
            price_one_tv = itemView.findViewById(R.id.price_one_tv);
            mTextView_unit = itemView.findViewById(R.id.mTextView_unit);
            product_name = itemView.findViewById(R.id.product_name);
            coupon_tv = itemView.findViewById(R.id.coupon_tv);
            cart_rl = itemView.findViewById(R.id.cart_rl);
            cart_number_tv = itemView.findViewById(R.id.cart_number_tv);
            is_show_rl = itemView.findViewById(R.id.is_show_rl);
            user_status = itemView.findViewById(R.id.user_status);
            ivShopCar = itemView.findViewById(R.id.ivShopCar);
            mImageView_stock = itemView.findViewById(R.id.mImageView_stock);
            img_return_ac = itemView.findViewById(R.id.img_return_ac);
            kill_tag = itemView.findViewById(R.id.kill_tag);
            after_discount_ll = itemView.findViewById(R.id.after_discount_ll);
            after_price_tv = itemView.findViewById(R.id.after_price_tv);
            after_discount_tv = itemView.findViewById(R.id.after_discount_tv);
            img_live_type = itemView.findViewById(R.id.img_live_type);
            ll_live_type = itemView.findViewById(R.id.ll_live_type);
        }
    }

}
