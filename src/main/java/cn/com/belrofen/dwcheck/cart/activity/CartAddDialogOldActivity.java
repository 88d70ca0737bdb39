/*
 * Shows a bottom-aligned add-to-cart sheet for one goods item. initData picks a bean from the
 * "data" extra according to the "type" extra, fills the views from it and seeds inputEt with one
 * middle package (or 1). The plus and minus buttons step that count by the middle package and
 * clamp it to stock, and a TextWatcher recomputes the total on each change. insertCart sends the
 * count to presenter.addCart, whose callbacks either finish with result code 3, show an error, or
 * send a follow-up inputCart through mHandler. The fields type, number, currentNum and option
 * carry state between the clicks and those callbacks.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseBackActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.bean.vo.QuickGoodsResult;
import cn.com.belrofen.dw_check.bean.vo.SearchGoods;
import cn.com.belrofen.dw_check.bean.vo.TodaySpecial;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.bean.GoodsSpecBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.contract.CartAddDialogContract;
import cn.com.belrofen.dwcheck.cart.listener.SoftKeyBoardListener;
import cn.com.belrofen.dwcheck.cart.presenter.CartAddDialogPresenter;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.search.event.SearchMessage;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.utils.RegexUtils;
import cn.com.belrofen.dwcheck.utils.ScreenUtils;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;
import cn.com.belrofen.dwcheck.view.recyclerview.MaxRecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Of the View callbacks at the end of this class, resultAddCart, resultInputCart and the 1088 case
 * of addCartErr close the sheet. The others update the field, show a message or send a follow-up
 * request while the sheet stays open.
 */
public class CartAddDialogOldActivity extends BaseBackActivity<CartAddDialogPresenter> implements CartAddDialogContract.View<ApiResponse> {

    @BindView(R.id.add_cart_tv)
    TextView addCartTv;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_ck_look)
    ImageView img_ck_look;
    @BindView(R.id.middle_number_tv)
    TextView middleNumberTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.piece_tv)
    TextView pieceTv;
    @BindView(R.id.plus_iv)
    ImageView plusIv;
    @BindView(R.id.price_one_tv)
    TextView priceOneTv;
    @BindView(R.id.reduce_iv)
    ImageView reduceIv;
    @BindView(R.id.stock_tv)
    TextView stockTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.retail_price)
    TextView retailPrice;
    @BindView(R.id.spec_max_rv)
    MaxRecyclerView spec_max_rv;
    @BindView(R.id.mTextView_unit)
    TextView mTextView_unit;
    @BindView(R.id.mTextView_specifications)
    TextView mTextView_specifications;
    @BindView(R.id.tj_tv)
    TextView tjTv;
    @BindView(R.id.xg_tv)
    TextView xgTv;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.original_price)
    TextView original_price;
    @BindView(R.id.mLinearLayout_stock)
    LinearLayout mLinearLayout_stock;
    @BindView(R.id.mTextView_seckll)
    TextView mTextView_seckll;
    @BindView(R.id.zbz_tv)
    TextView zbz_tv;

    /**
     * Created in initView. The Done action uses it to hide the keyboard before it checks the typed
     * count.
     */
    InputMethodUtil inputMethodUtil;
    /**
     * initData fills at most one of these five bean fields, chosen by type: "1" and
     * "combination_package" use mCommentBean, "2" mTodaySpecial, "3" mHomeClassifyGoods, "4"
     * mGoodsList and "5" quickGoodsList. The rest stay null, so many checks below use a null bean
     * to skip a branch, and the icon re-sync after plus, minus and initData runs only for the
     * mCommentBean types.
     */
    private TodaySpecial mTodaySpecial;
    private CommentBean.GoodsBean mCommentBean;
    private HomeClassifyGoods.GoodsList mHomeClassifyGoods;
    private SearchGoods.GoodsList mGoodsList;
    private QuickGoodsResult.GoodsList quickGoodsList;
    /**
     * Taken from the intent in initData and compared with equals in nearly every handler, so
     * initData has to run before any click, watcher or presenter callback reads it.
     */
    private String type;
    private Runnable mRunnable;
    /**
     * Working count for the plus and minus buttons. onViewClicked parses inputEt into it, then
     * steps and clamps it, and resultAddCartForVerify later writes it back into inputEt for
     * options 2 and 3.
     */
    private int number = 0;
    private int currentId = -1;
    /**
     * List position passed in by the caller and returned unchanged in the result intents of
     * resultAddCart and resultInputCart.
     */
    private int position = 0;
    /**
     * Count captured by insertCart at submit time. mHandler sends it as cartNum in the follow-up
     * inputCart request, and both success callbacks return it as the "current" extra.
     */
    private int currentNum = 0;
    private boolean no = false;
    /**
     * Tells resultAddCartForVerify which action came last: insertCart sets 1, the plus button 2
     * and the minus button 3. While it holds its starting -1, no branch there runs.
     */
    private int option = -1;
    /**
     * Window captured in initView. The keyboard listener pads its decor view, so it must be
     * assigned before the keyboard first appears.
     */
    Window win;

    /**
     * Read from the "isSeckill" extra. When true, initData hides the stock row and coupon tag and
     * shows the first label's description, and the TextWatcher skips its purchase-limit cap.
     */
    private boolean isSeckill = false;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // A message with arg1 of 1 broadcasts the "com.message.broadcast" action with a number
            // extra of 1, whatever its what value is.
            if (msg.arg1 == 1) {
                Intent intent = new Intent();
                intent.setAction("com.message.broadcast");
                intent.putExtra("number", 1);
                sendBroadcast(intent);
            }
            if (msg.what == 2) {

                // What 2 and 3 behave the same. msg.obj must be a String, and the cursor moves to
                // its end so further typing appends. For example, obj "20" sets the text to 20 and
                // the selection to 2. The setText also reruns the TextWatcher.
                String inputStr = (String) msg.obj;
                inputEt.setText(inputStr);
                inputEt.setSelection(inputStr.length());

                mHandler.removeCallbacks(mRunnable);

            }
            if (msg.what == 3) {

                String inputStr = (String) msg.obj;
                inputEt.setText(inputStr);
                inputEt.setSelection(inputStr.length());

                mHandler.removeCallbacks(mRunnable);

            }
            // Sends the follow-up inputCart request for type "1": goodsId, limitNum and cartNum
            // from currentNum, each turned into text by appending "". The bean check stops a
            // message for another type from acting, and the following branches do the same for
            // types 2 to 5 with their own bean. For example, goods 301, limit 0 and currentNum 20
            // send {goodsId=301, limitNum=0, cartNum=20}.
            if (msg.what == 11 && mCommentBean != null) {
                L.show("00 == " + currentNum);
                Map<String, String> params = new HashMap<>();
                params.put("goodsId", mCommentBean.getGoodsId() + "");
                params.put("limitNum", mCommentBean.getLimitNum() + "");
                params.put("cartNum", currentNum + "");
                presenter.inputCart(params);
            }
            if (msg.what == 12 && mTodaySpecial != null) {
                L.show("11");

                Map<String, String> params = new HashMap<>();
                params.put("goodsId", mTodaySpecial.getGoodsId() + "");
                params.put("limitNum", mTodaySpecial.getLimitNum() + "");
                params.put("cartNum", currentNum + "");
                presenter.inputCart(params);
            }
            if (msg.what == 13 && mHomeClassifyGoods != null) {
                L.show("22");

                Map<String, String> params = new HashMap<>();
                params.put("goodsId", mHomeClassifyGoods.getGoodsId() + "");
                params.put("limitNum", mHomeClassifyGoods.getLimitNum() + "");
                params.put("cartNum", currentNum + "");
                presenter.inputCart(params);
            }
            if (msg.what == 14 && mGoodsList != null) {
                L.show("33");

                Map<String, String> params = new HashMap<>();
                params.put("goodsId", mGoodsList.getGoodsId() + "");
                params.put("limitNum", mGoodsList.getLimitNum() + "");
                params.put("cartNum", currentNum + "");
                presenter.inputCart(params);
            }
            if (msg.what == 15 && quickGoodsList != null) {
                L.show("44");

                Map<String, String> params = new HashMap<>();
                params.put("goodsId", quickGoodsList.getGoodsId() + "");
                params.put("limitNum", quickGoodsList.getLimitNum() + "");
                params.put("cartNum", currentNum + "");
                presenter.inputCart(params);
            }

        }
    };
    /**
     * Stored cart count, read once in initView with a fallback for a value kept as text.
     */
    int cartNum = 0;

    /**
     * Hides the soft keyboard attached to the window of input. A null view or a missing service is
     * skipped, and any exception from the lookup is printed instead of thrown, so onResume can
     * call it at any time.
     */
    public static void hideInputManager(Context context, View input) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(INPUT_METHOD_SERVICE);
            if (input != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives inputEt focus at once, then waits 200 ms on a Timer thread before it asks the
     * InputMethodManager to show the keyboard for that field.
     */
    private void initEditeVisible() {
        inputEt.setFocusable(true);
        inputEt.setFocusableInTouchMode(true);
        inputEt.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) CartAddDialogOldActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(inputEt, 0);
            }

        }, 200);
    }

    /**
     * Whole-string match of one or more ASCII digits that an int holds. "12" passes, while "",
     * "-3", "1.0", " 5" and "2147483648" fail.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]{1,10}");
        Matcher matcher = pattern.matcher(str);
        // The ten-digit cap keeps Long.parseLong in range, so only the int bound needs checking:
        // "2147483647" passes, while "9999999999" matches the pattern but fails the comparison.
        return matcher.matches() && Long.parseLong(str) <= Integer.MAX_VALUE;
    }

    /**
     * VIP flag read from MMKV in initData, with false as the default. The six- and seven-argument
     * setTotalPrice overloads read MMKV again instead of using this field.
     */
    private Boolean isVip;

    @Override
    protected void initData() {
        // Reads the three extras first. type has no default here, so the caller must always pass
        // it.
        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", 0);
        isSeckill = getIntent().getBooleanExtra("isSeckill", false);
        isVip = MMKV.defaultMMKV().decodeBool("isVip", false);
        // Type "1" reads a CommentBean.GoodsBean. Besides filling the views, it asks the presenter
        // for the activity spec, masks the price when hasPrice is true, builds the coupon tag and,
        // in seckill mode, swaps the stock row for the seckill label.
        if (type.equals("1")) {
            mCommentBean = (CommentBean.GoodsBean) getIntent().getSerializableExtra("data");
            if (mCommentBean != null) {

                Map<String, Object> params = new HashMap<>();
                params.put("goodsId", mCommentBean.getGoodsId());
                params.put("activityType", mCommentBean.getGoodsId());
                presenter.activitySpec(params);

                // Package goods, whose erpCode starts with "PACKAGE", load a fixed group image
                // without caching when they have no image of their own. Every other case goes
                // through GlideEngine.defaultImg, including an empty image on goods that are not
                // packages.
                if (!StringUtils.isEmpty(mCommentBean.getErpCode()) && mCommentBean.getErpCode().startsWith("PACKAGE")) {
                    if (!StringUtils.isEmpty(mCommentBean.getGoodsImage())) {
                        GlideEngine.defaultImg(img, mCommentBean.getGoodsImage());
                    } else {
                        GlideEngine.noCacheImg(img, "web/default/group_01.jpg");

                    }
                } else {
                    GlideEngine.defaultImg(img, mCommentBean.getGoodsImage());
                }

                // A missing attribute name still shows the "规格:" prefix with nothing after it. The
                // unit gets its leading slash only when present, so packageUnit "box" shows "/box"
                // and an empty one shows nothing.
                mTextView_specifications.setText("规格:" + (StringUtils.isEmpty(mCommentBean.getAttrName()) ? "" : mCommentBean.getAttrName()));
                mTextView_unit.setText(StringUtils.isEmpty(mCommentBean.getPackageUnit()) ? "":"/"+mCommentBean.getPackageUnit());
                nameTv.setText(ThinBoldSpan.getDeafultSpanString(this, mCommentBean.getGoodsName() + ""));
                timeTv.setText(mCommentBean.getExpireTime() + "");
                companyTv.setText(mCommentBean.getProductionName() + "");

                // Formats the sale price with exactly two decimals, so 12.5 becomes "12.50". The
                // integer part can then be found by the position of the decimal separator.
                NumberFormat nf = new DecimalFormat("0.00");

                // A true hasPrice masks the price: the unit price becomes "¥?", the coupon tag is
                // hidden and setTotalPrice shows "¥?" as the total. A null flag counts as false.
                boolean hasPrice = mCommentBean.getHasPrice() != null && mCommentBean.getHasPrice();
                ColorStateList redColors = ColorStateList.valueOf(0xffff0d0f);


                String line = nf.format(mCommentBean.getSalePrice());

                if (hasPrice) {
                    // Only the "?" (index 1 to 2) gets the bold 60-pixel text appearance. No
                    // colour is given, so it keeps the view's own colour.
                    SpannableStringBuilder builder = SpannableStringBuilder.valueOf("¥?");
                    builder.setSpan(
                            new TextAppearanceSpan(null, Typeface.BOLD, 60, null, null),
                            1,
                            2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    priceOneTv.setText(builder);

                } else {
                    // 价格整数部分
                    int length = ("¥" + line).indexOf(((DecimalFormat) nf).getDecimalFormatSymbols().getDecimalSeparator());

                    // 价格
                    if (!StringUtils.isEmpty(line)) {
                        // length is the index of the decimal separator in the "¥"-prefixed text,
                        // so the span from 1 to length covers the integer digits. For example,
                        // "¥12.50" has its separator at 3, so "12" becomes bold, red and 60
                        // pixels, while "¥" and ".50" keep the view's style.
                        SpannableStringBuilder builder = SpannableStringBuilder.valueOf("¥" + line);
                        builder.setSpan(
                                new TextAppearanceSpan(null, Typeface.BOLD, 60, redColors, null),
                                1,
                                length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        priceOneTv.setText(builder);

                    }
                }
                // Seeds the count with one middle package, or "1" when that is null. The
                // TextWatcher is added only at the end of initData, so this setText does not
                // recompute the total. The explicit setTotalPrice call further down does that.
                inputEt.setText(mCommentBean.getMiddlePackage() == null ? "1" : mCommentBean.getMiddlePackage() + "");


                if (!StringUtils.isEmpty(mCommentBean.getVipPrice())) {
                    original_price.setVisibility(View.GONE);
                    original_price.setText(StringUtils.isEmpty(mCommentBean.getCrossedPrice()) ? "" : "原价 " + mCommentBean.getCrossedPrice());
                } else {
                    original_price.setVisibility(View.GONE);
                }
                // A null stock leaves the view untouched. Above 1000 a fixed label replaces the
                // number, and otherwise the exact count shows: 1001 gives the label and 1000 shows
                // "1000".
                if (mCommentBean.getStockNum() != null) {
                    if (mCommentBean.getStockNum() > 1000) {
                        stockTv.setText("充 裕");
                    } else {
                        stockTv.setText(String.format("%s", mCommentBean.getStockNum()));

                    }
                }


                // isSub treats a null isMiddlePackage as false. For example, a middle package of
                // 10 with isMiddlePackage true shows "10/不可拆零", and a null middle package shows
                // "1/可拆零".
                boolean isSub = mCommentBean.getIsMiddlePackage() != null && mCommentBean.getIsMiddlePackage();
                zbz_tv.setText(String.format("%s/%s", mCommentBean.getMiddlePackage() != null ? mCommentBean.getMiddlePackage() : "1", isSub ? "不可拆零" : "可拆零"));
                middleNumberTv.setText(mCommentBean.getExpireTime());
                pieceTv.setText(!StringUtils.isEmpty(mCommentBean.getPackageNum()) ? mCommentBean.getPackageNum() : "");
                // The coupon tag is chosen in this order. A real amount (not empty, "0" or "0.00")
                // shows "减:" with the amount, so coupon "5" gives "减:5". Otherwise a
                // showCouponTips of "true" shows just "减". Otherwise the tag is hidden. A masked
                // price hides the tag in both shown cases.
                if (!TextUtils.isEmpty(mCommentBean.getCoupon()) && !"0".equals(mCommentBean.getCoupon()) && !"0.00".equals(mCommentBean.getCoupon())) {
                    if (!hasPrice) {
                        couponTv.setText(String.format("减:%s", mCommentBean.getCoupon()));
                        couponTv.setVisibility(View.VISIBLE);
                    } else {
                        couponTv.setVisibility(View.GONE);
                    }
                } else if (!TextUtils.isEmpty(mCommentBean.getShowCouponTips()) && mCommentBean.getShowCouponTips().equals("true")) {
                    if (!hasPrice) {
                        couponTv.setText("减");
                        couponTv.setVisibility(View.VISIBLE);
                    } else {
                        couponTv.setVisibility(View.GONE);
                    }
                } else {
                    couponTv.setVisibility(View.GONE);
                }

                // First total for the seeded count, with the price mask applied. Later changes
                // reach the same overload through the TextWatcher and the plus and minus buttons.
                setTotalPrice(mCommentBean.getSalePrice(), mCommentBean.getCrossedPrice(), mCommentBean.getPromotionPrice(), mCommentBean.getShowCouponTips(), mCommentBean.getCoupon(), mCommentBean.getVipPrice(), hasPrice);

                // Seckill goods hide the stock row and coupon tag and show the first label's
                // description. A null or empty label list is caught and logged, which leaves the
                // layout's text in the seckill view.
                if (isSeckill) {
                    mLinearLayout_stock.setVisibility(View.GONE);
                    mTextView_seckll.setVisibility(View.VISIBLE);
                    couponTv.setVisibility(View.GONE);
                    try {
                        mTextView_seckll.setText(mCommentBean.getLabelList().get(0).getLabelDesc());
                    } catch (Exception e) {
                        Log.e(CartAddDialogOldActivity.class.getSimpleName(), e.getMessage());
                    }
                }

            }
        } else if (type.equals("2")) {
            // Type "2" reads a TodaySpecial. Its sale price is text, and the mask comes from
            // getHasHiddenPrice, which hides only the unit price and the coupon tag. The
            // five-argument setTotalPrice it uses has no mask.
            mTodaySpecial = (TodaySpecial) getIntent().getSerializableExtra("data");
            if (mTodaySpecial != null) {
                GlideEngine.defaultImg(img, mTodaySpecial.getGoodsImage());
                nameTv.setText(ThinBoldSpan.getDeafultSpanString(this, mTodaySpecial.getGoodsName() + ""));
                timeTv.setText(mTodaySpecial.getExpireTime() + "");
                companyTv.setText(mTodaySpecial.getProductionName() + "");
                boolean hasPrice = mTodaySpecial.getHasHiddenPrice() != null && mTodaySpecial.getHasHiddenPrice();
                if (!hasPrice){
                    priceOneTv.setText(mTodaySpecial.getSalePrice() + "");
                }else {
                    priceOneTv.setText("?");
                }

                pieceTv.setText(mTodaySpecial.getPackageNum() + "");
                // A middle package of 0 seeds the count with "1", and any other value seeds the
                // package size, so 6 seeds "6".
                inputEt.setText(mTodaySpecial.getMiddlePackage() == 0 ? "1" : mTodaySpecial.getMiddlePackage() + "");
                // The retail price shows with a "¥" prefix only when present, and its view is
                // hidden otherwise. Types 3, 4 and 5 repeat this rule.
                if (!TextUtils.isEmpty(mTodaySpecial.getRetailPrice())) {
                    retailPrice.setText("¥" + mTodaySpecial.getRetailPrice());
                    retailPrice.setVisibility(View.VISIBLE);
                } else {
                    retailPrice.setVisibility(View.GONE);
                }
                // Uses the same real-amount test as type "1", but the tag shows the amount
                // followed by "元优惠券", for example "5元优惠券". The case with only the tips flag shows
                // "优惠券".
                if (!TextUtils.isEmpty(mTodaySpecial.getCoupon()) && !"0".equals(mTodaySpecial.getCoupon()) && !"0.00".equals(mTodaySpecial.getCoupon())) {
                    if (!hasPrice){
                        couponTv.setText(String.format("%s元优惠券", mTodaySpecial.getCoupon()));
                        couponTv.setVisibility(View.VISIBLE);
                    }else{
                        couponTv.setVisibility(View.GONE);
                    }
                } else if (!TextUtils.isEmpty(mTodaySpecial.getShowCouponTips()) && mTodaySpecial.getShowCouponTips().equals("true")) {
                    if (!hasPrice){
                        couponTv.setText("优惠券");
                        couponTv.setVisibility(View.VISIBLE);
                    }else{
                        couponTv.setVisibility(View.GONE);
                    }
                } else {
                    couponTv.setVisibility(View.GONE);
                }
                if (mTodaySpecial.getStockNum() > 1000) {
                    stockTv.setText("充裕");
                } else {
                    stockTv.setText(String.format("%s", mTodaySpecial.getStockNum()));

                }
                middleNumberTv.setText(mTodaySpecial.getExpireTime());
                // The total is computed only when the sale price text is non-empty, since
                // Double.parseDouble throws on an empty string. The unmasked five-argument
                // overload is used.
                if (!TextUtils.isEmpty(mTodaySpecial.getSalePrice())){
                    setTotalPrice(Double.parseDouble(mTodaySpecial.getSalePrice()), mTodaySpecial.getCrossedPrice(), mTodaySpecial.getShowCouponTips(), mTodaySpecial.getCoupon(), "");
                }


                // Each label is checked against "特价" and "限购". A match shows the matching tag and
                // the prompt with labelNotes, or an empty prompt when the notes are missing. A
                // non-empty list with neither label leaves all three views as the layout set them;
                // only an empty or null list hides them.
                List<BarginLabel> bargainLabelList = mTodaySpecial.getBargainLabelList();
                if (bargainLabelList != null && bargainLabelList.size() > 0) {
                    for (int i = 0; i < bargainLabelList.size(); i++) {
                        if (bargainLabelList.get(i).getPromotionLabel().equals("特价")) {
                            tjTv.setVisibility(View.VISIBLE);
                            promptTv.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(mTodaySpecial.getLabelNotes())) {
                                promptTv.setText("");
                            } else {
                                promptTv.setText(String.format("%s", mTodaySpecial.getLabelNotes()));
                            }
                        }
                        if (bargainLabelList.get(i).getPromotionLabel().equals("限购")) {
                            xgTv.setVisibility(View.VISIBLE);
                            promptTv.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(mTodaySpecial.getLabelNotes())) {
                                promptTv.setText("");
                            } else {
                                promptTv.setText(mTodaySpecial.getLabelNotes() + "");
                            }
                        }
                    }
                } else {
                    tjTv.setVisibility(View.GONE);
                    xgTv.setVisibility(View.GONE);
                    promptTv.setVisibility(View.GONE);
                }
            }
        } else if (type.equals("3")) {
            // Type "3" reads a HomeClassifyGoods.GoodsList. Its stock is text that is parsed
            // before each comparison, and unlike types 2, 4 and 5 it shows no promotion labels.
            mHomeClassifyGoods = (HomeClassifyGoods.GoodsList) getIntent().getSerializableExtra("data");
            if (mHomeClassifyGoods != null) {
                GlideEngine.defaultImg(img, mHomeClassifyGoods.getGoodsImage());
                nameTv.setText(ThinBoldSpan.getDeafultSpanString(this, mHomeClassifyGoods.getGoodsName() + ""));
                timeTv.setText(mHomeClassifyGoods.getExpireTime() + "");
                companyTv.setText(mHomeClassifyGoods.getProductionName() + "");
                priceOneTv.setText(mHomeClassifyGoods.getSalePrice() + "");
                pieceTv.setText(mHomeClassifyGoods.getPackageNum() + "");
                inputEt.setText(mHomeClassifyGoods.getMiddlePackage() == 0 ? "1" : mHomeClassifyGoods.getMiddlePackage() + "");
                if (!TextUtils.isEmpty(mHomeClassifyGoods.getRetailPrice())) {
                    retailPrice.setText("¥" + mHomeClassifyGoods.getRetailPrice());
                    retailPrice.setVisibility(View.VISIBLE);
                } else {
                    retailPrice.setVisibility(View.GONE);
                }
                // The coupon tag shows for any non-empty value other than "0.00", as the value
                // followed by "元优惠券".
                if (!"0.00".equals(mHomeClassifyGoods.getCoupon()) && !TextUtils.isEmpty(mHomeClassifyGoods.getCoupon())) {
                    couponTv.setText(mHomeClassifyGoods.getCoupon() + "元优惠券");
                    couponTv.setVisibility(View.VISIBLE);
                } else {
                    couponTv.setVisibility(View.GONE);
                }
                // An empty stock string leaves the view untouched. Otherwise the value is parsed
                // and compared with 1000 like the other types.
                if (!TextUtils.isEmpty(mHomeClassifyGoods.getStockNum())) {
                    if (Integer.parseInt(mHomeClassifyGoods.getStockNum()) > 1000) {
                        stockTv.setText("充裕");
                    } else {
                        stockTv.setText(mHomeClassifyGoods.getStockNum() + "");
                    }
                }
                middleNumberTv.setText(mHomeClassifyGoods.getExpireTime());
                setTotalPrice(mHomeClassifyGoods.getSalePrice(), mHomeClassifyGoods.getCrossedPrice(), mHomeClassifyGoods.getShowCouponTips(), mHomeClassifyGoods.getCoupon(), "");
            }
        } else if (type.equals("4")) {
            // Type "4" reads a SearchGoods.GoodsList. It fills the same views as type "3", and
            // also the promotion labels from getPromotionLabel.
            mGoodsList = (SearchGoods.GoodsList) getIntent().getSerializableExtra("data");
            if (mGoodsList != null) {
                GlideEngine.defaultImg(img, mGoodsList.getGoodsImage());
                nameTv.setText(ThinBoldSpan.getDeafultSpanString(this, mGoodsList.getGoodsName() + ""));
                timeTv.setText(mGoodsList.getExpireTime() + "");
                companyTv.setText(mGoodsList.getProductionName() + "");
                priceOneTv.setText(mGoodsList.getSalePrice() + "");
                pieceTv.setText(mGoodsList.getPackageNum() + "");
                inputEt.setText(mGoodsList.getMiddlePackage() == 0 ? "1" : mGoodsList.getMiddlePackage() + "");
                if (!TextUtils.isEmpty(mGoodsList.getRetailPrice())) {
                    retailPrice.setText("¥" + mGoodsList.getRetailPrice());
                    retailPrice.setVisibility(View.VISIBLE);
                } else {
                    retailPrice.setVisibility(View.GONE);
                }
                if (!"0.00".equals(mGoodsList.getCoupon()) && !TextUtils.isEmpty(mGoodsList.getCoupon())) {
                    couponTv.setText(mGoodsList.getCoupon() + "元优惠券");
                    couponTv.setVisibility(View.VISIBLE);
                } else {
                    couponTv.setVisibility(View.GONE);
                }

                // The raw stock is written first, so if the comparison below throws, that text
                // stays and the exception is dropped.
                stockTv.setText(mGoodsList.getStockNum() + "");
                try {
                    if (mGoodsList.getStockNum() > 1000) {
                        stockTv.setText("充裕");
                    } else {
                        stockTv.setText(mGoodsList.getStockNum() + "");
                    }
                } catch (Exception e) {
                }
                middleNumberTv.setText(mGoodsList.getExpireTime());
                setTotalPrice(mGoodsList.getSalePrice(), mGoodsList.getCrossedPrice(), mGoodsList.getShowCouponTips(), mGoodsList.getCoupon(), "");

                // Same label handling as type "2", except that the labels here are plain strings.
                List<String> bargainLabelList = mGoodsList.getPromotionLabel();
                if (bargainLabelList != null && bargainLabelList.size() > 0) {
                    for (String s : bargainLabelList) {
                        if (s.equals("特价")) {
                            tjTv.setVisibility(View.VISIBLE);
                            promptTv.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(mGoodsList.getLabelNotes())) {
                                promptTv.setText("");
                            } else {
                                promptTv.setText(mGoodsList.getLabelNotes() + "");
                            }
                        }
                        if (s.equals("限购")) {
                            xgTv.setVisibility(View.VISIBLE);
                            promptTv.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(mGoodsList.getLabelNotes())) {
                                promptTv.setText("");
                            } else {
                                promptTv.setText(mGoodsList.getLabelNotes() + "");
                            }
                        }
                    }
                } else {
                    tjTv.setVisibility(View.GONE);
                    xgTv.setVisibility(View.GONE);
                    promptTv.setVisibility(View.GONE);
                }
            }
        } else if (type.equals("5")) {
            // Type "5" reads a QuickGoodsResult.GoodsList. Its sale price is parsed from text, and
            // insertCart always sends "false" as its isExpired flag.
            quickGoodsList = (QuickGoodsResult.GoodsList) getIntent().getSerializableExtra("data");
            if (quickGoodsList != null) {
                GlideEngine.defaultImg(img, quickGoodsList.getGoodsImage());
                nameTv.setText(ThinBoldSpan.getDeafultSpanString(this, quickGoodsList.getGoodsName() + ""));
                timeTv.setText(quickGoodsList.getExpireTime() + "");
                companyTv.setText(quickGoodsList.getProductionName() + "");
                priceOneTv.setText(quickGoodsList.getSalePrice() + "");
                pieceTv.setText(StringUtils.isEmpty(quickGoodsList.getPackageNum()) ? "" : quickGoodsList.getPackageNum());
                inputEt.setText(quickGoodsList.getMiddlePackage() == 0 ? "1" : quickGoodsList.getMiddlePackage() + "");
                if (!TextUtils.isEmpty(quickGoodsList.getRetailPrice())) {
                    retailPrice.setText("¥" + quickGoodsList.getRetailPrice());
                    retailPrice.setVisibility(View.VISIBLE);
                } else {
                    retailPrice.setVisibility(View.GONE);
                }
                if (!"0.00".equals(quickGoodsList.getCoupon()) && !TextUtils.isEmpty(quickGoodsList.getCoupon())) {
                    couponTv.setText(quickGoodsList.getCoupon() + "元优惠券");
                    couponTv.setVisibility(View.VISIBLE);
                } else {
                    couponTv.setVisibility(View.GONE);
                }
                if (quickGoodsList.getStockNum() > 1000) {
                    stockTv.setText("充裕");
                } else {
                    stockTv.setText(quickGoodsList.getStockNum() + "");
                }
                middleNumberTv.setText(quickGoodsList.getExpireTime());
                // Appending "" turns the sale price into a string before it is parsed as a double.
                setTotalPrice(Double.parseDouble(quickGoodsList.getSalePrice() + ""), quickGoodsList.getCrossedPrice(), quickGoodsList.getShowCouponTips(), quickGoodsList.getCoupon(), "");

                List<String> bargainLabelList = quickGoodsList.getPromotionLabel();
                if (bargainLabelList != null && bargainLabelList.size() > 0) {
                    for (String s : bargainLabelList) {
                        if (s.equals("特价")) {
                            tjTv.setVisibility(View.VISIBLE);
                            promptTv.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(quickGoodsList.getLabelNotes())) {
                                promptTv.setText("");
                            } else {
                                promptTv.setText( quickGoodsList.getLabelNotes() + "");
                            }
                        }
                        if (s.equals("限购")) {
                            xgTv.setVisibility(View.VISIBLE);
                            promptTv.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(quickGoodsList.getLabelNotes())) {
                                promptTv.setText("");
                            } else {
                                promptTv.setText(quickGoodsList.getLabelNotes() + "");
                            }
                        }
                    }
                } else {
                    tjTv.setVisibility(View.GONE);
                    xgTv.setVisibility(View.GONE);
                    promptTv.setVisibility(View.GONE);
                }
            }
        } else if (type.equals("combination_package")) {
            // The "combination_package" type reuses mCommentBean but never masks the price. It
            // always shows the crossed-out original price and computes totals with
            // setComboPackagePrice.
            mCommentBean = (CommentBean.GoodsBean) getIntent().getSerializableExtra("data");
            if (mCommentBean != null) {
                GlideEngine.defaultImg(img, mCommentBean.getGoodsImage());
                mTextView_specifications.setText("规格:" + (StringUtils.isEmpty(mCommentBean.getAttrName()) ? "" : mCommentBean.getAttrName()));
                mTextView_unit.setText(StringUtils.isEmpty(mCommentBean.getPackageUnit()) ? "":"/"+mCommentBean.getPackageUnit());
                nameTv.setText(ThinBoldSpan.getDeafultSpanString(this, mCommentBean.getGoodsName() + ""));
                timeTv.setText(mCommentBean.getExpireTime() + "");
                companyTv.setText(mCommentBean.getProductionName() + "");

                original_price.setVisibility(View.VISIBLE);
                // An empty crossed price leaves the visible original-price view blank. Otherwise
                // the view reads "原价 " followed by the value.
                original_price.setText(StringUtils.isEmpty(mCommentBean.getCrossedPrice()) ? "" : "原价 " + mCommentBean.getCrossedPrice());
                NumberFormat nf = new DecimalFormat("0.00");
                ColorStateList redColors = ColorStateList.valueOf(0xffff0d0f);
                String line = nf.format(mCommentBean.getSalePrice());
                // 价格整数部分
                int length = ("¥" + line).indexOf(((DecimalFormat) nf).getDecimalFormatSymbols().getDecimalSeparator());

                // 价格
                if (!StringUtils.isEmpty(line)) {
                    // Uses the same integer-part span as type "1", but without a colour, so
                    // "¥8.00" makes "8" bold at 60 pixels.
                    SpannableStringBuilder builder = new SpannableStringBuilder("¥" + line);
                    builder.setSpan(
                            new TextAppearanceSpan(null, Typeface.BOLD, 60, null, null),
                            1,
                            length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    priceOneTv.setText(builder);

                }

                inputEt.setText(mCommentBean.getMiddlePackage() == null ? "1" : mCommentBean.getMiddlePackage() + "");
                if (mCommentBean.getStockNum() > 1000) {
                    stockTv.setText("充 裕");
                } else {
                    stockTv.setText(mCommentBean.getStockNum() + "");

                }
                middleNumberTv.setText(mCommentBean.getExpireTime());
                pieceTv.setText(!StringUtils.isEmpty(mCommentBean.getPackageNum()) ? mCommentBean.getPackageNum() : "");
                if (!TextUtils.isEmpty(mCommentBean.getCoupon()) && !"0".equals(mCommentBean.getCoupon()) && !"0.00".equals(mCommentBean.getCoupon())) {
                    couponTv.setText("减:" + mCommentBean.getCoupon());
                    couponTv.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(mCommentBean.getShowCouponTips()) && mCommentBean.getShowCouponTips().equals("true")) {
                    couponTv.setText("减");
                    couponTv.setVisibility(View.VISIBLE);
                } else {
                    couponTv.setVisibility(View.GONE);
                }
                // setComboPackagePrice computes the starting total for the seeded count.
                setComboPackagePrice(mCommentBean);

                if (isSeckill) {
                    mLinearLayout_stock.setVisibility(View.GONE);
                    mTextView_seckll.setVisibility(View.VISIBLE);
                    couponTv.setVisibility(View.GONE);
                    try {
                        mTextView_seckll.setText(mCommentBean.getLabelList().get(0).getLabelDesc());
                    } catch (Exception e) {
                        Log.e(CartAddDialogOldActivity.class.getSimpleName(), e.getMessage());
                    }
                }

            }
        }


        // Pins the dialog window to the bottom of the screen.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Sets the window to the full display width and its content height. setTitle(null) clears
        // the window title.
        getWindow().setLayout(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        setTitle(null);
        // Added last, after every setText above, so the seeding writes do not trigger it. From
        // here on, each setText on inputEt runs afterTextChanged again, including the writes in
        // the click handlers and this watcher's own cap.
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Caps the count at the first label's promotionRule when that parses to a positive
                // int. For example, a rule of "20" and a typed "35" rewrite the text to "20"; that
                // write re-enters this method, where 20 no longer exceeds the cap. Any failure is
                // caught and logged and skips the cap, for example a null mCommentBean for types 2
                // to 5, an empty label list or text that is not a number.
                try {
                    if (!isSeckill) {
                        int mMaxLimitNum = Integer.valueOf(mCommentBean.getLabelList().get(0).getPromotionRule());
                        int num = Integer.valueOf(editable.toString());
                        if (mMaxLimitNum > 0 && num > mMaxLimitNum) {
                            inputEt.setText(mMaxLimitNum + "");
                        }
                    }
                } catch (Exception e) {
                    Log.e(CartAddDialogOldActivity.class.getSimpleName(), e.getMessage());
                }

                // Sets the icons for typed input. Empty text shows an active plus and a grey
                // minus. A valid number at or above stock shows an active minus and the
                // not-clickable plus. Other values keep the current icons.
                if (StringUtils.isEmpty(inputEt.getText().toString())) {
                    plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                    reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                } else if (RegexUtils.isPositiveInteger(inputEt.getText().toString()) && isNumeric(inputEt.getText().toString())) {
                    if (mCommentBean != null && Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getStockNum())) {
                        reduceIv.setImageResource(R.drawable.icon_minus_selected);
                        plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                    }
                }

                // Recomputes the total for the current type with the same overload initData used,
                // so a typed or stepped count refreshes totalPriceTv. Text that is not valid
                // returns early inside those methods and leaves the old total.
                if (type.equals("1")) {
                    boolean hasPrice = mCommentBean.getHasPrice() != null && mCommentBean.getHasPrice();
                    setTotalPrice(mCommentBean.getSalePrice(), mCommentBean.getCrossedPrice(), mCommentBean.getPromotionPrice(), mCommentBean.getShowCouponTips(), mCommentBean.getCoupon(), mCommentBean.getVipPrice(), hasPrice);
                }
                if (type.equals("2")) {
                    setTotalPrice(Double.valueOf(mTodaySpecial.getSalePrice()), mTodaySpecial.getCrossedPrice(), mTodaySpecial.getShowCouponTips(), mTodaySpecial.getCoupon(), "");
                }
                if (type.equals("3")) {
                    setTotalPrice(mHomeClassifyGoods.getSalePrice(), mHomeClassifyGoods.getCrossedPrice(), mHomeClassifyGoods.getShowCouponTips(), mHomeClassifyGoods.getCoupon(), "");
                }
                if (type.equals("4")) {
                    setTotalPrice(mGoodsList.getSalePrice(), mGoodsList.getCrossedPrice(), mGoodsList.getShowCouponTips(), mGoodsList.getCoupon(), "");
                }

                if (type.equals("5")) {
                    setTotalPrice(Double.valueOf(quickGoodsList.getSalePrice()), quickGoodsList.getCrossedPrice(), quickGoodsList.getShowCouponTips(), quickGoodsList.getCoupon(), "");
                }

                if (type.equals("combination_package")) {
                    setComboPackagePrice(mCommentBean);
                }


            }
        });

        // Sets the starting plus and minus icons for the types that fill mCommentBean. With a
        // middle package of 10 and stock 50, a start of 10 greys out minus, and a count strictly
        // between 10 and 50 makes both active.
        if (mCommentBean != null && mCommentBean.getMiddlePackage() != null) {
            if (Integer.valueOf(inputEt.getText().toString()) > Integer.valueOf(mCommentBean.getMiddlePackage()) && Integer.valueOf(inputEt.getText().toString()) < Integer.valueOf(mCommentBean.getStockNum())) {
                plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                reduceIv.setImageResource(R.drawable.icon_minus_selected);
            } else if (Integer.valueOf(inputEt.getText().toString()) <= Integer.valueOf(mCommentBean.getMiddlePackage())) {
                reduceIv.setImageResource(R.mipmap.icon_jian_gry);
            } else if (Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getStockNum())) {
                plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
            }
        }

    }

    /**
     * Computes the total for a combination package as count × salePrice, with the same "#.##"
     * rounding as setTotalPrice and no price mask. An empty field, non-digit text or more digits
     * than an int holds keeps the previous total.
     */
    @SuppressLint("SetTextI18n")
    private void setComboPackagePrice(CommentBean.GoodsBean goodsBean) {
        String number = inputEt.getText().toString();
        if (TextUtils.isEmpty(number) || !isNumeric(number)) {
            return;
        }
        double totalPrice = Integer.parseInt(number) * goodsBean.getSalePrice();
        DecimalFormat df = new DecimalFormat("#.##");
        totalPrice = Double.parseDouble(df.format(totalPrice));
        // The rounded double is concatenated, so whole amounts keep one decimal: 2 × 5.0 shows
        // "¥10.0" and 3 × 2.5 shows "¥7.5".
        totalPriceTv.setText("¥" + totalPrice);
    }

    /**
     * Total for types 2 to 5: count × salePrice, rounded to at most two decimals, with no price
     * mask. Both paths compute the same product, whether vip is empty or not.
     */
    @SuppressLint("SetTextI18n")
    private void setTotalPrice(double salePrice, String crossedPrice, String showCouponTips, String coupon, String vip) {
        if (!StringUtils.isEmpty(crossedPrice)) {
            double dml = Double.parseDouble(crossedPrice);
        }


        String number = inputEt.getText().toString();
        // An empty field, non-digit text or more digits than an int holds leaves the previous
        // total in place.
        if (TextUtils.isEmpty(number)) return;
        if (!isNumeric(number)) return;
        int num = Integer.parseInt(number);
        if (StringUtils.isEmpty(vip)) {

            boolean hasCoupon = false;
            if (isSeckill && showCouponTips.equals("true")) {
                hasCoupon = false;
            }
            if (showCouponTips.equals("false")) {
                hasCoupon = false;
            }

            // For example, a count of 4 at 12.345 gives 49.38 after "#.##" rounding and shows
            // "¥49.38".
            double totalPrice = num * salePrice;
            DecimalFormat df = new DecimalFormat("#.##");
            totalPrice = Double.parseDouble(df.format(totalPrice));
            totalPriceTv.setText("¥" + totalPrice);
        } else {
            double totalPrice3 = num * salePrice;

            DecimalFormat df = new DecimalFormat("#.##");
            totalPrice3 = Double.parseDouble(df.format(totalPrice3));
            totalPriceTv.setText("¥" + totalPrice3);
        }

    }

    /**
     * Type "1" total without the price mask, used when resultAddCartForVerify writes a stepped
     * count back. It reads the VIP flag from MMKV only when vip is non-empty, and both VIP
     * outcomes show the same rounded count × salePrice.
     */
    @SuppressLint("SetTextI18n")
    private void setTotalPrice(double salePrice, String crossedPrice, String promotionPrice, String showCouponTips, String coupon, String vip) {
        if (!StringUtils.isEmpty(crossedPrice)) {
            double dml = Double.parseDouble(crossedPrice);
        }
        if (!StringUtils.isEmpty(promotionPrice)) {
            double dmlTc = Double.parseDouble(promotionPrice);
        }

        String number = inputEt.getText().toString();
        if (TextUtils.isEmpty(number)) return;
        // Text that isNumeric rejects returns early instead of reaching parseInt.
        if (!isNumeric(number)) return;
        int num = Integer.parseInt(number);
        if (StringUtils.isEmpty(vip)) {

            boolean hasCoupon = false;
            if (isSeckill && showCouponTips.equals("true")) {
                hasCoupon = false;
            }
            if (showCouponTips.equals("false")) {
                hasCoupon = false;
            }

            double totalPrice = num * salePrice;
            DecimalFormat df = new DecimalFormat("#.##");
            totalPrice = Double.parseDouble(df.format(totalPrice));
            totalPriceTv.setText("¥" + totalPrice);
        } else {
            if (MMKV.defaultMMKV().decodeBool("isVip", false)) {
                double totalPrice2 = num * salePrice;
                DecimalFormat df = new DecimalFormat("#.##");
                totalPrice2 = Double.parseDouble(df.format(totalPrice2));
                totalPriceTv.setText("¥" + totalPrice2);
            } else {
                double totalPrice3 = num * salePrice;
                DecimalFormat df = new DecimalFormat("#.##");
                totalPrice3 = Double.parseDouble(df.format(totalPrice3));
                totalPriceTv.setText("¥" + totalPrice3);
            }
        }
    }


    /**
     * Type "1" total with the price mask. When hasPrice is true the text is "¥?" whatever the
     * count; otherwise it is "¥" plus the rounded count × salePrice, so 3 × 2.5 shows "¥7.5".
     * crossedPrice and promotionPrice are parsed first, so when either is non-empty it must parse
     * as a double before any total can show.
     */
    @SuppressLint("SetTextI18n")
    private void setTotalPrice(double salePrice, String crossedPrice, String promotionPrice, String showCouponTips, String coupon, String vip, boolean hasPrice) {
        if (!StringUtils.isEmpty(crossedPrice)) {
            double dml = Double.parseDouble(crossedPrice);
        }
        double dmlTc = 0;
        if (!StringUtils.isEmpty(promotionPrice)) {
            dmlTc = Double.parseDouble(promotionPrice);
        }

        // Empty or non-numeric text returns before the count is parsed, which keeps the last total
        // on screen.
        String number = inputEt.getText().toString();
        if (TextUtils.isEmpty(number)) return;
        if (!isNumeric(number)) return;
        int num = Integer.parseInt(number);
        if (StringUtils.isEmpty(vip)) {

            double totalPrice = num * salePrice;
            DecimalFormat df = new DecimalFormat("#.##");
            totalPrice = Double.parseDouble(df.format(totalPrice));
            if (!hasPrice) {
                totalPriceTv.setText(String.format("¥%s", totalPrice));
            } else {
                totalPriceTv.setText("¥?");
            }

        } else {
            if (MMKV.defaultMMKV().decodeBool("isVip")) {
                double totalPrice2 = num * salePrice;
                DecimalFormat df = new DecimalFormat("#.##");
                totalPrice2 = Double.parseDouble(df.format(totalPrice2));
                if (!hasPrice) {
                    totalPriceTv.setText(String.format("¥%s", totalPrice2));
                } else {
                    totalPriceTv.setText("¥?");
                }

            } else {

                double totalPrice3 = num * salePrice;

                DecimalFormat df = new DecimalFormat("#.##");
                totalPrice3 = Double.parseDouble(df.format(totalPrice3));
                if (!hasPrice) {
                    totalPriceTv.setText(String.format("¥%s", totalPrice3));
                } else {
                    totalPriceTv.setText("¥?");
                }


            }

        }

    }


    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public String getTitleName() {
        return "加购弹窗";
    }

    @Override
    protected int getLayoutId() {
        // Sets the window's soft input mode to adjust-pan each time the base asks for the layout
        // id.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.cart_add_dialog_aty;
    }

    @Override
    protected void initView() {
        // When ScreenUtils.isNavBarHide returns 0, the decor view gets bottom padding equal to the
        // navigation bar height; otherwise it gets none. In both cases the window spans the full
        // width, wraps its content and sits at the bottom, and win is kept for the keyboard
        // listener.
        if (ScreenUtils.isNavBarHide(CartAddDialogOldActivity.this) == 0) {
            win = getWindow();
            int navigationBarHeight = ScreenUtils.getNavigationBarHeight(CartAddDialogOldActivity.this);
            win.getDecorView().setPadding(0, 0, 0, navigationBarHeight);

            WindowManager.LayoutParams lp2 = win.getAttributes();
            lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp2.gravity = Gravity.BOTTOM;

            win.setAttributes(lp2);

        } else {
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp2 = win.getAttributes();
            lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp2.gravity = Gravity.BOTTOM;
            win.setAttributes(lp2);
        }
        inputMethodUtil = new InputMethodUtil(this);
        totalPriceTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // getInt throws ClassCastException when "cartnum" was stored as a string. The fallback
        // then reads it as a string and parses it, so a stored "7" yields 7.
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("Productdetail==>CartNum", e.getMessage());
            cartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        //设置Done监听，软键盘完成事件
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled and consumed, and only for the types that fill
                // mCommentBean. Returning false lets other editor actions keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE && mCommentBean != null) {
                    inputMethodUtil.hideKeyboard();
                    // Example with a middle package of 5 and stock of 100: "15" is a multiple
                    // within stock and is submitted, "120" is cut to "100", and "7" rounds up to
                    // (7/5+1)×5 = 10. An empty field is refilled with one middle package. Only the
                    // submit case sends anything; the others change the text, which reruns the
                    // watcher, and then wait for another Done.
                    if (StringUtils.isEmpty(inputEt.getText().toString())) {
                        inputEt.setText(String.valueOf(mCommentBean.getMiddlePackage()));
                    } else if (!isNumeric(inputEt.getText().toString())) {
                        ToastUtil.showS(CartAddDialogOldActivity.this, "不是合法数字");
                    } else if ((Integer.valueOf(inputEt.getText().toString()) % mCommentBean.getMiddlePackage() == 0) && Integer.valueOf(inputEt.getText().toString()) <= mCommentBean.getStockNum()) {
                        insertCart();
                    } else if (Integer.valueOf(inputEt.getText().toString()) > mCommentBean.getStockNum()) {
                        inputEt.setText(mCommentBean.getStockNum().toString());
                    } else {
                        // Integer division floors first, so the count rounds up to the next whole
                        // package: "23" with a package of 10 becomes (2+1)×10 = 30.
                        inputEt.setText(String.valueOf((Integer.valueOf(inputEt.getText().toString()) / mCommentBean.getMiddlePackage() + 1) * mCommentBean.getMiddlePackage()));
                    }
                    return true;
                }
                return false;
            }
        });
        // While the keyboard shows, the window's bottom padding is the keyboard height, plus the
        // navigation bar height when isNavBarHide returns 0. For example, an 800-pixel keyboard
        // and a 120-pixel bar give 920. On hide, the padding returns to the initView value. Both
        // callbacks use win, which initView assigned just above.
        SoftKeyBoardListener.setListener(CartAddDialogOldActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (ScreenUtils.isNavBarHide(CartAddDialogOldActivity.this) == 0) {

                    int navigationBarHeight = ScreenUtils.getNavigationBarHeight(CartAddDialogOldActivity.this);
                    win.getDecorView().setPadding(0, 0, 0, height + navigationBarHeight);

                    WindowManager.LayoutParams lp2 = win.getAttributes();
                    lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp2.gravity = Gravity.BOTTOM;

                    win.setAttributes(lp2);

                } else {
                    win.getDecorView().setPadding(0, 0, 0, height);
                    WindowManager.LayoutParams lp2 = win.getAttributes();
                    lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp2.gravity = Gravity.BOTTOM;

                    win.setAttributes(lp2);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (ScreenUtils.isNavBarHide(CartAddDialogOldActivity.this) == 0) {

                    int navigationBarHeight = ScreenUtils.getNavigationBarHeight(CartAddDialogOldActivity.this);
                    win.getDecorView().setPadding(0, 0, 0, navigationBarHeight);

                    WindowManager.LayoutParams lp2 = win.getAttributes();
                    lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp2.gravity = Gravity.BOTTOM;

                    win.setAttributes(lp2);
                } else {
                    win.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp2 = win.getAttributes();
                    lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp2.gravity = Gravity.BOTTOM;

                    win.setAttributes(lp2);
                }
            }
        });

    }

    @Override
    protected void injectPresenter() {
        // Has the activity component inject the presenter that insertCart, initData and mHandler
        // call.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending callbacks and clears the handler, so nothing may post to mHandler after
        // destruction.
        mHandler.removeCallbacks(null);
        mHandler = null;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard each time the sheet comes back to the foreground.
        hideInputManager(CartAddDialogOldActivity.this, inputEt);
    }


    @OnClick({R.id.close_iv, R.id.add_cart_tv, R.id.plus_iv, R.id.reduce_iv})
    public void onViewClicked(View view) {
        // Routes the four bound clicks. The plus and minus cases return early after a toast when
        // the count is empty or not a number.
        switch (view.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.add_cart_tv:
                // An empty field is refilled with one middle package and nothing is sent, so a
                // second tap submits that amount. Types without mCommentBean go to insertCart,
                // which asks for a quantity.
                if (mCommentBean != null && StringUtils.isEmpty(inputEt.getText().toString())) {
                    inputEt.setText(String.valueOf(mCommentBean.getMiddlePackage()));
                } else {
                    insertCart();
                }
                break;
            case R.id.plus_iv:
                // The plus step needs a valid count first. Empty text prompts for a quantity, and
                // text with non-digits or beyond int range shows the invalid-number toast; neither
                // changes the field.
                String num1 = inputEt.getText().toString();
                if (TextUtils.isEmpty(num1)) {
                    ToastUtil.showS(this, "请输入数量");
                    return;
                }
                if (isNumeric(num1)) {
                    number = Integer.parseInt(num1);
                } else {
                    ToastUtil.showS(this, "不是合法数字");
                    return;
                }
                // Marks the last action as a plus step for resultAddCartForVerify.
                option = 2;
                if (type.equals("1")) {
                    if (mCommentBean != null) {
                        // Example with a middle package of 10 and stock of 25: "10" becomes 20.
                        // Pressing again gives 30, which is clamped to 25, and the plus button is
                        // then greyed and made unclickable. The setText also reruns the watcher,
                        // so the total is computed both there and on the next line.
                        number = number + mCommentBean.getMiddlePackage();
                        if (number >= mCommentBean.getStockNum()) {
                            number = mCommentBean.getStockNum();
                            plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                            plusIv.setClickable(false);
                        }

                        boolean hasPrice = mCommentBean.getHasPrice() != null && mCommentBean.getHasPrice();
                        inputEt.setText(number + "");
                        setTotalPrice(mCommentBean.getSalePrice(), mCommentBean.getCrossedPrice(), mCommentBean.getPromotionPrice(), mCommentBean.getShowCouponTips(), mCommentBean.getCoupon(), mCommentBean.getVipPrice(), hasPrice);
                    }
                } else if (type.equals("2")) {
                    if (mTodaySpecial != null) {
                        // Types 2 to 5 and the combination type also step up by their own middle
                        // package and clamp to stock in the same way. Type "3" parses its text
                        // stock before it compares.
                        number = number + mTodaySpecial.getMiddlePackage();
                        if (number >= mTodaySpecial.getStockNum()) {
                            number = mTodaySpecial.getStockNum();
                            plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                            plusIv.setClickable(false);
                        }
                        inputEt.setText(number + "");
                        if (!TextUtils.isEmpty(mTodaySpecial.getSalePrice())){
                            setTotalPrice(Double.parseDouble(mTodaySpecial.getSalePrice()), mTodaySpecial.getCrossedPrice(), mTodaySpecial.getShowCouponTips(), mTodaySpecial.getCoupon(), "");
                        }
                    }
                } else if (type.equals("3")) {
                    if (mHomeClassifyGoods != null) {
                        number = number + mHomeClassifyGoods.getMiddlePackage();

                        if (number >= Integer.valueOf(mHomeClassifyGoods.getStockNum())) {
                            number = Integer.valueOf(mHomeClassifyGoods.getStockNum());
                            plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                            plusIv.setClickable(false);
                        }

                        inputEt.setText(number + "");
                        setTotalPrice(mHomeClassifyGoods.getSalePrice(), mHomeClassifyGoods.getCrossedPrice(), mHomeClassifyGoods.getShowCouponTips(), mHomeClassifyGoods.getCoupon(), "");
                    }
                } else if (type.equals("4")) {
                    if (mGoodsList != null) {
                        number = number + mGoodsList.getMiddlePackage();

                        if (number >= mGoodsList.getStockNum()) {
                            number = mGoodsList.getStockNum();
                            plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                            plusIv.setClickable(false);
                        }

                        inputEt.setText(number + "");
                        setTotalPrice(mGoodsList.getSalePrice(), mGoodsList.getCrossedPrice(), mGoodsList.getShowCouponTips(), mGoodsList.getCoupon(), "");
                    }
                } else if (type.equals("5")) {
                    if (quickGoodsList != null) {
                        number = number + quickGoodsList.getMiddlePackage();

                        if (number >= quickGoodsList.getStockNum()) {
                            number = quickGoodsList.getStockNum();
                            plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                            plusIv.setClickable(false);
                        }
                        inputEt.setText(number + "");
                        if (!TextUtils.isEmpty(quickGoodsList.getSalePrice())){
                            setTotalPrice(Double.parseDouble(quickGoodsList.getSalePrice()), quickGoodsList.getCrossedPrice(), quickGoodsList.getShowCouponTips(), quickGoodsList.getCoupon(), "");
                        }
                    }
                } else if (type.equals("combination_package")) {
                    if (mCommentBean != null) {
                        number = number + mCommentBean.getMiddlePackage();

                        if (number >= mCommentBean.getStockNum()) {
                            number = mCommentBean.getStockNum();
                            plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                            plusIv.setClickable(false);
                        }
                        inputEt.setText(number + "");
                        setComboPackagePrice(mCommentBean);
                    }
                }

                // Re-syncs the icons after the step, for the types that fill mCommentBean.
                // Strictly between one middle package and stock, both are active. At or below one
                // package, minus greys out. At or above stock, plus greys out.
                if (mCommentBean == null) break;
                if (Integer.valueOf(inputEt.getText().toString()) > Integer.valueOf(mCommentBean.getMiddlePackage()) && Integer.valueOf(inputEt.getText().toString()) < Integer.valueOf(mCommentBean.getStockNum())) {
                    plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                    reduceIv.setImageResource(R.drawable.icon_minus_selected);
                } else if (Integer.valueOf(inputEt.getText().toString()) <= Integer.valueOf(mCommentBean.getMiddlePackage())) {
                    reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                } else if (Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getStockNum())) {
                    plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                }
                break;
            case R.id.reduce_iv:
                // Minus uses the same validation as plus and then steps only a count above zero.
                // At zero it shows the lowest-quantity toast and leaves the text unchanged.
                String num = inputEt.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.showS(this, "请输入数量");
                    return;
                }
                if (isNumeric(num)) {
                    number = Integer.parseInt(num);
                } else {
                    ToastUtil.showS(this, "不是合法数字");
                    return;
                }
                if (number > 0) {
                    option = 3;
                    if (type.equals("1")) {
                        if (mCommentBean != null) {
                            // For type "1", goods with isMiddlePackage true step down by a whole
                            // package, while other goods step down by one. Examples with a package
                            // of 10: 25 becomes 15, 10 becomes 0, and 5 rises to 10. Without the
                            // flag, 25 becomes 24.
                            if (mCommentBean.getIsMiddlePackage() != null && mCommentBean.getIsMiddlePackage()) {
                                if (number >= mCommentBean.getMiddlePackage()) {
                                    number = number - mCommentBean.getMiddlePackage();
                                } else {
                                    number = mCommentBean.getMiddlePackage();
                                }
                            } else {
                                --number;
                            }
                            // After the step the count is clamped to stock again. Below stock the
                            // plus button is made clickable again, which is how it recovers after
                            // the plus clamp greyed it.
                            if (number >= mCommentBean.getStockNum()) {
                                number = mCommentBean.getStockNum();
                                plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                                plusIv.setClickable(false);
                            } else {
                                plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                                plusIv.setClickable(true);
                            }
                            boolean hasPrice = mCommentBean.getHasPrice() != null && mCommentBean.getHasPrice();
                            inputEt.setText(number + "");
                            setTotalPrice(mCommentBean.getSalePrice(), mCommentBean.getCrossedPrice(), mCommentBean.getPromotionPrice(), mCommentBean.getShowCouponTips(), mCommentBean.getCoupon(), mCommentBean.getVipPrice(), hasPrice);
                        }
                    } else if (type.equals("2")) {
                        if (mTodaySpecial != null) {
                            // Types 2 to 5 always step by a whole package, and a count below one
                            // package rises to one package, so 4 with a package of 6 becomes 6.
                            if (number >= mTodaySpecial.getMiddlePackage()) {
                                number = number - mTodaySpecial.getMiddlePackage();
                            } else {
                                number = mTodaySpecial.getMiddlePackage();
                            }
                            inputEt.setText(number + "");
                            if (!TextUtils.isEmpty(mTodaySpecial.getSalePrice())){
                                setTotalPrice(Double.parseDouble(mTodaySpecial.getSalePrice()), mTodaySpecial.getCrossedPrice(), mTodaySpecial.getShowCouponTips(), mTodaySpecial.getCoupon(), "");
                            }
                        }
                    } else if (type.equals("3")) {
                        if (mHomeClassifyGoods != null) {
                            if (number >= mHomeClassifyGoods.getMiddlePackage()) {
                                number = number - mHomeClassifyGoods.getMiddlePackage();
                            } else {
                                number = mHomeClassifyGoods.getMiddlePackage();
                            }
                            inputEt.setText(number + "");
                            setTotalPrice(mHomeClassifyGoods.getSalePrice(), mHomeClassifyGoods.getCrossedPrice(), mHomeClassifyGoods.getShowCouponTips(), mHomeClassifyGoods.getCoupon(), "");
                        }
                    } else if (type.equals("4")) {
                        if (mGoodsList != null) {
                            if (number >= mGoodsList.getMiddlePackage()) {
                                number = number - mGoodsList.getMiddlePackage();
                            } else {
                                number = mGoodsList.getMiddlePackage();
                            }
                            inputEt.setText(number + "");
                            setTotalPrice(mGoodsList.getSalePrice(), mGoodsList.getCrossedPrice(), mGoodsList.getShowCouponTips(), mGoodsList.getCoupon(), "");
                        }
                    } else if (type.equals("5")) {
                        if (quickGoodsList != null) {
                            if (number >= quickGoodsList.getMiddlePackage()) {
                                number = number - quickGoodsList.getMiddlePackage();
                            } else {
                                number = quickGoodsList.getMiddlePackage();
                            }
                            inputEt.setText(number + "");
                            if (!TextUtils.isEmpty(quickGoodsList.getSalePrice())){
                                setTotalPrice(Double.parseDouble(quickGoodsList.getSalePrice()), quickGoodsList.getCrossedPrice(), quickGoodsList.getShowCouponTips(), quickGoodsList.getCoupon(), "");
                            }
                        }
                    } else if (type.equals("combination_package")) {
                        if (mCommentBean != null) {
                            // The combination type steps by the package like types 2 to 5, but
                            // also clamps to stock and re-enables plus like type "1".
                            if (number >= mCommentBean.getMiddlePackage()) {
                                number = number - mCommentBean.getMiddlePackage();
                            } else {
                                number = mCommentBean.getMiddlePackage();
                            }


                            if (number >= mCommentBean.getStockNum()) {
                                number = mCommentBean.getStockNum();
                                plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                                plusIv.setClickable(false);
                            } else {
                                plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                                plusIv.setClickable(true);
                            }
                            inputEt.setText(number + "");
                            setComboPackagePrice(mCommentBean);
                        }
                    }
                } else {
                    ToastUtil.showS(this, "已经为最低数量");
                }
                // Same icon re-sync as after a plus step, run only for the types that fill
                // mCommentBean.
                if (mCommentBean == null) break;
                if (Integer.valueOf(inputEt.getText().toString()) > Integer.valueOf(mCommentBean.getMiddlePackage()) && Integer.valueOf(inputEt.getText().toString()) < Integer.valueOf(mCommentBean.getStockNum())) {
                    plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                    reduceIv.setImageResource(R.drawable.icon_minus_selected);
                } else if (Integer.valueOf(inputEt.getText().toString()) <= Integer.valueOf(mCommentBean.getMiddlePackage())) {
                    reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                } else if (Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getStockNum())) {
                    plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                }
                break;
        }
    }

    /**
     * Builds and shows a two-button CustomDialog. The positive button opens ReceiptListActivity
     * and closes the dialog, and the negative button only closes it.
     */
    public void showCustomDialog(String title, String message, String positiveButton, String negativeButton, final String order) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        //设置信息
        builder.setMessage(message);
        //设置标题
        builder.setTitle(title);
        //设置确定按钮
        builder.setPositiveButton(positiveButton, (dialog, which) -> {
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });
        //设置取消按钮
        builder.setNegativeButton(negativeButton, (dialog, which) -> dialog.dismiss());
        //创建
        CustomDialog dialog = builder.create();
        //显示
        dialog.show();
    }

    /**
     * Checks the count and sends one addCart request for the current type. Empty, non-numeric or
     * zero text stops with a toast before any state changes. Otherwise currentNum and option are
     * set before the request, so the presenter callbacks can read them.
     */
    void insertCart() {
        String number = inputEt.getText().toString();
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showS(this, "请输入数量");
            return;
        }
        if (!isNumeric(number)) {
            ToastUtil.showS(this, "不是合法数字");
            return;
        }
        // parseInt is reached only after isNumeric, so the text is all digits and fits an int.
        int comNum = Integer.parseInt(number);
        if (comNum <= 0) {
            ToastUtil.showS(this, "请输入数量");
            return;
        }
        if (comNum > 0) {
            currentNum = comNum;
            option = 1;
            if (type.equals("1")) {
                if (mCommentBean != null) {
                    // Types "1" and "combination_package" send the count as addNum together with
                    // goodsId and isExpired; types 2 to 5 send it as cartNum. An empty
                    // timeNearExpired becomes "false", and any other value is sent as it is. For
                    // example, goods 301 with count "20" sends {goodsId=301, addNum=20,
                    // isExpired=false}.
                    Map<String, String> params = new HashMap<>();
                    params.put("goodsId", mCommentBean.getGoodsId() + "");
                    params.put("addNum", number);
                    params.put("isExpired", StringUtils.isEmpty(mCommentBean.getTimeNearExpired()) ? "false" : mCommentBean.getTimeNearExpired());
                    presenter.addCart(params);
                }
            } else if (type.equals("2")) {
                if (mTodaySpecial != null) {
                    Map<String, String> params = new HashMap<>();
                    // limitNum is sent only when it is positive, so a limit of 0 leaves the key
                    // out. Types 3, 4 and 5 pass it through Integer.valueOf before the check.
                    if (mTodaySpecial.getLimitNum() > 0)
                        params.put("limitNum", mTodaySpecial.getLimitNum() + "");
                    params.put("goodsId", mTodaySpecial.getGoodsId() + "");
                    params.put("cartNum", currentNum + "");
                    params.put("isExpired", StringUtils.isEmpty(mTodaySpecial.getTimeNearExpired()) ? "false" : mTodaySpecial.getTimeNearExpired());
                    presenter.addCart(params);
                }
            } else if (type.equals("3")) {
                if (mHomeClassifyGoods != null) {
                    Map<String, String> params = new HashMap<>();
                    if (Integer.valueOf(mHomeClassifyGoods.getLimitNum()) > 0)
                        params.put("limitNum", mHomeClassifyGoods.getLimitNum() + "");
                    params.put("goodsId", mHomeClassifyGoods.getGoodsId() + "");
                    params.put("cartNum", currentNum + "");
                    params.put("isExpired", StringUtils.isEmpty(mHomeClassifyGoods.getTimeNearExpired()) ? "false" : mHomeClassifyGoods.getTimeNearExpired());
                    presenter.addCart(params);
                }
            } else if (type.equals("4")) {
                if (mGoodsList != null) {
                    Map<String, String> params = new HashMap<>();
                    if (Integer.valueOf(mGoodsList.getLimitNum()) > 0)
                        params.put("limitNum", mGoodsList.getLimitNum() + "");
                    params.put("goodsId", mGoodsList.getGoodsId() + "");
                    params.put("cartNum", currentNum + "");
                    params.put("isExpired", StringUtils.isEmpty(mGoodsList.getTimeNearExpired()) ? "false" : mGoodsList.getTimeNearExpired());
                    presenter.addCart(params);
                }
            } else if (type.equals("5")) {
                if (quickGoodsList != null) {
                    Map<String, String> params = new HashMap<>();
                    if (Integer.valueOf(quickGoodsList.getLimitNum()) > 0)
                        params.put("limitNum", quickGoodsList.getLimitNum() + "");
                    params.put("goodsId", quickGoodsList.getGoodsId() + "");
                    params.put("cartNum", currentNum + "");
                    // Quick goods carry no near-expiry flag, so they send the empty flag's "false".
                    params.put("isExpired", "false");
                    presenter.addCart(params);
                }
            } else if (type.equals("combination_package")) {
                if (mCommentBean != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put("goodsId", mCommentBean.getGoodsId() + "");
                    params.put("addNum", number);
                    params.put("isExpired", StringUtils.isEmpty(mCommentBean.getTimeNearExpired()) ? "false" : mCommentBean.getTimeNearExpired());
                    presenter.addCart(params);
                }
            }
        }
    }

    @Override
    public void addCartErr(int code, String backMsg) {
        // Handles three codes. 1042 opens the receipt dialog. 1088 shows backMsg, returns result
        // code 4 and closes the sheet. 1099 only shows backMsg. Any other code is ignored, and the
        // sheet stays open with no message.
        if (code == 1042) {
            showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", backMsg);
        } else if (code == 1088) {
            ToastUtil.showS(BaseApplication.getInstance(), backMsg);
            setResult(4, new Intent());
            finish();
        } else if (code == 1099) {
            ToastUtil.showS(BaseApplication.getInstance(), backMsg);
        }
    }

    @Override
    public void resultAddCart() {
        // Success path of addCart. It shows a toast, fills the result intent with current,
        // position and the typed count, raises the stored cart count by one, adds the goods id for
        // types "1" and "combination_package", posts a sticky SearchMessage, and then closes with
        // result code 3.
        ToastUtil.showS(BaseApplication.getInstance(), "加入购物车成功");
        Intent intent = new Intent();
        intent.putExtra("current", currentNum);
        intent.putExtra("position", position);
        intent.putExtra("inputNumber", inputEt.getText().toString());
        int cartNum = 0;
        try {
            // Uses the same ClassCastException fallback as initView for a count stored as text. A
            // missing value defaults to 0.
            cartNum = SPUtils.getInstance().getInt("cartnum", 0);
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            cartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        // Adds one for the item whatever its quantity, so a stored 4 becomes 5 after adding 20
        // units.
        SPUtils.getInstance().put("cartnum", cartNum + 1);
        if (type.equals("1") || type.equals("combination_package")) {
            if (mCommentBean != null) {
                currentId = mCommentBean.getGoodsId();
                intent.putExtra("id", currentId);
            }
        }
        // The sticky event carries 1 and the parsed count, so the field must still hold a valid
        // int when this runs.
        EventBus.getDefault()
                .postSticky(new SearchMessage(Integer.valueOf(1), Integer.valueOf(inputEt.getText().toString())));
        setResult(3, intent);
        finish();
    }


    @Override
    public void resultAddCartForVerify() {

        // Option 1, a submit, hands off to mHandler with what 11 to 15 for types 1 to 5, and the
        // handler sends the inputCart follow-up. The combination type has no code here, so nothing
        // is sent for it.
        if (option == 1) {
            if (type.equals("1")) {
                Message message = new Message();
                message.what = 11;
                mHandler.sendMessage(message);
            } else if (type.equals("2")) {
                Message message = new Message();
                message.what = 12;
                mHandler.sendMessage(message);
            } else if (type.equals("3")) {
                Message message = new Message();
                message.what = 13;
                mHandler.sendMessage(message);
            } else if (type.equals("4")) {
                Message message = new Message();
                message.what = 14;
                mHandler.sendMessage(message);
            } else if (type.equals("5")) {
                Message message = new Message();
                message.what = 15;
                mHandler.sendMessage(message);
            }
        } else if (option == 2) {
            if (number >= 0) {
                reduceIv.setBackgroundResource(R.drawable.icon_plus_selected_new);
            }
            // Options 2, 3 and 4 write the stepped number back into inputEt and refresh the total
            // with the setTotalPrice overload for the current type.
            if (type.equals("1")) {
                if (mCommentBean != null) {
                    inputEt.setText(number + "");
                    setTotalPrice(mCommentBean.getSalePrice(), mCommentBean.getCrossedPrice(), mCommentBean.getPromotionPrice(), mCommentBean.getShowCouponTips(), mCommentBean.getCoupon(), mCommentBean.getVipPrice());
                }
            } else if (type.equals("2")) {
                if (mTodaySpecial != null) {
                    inputEt.setText(number + "");
                    if (!TextUtils.isEmpty(mTodaySpecial.getSalePrice())){
                        setTotalPrice(Double.parseDouble(mTodaySpecial.getSalePrice()), mTodaySpecial.getCrossedPrice(), mTodaySpecial.getShowCouponTips(), mTodaySpecial.getCoupon(), "");
                    }
                }
            } else if (type.equals("3")) {
                if (mHomeClassifyGoods != null) {
                    inputEt.setText(number + "");
                    setTotalPrice(mHomeClassifyGoods.getSalePrice(), mHomeClassifyGoods.getCrossedPrice(), mHomeClassifyGoods.getShowCouponTips(), mHomeClassifyGoods.getCoupon(), "");
                }
            } else if (type.equals("4")) {
                if (mGoodsList != null) {
                    inputEt.setText(number + "");
                    setTotalPrice(mGoodsList.getSalePrice(), mGoodsList.getCrossedPrice(), mGoodsList.getShowCouponTips(), mGoodsList.getCoupon(), "");
                }
            } else if (type.equals("5")) {
                if (quickGoodsList != null) {
                    inputEt.setText(number + "");
                    if (!TextUtils.isEmpty(quickGoodsList.getSalePrice())){
                        setTotalPrice(Double.parseDouble(quickGoodsList.getSalePrice()), quickGoodsList.getCrossedPrice(), quickGoodsList.getShowCouponTips(), quickGoodsList.getCoupon(), "");
                    }
                }
            }
        } else if (option == 3) {
            if (number <= 0) {
                reduceIv.setBackgroundResource(R.drawable.icon_minus_selected);
            }
            if (type.equals("1")) {
                if (mCommentBean != null) {
                    inputEt.setText(number + "");
                    setTotalPrice(mCommentBean.getSalePrice(), mCommentBean.getCrossedPrice(), mCommentBean.getPromotionPrice(), mCommentBean.getShowCouponTips(), mCommentBean.getCoupon(), mCommentBean.getVipPrice());
                }
            } else if (type.equals("2")) {
                if (mTodaySpecial != null) {
                    inputEt.setText(number + "");
                    if (!TextUtils.isEmpty(mTodaySpecial.getSalePrice())){
                        setTotalPrice(Double.parseDouble(mTodaySpecial.getSalePrice()), mTodaySpecial.getCrossedPrice(), mTodaySpecial.getShowCouponTips(), mTodaySpecial.getCoupon(), "");
                    }
                }
            } else if (type.equals("3")) {
                if (mHomeClassifyGoods != null) {
                    inputEt.setText(number + "");
                    setTotalPrice(mHomeClassifyGoods.getSalePrice(), mHomeClassifyGoods.getCrossedPrice(), mHomeClassifyGoods.getShowCouponTips(), mHomeClassifyGoods.getCoupon(), "");
                }
            } else if (type.equals("4")) {
                if (mGoodsList != null) {
                    inputEt.setText(number + "");
                    setTotalPrice(mGoodsList.getSalePrice(), mGoodsList.getCrossedPrice(), mGoodsList.getShowCouponTips(), mGoodsList.getCoupon(), "");
                }
            } else if (type.equals("5")) {
                if (quickGoodsList != null) {
                    inputEt.setText(number + "");
                    if (!TextUtils.isEmpty(quickGoodsList.getSalePrice())){
                        setTotalPrice(Double.parseDouble(quickGoodsList.getSalePrice()), quickGoodsList.getCrossedPrice(), quickGoodsList.getShowCouponTips(), quickGoodsList.getCoupon(), "");
                    }
                }
            }
        } else if (option == 4) {
            if (type.equals("1")) {
                if (mCommentBean != null) {
                    inputEt.setText(number + "");
                    setTotalPrice(mCommentBean.getSalePrice(), mCommentBean.getCrossedPrice(), mCommentBean.getPromotionPrice(), mCommentBean.getShowCouponTips(), mCommentBean.getCoupon(), mCommentBean.getVipPrice());
                }
            } else if (type.equals("2")) {
                if (mTodaySpecial != null) {
                    inputEt.setText(number + "");
                    if (!TextUtils.isEmpty(mTodaySpecial.getSalePrice())){
                        setTotalPrice(Double.parseDouble(mTodaySpecial.getSalePrice()), mTodaySpecial.getCrossedPrice(), mTodaySpecial.getShowCouponTips(), mTodaySpecial.getCoupon(), "");
                    }
                }
            } else if (type.equals("3")) {
                if (mHomeClassifyGoods != null) {
                    inputEt.setText(number + "");
                    setTotalPrice(mHomeClassifyGoods.getSalePrice(), mHomeClassifyGoods.getCrossedPrice(), mHomeClassifyGoods.getShowCouponTips(), mHomeClassifyGoods.getCoupon(), "");
                }
            } else if (type.equals("4")) {
                if (mGoodsList != null) {
                    inputEt.setText(number + "");
                    setTotalPrice(mGoodsList.getSalePrice(), mGoodsList.getCrossedPrice(), mGoodsList.getShowCouponTips(), mGoodsList.getCoupon(), "");
                }
            } else if (type.equals("5")) {
                if (quickGoodsList != null) {
                    inputEt.setText(number + "");
                    if (!TextUtils.isEmpty(quickGoodsList.getSalePrice())){
                        setTotalPrice(Double.parseDouble(quickGoodsList.getSalePrice()), quickGoodsList.getCrossedPrice(), quickGoodsList.getShowCouponTips(), quickGoodsList.getCoupon(), "");
                    }
                }
            }
        }
    }

    @Override
    public void resultInputCart(ShoppingCartResultNew shoppingCartResultNew) {
        if (shoppingCartResultNew != null) {
            L.show(JSON.toJSONString(shoppingCartResultNew));
            ToastUtil.showS(BaseApplication.getInstance(), "加入购物车成功");

            Intent intent = new Intent();

            intent.putExtra("current", currentNum);
            intent.putExtra("position", position);
            intent.putExtra("inputNumber", inputEt.getText().toString());

            // The stored count is replaced with getCartCount from the result, whereas
            // resultAddCart adds one to the local value.
            SPUtils.getInstance().put("cartnum", shoppingCartResultNew.getCartCount());
            EventBus.getDefault()
                    .postSticky(new SearchMessage(Integer.valueOf(1), Integer.valueOf(inputEt.getText().toString())));
            if (type.equals("1") || type.equals("combination_package")) {
                if (mCommentBean != null) {
                    currentId = mCommentBean.getGoodsId();
                    intent.putExtra("id", currentId);
                }

                // Receivers of "com.message.broadcast" get the new cart count in the number extra.
                // The handler's arg1 path sends the same action with a fixed 1.
                Intent broadcast = new Intent();
                broadcast.setAction("com.message.broadcast");
                broadcast.putExtra("number", shoppingCartResultNew.getCartCount());
                sendBroadcast(broadcast);

                setResult(3, intent);
                finish();
            } else if (type.equals("2")) {
                if (mTodaySpecial != null) {
                    currentId = mTodaySpecial.getGoodsId();
                    intent.putExtra("id", currentId);
                }

                Intent broadcast = new Intent();
                broadcast.setAction("com.message.broadcast");
                broadcast.putExtra("number", shoppingCartResultNew.getCartCount());
                sendBroadcast(broadcast);

                setResult(3, intent);
                finish();
            } else if (type.equals("3")) {
                if (mHomeClassifyGoods != null) {
                    currentId = mHomeClassifyGoods.getGoodsId();
                    intent.putExtra("id", currentId);
                }

                Intent broadcast = new Intent();
                broadcast.setAction("com.message.broadcast");
                broadcast.putExtra("number", shoppingCartResultNew.getCartCount());
                sendBroadcast(broadcast);

                setResult(3, intent);
                finish();
            } else if (type.equals("4")) {
                if (mGoodsList != null) {
                    currentId = mGoodsList.getGoodsId();
                    intent.putExtra("id", currentId);
                }

                Intent broadcast = new Intent();
                broadcast.setAction("com.message.broadcast");
                broadcast.putExtra("number", shoppingCartResultNew.getCartCount());
                sendBroadcast(broadcast);

                setResult(3, intent);
                finish();
            } else if (type.equals("5")) {
                if (quickGoodsList != null) {
                    currentId = quickGoodsList.getGoodsId();
                    intent.putExtra("id", currentId);
                }

                Intent broadcast = new Intent();
                broadcast.setAction("com.message.broadcast");
                broadcast.putExtra("number", shoppingCartResultNew.getCartCount());
                sendBroadcast(broadcast);

                setResult(3, intent);
                finish();
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult otherResult) {
        // Shows the failed_cart_goods string as a toast when a result is present. A null result
        // shows nothing.
        if (otherResult != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void resultReduceCart() {
    }


    @Override
    public void activitySpec(List<GoodsSpecBean> shoppingCartResults) {
    }

    @Override
    public void showMessage(String msg) {
        // Shows the toast with the application instance as its context, not this activity.
        ToastUtil.showS(BaseApplication.getInstance(), msg);
    }


}
