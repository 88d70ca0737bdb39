/*
 * Binds each drawn-prize row of a live-room lottery list from two string fields, drawStatus
 * (UN_USE, USED, EXPIRE) and drawPrizeType (COUPON_TYPE or MATERIAL_OBJECT). convert fills the
 * validity line from the status, then sets price, labels and visibility from the prize type, and
 * finally attaches a button7 handler. That handler passes unused prizes to the
 * LotteryClickListener given at construction. drawStatus must be non-null, and coupon rows need a
 * non-null couponVo.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.ResUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LotteryItemAdapter
        extends BaseQuickAdapter<USDrawPrizeBean, BaseViewHolder> {
    private int numberType = 1;
    /**
     * May be null; then taps on unused prizes do nothing, while taps on other rows still show the
     * toast.
     */
    private LotteryClickListener clickListener;

    public LotteryItemAdapter(LotteryClickListener listener) {
        super(R.layout.adapter_lottery_item_view);
        this.clickListener = listener;
    }

    public int getNumberType() {
        return this.numberType;
    }

    public void setNumberType(int numberType) {
        this.numberType = numberType;
    }

    @Override
    protected void convert(BaseViewHolder helper, USDrawPrizeBean item) {
        String price;
        // Rows are recycled, so tv_hours is hidden first and only the UN_USE branch below can show
        // it again. This keeps prizeExpire text from a previous row off USED or EXPIRE rows.
        helper.getView(R.id.tv_hours).setVisibility(View.GONE);
        // Statuses are compared exactly; any other status skips this block and leaves textView31
        // with the recycled view's old text.
        if (item.getDrawStatus().equals("UN_USE")) {
            if (!"COUPON_TYPE".equals(item.getDrawPrizeType())) {
                // The literal FOREVER picks the fixed permanent label; any other prizeValidity is
                // appended after the valid-until prefix. Coupons instead show couponVo start and
                // end through DateUtils.getTimeMM.
                if (item.getPrizeValidity().equals("FOREVER")) {
                    ((TextView) helper.getView(R.id.textView31)).setText("永久有效");
                } else {
                    ((TextView) helper.getView(R.id.textView31))
                            .setText(String.format("有效期至%s", item.getPrizeValidity()));
                }
            } else {
                ((TextView) helper.getView(R.id.textView31))
                        .setText(String.format("%s至%s", DateUtils.getTimeMM(item.getCouponVo().getStartTime()), DateUtils.getTimeMM(item.getCouponVo().getEndTime())));
            }
            // Only UN_USE rows show tv_hours. A null or empty prizeExpire hides it.
            if (StringUtils.isEmpty(item.getPrizeExpire())) {
                ((TextView) helper.getView(R.id.tv_hours)).setVisibility(View.GONE);
            } else {
                ((TextView) helper.getView(R.id.tv_hours)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_hours))
                        .setText(String.format("%s", item.getPrizeExpire()));
            }
        } else if (item.getDrawStatus().equals("USED")) {
            // useTime is shown as stored, with no date formatting.
            if (!"COUPON_TYPE".equals(item.getDrawPrizeType())) {
                ((TextView) helper.getView(R.id.textView31))
                        .setText(String.format("兑换时间%s", item.getUseTime()));
            } else {
                ((TextView) helper.getView(R.id.textView31))
                        .setText(String.format("%s至%s", DateUtils.getTimeMM(item.getCouponVo().getStartTime()), DateUtils.getTimeMM(item.getCouponVo().getEndTime())));
            }
        } else if (item.getDrawStatus().equals("EXPIRE")) {
            // prizeValidity is reused as the expiry time here, with no FOREVER check.
            if (!"COUPON_TYPE".equals(item.getDrawPrizeType())) {
                ((TextView) helper.getView(R.id.textView31))
                        .setText(String.format("过期时间%s", item.getPrizeValidity()));
            } else {
                ((TextView) helper.getView(R.id.textView31))
                        .setText(String.format("%s至%s", DateUtils.getTimeMM(item.getCouponVo().getStartTime()), DateUtils.getTimeMM(item.getCouponVo().getEndTime())));
            }
        }
        // Coupon and material rows both set textView29, imageView13, linearLayout17, textView28
        // and tv_coupon_des, so a recycled row switching between them is repainted; any other
        // prize type leaves these views as they were.
        if ("COUPON_TYPE".equals(item.getDrawPrizeType())) {
            // An empty couponValue becomes "0" so the span builders always get parseable text;
            // other values go through Double.valueOf, which throws on non-numeric text.
            if (StringUtils.isEmpty(item.getCouponVo().getCouponValue())) {
                price = "0";
            } else {
                price = DecimalUtils.addIntStr(Double.valueOf(item.getCouponVo().getCouponValue()));
            }
            ((TextView) helper.getView(R.id.textView29)).setText(item.getCouponVo().getCouponName());
            helper.getView(R.id.imageView13).setVisibility(View.INVISIBLE);
            helper.getView(R.id.linearLayout17).setVisibility(View.VISIBLE);
            // DISCOUNT renders the amount with a trailing 折, every other coupon type with a
            // leading ¥.
            if (item.getCouponVo().getCouponType().equals("DISCOUNT")) {
                ((TextView) helper.getView(R.id.tv_price_juan)).setText(formatPriceZheString(price, ResUtils.getResources().getColor(R.color.wy_price_txt)));
            } else {
                ((TextView) helper.getView(R.id.tv_price_juan)).setText(formatPriceString(price, ResUtils.getResources().getColor(R.color.wy_price_txt)));
            }
            if (item.getDrawStatus().equals("UN_USE")) {
                ((Button) helper.getView(R.id.button7)).setText("去使用");
                ((Button) helper.getView(R.id.button7)).setSelected(true);
            } else if (item.getDrawStatus().equals("USED")) {
                ((Button) helper.getView(R.id.button7)).setText("已使用");
                ((Button) helper.getView(R.id.button7)).setSelected(false);
            } else if (item.getDrawStatus().equals("EXPIRE")) {
                ((Button) helper.getView(R.id.button7)).setText("已过期");
                ((Button) helper.getView(R.id.button7)).setSelected(false);
            }
            // For FULL_REDUCE and DISCOUNT, limitValue "100" gives 满100元可用, while empty, "0" or
            // negative gives the no-threshold label. DIRECT_REDUCTION shows the computed price,
            // and other types hide tv_chae. The empty test runs before parseDouble.
            if (item.getCouponVo().getCouponType().equals("FULL_REDUCE") || item.getCouponVo().getCouponType().equals("DISCOUNT")) {
                if (!StringUtils.isEmpty(item.getCouponVo().getLimitValue()) && Double.parseDouble(item.getCouponVo().getLimitValue()) > 0.0d) {
                    ((TextView) helper.getView(R.id.tv_chae))
                            .setText(String.format("满%s元可用", item.getCouponVo().getLimitValue()));
                } else {
                    ((TextView) helper.getView(R.id.tv_chae)).setText("无门槛");
                }
                helper.getView(R.id.tv_chae).setVisibility(View.VISIBLE);
            } else if (item.getCouponVo().getCouponType().equals("DIRECT_REDUCTION")) {
                helper.getView(R.id.tv_chae).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_chae)).setText(String.format("立减%s元", price));
            } else {
                helper.getView(R.id.tv_chae).setVisibility(View.GONE);
            }
            // Non-DISCOUNT coupons blank textView28 but keep it visible, because material rows set
            // it GONE and a recycled view must be turned back on.
            if (item.getCouponVo().getCouponType().equals("DISCOUNT")) {
                ((TextView) helper.getView(R.id.textView28))
                        .setText(String.format("最高优惠%s元", item.getCouponVo().getMaxCouponAmount()));
            } else {
                ((TextView) helper.getView(R.id.textView28)).setText("");
            }
            ((TextView) helper.getView(R.id.textView28)).setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(item.getCouponVo().getRangeOfApplication())) {
                helper.getView(R.id.tv_coupon_des).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_coupon_des).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_coupon_des, item.getCouponVo().getRangeOfApplication());
            }
        } else if ("MATERIAL_OBJECT".equals(item.getDrawPrizeType())) {
            helper.getView(R.id.tv_coupon_des).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.textView29)).setText(String.format("%s*1", item.getDrawPrizeName()));
            helper.getView(R.id.imageView13).setVisibility(View.VISIBLE);
            helper.getView(R.id.linearLayout17).setVisibility(View.GONE);
            helper.getView(R.id.tv_coupon_des).setVisibility(View.GONE);
            GlideEngine.defaultImg((ImageView) helper.getView(R.id.imageView13), item.getDrawPrizeImage());
            if (item.getDrawStatus().equals("UN_USE")) {
                ((Button) helper.getView(R.id.button7)).setText("去兑换");
                ((Button) helper.getView(R.id.button7)).setSelected(true);
            } else if (item.getDrawStatus().equals("USED")) {
                ((Button) helper.getView(R.id.button7)).setText("已兑换");
                ((Button) helper.getView(R.id.button7)).setSelected(false);
            } else if (item.getDrawStatus().equals("EXPIRE")) {
                ((Button) helper.getView(R.id.button7)).setText("已过期");
                ((Button) helper.getView(R.id.button7)).setSelected(false);
            }
            ((TextView) helper.getView(R.id.textView28)).setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and closes over this row's item; the status is
        // read again at tap time.
        helper.getView(R.id.button7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getDrawStatus().equals("UN_USE")) {
                    if (LotteryItemAdapter.this.clickListener != null) {
                        if ("COUPON_TYPE".equals(item.getDrawPrizeType())) {
                            // Coupon taps send liveId and couponPromotionId parsed as an int, or 0
                            // when it is empty. Other types send 0 in the liveId slot and
                            // drawWinningShopId last.
                            LotteryItemAdapter.this.clickListener.click("ex", item.getDrawPrizeType(), item.getLiveId(), StringUtils.isEmpty(item.getCouponVo().getCouponPromotionId()) ? 0 : Integer.parseInt(item.getCouponVo().getCouponPromotionId()));
                        } else {
                            LotteryItemAdapter.this.clickListener.click("ex", item.getDrawPrizeType(), 0, item.getDrawWinningShopId());
                        }
                    }
                } else {
                    ToastUtils.showShort("已使用或已过期");
                }
            }
        });
    }

    /**
     * Builds "¥" plus DecimalUtils.addCommaInt(price) and styles everything after the sign. For a
     * five-character formatted amount the text is six long and the span covers indexes 1 to 6.
     */
    private SpannableStringBuilder formatPriceString(String price, int colorStr) {
        ColorStateList colorFulColor = ColorStateList.valueOf(colorStr);
        int endSalePriceNum = ("¥" + DecimalUtils.addCommaInt(Double.valueOf(price))).length();
        SpannableStringBuilder endSalePrice = new SpannableStringBuilder("¥" + DecimalUtils.addCommaInt(Double.valueOf(price)));
        // Style 1 is Typeface.BOLD, the size is 24dp converted to pixels, and flag 34 is
        // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        endSalePrice.setSpan(new TextAppearanceSpan("default", 1, DisplayUtil.dip2px(this.mContext, 24.0f), colorFulColor, null), 1, endSalePriceNum, 34);
        return endSalePrice;
    }

    /**
     * Styles only the number and leaves the appended 折 plain. For example, "8.5" gives "8.5折" with
     * the span over indexes 0 to 3, and no comma formatting is applied.
     */
    private SpannableStringBuilder formatPriceZheString(String price, int colorStr) {
        ColorStateList colorFulColor = ColorStateList.valueOf(colorStr);
        int endSalePriceNum = price.length();
        SpannableStringBuilder endSalePrice = new SpannableStringBuilder(price + "折");
        endSalePrice.setSpan(new TextAppearanceSpan("default", 1, DisplayUtil.dip2px(this.mContext, 24.0f), colorFulColor, null), 0, endSalePriceNum, 34);
        return endSalePrice;
    }
}
