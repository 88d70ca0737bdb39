/*
 * Shows the goods of an order as rows for an after-sale request and lets the user enter a count
 * for each item. setData supplies the list and redraws. onBindViewHolder fills each recycled row
 * from its goods bean, switches between a normal style and a compact gift or exchange style, and
 * sets up the count controls according to retratType and refundAll. Edits are not handled here:
 * setOnItemListener forwards radio changes, text changes and plus or minus clicks to the
 * AfterOnlcickListener, together with the goods bean and the count field. The listener must be set
 * before rows are bound, or none of these events are reported.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderDetailBean;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class AfterDetailDetailAdapter extends RecyclerView.Adapter<AfterDetailDetailAdapter.Holder> {

    private Context mContext;
    /**
     * Backing list, held by reference. getList returns this same list, so afterNum values written
     * during binding are visible to the caller.
     */
    private List<OrderDetailBean.OrderGoodsBean> mList;
    /**
     * Reason chosen for the request. Null or empty hides the radio group and leaves the count
     * controls enabled, as handled at the end of onBindViewHolder.
     */
    private String retratType;
    /**
     * May stay null, in which case rows get no listeners at all.
     */
    private AfterOnlcickListener afterOnlcickListener;

    /**
     * Read only when retratType is "不想要". True fills each count with the bought amount and locks
     * the controls.
     */
    private boolean refundAll = true;

    public void setRefundAll(boolean refundAll) {
        this.refundAll = refundAll;
    }

    public void setRetratType(String retratType) {
        this.retratType = retratType;
    }

    public void setAfterOnlcickListener(AfterOnlcickListener afterOnlcickListener) {
        this.afterOnlcickListener = afterOnlcickListener;
    }

    /**
     * Replaces the list and redraws all rows. A null list gives zero rows through getItemCount.
     */
    public void setData(List<OrderDetailBean.OrderGoodsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public List<OrderDetailBean.OrderGoodsBean> getList() {
        return mList;
    }

    public AfterDetailDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public AfterDetailDetailAdapter(Context mContext, String retratType) {
        this.mContext = mContext;
        this.retratType = retratType;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_after_retreat_list, parent, false);
        Holder viewHolder = new Holder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The normal label row gets the bean's labels. When reverseNum is set and not "0", the row
        // is also made visible and gets the extra full label "已冲红".
        MedicineViewHolder.addLabels(holder.llLabelNormal, mList.get(position));
        if (!TextUtils.isEmpty(mList.get(position).getReverseNum()) && !mList.get(position).getReverseNum().equals("0")) {
            holder.llLabelNormal.setVisibility(View.VISIBLE);
            MedicineViewHolder.addLabelFull(holder.llLabelNormal, "已冲红");
        }
        MedicineViewHolder.addLabels(holder.llLabel, mList.get(position));
        int position1;
        // The remaining steps read the bean at the holder's adapter position instead of the
        // position passed in.
        position1 = holder.getAdapterPosition();
        // Only the exact string "true" shows the near-expiry mark. Anything else, including null,
        // hides it.
        if (!TextUtils.isEmpty(mList.get(position1).getTimeNearExpired()) && mList.get(position1).getTimeNearExpired().equals("true")) {
            holder.tv_nearly.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nearly.setVisibility(View.GONE);
        }

        // Appending an empty string turns a null value into the text "null" instead of passing
        // null to setText.
        holder.name.setText(mList.get(position1).getGoodsName() + "");
        holder.time.setText(mList.get(position1).getExpireTime() + "");
        holder.company.setText(mList.get(position1).getProductionName() + "");
        //规格
        holder.mTextView_specifications.setText("规格:" + mList.get(position1).getAttrName());
        // Locale.US fixes the decimal separator to a dot, which the indexOf call below depends on.
        final DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        try {
            // Example: salePrice "12.5" formats to "¥12.50". The dot sits at index 3, so the bold
            // 60 px span covers characters 1 to 2, the integer part "12". The yen sign and ".50"
            // keep the view's own style.
            String price = "¥" + df.format(Double.valueOf(mList.get(position1).getSalePrice()));
            int index = price.indexOf(".");
            SpannableStringBuilder multipleStyle = new SpannableStringBuilder("¥" + df.format(Double.valueOf(mList.get(position1).getSalePrice())));
            TextAppearanceSpan span2 = new TextAppearanceSpan(null, Typeface.BOLD, 60, null, null);
            multipleStyle.setSpan(span2, 1, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.priceOne.setText(multipleStyle);
        } catch (NumberFormatException e) {
            Log.e("AfterDetailDetailAdapter", e.getMessage());
        }
        // A coupon of "0" or "0.00" counts as none. Any other non-empty text, such as "5", is
        // shown as "减:¥5". Without an amount, a showCouponTips value of "true" still shows the
        // bare marker.
        if (!TextUtils.isEmpty(mList.get(position1).getCoupon()) && !"0".equals(mList.get(position1).getCoupon()) && !"0.00".equals(mList.get(position1).getCoupon())) {
            //满减金额
            holder.couponTv.setText("减:¥" + mList.get(position1).getCoupon());
            holder.couponTv.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(mList.get(position1).getShowCouponTips()) && mList.get(position1).getShowCouponTips().equals("true")) {
            holder.couponTv.setText("减");
            holder.couponTv.setVisibility(View.VISIBLE);
        } else {
            holder.couponTv.setVisibility(View.GONE);
        }
        holder.buyNum.setText("× " + mList.get(position1).getBuyNum());
        //冲红
        if (!TextUtils.isEmpty(mList.get(position1).getReverseNum()) && !mList.get(position1).getReverseNum().equals("0")) {
            holder.tvReverNum.setVisibility(View.GONE);
        }
        //退款状态
        if (!TextUtils.isEmpty(mList.get(position1).getRefundStatusTest())) {
            holder.tvRefundStr.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(mList.get(position1).getRefundNum())) {
                holder.tvRefundStr.setText(mList.get(position1).getRefundStatusTest() + "x" + mList.get(position1).getRefundNum());
            } else {
                holder.tvRefundStr.setText(mList.get(position1).getRefundStatusTest());
            }
        } else {
            holder.tvRefundStr.setVisibility(View.GONE);
        }

        //产品主图
        GlideEngine.defaultImg(holder.img, mList.get(position1).getGoodsImage());

        // Only the first label decides which marker shows. An empty or null label list, a null
        // type, or a first label that is not a LabelV2 throws inside the try, and the catch hides
        // all three markers. A type matching none of the five names leaves the markers as they
        // were.
        try {
            if (((LabelV2) mList.get(position1).getLabelList().get(0)).getLabelType().equals("GIFT_PACKAGE") || ((LabelV2) mList.get(position1).getLabelList().get(0)).getLabelType().equals("GIFT_SINGLE")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.VISIBLE);
                holder.mTextView_exchange.setVisibility(View.GONE);
            } else if (((LabelV2) mList.get(position1).getLabelList().get(0)).getLabelType().equals("REDUCE_SINGLE") || ((LabelV2) mList.get(position1).getLabelList().get(0)).getLabelType().equals("REDUCE_PACKAGE")) {
                holder.mTextView_type.setVisibility(View.VISIBLE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
            } else if (((LabelV2) mList.get(position1).getLabelList().get(0)).getLabelType().equals("EXCHANGE")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            holder.mTextView_type.setVisibility(View.GONE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.GONE);
        }

        holder.mTextView_unit.setText("/" + mList.get(position1).getPackageUnit());

        // Gift and exchange goods get a compact style: no count entry, a 105 by 105 pixel image, a
        // grey background and a text marker. They also show an out-of-stock notice when stock is
        // at most zero.
        if (mList.get(position1).getGoodsType().equals("GIFT_GOODS") || mList.get(position1).getGoodsType().equals("EXCHANGE_GOODS")) {
            holder.mTextView_applyNum.setVisibility(View.GONE);
            holder.mLinearLayout_numberError.setVisibility(View.GONE);
            if (mList.get(position1).getGoodsType().equals("EXCHANGE_GOODS")) {
                holder.active_tv.setText("换购");
            } else if (mList.get(position1).getGoodsType().equals("GIFT_GOODS")) {
                holder.active_tv.setText("赠品");
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = 105;
            params.height = 105;
            holder.img.setLayoutParams(params);
            holder.item.setBackground(new ColorDrawable(mContext.getResources().getColor(R.color.fff8f8f8)));
            holder.item.setPadding(0, 36, 36, 36);
            holder.active_tv.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.GONE);
            holder.company.setVisibility(View.GONE);
            holder.mLinearLayout_reduce.setVisibility(View.GONE);
            // A null stock counts as 0, so it also shows the notice.
            if ((mList.get(position1).getStockNum() == null ? 0 : mList.get(position1).getStockNum()) <= 0) {
                holder.mRelativeLayout_tips.setVisibility(View.VISIBLE);
            } else {
                holder.mRelativeLayout_tips.setVisibility(View.GONE);
            }
        } else {
            // Normal goods restore the image size, background and padding saved when the holder
            // was created. This is needed because a recycled holder may still carry the compact
            // style from an earlier gift or exchange row.
            holder.mTextView_applyNum.setVisibility(View.VISIBLE);
            holder.mLinearLayout_numberError.setVisibility(View.VISIBLE);
            holder.img.setLayoutParams(holder.imgParams);
            holder.item.setBackground(holder.itemBackground);
            holder.item.setPadding(holder.itemPadding[0], holder.itemPadding[1], holder.itemPadding[2], holder.itemPadding[3]);
            holder.active_tv.setVisibility(View.GONE);
            holder.time.setVisibility(View.VISIBLE);
            holder.company.setVisibility(View.VISIBLE);
            holder.mLinearLayout_reduce.setVisibility(View.VISIBLE);
            holder.mRelativeLayout_tips.setVisibility(View.GONE);
        }
        // Installed before the count is set below, so that setText reaches the new watcher and
        // reports the shown count to the listener for this bean.
        setOnItemListener(mList.get(position1), holder.mRadioGroup, holder.mEditText_number, holder.mTextView_reduce, holder.mTextView_add);

        // A null or non-positive afterNum shows "0".
        if (mList.get(position1).getAfterNum() != null && mList.get(position1).getAfterNum() > 0) {
            holder.mEditText_number.setText(mList.get(position1).getAfterNum() + "");
        } else {
            holder.mEditText_number.setText("0");
        }
        // With a reason set, the row starts with the radio group hidden and the controls enabled.
        // Only the two known reasons change that, and any other non-empty value keeps this
        // default.
        if (!TextUtils.isEmpty(retratType)) {
            holder.mRadioGroup.setVisibility(View.INVISIBLE);
            holder.mEditText_number.setEnabled(true);
            holder.mTextView_reduce.setEnabled(true);
            holder.mTextView_add.setEnabled(true);
            switch (retratType) {
                case "不想要":
                    // Refund of everything: the count shows the bought number, and the bean's
                    // afterNum is set to it (0 when buyNum is empty). The field and both buttons
                    // are then disabled so the count cannot change.
                    if (refundAll) {
                        holder.mEditText_number.setText(mList.get(position1).getBuyNum());
                        mList.get(position1).setAfterNum(TextUtils.isEmpty(mList.get(position1).getBuyNum()) ? 0 : Integer.valueOf(mList.get(position1).getBuyNum()));
                        holder.mEditText_number.setEnabled(false);
                        holder.mTextView_reduce.setEnabled(false);
                        holder.mTextView_add.setEnabled(false);
                    } else {
                        holder.mEditText_number.setEnabled(true);
                        holder.mTextView_reduce.setEnabled(true);
                        holder.mTextView_add.setEnabled(true);
                    }
                    break;
                case "数量不符":
                    // Only this reason shows the choice between refund and replacement.
                    holder.mRadioGroup.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            holder.mRadioGroup.setVisibility(View.INVISIBLE);
            holder.mEditText_number.setEnabled(true);
            holder.mTextView_reduce.setEnabled(true);
            holder.mTextView_add.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Row views bound by ButterKnife, plus the image layout params, background and padding the row
     * had when it was created.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_labelNormal)
        LinearLayout llLabelNormal;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name_tv)
        TextView name;
        @BindView(R.id.time_tv)
        TextView time;
        @BindView(R.id.company_tv)
        TextView company;
        @BindView(R.id.price_one_tv)
        TextView priceOne;
        @BindView(R.id.tv_buy_num)
        TextView buyNum;
        @BindView(R.id.tvRefundStr)
        TextView tvRefundStr;

        @BindView(R.id.tvReverNum)
        TextView tvReverNum;


        @BindView(R.id.mRelativeLayout_tips)
        RelativeLayout mRelativeLayout_tips;
        @BindView(R.id.active_tv)
        TextView active_tv;
        @BindView(R.id.mLinearLayout_reduce)
        LinearLayout mLinearLayout_reduce;
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.xg_tv)
        TextView xgTv;
        @BindView(R.id.tj_tv)
        TextView tjTv;
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.mLinearLayout_numberError)
        LinearLayout mLinearLayout_numberError;
        @BindView(R.id.mTextView_applyNum)
        TextView mTextView_applyNum;

        @BindView(R.id.mRadioButton_refund)
        RadioButton mRadioButton_refund;
        @BindView(R.id.mRadioGroup)
        RadioGroup mRadioGroup;
        @BindView(R.id.mRadioButton_replacement)
        RadioButton mRadioButton_replacement;
        @BindView(R.id.mTextView_reduce)
        TextView mTextView_reduce;
        @BindView(R.id.mTextView_add)
        TextView mTextView_add;
        @BindView(R.id.mEditText_number)
        EditText mEditText_number;

        /**
         * Captured once in the constructor, before any bind can change them. onBindViewHolder
         * restores them for normal goods after a gift or exchange row has used the holder.
         */
        ViewGroup.LayoutParams imgParams;
        Drawable itemBackground;
        /**
         * Order is left, top, right, bottom, matching the setPadding call that restores it.
         */
        int[] itemPadding;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Must run before the reads below, which use the bound img and item views.
            ButterKnife.bind(this, itemView);
            imgParams = img.getLayoutParams();
            itemBackground = item.getBackground();
            itemPadding = new int[]{item.getPaddingLeft(), item.getPaddingTop(), item.getPaddingRight(), item.getPaddingBottom()};
        }
    }

    /**
     * Wires one row's controls to the listener for the given bean. It does nothing while the
     * listener is null.
     */
    private void setOnItemListener(OrderDetailBean.OrderGoodsBean orderGoodsBean, RadioGroup mRadioGroup, EditText mEditText_number, TextView mTextView_reduce, TextView mTextView_add) {
        if (afterOnlcickListener != null) {
            // setOnCheckedChangeListener replaces any earlier listener, so a recycled group
            // reports only for the current bean.
            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    afterOnlcickListener.onRadioGroupCheckChange(orderGoodsBean, checkedId, mRadioGroup);
                }
            });
            // The watcher from the previous bind is kept in the field's tag. Text watchers
            // accumulate instead of replacing each other, so removing the old one keeps a recycled
            // field from reporting changes for an earlier bean.
            if (mEditText_number.getTag() instanceof TextWatcher) {
                mEditText_number.removeTextChangedListener((TextWatcher) mEditText_number.getTag());
            }
            // Reset while no watcher is attached, so this change reaches no callback.
            mEditText_number.setText("0");
            TextWatcher mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    afterOnlcickListener.onAfterTextChange(orderGoodsBean, mEditText_number);
                }
            };
            mEditText_number.addTextChangedListener(mTextWatcher);
            // Stored so that the next bind of this holder can find and remove it.
            mEditText_number.setTag(mTextWatcher);
            // Click listeners replace earlier ones, so the buttons need no tag bookkeeping.
            mTextView_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    afterOnlcickListener.onAddClick(orderGoodsBean, mEditText_number);
                }
            });
            mTextView_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    afterOnlcickListener.onReduceClick(orderGoodsBean, mEditText_number);
                }
            });
        }
    }

    /**
     * Callbacks get the goods bean and the row's widget, so the receiver can read or change the
     * count and update the bean. Apart from the refund-all case, this adapter does not change
     * counts itself.
     */
    public interface AfterOnlcickListener {
        void onRadioGroupCheckChange(OrderDetailBean.OrderGoodsBean goodsBean, int checkId, RadioGroup radioGroup);

        void onAfterTextChange(OrderDetailBean.OrderGoodsBean goodsBean, EditText editText);

        void onAddClick(OrderDetailBean.OrderGoodsBean goodsBean, EditText editText);

        void onReduceClick(OrderDetailBean.OrderGoodsBean goodsBean, EditText editText);
    }
}
