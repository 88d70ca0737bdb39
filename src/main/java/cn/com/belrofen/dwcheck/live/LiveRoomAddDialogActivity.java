/*
 * Shows a bottom-anchored sheet for adding one live-room product to the cart. initData reads the
 * product bean and flags from the launching intent, fills the image, name, price, stock and
 * package views, and seeds the quantity box with the minimum purchase count. The plus and reduce
 * buttons, the keyboard Done action and typing all edit that one EditText, and a TextWatcher caps
 * typed values at the remaining live stock and refreshes the total. Submitting requires the
 * quantity to reach the minimum, be a multiple of the middle package and not exceed stock;
 * otherwise the box is snapped to a valid value and the user confirms again. insertCart passes a
 * map to the presenter, whose callbacks either close the screen on success or handle two specific
 * error codes.
 */
package cn.com.belrofen.dwcheck.live;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.bean.vo.QuickGoodsResult;
import cn.com.belrofen.dw_check.bean.vo.SearchGoods;
import cn.com.belrofen.dw_check.bean.vo.TodaySpecial;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.listener.SoftKeyBoardListener;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.contract.LiveAddCartContract;
import cn.com.belrofen.dwcheck.live.presenter.LiveAddCartPresenter;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.FormUtil;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.RegexUtils;
import cn.com.belrofen.dwcheck.utils.ScreenUtils;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the add-cart view contract so the presenter can report back through resultAddCart and
 * addCartErr; the presenter field used in insertCart is not declared here and comes from the
 * BaseActivity superclass.
 */
public class LiveRoomAddDialogActivity extends BaseActivity<LiveAddCartPresenter> implements LiveAddCartContract.View<ApiResponse> {

    /**
     * Window handle stored in initView before the soft-keyboard listener is registered, so the
     * keyboard callbacks re-pad and re-anchor this same window.
     */
    Window win;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.piece_tv)
    TextView pieceTv;
    @BindView(R.id.middle_number_tv)
    TextView middleNumberTv;
    @BindView(R.id.zbz_tv)
    TextView zbz_tv;
    @BindView(R.id.stock_tv)
    TextView stockTv;
    @BindView(R.id.price_one_tv)
    TextView priceOneTv;
    @BindView(R.id.retail_price)
    TextView retailPrice;
    @BindView(R.id.original_price)
    TextView original_price;

    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.add_cart_tv)
    TextView addCartTv;
    @BindView(R.id.plus_iv)
    ImageView plusIv;
    @BindView(R.id.reduce_iv)
    ImageView reduceIv;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.xg_tv)
    TextView xgTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.mTextView_specifications)
    TextView mTextView_specifications;
    @BindView(R.id.mTextView_unit)
    TextView mTextView_unit;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.tj_tv)
    TextView tjTv;
    @BindView(R.id.mLinearLayout_stock)
    LinearLayout mLinearLayout_stock;
    @BindView(R.id.mTextView_seckll)
    TextView mTextView_seckll;
    private QuickGoodsResult.GoodsList quickGoodsList;
    private TodaySpecial mTodaySpecial;
    private SearchGoods.GoodsList mGoodsList;
    private HomeClassifyGoods.GoodsList mHomeClassifyGoods;
    /**
     * Product shown and added, taken from the intent extra "data" in initData. The watcher, the
     * buttons and the Done action dereference it without a null check, so the screen relies on
     * that extra being present.
     */
    private CommentBean.GoodsBean mCommentBean;
    /**
     * Working quantity for the plus and reduce buttons: parsed from the box, stepped by one middle
     * package, clamped, and written back as text.
     */
    private int number = 0;
    private int currentId = -1;
    private int position = 0;
    /**
     * Quantity most recently handed to the presenter by insertCart.
     */
    private int currentNum = 0;

    private boolean no = false;
    /**
     * Last action taken: 1 after a submit, 2 after plus, 3 after reduce; it is only written in
     * this file.
     */
    private int option = -1;
    private Boolean isVip;

    private boolean isSeckill = false;

    /**
     * Pan mode is set before the layout is returned, so when the keyboard opens the window is
     * shifted to keep the focused box visible rather than resized.
     */
    @Override
    protected int getLayoutId() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.live_cart_add_dialog_aty;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Asks the activity component to inject this screen, which supplies the presenter.
     */
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initView() {
        // When isNavBarHide returns 0 the decor view gets bottom padding equal to the navigation
        // bar height; otherwise that padding is cleared. Both branches then stretch the window to
        // full width, wrap its height and pin it to the bottom of the screen.
        if (ScreenUtils.isNavBarHide(this) == 0) {
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(this));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            win.setAttributes(lp);
        } else {
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            win.setAttributes(lp);
        }
        // Created before the Done listener below, which uses it to hide the keyboard.
        inputMethodUtil = new InputMethodUtil(this);

        totalPriceTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // The stored cart count may have been saved either as an int or as a string; reading a
        // string entry as an int throws ClassCastException, so the fallback reads the string and
        // parses it.
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("Productdetail==>CartNum",e.getMessage());
            cartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }

        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Action id 6 is EditorInfo.IME_ACTION_DONE. Pressing Done hides the keyboard and
                // then runs the same checks as the add-to-cart button.
                if (i == 6) {
                    inputMethodUtil.hideKeyboard();
                    Log.e("TAG", "onEditorAction: ");
                    // With no live stock left, submission is refused before the box is parsed.
                    if (mCommentBean.getLiveResidueStockNum() == 0) {
                        ToastUtils.showShort("库存不足");
                        return true;
                    }

                    // The quantity must be non-empty and at least the live minimum purchase count;
                    // otherwise the box is reset to that minimum.
                    if (!StringUtils.isEmpty(inputEt.getText().toString()) && Integer.valueOf(inputEt.getText().toString()) >= mCommentBean.getLiveBuyConditionNum()) {
                        // A whole number of middle packages that fits in stock is submitted. For
                        // example, with package 10 and stock 95, a quantity of 40 goes to
                        // insertCart.
                        if (Integer.valueOf(inputEt.getText().toString()) % mCommentBean.getMiddlePackage() == 0 && Integer.valueOf(inputEt.getText().toString()) <= (mCommentBean.getLiveResidueStockNum())) {
                            insertCart();
                        } else {
                            // Otherwise the box is snapped instead of submitting. A value at or
                            // above stock drops to the largest package multiple within stock:
                            // stock 95 with package 10 gives 95 - 5 = 90.
                            if (Integer.valueOf(inputEt.getText().toString()) >= mCommentBean.getLiveResidueStockNum()) {
                                inputEt.setText((mCommentBean.getLiveResidueStockNum() -( mCommentBean.getLiveResidueStockNum() % mCommentBean.getMiddlePackage())) + "");
                            } else {
                                // A value below stock rounds up to the next package multiple: 23
                                // with package 10 gives (2 + 1) × 10 = 30. If that passes stock,
                                // the TextWatcher lowers the box to the stock value, and the user
                                // must press Done again to submit.
                                inputEt.setText(((Integer.valueOf(inputEt.getText().toString()) / mCommentBean.getMiddlePackage()) + 1) * mCommentBean.getMiddlePackage() + "");
                            }
                        }
                    } else {
                        ToastUtils.showShort("库存不足");
                        inputEt.setText(mCommentBean.getLiveBuyConditionNum() + "");
                    }
                    // Returning true consumes the Done action, so the editor does not run its own
                    // default handling for it.
                    return true;
                }
                return false;
            }
        });

        // On keyboard show, the window bottom is padded by the keyboard height, plus the
        // navigation bar height when isNavBarHide returns 0, so the bottom-anchored sheet sits
        // above the keyboard. On hide, the padding returns to what initView set.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (ScreenUtils.isNavBarHide(LiveRoomAddDialogActivity.this) == 0) {
                    win.getDecorView().setPadding(0, 0, 0, height + ScreenUtils.getNavigationBarHeight(LiveRoomAddDialogActivity.this));
                    WindowManager.LayoutParams lp = win.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                    win.setAttributes(lp);
                } else {
                    win.getDecorView().setPadding(0, 0, 0, height);
                    WindowManager.LayoutParams lp = win.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                    win.setAttributes(lp);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (ScreenUtils.isNavBarHide(LiveRoomAddDialogActivity.this) == 0) {
                    win.getDecorView().setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(LiveRoomAddDialogActivity.this));
                    WindowManager.LayoutParams lp = win.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                    win.setAttributes(lp);
                } else {
                    win.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp = win.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                    win.setAttributes(lp);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume hides any keyboard attached to the quantity box's window.
        hideInputManager(this, inputEt);

    }

    @Override
    protected void initData() {
        position = getIntent().getIntExtra("position", 0);
        isSeckill = getIntent().getBooleanExtra("isSeckill", false);

        // VIP flag read from the application's key-value store, false when unset.
        isVip = BaseApplication.getKV().decodeBool("isVip", false);
        mCommentBean = (CommentBean.GoodsBean) getIntent().getSerializableExtra("data");
        if (mCommentBean != null) {

            GlideEngine.defaultImg(img, mCommentBean.getGoodsImage());
            // Label and unit tolerate an empty field; the unit gets a leading slash only when it
            // is present.
            mTextView_specifications.setText("规格:" + (StringUtils.isEmpty(mCommentBean.getAttrName()) ? "" : mCommentBean.getAttrName()));
            mTextView_unit.setText(StringUtils.isEmpty(mCommentBean.getPackageUnit()) ? "" : "/" + mCommentBean.getPackageUnit());

            nameTv.setText(ThinBoldSpan.getDeafultSpanString(this, "" + mCommentBean.getGoodsName()));

            timeTv.setText("" + mCommentBean.getExpireTime());
            companyTv.setText("" + mCommentBean.getProductionName());

            // The live price is shown as a yen sign followed by two decimals, with the integer
            // digits styled bold, red and 60 px in size.
            DecimalFormat df = new DecimalFormat("0.00");//设置保留位数

            ColorStateList red = ColorStateList.valueOf(0xFFFF0D0F);
            String format = df.format(mCommentBean.getLivePrice());

            // Index of the decimal separator in the prefixed string. It is taken from the same
            // DecimalFormat, so it matches the locale the number was formatted with. For 12.5,
            // "¥12.50" gives i = 3.
            int i = ("\u00a5" + format).indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());

            if (!StringUtils.isEmpty(format)) {
                SpannableStringBuilder builder = SpannableStringBuilder.valueOf("\u00a5" + format);

                TextAppearanceSpan yahei = new TextAppearanceSpan(null, Typeface.BOLD, 60, red, null);

                // The span covers index 1, just after the sign, up to but not including the
                // separator, so for "¥12.50" only "12" is styled.
                builder.setSpan(yahei, 1, i, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                priceOneTv.setText(builder);
            }
            // The box starts at the minimum purchase count, or at 1 when that count is 0.
            inputEt.setText(mCommentBean.getLiveBuyConditionNum() == 0 ? "1" : "" + mCommentBean.getLiveBuyConditionNum());
            // The strike-through flag is OR-ed into the existing paint flags so flags already set,
            // such as anti-aliasing, are kept.
            original_price.getPaint().setFlags(original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // With a positive live price, a positive sale price is shown struck through as the
            // original price.
            if (mCommentBean.getLivePrice() > 0) {
                if (mCommentBean.getSalePrice() > 0) {
                    original_price.setText("￥" + mCommentBean.getSalePrice());
                }
            } else {
                if (mCommentBean.getPromotionPrice() != null && Double.parseDouble(mCommentBean.getPromotionPrice()) < mCommentBean.getSalePrice()) {
                    original_price.setVisibility(View.VISIBLE);
                    original_price.setText("￥" + mCommentBean.getSalePrice());
                } else {
                    original_price.setVisibility(View.GONE);
                }
                original_price.setVisibility(View.GONE);
            }

            // Stock above 1000 is shown as a plenty label instead of the exact count.
            if (mCommentBean.getLiveResidueStockNum() > 1000) {
                stockTv.setText("充 裕");
            } else {
                stockTv.setText("" + mCommentBean.getLiveResidueStockNum());
            }
            // The middle package falls back to the text "1" when the bean has none.
            zbz_tv.setText((mCommentBean.getMiddlePackage() != null) ? "" + mCommentBean.getMiddlePackage() : "1");

            middleNumberTv.setText(mCommentBean.getExpireTime());
            pieceTv.setText(!StringUtils.isEmpty(mCommentBean.getPackageNum()) ? mCommentBean.getPackageNum() : "");


            // A coupon other than empty, "0" or "0.00" is shown after a reduction prefix, so
            // coupon "5" shows "减:5". Without one, a bare prefix appears only when the tips flag
            // is the exact string "true"; otherwise the view is hidden.
            if (!TextUtils.isEmpty(mCommentBean.getCoupon()) && !"0".equals(mCommentBean.getCoupon()) && !"0.00".equals(mCommentBean.getCoupon())) {
                couponTv.setText("减:" + mCommentBean.getCoupon());
                couponTv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(mCommentBean.getShowCouponTips()) && mCommentBean.getShowCouponTips().equals("true")) {
                couponTv.setText("减");
                couponTv.setVisibility(View.VISIBLE);
            } else {
                couponTv.setVisibility(View.GONE);
            }

            // Initial total for the starting quantity set just above.
            setTotalPrice(mCommentBean.getLivePrice());

            mTextView_seckll.setVisibility(View.VISIBLE);

            // Minimum purchase label built from the count and the unit, for example count 10 with
            // unit "盒" gives "起购数量10盒".
            mTextView_seckll.setText(String.format("起购数量%s%s", mCommentBean.getLiveBuyConditionNum(), mCommentBean.getPackageUnit()));

        }


        // Bottom gravity is applied again, and the window width is then set to the display width
        // in pixels with a wrapped height, on top of the layout params set in initView.
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置属性
        params.gravity = Gravity.BOTTOM;
        //设置参数
        window.setAttributes(params);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);

        setTitle(null);

        // Runs after every change to the box, including the programmatic setText calls from the
        // buttons, the Done action and this watcher itself.
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int stock = mCommentBean.getLiveResidueStockNum();
                // A typed number above a positive stock is replaced by the stock. That setText
                // fires this watcher again, which then finds the value within stock and does not
                // change it a second time.
                try {
                    int inputNum = Integer.valueOf(editable.toString());
                    if (stock > 0) {
                        if (inputNum > stock) {
                            inputEt.setText("" + stock);
                        }
                    }
                } catch (Exception e) {
                    if (stock > 0 && FormUtil.isNumeric(editable.toString())) {
                        inputEt.setText("" + stock);
                    }
                }

                // An empty box shows plus as active and reduce as grey.
                if (StringUtils.isEmpty(inputEt.getText().toString())) {
                    plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                    reduceIv.setImageResource(R.mipmap.icon_jian_gry);

                } else {
                    // A valid quantity at or above stock shows reduce as active and plus as
                    // disabled; other values leave the icons as the buttons last set them.
                    if (RegexUtils.isPositiveInteger(inputEt.getText().toString()) && isNumeric(inputEt.getText().toString())) {
                        if (Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
                            reduceIv.setImageResource(R.drawable.icon_minus_selected);
                            plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                        }
                    }
                }


                // The total refreshes after each edit, and setTotalPrice keeps the old total when
                // the text is not a valid int.
                setTotalPrice(mCommentBean.getLivePrice());
            }
        });

        // Initial icon state. Above one package and below stock enables both icons; at or below
        // one package greys reduce; otherwise, at or above stock, plus is disabled. For example,
        // with package 10, stock 50 and a start of 10, reduce is greyed.
        int middlePackage = mCommentBean.getMiddlePackage() != null ? mCommentBean.getMiddlePackage() : 1;
        if (Integer.valueOf(inputEt.getText().toString()) > middlePackage && Integer.valueOf(inputEt.getText().toString()) < Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
            plusIv.setImageResource(R.drawable.icon_plus_selected_new);
            reduceIv.setImageResource(R.drawable.icon_minus_selected);

        } else if (Integer.valueOf(inputEt.getText().toString()) <= middlePackage) {
            reduceIv.setImageResource(R.mipmap.icon_jian_gry);
        } else if (Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
            plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
        }

    }

    /**
     * The total is quantity × price, rounded to at most two decimals with trailing zeros dropped.
     * For example, 3 × 9.9 is 29.700000000000003, which formats to "29.7" and shows "¥29.7". Text
     * that is not an int keeps the previous total.
     */
    private void setTotalPrice(double salePrice) {
        String trim = inputEt.getText().toString();
        if (TextUtils.isEmpty(trim) || !isNumeric(trim)) {
            return;
        }
        int number = Integer.parseInt(trim);
        double p = number * salePrice;
        String format = new DecimalFormat("#.##").format(p);
        double v1 = Double.parseDouble(format);
        totalPriceTv.setText("\u00a5" + v1);
    }

    private void setTotalPrice(double salePrice, String non_vip_words, String vip_words, String discount, String coupon_description, String asd) {
        double vipPrice;
        double nmlPrice;
        if (!StringUtils.isEmpty(non_vip_words)) {
            nmlPrice = Double.parseDouble(non_vip_words);
        }

        if (!StringUtils.isEmpty(vip_words)) {
            vipPrice = Double.parseDouble(vip_words);
        }


        String trim = inputEt.getText().toString();
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        int number = Integer.parseInt(trim);
        if (StringUtils.isEmpty(asd)) {
            if (isSeckill && discount.equals("true")) {
            } else if (discount.equals("false")) {
            }
            double p = number * salePrice;
            String format = new DecimalFormat("#.##").format(p);
            double v1 = Double.parseDouble(format);
            totalPriceTv.setText("\u00a5" + v1);
        } else {
            if (BaseApplication.getKV().decodeBool("isVip", false)) {
                double p = number * salePrice;
                String format = new DecimalFormat("#.##").format(p);
                double v1 = Double.parseDouble(format);
                totalPriceTv.setText("\u00a5" + v1);
            } else {
                double p = number * salePrice;
                String format = new DecimalFormat("#.##").format(p);
                double v1 = Double.parseDouble(format);
                totalPriceTv.setText("\u00a5" + v1);
            }
        }
    }

    private void setComboPackagePrice(CommentBean.GoodsBean mCommentBean) {

        String trim = inputEt.getText().toString();
        if (TextUtils.isEmpty(trim)) {
            return;
        }

        double p = Integer.parseInt(trim) * mCommentBean.getLivePrice();
        String format = new DecimalFormat("#.##").format(p);
        double v1 = Double.parseDouble(format);
        totalPriceTv.setText("\u00a5" + v1);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * One handler for the four clickable views, branching on the view id.
     */
    @OnClick({R.id.reduce_iv, R.id.plus_iv, R.id.add_cart_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reduce_iv:
                String trim = inputEt.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("请输入数量");
                } else {
                    if (isNumeric(trim)) {
                        number = Integer.parseInt(trim);
                        // A quantity of 0 is refused with a lowest-quantity toast and not stepped.
                        if (number > 0) {
                            option = 3;
                            if (mCommentBean != null) {
                                // Reduce removes one middle package. A quantity of at most one
                                // package becomes exactly one package. For example, with package
                                // 10, 25 becomes 15 and 5 becomes 10.
                                if (number > mCommentBean.getMiddlePackage()) {
                                    number = number - mCommentBean.getMiddlePackage();
                                } else {
                                    number = mCommentBean.getMiddlePackage();
                                }
                                // The result is clamped to stock, and plus is disabled and made
                                // unclickable at that limit. Below the limit plus is made
                                // clickable again, and this is the only place that re-enables it
                                // after plus reached stock.
                                if (number >= mCommentBean.getLiveResidueStockNum()) {
                                    number = mCommentBean.getLiveResidueStockNum();
                                    plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                                    plusIv.setClickable(false);
                                } else {
                                    plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                                    plusIv.setClickable(true);
                                }
                                inputEt.setText(number + "");
                                // Moves the cursor to the end of the new text.
                                inputEt.setSelection(String.valueOf(number).length());
                                setTotalPrice(mCommentBean.getLivePrice());

                            }
                        } else {
                            ToastUtils.showShort("已经为最低数量");
                        }

                        // Same icon rule as in initData, applied to the new quantity. With package
                        // 10 and stock 50: 40 enables both icons, 10 greys reduce, and 50 disables
                        // plus.
                        if (Integer.valueOf(inputEt.getText().toString()) > Integer.valueOf(mCommentBean.getMiddlePackage()) && Integer.valueOf(inputEt.getText().toString()) < Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
                            plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                            reduceIv.setImageResource(R.drawable.icon_minus_selected);

                        } else if (Integer.valueOf(inputEt.getText().toString()) <= Integer.valueOf(mCommentBean.getMiddlePackage())) {
                            reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                        } else if (Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
                            plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                        }
                    } else {
                        ToastUtils.showShort("不是合法数字");
                    }
                }

                break;
            case R.id.plus_iv:
                String inputStr = inputEt.getText().toString();
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtils.showShort("请输入数量");
                } else {
                    if (isNumeric(inputStr)) {
                        number = Integer.parseInt(inputStr);
                        option = 2;
                        if (mCommentBean != null) {
                            // Adds one middle package and clamps to stock. With package 10 and
                            // stock 35, 30 becomes 40, is clamped to 35, and plus is disabled and
                            // made unclickable.
                            number = number + mCommentBean.getMiddlePackage();
                            if (number >= mCommentBean.getLiveResidueStockNum()) {
                                number = mCommentBean.getLiveResidueStockNum();
                                plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                                plusIv.setClickable(false);
                            }
                            inputEt.setText(number + "");
                            inputEt.setSelection(String.valueOf(number).length());
                            setTotalPrice(mCommentBean.getLivePrice());
                        }
                        if (Integer.valueOf(inputEt.getText().toString()) > Integer.valueOf(mCommentBean.getMiddlePackage()) && Integer.valueOf(inputEt.getText().toString()) < Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
                            plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                            reduceIv.setImageResource(R.drawable.icon_minus_selected);

                        } else if (Integer.valueOf(inputEt.getText().toString()) <= Integer.valueOf(mCommentBean.getMiddlePackage())) {
                            reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                        } else if (Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
                            plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                        }
                    } else {
                        ToastUtils.showShort("不是合法数字");
                    }
                }

                break;
            case R.id.add_cart_tv:
                // Refuses submission when no live stock is left.
                if (mCommentBean.getLiveResidueStockNum() == 0) {
                    ToastUtils.showShort("库存不足");
                    return;
                }

                // Same checks as the keyboard Done action: below the minimum resets the box to it,
                // a package multiple within stock submits, and anything else is snapped so the
                // user must tap again.
                if (!StringUtils.isEmpty(inputEt.getText().toString()) && Integer.valueOf(inputEt.getText().toString()) >= mCommentBean.getLiveBuyConditionNum()) {
                    if (Integer.valueOf(inputEt.getText().toString()) % mCommentBean.getMiddlePackage() == 0 && Integer.valueOf(inputEt.getText().toString()) <= (mCommentBean.getLiveResidueStockNum())) {
                        Log.e("TAG", "onViewClicked: " );
                        insertCart();
                    } else {
                        if (Integer.valueOf(inputEt.getText().toString()) >= mCommentBean.getLiveResidueStockNum()) {
                            inputEt.setText((mCommentBean.getLiveResidueStockNum() -( mCommentBean.getLiveResidueStockNum() % mCommentBean.getMiddlePackage())) + "");
                        } else {
                            inputEt.setText(((Integer.valueOf(inputEt.getText().toString()) / mCommentBean.getMiddlePackage()) + 1) * mCommentBean.getMiddlePackage() + "");
                        }
                    }
                } else {
                    ToastUtils.showShort("未达到起够数");
                    inputEt.setText(mCommentBean.getLiveBuyConditionNum() + "");
                }
                break;
            case R.id.close_iv:
                // Closing only finishes this screen and sets no result.
                finish();
                break;
        }
    }

    /**
     * This accepts one or more ASCII digits that an int holds, so signs, spaces, decimals and
     * longer digit runs are rejected and "0" passes.
     */
    public static boolean isNumeric(String str) {

        // The length check runs first, so Long.parseLong sees at most ten digits and cannot
        // overflow. For example, "2147483648" has ten digits but exceeds Integer.MAX_VALUE and
        // fails.
        return str.matches("[0-9]{1,10}") && Long.parseLong(str) <= Integer.MAX_VALUE;

    }

    private void initEditeVisible() {

        //获取焦点
        inputEt.setFocusable(true);
        inputEt.setFocusableInTouchMode(true);
        //请求获取焦点
        inputEt.requestFocus();

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(inputEt, 0);
            }
        }, 200);
    }

    /**
     * Cart count loaded from shared preferences in initView.
     */
    int cartNum = 0;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may touch views. A
     * message with arg1 equal to 1 broadcasts a number of 1 on the given action, and what 2 or 3
     * writes the message's string into the box with the cursor at the end.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1) {
                Intent intent = new Intent();
                intent.setAction("com.message.broadcast");
                intent.putExtra("number", 1);
                sendBroadcast(intent);
            }
            if (msg.what == 2) {
                String text = (String) msg.obj;
                inputEt.setText(text);
                inputEt.setSelection(text.length());
                mHandler.removeCallbacks(mRunnable);
            }
            if (msg.what == 3) {
                String text = (String) msg.obj;
                inputEt.setText(text);
                inputEt.setSelection(text.length());
                mHandler.removeCallbacks(mRunnable);
            }
        }
    };
    private Runnable mRunnable;
    InputMethodUtil inputMethodUtil;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(null);
        mHandler = null;
    }

    /**
     * Validates the box again as a non-empty, int-sized, positive number, records it in
     * currentNum, and sends the live goods id and the quantity as strings to the presenter. The
     * outcome arrives through resultAddCart or addCartErr.
     */
    void insertCart() {
        String number = inputEt.getText().toString();

        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入数量");
        } else {
            if (isNumeric(number)) {
                int number1 = Integer.parseInt(number);
                if (number1 > 0) {
                    currentNum = number1;
                    option = 1;
                    if (mCommentBean != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("liveGoodsId", mCommentBean.getLiveGoodsId() + "");
                        // The raw box text is sent rather than the parsed int, so a value such as
                        // "030" passes through as typed.
                        map.put("addNum", number + "");
                        presenter.addCart(map);
                    }
                } else {
                    ToastUtils.showShort("请输入数量");
                }
            } else {
                ToastUtils.showShort("不是合法数字");
            }
        }
    }

    @Override
    public void resultAddCart(LiveCartPrentBean bean) {
        // Success shows a toast and closes the sheet.
        ToastUtils.showShort("加购成功");
        finish();
    }

    @Override
    public void addCartErr(int code, String message) {
        // Code 1042 opens the application's receipt dialog with a fixed explanation about
        // unsubmitted or unapproved receipts, passing the server message along. Code 1088 shows
        // the message and finishes with result code 4 so the launching screen can react. Any other
        // code leaves the sheet open with no feedback.
        if (code == 1042) {
            showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。","去上传","取消",message);
        } else if (code==1088){
            ToastUtils.showShort(message);
            Intent intent = new Intent();
            setResult(4, intent);
            finish();
        }
    }

    public  void showCustomDialog(String title, String content, String left,String right,String message) {
        // Delegates to the application singleton, passing the context field inherited from the
        // base activity.
        BaseApplication.getInstance().showCustomReceiptDialog(context, title,content, left, right,message);
    }


    /**
     * 强制隐藏输入法键盘
     */
    public static void hideInputManager(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or a missing service returns without doing anything. Otherwise the view's
        // window token identifies which window's keyboard to hide, and flag 0 hides it even if it
        // was shown explicitly.
        if (view == null || inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
