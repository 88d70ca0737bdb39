/*
 * Fills a RecyclerView list with the goods of one order, inflating each row from
 * item_orderdetail_detail_v2 and reaching its views through the Holder's ButterKnife fields. The
 * list comes in through setData and is read by index in onBindViewHolder. That method sets text
 * and toggles badges, labels and tips for each good from its bean fields, and getItemCount treats
 * a null list as empty. Holder records the inflated layout's image params, background, padding and
 * two visibilities, so rows switched into the gift/exchange style can be put back when they are
 * reused for another good. A tap on a row goes to the listener set by setDialogClickListener, if
 * there is one.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderDetailBean;
import cn.com.belrofen.dwcheck.order.interfaces.ItemClickListener;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.Holder> {
    /**
     * Used to inflate rows, to load images with Glide and to read the grey color for gift rows.
     */
    private Context mContext;
    /**
     * Optional; a row tap does nothing while this is null.
     */
    private ItemClickListener dialogClickListener;
    /**
     * Holds the list passed to setData, and is null until then.
     */
    private List<OrderDetailBean.OrderGoodsBean> mList;

    public OrderDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the given list itself and asks for a full redraw, so every visible row is bound again
     * from the new list.
     */
    public void setData(List<OrderDetailBean.OrderGoodsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setDialogClickListener(ItemClickListener listener) {
        dialogClickListener = listener;
    }

    /**
     * Returns the same list object the adapter holds, or null before setData.
     */
    public List<OrderDetailBean.OrderGoodsBean> getList() {
        return mList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies layout params for the root.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_orderdetail_detail_v2, parent, false);

        return new Holder(convertView);
    }

    /**
     * Runs for a fresh and a recycled Holder alike. A view changed for one good keeps that state
     * for the next unless it is set again here, which is why several views are reset to GONE
     * before the checks that may show them.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Adds the good's label views to both label rows through MedicineViewHolder. When
        // reverseNum is non-empty and not "0", the normal row is also made visible and gets one
        // more full label.
        MedicineViewHolder.addLabels(holder.llLabelNormal, mList.get(position));
        if (!TextUtils.isEmpty(mList.get(position).getReverseNum()) && !mList.get(position).getReverseNum().equals("0")) {
            holder.llLabelNormal.setVisibility(View.VISIBLE);
            MedicineViewHolder.addLabelFull(holder.llLabelNormal, "已冲红");
        }
        MedicineViewHolder.addLabels(holder.llLabel, mList.get(position));

        // Both tips start hidden. Only the activityType check below can show tv_nearly again, and
        // tv_expiredate stays hidden in every case.
        holder.tv_nearly.setVisibility(View.GONE);
        holder.tv_expiredate.setVisibility(View.GONE);
        // When the good has live-show goods, the live icon is loaded, its row is shown and the
        // super-seckill image is hidden. The label check further down sets that image again, so
        // its final state comes from there.
        if (mList.get(position).getLiveShowTips() != null && mList.get(position).getLiveShowTips() != null && mList.get(position).getLiveShowTips().getHasLiveShowGoods()) {
            Glide.with(mContext).load(R.mipmap.ic_live).into(holder.img_live_type);
            holder.ll_live_type.setVisibility(View.VISIBLE);
            holder.mImageView_superSeckill.setVisibility(View.GONE);
        } else {
            holder.ll_live_type.setVisibility(View.GONE);
        }
        // A null name counts as empty. Every space, CR and LF is removed, so "Ab c\n" shows as
        // "Abc".
        String goodsName = (mList.get(position).getGoodsName() == null ? "" : mList.get(position).getGoodsName()).replace(" ", "").replace("\r", "").replace("\n", "");
        // A non-empty medicineLevel is appended in brackets: name "Abc" with level "B" shows
        // "Abc(B)".
        if (StringUtils.isEmpty(mList.get(position).getMedicineLevel())) {
            holder.name.setText(goodsName);
        } else {
            holder.name.setText(String.format("%s(%s)", goodsName, mList.get(position).getMedicineLevel()));
        }
        // Formatting with %s writes the text "null" when the value is null.
        holder.time.setText(String.format("%s", mList.get(position).getExpireTime()));
        holder.company.setText(String.format("%s", mList.get(position).getProductionName()));
        holder.mTextView_specifications.setText(String.format("规格:%s", mList.get(position).getAttrName()));
        // The sale price is parsed as a double and always shown with two decimals after ¥. For
        // "12.5" the text is "¥12.50", the separator is found at index 3, and the span covers
        // indices 1 to 3. So "12" is drawn bold at 60 px, while "¥" and ".50" keep the view's
        // style.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        try {
            // Enlarge the integer part of the price (between the currency sign and the decimal point)
            int point = ("¥" + decimalFormat.format(Double.valueOf(mList.get(position).getSalePrice()))).indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
            SpannableStringBuilder priceSpan = new SpannableStringBuilder("¥" + decimalFormat.format(Double.valueOf(mList.get(position).getSalePrice())));
            priceSpan.setSpan(
                    new TextAppearanceSpan(null, android.graphics.Typeface.BOLD, 60, null, null), 1, point,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.priceOne.setText(priceSpan);
        } catch (NumberFormatException e) {
            Log.e("OrderDetailAdapter", e.getMessage());
        }

        // An amount of "0" or "0.00" counts as no coupon. An amount of "3.5" shows "减:¥3.5".
        // Without an amount, showCouponTips equal to "true" shows only "减"; otherwise the view is
        // hidden. Gift and exchange rows hide it again further down.
        if (!TextUtils.isEmpty(mList.get(position).getCoupon()) && !"0".equals(mList.get(position).getCoupon()) && !"0.00".equals(mList.get(position).getCoupon())) {
            holder.couponTv.setText("减:¥" + mList.get(position).getCoupon());
            holder.couponTv.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(mList.get(position).getShowCouponTips()) && mList.get(position).getShowCouponTips().equals("true")) {
            holder.couponTv.setText("减");
            holder.couponTv.setVisibility(View.VISIBLE);
        } else {
            holder.couponTv.setVisibility(View.GONE);
        }
        // The buy count gets the prefix "× ", so 2 shows as "× 2".
        holder.buyNum.setText("× " + mList.get(position).getBuyNum());
        // A non-zero reverse count hides tvReverNum. This is the same condition that adds the
        // extra label to llLabelNormal above.
        if (!TextUtils.isEmpty(mList.get(position).getReverseNum()) && !mList.get(position).getReverseNum().equals("0")) {
            holder.tvReverNum.setVisibility(View.GONE);
        }
        // With both a refund status and a count, the text is status, "x", count, so status "S" and
        // count "2" give "Sx2". With no count only the status shows, and with no status the view
        // is hidden.
        if (!TextUtils.isEmpty(mList.get(position).getRefundStatusTest())) {
            holder.tvRefundStr.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mList.get(position).getRefundNum())) {
                holder.tvRefundStr.setText(mList.get(position).getRefundStatusTest() + "x" + mList.get(position).getRefundNum());
            } else {
                holder.tvRefundStr.setText(mList.get(position).getRefundStatusTest());
            }

        } else {
            holder.tvRefundStr.setVisibility(View.GONE);
        }
        GlideEngine.defaultImg(holder.img, mList.get(position).getGoodsImage());

        // BARGAIN_GOODS always shows tjTv. For other types, the last step checks promotionLabel:
        // if it contains "特价" tjTv is shown, otherwise it is hidden.
        if ("BARGAIN_GOODS".equals(mList.get(position).getGoodsType())) {
            holder.tjTv.setVisibility(View.VISIBLE);
        } else {
            if (mList.get(position).getBargainLabelList() != null && mList.get(position).getBargainLabelList().size() > 0) {
                for (BarginLabel label : mList.get(position).getBargainLabelList()) {
                    if (label.getPromotionLabel().contains("特价")) {
                        holder.tjTv.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.tjTv.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(mList.get(position).getPromotionLabel()) && mList.get(position).getPromotionLabel().contains("特价")){
                holder.tjTv.setVisibility(View.VISIBLE);
            }else {
                holder.tjTv.setVisibility(View.GONE);
            }

        }
        // Any non-empty limitTips shows xgTv; its text is not changed here.
        if (!TextUtils.isEmpty(mList.get(position).getLimitTips())) {
            holder.xgTv.setVisibility(View.VISIBLE);
        } else {
            holder.xgTv.setVisibility(View.GONE);
        }
        try {
            // mTextView_special follows isSpecial, with null treated as false.
            if (mList.get(position).getIsSpecial() != null && mList.get(position).getIsSpecial()) {
                holder.mTextView_special.setVisibility(View.VISIBLE);
            } else {
                holder.mTextView_special.setVisibility(View.GONE);
            }
            // Only the first entry of labelList is read, cast to LabelV2, and its labelType picks
            // which one of four badges shows. Gift types show mTextView_gift, reduce types
            // mTextView_type and EXCHANGE mTextView_exchange. SUPER_SECKILL on SECKILL_GOODS shows
            // the super-seckill image. SECKILL and any other type show none.
            if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("GIFT_PACKAGE") || ((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("GIFT_SINGLE")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.VISIBLE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_SINGLE") || ((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_PACKAGE")) {
                holder.mTextView_type.setVisibility(View.VISIBLE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("EXCHANGE")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.VISIBLE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("SECKILL")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(position).getGoodsType().equals("SECKILL_GOODS") && ((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("SUPER_SECKILL")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.VISIBLE);
            } else {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.mTextView_type.setVisibility(View.GONE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.GONE);
            holder.mImageView_superSeckill.setVisibility(View.GONE);
        }
        // The coupon badge shows when couponList has at least one entry; null counts as empty.
        if (mList.get(position).getCouponList() != null && !mList.get(position).getCouponList().isEmpty()) {
            holder.mTextView_coupon.setVisibility(View.VISIBLE);
        } else {
            holder.mTextView_coupon.setVisibility(View.GONE);
        }
        // Activity types: NORMAL, THREE_DISCOUNT, FIVE_DISCOUNT, EIGHT_DISCOUNT, EXPIRED_DISCOUNT
        holder.discount_label.setVisibility(View.GONE);
        // NORMAL and unlisted types leave both tv_nearly and discount_label hidden.
        // EXPIRED_DISCOUNT shows tv_nearly. THREE, FIVE and EIGHT_DISCOUNT show discount_label
        // with 3折, 5折 or 8折.
        if (!TextUtils.isEmpty(mList.get(position).getActivityType())) {
            if (mList.get(position).getActivityType().equals("NORMAL")) {
                holder.tv_nearly.setVisibility(View.GONE);
                holder.discount_label.setVisibility(View.GONE);
            } else if (mList.get(position).getActivityType().equals("EXPIRED_DISCOUNT")) {
                holder.tv_nearly.setVisibility(View.VISIBLE);
            }else if (mList.get(position).getActivityType().equals("THREE_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("3折");
            }else if (mList.get(position).getActivityType().equals("FIVE_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("5折");
            }else if (mList.get(position).getActivityType().equals("EIGHT_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("8折");
            }
        }
        // test_marketing follows isTrialSale, with null treated as false.
        if (mList.get(position).getIsTrialSale() != null && mList.get(position).getIsTrialSale()) {
            holder.test_marketing.setVisibility(View.VISIBLE);
        } else {
            holder.test_marketing.setVisibility(View.GONE);
        }
        // A unit of "box" is shown as "/box".
        if (!StringUtils.isEmpty(mList.get(position).getPackageUnit())) {
            holder.mTextView_unit.setText("/" + mList.get(position).getPackageUnit());
        }
        // Gift and exchange rows use a fixed 105x105 px image and a grey background. Padding is 0
        // on the left and 36 px on the other sides. Time, company, spec, unit, coupon and reduce
        // views are all hidden. Other rows get the layout's image size, background, padding and
        // views back.
        holder.mRelativeLayout_tips.setVisibility(View.GONE);
        // Only GIFT_GOODS and EXCHANGE_GOODS reach this branch, and active_tv gets the matching
        // text before the style changes below.
        if ("GIFT_GOODS".equals(mList.get(position).getGoodsType()) || "EXCHANGE_GOODS".equals(mList.get(position).getGoodsType())) {
            if (mList.get(position).getGoodsType().equals("EXCHANGE_GOODS")) {
                holder.active_tv.setText("换购");
            } else if (mList.get(position).getGoodsType().equals("GIFT_GOODS")) {
                holder.active_tv.setText("赠品");
            }
            // New FrameLayout params replace the image's params outright; the layout's own params
            // stay in defaultImgParams for the other branch.
            FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width=105;
            layoutParams.height=105;
            holder.img.setLayoutParams(layoutParams);
            holder.item.setBackgroundColor(mContext.getResources().getColor(R.color.fff8f8f8));
            holder.item.setPadding(0,36,36,36);
            holder.active_tv.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.GONE);
            holder.company.setVisibility(View.GONE);
            holder.mTextView_specifications.setVisibility(View.GONE);
            holder.mTextView_unit.setVisibility(View.GONE);
            holder.couponTv.setVisibility(View.GONE);
            holder.mLinearLayout_reduce.setVisibility(View.GONE);
            // Any exception from the stock check leaves mRelativeLayout_tips hidden. The tips
            // view is shown only when stock is zero or negative.
            try {
                if (mList.get(position).getStockNum() <= 0) {
                    holder.mRelativeLayout_tips.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        } else {
            // Restores what the Holder recorded at inflation, undoing the gift/exchange style if
            // this Holder last showed such a row. couponTv is not touched here, so the state set
            // by the coupon check above stands.
            holder.img.setLayoutParams(holder.defaultImgParams);
            // newDrawable builds a separate drawable for this view from the recorded state, so
            // rows do not share one drawable instance.
            holder.item.setBackground(holder.defaultItemBackground == null ? null : holder.defaultItemBackground.newDrawable());
            holder.item.setPadding(holder.defaultItemPadding[0], holder.defaultItemPadding[1], holder.defaultItemPadding[2], holder.defaultItemPadding[3]);
            holder.active_tv.setVisibility(holder.defaultActiveVisibility);
            holder.time.setVisibility(View.VISIBLE);
            holder.company.setVisibility(View.VISIBLE);
            holder.mTextView_specifications.setVisibility(View.VISIBLE);
            holder.mTextView_unit.setVisibility(View.VISIBLE);
            holder.mLinearLayout_reduce.setVisibility(holder.defaultReduceVisibility);
        }
        // Only PACKAGE_GOODS shows tv_package, with its text set to 组合套餐.
        if (!StringUtils.isEmpty(mList.get(position).getGoodsType()) && mList.get(position).getGoodsType().equals("PACKAGE_GOODS")) {
            holder.tv_package.setVisibility(View.VISIBLE);
            holder.tv_package.setText("组合套餐");
        } else {
            holder.tv_package.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind. It passes the good at the bound position to
        // onToDetails, but only when a listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.onToDetails(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound before setData.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the row's bound views and the layout defaults that onBindViewHolder restores for
     * non-gift rows. ButterKnife fills the view fields in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.mImageView_superSeckill)
        ImageView mImageView_superSeckill;
        @BindView(R.id.mTextView_special)
        TextView mTextView_special;
        @BindView(R.id.mTextView_coupon)
        TextView mTextView_coupon;
        @BindView(R.id.tv_expiredate)
        TextView tv_expiredate;

        @BindView(R.id.tv_package)
        TextView tv_package;

        @BindView(R.id.test_marketing)
        TextView test_marketing;

        @BindView(R.id.img_live_type)
        ImageView img_live_type;

        @BindView(R.id.ll_live_type)
        LinearLayout ll_live_type;
        @BindView(R.id.discount_label)
        TextView discount_label;

        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        @BindView(R.id.ll_labelNormal)
        LinearLayout llLabelNormal;
        /**
         * Recorded once in the constructor from the freshly inflated layout, before any bind
         * changes them, and read only in the non-gift branch of onBindViewHolder.
         */
        ViewGroup.LayoutParams defaultImgParams;
        Drawable.ConstantState defaultItemBackground;
        /**
         * Padding in left, top, right, bottom order, matching the arguments of setPadding.
         */
        int[] defaultItemPadding;
        int defaultActiveVisibility;
        int defaultReduceVisibility;

        /**
         * Binding must come first, since the defaults below are read from the bound views. The
         * background's ConstantState is stored rather than the drawable itself. A layout with no
         * background records null, so the restore sets no background.
         */
        public Holder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            defaultImgParams = img.getLayoutParams();
            defaultItemBackground = item.getBackground() == null ? null : item.getBackground().getConstantState();
            defaultItemPadding = new int[]{item.getPaddingLeft(), item.getPaddingTop(), item.getPaddingRight(), item.getPaddingBottom()};
            defaultActiveVisibility = active_tv.getVisibility();
            defaultReduceVisibility = mLinearLayout_reduce.getVisibility();
        }
    }
}
