/*
 * Shows the goods of an order as a RecyclerView list for an after-sale request, each row with a
 * quantity editor, and reports user input to an AfterOnlcickListener. setData supplies the
 * OrderDetailInfo list. onBindViewHolder fills each row's name, price, labels and activity
 * styling, decides from refundAll whether the quantity controls are locked, and writes a starting
 * afterNum back into the item. setOnItemListener then attaches a text watcher and click handlers
 * that forward the item and its EditText to the listener. Each handler calls the listener first
 * and afterwards recolors the plus and minus buttons from whatever number the EditText then holds.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.utils.StringUtil;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 商品申请
 */

public class AfterRetreatAdapter extends RecyclerView.Adapter<AfterRetreatAdapter.Holder> {
    /**
     * Shared with the caller of setData, not copied; stays null until then, and getItemCount
     * reports 0 while it is null. Binding writes afterNum into these items, so getList exposes the
     * values chosen in the rows.
     */
    private List<RefundDetailBean.OrderDetailInfo> mList;//数据
    /**
     * True by default: non-discount items are pre-filled with their full outputNum and their
     * quantity controls locked. False leaves them editable. It is read at bind time, so a change
     * shows only after rows are rebound.
     */
    private boolean refundAll = true;//是否全量退货
    private boolean isDataNum = false;

    /**
     * When null, setOnItemListener attaches nothing, so rows get no input callbacks and their
     * quantity text is not reset by it.
     */
    private AfterOnlcickListener afterOnlcickListener;
    private Context mContext;

    public AfterRetreatAdapter(Context context) {
        mContext = context;
    }

    public void setRefundAll(boolean refundAll) {
        this.refundAll = refundAll;
    }

    public void setmIsDataNum(boolean mIsDataNum) {
        isDataNum = mIsDataNum;
    }

    public void setAfterOnlcickListener(AfterOnlcickListener listener) {
        afterOnlcickListener = listener;
    }

    /**
     * Replaces the list reference and redraws every row; passing null makes the list empty.
     */
    public void setData(List<RefundDetailBean.OrderDetailInfo> data) {
        mList = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter binds, including afterNum values set during
     * onBindViewHolder.
     */
    public List<RefundDetailBean.OrderDetailInfo> getList() {
        return mList;
    }

    /**
     * Each callback gets the row's item and its quantity EditText. The adapter's add and reduce
     * handlers read the EditText right after onAddClick and onReduceClick return, so any text the
     * listener leaves there decides the button colors.
     */
    public interface AfterOnlcickListener {
        void onRadioGroupCheckChange(RefundDetailBean.OrderDetailInfo goodsBean, @IdRes int checkId, RadioGroup radioGroup);

        void onAfterTextChange(RefundDetailBean.OrderDetailInfo goodsBean, EditText editText);

        void onAddClick(RefundDetailBean.OrderDetailInfo goodsBean, EditText editText);

        void onReduceClick(RefundDetailBean.OrderDetailInfo goodsBean, EditText editText);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_after_retreat_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Every lookup below uses this current adapter position of the holder, not the position
        // argument.
        int position1 = holder.getAdapterPosition();

        //正常标签
        MedicineViewHolder.addLabels(holder.llLabelNormal, mList.get(position1));
        // A reverse number that is empty or exactly "0" means nothing was reversed. Any other
        // string adds the full-width label and forces the normal label row visible.
        if (!TextUtils.isEmpty(mList.get(position1).getReverseNum()) && !mList.get(position1).getReverseNum().equals("0")) {
            //有冲红数量
            holder.llLabelNormal.setVisibility(View.VISIBLE);
            MedicineViewHolder.addLabelFull(holder.llLabelNormal, "已冲红");
        }
        //促销标签
        MedicineViewHolder.addLabels(holder.llLabel, mList.get(position1));
        holder.tv_nearly.setVisibility(View.GONE);
        //商品数据赋值
        holder.name.setText(String.format("%s", mList.get(position1).getGoodsName()));
        holder.time.setText(String.format("%s", mList.get(position1).getExpireTime()));
        holder.company.setText(String.format("%s", mList.get(position1).getProductionName()));
        holder.mTextView_specifications.setText(String.format("规格:%s", mList.get(position1).getAttrName()));
        //商品价格，整数部分加粗放大
        DecimalFormat df = new DecimalFormat("0.00");
        ColorStateList.valueOf(0xFFFF0D0F);

        try {
            // Bolds and enlarges the integer part of the price at size 60. For a buyPrice of 12.5
            // the text is "¥12.50" and the separator sits at index 3, so the span covers indices 1
            // to 3, i.e. "12". The sign and ".50" stay plain. The separator comes from the same
            // DecimalFormat that produced the text, so the index matches the formatted string in
            // any default locale.
            int i = ("¥" + df.format(mList.get(position1).getBuyPrice().doubleValue())).indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
            SpannableStringBuilder ssb = new SpannableStringBuilder("¥" + df.format(mList.get(position1).getBuyPrice().doubleValue()));
            ssb.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 60, null, null), 1, i, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.priceOne.setText(ssb);
        } catch (NumberFormatException e) {
            Log.e("AfterRetreatAdapter", e.getMessage());
        }
        holder.couponTv.setVisibility(View.GONE);
        // Shows the ordered quantity; a null outputNum is printed as "null" by string
        // concatenation.
        holder.buyNum.setText("× " + mList.get(position1).getOutputNum());
        if (!TextUtils.isEmpty(mList.get(position1).getReverseNum()) && !mList.get(position1).getReverseNum().equals("0")) {
            //有冲红数量
            holder.tvReverNum.setVisibility(View.GONE);
        }
        // The batch line is shown only for a non-empty code and hidden otherwise, so a recycled
        // row never keeps an earlier item's code.
        if (!TextUtils.isEmpty(mList.get(position1).getBatchCode())) {
            holder.mBatchCodeTv.setVisibility(View.VISIBLE);
            holder.mBatchCodeTv.setText("批号:" + mList.get(position1).getBatchCode());
        } else {
            holder.mBatchCodeTv.setVisibility(View.GONE);
        }
        GlideEngine.defaultImg(holder.img, mList.get(position1).getGoodsImage());
        holder.mTextView_type.setVisibility(View.GONE);
        holder.mTextView_gift.setVisibility(View.GONE);
        holder.mTextView_exchange.setVisibility(View.GONE);
        // The unit suffix follows the price; for example, a packageUnit of "box" shows "/box".
        holder.mTextView_unit.setText(String.format("/%s", mList.get(position1).getPackageUnit()));
        holder.tv_nearly.setVisibility(View.GONE);
        holder.discount_label.setVisibility(View.GONE);
        // Styles the row by activity type. NORMAL and EXPIRED_DISCOUNT make the price, quantity
        // and buttons active. The three discount types grey them out, disable the quantity
        // controls and show the discount label and the description views. Any other value,
        // including an empty one, keeps the styling the recycled row already had, apart from the
        // resets above.
        if (!TextUtils.isEmpty(mList.get(position1).getActivityType())) {
            if (mList.get(position1).getActivityType().equals("NORMAL")) {
                //正常商品
                holder.tv_nearly.setVisibility(View.GONE);
                holder.discount_label.setVisibility(View.GONE);
                holder.priceOne.setTextColor(mContext.getColor(R.color.wy_price_txt));
                holder.mTextView_unit.setTextColor(Color.parseColor("#999999"));
                holder.mEditText_number.setTextColor(Color.parseColor("#0F0F0F"));
                holder.mEditText_number.setEnabled(true);
                holder.mTextView_reduce.setEnabled(true);
                holder.mTextView_add.setEnabled(true);
                holder.mTextView_reduce.setTextColor(Color.parseColor("#0F0F0F"));
                holder.mTextView_add.setTextColor(Color.parseColor("#0F0F0F"));
                holder.buyNum.setTextColor(Color.parseColor("#0F0F0F"));
                holder.tv_be_des.setVisibility(View.GONE);
                holder.img_zhe.setVisibility(View.GONE);
            } else if (mList.get(position1).getActivityType().equals("EXPIRED_DISCOUNT")) {
                holder.tv_nearly.setVisibility(View.GONE);
                holder.priceOne.setTextColor(mContext.getColor(R.color.wy_price_txt));
                holder.mTextView_unit.setTextColor(Color.parseColor("#999999"));
                holder.mEditText_number.setTextColor(Color.parseColor("#0F0F0F"));
                holder.mEditText_number.setEnabled(true);
                holder.mTextView_reduce.setEnabled(true);
                holder.mTextView_add.setEnabled(true);
                holder.mTextView_reduce.setTextColor(Color.parseColor("#0F0F0F"));
                holder.mTextView_add.setTextColor(Color.parseColor("#0F0F0F"));
                holder.buyNum.setTextColor(Color.parseColor("#0F0F0F"));
                holder.tv_be_des.setVisibility(View.GONE);
                holder.img_zhe.setVisibility(View.GONE);
            } else if (mList.get(position1).getActivityType().equals("THREE_DISCOUNT")) {//效期三折
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("3折");
                holder.priceOne.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mTextView_unit.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mEditText_number.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mEditText_number.setEnabled(false);
                holder.mTextView_reduce.setEnabled(false);
                holder.mTextView_add.setEnabled(false);
                holder.mTextView_reduce.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mTextView_add.setTextColor(Color.parseColor("#C9C9C9"));
                holder.buyNum.setTextColor(Color.parseColor("#C9C9C9"));
                holder.tv_be_des.setVisibility(View.VISIBLE);
                holder.img_zhe.setVisibility(View.VISIBLE);
            } else if (mList.get(position1).getActivityType().equals("FIVE_DISCOUNT")) {//效期五折
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("5折");
                holder.priceOne.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mTextView_unit.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mEditText_number.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mEditText_number.setEnabled(false);
                holder.mTextView_reduce.setEnabled(false);
                holder.mTextView_add.setEnabled(false);
                holder.mTextView_reduce.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mTextView_add.setTextColor(Color.parseColor("#C9C9C9"));
                holder.buyNum.setTextColor(Color.parseColor("#C9C9C9"));
                holder.tv_be_des.setVisibility(View.VISIBLE);
                holder.img_zhe.setVisibility(View.VISIBLE);
            } else if (mList.get(position1).getActivityType().equals("EIGHT_DISCOUNT")) {//效期八折
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("8折");
                holder.priceOne.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mTextView_unit.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mEditText_number.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mEditText_number.setEnabled(false);
                holder.mTextView_reduce.setEnabled(false);
                holder.mTextView_add.setEnabled(false);
                holder.mTextView_reduce.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mTextView_add.setTextColor(Color.parseColor("#C9C9C9"));
                holder.buyNum.setTextColor(Color.parseColor("#C9C9C9"));
                holder.tv_be_des.setVisibility(View.VISIBLE);
                holder.img_zhe.setVisibility(View.VISIBLE);
            }
        }
        // getGoodsType is compared without a null check, so every item must carry a goods type.
        // Gift and exchange goods hide the normal item layout and show the giveaway block, with
        // its own image, quantity, name and price.
        if (mList.get(position1).getGoodsType().equals("GIFT_GOODS") || mList.get(position1).getGoodsType().equals("EXCHANGE_GOODS")) {//是赠商品或者换购商品
            holder.item.setVisibility(View.GONE);
            holder.giveaway_view.setVisibility(View.VISIBLE);
            if (mList.get(position1).getGoodsType().equals("EXCHANGE_GOODS")) {
                holder.active_tv.setText("换购");
            } else if (mList.get(position1).getGoodsType().equals("GIFT_GOODS")) {
                holder.active_tv.setText("赠品");
            }
            GlideEngine.defaultImg(holder.gift_iv, mList.get(position1).getGoodsImage());
            holder.gift_num_tv.setText("× " + mList.get(position1).getOutputNum());
            holder.content_tv.setText("" + mList.get(position1).getGoodsName());
            // The same integer-part span as the main price, applied to the giveaway price.
            try {
                int i = ("¥" + df.format(mList.get(position1).getBuyPrice().doubleValue())).indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
                SpannableStringBuilder ssb = new SpannableStringBuilder("¥" + df.format(mList.get(position1).getBuyPrice().doubleValue()));
                ssb.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 60, null, null), 1, i, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.gift_price_tv.setText(ssb);
            } catch (NumberFormatException e) {
                Log.e("OrderDetailAdapter", e.getMessage());
            }
        } else {
            // 普通商品
            holder.item.setVisibility(View.VISIBLE);
            holder.giveaway_view.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the radio group's space in the layout; its change
        // listener is still attached by setOnItemListener.
        holder.mRadioGroup.setVisibility(View.INVISIBLE);
        //整单退货的，不能修改数量
        if (refundAll) {
            if (!StringUtil.isEmpty(mList.get(position1).getActivityType()) && (mList.get(position1).getActivityType().equals("EIGHT_DISCOUNT") ||
                    mList.get(position1).getActivityType().equals("THREE_DISCOUNT") ||
                    mList.get(position1).getActivityType().equals("FIVE_DISCOUNT"))) {
                holder.mEditText_number.setText("0");
                mList.get(position1).setAfterNum(0);
            } else {
                holder.mEditText_number.setText(String.valueOf(mList.get(position1).getOutputNum()));
                mList.get(position1).setAfterNum(null == mList.get(position1).getOutputNum() ? 0 : mList.get(position1).getOutputNum());
                holder.mEditText_number.setEnabled(false);
                holder.mTextView_reduce.setEnabled(false);
                holder.mTextView_reduce.setTextColor(Color.parseColor("#EEEEEE"));
                holder.mTextView_add.setTextColor(Color.parseColor("#EEEEEE"));
                holder.mTextView_add.setEnabled(false);
            }
        } else {
            // For a partial return, any item that is not a discount type gets editable controls.
            // The minus color here follows the number currently in the EditText, which at this
            // point still holds the recycled row's text.
            if (StringUtil.isEmpty(mList.get(position1).getActivityType()) || (!mList.get(position1).getActivityType().equals("EIGHT_DISCOUNT") && !mList.get(position1).getActivityType().equals("THREE_DISCOUNT")
                    && !mList.get(position1).getActivityType().equals("FIVE_DISCOUNT"))) {
                holder.mEditText_number.setEnabled(true);
                holder.mTextView_reduce.setEnabled(true);
                if (!StringUtils.isEmpty(holder.mEditText_number.getText().toString()) && Integer.valueOf(holder.mEditText_number.getText().toString()) > 0) {
                    holder.mTextView_reduce.setTextColor(Color.parseColor("#0f0f0f"));
                } else {
                    holder.mTextView_reduce.setTextColor(Color.parseColor("#EEEEEE"));
                }

                holder.mTextView_add.setTextColor(Color.parseColor("#0f0f0f"));
                holder.mTextView_add.setEnabled(true);
            }
        }
        // The package marker shows only for PACKAGE_GOODS and is hidden otherwise.
        if (mList.get(position1).getGoodsType().equals("PACKAGE_GOODS")) {
            holder.tv_package.setVisibility(View.VISIBLE);
        } else {
            holder.tv_package.setVisibility(View.GONE);
        }
        // Must run before the text below is set. It removes the previous watcher, resets the text
        // to "0" while no watcher of this adapter is attached, and only then adds the new watcher.
        // The setText that follows therefore fires onAfterTextChange for this row's item only.
        setOnItemListener(mList.get(position1), holder.mRadioGroup, holder.mEditText_number, holder.mTextView_reduce, holder.mTextView_add);
        // Shows the stored afterNum when it is positive, otherwise "0"; with refundAll this is the
        // value written just above.
        if (null != mList.get(position1).getAfterNum() && mList.get(position1).getAfterNum() > 0) {
            holder.mEditText_number.setText("" + mList.get(position1).getAfterNum());
        } else {
            holder.mEditText_number.setText("0");
        }
        // A null outputNum counts as 0, so the comparisons below always have a number.
        int outPutNum;
        if (mList.get(position1).getOutputNum() == null) {
            outPutNum = 0;
        } else {
            outPutNum = mList.get(position1).getOutputNum();
        }
        // Plus turns grey once the number reaches outPutNum, and dark while the number is between
        // 1 and outPutNum - 1. At 0 it keeps the color set earlier. Example: with outPutNum 3, "3"
        // greys it and "1" darkens it.
        if (!StringUtils.isEmpty(holder.mEditText_number.getText().toString()) && Integer.valueOf(holder.mEditText_number.getText().toString()) >= outPutNum) {
            holder.mTextView_add.setTextColor(Color.parseColor("#EEEEEE"));//处理+-号的显示
        } else if (!StringUtils.isEmpty(holder.mEditText_number.getText().toString()) && Integer.valueOf(holder.mEditText_number.getText().toString()) > 0 && Integer.valueOf(holder.mEditText_number.getText().toString()) < outPutNum) {
            holder.mTextView_add.setTextColor(Color.parseColor("#0f0f0f"));
        }
        // Minus is dark for any positive number and grey for 0 or empty text.
        if (!StringUtils.isEmpty(holder.mEditText_number.getText().toString()) && Integer.valueOf(holder.mEditText_number.getText().toString()) > 0) {
            holder.mTextView_reduce.setTextColor(Color.parseColor("#0f0f0f"));
        } else {
            holder.mTextView_reduce.setTextColor(Color.parseColor("#EEEEEE"));
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData has supplied a list.
        return null == mList ? 0 : mList.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind in the constructor fills all of them, or throws if the layout lacks one.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_labelNormal)
        LinearLayout llLabelNormal;//正常标签
        @BindView(R.id.ll_label)
        LinearLayout llLabel;//促销标签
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
        RelativeLayout mLinearLayout_numberError;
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
        @BindView(R.id.batch_code_tv)
        TextView mBatchCodeTv;
        @BindView(R.id.tv_package)
        TextView tv_package;//套装标识
        @BindView(R.id.discount_label)
        TextView discount_label;//折数
        @BindView(R.id.tv_be_des)
        TextView tv_be_des;//效期临期查看说明
        @BindView(R.id.img_zhe)
        ImageView img_zhe;//效期临期查看说明

        @BindView(R.id.giveaway_view)
        LinearLayout giveaway_view;
        @BindView(R.id.giveaway_view_bg)
        LinearLayout giveaway_view_bg;
        @BindView(R.id.active_tv)
        TextView active_tv;
        @BindView(R.id.gift_iv)
        ImageView gift_iv;
        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.gift_price_tv)
        TextView gift_price_tv;
        @BindView(R.id.gift_num_tv)
        TextView gift_num_tv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces all input handlers of a recycled row so that they refer to the item now bound.
     * Setting the RadioGroup and click listeners replaces the earlier ones, but text watchers
     * accumulate. The current watcher is therefore kept in the EditText's tag and removed before a
     * new one is added; without that, typing would also report items the row showed before.
     */
    private void setOnItemListener(RefundDetailBean.OrderDetailInfo order, RadioGroup group, EditText mEditText_number, TextView reduce, TextView add) {
        if (null != afterOnlcickListener) {

            //退货换货选择
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    afterOnlcickListener.onRadioGroupCheckChange(order, checkedId, group);
                }
            });

            //申请数量键盘输入
            if (mEditText_number.getTag() instanceof TextWatcher) {
                mEditText_number.removeTextChangedListener((TextWatcher) mEditText_number.getTag());
            }
            // This reset runs while no watcher of this adapter is attached, so it triggers no
            // onAfterTextChange.
            mEditText_number.setText("0");
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    afterOnlcickListener.onAfterTextChange(order, mEditText_number);
                }
            };
            mEditText_number.addTextChangedListener(textWatcher);
            // The tag lets the next bind of this EditText find and remove this watcher.
            mEditText_number.setTag(textWatcher);

            //申请数量加号
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    afterOnlcickListener.onAddClick(order, mEditText_number);
                    int num;
                    if (order.getOutputNum() == null) {
                        num = 0;
                    } else {
                        num = order.getOutputNum();
                    }


                    if (!StringUtils.isEmpty(mEditText_number.getText().toString()) && Integer.valueOf(mEditText_number.getText().toString()) >= num) {

                        add.setTextColor(Color.parseColor("#EEEEEE"));//处理+-号的显示
                    } else if (!StringUtils.isEmpty(mEditText_number.getText().toString()) && Integer.valueOf(mEditText_number.getText().toString()) > 0 && Integer.valueOf(mEditText_number.getText().toString()) < num) {
                        add.setTextColor(Color.parseColor("#0f0f0f"));
                    }
                    if (!StringUtils.isEmpty(mEditText_number.getText().toString()) && Integer.valueOf(mEditText_number.getText().toString()) > 0) {
                        reduce.setTextColor(Color.parseColor("#0f0f0f"));
                    } else {
                        reduce.setTextColor(Color.parseColor("#EEEEEE"));
                    }
                }
            });

            //申请数量减号
            reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num;
                    num = null == order.getOutputNum() ? 0 : order.getOutputNum();
                    afterOnlcickListener.onReduceClick(order, mEditText_number);
                    if (!StringUtils.isEmpty(mEditText_number.getText().toString()) && Integer.valueOf(mEditText_number.getText().toString()) > 0) {
                        reduce.setTextColor(Color.parseColor("#0f0f0f"));
                        if (!StringUtils.isEmpty(mEditText_number.getText().toString()) && Integer.valueOf(mEditText_number.getText().toString()) > 0 && Integer.valueOf(mEditText_number.getText().toString()) < num) {
                            add.setTextColor(Color.parseColor("#0f0f0f"));
                        }
                    } else {
                        reduce.setTextColor(Color.parseColor("#EEEEEE"));
                        add.setTextColor(Color.parseColor("#0f0f0f"));
                    }
                }
            });
        }
    }
}
