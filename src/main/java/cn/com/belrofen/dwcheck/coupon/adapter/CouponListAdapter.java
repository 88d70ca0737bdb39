/*
 * Drives a RecyclerView of coupons, one row per CouponBean. Each row shows the discount amount,
 * the spending threshold, the validity period, the remaining count and an action button. Callers
 * supply items through setData or addData, and both redraw the whole list. getItemViewType makes
 * every row a ViewHolder inflated from item_coupon_center, and onBindViewHolder then derives the
 * row's text and visibility from the bean's status, type, value, count and dates. A tap on the
 * action button goes to the registered OnItemClickListener together with the button's current
 * label and the row position.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_CONTENT = 1;
    private static final int ITEM_FOOT = 2;

    /**
     * Row source. It starts as an empty list so getItemCount and addData work before any setData
     * call.
     */
    private List<CouponBean> mData = new ArrayList<>();

    private Context context;
    private LayoutInflater mLayoutInflater = null;

    private int mHeader = 1;

    /**
     * Optional. While it is null, button taps do nothing.
     */
    OnItemClickListener onItemClickListener;

    public CouponListAdapter(Context context) {
        this.context = context;
        // Created once here and reused for every row inflated in onCreateViewHolder.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {

        // Every position reports ITEM_CONTENT, so onCreateViewHolder always takes its inflating
        // branch.
        return ITEM_CONTENT;
    }
    //点击监听事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //点击事件接口
    public interface OnItemClickListener {
        /**
         * text is the label the button showed when tapped, so the receiver can tell the use label
         * from the claim label. position is the index the row was bound with.
         */
        void onClickButton(CouponBean item, String text, int position);
    }

    public void setData(List<CouponBean> data) {
        // Keeps the caller's list itself rather than a copy, so later addData calls append into
        // that same list and getData returns it.
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<CouponBean> data) {
        // Appends in place to the current list. notifyDataSetChanged then rebinds every row, not
        // only the new ones.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public List<CouponBean> getData() {
        // Returns the live backing list; edits made through it reach the screen only after a later
        // notify call.
        return mData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;

        // Only ITEM_CONTENT gets a holder; with getItemViewType fixed at ITEM_CONTENT, this is the
        // branch that runs.
        if (viewType == ITEM_CONTENT) {
            view = mLayoutInflater.inflate(R.layout.item_coupon_center, parent, false);
            // The ViewHolder constructor binds all twelve row views, so an item_coupon_center
            // layout that lacks any bound id fails here.
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * 头布局
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View headerView) {
            super(headerView);
            ButterKnife.bind(this, headerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are recycled, so most text and visibility set below replaces what an earlier
        // coupon left in this reused row.
        if (holder instanceof ViewHolder) {
            // s starts as the coupon value text. It is "0" when the value is empty; otherwise the
            // value is parsed as a double and formatted by DecimalUtils.addIntStr. The type switch
            // below then adds a ¥ prefix or a 折 suffix.
            String s = StringUtils.isEmpty(mData.get(position).getCouponValue())?"0":DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getCouponValue()));
            // An empty application range hides both the range text and its divider line, so no
            // separator is left above a missing text.
            if(StringUtils.isEmpty(mData.get(position).getRangeOfApplication())){
                ((ViewHolder) holder).textView5.setVisibility(View.GONE);
                ((ViewHolder) holder).v_line3.setVisibility(View.GONE);
            }else{
                ((ViewHolder) holder).textView5.setText(mData.get(position).getRangeOfApplication());
                ((ViewHolder) holder).textView5.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).v_line3.setVisibility(View.VISIBLE);
            }
            ((ViewHolder) holder).mTextView_coupon_content.setText(mData.get(position).getCouponName());
            // Status sets the action button's look and label. UN_USE gives an outlined button
            // labelled 去使用 with the status icon shown. UN_RECEIVE gives a filled button labelled
            // 立即领取 with the icon hidden. Any other status leaves the button as the reused holder
            // had it.
            switch (mData.get(position).getCouponStatus()) {
                case "UN_USE":
                    ((ViewHolder) holder).mTextView_get_use.setBackgroundResource(R.drawable.shape_btn_stroke_redf82459);
                    ((ViewHolder) holder).mTextView_get_use.setTextColor(context.getResources().getColor(R.color.wy_price_txt));
                    ((ViewHolder) holder).mImageView_status.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mTextView_get_use.setText("去使用");
                    // For UN_USE, the remaining count goes into mTextView_number as plain text,
                    // and tv_sy_num is hidden.
                    if (!StringUtils.isEmpty(mData.get(position).getUnUseNum()) && Integer.parseInt(mData.get(position).getUnUseNum()) > 0) {
                        String s1 = "剩余"
                                + mData.get(position).getUnUseNum()
                                + "张";
                        ((ViewHolder) holder).tv_sy_num.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTextView_number.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTextView_number.setText(s1);
                    }
                    break;
                case "UN_RECEIVE":
                    String s1;
                    ((ViewHolder) holder).mTextView_get_use.setBackgroundResource(R.drawable.shape_btn_redf82459);
                    ((ViewHolder) holder).mTextView_get_use.setTextColor(context.getResources().getColor(R.color.white));
                    ((ViewHolder) holder).mImageView_status.setVisibility(View.GONE);
                    ((ViewHolder) holder).mTextView_get_use.setText("立即领取");
                    if (!StringUtils.isEmpty(mData.get(position).getUnUseNum()) && Integer.parseInt(mData.get(position).getUnUseNum()) > 0) {
                        s1 = "剩余"
                                + mData.get(position).getUnUseNum()
                                + "张";

                        // For UN_RECEIVE, the count goes into tv_sy_num with only the number
                        // styled. Start 2 skips 剩余 and end length-1 drops 张. For 剩余12张 (length 5),
                        // the span covers indexes 2 up to 4, the digits 12, drawn in the price
                        // color at the size DisplayUtil.sp2px returns for 10.
                        SpannableStringBuilder style = new SpannableStringBuilder(s1);
                        ColorStateList csl = context.getResources().getColorStateList(R.color.wy_price_txt);
                        TextAppearanceSpan span2 = new TextAppearanceSpan(null, 0, DisplayUtil.sp2px(context, 10), csl, null);
                        style.setSpan(span2, 2, s1.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ((ViewHolder) holder).tv_sy_num.setText(style);
                        ((ViewHolder) holder).tv_sy_num.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTextView_number.setVisibility(View.GONE);

                    }
                    break;
            }
            // Type decides both the threshold line and how s is marked: the reduction types prefix
            // ¥, and the two discount types append 折. A limit that is empty or not above zero
            // falls back to a threshold of 1 yuan.
            switch (mData.get(position).getCouponType()) {
                case "PER_REDUCE":  // 每满减
                    if (!StringUtils.isEmpty(mData.get(position).getLimitValue()) && Double.parseDouble(mData.get(position).getLimitValue()) > 0) {
                        ((ViewHolder) holder).mTextView_money_awailable.setText(String.format("每满%s元可用",DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    } else {
                        ((ViewHolder) holder).mTextView_money_awailable.setText(String.format("每满1元可用"));
                    }
                    s = "¥" + s;
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                case "FULL_DISCOUNT":   // 满折
                case "PER_DISCOUNT":    // 每满折
                    if (!StringUtils.isEmpty(mData.get(position).getLimitValue()) && Double.parseDouble(mData.get(position).getLimitValue()) > 0) {
                        ((ViewHolder) holder).mTextView_money_awailable.setText(String.format("满%s元可用",DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    } else {
                        ((ViewHolder) holder).mTextView_money_awailable.setText(String.format("满1元可用"));
                    }
                    s =  s + "折";
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                case "DIRECT_REDUCTION":    // 直减
                    ((ViewHolder) holder).mTextView_money_awailable.setText(String.format("立减%s元", s));
                    s = "¥" + s;
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                case "FULL_REDUCE":  // 满减
                    if (!StringUtils.isEmpty(mData.get(position).getLimitValue()) && Double.parseDouble(mData.get(position).getLimitValue()) > 0) {
                        ((ViewHolder) holder).mTextView_money_awailable.setText(String.format("满%s元可用",DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    } else {
                        ((ViewHolder) holder).mTextView_money_awailable.setText(String.format("满1元可用"));
                    }
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    s = "¥" + s;
                    break;
                case "DEDUCT": // 兑换券
                    ((ViewHolder) holder).mTextView_money_awailable.setVisibility(View.GONE);
                    s = "¥" + s;
                    ((ViewHolder) holder).mTextView_coupon_content.setText("兑换劵");
                    break;
            }
            // Only the marker character is resized, to 13dp, because AbsoluteSizeSpan's second
            // argument true means dip. For 8折, k is 1 and only 折 is resized. For ¥20, k is 0 and
            // only ¥ is resized. With neither marker, k stays 0 and the first character is
            // resized.
            SpannableStringBuilder style = new SpannableStringBuilder(s);
            int k = 0;
            if (s.contains("折")) {
                k = s.indexOf("折");
            } else if (s.contains("¥")) {
                k = s.indexOf("¥");
            }
            style.setSpan(new AbsoluteSizeSpan(13, true), k, k + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ((ViewHolder) holder).mTextView_money_discount.setText(style);
            //设置使用时间，优先设置为配置的
            ((ViewHolder) holder).tv_indate_start.setText("");
            // A coupon with no id and no positive end timestamp has only relative validity, shown
            // as 领取后N天有效 with N from getValidDay. Otherwise each non-empty date is formatted by
            // DateUtils.getTimeMM, the start followed by 至 and the end in its own view.
            if (mData.get(position).getCouponId() == null && (mData.get(position).getEndTimeStamp() == null || !(Float.parseFloat(mData.get(position).getEndTimeStamp()) > 0) )) {
                ((ViewHolder) holder).tv_indate_end.setText(String.format("领取后%s天有效", mData.get(position).getValidDay()));
            } else {
                if (!StringUtils.isEmpty(mData.get(position).getStartTime())) {
                    ((ViewHolder) holder).tv_indate_start.setText(String.format("%s至", DateUtils.getTimeMM(mData.get(position).getStartTime())));
                }
                if (!StringUtils.isEmpty(mData.get(position).getEndTime())) {
                    ((ViewHolder) holder).tv_indate_end.setText(DateUtils.getTimeMM(mData.get(position).getEndTime()));
                }
            }
            // Runs after the status switch and overrides it: an empty or zero count hides both
            // count views, whatever the status branch showed.
            if (StringUtils.isEmpty(mData.get(position).getUnUseNum()) || Integer.parseInt(mData.get(position).getUnUseNum()) == 0) {
                ((ViewHolder) holder).mTextView_number.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_sy_num.setVisibility(View.GONE);
            }
            // For non-exchange coupons, the cap line 最高优惠X元 shows only when getMaxCouponAmount is
            // positive. Otherwise the view goes INVISIBLE, which keeps its space so the row layout
            // does not shift. Exchange coupons use the same view for the coupon description.
            if (!("DEDUCT".equals(mData.get(position).getCouponType()))) {
                if (mData.get(position).getMaxCouponAmount() != null && mData.get(position).getMaxCouponAmount() > 0) {
                    ((ViewHolder) holder).max_discount.setVisibility(View.VISIBLE);
                    String st2 = DecimalUtils.addIntStr(mData.get(position).getMaxCouponAmount());

                    ((ViewHolder) holder).max_discount.setText(String.format("最高优惠%s元", st2));
                } else {
                    ((ViewHolder) holder).max_discount.setVisibility(View.INVISIBLE);
                }
            } else {
                ((ViewHolder) holder).max_discount.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).max_discount.setText(mData.get(position).getCouponDesc());
            }

            ((ViewHolder) holder).mTextView_get_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is read at tap time, so it is whichever status label this bind
                    // set.
                    String text=  ((TextView) v).getText().toString();
                    if (onItemClickListener != null) {
                        // The item is fetched from mData when the tap happens, so it is whatever
                        // sits at that index in the list at that moment.
                        onItemClickListener.onClickButton(mData.get(position), text, position);
                    }

                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // The null check covers a setData(null) call, which would otherwise make size() throw.
        return mData == null ? 0 : mData.size();
    }


    /**
     * Holds one row's views. ButterKnife.bind fills the fields in the constructor, and each id
     * must exist in item_coupon_center.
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
        @BindView(R.id.mTextView_number)
        TextView mTextView_number;
        @BindView(R.id.tv_sy_num)
        TextView tv_sy_num;
        @BindView(R.id.mTextView_get_use)
        TextView mTextView_get_use;
        @BindView(R.id.max_discount)
        TextView max_discount;
        @BindView(R.id.textView5)
        TextView textView5;
        @BindView(R.id.v_line3)
        View v_line3;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
