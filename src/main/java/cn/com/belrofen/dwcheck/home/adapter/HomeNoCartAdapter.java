/*
 * Binds a goods item into a home list row that has no cart control. convert first reads a price
 * tip from the app's key-value store. A non-empty tip replaces the whole price block. Otherwise
 * the row gets the price, the unit, the seckill tag and a rule that hides the unit for long
 * prices. Badges are then resolved in order, so later checks win: seckill, then the
 * special-promotion image, then the live-show badge, which hides both of the others. The discount
 * label, ticket view and after-discount block follow the activity type and price fields, and
 * HomeSingleViewHolder caches every view once so convert only sets text and visibility.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @description：无购物车状态样式
 */
public class HomeNoCartAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, HomeNoCartAdapter.HomeSingleViewHolder> {
    /**
     * Every row inflates adapter_home_no_cart_item_view, and the holder looks up its views in that
     * layout.
     */
    public HomeNoCartAdapter() {
        super(R.layout.adapter_home_no_cart_item_view);
    }

    @Override
    protected void convert(HomeNoCartAdapter.HomeSingleViewHolder holder, CommentBean.GoodsBean bean) {
        // The default "" applies when the key is absent and means prices may be shown; any
        // non-empty text goes into tip_tv in place of the price block.
        String tips = BaseApplication.getKV().decodeString("priceTips", "");
        // A null hasPrice flag counts as false, so the item takes the sale-price path.
        boolean hasPrice = bean.getHasPrice() != null ? bean.getHasPrice() : false;
        //商品图
        GlideEngine.defaultImg(holder.img_iv, bean.getGoodsImage());
        //返购活动
        GlideEngine.noCacheImg(holder.img_return_ac, "wyyyt-prod/123321.png");
        // If there is no level and no name, the name view is cleared. With a level, name
        // "A" and level "B" show as "A(B)".
        if (StringUtils.isEmpty(bean.getMedicineLevel())) {
            if (!StringUtils.isEmpty(bean.getGoodsName())) {
                holder.product_name.setText(bean.getGoodsName());
            } else {
                holder.product_name.setText("");
            }
        } else {
            holder.product_name.setText(String.format("%s(%s)", bean.getGoodsName() == null ? "" : bean.getGoodsName(), bean.getMedicineLevel()));
        }

        if (TextUtils.isEmpty(tips)) {
            holder.tip_tv.setVisibility(View.GONE);
            holder.is_show_rl.setVisibility(View.VISIBLE);
            //商品价格
            if (hasPrice) {
                // With hasPrice set, the row shows the string built by
                // TextViewUtils.formatWayString instead of a number, and the sale price is not
                // read here.
                holder.price_one_tv.setText(TextViewUtils.formatWayString(mContext, 16));
            } else {
                // A non-zero sale price is shown through String.valueOf, e.g. 12.5 becomes "12.5";
                // zero is shown as the literal "0.00".
                if (bean.getSalePrice() != 0) {
                    holder.price_one_tv.setText(TextViewUtils.formatPriceString(mContext, String.valueOf(bean.getSalePrice()), 16));
                } else {
                    bean.setSalePrice(0.00);
                    holder.price_one_tv.setText(TextViewUtils.formatPriceString(mContext, "0.00", 16));
                }
            }
            //商品单位
            if (!StringUtils.isEmpty(bean.getPackageUnit())) {
                // The unit text set here is overwritten or hidden again by the price-length check
                // below, which decides its final state.
                holder.mTextView_unit.setText("/" + bean.getPackageUnit());
            }
            //秒杀
            holder.kill_tag.setVisibility(View.GONE);
            // Only the first label is checked. The seckill tag appears when that label's type
            // contains "SECKILL" and a promotion price is present. The tag was hidden just above,
            // so a recycled row does not keep it.
            if (bean.getLabelList() != null && !bean.getLabelList().isEmpty()) {
                if (bean.getLabelList().get(0).getLabelType().contains("SECKILL") && !TextUtils.isEmpty(bean.getPromotionPrice())) {
                    holder.kill_tag.setVisibility(View.VISIBLE);
                }
            }
            //优惠券
            if (TextUtils.isEmpty(bean.getCoupon()) || "0".equals(bean.getCoupon()) || "0.00".equals(bean.getCoupon())) {
                if (!TextUtils.isEmpty(bean.getShowCouponTips()) && bean.getShowCouponTips().equals("true")) {
                    if (!hasPrice) {
                        holder.coupon_tv.setText("减");
                        holder.coupon_tv.setVisibility(View.GONE);
                    } else {
                        holder.coupon_tv.setVisibility(View.GONE);
                    }
                } else {
                    holder.coupon_tv.setVisibility(View.GONE);
                }
            } else {
                if (!hasPrice) {
                    holder.coupon_tv.setText("减:¥" + bean.getCoupon());
                    holder.coupon_tv.setVisibility(View.GONE);
                } else {
                    holder.coupon_tv.setVisibility(View.GONE);
                }
            }
            //价格过长时隐藏单位
            if (bean.getSalePrice() != 0 && String.valueOf(bean.getSalePrice()).length() >= 6) {
                holder.mTextView_unit.setVisibility(View.GONE);
            } else {
                holder.mTextView_unit.setVisibility(View.VISIBLE);
                // Writing the unit again here, with "" when packageUnit is empty, clears any unit
                // left on a recycled row, which the earlier conditional set did not do.
                holder.mTextView_unit.setText(StringUtils.isEmpty(bean.getPackageUnit()) ? "" : String.format("/%s", bean.getPackageUnit()));
            }
        } else {
            // With a tip, the whole price block is hidden and only the tip text is shown.
            holder.is_show_rl.setVisibility(View.GONE);
            holder.tip_tv.setText(tips);
            holder.tip_tv.setVisibility(View.VISIBLE);
        }
        // A null special-promotion flag counts as false. When the flag is set, the return-purchase
        // image replaces any seckill tag shown above.
        if (bean.getHasSpecialPromotion() != null ? bean.getHasSpecialPromotion() : false) {
            holder.img_return_ac.setVisibility(View.VISIBLE);
            holder.kill_tag.setVisibility(View.GONE);
        } else {
            holder.img_return_ac.setVisibility(View.GONE);
        }
        //多折
        holder.discount_label.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getActivityType())) {
            // NORMAL and EXPIRED_DISCOUNT hide the label. The three discount types show 3折, 5折 or
            // 8折. An empty or other type leaves the label hidden.
            if (bean.getActivityType().equals("NORMAL")) {
                holder.discount_label.setVisibility(View.GONE);
            } else if (bean.getActivityType().equals("EXPIRED_DISCOUNT")) {
                holder.discount_label.setVisibility(View.GONE);
            } else if (bean.getActivityType().equals("THREE_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("3折");
            } else if (bean.getActivityType().equals("FIVE_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("5折");
            } else if (bean.getActivityType().equals("EIGHT_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("8折");
            }
        }

        //优惠券
        if (holder.tv_ticket != null) {
            // tv_ticket is null-checked above because findViewById returns null when the layout
            // lacks that id. The ticket shows whenever a coupon list exists, even an empty one,
            // unless the item is on a 3, 5 or 8 discount, where discount_label is shown instead.
            if (bean.getCouponList() != null) {
                if (!TextUtils.isEmpty(bean.getActivityType())
                        && (bean.getActivityType().equals("THREE_DISCOUNT")
                        || bean.getActivityType().equals("FIVE_DISCOUNT")
                        || bean.getActivityType().equals("EIGHT_DISCOUNT"))) {
                    holder.tv_ticket.setVisibility(View.GONE);
                } else {
                    holder.tv_ticket.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tv_ticket.setVisibility(View.GONE);
            }
        }
        //多折后价格
        if (DecimalUtils.compare(bean.getMaxDiscountPrice())
                && DecimalUtils.compare(bean.getMaxPromotionPrice())) {
            // The block shows only when DecimalUtils.compare accepts both the maximum discount and
            // the maximum promotion price. The promotion price is printed as it is, and the
            // discount fills the "立省%s元" text.
            holder.after_discount_ll.setVisibility(View.VISIBLE);
            holder.after_price_tv.setText(String.format("%s", bean.getMaxPromotionPrice()));
            holder.after_discount_tv.setText(String.format("立省%s元", bean.getMaxDiscountPrice()));
        } else {
            holder.after_discount_ll.setVisibility(View.GONE);
        }
        //视频直播
        if (bean.getLiveShowTips() != null && bean.getLiveShowTips().getHasLiveShowGoods() != null && bean.getLiveShowTips().getHasLiveShowGoods()) {
            // A null at either step of getLiveShowTips().getHasLiveShowGoods() counts as no live
            // show. Live-show goods take priority: the return image and the seckill tag are hidden
            // whatever was set above.
            holder.img_live_type.setImageResource(R.mipmap.ic_live);
            holder.ll_live_type.setVisibility(View.VISIBLE);
            //满足视频直播优先权限
            holder.img_return_ac.setVisibility(View.GONE);
            holder.kill_tag.setVisibility(View.GONE);
        } else {
            holder.ll_live_type.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each row view once, when the holder is created; convert then reads these fields
     * instead of searching the view tree on every bind.
     */
    class HomeSingleViewHolder extends BaseViewHolder {
        private ImageView img_iv;//商品图
        private ImageView mImageView_stock;
        private ImageView img_return_ac;//返购活动标识
        private ImageView kill_tag;//秒杀标识
        private LinearLayout after_discount_ll; //多折后价格
        private TextView after_price_tv; //多折后价格
        private TextView after_discount_tv;//多折后优惠
        private TextView price_one_tv;//价格
        private TextView mTextView_unit;//商品单位
        private TextView product_name;//商品描述
        private TextView coupon_tv;//优惠券
        private LinearLayout is_show_rl;//商品状态
        private TextView tip_tv;//未登录/未开户/未认证tip
        private ImageView ivShopCar;//购物车
        private ImageView img_live_type;//商品直播图标
        private LinearLayout ll_live_type;//视频直播icon
        private TextView tv_ticket, tv_after, discount_label;//多折活动

        public HomeSingleViewHolder(View view) {
            super(view);
            img_iv = view.findViewById(R.id.img_iv);
            mImageView_stock = view.findViewById(R.id.mImageView_stock);
            img_return_ac = view.findViewById(R.id.img_return_ac);
            kill_tag = view.findViewById(R.id.kill_tag);
            after_discount_ll = view.findViewById(R.id.after_discount_ll);
            after_price_tv = view.findViewById(R.id.after_price_tv);
            after_discount_tv = view.findViewById(R.id.after_discount_tv);
            price_one_tv = view.findViewById(R.id.price_one_tv);
            mTextView_unit = view.findViewById(R.id.mTextView_unit);
            product_name = view.findViewById(R.id.product_name);
            coupon_tv = view.findViewById(R.id.coupon_tv);
            is_show_rl = view.findViewById(R.id.is_show_rl);
            tip_tv = view.findViewById(R.id.tip_tv);
            ivShopCar = view.findViewById(R.id.ivShopCar);
            img_live_type = view.findViewById(R.id.img_live_type);
            ll_live_type = view.findViewById(R.id.ll_live_type);
            tv_ticket = view.findViewById(R.id.tv_ticket);
            tv_after = view.findViewById(R.id.tv_after);
            discount_label = view.findViewById(R.id.discount_label);
        }
    }
}
