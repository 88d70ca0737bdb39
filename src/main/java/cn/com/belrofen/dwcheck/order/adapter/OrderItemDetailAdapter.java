/*
 * Renders each ordered goods entry of an order detail, switching between two blocks inside one row
 * layout. Gift and exchange items (goods type GIFT_GOODS, EXCHANGE_GOODS or EXCHANGE_GIFT) use the
 * compact giveaway block, with price, quantity and a stock or limit warning. Every other item uses
 * the full block, with formatted price, coupon, refund, reversal and promotion markers. Rows are
 * recycled by BaseQuickAdapter, so convert sets most views' visibility on each pass instead of
 * relying on layout defaults. Taps go to the optional ItemClickListener given through
 * setDialogClickListener.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderDetailBean;
import cn.com.belrofen.dwcheck.order.interfaces.ItemClickListener;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

/**
 * <p>
 * 订单详情商品列表Adapter
 */
public class OrderItemDetailAdapter extends BaseQuickAdapter<OrderDetailBean.OrderGoodsBean, BaseViewHolder> {

    /**
     * May stay null; clicks check it at tap time, so it can be set after rows are bound.
     */
    private ItemClickListener dialogClickListener;

    public void setDialogClickListener(ItemClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public OrderItemDetailAdapter() {
        // Every row is inflated from this one layout, which holds both the full item block and the
        // giveaway block.
        super(R.layout.item_orderdetail_detail_v2);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.OrderGoodsBean item) {
        LinearLayout ll_labelNormal = holder.getView(R.id.ll_labelNormal);
        LinearLayout ll_label = holder.getView(R.id.ll_label);

        // The goods type must be non-null, since equals is called on it directly.
        if (item.getGoodsType().equals("GIFT_GOODS") || item.getGoodsType().equals("EXCHANGE_GOODS") || item.getGoodsType().equals("EXCHANGE_GIFT")) {
            if (item.getGoodsType().equals("EXCHANGE_GOODS") || item.getGoodsType().equals("EXCHANGE_GIFT")) {
                holder.setText(R.id.active_tv, "换购");
            } else if (item.getGoodsType().equals("GIFT_GOODS")) {
                holder.setText(R.id.active_tv, "赠品");
            }
            // Both blocks are toggled on every bind, because a recycled row may last have shown a
            // normal item.
            holder.getView(R.id.item).setVisibility(View.GONE);
            holder.getView(R.id.giveaway_view).setVisibility(View.VISIBLE);
            // Removes any row listener left over from a normal item, so only EXCHANGE_GIFT gets a
            // tap target, and that target is the giveaway block.
            holder.itemView.setOnClickListener(null);

            String name = item.getGoodsName();
            // Appending an empty string keeps the replace calls below from dereferencing null; a
            // null name shows as the text null. All spaces, carriage returns and newlines are then
            // removed from the name.
            name = name + "";
            name = name.replace(" ", "").replace("\r", "").replace("\n", "");
            if (StringUtils.isEmpty(item.getMedicineLevel())) {
                holder.setText(R.id.content_tv, name);
            } else {
                // With a medicine level, the level follows the name in parentheses, e.g. name X
                // and level A give X(A).
                holder.setText(R.id.content_tv, String.format("%s(%s)", name, item.getMedicineLevel()));
            }

            GlideEngine.defaultImg((ImageView) holder.getView(R.id.gift_iv), item.getGoodsImage());
            // The unit follows a slash only when present, e.g. price 12.5 with unit box gives
            // ¥12.5/box, and without a unit just ¥12.5.
            holder.setText(R.id.gift_price_tv, String.format("¥%s", item.getSalePrice() + (StringUtils.isEmpty(item.getPackageUnit()) ? "" : ("/" + item.getPackageUnit()))));
            holder.setText(R.id.gift_num_tv, String.format("x%s", item.getBuyNum()));

            // 赠品|换购.进入Activity方法
            if (item.getGoodsType().equals("EXCHANGE_GIFT")) {
                // Exchange gifts hide the spec and maker lines and open details from the giveaway
                // block; the texts below are still written into the hidden views.
                holder.getView(R.id.tv_attr).setVisibility(View.GONE);
                holder.getView(R.id.tv_manufacturers).setVisibility(View.GONE);
                holder.getView(R.id.giveaway_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialogClickListener != null) {
                            dialogClickListener.onToDetails(item);
                        }
                    }
                });

            } else {
                holder.getView(R.id.tv_attr).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_manufacturers).setVisibility(View.VISIBLE);
            }

            holder.setText(R.id.tv_attr, String.format("规格:%s", StringUtils.isEmpty(item.getAttrName()) ? "" : item.getAttrName()));
            holder.setText(R.id.tv_manufacturers, String.format("厂家:%s", StringUtils.isEmpty(item.getProductionName()) ? "" : (item.getProductionName())));


            // 能否显示库存提示标记
            int stockNum = item.getStockNum() == null ? 0 : item.getStockNum();
            // A missing stock count is treated as zero, so a gift with unknown stock gets the red
            // background and the out-of-stock message.
            if (item.getGoodsType().equals("GIFT_GOODS")) {
                if (stockNum <= 0) {
                    holder.getView(R.id.zero).setVisibility(View.VISIBLE);
                    holder.setText(R.id.zero, "赠品库存为0 购买该商品不在享受赠品赠送！");
                    holder.getView(R.id.giveaway_view_bg).setBackgroundResource(R.drawable.shape_gift_red_bg);

                } else {
                    holder.getView(R.id.zero).setVisibility(View.GONE);
                    holder.getView(R.id.giveaway_view_bg).setBackgroundResource(R.drawable.shape_gift_bg);
                }
            }

            // For exchange goods the same warning slot shows the limit tip text instead; an empty
            // tip hides it and restores the normal background.
            if (item.getGoodsType().equals("EXCHANGE_GOODS")) {
                if (!TextUtils.isEmpty(item.getLimitTips())) {
                    holder.getView(R.id.zero).setVisibility(View.VISIBLE);
                    holder.setText(R.id.zero, item.getLimitTips());
                    holder.getView(R.id.giveaway_view_bg).setBackgroundResource(R.drawable.shape_gift_red_bg);
                } else {
                    holder.getView(R.id.zero).setVisibility(View.GONE);
                    holder.getView(R.id.giveaway_view_bg).setBackgroundResource(R.drawable.shape_gift_bg);
                }
            }

            // Gift and exchange labels go into the giveaway block's own container, not the one in
            // the full block.
            MedicineViewHolder.addLabels(ll_label, item);

        } else {
            // Labels go into the normal container first. The 已冲红 label is appended after them when
            // the reverse count is neither empty nor exactly "0", e.g. "2" adds it and "0" does
            // not.
            MedicineViewHolder.addLabels(ll_labelNormal, item);
            // 已冲红的标签
            if (!TextUtils.isEmpty(item.getReverseNum()) && !item.getReverseNum().equals("0")) {
                ll_labelNormal.setVisibility(View.VISIBLE);
                MedicineViewHolder.addLabelFull(ll_labelNormal, "已冲红");
            }

            holder.getView(R.id.item).setVisibility(View.VISIBLE);
            holder.getView(R.id.giveaway_view).setVisibility(View.GONE);

            //直播类型
            if (item.getLiveShowTips() != null && item.getLiveShowTips().getHasLiveShowGoods()) {
                ((ImageView) holder.getView(R.id.img_live_type)).setImageResource(R.mipmap.ic_live);
                holder.getView(R.id.ll_live_type).setVisibility(View.VISIBLE);
                // Live-show items hide the super-seckill icon; the label reset further down hides
                // it again regardless.
                holder.getView(R.id.mImageView_superSeckill).setVisibility(View.GONE);

            } else {
                holder.getView(R.id.ll_live_type).setVisibility(View.GONE);

            }
            // Hidden on every bind; only the EXPIRED_DISCOUNT activity type shows it again further
            // down.
            holder.getView(R.id.tv_nearly).setVisibility(View.GONE);
            String name = item.getGoodsName();
            name = name + "";
            name = name.replace(" ", "").replace("\r", "").replace("\n", "");
            if (StringUtils.isEmpty(item.getMedicineLevel())) {
                holder.setText(R.id.name_tv, name);
            } else {
                holder.setText(R.id.name_tv, String.format("%s(%s)", name, item.getMedicineLevel()));
            }
            holder.setText(R.id.time_tv, String.format("%s", (item.getExpireTime())));
            holder.setText(R.id.company_tv, String.format("%s", (item.getProductionName())));
            holder.setText(R.id.mTextView_specifications, String.format("规格:%s", (item.getAttrName())));

            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

            try {
                // The price is always written with two decimals, e.g. "12.5" becomes 12.50, giving
                // the text ¥12.50.
                String salePrice = decimalFormat.format(Double.valueOf(item.getSalePrice()));
                String str = "¥" + salePrice;
                // Looks up the separator the formatter itself uses for the current locale, so the
                // index matches the formatted text; in ¥12.50 it is 3.
                int l = str.indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                TextAppearanceSpan textSpan = new TextAppearanceSpan("default", Typeface.NORMAL, DisplayUtil.dip2px(mContext, 16), null, null);
                // Enlarges only the integer digits: the span runs from just after ¥ up to the
                // separator, so in ¥12.50 indices 1 to 3 cover 12 at 16dp.
                style.setSpan(textSpan, 1, l, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setText(R.id.price_one_tv, style);
            } catch (NumberFormatException e) {
                holder.setText(R.id.price_one_tv, "");
                Log.e("OrderDetailAdapter", e.getMessage());
            }

            //取到商品分摊的优惠券，有的话就显示，没有的话再取得当前商品可领优惠券金额，打了标，就显示标签，没有的话就不显示
            if (!TextUtils.isEmpty(item.getCoupon()) && !"0".equals(item.getCoupon()) && !"0.00".equals(item.getCoupon())) {
                // A shared coupon amount takes priority, and "0" or "0.00" counts as none, so
                // "3.00" shows 减:¥3.00. Otherwise a coupon-tips value of "true" shows a bare 减
                // marker, and anything else hides the view.
                holder.setText(R.id.coupon_tv, String.format("减:¥%s", item.getCoupon()));
                holder.getView(R.id.coupon_tv).setVisibility(View.VISIBLE);

            } else if (!TextUtils.isEmpty(item.getShowCouponTips()) && item.getShowCouponTips().equals("true")) {
                holder.setText(R.id.coupon_tv, "减");
                holder.getView(R.id.coupon_tv).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.coupon_tv).setVisibility(View.GONE);
            }

            holder.setText(R.id.tv_buy_num, String.format("X%s", item.getBuyNum()));




            // The refund count follows an x when given, e.g. a status text with count 2 shows as
            // that text followed by x2; without a count only the status text appears.
            if (!TextUtils.isEmpty(item.getRefundStatusTest())) {
                holder.getView(R.id.tvRefundStr).setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getRefundNum())) {
                    holder.setText(R.id.tvRefundStr, item.getRefundStatusTest());
                } else {
                    holder.setText(R.id.tvRefundStr, String.format("%sx%s", item.getRefundStatusTest(), item.getRefundNum()));
                }
            } else {
                holder.getView(R.id.tvRefundStr).setVisibility(View.GONE);
            }

            GlideEngine.defaultImg((ImageView) holder.getView(R.id.img), item.getGoodsImage());

            // 设置特价标签
            if (item.getBargainLabelList() != null && item.getBargainLabelList().size() > 0) {
                // Any bargain label containing 特价 shows tj_tv here, but the reset inside the try
                // block below hides it again, so its final state follows the first label's type.
                for (BarginLabel barginLabel : item.getBargainLabelList()) {
                    if (!StringUtils.isEmpty(barginLabel.getPromotionLabel()) && barginLabel.getPromotionLabel().contains("特价")) {
                        holder.getView(R.id.tj_tv).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.getView(R.id.tj_tv).setVisibility(View.GONE);
            }
            //显示限购标签
            if (!TextUtils.isEmpty(item.getLimitTips())) {
                holder.getView(R.id.xg_tv).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.xg_tv).setVisibility(View.GONE);
            }

            try {
                //店铺特价标签
                if (item.getIsSpecial() != null && item.getIsSpecial()) {
                    holder.getView(R.id.mTextView_special).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.mTextView_special).setVisibility(View.GONE);
                }

                // 设置距离过期天列表
                holder.getView(R.id.mTextView_type).setVisibility(View.GONE);
                //设置满赠活动
                holder.getView(R.id.mTextView_gift).setVisibility(View.GONE);
                // 设置换购活动
                holder.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
                // 设置特价活动
                holder.getView(R.id.tj_tv).setVisibility(View.GONE);
                //秒杀
                holder.getView(R.id.mImageView_seckill_tag).setVisibility(View.GONE);
                //超级秒杀
                holder.getView(R.id.mImageView_superSeckill).setVisibility(View.GONE);
                //组合套餐
                holder.getView(R.id.tv_package).setVisibility(View.GONE);

                // Every activity marker is hidden first, so at most one, chosen by the first
                // label's type, ends up visible. A null or empty label list, or a null label type,
                // throws inside the try, and the catch leaves all these markers hidden. A type
                // that matches no case also leaves them hidden.
                switch (item.getLabelList().get(0).getLabelType()) {
                    //设置特价标签
                    case "BARGAIN":
                        holder.getView(R.id.tj_tv).setVisibility(View.VISIBLE);
                        break;
                    //设置赠品标签
                    case "GIFT_SINGLE":
                        holder.getView(R.id.mTextView_gift).setVisibility(View.VISIBLE);
                        break;
                    //设置秒杀标签
                    case "SECKILL":
                        holder.getView(R.id.mImageView_seckill_tag).setVisibility(View.VISIBLE);
                        break;
                    //设置换购标签
                    case "EXCHANGE":
                    // EXCHANGE and EXCHANGE_GIFT share the same exchange marker.
                    case "EXCHANGE_GIFT":
                        holder.getView(R.id.mTextView_exchange).setVisibility(View.VISIBLE);
                        break;
                    //设置超级秒杀标签
                    case "SUPER_SECKILL":
                        holder.getView(R.id.mImageView_superSeckill).setVisibility(View.VISIBLE);
                        break;

                    //组合套餐
                    case "PACKAGE":
                        holder.getView(R.id.tv_package).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_package, "组合套餐");
                        break;
                }

            } catch (Exception e) {
            }
            //设置优惠券标签
            if (item.getCouponList() != null && item.getCouponList().size() > 0) {
                // Shown whenever the item carries at least one coupon, independent of the coupon
                // amount text set earlier.
                holder.getView(R.id.mTextView_coupon).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.mTextView_coupon).setVisibility(View.GONE);
            }
            // Hidden first, so only the three fixed discount activity types below show it; any
            // other type, including EXPIRED_DISCOUNT, leaves it hidden.
            holder.getView(R.id.discount_label).setVisibility(View.GONE);

            // THREE_DISCOUNT, FIVE_DISCOUNT and EIGHT_DISCOUNT show 3折, 5折 and 8折, and
            // EXPIRED_DISCOUNT shows the near-expiry view; other types change nothing further.
            if (!TextUtils.isEmpty(item.getActivityType())) {
                if (item.getActivityType().equals("NORMAL")) {
                    holder.getView(R.id.tv_nearly).setVisibility(View.GONE);
                    holder.getView(R.id.discount_label).setVisibility(View.GONE);
                } else if (item.getActivityType().equals("EXPIRED_DISCOUNT")) {
                    holder.getView(R.id.tv_nearly).setVisibility(View.VISIBLE);
                } else if (item.getActivityType().equals("THREE_DISCOUNT")) {
                    holder.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                    holder.setText(R.id.discount_label, "3折");
                } else if (item.getActivityType().equals("FIVE_DISCOUNT")) {
                    holder.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                    holder.setText(R.id.discount_label, "5折");
                } else if (item.getActivityType().equals("EIGHT_DISCOUNT")) {
                    holder.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                    holder.setText(R.id.discount_label, "8折");
                }

            }
            // A null trial-sale flag counts as not a trial sale.
            if (item.getIsTrialSale() != null && item.getIsTrialSale()) {
                //试销促销标签
                holder.getView(R.id.test_marketing).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.test_marketing).setVisibility(View.GONE);
            }


            // The unit text is cleared when absent, so a recycled row does not keep the previous
            // item's unit.
            if (!StringUtils.isEmpty(item.getPackageUnit())) {
                holder.setText(R.id.mTextView_unit, String.format("/%s", item.getPackageUnit()));
            } else {
                holder.setText(R.id.mTextView_unit, "");
            }

            // Reversal details appear only when DecimalUtils.compare accepts the reverse count and
            // a reverse status is set. Status YES reads 退款成功 and any other status reads 退款中, e.g.
            // count 1 with status NO gives 退款中 x1.
            if (!DecimalUtils.compare(item.getReverseNum())) {
                holder.getView(R.id.mtv_rush_red_lab).setVisibility(View.GONE);
                holder.getView(R.id.tv_rush_red_number).setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty(item.getReverseStatus())) {
                    holder.getView(R.id.mtv_rush_red_lab).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_rush_red_number).setVisibility(View.VISIBLE);
                    String refundNum = item.getReverseStatus().equals("YES") ? "退款成功" : "退款中";
                    holder.setText(R.id.tv_rush_red_number, String.format("%s x%s", refundNum, item.getReverseNum()));
                }
            }

            // Normal items are clickable across the whole row, replacing any listener from an
            // earlier bind of this recycled view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogClickListener != null) {
                        dialogClickListener.onToDetails(item);
                    }
                }
            });


        }


    }
}
