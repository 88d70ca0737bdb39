/*
 * Binds each CommentBean.GoodsBean to one row of a product list inside a BaseQuickAdapter. The row
 * layout is chosen at construction, and child views are cached once per row in
 * HomeSingleViewHolder. On every bind, convert reads the "priceTips" string from the application's
 * key-value store. When that string is empty, the price block is filled with styled price text
 * from TextViewUtils, the unit, seckill tag, cart count and stock look. Otherwise the block is
 * hidden and the tip is shown instead. The live-show step runs before that branch; the rebate and
 * discounted-price steps run after it.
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
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.listener.GoodsAddCartListener;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 单排的样式
 */
public class HomeSingleDouAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, HomeSingleDouAdapter.HomeSingleViewHolder> {


    private int storyType;

    public void setStoryType(int storyType) {
        this.storyType = storyType;
    }

    private GoodsAddCartListener goodsAddCartListener;

    public void setGoodsAddCartListener(GoodsAddCartListener addCartListener) {
        this.goodsAddCartListener = addCartListener;
    }

    /**
     * Lets a caller pass another row layout. Among the views convert uses, only tv_ticket is
     * null-checked, so any other id missing from that layout would leave a field null and fail at
     * bind time.
     */
    public HomeSingleDouAdapter(int layoutResId, int storyType) {
        super(layoutResId);
        this.storyType = storyType;
    }

    public HomeSingleDouAdapter(int storyType) {
        // Default row layout, used when no layout id is given.
        super(R.layout.adapter_home_type_item_view);
        this.storyType = storyType;
    }

    @Override
    protected void convert(final HomeSingleViewHolder helper, CommentBean.GoodsBean item) {
        // Read on every bind. A missing key yields the empty default, which selects the price
        // branch.
        String greyMessage = BaseApplication.getKV().decodeString("priceTips", "");
        // A null flag counts as false. When true, the price is rendered by formatWayString instead
        // of a number.
        boolean hasPrice = item.getHasPrice() != null && item.getHasPrice();
        GlideEngine.defaultImg(helper.img_iv, item.getGoodsImage());
        //赋值
        if (!StringUtils.isEmpty(item.getGoodsName())) {
            helper.product_name.setText(item.getGoodsName());
        } else {
            // Null and empty names both clear the text, so a recycled row does not keep the
            // previous item's name.
            helper.product_name.setText("");
        }
        //直播活动
        if (item.getLiveShowTips() != null && item.getLiveShowTips().getHasLiveShowGoods() != null && item.getLiveShowTips().getHasLiveShowGoods()) {
            // This step runs before the price and rebate steps. The price branch can show the
            // seckill tag again, and the rebate step can show img_return_ac again, so a live item
            // on rebate shows both badges.
            helper.img_live_type.setImageResource(R.mipmap.ic_live);
            helper.ll_live_type.setVisibility(View.VISIBLE);
            helper.img_return_ac.setVisibility(View.GONE);
            helper.kill_tag.setVisibility(View.GONE);
        } else {
            helper.ll_live_type.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(greyMessage)) {
            helper.tip_tv.setVisibility(View.GONE);
            helper.is_show_rl.setVisibility(View.VISIBLE);
            //设置数据显示
            if (!hasPrice) {
                if (!StringUtils.isEmpty(String.valueOf(item.getSalePrice()))) {
                    // The price's default string form is passed with 16 to formatPriceString, so
                    // 12.5 is passed as "12.5".
                    helper.price_one_tv.setText(TextViewUtils.formatPriceString(mContext, String.format("%s", item.getSalePrice()), 16));
                } else {
                    item.setSalePrice(0d);
                    helper.price_one_tv.setText(TextViewUtils.formatPriceString(mContext, "0.00", 16));
                }
            } else {
                helper.price_one_tv.setText(TextViewUtils.formatWayString(mContext, 16));
            }
            //包装单位
            if (!StringUtils.isEmpty(item.getPackageUnit())) {
                // Shows "/" plus the unit, so a unit of "box" reads "/box". A null or empty unit
                // hides the view so a recycled row does not keep the old unit.
                helper.mTextView_unit.setVisibility(View.VISIBLE);
                helper.mTextView_unit.setText("/" + item.getPackageUnit());
            } else {
                helper.mTextView_unit.setVisibility(View.GONE);
            }
            // Reset first so a recycled row drops an earlier seckill tag. Only the first label's
            // type is checked, by substring match, and a non-empty promotion price is also needed.
            helper.kill_tag.setVisibility(View.GONE);

            if (item.getLabelList() != null && !item.getLabelList().isEmpty() && item.getLabelList().get(0).getLabelType().contains("SECKILL")
                    && !TextUtils.isEmpty(item.getPromotionPrice())) {
                //秒杀标签
                helper.kill_tag.setVisibility(View.VISIBLE);

            }

            //折扣显示
            if ((!TextUtils.isEmpty(item.getCoupon())) && !"0".equals(item.getCoupon()) && !"0.00".equals(item.getCoupon())) {
                if (!hasPrice) {
                    helper.coupon_tv.setText("减:" + item.getCoupon());
                    helper.coupon_tv.setVisibility(View.GONE);
                } else {
                    helper.coupon_tv.setVisibility(View.GONE);
                }

            } else {
                if (!TextUtils.isEmpty(item.getShowCouponTips()) && item.getShowCouponTips().equals("true") && !hasPrice) {
                    //此处只显示减
                    helper.coupon_tv.setText("减");
                    helper.coupon_tv.setVisibility(View.GONE);
                } else {
                    helper.coupon_tv.setVisibility(View.GONE);
                }
            }

            // A null getCartNum counts as 0. Counts above 9999 show as "9999+".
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
                    // items, instead of keeping a recycled row's handler.
                    helper.cart_rl.setOnClickListener(null);
                } else {
                    helper.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    // Resource 0 clears the sold-out overlay that a recycled row may still carry.
                    helper.mImageView_stock.setImageResource(0);
                    helper.cart_rl.setOnClickListener(v -> {
                    });
                }
            } catch (Exception e) {
                // Any exception in the stock step falls back to the sold-out images, but the cart
                // area's click listener is left as it was.
                helper.mImageView_stock.setImageResource(R.mipmap.sold_out);
                helper.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
            }
            // Overrides the unit step: a price string of 6 or more chars hides the unit, e.g.
            // "1234.5". A shorter one like "99.5" shows "/" plus the unit, when there is one.
            if (!StringUtils.isEmpty(String.valueOf(item.getSalePrice()))) {
                if (String.valueOf(item.getSalePrice()).length() >= 6) {
                    helper.mTextView_unit.setVisibility(View.GONE);
                } else if (!StringUtils.isEmpty(item.getPackageUnit())) {
                    helper.mTextView_unit.setVisibility(View.VISIBLE);
                    helper.mTextView_unit.setText("/" + item.getPackageUnit());
                }
            }
        } else {
            // Tip branch: the price block is hidden and the stored tip takes its place. Price,
            // unit, cart and stock views keep whatever the row last showed.
            helper.is_show_rl.setVisibility(View.GONE);
            helper.tip_tv.setText(greyMessage);
            helper.tip_tv.setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so a rebate item loses the seckill tag set in the price
        // branch. A null flag counts as no rebate.
        if (item.getHasSpecialPromotion() != null && item.getHasSpecialPromotion()) {
            //返利活动
            helper.img_return_ac.setVisibility(View.VISIBLE);
            helper.kill_tag.setVisibility(View.GONE);
        } else {
            helper.img_return_ac.setVisibility(View.GONE);
        }
        //优惠标签展现处理

        if (helper.tv_ticket != null) {
            if (item.getCouponList() != null) {
                helper.tv_ticket.setVisibility(View.GONE);
            } else {
                helper.tv_ticket.setVisibility(View.GONE);
            }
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

    }


    /**
     * Each child view is looked up once when the row is created, and convert then uses only these
     * cached references. Since the layout can be supplied by the caller, an id that the layout
     * lacks leaves its field null.
     */
    class HomeSingleViewHolder extends BaseViewHolder {
        private ImageView img_iv, mImageView_stock, img_return_ac, kill_tag, img_live_type;
        private TextView price_one_tv, product_name, mTextView_unit,
                cart_number_tv, coupon_tv, tip_tv, after_discount_tv, after_price_tv, tv_ticket, tv_after;

        private RelativeLayout cart_rl;
        private RelativeLayout is_show_rl;
        private ImageView ivShopCar;
        private LinearLayout after_discount_ll, ll_live_type;

        public HomeSingleViewHolder(View itemView) {
            super(itemView);

            img_iv = itemView.findViewById(R.id.img_iv);
            mImageView_stock = itemView.findViewById(R.id.mImageView_stock);
            img_return_ac = itemView.findViewById(R.id.img_return_ac);
            kill_tag = itemView.findViewById(R.id.kill_tag);
            after_discount_ll = itemView.findViewById(R.id.after_discount_ll);
            after_price_tv = itemView.findViewById(R.id.after_price_tv);
            after_discount_tv = itemView.findViewById(R.id.after_discount_tv);

            price_one_tv = itemView.findViewById(R.id.price_one_tv);
            mTextView_unit = itemView.findViewById(R.id.mTextView_unit);
            product_name = itemView.findViewById(R.id.product_name);
            coupon_tv = itemView.findViewById(R.id.coupon_tv);
            cart_rl = itemView.findViewById(R.id.cart_rl);
            cart_number_tv = itemView.findViewById(R.id.cart_number_tv);
            is_show_rl = itemView.findViewById(R.id.is_show_rl);
            tip_tv = itemView.findViewById(R.id.tip_tv);
            ivShopCar = itemView.findViewById(R.id.ivShopCar);
            img_live_type = itemView.findViewById(R.id.img_live_type);
            ll_live_type = itemView.findViewById(R.id.ll_live_type);
            tv_ticket = itemView.findViewById(R.id.tv_ticket);
            tv_after = itemView.findViewById(R.id.tv_after);

        }
    }

}
