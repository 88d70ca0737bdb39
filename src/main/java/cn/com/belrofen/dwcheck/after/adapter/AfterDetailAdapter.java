/*
 * Shows the goods lines of a refund detail in a RecyclerView, one row for each
 * RefundDetailBean.OrderDetailInfo. setData stores the list and refreshes everything.
 * onCreateViewHolder inflates item_after_detail, and Holder gets its view fields through
 * ButterKnife. onBindViewHolder first resets optional tags, colors and visibilities to defaults
 * and then applies the item's activity type and goods type, because a holder may still show a
 * previous row. Gift and exchange goods replace the normal row content with a separate giveaway
 * row. Until setData is called, the adapter reports zero items.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.text.DecimalFormat;
import java.util.List;

public class AfterDetailAdapter extends RecyclerView.Adapter<AfterDetailAdapter.Holder> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context                          mContext;
    /**
     * The list passed to setData, kept by reference. It stays null until the first setData call.
     */
    private List<RefundDetailBean.OrderDetailInfo> mList;

    public AfterDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole list and redraws every row. There is no item-level diff, and later
     * changes to the same list object show up only after another notify call.
     */
    public void setData(List<RefundDetailBean.OrderDetailInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored reference itself, which is null before setData.
     */
    public List<RefundDetailBean.OrderDetailInfo> getList() {
        return mList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against parent so the row gets the parent's layout params.
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_after_detail, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name_tv)
        TextView  name;
        @BindView(R.id.time_tv)
        TextView  time;
        @BindView(R.id.company_tv)
        TextView  company;
        @BindView(R.id.price_one_tv)
        TextView  priceOne;
        @BindView(R.id.tv_buy_num)
        TextView  buyNum;
        @BindView(R.id.tvRefundStr)
        TextView  tvRefundStr;
        @BindView(R.id.tvReverNum)
        TextView  tvReverNum;
        @BindView(R.id.mRelativeLayout_tips)
        RelativeLayout mRelativeLayout_tips;
        @BindView(R.id.mLinearLayout_reduce)
        LinearLayout mLinearLayout_reduce;
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        @BindView(R.id.tv_nearly)
        TextView   tv_nearly;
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
        @BindView(R.id.discount_label)
        TextView discount_label;
        @BindView(R.id.tv_be_des)
        TextView tv_be_des;
        @BindView(R.id.img_zhe)
        ImageView img_zhe;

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

        @BindView(R.id.ll_labelNormal)
        LinearLayout llLabelNormal;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        public Holder(View view) {
            super(view);
            // Fills the annotated fields from view. The row layout must contain every bound id.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        /*标签*/
        MedicineViewHolder.addLabels(holder.llLabelNormal,mList.get(position));
        // A reverse count that is present and not exactly "0" (for example "2") adds one more full
        // label after the normal labels and forces the container visible.
        if (!TextUtils.isEmpty(mList.get(position).getReverseNum()) && !mList.get(position).getReverseNum().equals("0")) {
            holder.llLabelNormal.setVisibility(View.VISIBLE);
            MedicineViewHolder.addLabelFull(holder.llLabelNormal,"已冲红");
        }

        // The same item labels are added to a second container, so the row shows them in both
        // places.
        MedicineViewHolder.addLabels(holder.llLabel,mList.get(position));
        holder.tv_nearly.setVisibility(View.GONE);
        holder.name.setText(""+mList.get(position).getGoodsName());
        holder.time.setText(""+mList.get(position).getExpireTime());
        holder.company.setText(""+mList.get(position).getProductionName());
        holder.mTextView_specifications.setText("规格:"+mList.get(position).getAttrName());
        // The pattern always gives two decimals, for example 12.5 becomes "12.50".
        DecimalFormat df =new DecimalFormat("0.00");
        final ColorStateList colors = ColorStateList.valueOf(0xFFFF0D0F);
        String formatStr = "";
        try {
             // formatStr is built only to find where the decimal separator sits. The separator
             // comes from the same format symbols, so the search works with locale-dependent
             // separators as well.
             formatStr = "¥" + df.format(Double.valueOf(mList.get(position).getBuyPrice().doubleValue()));
            int index = formatStr.indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
            SpannableStringBuilder builder = new SpannableStringBuilder("¥" + df.format(Double.valueOf(mList.get(position).getBuyPrice().doubleValue())));
            // The span covers the characters from after "¥" up to the separator. For "¥12.50" the
            // index is 3, so "12" is bold at size 60 and ".50" keeps the normal style.
            builder.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 60, null, null), 1, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.priceOne.setText(builder);
        } catch (NumberFormatException e) {
            Log.e("OrderDetailAdapter", e.getMessage());
        }
        holder.buyNum.setText("× " + mList.get(position).getOutputNum());

        // Only the exact strings "0" and "0.00" count as no coupon. For example "1.50" shows
        // "减:¥1.50". With no amount, a showCouponTips value of "true" shows the prefix alone, and
        // otherwise the view is hidden.
        if(!TextUtils.isEmpty(mList.get(position).getCoupon())&&!"0".equals(mList.get(position).getCoupon())&&!"0.00".equals(mList.get(position).getCoupon())){
            holder.couponTv.setText("减:¥" + mList.get(position).getCoupon());
            holder.couponTv.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(mList.get(position).getShowCouponTips())&& mList.get(position).getShowCouponTips().equals("true")){
            holder.couponTv.setText("减");
            holder.couponTv.setVisibility(View.VISIBLE);
        } else {
            holder.couponTv.setVisibility(View.GONE);
        }

        // The reverse-count view is hidden for the same non-"0" reverse count that added the extra
        // label above.
        if(!TextUtils.isEmpty(mList.get(position).getReverseNum()) && !mList.get(position).getReverseNum().equals("0")){
            holder.tvReverNum.setVisibility(View.GONE);
        }

        GlideEngine.defaultImg(holder.img, mList.get(position).getGoodsImage());

        holder.tjTv.setVisibility(View.GONE);

            holder.tjTv.setVisibility(View.GONE);

        holder.xgTv.setVisibility(View.GONE);

        // All promotion tags are hidden for every row here. The catch branch hides the same views
        // except mTextView_special.
        try {
            holder.mTextView_special.setVisibility(View.GONE);
            holder.mTextView_type.setVisibility(View.GONE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.GONE);
            holder.mImageView_superSeckill.setVisibility(View.GONE);
            holder.test_marketing.setVisibility(View.GONE);
            holder.mTextView_coupon.setVisibility(View.GONE);
        } catch (Exception e) {
            //全部隐藏
            holder.mTextView_type.setVisibility(View.GONE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.GONE);
            holder.mImageView_superSeckill.setVisibility(View.GONE);
            holder.test_marketing.setVisibility(View.GONE);
            holder.mTextView_coupon.setVisibility(View.GONE);
        }
        // This reset runs before the activity-type checks. A recycled holder therefore never keeps
        // the gray colors, discount label or discount views left by a discounted row.
        holder.tv_expiredate.setVisibility(View.GONE);
        holder.tv_nearly.setVisibility(View.GONE);
        holder.discount_label.setVisibility(View.GONE);
        holder.priceOne.setTextColor(Color.parseColor("#F65069"));
        holder.mTextView_unit.setTextColor(Color.parseColor("#999999"));
        holder.buyNum.setTextColor(Color.parseColor("#0F0F0F"));
        holder.tv_be_des.setVisibility(View.GONE);
        holder.img_zhe.setVisibility(View.GONE);
        // Only the listed activity types change the colors and the tv_be_des/img_zhe pair. An empty
        // or unlisted type keeps the normal colors and hidden views set just above, as does
        // discount_label.
        if(!TextUtils.isEmpty(mList.get(position).getActivityType())){
            // The NORMAL and EXPIRED_DISCOUNT branches apply the same values as the reset above,
            // so they change nothing for a fresh bind. EXPIRED_DISCOUNT also leaves discount_label
            // hidden from the reset.
            if(mList.get(position).getActivityType().equals("NORMAL")){//正常
                holder.tv_nearly.setVisibility(View.GONE);
                holder.discount_label.setVisibility(View.GONE);
                holder.priceOne.setTextColor(Color.parseColor("#F65069"));
                holder.mTextView_unit.setTextColor(Color.parseColor("#999999"));
                holder.buyNum.setTextColor(Color.parseColor("#0F0F0F"));
                holder.tv_be_des.setVisibility(View.GONE);
                holder.img_zhe.setVisibility(View.GONE);
            }else if(mList.get(position).getActivityType().equals("EXPIRED_DISCOUNT")){//默认临期
                holder.tv_nearly.setVisibility(View.GONE);
                holder.priceOne.setTextColor(Color.parseColor("#F65069"));
                holder.mTextView_unit.setTextColor(Color.parseColor("#999999"));
                holder.buyNum.setTextColor(Color.parseColor("#0F0F0F"));
                holder.tv_be_des.setVisibility(View.GONE);
                holder.img_zhe.setVisibility(View.GONE);
            }else if(mList.get(position).getActivityType().equals("THREE_DISCOUNT")){
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("3折");
                holder.priceOne.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mTextView_unit.setTextColor(Color.parseColor("#C9C9C9"));
               holder.buyNum.setTextColor(Color.parseColor("#C9C9C9"));
                holder.tv_be_des.setVisibility(View.VISIBLE);
                holder.img_zhe.setVisibility(View.VISIBLE);
            }else if(mList.get(position).getActivityType().equals("FIVE_DISCOUNT")){
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("5折");
                holder.priceOne.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mTextView_unit.setTextColor(Color.parseColor("#C9C9C9"));
                holder.buyNum.setTextColor(Color.parseColor("#C9C9C9"));
                holder.tv_be_des.setVisibility(View.VISIBLE);
                holder.img_zhe.setVisibility(View.VISIBLE);
            }else if(mList.get(position).getActivityType().equals("EIGHT_DISCOUNT")){
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("8折");
                holder.priceOne.setTextColor(Color.parseColor("#C9C9C9"));
                holder.mTextView_unit.setTextColor(Color.parseColor("#C9C9C9"));
                holder.buyNum.setTextColor(Color.parseColor("#C9C9C9"));
                holder.tv_be_des.setVisibility(View.VISIBLE);
                holder.img_zhe.setVisibility(View.VISIBLE);
            }
        }

        holder.mTextView_unit.setText("/"+mList.get(position).getPackageUnit());
        // goodsType is compared without an empty check, unlike activityType. Gift and exchange
        // goods hide the normal item row and fill the giveaway row instead. Every other type shows
        // item and hides the giveaway row.
        if(mList.get(position).getGoodsType().equals("GIFT_GOODS") || mList.get(position).getGoodsType().equals("EXCHANGE_GOODS")){
            holder.item.setVisibility(View.GONE);
            holder.giveaway_view.setVisibility(View.VISIBLE);
            // Only the label text differs between exchange and gift goods. The image, quantity,
            // name and price are filled the same way for both.
            if(mList.get(position).getGoodsType().equals("EXCHANGE_GOODS")){//商品类型 GIFT_GOODS赠品 EXCHANGE_GOODS换购品
                holder.active_tv.setText("换购");
            } else if (mList.get(position).getGoodsType().equals("GIFT_GOODS")){
                holder.active_tv.setText("赠品");
            }

            GlideEngine.defaultImg(holder.gift_iv, mList.get(position).getGoodsImage());

            holder.gift_num_tv.setText("× " + mList.get(position).getOutputNum());

            holder.content_tv.setText(""+mList.get(position).getGoodsName());
            try {
                // Same price formatting and bold span as the normal row, for example "¥3.00" with
                // "3" enlarged, written to gift_price_tv.
                String formatStr2 = "¥" + df.format(Double.valueOf(mList.get(position).getBuyPrice().doubleValue()));
                int index = formatStr2.indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
                SpannableStringBuilder builder = new SpannableStringBuilder("¥" + df.format(Double.valueOf(mList.get(position).getBuyPrice().doubleValue())));
                builder.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 60, null, null), 1, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.gift_price_tv.setText(builder);
            } catch (NumberFormatException e) {
                Log.e("OrderDetailAdapter", e.getMessage());
            }

        } else {
            holder.item.setVisibility(View.VISIBLE);
            holder.giveaway_view.setVisibility(View.GONE);
        }

        // The package tag is set on both branches, so a recycled holder never keeps it from
        // another row. It does not depend on the gift/exchange branch above.
        if(mList.get(position).getGoodsType().equals("PACKAGE_GOODS")){//套餐
            holder.tv_package.setVisibility(View.VISIBLE);
        }else {
            holder.tv_package.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached to a RecyclerView before
        // setData is called.
        return mList == null ? 0 : mList.size();
    }
}
