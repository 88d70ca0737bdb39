/*
 * Shows the result of a lottery draw in a full-width dialog. onCreateView inflates the layout and
 * caches its views, setCountInt stores a counter, and initView picks one of three panels for a
 * DrawPrizeBean: no win, physical prize, or coupon. Clicks on the main button go to
 * LotteryClickListener with the code "US", the prize type, 0 and an id; a PARTICIPATE result only
 * closes the dialog. initView reads the cached views and countInt, so onCreateView must have run
 * and setCountInt should be called before it.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.DrawPrizeBean;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.makeramen.roundedimageview.RoundedImageView;

public class LotteryStatsDialog extends BaseDialog<LotteryStatsDialog> {
    private Context context;
    private int mSoundId;
    /**
     * Only ever compared with 0 in initView. At 0 the continue-draw button is hidden and the main
     * button closes out the result; any other value offers another draw.
     */
    private int countInt = 0;
    private LotteryClickListener lotteryClickListener;
    private ImageView img_close_bt, img_not_draw,img_gongxi,img_yihan;
    private TextView tv_continue_draw, tv_immediate_use, tv_draw_title;
    /**
     * Set by initView and read by the main-button handler that setUiBeforShow installs, so
     * initView must run before that button can be clicked.
     */
    private DrawPrizeBean mDrawPrizeBean;
    private LinearLayout entity_ll;
    private TextView tv_coupon_price, tv_coupon_type, tv_astrict;
    private RoundedImageView roundImageView;
    private TextView valid_time;

    private RelativeLayout coupon;

    public LotteryStatsDialog(Context context) {
        super(context);
        this.context = context;

    }

    public void setLotteryClickListener(LotteryClickListener lotteryClickListener){
        this.lotteryClickListener = lotteryClickListener;
    }

    public void setCountInt(int count){
        this.countInt = count;
    }


    @Override
    public View onCreateView() {
        // Scale 1 makes the dialog as wide as the screen.
        widthScale(1f);
        // Inflated without a parent. Every view is cached in a field because setUiBeforShow and
        // initView change it later.
        View inflate = View.inflate(context, R.layout.dialog_lottery_stats_item, null);
        img_close_bt = inflate.findViewById(R.id.img_close_bt);
        tv_continue_draw = inflate.findViewById(R.id.tv_continue_draw);
        tv_immediate_use = inflate.findViewById(R.id.tv_immediate_use);
        tv_draw_title = inflate.findViewById(R.id.tv_draw_title);
        img_not_draw = inflate.findViewById(R.id.img_not_draw);
        entity_ll = inflate.findViewById(R.id.entity_ll);
        coupon = inflate.findViewById(R.id.coupon);
        tv_coupon_price = inflate.findViewById(R.id.tv_coupon_price);
        tv_coupon_type = inflate.findViewById(R.id.tv_coupon_type);
        tv_astrict = inflate.findViewById(R.id.tv_astrict);
        roundImageView = inflate.findViewById(R.id.roundImageView);
        valid_time = inflate.findViewById(R.id.valid_time);
        img_gongxi = inflate.findViewById(R.id.img_gongxi);
        img_yihan = inflate.findViewById(R.id.img_yihan);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (img_close_bt != null) {
            img_close_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LotteryStatsDialog.this.dismiss();
                }
            });
        }
        if (tv_continue_draw != null) {
            tv_continue_draw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LotteryStatsDialog.this.dismiss();
                }
            });
        }

        // This handler sends the winning shop id. initView puts a different handler on the same
        // button that sends a prize or promotion id. A view keeps only one click listener, so
        // whichever method runs last decides what a click sends.
        if (tv_immediate_use != null) {
            tv_immediate_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDrawPrizeBean.getDrawPrizeType().equals("PARTICIPATE")){
                        LotteryStatsDialog.this.dismiss();
                    }else {
                        if (lotteryClickListener != null){
                            lotteryClickListener.click("US",mDrawPrizeBean.getDrawPrizeType(),0,mDrawPrizeBean.getDrawWinningShopId());
                        }
                    }
                }
            });
        }

    }
    public void initView(DrawPrizeBean bean){
        mDrawPrizeBean = bean;


        // Both no-win types share one panel: the regret image and the no-prize image show, and the
        // prize panel, coupon panel and continue button are hidden. The main button then carries
        // the choice: with countInt 0 it just acknowledges, otherwise its text invites another
        // draw.
        if (bean.getDrawPrizeType().equals("PARTICIPATE") || bean.getDrawPrizeType().equals("NOT_WINNING")){

            img_yihan.setVisibility(View.VISIBLE);
            img_gongxi.setVisibility(View.GONE);
            img_not_draw.setVisibility(View.VISIBLE);
            tv_continue_draw.setVisibility(View.GONE);
            entity_ll.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);
            if (countInt == 0){
                tv_draw_title.setText("离大奖就差一步");
                tv_immediate_use.setText("我知道了");
            }else {
                tv_draw_title.setText("离大奖就差一步\n再来一次吧，加油！");
                tv_immediate_use.setText("继续抽奖");
            }
        }else {

            img_yihan.setVisibility(View.GONE);
            img_gongxi.setVisibility(View.VISIBLE);

            // Physical prize: loads the prize image and a validity line. The value FOREVER is
            // shown as "有效期至永久"; any other value is printed as given.
            if ("MATERIAL_OBJECT".equals(bean.getDrawPrizeType())) {
                img_not_draw.setVisibility(View.GONE);
                entity_ll.setVisibility(View.VISIBLE);
                coupon.setVisibility(View.GONE);
                GlideEngine.defaultImg(roundImageView,bean.getDrawPrizeImage());
                if (!StringUtils.isEmpty(bean.getPrizeValidity()) && bean.getPrizeValidity().equals("FOREVER")){
                    valid_time.setText(String.format("有效期至%s", "永久"));
                }else {
                    valid_time.setText(String.format("有效期至%s", bean.getPrizeValidity()));
                }
                tv_draw_title.setText(String.format("恭喜你抽中\n%s*1", bean.getDrawPrizeName()));
                // Both branches set the same main-button text; countInt only decides whether the
                // continue-draw button appears.
                if (countInt == 0){
                    tv_immediate_use.setText("立即兑换");
                    tv_continue_draw.setVisibility(View.GONE);
                }else {
                    tv_immediate_use.setText("立即兑换");
                    tv_continue_draw.setText("继续抽奖");
                    tv_continue_draw.setVisibility(View.VISIBLE);
                }


            } else if ("COUPON_TYPE".equals(bean.getDrawPrizeType())) {
                // Coupon prize: only the coupon panel is shown, filled from the bean's couponVo.
                img_not_draw.setVisibility(View.GONE);
                entity_ll.setVisibility(View.GONE);
                coupon.setVisibility(View.VISIBLE);
                // DISCOUNT coupons show their value with a 折 suffix, e.g. "8.5" gives "8.5折";
                // every other type gets a yuan sign, e.g. "10" gives "¥10".
                if (bean.getCouponVo().getCouponType().equals("DISCOUNT")){
                    tv_coupon_price.setText(String.format("%s折",bean.getCouponVo().getCouponValue()));
                }else {
                    tv_coupon_price.setText(String.format("¥%s",bean.getCouponVo().getCouponValue()));
                }

                if (bean.getCouponVo().getCouponType().equals("FULL_REDUCE") || bean.getCouponVo().getCouponType().equals("DISCOUNT")){
                    // A limit that parses above 0 is shown, e.g. "100" gives "满100元可用"; an empty
                    // limit or 0 shows the no-threshold label. A non-numeric limit makes
                    // parseDouble throw NumberFormatException.
                    if (!StringUtils.isEmpty(bean.getCouponVo().getLimitValue()) && Double.parseDouble(bean.getCouponVo().getLimitValue()) > 0){
                        tv_coupon_type.setText(String.format("满%s元可用",bean.getCouponVo().getLimitValue()));
                    }else {
                        tv_coupon_type.setText("无门槛");
                    }
                    tv_coupon_type.setVisibility(View.VISIBLE);
                }else  if (bean.getCouponVo().getCouponType().equals("DIRECT_REDUCTION")){
                    tv_coupon_type.setVisibility(View.VISIBLE);
                    tv_coupon_type.setText(String.format("立减%s元", DecimalUtils.addIntStr(Double.valueOf(bean.getCouponVo().getCouponValue()))));
                }else {
                    // Any coupon type other than the three named ones hides the condition line.
                    tv_coupon_type.setVisibility(View.GONE);
                }
                tv_astrict.setText(String.format("%s至%s", DateUtils.getTimeMM(bean.getCouponVo().getStartTime()),DateUtils.getTimeMM(bean.getCouponVo().getEndTime())));
                tv_draw_title.setText(String.format("恭喜你抽中\n直播间优惠券*1"));
                if (countInt == 0){
                    tv_immediate_use.setText("立即使用");
                    tv_continue_draw.setVisibility(View.GONE);
                }else {
                    tv_immediate_use.setText("立即使用");
                    tv_continue_draw.setText("继续抽奖");
                    tv_continue_draw.setVisibility(View.VISIBLE);
                }

            }

        }

        // Replaces the main button's handler, capturing the bean directly. PARTICIPATE only
        // closes; every other type, NOT_WINNING included, reaches the listener. A promotion id of
        // "37" sends 37, and an empty one sends 0. A MATERIAL_OBJECT with prize id 12 sends 12.
        tv_immediate_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getDrawPrizeType().equals("PARTICIPATE")){
                    LotteryStatsDialog.this.dismiss();
                }else {
                    if (lotteryClickListener != null){
                        // coupons pass the promotion id, other prizes pass the prize id
                        lotteryClickListener.click("US",bean.getDrawPrizeType(),0,
                                bean.getDrawPrizeType().equals("COUPON_TYPE")?StringUtils.isEmpty(bean.getCouponVo().getCouponPromotionId())?0:Integer.parseInt(bean.getCouponVo().getCouponPromotionId()):bean.getDrawPrizeId().intValue());
                    }
                }
            }
        });
        // Continue-draw only closes the dialog and makes no listener call.
        tv_continue_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LotteryStatsDialog.this.dismiss();
            }
        });

    }
    @Override
    public void dismiss() {
        super.dismiss();

    }
}
