/*
 * Binds the goods lines of an order detail screen into RecyclerView rows, with one OrderGoodsBean
 * per row. setData stores the caller's list and refreshes the whole view, and getItemCount reports
 * zero until a list is set. For each position, onBindViewHolder fills in names, prices and counts,
 * then sets the visibility of many badges; several fields are checked more than once, so the later
 * checks decide the final state. Rows are recycled, so Holder records the image params, row
 * background, padding and three visibilities at creation. The gift/exchange branch at the end of
 * binding changes these, and every other goods type restores them.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderDetailBean;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import android.graphics.drawable.Drawable;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetailDetailAdapter extends RecyclerView.Adapter<OrderDetailDetailAdapter.Holder> {
    private Context mContext;
    /**
     * The caller's list is held by reference, not copied. Changes to it appear only after setData
     * or another notify call.
     */
    private List<OrderDetailBean.OrderGoodsBean> mList;

    public OrderDetailDetailAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<OrderDetailBean.OrderGoodsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

  /**
   * Returns the same list given to setData, or null before any call.
   */
  public List<OrderDetailBean.OrderGoodsBean>  getList(){
        return mList;
  }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_orderdetail_detail_v2, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // MedicineViewHolder.addLabels fills llLabelNormal from the bean. The reverse-count check
        // just below may then append one more label and make the container visible.
        MedicineViewHolder.addLabels(holder.llLabelNormal, mList.get(position));
        // A reverse count that is null, empty or exactly "0" adds nothing. Any other text,
        // including "0.0", counts as a reverse count.
        if(!TextUtils.isEmpty(mList.get(position).getReverseNum())&&!mList.get(position).getReverseNum().equals("0")){ //有冲红数量时追加已冲红标签
            holder.llLabelNormal.setVisibility(View.VISIBLE);
            MedicineViewHolder.addLabelFull(holder.llLabelNormal, "已冲红");
        }

        MedicineViewHolder.addLabels(holder.llLabel, mList.get(position));
        // Only the exact string "true" shows tv_nearly here. The expiry-type switch further down
        // can still change it.
        if (!TextUtils.isEmpty(mList.get(position).getTimeNearExpired())&&mList.get(position).getTimeNearExpired().equals("true")){
            holder.tv_nearly.setVisibility(View.VISIBLE);
        }else {
            holder.tv_nearly.setVisibility(View.GONE);
        }
        // Prefixing an empty string turns a null field into the text "null" rather than passing
        // null to setText.
        holder.name.setText("" + mList.get(position).getGoodsName());
        holder.time.setText("" + mList.get(position).getExpireTime());
        holder.company.setText("" + mList.get(position).getProductionName());
        holder.mTextView_specifications.setText("规格:" + mList.get(position).getAttrName());
        DecimalFormat df = new DecimalFormat("0.00");
        ColorStateList redColors = ColorStateList.valueOf(0xffff0d0f);
        try {
            // The price is formatted to two decimals, and a is the index of the decimal separator
            // in the string with the currency sign. Example: salePrice "12.5" gives "¥12.50", a is
            // 3, and the span below covers indices 1 to 3, the digits "12".
            int a = ("¥" + df.format(Double.valueOf(mList.get(position).getSalePrice()))).indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
            SpannableStringBuilder ssb = new SpannableStringBuilder("¥" + df.format(Double.valueOf(mList.get(position).getSalePrice())));
            //参数依次为字体、字体风格、大小（px）、字体颜色和超链接颜色，整数部分加粗放大并标红
            TextAppearanceSpan tas = new TextAppearanceSpan(null, Typeface.BOLD, 60, redColors, null);
            // The span starts at index 1 to skip the currency sign and ends before the separator,
            // so only the integer part gets the bold 60px red style.
            ssb.setSpan(tas, 1, a, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.priceOne.setText(ssb);
        } catch (NumberFormatException ex) {
            Log.e("OrderDetailDetailAdapter", ex.getMessage());
        }
        //如果优惠金额的值不为空,且不为"0",也不是"0.00",就显示优惠金额,否则在判断,是否显示"减",如果显示"减",就隐藏优惠金额
        if (!TextUtils.isEmpty(mList.get(position).getCoupon()) && !"0".equals(mList.get(position).getCoupon()) && !"0.00".equals(mList.get(position).getCoupon())) {
            // Example: coupon "3.5" shows "减:¥3.5". Only "0" and "0.00" count as zero, so "0.0"
            // would still show as an amount.
            holder.couponTv.setText("减:" + "¥" + mList.get(position).getCoupon());
            holder.couponTv.setVisibility(View.VISIBLE);
        } else {
            //如果为true,显示"减",反之,隐藏"减"
            if (!TextUtils.isEmpty(mList.get(position).getShowCouponTips()) && mList.get(position).getShowCouponTips().equals("true")) {
                holder.couponTv.setText("减");
                holder.couponTv.setVisibility(View.VISIBLE);
            } else {
                holder.couponTv.setVisibility(View.GONE);
            }
        }
        holder.buyNum.setText("× " + mList.get(position).getBuyNum());
        //有冲红数量时隐藏冲红数量
        if (!(TextUtils.isEmpty(mList.get(position).getReverseNum())) && !(mList.get(position).getReverseNum().equals("0"))) {
            holder.tvReverNum.setVisibility(View.GONE);
        }
        //如果退款单状态不为空,则显示退款状态
        if (!(TextUtils.isEmpty(mList.get(position).getRefundStatusTest()))) {
            holder.tvRefundStr.setVisibility(View.VISIBLE);
            //如果退款数量不为空,则显示退款数量
            if (!TextUtils.isEmpty(mList.get(position).getRefundNum())) {
                holder.tvRefundStr.setText(mList.get(position).getRefundStatusTest() + "x" + mList.get(position).getRefundNum());
            } else {
                holder.tvRefundStr.setText(mList.get(position).getRefundStatusTest());
            }
        } else {
            holder.tvRefundStr.setVisibility(View.GONE);
        }

        GlideEngine.defaultImg(holder.img, mList.get(position).getGoodsImage());

        if (mList.get(position).getBargainLabelList() != null && mList.get(position).getBargainLabelList().size() > 0) {
            for (BarginLabel barginLabel : mList.get(position).getBargainLabelList()) {
                if (barginLabel.getPromotionLabel().contains("特价")) {
                  holder.tjTv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.tjTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mList.get(position).getPromotionLabel()) && mList.get(position).getPromotionLabel().contains("特价")) {
            holder.tjTv.setVisibility(View.VISIBLE);
        } else {
            holder.tjTv.setVisibility(View.GONE);
        }

        // xgTv visibility depends only on whether the limit tips text is present. Its text is not
        // set here.
        if (!TextUtils.isEmpty(mList.get(position).getLimitTips())) {
            holder.xgTv.setVisibility(View.VISIBLE);
        } else {
            holder.xgTv.setVisibility(View.GONE);
        }

        // Everything after the special check reads the first LabelV2 of getLabelList. A null or
        // empty list, an element of another type, or a null label type throws, and the catch hides
        // the same four views that the final else hides.
        try {
            if (mList.get(position).getIsSpecial() != null && mList.get(position).getIsSpecial()) {//特卖显示
                holder.mTextView_special.setVisibility(View.VISIBLE);
            } else {//否则不显示
                holder.mTextView_special.setVisibility(View.GONE);
            }
            // The label types are tested in order and only the first match applies. SECKILL hides
            // all four views, while SUPER_SECKILL shows the image only when the goods type is also
            // "SECKILL_GOODS".
            if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("GIFT_PACKAGE") || ((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("GIFT_SINGLE")) {//组合/单品赠满赠
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.VISIBLE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_SINGLE") || ((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_PACKAGE")) {//组合/单品满额减
                holder.mTextView_type.setVisibility(View.VISIBLE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("EXCHANGE")) {//换购标签
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.VISIBLE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("SECKILL")) {//秒杀
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(position).getGoodsType().equals("SECKILL_GOODS") && ((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("SUPER_SECKILL")) {//超级秒杀
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.VISIBLE);
            } else {//商品不显示标签
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            }

        }catch (Exception e){
            holder.mTextView_type.setVisibility(View.GONE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.GONE);
            holder.mImageView_superSeckill.setVisibility(View.GONE);
        }

        // An empty coupon list is treated like a missing one and hides mTextView_coupon.
        if (mList.get(position).getCouponList() != null && mList.get(position).getCouponList().size() > 0) {
            holder.mTextView_coupon.setVisibility(View.VISIBLE);
        }else {
            holder.mTextView_coupon.setVisibility(View.GONE);
        }

        // This runs after the getTimeNearExpired check, so it decides tv_nearly in the end.
        // "HALF_YEAR_EXPIRED" forces it visible, "ONE_YEAR_EXPIRED" hides it and shows
        // tv_expiredate instead, and a missing type hides both.
        if (!TextUtils.isEmpty(mList.get(position).getExpiredType())) {
            // A non-empty value other than these two hides tv_expiredate and leaves tv_nearly as it
            // was already set.
            switch (mList.get(position).getExpiredType()) {
                case "HALF_YEAR_EXPIRED":
                    holder.tv_nearly.setVisibility(View.VISIBLE);
                    holder.tv_expiredate.setVisibility(View.GONE);
                    break;
                case "ONE_YEAR_EXPIRED":
                    holder.tv_expiredate.setVisibility(View.VISIBLE);
                    holder.tv_nearly.setVisibility(View.GONE);
                    break;
                default:
                    holder.tv_expiredate.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.tv_expiredate.setVisibility(View.GONE);
            holder.tv_nearly.setVisibility(View.GONE);
        }

        // Example: package unit "box" shows "/box", and a null unit shows "/null".
        holder.mTextView_unit.setText("/" + mList.get(position).getPackageUnit());

        //换购和赠品的金额的位置的逻辑
        if ((mList.get(position).getGoodsType().equals("GIFT_GOODS")) || (mList.get(position).getGoodsType().equals("EXCHANGE_GOODS"))) {
            //这边判断如果是换购，显示换购红字，赠品显示赠品红字
            if( mList.get(position).getGoodsType().equals("EXCHANGE_GOODS")) {
                holder.active_tv.setText("换购");
            }else if( mList.get(position).getGoodsType().equals("GIFT_GOODS")){
                holder.active_tv.setText("赠品");
            }

            // New FrameLayout params replace img's own, fixing it at 105 by 105. These are raw
            // pixel values, not dp, so the on-screen size depends on screen density.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.width = 105;
            params.height = 105;
            holder.img.setLayoutParams(params);
            //替换父类布局的背景色
            holder.item.setBackgroundColor(mContext.getResources().getColor(R.color.fff8f8f8));
            // This padding is also in pixels: none on the left and 36 on each other side.
            holder.item.setPadding(0, 36, 36, 36);

            //显示换购红字
            holder.active_tv.setVisibility(View.VISIBLE);
            //隐藏 保质期
            holder.time.setVisibility(View.GONE);
            holder.company.setVisibility(View.GONE);
            holder.mLinearLayout_reduce.setVisibility(View.GONE);
            //库存不足
            int StockNum = 0;
            if ((mList.get(position).getStockNum() != null)) {
                StockNum = mList.get(position).getStockNum();
            }
            if (StockNum <= 0) {
                holder.mRelativeLayout_tips.setVisibility(View.VISIBLE);
            } else {
                holder.mRelativeLayout_tips.setVisibility(View.GONE);
            }
        } else {
            // Restoring the saved params object brings back the layout's own image size after a
            // gift or exchange row has used this Holder.
            holder.img.setLayoutParams(holder.defaultImgParams);
            // newDrawable builds a separate Drawable from the saved state on each restore instead
            // of sharing one instance, and a row inflated without a background gets none.
            holder.item.setBackground(holder.defaultItemBackground == null ? null : holder.defaultItemBackground.newDrawable());
            holder.item.setPadding(holder.defaultItemPadding[0], holder.defaultItemPadding[1], holder.defaultItemPadding[2], holder.defaultItemPadding[3]);
            // time and company are always set visible rather than restored, while active_tv,
            // mLinearLayout_reduce and mRelativeLayout_tips return to their visibility as
            // inflated.
            holder.active_tv.setVisibility(holder.defaultActiveVisibility);
            holder.time.setVisibility(View.VISIBLE);
            holder.company.setVisibility(View.VISIBLE);
            holder.mLinearLayout_reduce.setVisibility(holder.defaultReduceVisibility);
            holder.mRelativeLayout_tips.setVisibility(holder.defaultTipsVisibility);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as no rows.
        return null == mList ? 0 : mList.size();
    }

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
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.tv_buy_num)
        TextView buyNum;
        @BindView(R.id.tvRefundStr)
        TextView tvRefundStr;
        @BindView(R.id.tvReverNum)
        TextView tvReverNum;
        @BindView(R.id.tj_tv)
        TextView tjTv;
        @BindView(R.id.xg_tv)
        TextView xgTv;
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        @BindView(R.id.ll_labelNormal)
        LinearLayout llLabelNormal;
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        @BindView(R.id.mLinearLayout_reduce)
        LinearLayout mLinearLayout_reduce;
        @BindView(R.id.active_tv)
        TextView active_tv;
        @BindView(R.id.mRelativeLayout_tips)
        RelativeLayout mRelativeLayout_tips;
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;
        @BindView(R.id.mImageView_superSeckill)
        ImageView mImageView_superSeckill;
        @BindView(R.id.mTextView_special)
        TextView mTextView_special;
        @BindView(R.id.mTextView_coupon)
        TextView mTextView_coupon;
        @BindView(R.id.tv_expiredate)
        TextView tv_expiredate;
        ViewGroup.LayoutParams defaultImgParams;
        Drawable.ConstantState defaultItemBackground;
        int[] defaultItemPadding;
        int defaultActiveVisibility;
        int defaultReduceVisibility;
        int defaultTipsVisibility;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // bind must come first, because the lines below read img, item, active_tv and others,
            // which stay null until it assigns them.
            ButterKnife.bind(this, itemView);
            defaultImgParams = img.getLayoutParams();
            // Saving the ConstantState rather than the Drawable lets binding build a fresh copy
            // later, even after setBackgroundColor has changed item's background.
            defaultItemBackground = item.getBackground() == null ? null : item.getBackground().getConstantState();
            defaultItemPadding = new int[]{item.getPaddingLeft(), item.getPaddingTop(), item.getPaddingRight(), item.getPaddingBottom()};
            defaultActiveVisibility = active_tv.getVisibility();
            defaultReduceVisibility = mLinearLayout_reduce.getVisibility();
            defaultTipsVisibility = mRelativeLayout_tips.getVisibility();
        }
    }
}
