/*
 * Shows a list of coupons as cards in a RecyclerView, one card per CouponBean, and reports taps on
 * a coupon's receive button. Callers fill the list with setData or addData and can register an
 * OnItemClickListener for the button. getItemViewType answers ITEM_CONTENT for every row, so
 * onCreateViewHolder inflates item_coupon_dialog each time, and ViewHolder's ButterKnife binding
 * fills its view fields. onBindViewHolder then derives the card's amount text, usage condition,
 * validity dates, maximum-discount line and button state from the bean's coupon type and status.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.ResUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogGotedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so addData works before any setData; getItemCount also accepts a
     * null list.
     */
    private List<CouponBean> mData = new ArrayList<>();

    private LayoutInflater mLayoutInflater = null;
    private int mHeader = 1;

    private static final int ITEM_HEADER = 0;
    private static final int ITEM_CONTENT = 1;
    private static final int ITEM_FOOT = 2;
    String tag;
    public DialogGotedAdapter(Context mContext) {
        this.context = mContext;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public DialogGotedAdapter(Context mContext, String tag) {
        this.context = mContext;
        this.tag = tag;
        mLayoutInflater = LayoutInflater.from(context);
    }
    /**
     * Receives the tapped coupon, the button's label at tap time and the row position; only a
     * button bound for UN_RECEIVE status calls it.
     */
    public interface OnItemClickListener {
        // 点击
        void onClickButton(CouponBean coupon,String name, int position);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addData calls append into that
     * same list; every row is redrawn.
     */
    public void setData(List<CouponBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is current and redraws every row, not only the new ones.
     */
    public void addData(List<CouponBean> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public List<CouponBean> getData() {
        return mData;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Only ITEM_CONTENT is ever requested, because getItemViewType returns it for every position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_CONTENT) {
            View view = mLayoutInflater.inflate(R.layout.item_coupon_dialog, parent, false);
            return new DialogGotedAdapter.ViewHolder(view);
        } else {
            return null;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DialogGotedAdapter.ViewHolder) {
           // The coupon value is parsed as a double and formatted by DecimalUtils.addIntStr, and
           // an empty value shows as 0. The type switch below then gives this bare amount a ¥
           // prefix or a 折 suffix before it goes into the large amount text.
           String yuan = StringUtils.isEmpty(mData.get(position).getCouponValue()) ? "0":(DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getCouponValue())) );
           // Without a range of application, both the condition text and its divider line are
           // hidden, so no empty row is left in the card.
           if (StringUtils.isEmpty(mData.get(position).getRangeOfApplication())) {
               ((DialogGotedAdapter.ViewHolder) holder).mTextView_condition.setVisibility(View.GONE);
               ((DialogGotedAdapter.ViewHolder) holder).v_line3.setVisibility(View.GONE); // 分隔线
           } else {
               ((DialogGotedAdapter.ViewHolder) holder).mTextView_condition.setVisibility(View.VISIBLE);
               ((DialogGotedAdapter.ViewHolder) holder).v_line3.setVisibility(View.VISIBLE);
               ((DialogGotedAdapter.ViewHolder) holder).mTextView_condition.setText(mData.get(position).getRangeOfApplication());
           }
            //显示优惠券名称
            ((DialogGotedAdapter.ViewHolder) holder).mTextView_coupon_content.setText(StringUtils.isEmpty(mData.get(position).getCouponName()) ? "" : mData.get(position).getCouponName());
            // 第四行左侧显示满多少元可用
            ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_discount.setVisibility(View.VISIBLE);
            ((DialogGotedAdapter.ViewHolder) holder).god_scroll_name.setVisibility(View.GONE);
            // Each case sets the condition text and whether it is visible, and decorates yuan. A
            // type matching no case leaves yuan undecorated and the views as set above.
            switch (mData.get(position).getCouponType()) {
                case "DIVINE_COUPON":
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setText(String.format("立减%s元",yuan));
                    // The prefix is added only after the 立减 text was built from yuan, so that text
                    // shows the bare amount while the large amount gets ¥. This coupon also swaps
                    // the amount view for its description in god_scroll_name.
                    yuan = "¥"+yuan;
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_discount.setVisibility(View.GONE);
                    ((DialogGotedAdapter.ViewHolder) holder).god_scroll_name.setVisibility(View.VISIBLE);
                    ((DialogGotedAdapter.ViewHolder) holder).god_scroll_name.setText(mData.get(position).getCouponDesc());
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                // Both discount types show a minimum spend, and a missing or non-positive limit
                // falls back to 满1元可用. For example, a limit of 0 gives 满1元可用, and a limit of 100
                // gives 满, the formatted 100 and 元可用.
                case "FULL_DISCOUNT"://满减折扣
                case "PER_DISCOUNT"://每满减折扣
                    if(!StringUtils.isEmpty(mData.get(position).getLimitValue())){
                        double limit = Double.parseDouble(mData.get(position).getLimitValue());
                        if(limit>0){
                            ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setText(String.format("满%s元可用", DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                        }else{
                            ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setText(String.format("满1元可用"));
                        }
                    }else{
                        ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setText(String.format("满1元可用"));
                    }
                    // A discount amount is a rate, so it gets the 折 suffix instead of the ¥
                    // prefix.
                    yuan = yuan+"折";
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                // Exchange coupons hide the condition text and replace the name with 兑换劵. The
                // description written to god_scroll_name here stays hidden; the visible
                // description is put into max_discount further down.
                case "DEDUCT":
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setVisibility(View.GONE);
                    yuan = "¥"+yuan;
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_coupon_content.setText("兑换劵");
                    ((DialogGotedAdapter.ViewHolder) holder).god_scroll_name.setVisibility(View.GONE);
                    ((DialogGotedAdapter.ViewHolder) holder).god_scroll_name.setText(mData.get(position).getCouponDesc());
                    break;
                // This branch parses the limit value with no empty check, so it must hold a
                // number.
                case "FULL_REDUCE"://满减
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setText(String.format("满%s元可用",DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    yuan = "¥"+yuan;
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                // The empty check runs first, so parseDouble is reached only for a non-empty
                // limit; a non-positive limit falls back to 每满1元可用.
                case "PER_REDUCE"://每满减
                    if (!StringUtils.isEmpty(mData.get(position).getLimitValue()) && Double.parseDouble(mData.get(position).getLimitValue()) > 0) {
                        ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setText(String.format("每满%s元可用", DecimalUtils.addIntStr(Double.valueOf(mData.get(position).getLimitValue()))));
                    } else {
                        ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setText(String.format("每满1元可用"));
                    }
                    yuan = "¥"+yuan;
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
                // As with the divine coupon, the 立减 text is built before the ¥ prefix is added, so
                // it shows the bare amount.
                case "DIRECT_REDUCTION"://立减
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setText(String.format("立减%s元", yuan));
                    yuan = "¥"+yuan;
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_awailable.setVisibility(View.VISIBLE);
                    break;
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(yuan);
            // The span below covers exactly one character, starting here. For an amount like 8.5
            // decorated as 8.5折, start is 3 and only 折 is resized. For ¥20, start is 0 and only ¥
            // is resized. When neither symbol is present, start stays 0 and the first digit is
            // resized.
            int start = 0;
            //将金额中的“折”或“¥”字符设为13号字体
            // PER_DISCOUNT-每满折扣 FULL_DISCOUNT-满折扣
            //  PER_REDUCE-每满减 FULL_REDUCE-满减 DIRECT_REDUCTION-立减
            if (yuan.contains("折")) {
                start = yuan.indexOf("折");
            }else  if(yuan.contains("¥")){
                start = yuan.indexOf("¥");
            }
            // 13 is taken in density-independent pixels because the second argument is true.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
            spannableStringBuilder.setSpan(absoluteSizeSpan, start, start+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ((DialogGotedAdapter.ViewHolder) holder).mTextView_money_discount.setText(spannableStringBuilder);
            //设置优惠券过期时间
            //优惠券过期时间需要从startTime && endTime 获取时间的月和日
            if(mData.get(position).getCouponId()==null && !(Float.parseFloat(mData.get(position).getEndTimeStamp())>0)){
                ((DialogGotedAdapter.ViewHolder) holder).tv_indate_start.setText("");
                ((DialogGotedAdapter.ViewHolder) holder).tv_indate_end.setText("领取后" + mData.get(position).getValidDay() + "天有效");
            }else{
                // Reached when the coupon has an id or a positive end timestamp; the other branch
                // instead shows 领取后, the valid-day count and 天有效. Each date is written only when
                // its string is non-empty, and the start text ends in 至 so the two read as a
                // range.
                if (!StringUtils.isEmpty(mData.get(position).getStartTime())) {
                    ((DialogGotedAdapter.ViewHolder) holder).tv_indate_start.setText(DateUtils.getTimeMM(mData.get(position).getStartTime()) + "至");
                }
                if (!StringUtils.isEmpty(mData.get(position).getEndTime())) {
                    ((DialogGotedAdapter.ViewHolder) holder).tv_indate_end.setText(DateUtils.getTimeMM(mData.get(position).getEndTime()));
                }
            }
            //满减优惠券最高可优惠多少元
            if(!"DEDUCT".equals(mData.get(position).getCouponType())){
                // The maximum is shown only when present and above zero. Otherwise the view is
                // made INVISIBLE rather than GONE, so it keeps its space in the card.
                if(mData.get(position).getMaxCouponAmount()!=null && mData.get(position).getMaxCouponAmount()>0){
                    ((DialogGotedAdapter.ViewHolder) holder).max_discount.setVisibility(View.VISIBLE);
                    ((DialogGotedAdapter.ViewHolder) holder).max_discount.setText(String.format("最高优惠%s元", DecimalUtils.addIntStr(mData.get(position).getMaxCouponAmount())));
                }else{
                    ((DialogGotedAdapter.ViewHolder) holder).max_discount.setVisibility(View.INVISIBLE);
                }
            }else{
                ((DialogGotedAdapter.ViewHolder) holder).max_discount.setVisibility(View.VISIBLE);
                ((DialogGotedAdapter.ViewHolder) holder).max_discount.setText(mData.get(position).getCouponDesc());
            }
            // UN_RECEIVE makes the button active. UN_USE shows it as already received and removes
            // any click listener that a recycled view carried over from an earlier row.
            String couponStatus=mData.get(position).getCouponStatus();
            switch (couponStatus){
                case "UN_RECEIVE"://未领取
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_get_use.setBackgroundResource(R.drawable.shape_btn_redf82459);
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_get_use.setText("领取");
                    ((DialogGotedAdapter.ViewHolder) holder).mTextView_get_use.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps that ClickDoubleIntercept reports as too fast are dropped
                            // before the callback.
                            if (ClickDoubleIntercept.isFastClick()) {
                                return;
                            }
                            // The label passed on is read from the tapped view at tap time, here
                            // 领取.
                            String text = ((TextView) v).getText().toString();
                            // Without a registered listener the tap does nothing.
                            if (onItemClickListener != null) {
                                onItemClickListener.onClickButton(mData.get(position),text, position);
                            }
                        }
                    });
                    ((ViewHolder) holder).mTextView_money_discount.setTextColor(ResUtils.getColor(R.color.wy_price_txt));
                    break;
                case "UN_USE":
                    ((ViewHolder) holder).mTextView_get_use.setBackgroundResource(R.drawable.shape_btn_pinkff9db5);
                    ((ViewHolder) holder).mTextView_get_use.setText("已领取");
                    ((ViewHolder) holder).mTextView_get_use.setOnClickListener(null);
                    ((ViewHolder) holder).mTextView_money_discount.setTextColor(ResUtils.getColor(R.color.wy_price_txt));
                    break;
            }



        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_CONTENT;
    }

    /**
     * The fields are package-visible so the generated binding class can assign them.
     * ButterKnife.bind in the constructor fills them all before onBindViewHolder reads them.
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
        @BindView(R.id.mTextView_get_use)
        TextView mTextView_get_use;
        @BindView(R.id.mLinearLayout_check)
        LinearLayout mLinearLayout_check;
        @BindView(R.id.mTextView_condition)
        TextView mTextView_condition;
        @BindView(R.id.max_discount)
        TextView max_discount;
        @BindView(R.id.god_scroll_name)
        TextView god_scroll_name;
        @BindView(R.id.v_line3)
        View v_line3;
        @BindView(R.id.cl_parent_view)
        ConstraintLayout cl_parent_view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
