/*
 * Turns a list of CouponBean into coupon cards in a RecyclerView, and every row uses the content
 * layout because getItemViewType returns only ITEM_CONTENT. onBindViewHolder formats each coupon's
 * amount, spending threshold, validity dates, label and maximum discount, then styles the card by
 * the adapter's tag. The "可用优惠券" tag draws red strokes and installs a click handler that toggles
 * the row's checked flag and unchecks rows that conflict with it. The "不可用优惠券" tag greys the card
 * and tells how much more spending is needed. Selection lives on the CouponBean objects in mData,
 * so callers read it back through getData, and each click rebinds the whole list.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.invoice.bean.CheckMarkBean;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.ResUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogUsableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants. getItemViewType returns only ITEM_CONTENT, so the ITEM_CONTENT branch
     * of onCreateViewHolder is the one that builds holders.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_CONTENT = 1;
    private static final int ITEM_FOOT = 2;
    /**
     * Chooses the card style in onBindViewHolder. Only "可用优惠券" and "不可用优惠券" match a case; any
     * other value applies neither style. It is set only by the two-argument constructor.
     */
    String tag;
    /**
     * The list is held by reference, not copied, by the list constructor and setData. The click
     * handler writes checked flags straight into these beans, so the caller's objects see every
     * selection change.
     */
    private List<CouponBean> mData = new ArrayList<>();
    private LayoutInflater mLayoutInflater = null;

    OnItemClickListener onItemClickListener;
    private Context context;
    private List<CheckMarkBean> checkMarkBeanList;
    private int mHeader = 1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogUsableAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        checkMarkBeanList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            CheckMarkBean cm = new CheckMarkBean();
            cm.setChecked(0);
            cm.setId(i + "");
            checkMarkBeanList.add(cm);
        }
    }

    public DialogUsableAdapter(Context context, String tag) {
        this.context = context;
        this.tag = tag;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public DialogUsableAdapter(Context context, List<CouponBean> list) {
        this.context = context;
        mData = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<CouponBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    public List<CouponBean> getData() {
        return mData;
    }

    /**
     * Only the single-argument constructor creates this list; the other two constructors leave it
     * null.
     */
    public List<CheckMarkBean> getCheckMarkBeanList() {
        return checkMarkBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_HEADER:
                return null;
            case ITEM_CONTENT:
                View viewContext = mLayoutInflater.inflate(R.layout.item_coupon_usable_dialog, parent, false);
                return new ViewHolder(viewContext);
            case ITEM_FOOT:
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Only content holders are bound; any other holder type is left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The casts require the layout backgrounds to be GradientDrawable shapes, or binding
            // throws ClassCastException. The tag styles below change the stroke on these drawables
            // in place.
            GradientDrawable imageView5 = (GradientDrawable) viewHolder.imageView5.getBackground();
            GradientDrawable imageView6 = (GradientDrawable) viewHolder.imageView6.getBackground();
            GradientDrawable bgView = (GradientDrawable) viewHolder.cl_parent_view.getBackground();
            String discountStr;
            SpannableStringBuilder spannableString;
            // An empty couponValue shows "0". Otherwise the value is parsed with Double.valueOf,
            // so non-numeric text throws NumberFormatException here, and DecimalUtils.addIntStr
            // formats the result.
            if (StringUtils.isEmpty(mData.get(position).getCouponValue())) {
                discountStr = "0";
            } else {
                discountStr = DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getCouponValue()));
            }
            viewHolder.mTextView_coupon_content.setText(StringUtils.isEmpty(mData.get(position).getCouponName()) ? "" :
                    mData.get(position).getCouponName());
            // Holders are recycled, and DIVINE_COUPON hides the amount and shows god_scroll_name,
            // so every bind first restores the default visibility of both.
            viewHolder.mTextView_money_discount.setVisibility(View.VISIBLE);
            viewHolder.god_scroll_name.setVisibility(View.GONE);
            // getCouponType must be non-null or this switch throws. A type not listed keeps
            // discountStr as the bare number with neither ¥ nor 折.
            switch (mData.get(position).getCouponType()) {
                case "FULL_REDUCE":
                    // Unlike the discount and PER_REDUCE branches, limitValue is parsed with no
                    // empty check here, so an empty or non-numeric limit throws.
                    viewHolder.mTextView_money_awailable.setText(String.format("满%s元可用",
                            DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    discountStr = "¥" + discountStr;
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                case "FULL_DISCOUNT":
                case "PER_DISCOUNT":
                    // An empty or non-positive limit falls back to the text "满1元可用". Otherwise the
                    // limit is formatted like FULL_REDUCE.
                    if (StringUtils.isEmpty(mData.get(position).getLimitValue()) ||
                            Double.parseDouble(mData.get(position).getLimitValue()) <= 0) {
                        viewHolder.mTextView_money_awailable.setText(String.format("满1元可用"));
                    } else {
                        viewHolder.mTextView_money_awailable.setText(String.format("满%s元可用",
                                DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    }
                    // Discount coupons show the value followed by 折 with no ¥ prefix. The string
                    // built above, including the empty-value fallback, is reused here.
                    discountStr = discountStr + "折";
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                case "DIRECT_REDUCTION":
                    // The threshold line uses discountStr before ¥ is added, so it shows the bare
                    // number, while the big amount text gets the ¥ prefix.
                    viewHolder.mTextView_money_awailable.setText(String.format("立减%s元",
                            discountStr));
                    discountStr = "¥" + discountStr;
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                case "DEDUCT":
                    //抵扣券样式
                    viewHolder.mTextView_money_awailable.setVisibility(View.GONE);//金额下面的满xx可用
                    // DEDUCT shows no threshold line; its couponDesc is shown in max_discount
                    // further down instead.
                    discountStr = "¥" + discountStr;
                    viewHolder.god_scroll_name.setVisibility(View.GONE);
                    viewHolder.mTextView_money_discount.setVisibility(View.VISIBLE);
                    break;
                //立减券样式
                case "DIVINE_COUPON":
                    // DIVINE_COUPON hides the amount text but still gets the ¥ prefix. couponDesc
                    // fills god_scroll_name in the space of the amount.
                    viewHolder.mTextView_money_awailable.setText(String.format("立减%s元",
                            discountStr));
                    discountStr = "¥" + discountStr;
                    viewHolder.mTextView_money_discount.setVisibility(View.GONE);
                    viewHolder.god_scroll_name.setVisibility(View.VISIBLE);
                    viewHolder.god_scroll_name.setText(mData.get(position).getCouponDesc());
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                case "PER_REDUCE":
                    // Same fallback as the discount branch for an empty or non-positive limit,
                    // with the "每满" wording for each step of spending.
                    if (StringUtils.isEmpty(mData.get(position).getLimitValue()) ||
                            Double.parseDouble(mData.get(position).getLimitValue()) <= 0) {
                        viewHolder.mTextView_money_awailable.setText(String.format("每满1元可用"));
                    } else {
                        viewHolder.mTextView_money_awailable.setText(String.format("每满%s元可用",
                                DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    }
                    discountStr = "¥" + discountStr;
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
            }

            // One character is shrunk to 13 dip: 折 for discount coupons, otherwise ¥. For example,
            // "8折" gives index 1, and "¥20" gives index 0. With neither sign, index stays 0 and
            // the first digit shrinks. discountStr is never empty because of the "0" fallback, so
            // index + 1 is always within bounds.
            spannableString = new SpannableStringBuilder(discountStr);
            int index = 0;
            if (discountStr.contains("折")) {
                index = discountStr.indexOf("折");
            } else if (discountStr.contains("¥")) {
                index = discountStr.indexOf("¥");
            }
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), index, index + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.mTextView_money_discount.setText(spannableString);

            // Rows without a couponId show a date range only when endTimeStamp parses to a value
            // above 0; otherwise they show a "valid N days after receiving" text built from
            // validDay. endTimeStamp is parsed with Float.parseFloat, so null or non-numeric text
            // throws. Rows with a couponId always take the range path.
            if (mData.get(position).getCouponId() == null) {
                if (Float.parseFloat(mData.get(position).getEndTimeStamp()) > 0) {
                    if (!StringUtils.isEmpty(mData.get(position).getStartTime())) {
                        viewHolder.tv_indate_start.setText(DateUtils.getTimeMM(mData.get(position).getStartTime()) + "至");
                    }
                    if (!StringUtils.isEmpty(mData.get(position).getEndTime())) {
                        viewHolder.tv_indate_end.setText(DateUtils.getTimeMM(mData.get(position).getEndTime()));
                    }
                } else {
                    viewHolder.tv_indate_start.setText("");
                    viewHolder.tv_indate_end.setText("领取后" + mData.get(position).getValidDay() + "天有效");
                }
            } else {
                if (!StringUtils.isEmpty(mData.get(position).getStartTime())) {
                    viewHolder.tv_indate_start.setText(DateUtils.getTimeMM(mData.get(position).getStartTime()) + "至");
                }
                if (!StringUtils.isEmpty(mData.get(position).getEndTime())) {
                    viewHolder.tv_indate_end.setText(DateUtils.getTimeMM(mData.get(position).getEndTime()));
                }
            }

            // Only the value 1 counts as checked; any other value shows the unchecked icon.
            if (mData.get(position).getChecked() == 1) {
                viewHolder.mImageView_check.setImageResource(R.mipmap.checked_red);
            } else {
                viewHolder.mImageView_check.setImageResource(R.mipmap.unchecked_red);
            }

            // DEDUCT shows couponDesc and DIVINE_COUPON hides the field. Every other type shows
            // "最高优惠…元" only when maxCouponAmount is positive. INVISIBLE keeps the field's space in
            // the layout, unlike GONE.
            if ("DEDUCT".equals(mData.get(position).getCouponType())) {
                viewHolder.max_discount.setVisibility(View.VISIBLE);
                viewHolder.max_discount.setText(mData.get(position).getCouponDesc());
            } else {
                if (mData.get(position).getCouponType().equals("DIVINE_COUPON")) {
                    viewHolder.max_discount.setVisibility(View.INVISIBLE);
                } else {
                    if (mData.get(position).getMaxCouponAmount() == null || mData.get(position).getMaxCouponAmount() <= 0) {
                        viewHolder.max_discount.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.max_discount.setVisibility(View.VISIBLE);
                        viewHolder.max_discount.setText(String.format("最高优惠%s元", DecimalUtils.addIntStr(mData.get(position).getMaxCouponAmount())));
                    }
                }
            }
            // The badge is made visible first because a recycled holder may have hidden it. Only
            // NEW_DRAW and WILL_BE_OVERDUE keep it shown; any other label, or an empty one, hides
            // it again.
            viewHolder.tv_right_type.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(mData.get(position).getCouponLabel())) {
                if (mData.get(position).getCouponLabel().equals("NEW_DRAW")) {
                    viewHolder.tv_right_type.setText("新领取");
                } else if (mData.get(position).getCouponLabel().equals("WILL_BE_OVERDUE")) {
                    viewHolder.tv_right_type.setText("将过期");
                } else {
                    viewHolder.tv_right_type.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_right_type.setVisibility(View.GONE);
            }

            // The condition text and its divider v_line3 are always shown or hidden together.
            if (!StringUtils.isEmpty(mData.get(position).getRangeOfApplication())) {
                viewHolder.mTextView_condition.setText(mData.get(position).getRangeOfApplication());
                viewHolder.mTextView_condition.setVisibility(View.VISIBLE);
                viewHolder.v_line3.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTextView_condition.setVisibility(View.GONE);
                viewHolder.v_line3.setVisibility(View.GONE);
            }
            // Everything above is shared content. This switch only sets colours, the badge
            // background and click behaviour, and for the unavailable style the shortfall message.
            switch (tag) {
                case "可用优惠券":
                    bgView.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#F82459"));
                    imageView5.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#F82459"));
                    imageView6.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#F82459"));

                    viewHolder.mView_line1.setBackgroundResource(R.mipmap.coupon_dotted_line_red);
                    viewHolder.mView_line2.setBackgroundResource(R.mipmap.coupon_dotted_line_red);
                    viewHolder.tv_right_type.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_by_f82459));
                    viewHolder.mTextView_money_awailable.setTextColor(context.getResources().getColor(R.color.black_0f0f0f));
                    viewHolder.mTextView_coupon_content.setTextColor(context.getResources().getColor(R.color.black_0f0f0f));
                    viewHolder.mTextView_condition.setTextColor(context.getResources().getColor(R.color.gray999999));
                    viewHolder.tv_no_money.setVisibility(View.GONE);
                    viewHolder.mTextView_money_discount.setTextColor(ResUtils.getColor(R.color.wy_price_txt));

                    // The listener captures the bind-time position. Because every click ends in
                    // notifyDataSetChanged, all rows are rebound and get listeners with current
                    // positions.
                    viewHolder.cl_parent_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //根据是否选中
                            if (mData.get(position).getCouponType().equals("DEDUCT")) {
                                // A DEDUCT row toggles only its own flag and never clears any
                                // other row.
                                if (mData.get(position).getChecked() == 1) {
                                    mData.get(position).setChecked(0);
                                } else {
                                    mData.get(position).setChecked(1);
                                }
                            } else {
                                // The clearing loop below runs whether this click checked or
                                // unchecked the row.
                                if (mData.get(position).getChecked() == 1) {
                                    mData.get(position).setChecked(0);
                                } else {
                                    mData.get(position).setChecked(1);
                                }
                                // After toggling, this clears conflicting selections. Rows with a
                                // liveId keep at most one coupon per liveId, and DEDUCT rows are
                                // not exempt there. Rows without a liveId clear every other
                                // non-DEDUCT coupon. A row without a couponId matches only itself.
                                // The clicked row itself is never cleared because its couponId
                                // matches.
                                for (int i = 0; i < mData.size(); i++) {
                                    // Example: rows A(liveId 1, couponId 5), B(liveId 1, couponId
                                    // 7) and C(no liveId, couponId 9, not DEDUCT). Clicking A
                                    // unchecks B because it shares the liveId and not the
                                    // couponId. It also unchecks C because C has a different
                                    // couponId and is not DEDUCT.
                                    if (mData.get(i).getLiveId() != null) {
                                        //是否有同为直播id
                                        boolean isSameLiveId = mData.get(i).getLiveId().equals(
                                                mData.get(position).getLiveId());
                                        //优惠券id是否相同
                                        boolean isSameCouponId = mData.get(i).getCouponId() == null ? i == position : mData.get(i).getCouponId().equals(mData.get(position).getCouponId());
                                        if (isSameLiveId && !isSameCouponId) {
                                            mData.get(i).setChecked(0);
                                        }
                                    } else {
                                        if (!(mData.get(i).getCouponId() == null ? i == position : mData.get(i).getCouponId().equals(mData.get(position).getCouponId())) && !mData.get(i).getCouponType().equals("DEDUCT")) {
                                            mData.get(i).setChecked(0);
                                        }
                                    }
                                }
                            }
                            // A full refresh is needed because the loop may change flags on any
                            // row, not just the clicked one.
                            notifyDataSetChanged();
                        }
                    });

                    break;
                case "不可用优惠券":
                    bgView.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#D2D2D2"));
                    imageView5.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#D2D2D2"));
                    imageView6.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#D2D2D2"));
                    // A recycled holder may still carry the toggle listener from the available
                    // style, so it is removed here.
                    viewHolder.cl_parent_view.setOnClickListener(null);
                    viewHolder.tv_right_type.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_by_999));
                    viewHolder.mView_line1.setBackgroundResource(R.mipmap.coupon_dotted_line_gray);
                    viewHolder.mView_line2.setBackgroundResource(R.mipmap.coupon_dotted_line_gray);
                    viewHolder.mTextView_money_awailable.setTextColor(context.getResources().getColor(R.color.gray999999));
                    viewHolder.mTextView_coupon_content.setTextColor(context.getResources().getColor(R.color.gray999999));
                    viewHolder.mTextView_condition.setTextColor(context.getResources().getColor(R.color.gray999999));
                    viewHolder.tv_no_money.setVisibility(View.VISIBLE);
                    try{
                        // "此订单不可用" is shown when lastValue is missing, not positive, or prints the
                        // same as the limit parsed to Double. For example, lastValue 100.0 with
                        // limit "100" gives "100.0" on both sides. Otherwise the text names the
                        // shortfall, for example "还差30.0元可用".
                        if(mData.get(position).getLastValue() == null || mData.get(position).getLastValue() <= 0 || mData.get(position).getLastValue().toString().equals(Double.valueOf(mData.get(position).getLimitValue()).toString())){
                            ((ViewHolder) holder).tv_no_money.setText("此订单不可用");
                        }else{
                            // If parsing the limit throws NumberFormatException, the catch below
                            // leaves tv_no_money with whatever text it had before.
                            String likeNumberStr = "还差" + mData.get(position).getLastValue() + "元可用" ;
                            ((ViewHolder) holder).tv_no_money.setText(likeNumberStr);
                        }
                    }catch (NumberFormatException e){

                    }
                    // The greyed amount colour is set after the shortfall text, so a caught parse
                    // failure still recolours the amount.
                    viewHolder.mTextView_money_discount.setTextColor(ResUtils.getColor(R.color.wy_goods_validity));

                    break;
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a content row, so no header or footer type is ever requested.
        return ITEM_CONTENT;
    }

    /**
     * Holds a header_tv bound by ButterKnife. No branch of onCreateViewHolder constructs one.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_tv)
        TextView header_tv;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * ButterKnife.bind fills these fields from the item view. Each id must exist in
     * item_coupon_usable_dialog with a matching view type, or the constructor throws.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.mImageView_check)
        ImageView mImageView_check;
        @BindView(R.id.imageView5)
        ImageView imageView5;
        @BindView(R.id.imageView6)
        ImageView imageView6;
        @BindView(R.id.tv_right_type)
        TextView tv_right_type;
        @BindView(R.id.mLinearLayout_check)
        LinearLayout mLinearLayout_check;
        @BindView(R.id.mView_line1)
        View mView_line1;
        @BindView(R.id.mView_line2)
        View mView_line2;
        @BindView(R.id.v_line3)
        View v_line3;
        @BindView(R.id.mTextView_condition)
        TextView mTextView_condition;
        @BindView(R.id.max_discount)
        TextView max_discount;
        @BindView(R.id.god_scroll_name)
        TextView god_scroll_name;
        @BindView(R.id.tv_no_money)
        TextView tv_no_money;
        @BindView(R.id.cl_parent_view)
        ConstraintLayout cl_parent_view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Takes the clicked coupon and its position. setOnItemClickListener stores the listener.
     */
    public interface OnItemClickListener {
        void onClickButton(CouponBean couponBean, int position);
    }
}
