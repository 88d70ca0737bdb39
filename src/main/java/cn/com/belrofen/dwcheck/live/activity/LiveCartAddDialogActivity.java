/*
 * Shows a bottom-anchored dialog where the user picks a quantity of one live-room product and adds
 * it to the cart. The quantity moves in steps of the product's middle package and is capped by its
 * live residue stock. initData fills the views from the intent's product bean and attaches a text
 * watcher that keeps the total price and button icons current. initView sizes the window and
 * repads it when the navigation bar or soft keyboard changes. Plus, minus, the Done key and the
 * add button all edit the same input text; insertCart sends it to the presenter, and the result
 * callbacks report, post an event or show a dialog.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.listener.SoftKeyBoardListener;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.bean.LiveRoomGoodsBean;
import cn.com.belrofen.dwcheck.live.contract.LiveCartAddDialogContract;
import cn.com.belrofen.dwcheck.live.event.LiveCartEvent;
import cn.com.belrofen.dwcheck.live.presenter.LiveCartAddDialogPresenter;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.FormUtil;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.ScreenUtils;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间加入购物车
 */
public class LiveCartAddDialogActivity extends BaseActivity<LiveCartAddDialogPresenter> implements LiveCartAddDialogContract.View<ApiResponse>{

    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.mTextView_specifications)
    TextView mTextView_specifications;
    @BindView(R.id.mTextView_unit)
    TextView mTextView_unit;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.stock_tv)
    TextView stockTv;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.tj_tv)
    TextView tjTv;
    @BindView(R.id.price_one_tv)
    TextView priceOneTv;
    @BindView(R.id.xg_tv)
    TextView xgTv;
    @BindView(R.id.reduce_iv)
    ImageView reduceIv;
    @BindView(R.id.middle_number_tv)
    TextView middleNumberTv;
    @BindView(R.id.plus_iv)
    ImageView plusIv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.add_cart_tv)
    TextView addCartTv;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.piece_tv)
    TextView pieceTv;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.retail_price)
    TextView retailPrice;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;

    /**
     * Scratch value for the plus and minus handlers, reassigned from the input text on every click
     * before it is used.
     */
    private int number = 0;//输入数量

    private int currentId = -1;
    private int position = 0;//当前产品的位置
    /**
     * Set by insertCart to the parsed quantity just before the cart request is sent.
     */
    private int currentNum = 0;

    /**
     * Product read from the "goodNewBean" intent extra. It supplies the step (middle package), the
     * cap (live residue stock), the unit price and the id sent with the request. The click,
     * Done-key and watcher handlers read it directly, so it must be set before they run.
     */
    LiveRoomGoodsBean mCommentBean;

    private boolean no = false;
    /**
     * Set to 1 by insertCart when a request is about to be sent.
     */
    private int option = -1;
    /**
     * Assigned in initView and reused by the keyboard listener, which repads the same window.
     */
    Window win;

    @Override
    protected int getLayoutId() {
        // Pan mode is set before the layout is returned, and the keyboard listener below adds its
        // own bottom padding on top of it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.live_cart_esay_add_dialog_aty;
    }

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
        // Both branches make the window full width, wrap-content height and bottom-gravity. When
        // isNavBarHide returns 0, the decor view is padded by the navigation bar height; otherwise
        // the bottom padding is zero.
        if (ScreenUtils.isNavBarHide(this)==0){
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(this));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            win.setAttributes(lp);
        }else {
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            win.setAttributes(lp);
        }

        totalPriceTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //根据样式自动设置字体
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //根据样式自动设置字体
        // The Done-key handler below uses this helper to hide the keyboard.
        inputMethodUtil = new InputMethodUtil(this);
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == 6){//判断是否是“完成”键
                    //隐藏软键盘
                    inputMethodUtil.hideKeyboard();
                    // Done-key rules, with step = middle package and cap = live residue stock:
                    // empty input becomes one step. Text that isNumeric refuses, such as more digits
                    // than an int holds, gets a toast. A multiple of the step that is within the cap
                    // is submitted. Anything else is only corrected, so the user must press Done
                    // again to submit. Returning true consumes only the Done action; other actions
                    // fall through to default handling.
                    if (StringUtils.isEmpty(inputEt.getText().toString())) {
                        inputEt.setText(String.valueOf(mCommentBean.getMiddlePackage()));
                    }else if (!isNumeric(inputEt.getText().toString())){
                        ToastUtil.showS(LiveCartAddDialogActivity.this,"不是合法数字");
                    }else if (Integer.valueOf(inputEt.getText().toString()) % mCommentBean.getMiddlePackage() == 0
                            && Integer.valueOf(inputEt.getText().toString()) <= mCommentBean.getLiveResidueStockNum()){
                        insertCart();
                    }else if (Integer.valueOf(inputEt.getText().toString()) >= mCommentBean.getLiveResidueStockNum()){
                        // Clamps down to the largest step multiple within stock: stock 25, step
                        // 10, input 30 gives 25 - 25 % 10 = 20. Input 25 also lands here, because
                        // 25 % 10 is not 0, and becomes 20.
                        inputEt.setText((mCommentBean.getLiveResidueStockNum()-mCommentBean.getLiveResidueStockNum()%mCommentBean.getMiddlePackage())+"");
                    }else {
                        // Rounds up to the next step multiple: input 13, step 10 gives (13 / 10 +
                        // 1) * 10 = 20. This can pass the cap, for example 23 with stock 25
                        // becomes 30, which the next Done press then clamps to 20.
                        inputEt.setText(String.valueOf((Integer.valueOf(inputEt.getText().toString()) / mCommentBean.getMiddlePackage()+1)*mCommentBean.getMiddlePackage()));
                    }
                    return true;
                }
                return false;
            }
        });
        // When the keyboard shows, the bottom padding becomes the keyboard height, plus the
        // navigation bar height in the isNavBarHide == 0 case. For example, an 800 px keyboard and
        // a 120 px bar give 920 px, so the dialog sits above the keyboard. keyBoardHide restores
        // the padding initView chose.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (ScreenUtils.isNavBarHide(LiveCartAddDialogActivity.this)==0){
                    win.getDecorView().setPadding(0, 0, 0, height+ScreenUtils.getNavigationBarHeight(LiveCartAddDialogActivity.this));
                    WindowManager.LayoutParams lp = win.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                    win.setAttributes(lp);
                }else {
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
                if (ScreenUtils.isNavBarHide(LiveCartAddDialogActivity.this)==0){
                    win.getDecorView().setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(LiveCartAddDialogActivity.this));
                    WindowManager.LayoutParams lp = win.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                    win.setAttributes(lp);
                }else {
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

    /**
     * Recomputes the total from the input text and a unit price. Empty text, or text
     * FormUtil.isNumeric rejects, leaves the previous total unchanged. The "#.##" pattern with US
     * symbols gives a dot separator that Double.parseDouble can read, and it drops trailing zeros:
     * 3 × 12.5 shows as ¥37.5.
     */
    private void setTotalPrice(double goodsPrice) {
        String str = inputEt.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            if (FormUtil.isNumeric(str)) {
                double a = Double.parseDouble(str);
                double price = a * goodsPrice;
                double f = Double.parseDouble( new DecimalFormat( "#.##", DecimalFormatSymbols.getInstance(Locale.US) ).format(price));
                totalPriceTv.setText("¥" + f);
            }
        }
    }

    @Override
    protected void initData() {
        mCommentBean = (LiveRoomGoodsBean) getIntent().getSerializableExtra("goodNewBean");
        position = getIntent().getIntExtra("position", 0);
        // An optional preset quantity; without it the input keeps whatever text the layout gives
        // it.
        String number = getIntent().getStringExtra("number");
        if (!TextUtils.isEmpty(number)){
            inputEt.setText(number);
        }
        if (mCommentBean != null){
            GlideEngine.defaultImg(img,mCommentBean.getGoodsImage());
            mTextView_specifications.setText("规格:"+ (StringUtils.isEmpty(mCommentBean.getAttrName())? "" :mCommentBean.getAttrName()));
            mTextView_unit.setText((StringUtils.isEmpty(mCommentBean.getPackageUnit())? "" :"/"+mCommentBean.getPackageUnit()));
            nameTv.setText(ThinBoldSpan.getDeafultSpanString(this,"" + mCommentBean.getGoodsName()));
            timeTv.setText("" + mCommentBean.getExpireTime());
            companyTv.setText("" + mCommentBean.getProductionName());
            DecimalFormat df = new DecimalFormat("0.00");
            ColorStateList color = ColorStateList.valueOf(0xffff0d0f);
            // i is the index of the decimal separator in the displayed price. It uses the same
            // formatter's symbols, so it matches the formatted text. For a price of 128.5 the text
            // is "¥128.50" and i is 4, so the bold red span at 260 covers only "128", skipping the
            // ¥ at index 0.
            int i = ("¥" + df.format(mCommentBean.getLivePrice())).indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
            SpannableStringBuilder spannableString = new SpannableStringBuilder("¥" + df.format(mCommentBean.getLivePrice()));
            // 整数部分加粗，字号60px
            TextAppearanceSpan textSpan = new TextAppearanceSpan(null, Typeface.BOLD, 60, color, null);
            spannableString.setSpan(textSpan, 1, i, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            priceOneTv.setText(spannableString);
            setTotalPrice(mCommentBean.getLivePrice());
            // Sets the icons from the preset quantity. A value strictly between one step and the
            // stock makes both buttons active, a value at or below one step greys minus, and a
            // value at or above stock disables plus. The input must hold integer text at this
            // point for Integer.valueOf to parse it.
            if (Integer.valueOf(inputEt.getText().toString()) > Integer.valueOf(mCommentBean.getMiddlePackage()) && Integer.valueOf(inputEt.getText().toString()) < Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
                plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                reduceIv.setImageResource(R.drawable.icon_minus_selected);
            } else if(Integer.valueOf(inputEt.getText().toString()) <= Integer.valueOf(mCommentBean.getMiddlePackage())) {
                reduceIv.setImageResource(R.mipmap.icon_jian_gry);
            }else if (Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getLiveResidueStockNum())){
                plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
            }
        }
        // Anchors the dialog at the bottom again and sets its width to the display's pixel width,
        // with content height.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置显示位置
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 设置宽度为屏幕宽度
        int gwidth = metrics.widthPixels;
        int gheight = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(gwidth, gheight);


        setTitle(null);

        // setText calls in the click and Done handlers also fire this watcher. It runs inside
        // setText, before those handlers apply their own icon choice, so their choice ends up on
        // screen.
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text re-enables plus and greys minus. Text at or above stock disables
                // plus. The comparison uses BigInteger so long digit strings cannot overflow, and
                // a lone "-" is skipped. Other values leave the icons unchanged, and the total is
                // recomputed in every case.
                if (StringUtils.isEmpty(inputEt.getText().toString())) {
                    plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                    reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                }else if (!inputEt.getText().toString().equals("-") && new BigInteger(inputEt.getText().toString()).compareTo(BigInteger.valueOf(mCommentBean.getLiveResidueStockNum())) >= 0) {
                    reduceIv.setImageResource(R.drawable.icon_minus_selected);
                    plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                }
                setTotalPrice(mCommentBean.getLivePrice());
            }
        });

    }

    @Override
    public void resultOtherResult(OtherResult otherResult) {//购物车请求结果
        // Any non-null result is reported with the failed-cart message; its contents are not
        // inspected.
        if (otherResult != null){
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    /**
     * Minus subtracts one step only while the value is above one step: with step 10, 25 becomes
     * 15, then 5, and 5 stays 5. Zero is left alone because of the number > 0 check. Moving the
     * selection to the end keeps the cursor after the last digit.
     */
    @OnClick({R.id.reduce_iv, R.id.plus_iv, R.id.add_cart_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reduce_iv:
                String jnum = inputEt.getText().toString();
                if (TextUtils.isEmpty(jnum)) {
                    ToastUtil.showS(this, "请输入数量");
                } else {
                    if (isNumeric(jnum)){
                        number = Integer.parseInt(jnum);
                        if (number > 0) {
                            int middlePackage = Integer.valueOf(mCommentBean.getMiddlePackage());
                            if (number > middlePackage) {
                                number = number - middlePackage;
                            }
                            inputEt.setText(number + "");
                            inputEt.setSelection(String.valueOf(number).length());
                            if (Integer.valueOf(inputEt.getText().toString()) > Integer.valueOf(mCommentBean.getMiddlePackage()) && Integer.valueOf(inputEt.getText().toString()) < Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
                                plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                                reduceIv.setImageResource(R.drawable.icon_minus_selected);
                            } else if(Integer.valueOf(inputEt.getText().toString()) <= Integer.valueOf(mCommentBean.getMiddlePackage())) {
                                reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                            }else if (Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getLiveResidueStockNum())){
                                plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                            }
                        }
                    }else {
                        ToastUtil.showS(this,"不是合法数字");
                    }
                }

                break;
            // Plus adds one step only while the value is below stock. With stock 25 and step 10,
            // 20 becomes 30 and 30 stays 30. The value can therefore pass the cap, and the add
            // button clamps it later.
            case R.id.plus_iv:
                String sNum = inputEt.getText().toString();
                if (TextUtils.isEmpty(sNum)) {
                    ToastUtil.showS(this, "请输入数量");
                } else {
                    if (isNumeric(sNum)){
                        number = Integer.parseInt(sNum);
                        int middlePackage = Integer.valueOf(mCommentBean.getMiddlePackage());
                        if (number >= 0) {
                            if (number < Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
                                number = number + middlePackage;
                            }
                            inputEt.setText(number + "");
                            inputEt.setSelection(String.valueOf(number).length());
                            if (Integer.valueOf(inputEt.getText().toString()) > Integer.valueOf(mCommentBean.getMiddlePackage()) && Integer.valueOf(inputEt.getText().toString()) < Integer.valueOf(mCommentBean.getLiveResidueStockNum())) {
                                plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                                reduceIv.setImageResource(R.drawable.icon_minus_selected);
                            } else if(Integer.valueOf(inputEt.getText().toString()) <= Integer.valueOf(mCommentBean.getMiddlePackage())) {
                                reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                            }else if (Integer.valueOf(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getLiveResidueStockNum())){
                                plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                            }
                        }
                    }else {
                        ToastUtil.showS(this,"不是合法数字");
                    }
                }
                break;
            // Uses the same corrections as the Done key, but tests the cap first, with a strict >.
            // A value equal to stock that is also a step multiple is therefore submitted: stock
            // 20, step 10, input 20 calls insertCart. Each correction returns early, so a second
            // tap is needed to submit.
            case R.id.add_cart_tv://提交
                if (StringUtils.isEmpty(inputEt.getText().toString())) {
                    inputEt.setText(String.valueOf(mCommentBean.getMiddlePackage()));
                    return;
                }else if (!isNumeric(inputEt.getText().toString())){
                    ToastUtil.showS(this,"不是合法数字");
                    return;
                }else if (Integer.valueOf(inputEt.getText().toString()) > mCommentBean.getLiveResidueStockNum()){
                    inputEt.setText((mCommentBean.getLiveResidueStockNum()-mCommentBean.getLiveResidueStockNum()%mCommentBean.getMiddlePackage())+"");
                    return;
                }else if (Integer.valueOf(inputEt.getText().toString()) % mCommentBean.getMiddlePackage() != 0){
                    inputEt.setText(String.valueOf((Integer.valueOf(inputEt.getText().toString()) / mCommentBean.getMiddlePackage()+1)*mCommentBean.getMiddlePackage()));
                    return;
                }
                insertCart();
                break;
            case R.id.close_iv://关闭
                // Result code 1 is also set in onDestroy.
                setResult(1);
                finish();
                break;
        }
    }

    /**
     * Validates the text again, because the Done key can call this with 0, which passes the
     * multiple check. Only a positive value records currentNum and option. The request map carries
     * the product's liveGoodsId and the original input string as addNum, not the parsed int. The
     * request is sent only when mCommentBean is non-null.
     */
    void insertCart() {
        String stringNum = inputEt.getText().toString();
        if (TextUtils.isEmpty(stringNum)) {
            ToastUtil.showS(LiveCartAddDialogActivity.this, "请输入数量");
        } else {
            if (isNumeric(stringNum)){
                int num = Integer.parseInt(stringNum);
                if (num > 0) {
                    currentNum = num;
                    option = 1;
                    if (mCommentBean != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("liveGoodsId", mCommentBean.getLiveGoodsId());
                        map.put("addNum", stringNum);
                        presenter.inputCart(map);//加入购物车
                    }
                } else {
                    ToastUtil.showS(LiveCartAddDialogActivity.this, "请输入数量");
                }
            }else {
                ToastUtil.showS(LiveCartAddDialogActivity.this,"不是合法数字");
            }
        }
    }

    @Override
    public void resultInputCart(LiveCartPrentBean liveCartPrentBean) {
        // On a non-null result the dialog shows a toast and posts a LiveCartEvent of type 957
        // carrying the returned bean on the default EventBus. It then closes, so other screens
        // learn of the addition through that event.
        if (liveCartPrentBean != null){
            ToastUtils.showShort("加入购物车成功");
            //发消息
            LiveCartEvent liveCartEvent = new LiveCartEvent();
            liveCartEvent.setType(957);
            liveCartEvent.setResultNew(liveCartPrentBean);
            EventBus.getDefault().post(liveCartEvent);
            finish();
        }
    }

    @Override
    public void resultAddCartForVerify() {

    }

    /**
     * The error code is ignored. The dialog always shows the fixed receipt message, and the server
     * msg is passed as the last argument, cancelText.
     */
    @Override
    public void addCartErr(int code, String msg) {
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", msg);
    }

    /**
     * Forwards to the application singleton's receipt dialog, using the context inherited from
     * BaseActivity.
     */
    public void showCustomDialog(String tips, String message, String sureText, String cancel, String cancelText) {
        BaseApplication.getInstance().showCustomReceiptDialog(context, tips, message, sureText, cancel, cancelText);
    }

    /**
     * Matching at most 10 digits first keeps Long.parseLong from overflowing. The bound check then
     * drops 10-digit values above an int, such as 9999999999, so callers can safely use
     * Integer.valueOf afterwards. Signs, spaces and decimals are rejected.
     */
    public static boolean isNumeric(String str){
        // One or more ASCII digits, no more than an int holds.
        return str.matches("[0-9]{1,10}") && Long.parseLong(str) <= Integer.MAX_VALUE;
    }

    @Override
    protected void onDestroy() {
        // Every destroy path sets result code 1, including the finish after a successful add.
        setResult(1);
        super.onDestroy();
    }

    /**
     * Assigned in initView and used only by the Done-key handler.
     */
    InputMethodUtil inputMethodUtil;
}
