/*
 * Binds each flash-sale goods record into one row of a list, filling in its name, expiry, maker,
 * badges, price and action button. The base adapter calls convert for every row it binds. convert
 * first works out the sale price, decrypting it with AES when both an encrypted string and a key
 * are present. The first entry of the label list then decides the button: a reminder button when
 * the start is more than ten minutes away, a progress bar with a cart button, or an ended state.
 * The host supplies two listeners, and null checks guard each use; login state and price tips are
 * read from the application's key-value store.
 */
package cn.com.belrofen.dwcheck.seckill.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.dialog.FullDialog;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.seckill.listener.SeckillCartListener;
import cn.com.belrofen.dwcheck.utils.AESUtils;
import cn.com.belrofen.dwcheck.utils.ButtonUtil;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.view.MySeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SeckillDataAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {

    /**
     * Start times must match this pattern exactly. Any other text makes parse throw, and
     * minutesUntilStart then returns 0.
     */
    private static final String START_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own instance here. That
     * instance is reused for every row instead of being built on each bind.
     */
    private static final ThreadLocal<SimpleDateFormat> START_TIME_FORMATTER =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    return new SimpleDateFormat(START_TIME_PATTERN, Locale.getDefault());
                }
            };

    /**
     * Receives row taps as ItemClick(goodsId, activityType). While it is null, tapping a row does
     * nothing.
     */
    private AddSubListener mAddSubListener;

    public void setmAddSubListener(AddSubListener mAddSubListener) {
        this.mAddSubListener = mAddSubListener;
    }

    /**
     * Receives the subscribe, unsubscribe and add-to-cart actions. Each call carries the row's
     * current binding position.
     */
    private SeckillCartListener seckillCartListener;

    public void setSeckillCartListener(SeckillCartListener seckillCartListener) {
        this.seckillCartListener = seckillCartListener;
    }

    /**
     * Hands the row layout to the base adapter, which inflates it once for each view holder it
     * creates.
     */
    public SeckillDataAdapter() {
        super(R.layout.item_seckill_fragment);
    }

    //    获取分钟数
    private static long minutesUntilStart(String startTime) {
        // Returns the whole minutes from now until the start time; empty text, unparsable text and
        // past times all give 0. Example: a start of 15:30:00 checked at 15:12:30 gives a
        // difference of 1,050,000 ms, which is 17 minutes.
        if (TextUtils.isEmpty(startTime)) {
            return 0;
        }
        try {
            Date start = START_TIME_FORMATTER.get().parse(startTime);
            if (start == null) {
                return 0;
            }
            long diffMillis = start.getTime() - System.currentTimeMillis();
            // Integer division drops the remainder. So 10 min 59 s becomes 10, which fails
            // convert's "more than 10 minutes" test and leads to progress mode.
            return diffMillis > 0 ? diffMillis / (60 * 1000) : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Holders are recycled, so any view that one branch shows, fills or wires up keeps that state
     * in a later row unless that row sets it again. Later steps in this method deliberately
     * override earlier ones for the same badge views.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodsBean item) {
        // Removes spaces, carriage returns and line feeds from the name. When a medicine level is
        // present it is appended as "name(level)", the same format that getGoodsName builds.
        String goodsName = item.getGoodsName().replace(" ", "").replace("\r", "").replace("\n", "");
        if (!StringUtils.isEmpty(item.getMedicineLevel())) {
            helper.setText(R.id.name_tv, String.format("%s(%s)", goodsName, item.getMedicineLevel()));
        } else {
            helper.setText(R.id.name_tv, goodsName);
        }
        helper.setText(R.id.time_tv, item.getExpireTime());
        helper.setText(R.id.company_tv, item.getProductionName()); //生产厂家
        // 是否需要隐藏价格
        boolean isGone = false;
        // hasPrice is a nullable Boolean, and null keeps false. When true, the price is drawn as
        // "¥?" further down and the crossed price stays hidden.
        if (item.getHasPrice() != null) {
            isGone = item.getHasPrice();
        }

        //直播标志
        boolean isLiveShow = item.getLiveShowTips() != null
                && item.getLiveShowTips().getHasLiveShowGoods() != null
                && item.getLiveShowTips().getHasLiveShowGoods();


        // A live row hides the return-activity and super-seckill images. The label-type switch and
        // the hasSpecialPromotion check further down can show them again.
        if (isLiveShow) {
            ((ImageView) helper.getView(R.id.img_live_type)).setImageResource(R.mipmap.ic_live);
            helper.getView(R.id.ll_live_type).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
            helper.getView(R.id.mImageView_superSeckill).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_live_type).setVisibility(View.GONE);
        }
        //集采
        if (item.getCollectivePurchase() != null && item.getCollectivePurchase()) {
            helper.getView(R.id.tv_jicai).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_jicai).setVisibility(View.GONE);
        }
        // The default of 0.0 flows into the price text, where it shows as "¥0.00", and makes the
        // crossed-price check fail.
        Double salePrice = 0.0;
        try {
            // Decryption needs both the encrypted string and its key; without them the plain sale
            // price is parsed. Any exception from decryption or parsing resets the price to 0.0.
            if (!TextUtils.isEmpty(item.getSalePriceStr()) && !TextUtils.isEmpty(item.getMagicKey())) {
                salePrice = Double.parseDouble(AESUtils.decrypt(item.getSalePriceStr(), item.getMagicKey()));
            } else {
                salePrice = Double.valueOf(item.getSalePrice());
            }
        } catch (Exception e) {
            salePrice = 0.0;
        }
        helper.setText(R.id.mTextView_specifications, "规格:" + item.getAttrName());
        GlideEngine.defaultImg(((ImageView) helper.getView(R.id.img)), item.getGoodsImage());

        try {
            // Only the first bargain label is checked. A null label text throws inside the try,
            // and the special-price tag is then hidden.
            if (item.getBargainLabelList() != null
                    && !item.getBargainLabelList().isEmpty()
                    && item.getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
                helper.getView(R.id.tj_tv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tj_tv).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            helper.getView(R.id.tj_tv).setVisibility(View.GONE);
        }


        // 金销
        if (!TextUtils.isEmpty(item.getActivityType())) {
            // EXPIRED_DISCOUNT and NORMAL show a "从…起" style label picked by breakage type, and
            // only EXPIRED_DISCOUNT also shows the jinxiao image. The three discount types show a
            // fixed label. A type matching no case leaves both views as the previous bind left
            // them.
            switch (item.getActivityType()) {
                case "EXPIRED_DISCOUNT":
                    helper.getView(R.id.img_jinxiao).setVisibility(View.VISIBLE);
                    // An empty breakage type, or one matching no case, hides the discount label.
                    if (StringUtils.isEmpty(item.getBreakageType())) {
                        helper.getView(R.id.discount_label).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                        switch (item.getBreakageType()) {
                            case "THREE_DISCOUNT":
                                helper.setText(R.id.discount_label, "3折起");
                                break;
                            case "FIVE_DISCOUNT":
                                helper.setText(R.id.discount_label, "5折起");
                                break;
                            case "EIGHT_DISCOUNT":
                                helper.setText(R.id.discount_label, "8折起");
                                break;
                            default:
                                helper.getView(R.id.discount_label).setVisibility(View.GONE);
                                break;
                        }
                    }
                    break;
                // A direct discount type never shows the jinxiao image. The label text here
                // carries no "起" suffix.
                case "FIVE_DISCOUNT":
                    helper.getView(R.id.img_jinxiao).setVisibility(View.GONE);
                    helper.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                    helper.setText(R.id.discount_label, "5折");
                    break;
                case "THREE_DISCOUNT":
                    helper.getView(R.id.img_jinxiao).setVisibility(View.GONE);
                    helper.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                    helper.setText(R.id.discount_label, "3折");
                    break;
                case "EIGHT_DISCOUNT":
                    helper.getView(R.id.img_jinxiao).setVisibility(View.GONE);
                    helper.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                    helper.setText(R.id.discount_label, "8折");
                    break;
                case "NORMAL":
                    helper.getView(R.id.img_jinxiao).setVisibility(View.GONE);
                    if (StringUtils.isEmpty(item.getBreakageType())) {
                        helper.getView(R.id.discount_label).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                        switch (item.getBreakageType()) {
                            case "THREE_DISCOUNT":
                                helper.setText(R.id.discount_label, "3折起");
                                break;
                            case "FIVE_DISCOUNT":
                                helper.setText(R.id.discount_label, "5折起");
                                break;
                            case "EIGHT_DISCOUNT":
                                helper.setText(R.id.discount_label, "8折起");
                                break;
                            default:
                                helper.getView(R.id.discount_label).setVisibility(View.GONE);
                                break;
                        }
                    }
                    break;
            }
        } else {
            helper.getView(R.id.img_jinxiao).setVisibility(View.GONE);
            helper.getView(R.id.discount_label).setVisibility(View.GONE);
        }

        //大单品名称/限购描述
        if (!TextUtils.isEmpty(item.getLimitTips())) {
            helper.getView(R.id.xg_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.mTextView_bargainName, item.getLimitTips());
            helper.getView(R.id.mTextView_bargainName).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.xg_tv).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_bargainName).setVisibility(View.GONE);
        }

        //后台显示监管码
        if (item.getSupervisionCode() != null && item.getSupervisionCode()) {
            helper.getView(R.id.tv_tag_code).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_tag_code).setVisibility(View.GONE);
        }

        // The callback fires only when ButtonUtil.isFastClick() returns true, and only if a
        // listener is set at tap time.
        helper.itemView.setOnClickListener(v -> {
            if (ButtonUtil.isFastClick()) {
                if (mAddSubListener != null) {
                    mAddSubListener.ItemClick(item.getGoodsId(), item.getActivityType());
                }
            }
        });


        //购物车
        if (item.getCartNum() != null && item.getCartNum() > 0) {
            // Counts above 9999 are capped in the badge. For example, 12000 shows "9999+" and 250
            // shows "250".
            if (item.getCartNum() > 9999 ) {
                helper.setText(R.id.cart_number_tv, "9999+");
            } else {
                helper.setText(R.id.cart_number_tv, String.valueOf(item.getCartNum()));
            }

            helper.getView(R.id.cart_number_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
        }


        //建议零售价标签
        if (item.getFacePrice() != null && item.getFacePrice() > 0) {
            helper.getView(R.id.tv_jian_d).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_jian_d).setVisibility(View.GONE);
        }


        //预约/加入购物车
        try {
            // Only the first label decides the button and progress state. A null or empty list
            // drops to the ended state near the end of this block.
            if (item.getLabelList() != null && !item.getLabelList().isEmpty()) {
                // When the first label asks for the ticket price and the face price is positive,
                // salePrice becomes the face price. Both the price text and the crossed-price
                // comparison then use it.
                if (item.getLabelList().get(0).getShowTicketPrice() != null && item.getLabelList().get(0).getShowTicketPrice() && item.getFacePrice() != null && item.getFacePrice() > 0) {
                    salePrice = item.getFacePrice();
                }
                String startTime = item.getLabelList().get(0).getStartTime();
                // An empty start time skips both timed modes and leads to the ended state at the
                // final else.
                boolean isNotStartTime = TextUtils.isEmpty(startTime);
                final long minutes;
                if (isNotStartTime) {
                    minutes = 0L;
                } else {
                    minutes = minutesUntilStart(startTime);
                }
                // More than 10 minutes before the start gives reminder mode; otherwise progress
                // mode applies, including starts already passed, which count as 0. For example, 11
                // minutes shows the reminder and 10 shows progress.
                if (!isNotStartTime && minutes > 10) {
                    // An active subscription shows a red "取消提醒" button wired to unSubscribe.
                    // Otherwise a green "提醒我" button is wired to subscribe. Each click reads the
                    // binding position when it happens, so moved rows report where they are now.
                    if (item.getLabelList().get(0).getIsSubscribe() != null && item.getLabelList().get(0).getIsSubscribe()) {
                        helper.setText(R.id.mButton_submit, "取消提醒");

                        ((TextView) helper.getView(R.id.mButton_submit)).setTextColor(mContext.getResources().getColor(R.color.red));
                        ((TextView) helper.getView(R.id.mButton_submit)).setBackgroundResource(R.drawable.bg_oval_rad);
                        // A new click listener is installed only when the cart listener exists at
                        // bind time.
                        if (seckillCartListener != null) {
                            helper.getView(R.id.mButton_submit).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    seckillCartListener.unSubscribe(item.getGoodsId(), item.getPromotionId(), helper.getBindingAdapterPosition());
                                }
                            });

                        }
                    } else {
                        helper.setText(R.id.mButton_submit, "提醒我");

                        ((TextView) helper.getView(R.id.mButton_submit)).setTextColor(mContext.getResources().getColor(R.color.green_text));
                        ((TextView) helper.getView(R.id.mButton_submit)).setBackgroundResource(R.drawable.bg_oval);
                        if (seckillCartListener != null) {
                            helper.getView(R.id.mButton_submit).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    seckillCartListener.subscribe(item.getGoodsId(), item.getPromotionId(), helper.getBindingAdapterPosition());
                                }
                            });

                        }
                    }
                    helper.getView(R.id.mLinearLayout_startTime).setVisibility(View.VISIBLE);
                    helper.getView(R.id.mFrameLayout_progressbar).setVisibility(View.GONE);
                    // The limit is parsed as a double. Text that is not a number throws, and the
                    // outer catch logs it and skips the rest of this block.
                    if (item.getLabelList() != null && !item.getLabelList().isEmpty() && item.getLabelList().get(0).getCustLimitNum() != null && !TextUtils.isEmpty(item.getLabelList().get(0).getCustLimitNum()) && Double.parseDouble(item.getLabelList().get(0).getCustLimitNum()) > 0) {
                        helper.setText(R.id.mTextView_limit, String.format("限购%s%s丨", item.getLabelList().get(0).getCustLimitNum(), item.getPackageUnit()));
                    }

                    // Keeps the part after the first space and at most its first five characters.
                    // A value ending in " 09:30:00" therefore shows "09:30开始".
                    String[] timeArr = startTime.split(" ");
                    if (timeArr.length > 1) {
                        startTime = timeArr[1];
                    }
                    helper.setText(R.id.mTextView_startTime, startTime.substring(0, Math.min(5, startTime.length())) + "开始");

                    // Reminder mode hides the cart count set earlier, because nothing can be added
                    // before the sale starts.
                    helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                } else if (!isNotStartTime) { //进度条
                    helper.getView(R.id.mLinearLayout_startTime).setVisibility(View.GONE);
                    helper.getView(R.id.mFrameLayout_progressbar).setVisibility(View.VISIBLE);
                    // The bar takes the truncated integer percentage. Exactly 100 reads "已抢光"; any
                    // other value shows the sold count, 0 when null, followed by the package unit
                    // or nothing.
                    if (item.getPercentage() != null) {
                        ((MySeekBar) helper.getView(R.id.mSeeckBar_progress)).setProgress(item.getPercentage().intValue());
                        if (item.getPercentage() == 100) {
                            helper.setText(R.id.mTextView_progress, "已抢光");
                        } else {
                            String packageUnit = "";
                            if (StringUtils.isEmpty(item.getPackageUnit())) {
                                packageUnit = "";
                            } else {
                                packageUnit = item.getPackageUnit();
                            }
                            helper.setText(R.id.mTextView_progress, String.format("已抢%s%s", item.getPercentageSaleNum() == null ? 0 : item.getPercentageSaleNum(), packageUnit));
                        }
                    } else {
                        ((MySeekBar) helper.getView(R.id.mSeeckBar_progress)).setProgress(0);
                    }

                    // A null stock counts as 0, which the next check treats as sold out.
                    final int stockNum = item.getStockNum() == null ? 0 : item.getStockNum();
                    // Any one of these gives the sold-out state. The bar goes to 100, the cart
                    // count is hidden, and the button loses its listener and shows "已抢光".
                    if ((item.isSoldOut() != null && item.isSoldOut()) || stockNum <= 0 || (item.getPercentage() != null && item.getPercentage() >= 100)) {
                        helper.setText(R.id.mTextView_progress, "已抢光");
                        helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                        ((MySeekBar) helper.getView(R.id.mSeeckBar_progress)).setProgress(100);
                        ((TextView) helper.getView(R.id.mButton_submit)).setOnClickListener(null);
                        buttonState((TextView) helper.getView(R.id.mButton_submit), "已抢光", R.drawable.shape_btn_pinkff9db5, R.color.white);

                    } else {
                        // An empty promotion status is handled the same way as sold out.
                        String promotionStatus = item.getLabelList().get(0).getPromotionStatus();
                        if (TextUtils.isEmpty(promotionStatus)) {
                            helper.setText(R.id.mTextView_progress, "已抢光");
                            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                            ((MySeekBar) helper.getView(R.id.mSeeckBar_progress)).setProgress(100);
                            ((TextView) helper.getView(R.id.mButton_submit)).setOnClickListener(null);
                            buttonState((TextView) helper.getView(R.id.mButton_submit), "已抢光", R.drawable.shape_btn_pinkff9db5, R.color.white);
                        } else {
                            // ONGOING and NOTSTARTED both offer add-to-cart, or "请联系商务" with no
                            // new listener when a limit promotion applies. FINISH and any unknown
                            // status show "已结束" with no listener.
                            switch (promotionStatus) {
                                case "ONGOING":
                                    //活动进行中
                                    buttonState((TextView) helper.getView(R.id.mButton_submit),
                                            item.isHasLimitPromotion() ? "请联系商务" : "加入购物车",
                                            R.drawable.shape_btn_redf82459,
                                            R.color.white
                                    );
                                    // Only rows without a limit promotion get the cart callback
                                    // here.
                                    if (!item.isHasLimitPromotion()) {

                                        ((TextView) helper.getView(R.id.mButton_submit)).setOnClickListener(v -> {
                                            if (seckillCartListener != null) {
                                                seckillCartListener.cart(item, helper.getBindingAdapterPosition(), v);
                                            }
                                        });
                                    }
                                    //购物车
                                    if (item.getCartNum() != null && item.getCartNum() > 0) {
                                        // The cart badge is recomputed with the same 9999+ cap as
                                        // above, because progress mode owns the badge.
                                        if (item.getCartNum() > 9999) {
                                            helper.setText(R.id.cart_number_tv, "9999+");
                                        } else {
                                            helper.setText(R.id.cart_number_tv, item.getCartNum().toString());
                                        }
                                        helper.getView(R.id.cart_number_tv).setVisibility(View.VISIBLE);
                                    } else {
                                        helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                                    }
                                    break;
                                // This case adds a ClickDoubleIntercept check inside the click,
                                // which drops a tap when isFastClick() returns true.
                                case "NOTSTARTED":
                                    //活动未开始
                                    helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                                    buttonState((TextView) helper.getView(R.id.mButton_submit),
                                            item.isHasLimitPromotion() ? "请联系商务" : "加入购物车",
                                            R.drawable.shape_btn_redf82459,
                                            R.color.white
                                    );
                                    if (!item.isHasLimitPromotion()) {
                                    ((TextView) helper.getView(R.id.mButton_submit)).setOnClickListener(v -> {
                                        if (seckillCartListener != null) {
                                            if (ClickDoubleIntercept.isFastClick()) {
                                                return;
                                            }
                                            seckillCartListener.cart(item, helper.getBindingAdapterPosition(), v);
                                        }
                                    });
                                    }
                                    //购物车
                                    if (item.getCartNum() != null && item.getCartNum() > 0) {
                                        if (item.getCartNum() > 9999) {
                                            helper.setText(R.id.cart_number_tv, "9999+");
                                        } else {
                                            helper.setText(R.id.cart_number_tv, item.getCartNum().toString());
                                        }
                                        helper.getView(R.id.cart_number_tv).setVisibility(View.VISIBLE);
                                    } else {
                                        helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                                    }
                                    break;
                                case "FINISH":
                                default:
                                    helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                                    buttonState((TextView) helper.getView(R.id.mButton_submit), "已结束", R.drawable.shape_btn_pinkff9db5, R.color.white);
                                    ((TextView) helper.getView(R.id.mButton_submit)).setOnClickListener(null);
                                    helper.setText(R.id.mTextView_progress, "已抢光");
                                    helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }
                } else {
                    ((TextView) helper.getView(R.id.mButton_submit)).setOnClickListener(null);
                    // A label without a start time shows "已结束" with the click listener removed.
                    buttonState((TextView) helper.getView(R.id.mButton_submit), "已结束", R.drawable.shape_btn_pinkff9db5, R.color.white);
                }
            } else {
                // An empty label list hides the suggested-price tag and the cart count and shows
                // the ended, sold-out state.
                helper.getView(R.id.tv_jian_d).setVisibility(View.GONE);
                helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                buttonState((TextView) helper.getView(R.id.mButton_submit), "已结束", R.drawable.shape_btn_pinkff9db5, R.color.white);
                ((TextView) helper.getView(R.id.mButton_submit)).setOnClickListener(null);
                helper.setText(R.id.mTextView_progress, "已抢光");
                helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception in this block is only logged. Whatever views were already updated keep
            // their new state, and the remaining views keep the previous bind's state.
            Log.e(TAG, "convert: " + e.getMessage());
        }


        if (!isGone) {
            // The "0.00" pattern always gives two decimals, so 12.5 prints as "12.50".
            DecimalFormat format = new DecimalFormat("0.00");
            // 秒杀元素下的最低价格
            try {
                String p = String.format("¥%s", format.format(salePrice));

                // Enlarges only the integer digits between "¥" and the decimal point. For 12.5 the
                // text is "¥12.50", "." is at index 3, and the span covers "12". If no decimal
                // separator is found, setSpan throws and the catch shows "¥0.00".
                int symbolIndex = p.indexOf(format.getDecimalFormatSymbols().getDecimalSeparator());
                SpannableStringBuilder sp = new SpannableStringBuilder(p);
                // The size argument of TextAppearanceSpan is in pixels, so the integer digits
                // render at 50 px in bold.
                TextAppearanceSpan bigSpan = new TextAppearanceSpan(null, Typeface.BOLD, 50, null, null);
                sp.setSpan(bigSpan, 1, symbolIndex, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.setText(R.id.price_one_tv, sp);
            } catch (Exception e) {
                helper.setText(R.id.price_one_tv, "¥0.00");
            }

        } else {
            // A hidden price shows "¥?", and the span enlarges only the question mark at index 1.
            SpannableStringBuilder sp = new SpannableStringBuilder("¥?");
            TextAppearanceSpan bigSpan = new TextAppearanceSpan(null, Typeface.BOLD, 50, null, null);
            sp.setSpan(bigSpan, 1, 2, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.price_one_tv, sp);
        }

        // 判断是否登录
        if (TextUtils.isEmpty(BaseApplication.getKV().decodeString("Authorization", ""))) {
            // With no stored Authorization token, the progress text reads "已抢光" and the bar is
            // full. This overrides whatever the label logic set above.
            helper.setText(R.id.mTextView_progress, "已抢光");
            ((MySeekBar) helper.getView(R.id.mSeeckBar_progress)).setProgress(100);
        }

        // A non-empty priceTips value replaces the price block with the tips text and skips the
        // crossed-price logic.
        String priceTips = BaseApplication.getKV().decodeString("priceTips");
        if (TextUtils.isEmpty(priceTips)) {
            helper.getView(R.id.message_show_one_rl).setVisibility(View.GONE);
            helper.getView(R.id.message_show_two_rl).setVisibility(View.VISIBLE);
            //划线价
            if (!TextUtils.isEmpty(item.getCrossedPrice())) {
                // The crossed price shows only when it is positive, the price is not hidden, and
                // salePrice is positive but lower. For example, crossed "15.00" with sale 12.5
                // shows a struck "¥15.00". OR-ing the strike flag keeps the paint's other flags.
                if (Double.parseDouble(item.getCrossedPrice()) > 0 && !isGone && salePrice > 0 && salePrice < Double.parseDouble(item.getCrossedPrice())) {
                    helper.getView(R.id.price_two_tv).setVisibility(View.VISIBLE);
                    helper.setText(R.id.price_two_tv, "¥" + item.getCrossedPrice());
                    ((TextView) helper.getView(R.id.price_two_tv)).getPaint().setFlags(((TextView) helper.getView(R.id.price_two_tv)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    helper.getView(R.id.price_two_tv).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.price_two_tv).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.message_show_one_rl).setVisibility(View.VISIBLE);
            helper.getView(R.id.message_show_two_rl).setVisibility(View.GONE);
            helper.setText(R.id.message_show_one_tv, priceTips);
        }
        try {
            // The activity row hides only when there are no limit tips and the first
            // comma-separated part of the first label description is empty. A missing list, label
            // or description throws, which also hides it.
            if (TextUtils.isEmpty(item.getLimitTips()) && TextUtils.isEmpty(item.getLabelList().get(0).getLabelDesc().split(",")[0])) {
                helper.getView(R.id.mRelativeLayout_activity).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.mRelativeLayout_activity).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            helper.getView(R.id.mRelativeLayout_activity).setVisibility(View.GONE);
        }
        try {
            //专场标识
            if (item.getIsSpecial() != null && item.getIsSpecial()) {
                helper.getView(R.id.mTextView_special).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.mTextView_special).setVisibility(View.GONE);
            }
            //赠品
            helper.getView(R.id.fl_zengpin).setVisibility(View.GONE);
            // A null label type throws in the switch, and the catch hides all four badge views. A
            // type matching no case leaves them as the last bind set them.
            switch (item.getLabelList().get(0).getLabelType()) {
                case "REDUCE_PACKAGE": //满减
                case "REDUCE_SINGLE":
                    helper.getView(R.id.mTextView_type).setVisibility(View.VISIBLE);
                    helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
                    helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
                    helper.getView(R.id.mImageView_superSeckill).setVisibility(View.GONE);
                    break;
                case "GIFT_PACKAGE": //满赠
                case "GIFT_SINGLE":
                    helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
                    helper.getView(R.id.mTextView_gift).setVisibility(View.VISIBLE);
                    helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
                    helper.getView(R.id.mImageView_superSeckill).setVisibility(View.GONE);
                    break;
                case "EXCHANGE_GIFT":
                case "EXCHANGE": //换购
                    helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
                    helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
                    helper.getView(R.id.mTextView_exchange).setVisibility(View.VISIBLE);
                    helper.getView(R.id.mImageView_superSeckill).setVisibility(View.GONE);
                    // Only the first gift's image is checked. A missing gift list throws into the
                    // catch below, and the gift frame stays hidden.
                    if (!StringUtils.isEmpty(item.getLabelList().get(0).getGiftList().get(0).getGiftImage())) {
                        helper.getView(R.id.fl_zengpin).setVisibility(View.VISIBLE);
                        MedicineViewHolder.loadImage((ImageView) helper.getView(R.id.img_zeng),
                                item.getLabelList().get(0).getGiftList().get(0).getGiftImage(), 10);
                    }
                    break;
                // SUPER_SECKILL shows its image and hides the activity row, overriding the
                // visibility decided above. SECKILL below hides all badges and the activity row.
                case "SUPER_SECKILL": //超级秒杀
                    helper.getView(R.id.mImageView_superSeckill).setVisibility(View.VISIBLE);
                    helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
                    helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
                    helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
                    helper.getView(R.id.mRelativeLayout_activity).setVisibility(View.GONE);
                    break;
                case "SECKILL": //秒杀
                    helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
                    helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
                    helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
                    helper.getView(R.id.mImageView_superSeckill).setVisibility(View.GONE);
                    helper.getView(R.id.mRelativeLayout_activity).setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
            helper.getView(R.id.mImageView_superSeckill).setVisibility(View.GONE);
        }

        //无药返销
        GlideEngine.noCacheImg((ImageView) helper.getView(R.id.img_return_ac), "wyyyt-prod/123321.png");


        // A special promotion swaps the super-seckill image for the return-activity image. This
        // runs after the label switch and the live check, so it overrides both.
        if (item.getHasSpecialPromotion() != null && item.getHasSpecialPromotion()) {
            helper.getView(R.id.mImageView_superSeckill).setVisibility(View.GONE);
            helper.getView(R.id.img_return_ac).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
        }


        // The unit suffix is appended to the price as "/unit".
        helper.setText(R.id.mTextView_unit, "/" + item.getPackageUnit());
        try {
            // Only the text before the first comma is shown. For example, "满100减10,限时" shows
            // "满100减10".
            String labelDesc = item.getLabelList().get(0).getLabelDesc().split(",")[0];
            if (!TextUtils.isEmpty(labelDesc)) {
                helper.getView(R.id.mTextView_labelDesc).setVisibility(View.VISIBLE);
                helper.setText(R.id.mTextView_labelDesc, labelDesc);
            } else {
                helper.getView(R.id.mTextView_labelDesc).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            helper.getView(R.id.mTextView_labelDesc).setVisibility(View.GONE);
        }

        // Tapping the activity row opens a full-width dialog at the bottom of the screen. It shows
        // the first label's full description, a category word and the limit tips.
        helper.getView(R.id.mRelativeLayout_activity).setOnClickListener(v -> {
            String desc = "";
            String tipsStr = "";
            try {
                // REDUCE_* maps to "满减", GIFT_* to "满赠", EXCHANGE to "换购", and any type containing
                // SECKILL to "秒杀". Any other type, EXCHANGE_GIFT included, gives an empty string;
                // a missing label leaves both strings empty.
                tipsStr = item.getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") || item.getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE") ? "满减" : (item.getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") || item.getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE") ? "满赠" : (item.getLabelList().get(0).getLabelType().equals("EXCHANGE") ? "换购" : (item.getLabelList().get(0).getLabelType().contains("SECKILL") ? "秒杀" : "")));
                desc = item.getLabelList().get(0).getLabelDesc();
            } catch (Exception e) {
            }
            // The window attributes are applied after show(), setting bottom gravity, full width
            // and wrap-content height.
            FullDialog dialog = new FullDialog(mContext, desc, tipsStr, item.getLimitTips());
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        });
    }

    /**
     * Sets only the button's text, background and text colour. Callers set or clear the click
     * listener separately.
     */
    private void buttonState(TextView view, String text, int drawableResId, int colorResId) {
        view.setText(text);
        view.setBackgroundResource(drawableResId);
        view.setTextColor(mContext.getResources().getColor(colorResId));
    }

    /**
     * Builds "name(level)" when a medicine level is present, otherwise the bare name. For example,
     * "Aspirin" with level "A" gives "Aspirin(A)".
     */
    private String getGoodsName(String goodsName, String medicineLevel) {
        String goodsNameStr = "";
        if (!StringUtils.isEmpty(medicineLevel)) {
            goodsNameStr = String.format("%s(%s)", goodsName, medicineLevel);
        } else {
            goodsNameStr = goodsName;
        }
        return goodsNameStr;
    }

}
