/*
 * Shows CouponBean items as coupon rows in a RecyclerView and lets the user tick the usable ones.
 * onBindViewHolder builds the amount, threshold, validity and label texts from each bean's type
 * and values, then styles the row by tag. Usable rows get red outlines and a click handler that
 * flips the bean's checked flag and unchecks conflicting coupons. Unusable rows get grey outlines,
 * a shortfall or reason text and no handler. Checked state lives on the beans in mData, which
 * callers share through setData and getData, and every click ends in notifyDataSetChanged.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 可用优惠券
 */
public class LiveDialogUsableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 before any data arrives; setData and the list
     * constructor replace it with the caller's own list reference.
     */
    private List<CouponBean> mData = new ArrayList<>();
    /**
     * Built from context in every constructor; onCreateViewHolder inflates rows with it.
     */
    private LayoutInflater mLayoutInflater = null;
    /**
     * Used in onBindViewHolder for dp-to-pixel conversion, colours and drawables.
     */
    private Context context;
    /**
     * Picks the row style and click behaviour in onBindViewHolder: "可用优惠券" or "不可用优惠券". Only the
     * constructor taking a tag sets it; without one, rows keep the layout's own style and take no
     * clicks.
     */
    String tag;
    /**
     * Only the context-only constructor creates this list; the other two leave it null, which
     * getCheckMarkBeanList then returns.
     */
    private List<CheckMarkBean> checkMarkBeanList;
    private int mHeader = 0X0001;
    private final static int ITEM_HEADER = 0;
    private final static int ITEM_CONTENT = 1;
    private final static int ITEM_FOOT = 2;

    /**
     * mData keeps its empty initial list until setData supplies one.
     */
    public LiveDialogUsableAdapter(Context context, String tag) {
        this.context = context;
        this.tag = tag;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * mData is still the empty initial list here, so the loop adds nothing and checkMarkBeanList
     * starts empty.
     */
    public LiveDialogUsableAdapter(Context context) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        checkMarkBeanList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            CheckMarkBean checkMarkBean = new CheckMarkBean();
            checkMarkBean.setChecked(0);
            checkMarkBean.setId("" + i);
            checkMarkBeanList.add(checkMarkBean);
        }
    }

    /**
     * Keeps the caller's list reference, so changes the caller makes to that list show after the
     * next notify call.
     */
    public LiveDialogUsableAdapter(Context context, List<CouponBean> data) {
        this.context = context;
        mData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference rather than its contents and rebinds every row; null makes
     * getItemCount return 0.
     */
    public void setData(List<CouponBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list whose beans the row clicks toggle, so callers read the user's checked
     * flags from it.
     */
    public List<CouponBean> getData() {
        return mData;
    }

    public List<CheckMarkBean> getCheckMarkBeanList() {
        return checkMarkBeanList;
    }

    /**
     * getItemViewType gives ITEM_CONTENT for every position, so each row is inflated from
     * item_coupon_usable_dialog, with parent passed for layout params but not attached, as
     * RecyclerView requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_CONTENT) {
            View view = mLayoutInflater.inflate(R.layout.item_coupon_usable_dialog, parent, false);
            return new ViewHolder(view);
        }
        return null;
    }

    /**
     * Rows are recycled, so visibility and listeners changed for an earlier coupon are set again
     * on each bind. The steps run in this order: amount and threshold texts, validity, check icon,
     * category and corner labels, then tag-based styling.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = ((ViewHolder) holder);
            // These casts need the backgrounds of imageView5, imageView6 and cl_parent_view to be
            // GradientDrawable shapes, or a ClassCastException is thrown; their strokes are
            // recoloured in the tag switch below.
            GradientDrawable cornerDrawable_imageView5 = (GradientDrawable) viewHolder.imageView5.getBackground();
            GradientDrawable cornerDrawable_imageView6 = (GradientDrawable) viewHolder.imageView6.getBackground();
            //根据类型设置不同的数据
            //{FULL_DISCOUNT：满折、PER_DISCOUNT：每满折、FULL_REDUCE：满减、PER_REDUCE：每满减、DIRECT_REDUCTION：立减、DEDUCT:抵扣、DIVINE_COUPON：神券}
            GradientDrawable cornerDrawable = (GradientDrawable) viewHolder.cl_parent_view.getBackground();

            // An empty couponValue shows "0"; otherwise the value is parsed as a double, where a
            // non-numeric string throws NumberFormatException, and then formatted by
            // DecimalUtils.addIntStr.
            String couponUseValDisplay;
            if (StringUtils.isEmpty(mData.get(position).getCouponValue())) {
                couponUseValDisplay = "0";
            } else {
                couponUseValDisplay = DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getCouponValue()));
            }
            // Default for the large amount text; each listed type replaces it, so an unlisted type
            // shows the bare amount.
            String couponContent = couponUseValDisplay;

            viewHolder.mTextView_coupon_content.setText(StringUtils.isEmpty(mData.get(position).getCouponName()) ? "" : mData.get(position).getCouponName());
            String type = mData.get(position).getCouponType();
            // A null type throws NullPointerException here. Only DIVINE_COUPON hides
            // mTextView_money_discount and shows god_scroll_name.
            viewHolder.mTextView_money_discount.setVisibility(View.VISIBLE);
            viewHolder.god_scroll_name.setVisibility(View.GONE);
            // Types not listed here make no change to mTextView_money_awailable.
            switch (type) {
                case "DIRECT_REDUCTION"://立减
                    viewHolder.mTextView_money_awailable.setText(String.format("立减%s元", couponUseValDisplay));
                    couponContent = "¥" + couponUseValDisplay;
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                case "PER_REDUCE"://每满减
                    // A missing, zero or negative threshold shows "无门槛"; otherwise the threshold
                    // is shown, e.g. "50" gives "每满50元可用" when addIntStr drops the decimals.
                    if (mData.get(position) != null && (mData.get(position).getLimitValue() == null
                            || Double.parseDouble(mData.get(position).getLimitValue()) <= 0d))
                        viewHolder.mTextView_money_awailable.setText("无门槛");
                    else
                        viewHolder.mTextView_money_awailable.setText(String.format("每满%s元可用", DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    couponContent = "¥" + couponUseValDisplay;
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                // Same threshold rule as PER_REDUCE; only the "满" prefix of the text differs.
                case "FULL_REDUCE"://满减
                    if (mData.get(position) != null && (mData.get(position).getLimitValue() == null
                            || Double.parseDouble(mData.get(position).getLimitValue()) <= 0d))
                        viewHolder.mTextView_money_awailable.setText("无门槛");
                    else
                        viewHolder.mTextView_money_awailable.setText(String.format("满%s元可用", DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    couponContent = "¥" + couponUseValDisplay;
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                case "FULL_DISCOUNT"://满折
                case "PER_DISCOUNT"://每满折
                    // Discount types treat an empty or non-positive limit as a 1 yuan threshold
                    // and show "满1元可用"; isEmpty runs before parsing, so an empty string is never
                    // parsed.
                    if (!StringUtils.isEmpty(mData.get(position).getLimitValue()) && Double.parseDouble(mData.get(position).getLimitValue()) > 0)
                        viewHolder.mTextView_money_awailable.setText(String.format("满%s元可用", DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    else
                        viewHolder.mTextView_money_awailable.setText(String.format("满1元可用"));
                    // Discount amounts keep one decimal place: "8.5" gives "8.5折" and "8" gives
                    // "8.0折", while an empty couponValue falls back to "0折".
                    DecimalFormat df = new DecimalFormat("0.0");
                    couponContent = (StringUtils.isEmpty(mData.get(position).getCouponValue()) ? couponUseValDisplay : df.format(Double.valueOf(mData.get(position).getCouponValue()))) + "折";
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                // DEDUCT hides the threshold line and sets the same two visibilities that were set
                // before the switch.
                case "DEDUCT"://抵扣
                    viewHolder.mTextView_money_awailable.setVisibility(View.GONE);
                    couponContent = "¥" + couponUseValDisplay;
                    viewHolder.god_scroll_name.setVisibility(View.GONE);
                    viewHolder.mTextView_money_discount.setVisibility(View.VISIBLE);
                    break;
                // god_scroll_name shows couponDesc in place of the amount, and the threshold line
                // reads the same as DIRECT_REDUCTION; couponContent is still built and set on the
                // hidden amount view.
                case "DIVINE_COUPON"://神券
                    viewHolder.mTextView_money_awailable.setText(String.format("立减%s元", couponUseValDisplay));
                    couponContent = "¥" + couponUseValDisplay;
                    viewHolder.mTextView_money_discount.setVisibility(View.GONE);
                    viewHolder.god_scroll_name.setVisibility(View.VISIBLE);
                    viewHolder.god_scroll_name.setText(mData.get(position).getCouponDesc());
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    viewHolder.mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
            }
            //优惠金额折扣字体实现
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(couponContent);
            // Index of the single character drawn at 13dp: "折" if present, else "¥", else 0.
            // "8.5折" gives 3 and "¥20" gives 0, while text with neither sign, from an unlisted
            // type, shrinks its first character.
            int moneySignIndex = 0;
            if (couponContent.contains("折")) {
                moneySignIndex = couponContent.indexOf("折");
            } else if (couponContent.contains("¥")) {
                moneySignIndex = couponContent.indexOf("¥");
            }
            // The true flag makes 13 a size in dip rather than pixels, so the sign keeps the same
            // size across screen densities.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(13, true), moneySignIndex, moneySignIndex + 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.mTextView_money_discount.setText(spannableStringBuilder);


            //有效期
            String dateStart = "";
            String dateEnd = "";

            // Because of the short-circuit, endTimeStamp is parsed only when couponId is null. A
            // non-null couponId, or a positive timestamp, shows the start and end dates; otherwise
            // the row shows a relative period, e.g. validDay 7 gives "领取后7天有效".
            if (mData.get(position).getCouponId() != null || Float.parseFloat(mData.get(position).getEndTimeStamp()) > 0) {

                //起始时间
                if (!StringUtils.isEmpty(mData.get(position).getStartTime())) {
                    String startTimes = mData.get(position).getStartTime();
                    // DateUtils.getTimeMM formats each timestamp string, and the start gets a
                    // trailing "至" so the two views read as one range.
                    dateStart = DateUtils.getTimeMM(startTimes);
                    viewHolder.tv_indate_start.setText(String.format("%s至", dateStart));
                }

                //结束时间
                if (!StringUtils.isEmpty(mData.get(position).getEndTime())) {
                    String endTimes = mData.get(position).getEndTime();
                    dateEnd = DateUtils.getTimeMM(endTimes);
                    viewHolder.tv_indate_end.setText(dateEnd);
                }
            } else {
                // Clearing the start keeps a recycled row from showing an earlier coupon's date
                // next to the relative period.
                viewHolder.tv_indate_start.setText("");
                viewHolder.tv_indate_end.setText(String.format("领取后%s天有效", mData.get(position).getValidDay()));
            }

            //选中状态
            if (mData.get(position).getChecked() == 1) {
                // Only 1 counts as checked and any other value shows the empty box; the usable-row
                // click handler writes only 0 or 1.
                viewHolder.mImageView_check.setImageResource(R.mipmap.checked_red);
            } else {
                viewHolder.mImageView_check.setImageResource(R.mipmap.unchecked_red);
            }

            //直播品种限制标签
            if (!StringUtils.isEmpty(mData.get(position).getLimitLeastCategory())
                    && !mData.get(position).getLimitLeastCategory().equals("-1")) {
                // An empty value or "-1" means no category minimum and shows the live-room-only
                // text instead; e.g. "3" gives "下单3个直播品种可用". Both branches make the label visible.
                viewHolder.max_discount.setVisibility(View.VISIBLE);
                viewHolder.max_discount.setText(String.format("下单%s个直播品种可用", mData.get(position).getLimitLeastCategory()));
            } else {
                viewHolder.max_discount.setVisibility(View.VISIBLE);
                viewHolder.max_discount.setText("仅限直播间商品使用");
            }
            // ll_time_coupon is hidden for every coupon in this adapter.
            viewHolder.ll_time_coupon.setVisibility(View.GONE);

            //右侧标签
            viewHolder.tv_right_type.setVisibility(View.VISIBLE);
            // The label was made visible just above because a recycled row may have hidden it;
            // empty or unknown labels hide it again.
            if (!StringUtils.isEmpty(mData.get(position).getCouponLabel())) {
                if (mData.get(position).getCouponLabel().equals("NEW_DRAW"))//NEW_DRAW：新领取 WILL_BE_OVERDUE：将过期
                {
                    viewHolder.tv_right_type.setText("新领取");
                } else if (mData.get(position).getCouponLabel().equals("WILL_BE_OVERDUE")) {
                    viewHolder.tv_right_type.setText("将过期");
                } else {
                    viewHolder.tv_right_type.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_right_type.setVisibility(View.GONE);
            }


            // String.valueOf turns a null tag into the text "null", which matches no case, so
            // switching on a null tag does not throw.
            switch (String.valueOf(tag)) {
                case "可用优惠券": {
                    // Stroke width is 1dp converted to pixels for this screen; the row border and
                    // the imageView5 and imageView6 outlines all turn red.
                    cornerDrawable.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#F82459"));
                    cornerDrawable_imageView5.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#F82459"));
                    cornerDrawable_imageView6.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#F82459"));

                    //虚线背景
                    viewHolder.mView_line1.setBackgroundResource(R.mipmap.coupon_dotted_line_red);
                    viewHolder.mView_line2.setBackgroundResource(R.mipmap.coupon_dotted_line_red);

                    //根据状态设置字体颜色
                    viewHolder.mTextView_money_discount.setTextColor(context.getResources().getColor(R.color.black_0f0f0f));
                    viewHolder.tv_right_type.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_by_f82459));
                    viewHolder.mTextView_money_awailable.setTextColor(context.getResources().getColor(R.color.black_0f0f0f));
                    viewHolder.mTextView_coupon_content.setTextColor(context.getResources().getColor(R.color.black_0f0f0f));
                    viewHolder.mTextView_condition.setTextColor(context.getResources().getColor(R.color.gray999999));

                    //隐藏不可用提示
                    viewHolder.tv_no_money.setVisibility(View.GONE);
                    // The listener captures this bind's position and reads mData only when
                    // clicked; the notifyDataSetChanged at its end rebinds every row, which sets
                    // new listeners with current positions.
                    viewHolder.cl_parent_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 优惠券和抵扣按钮互不影响 单独处理
                            if (mData.get(position).getCouponType().equals("DEDUCT")) {
                                // Toggling a DEDUCT coupon leaves every other row unchanged.
                                if (mData.get(position).getChecked() == 1) {
                                    mData.get(position).setChecked(0);
                                } else {
                                    mData.get(position).setChecked(1);
                                }
                            } else {
                                // Other types toggle first; the loop below then unchecks
                                // conflicting coupons even when this click unchecked the clicked
                                // one.
                                if (mData.get(position).getChecked() == 1) {
                                    mData.get(position).setChecked(0);
                                } else {
                                    mData.get(position).setChecked(1);
                                }
                                //互斥逻辑：同一直播的其他优惠券取消选中，无直播的其他非抵扣优惠券取消选中
                                for (int i = 0; i < mData.size(); i++) {
                                    // Example: clicked A has liveId 7 and couponId "a", B has
                                    // liveId 7 and couponId "b", and C has no liveId and couponId
                                    // "c". A becomes checked, B is unchecked by the liveId branch,
                                    // and C by the no-liveId branch, which ignores the clicked
                                    // coupon's liveId. Rows whose couponId equals the clicked one
                                    // are left alone, as is the clicked row itself when its
                                    // couponId is null. The liveId branch unchecks DEDUCT rows
                                    // with the same liveId too.
                                    if (mData.get(i).getLiveId() != null) {
                                        boolean equalsLiveId = mData.get(i).getLiveId().equals(mData.get(position).getLiveId());
                                        boolean euqalsType = mData.get(i).getCouponId() == null ? i == position : mData.get(i).getCouponId().equals(mData.get(position).getCouponId());
                                        if (equalsLiveId && !euqalsType) {
                                            mData.get(i).setChecked(0);
                                        }
                                    } else {
                                        if (!(mData.get(i).getCouponId() == null ? i == position : mData.get(i).getCouponId().equals(mData.get(position).getCouponId())) &&
                                                !mData.get(i).getCouponType().equals("DEDUCT")) {
                                            mData.get(i).setChecked(0);
                                        }
                                    }

                                }
                            }
                            // Redraws all rows because the loop may have changed the checked flag
                            // of any bean.
                            notifyDataSetChanged();
                        }
                    });
                    // Usable rows never show the reason text or its divider.
                    viewHolder.mTextView_condition.setVisibility(View.GONE);
                    viewHolder.v_line3.setVisibility(View.GONE);
                }
                break;
                // Unusable rows get grey outlines, grey text, grey dotted lines and a pink reason
                // text.
                case "不可用优惠券": {
                    //修改可用--不可用背景色
                    cornerDrawable.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#D2D2D2"));
                    cornerDrawable_imageView5.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#D2D2D2"));
                    cornerDrawable_imageView6.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#D2D2D2"));

                    //根据状态设置字体颜色
                    viewHolder.mTextView_money_discount.setTextColor(context.getResources().getColor(R.color.gray999999));
                    viewHolder.tv_right_type.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_by_999));

                    viewHolder.mTextView_money_awailable.setTextColor(context.getResources().getColor(R.color.gray999999));
                    viewHolder.mTextView_coupon_content.setTextColor(context.getResources().getColor(R.color.gray999999));

                    viewHolder.mTextView_condition.setTextColor(context.getResources().getColor(R.color.pinkf82459));
                    //虚线背景
                    viewHolder.mView_line1.setBackgroundResource(R.mipmap.coupon_dotted_line_gray);
                    viewHolder.mView_line2.setBackgroundResource(R.mipmap.coupon_dotted_line_gray);

                    // Shown for every unusable coupon; only its text varies.
                    viewHolder.tv_no_money.setVisibility(View.VISIBLE);
                    try {
                        // The shortfall shows only when lastValue is positive and its text differs
                        // from limitValue read as a Double. For example, lastValue 30.0 with limit
                        // "30" gives "30.0" both ways, so "此订单不可用" is shown. An unparsable limit
                        // also shows "此订单不可用".
                        if (mData.get(position).getLastValue() != null && mData.get(position).getLastValue() > 0 && !mData.get(position).getLastValue().toString().equals(Double.valueOf(mData.get(position).getLimitValue()).toString())) {
                            ((ViewHolder) holder).tv_no_money.setText("还差" + mData.get(position).getLastValue() + "元可用");
                        } else {
                            ((ViewHolder) holder).tv_no_money.setText("此订单不可用");
                        }
                    } catch (NumberFormatException e) {
                        ((ViewHolder) holder).tv_no_money.setText("此订单不可用");
                    }

                    // Removes any listener a recycled usable row may still hold, so unusable rows
                    // cannot be toggled.
                    viewHolder.cl_parent_view.setOnClickListener(null);
                    //不可用提示
                    if (!StringUtils.isEmpty(mData.get(position).getReason())) {
                        // The reason text and the v_line3 divider appear together or not at all.
                        viewHolder.mTextView_condition.setText(mData.get(position).getReason());
                        viewHolder.mTextView_condition.setVisibility(View.VISIBLE);
                        viewHolder.v_line3.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTextView_condition.setVisibility(View.GONE);
                        viewHolder.v_line3.setVisibility(View.GONE);
                    }
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        // A null list, which setData or the list constructor can supply, counts as empty.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return ITEM_CONTENT, so every position is a coupon row.
        if (position == 0) {
            return ITEM_CONTENT;
        }
        return ITEM_CONTENT;
    }

    /**
     * Fields are package-private so the binding class in the same package can assign and clear
     * them.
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

        @BindView(R.id.ll_time_coupon)
        LinearLayout ll_time_coupon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for a row with a single header_tv text view, bound the same way as ViewHolder.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_tv)
        TextView header_tv;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    OnItemClickListener onItemClickListener;

    /**
     * Callback that receives the bean and its position; it is set through setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onClickButton(CouponBean bean, int position);
    }
}
