/*
 * Binds each CouponBean in the live room's coupon dialog. convert derives a price string and marks
 * it by couponType, with a trailing 折 for DISCOUNT and a leading ¥ for the others. It shrinks that
 * marker with a 13dp span, then fills validity, the action button by couponStatus, and a
 * max-discount or description line. Taps on mTextView_get_use reach the adapter's item-child click
 * listener.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

/**
 * 直播间中优惠券
 */
public class NewLiveDiscountCouponDialogAdapter
        extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    public NewLiveDiscountCouponDialogAdapter() {
        super(R.layout.item_new_live_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        helper.addOnClickListener(R.id.mTextView_get_use);

        String price;
        // An empty couponValue shows as "0".
        if (StringUtils.isEmpty(item.getCouponValue())) {
            price = "0";
        } else {
            price = DecimalUtils.addIntStr(Double.valueOf(item.getCouponValue()));
        }

        //适用范围
        if (StringUtils.isEmpty(item.getRangeOfApplication())) {
            // With no range text the divider is hidden and textView5 is emptied with zero padding;
            // the other branch restores padding and sets it VISIBLE.
            helper.getView(R.id.v_line3).setVisibility(View.GONE);
            helper.getView(R.id.textView5).setPadding(0, 0, 0, 0);
            helper.setText(R.id.textView5, "");
        } else {
            helper.getView(R.id.textView5)
                .setPadding(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 5),
                    DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 5));
            helper.getView(R.id.textView5).setVisibility(View.VISIBLE);
            helper.setText(R.id.textView5, item.getRangeOfApplication());
            helper.getView(R.id.v_line3).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.mTextView_coupon_content, item.getCouponName());

        // couponType must be non-null, since a Java string switch throws on null. A type outside
        // these four leaves price unmarked and the threshold text from the previous binding.
        // DISCOUNT and FULL_REDUCE need numeric limitValue for Double.valueOf.
        switch (item.getCouponType()) {
            case "DISCOUNT":
                //优惠
                helper.setText(R.id.mTextView_money_awailable,
                        "满" + DecimalUtils.addIntStr(Double.valueOf(item.getLimitValue())) + "元可用");
                //优惠券金额
                DecimalFormat df = new DecimalFormat("0.0");
                // Reformats with one decimal: "8" gives "8.0折" and "8.5" gives "8.5折"; an empty
                // value keeps "0" and yields "0折".
                price = (StringUtils.isEmpty(item.getCouponValue()) ? price : df.format(Double.valueOf(item.getCouponValue()))) + "折";
                helper.getView(R.id.mTextView_money_awailable).setVisibility(View.VISIBLE);
                break;
            case "FULL_REDUCE":
                //满减
                helper.setText(R.id.mTextView_money_awailable,
                        "满" + DecimalUtils.addIntStr(Double.valueOf(item.getLimitValue())) + "元可用");
                //优惠券金额
                price = "¥" + price;
                helper.getView(R.id.mTextView_money_awailable).setVisibility(View.VISIBLE);
                break;
            case "DIRECT_REDUCTION":
                //立减
                helper.setText(R.id.mTextView_money_awailable, "立减" + price + "元");
                //优惠券金额
                price = "¥" + price;
                helper.getView(R.id.mTextView_money_awailable).setVisibility(View.VISIBLE);
                break;
            case "DEDUCT":
                //兑换券
                //优惠券金额
                helper.getView(R.id.mTextView_money_awailable).setVisibility(View.GONE);
                price = "¥" + price;
                // DEDUCT also hides the threshold line, and its max_discount slot later shows
                // couponDesc.
                helper.setText(R.id.mTextView_coupon_content, "兑换劵");
                break;
        }

        // 创建一个 SpannableStringBuilder对象
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(price);
        // The span covers one character. "8.5折" gives index 3 and a span from 3 to 4, and "¥20"
        // gives a span from 0 to 1. With neither marker, the first character is shrunk.
        int index = 0;
        if (price.contains("折")) {
            index = price.indexOf("折");
        } else if (price.contains("¥")) {
            index = price.indexOf("¥");
        }
        // 设置字体大小 true表示单位为dip
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
        builder.setSpan(absoluteSizeSpan, index, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.mTextView_money_discount, builder);

        // A fixed date range is shown only when couponId is non-null and endTimeStamp parses to a
        // positive float. If startTime is empty, the field is cleared.
        if (item.getCouponId()!=null&&!StringUtils.isEmpty(item.getEndTimeStamp())
                && Float.parseFloat(item.getEndTimeStamp())>0){
            if (!StringUtils.isEmpty(item.getStartTime())) {
                helper.setText(R.id.tv_indate_start, DateUtils.getTimeMM(item.getStartTime())
                        + "至" +DateUtils.getTimeMM( item.getEndTime()));
            } else {
                helper.setText(R.id.tv_indate_start, "");
            }
        }else {
            // A non-empty endTimeStamp must parse as a float; otherwise the text is relative,
            // validDay days after claiming.
            helper.setText(R.id.tv_indate_start, "领取后" + item.getValidDay() + "天有效");
        }

        // couponStatus must be non-null, and any other status keeps the previous binding's label
        // and background.
        switch (item.getCouponStatus()) {
            case "UN_USE":
                helper.setText(R.id.mTextView_get_use, "去使用");
                helper.getView(R.id.mTextView_get_use).setBackgroundResource(R.drawable.shape_btn_ffff3b69);
                break;
            case "UN_RECEIVE":
                helper.getView(R.id.mTextView_get_use).setBackgroundResource(R.drawable.shape_btn_ffff3b69);
                helper.setText(R.id.mTextView_get_use, "立即领取");
                break;
            case "EXPIRED":
                helper.setText(R.id.mTextView_get_use, "已过期");
                helper.getView(R.id.mTextView_get_use).setBackgroundResource(R.drawable.shape_btn_redffbeb4);
                break;
        }

        // Non-DEDUCT coupons show max_discount only for a positive amount, and INVISIBLE keeps its
        // space; DEDUCT always shows it with couponDesc.
        if (!"DEDUCT".equals(item.getCouponType())){
            if (item.getMaxCouponAmount() != null
                    && item.getMaxCouponAmount() > 0) {
                helper.getView(R.id.max_discount).setVisibility(View.VISIBLE);
                helper.setText(R.id.max_discount, String.format("最高优惠%s元", item.getMaxCouponAmount()));
            }else{
                helper.getView(R.id.max_discount).setVisibility(View.INVISIBLE);
            }
        }else{
            helper.getView(R.id.max_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.max_discount, item.getCouponDesc());
        }


    }
}
