/*
 * Shows coupons as cards in a RecyclerView, filling each row from a CouponBean according to its
 * coupon type and to the list state given by tag. The tag is fixed at construction. setData
 * replaces the list reference and addData appends, and both redraw the whole list.
 * onBindViewHolder formats the amount, usage condition, validity dates, max-discount line and
 * status badge, in that order. For the UN_USE and USED tags it also wires a button that opens a
 * goods page or an order page.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.ResUtils;
import cn.com.belrofen.dwcheck.utils.TextviewUtils.CustomTextView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so addData can append before any setData. setData stores the
     * caller's list itself, so later addData calls append to that list.
     */
    private List<CouponBean> mData = new ArrayList<>();
    private LayoutInflater mLayoutInflater = null;
    /**
     * Selects the last step of binding: only "UN_USE", "USED" and "EXPIRED" set the status icon,
     * buttons and amount colour.
     */
    String tag;

    /**
     * getItemViewType returns only ITEM_CONTENT, so every row uses the item_coupon_mine layout.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_CONTENT = 1;
    private static final int ITEM_FOOT = 2;

    private int mHeader = 1;

    OnItemClickListener onItemClickListener;

    public MyCouponAdapter(Context context, String tag) {
        this.context = context;
        this.tag = tag;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list reference rather than copying it, then redraws every row.
     */
    public void setData(List<CouponBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and redraws every row, not only the new range.
     */
    public void addData(List<CouponBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_CONTENT) {
            // attachToRoot is false, so RecyclerView adds the row itself while the parent still
            // supplies the layout params.
            View inflate = mLayoutInflater.inflate(R.layout.item_coupon_mine, parent, false);
            return new ViewHolder(inflate);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof ViewHolder) {
            // An empty value shows as "0"; otherwise the number is formatted by
            // DecimalUtils.addIntStr. The type switch below then adds a prefix or suffix.
            String couponValue = "";
            if (StringUtils.isEmpty(mData.get(i).getCouponValue())) {
                couponValue = "0";
            } else {
                couponValue = DecimalUtils.addIntStr(Double.valueOf(mData.get(i).getCouponValue()));
            }

            // With no range text, both the condition line and its divider are hidden; otherwise
            // both are shown again, since a recycled holder keeps the visibility set for its last
            // row.
            if (StringUtils.isEmpty(mData.get(i).getRangeOfApplication())) {
                ((ViewHolder) holder).mTextView_condition.setVisibility(View.GONE);
                ((ViewHolder) holder).v_line3.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).mTextView_condition.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).v_line3.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTextView_condition.setText(mData.get(i).getRangeOfApplication());
            }
            ((ViewHolder) holder).mTextView_coupon_content.setText(StringUtils.isEmpty(mData.get(i).getCouponName()) ? null : mData.get(i).getCouponName());
            ((ViewHolder) holder).mTextView_money_discount.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).god_scroll_name.setVisibility(View.GONE);
            // Each type sets the condition text under the amount and decorates couponValue: amount
            // types get a "¥" prefix and discount types a "折" suffix. An unlisted type leaves the
            // condition text and visibility as the recycled row had them, and the value
            // undecorated.
            switch (mData.get(i).getCouponType()) {
                // The limit is formatted by addIntStr and shown as the spend threshold.
                case "FULL_REDUCE":
                    ((ViewHolder) holder).mTextView_money_awailable.setText("满" + DecimalUtils.addIntStr(Double.valueOf(mData.get(i).getLimitValue())) + "元可用");
                    couponValue = "¥" + couponValue;
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                case "PER_REDUCE":
                    // An empty or non-positive limit falls back to the fixed 1 yuan per-threshold
                    // text.
                    if (!StringUtils.isEmpty(mData.get(i).getLimitValue()) && Double.parseDouble(mData.get(i).getLimitValue()) > 0) {
                        ((ViewHolder) holder).mTextView_money_awailable.setText("每满" + DecimalUtils.addIntStr(Double.valueOf(mData.get(i).getLimitValue())) + "元可用");
                    } else {
                        ((ViewHolder) holder).mTextView_money_awailable.setText("每满1元可用");
                    }
                    couponValue = "¥" + couponValue;
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                // Both discount types share one branch and use the same non-per wording.
                case "FULL_DISCOUNT":
                case "PER_DISCOUNT":
                    if (!StringUtils.isEmpty(mData.get(i).getLimitValue()) && Double.parseDouble(mData.get(i).getLimitValue()) > 0) {
                        ((ViewHolder) holder).mTextView_money_awailable.setText(String.format("满%s元可用", DecimalUtils.addIntStr(Double.valueOf(mData.get(i).getLimitValue()))));
                    } else {
                        ((ViewHolder) holder).mTextView_money_awailable.setText(String.format("满1元可用"));
                    }
                    // The discount types add a "折" suffix and no "¥" to the value set above,
                    // including the "0" fallback.
                    couponValue = couponValue + "折";
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                // The condition text uses the value before it is prefixed, so "¥" is added only
                // after the text is built.
                case "DIRECT_REDUCTION":
                    ((ViewHolder) holder).mTextView_money_awailable.setText("立减" + couponValue + "元");
                    couponValue = "¥" + couponValue;
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                //扣点券
                case "DEDUCT":
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.GONE);
                    couponValue = "¥" + couponValue;
                    break;
                // Built like DIRECT_REDUCTION, but the amount view is hidden and god_scroll_name
                // shows the coupon description. The span below is still applied to the hidden
                // amount view.
                case "DIVINE_COUPON":
                    ((ViewHolder) holder).mTextView_money_awailable.setText("立减" + couponValue + "元");
                    couponValue = "¥" + couponValue;
                    ((ViewHolder) holder).mTextView_money_discount.setVisibility(View.GONE);
                    ((ViewHolder) holder).god_scroll_name.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).god_scroll_name.setText(mData.get(i).getCouponDesc());
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
            }
            // Shrinks exactly one character: the "折" if present, else the "¥", else index 0, the
            // first digit of an undecorated value. For example "8折" gets the span at index 1 and
            // "¥20" at index 0.
            SpannableStringBuilder spanBuider = new SpannableStringBuilder(couponValue);
            int SizeIndex = 0;
            if (couponValue.contains("折")) {
                SizeIndex = couponValue.indexOf("折");
            } else if (couponValue.contains("¥")) {
                SizeIndex = couponValue.indexOf("¥");
            }

            // The second argument is true, so 13 is in dp rather than pixels.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(13, true);
            spanBuider.setSpan(span, SizeIndex, SizeIndex + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ((ViewHolder) holder).mTextView_money_discount.setText(spanBuider);

            // Dates are shown when the coupon has an id or a positive end timestamp; otherwise the
            // row shows the valid-days text. Because of short-circuiting, getEndTimeStamp is
            // parsed with Float.valueOf only when the coupon id is null.
            if (mData.get(i).getCouponId() != null || Float.valueOf(mData.get(i).getEndTimeStamp()) > 0) {
                // Each date is set to empty text when missing, so a recycled row does not keep the
                // previous coupon's dates.
                if (!StringUtils.isEmpty(mData.get(i).getStartTime())) {
                    ((ViewHolder) holder).tv_indate_start.setText(DateUtils.getTimeMM(mData.get(i).getStartTime()) + "至");
                } else {
                    ((ViewHolder) holder).tv_indate_start.setText("");
                }

                if (!StringUtils.isEmpty(mData.get(i).getEndTime())) {
                    ((ViewHolder) holder).tv_indate_end.setText(DateUtils.getTimeMM(mData.get(i).getEndTime()));
                } else {
                    ((ViewHolder) holder).tv_indate_end.setText("");
                }
            } else {
                ((ViewHolder) holder).tv_indate_start.setText("");
                ((ViewHolder) holder).tv_indate_end.setText("领取后" + mData.get(i).getValidDay() + "天有效");
            }

            // Order of priority: DEDUCT shows its description, DIVINE_COUPON a fixed storewide
            // label, and other types the maximum amount when it is positive. Otherwise the view
            // becomes INVISIBLE, which keeps its space in the layout.
            if ("DEDUCT".equals(mData.get(i).getCouponType())) {
                ((ViewHolder) holder).max_discount.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).max_discount.setText(mData.get(i).getCouponDesc());
            } else if (mData.get(i).getCouponType().equals("DIVINE_COUPON")) {
                ((ViewHolder) holder).max_discount.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).max_discount.setText("全场通用");
            } else if (mData.get(i).getMaxCouponAmount() != null && mData.get(i).getMaxCouponAmount() > 0) {
                ((ViewHolder) holder).max_discount.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).max_discount.setText(String.format("最高优惠%s元", DecimalUtils.addIntStr(mData.get(i).getMaxCouponAmount())));
            } else {
                ((ViewHolder) holder).max_discount.setVisibility(View.INVISIBLE);

            }
            // Each case sets the status icon, which action button shows, the amount colour and the
            // badge. A case clears the listener of each button it hides, so a recycled row keeps
            // no stale click.
            switch (tag) {
                case "UN_USE":
                    ((ViewHolder) holder).mImageView_status.setImageResource(R.mipmap.coupon_goted);
                    ((ViewHolder) holder).mTextView_get_use.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mTextView_get_used.setVisibility(View.GONE);
                    ((ViewHolder) holder).mTextView_get_used.setOnClickListener(null);
                    ((ViewHolder) holder).mTextView_money_discount.setTextColor(ResUtils.getColor(R.color.wy_price_txt));
                    //新领取
                    if (!StringUtils.isEmpty(mData.get(i).getCouponLabel())) {
                        ((ViewHolder) holder).ct_type.setVisibility(View.VISIBLE);

                        // Any non-empty label other than NEW_DRAW is shown as the expiring badge.
                        if (mData.get(i).getCouponLabel().equals("NEW_DRAW")) {
                            ((ViewHolder) holder).ct_type.setmText("新领取");
                            ((ViewHolder) holder).ct_type.setmTextBgColor(ContextCompat.getColor(context, R.color.orangeff830a));
                        } else {
                            //将过期
                            ((ViewHolder) holder).ct_type.setmText("将过期");
                            ((ViewHolder) holder).ct_type.setmTextBgColor(ContextCompat.getColor(context, R.color.pinkf82459));
                        }
                    } else {
                        ((ViewHolder) holder).ct_type.setVisibility(View.GONE);
                    }

                    ((ViewHolder) holder).mTextView_get_use.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // i is final so the listener can read it; the coupon's promotion id is
                            // passed as the "promotionId" extra.
                            Intent intent = new Intent(context, ActiveGoodsActivity.class);
                            intent.putExtra("promotionId", mData.get(i).getCouponPromotionId());
                            context.startActivity(intent);
                        }
                    });
                    break;
                case "USED":
                    ((ViewHolder) holder).mImageView_status.setImageResource(R.mipmap.coupon_used);
                    ((ViewHolder) holder).mTextView_get_use.setVisibility(View.GONE);
                    ((ViewHolder) holder).ct_type.setVisibility(View.GONE);
                    ((ViewHolder) holder).mTextView_get_used.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mTextView_money_discount.setTextColor(ResUtils.getColor(R.color.wy_subTitle));
                    ((ViewHolder) holder).mTextView_get_use.setOnClickListener(null);
                    ((ViewHolder) holder).mTextView_get_used.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, LineItemActivity.class);
                            // The order id is converted with toString(), so a used coupon must
                            // carry a non-null order id for this click to work.
                            intent.putExtra("orderId", mData.get(i).getOrderId().toString());
                            context.startActivity(intent);
                        }
                    });
                    break;
                // Expired rows hide both buttons and detach both listeners.
                case "EXPIRED":
                    ((ViewHolder) holder).mTextView_money_discount.setTextColor(ResUtils.getColor(R.color.wy_subTitle));
                    ((ViewHolder) holder).mImageView_status.setImageResource(R.mipmap.coupon_overdue);
                    ((ViewHolder) holder).mTextView_get_use.setVisibility(View.GONE);
                    ((ViewHolder) holder).ct_type.setVisibility(View.GONE);
                    ((ViewHolder) holder).mTextView_get_use.setOnClickListener(null);
                    ((ViewHolder) holder).mTextView_get_used.setOnClickListener(null);
                    ((ViewHolder) holder).mTextView_get_used.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list set through setData counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields from itemView through the
     * generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mImageView_status)
        ImageView mImageView_status;
        @BindView(R.id.mTextView_money_discount)
        TextView mTextView_money_discount;
        @BindView(R.id.mTextView_money_awailable)
        TextView mTextView_money_awailable;
        @BindView(R.id.mTextView_coupon_content)
        TextView mTextView_coupon_content;
        @BindView(R.id.tv_indate_start)
        TextView tv_indate_start;
        @BindView(R.id.tv_indate_end)
        TextView tv_indate_end;
        @BindView(R.id.mTextView_get_use)
        TextView mTextView_get_use;
        @BindView(R.id.mTextView_get_used)
        TextView mTextView_get_used;
        @BindView(R.id.max_discount)
        TextView max_discount;
        /**
         * Badge whose text and background colour are set only for the UN_USE tag and hidden for
         * the others.
         */
        @BindView(R.id.ct_type)
        CustomTextView ct_type;
        @BindView(R.id.god_scroll_name)
        TextView god_scroll_name;
        /**
         * Divider shown and hidden together with the condition text.
         */
        @BindView(R.id.v_line3)
        View v_line3;
        @BindView(R.id.mTextView_condition)
        TextView mTextView_condition;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onClickButton(String type, int isCanCustomWheel);
    }
}
