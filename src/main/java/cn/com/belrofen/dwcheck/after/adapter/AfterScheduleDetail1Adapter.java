/*
 * Binds a single goods row inside a refund-detail list, fed by BaseQuickAdapter, which calls
 * convert once per item onto the recycled item_after_schedule_list layout. convert fills the name,
 * date, maker, spec, price, unit, image and refund count, then picks badge and tag views from the
 * goods type and activity type. Rows are reused, so each visibility the code controls is set on
 * both branches or reset before being chosen. An EXCHANGE_GIFT row gets no click handler. Other
 * rows open the product detail screen for their goods id.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

/**
 *  售后详情普通商品adapter
 */
public class AfterScheduleDetail1Adapter extends BaseQuickAdapter<RefundDetailBean.OrderDetailInfo,BaseViewHolder> {

    /**
     * The layout id is handed to BaseQuickAdapter, which inflates it for every row; no data is
     * held here, since items come from the base class list.
     */
    public AfterScheduleDetail1Adapter(){
        super(R.layout.item_after_schedule_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundDetailBean.OrderDetailInfo item) {

        LinearLayout llLabel = holder.getView(R.id.ll_label);
        // Labels are built from the item by the shared MedicineViewHolder helper into the row's
        // label container, before any other field is written.
        MedicineViewHolder.addLabels(llLabel,item);

        // Each text field below is written only when its getter is non-null; the "" + prefix turns
        // the value into a String.
        if(item.getGoodsName()!=null){
            holder.setText(R.id.name_tv,""+item.getGoodsName());
        }
        // Exchange gifts hide the date, maker and spec lines and drop the click handler. The else
        // branch restores all four, so a recycled view keeps no state from a gift row.
        if("EXCHANGE_GIFT".equals(item.getGoodsType())){
            holder.getView(R.id.time_tv).setVisibility(View.GONE);
            holder.getView(R.id.company_tv).setVisibility(View.GONE);
            holder.getView(R.id.mTextView_specifications).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }else{
            holder.getView(R.id.time_tv).setVisibility(View.VISIBLE);
            holder.getView(R.id.company_tv).setVisibility(View.VISIBLE);
            holder.getView(R.id.mTextView_specifications).setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                // The goods id is passed as a String together with the activity type; the last
                // argument is always false here.
                ProductDetailsNewActivity.jumpTo(mContext,String.valueOf(item.getGoodsId()),item.getActivityType(),false);
            });
        }
        if(item.getExpireTime()!=null){
            holder.setText(R.id.time_tv,""+item.getExpireTime());
        }
        if(item.getProductionName()!=null){
            holder.setText(R.id.company_tv,""+item.getProductionName());
        }
        if(item.getAttrName()!=null){
            holder.setText(R.id.mTextView_specifications,""+item.getAttrName());
        }

        //显示价格
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Worked example: a buy price of 7 formats as "¥7.00". The separator sits at index 2, so
        // the span from 1 to 2 makes "7" bold at size 60, and the cents keep the view's own style.
        if (item.getBuyPrice() != null) {
            String price = "¥" + decimalFormat.format(item.getBuyPrice().doubleValue());
            // The separator is looked up from the format's own symbols, so the split follows the
            // device locale rather than a hard-coded '.'.
            int pointIndex = price.indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
            SpannableStringBuilder priceSpan = new SpannableStringBuilder("¥"+decimalFormat.format(item.getBuyPrice().doubleValue()));
            priceSpan.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 60,
                    null, null), 1, pointIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.setText(R.id.price_one_tv, priceSpan);
        }
        //显示单位
        if(!TextUtils.isEmpty(item.getPackageUnit())&&!item.getPackageUnit().equals("null")){
            holder.setText(R.id.mTextView_unit,"/"+item.getPackageUnit());
        }else {
            holder.setText(R.id.mTextView_unit,"");
        }

        GlideEngine.defaultImg((ImageView) holder.getView(R.id.img),item.getGoodsImage());
        // The count line always shows the refund quantity with a fixed return-and-refund prefix.
        holder.setText(R.id.tv_buy_num,"退货退款 x"+item.getRefundNum());

        //判断是否特殊
        if(item.getSpecial()!=null&& item.getSpecial()){
            holder.getView(R.id.mTextView_special).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.mTextView_special).setVisibility(View.GONE);
        }

        //活动的显示
        holder.getView(R.id.tv_nearly).setVisibility(View.GONE);
        holder.getView(R.id.discount_label).setVisibility(View.GONE);
        holder.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
        holder.getView(R.id.mImageView_seckill_tag).setVisibility(View.GONE);
        holder.getView(R.id.tj_tv).setVisibility(View.GONE);
        //折扣类型不为空
        if(!TextUtils.isEmpty(item.getActivityType())){
            // NORMAL hides a wider set of views, including mTextView_special, which overrides the
            // special flag set above.
            if(item.getActivityType().equals("NORMAL")){
                holder.getView(R.id.linex_tv).setVisibility(View.GONE);
                holder.getView(R.id.tv_nearly).setVisibility(View.GONE);
                holder.getView(R.id.discount_label).setVisibility(View.GONE);
                holder.getView(R.id.mTextView_special).setVisibility(View.GONE);
                holder.getView(R.id.xg_tv).setVisibility(View.GONE);
                holder.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
                holder.getView(R.id.mTextView_type).setVisibility(View.GONE);
                holder.getView(R.id.mTextView_gift).setVisibility(View.GONE);
                holder.getView(R.id.tj_tv).setVisibility(View.GONE);
                holder.getView(R.id.mTextView_prize).setVisibility(View.GONE);
                holder.getView(R.id.mTextView_coupon).setVisibility(View.GONE);
                holder.getView(R.id.mImageView_seckill_tag).setVisibility(View.GONE);

                // With no goods type, the method returns here and the three goods-type tags stay
                // hidden from the reset above.
                if (StringUtils.isEmpty(item.getGoodsType())){
                    return;
                }
                if (item.getGoodsType().equals("SECKILL_GOODS")){
                    holder.getView(R.id.mImageView_seckill_tag).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.mImageView_seckill_tag).setVisibility(View.GONE);
                }
                // Both exchange goods and exchange gifts show the exchange tag.
                if(item.getGoodsType().equals("EXCHANGE_GOODS")||item.getGoodsType().equals("EXCHANGE_GIFT")){
                    holder.getView(R.id.mTextView_exchange).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
                }
                if(item.getGoodsType().equals("BARGAIN_GOODS")){
                    holder.getView(R.id.tj_tv).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.tj_tv).setVisibility(View.GONE);
                }
            }else if(item.getActivityType().equals("EXPIRED_DISCOUNT")){
                holder.getView(R.id.tv_nearly).setVisibility(View.VISIBLE);
                holder.getView(R.id.discount_label).setVisibility(View.GONE);
            }else if(item.getActivityType().equals("THREE_DISCOUNT")){
                // The three fixed discount types share one label view and differ only in its text.
                holder.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                holder.setText(R.id.discount_label,"3折");
            }else if(item.getActivityType().equals("FIVE_DISCOUNT")){
                holder.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                holder.setText(R.id.discount_label,"5折");
            }else if(item.getActivityType().equals("EIGHT_DISCOUNT")){
                holder.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                holder.setText(R.id.discount_label,"8折");
            }
        }
    }
}
