/*
 * Shows a bottom-anchored, dialog-style screen where the user sets a quantity for one goods item
 * and adds it to the cart. initData reads the item, list position, preset quantity and express
 * type from the launching Intent, then paints the name, price, total and the plus/minus icon
 * states. The minus button, the plus button and the keyboard Done action step or round the
 * quantity against the middle-pack size and the minimum purchase. The add button rounds the text
 * and sends it through the presenter; resultInputCart then broadcasts the new cart count, posts an
 * EventBus event and returns RESULT_OK. The window's bottom padding follows the navigation bar and
 * keyboard heights.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.bean.CartEvent;
import cn.com.belrofen.dwcheck.cart.bean.CartMinEvent;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.GoodsSpecBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.contract.CartAddDialogContract;
import cn.com.belrofen.dwcheck.cart.listener.SoftKeyBoardListener;
import cn.com.belrofen.dwcheck.cart.presenter.CartAddDialogPresenter;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.utils.ScreenUtils;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Of the contract callbacks implemented here, only resultInputCart, resultOtherResult and
 * addCartErr act on a response.
 */
public class CartEsayAddDialogActivity extends BaseActivity<CartAddDialogPresenter> implements CartAddDialogContract.View<ApiResponse> {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.retail_price)
    TextView retailPrice;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.xg_tv)
    TextView xgTv;
    @BindView(R.id.tj_tv)
    TextView tjTv;
    @BindView(R.id.reduce_iv)
    ImageView reduceIv;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.plus_iv)
    ImageView plusIv;
    @BindView(R.id.stock_tv)
    TextView stockTv;
    @BindView(R.id.middle_number_tv)
    TextView middleNumberTv;
    @BindView(R.id.add_cart_tv)
    TextView addCartTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.piece_tv)
    TextView pieceTv;
    @BindView(R.id.price_one_tv)
    TextView priceOneTv;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Working quantity written by addNumLogic and the minus/plus handlers. insertCart and
     * setTotalPrice each declare a local of the same name, so this field is not the value they
     * send or multiply.
     */
    private int number = 0;//商品数量
    private int currentId = -1;//商品id
    /**
     * Read from the position extra, defaulting to 0, and handed back unchanged in the result
     * Intent.
     */
    private int position = 0; //位置
    /**
     * Quantity of the last request made by insertCart, returned to the caller as the current
     * extra.
     */
    private int currentNum = 0;
    private boolean no = false;
    /**
     * Set to 1 by insertCart just before a request goes out.
     */
    private int option = -1; //1加
    /**
     * Supplies the goodsId for the cart request and the middle-pack size used by the minus button.
     * When it is null, insertCart sends nothing.
     */
    private GoodNewBean goodNewBean;
    private ShoppingCartResultNew mShoppingCartResult;
    /**
     * Launch mode from the type extra. Item data is loaded and a result is returned only for 1 and
     * 11; 1 posts a CartEvent and 11 posts a CartMinEvent.
     */
    private String type;
    /**
     * Item read from the data extra. Price, stock, middle pack, minimum purchase, activity type
     * and sale number all come from here.
     */
    private CommentBean.GoodsBean mCommentBean;
    @BindView(R.id.mTextView_specifications)
    TextView mTextView_specifications;
    @BindView(R.id.mTextView_unit)
    TextView mTextView_unit;
    /**
     * Optional; it is added to the request only when it is not empty.
     */
    private String currExpressType;
    /**
     * Created in initView and used to hide the keyboard on the Done action.
     */
    InputMethodUtil inputMethodUtil;
    /**
     * Sets pan mode as a side effect before returning the layout, so the keyboard shifts the
     * window rather than resizing it. The keyboard listener in initView then adds the keyboard
     * height to the bottom padding.
     */
    @Override
    protected int getLayoutId() {
        //输入法显示时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.cart_esay_add_dialog_aty;
    }

    @Override
    public String getTitleName() {
        return "购物车加购弹窗";
    }


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    /**
     * Pins the window to the bottom at full width. Its decor view is padded by the navigation bar
     * height when ScreenUtils.isNavBarHide returns 0, and by zero otherwise. The window is stored
     * in win before the keyboard listener is registered, because both callbacks read that field.
     */
    @Override
    protected void initView() {
        // 获取是否存在NavigationBar

        if (ScreenUtils.isNavBarHide(this)==0){
            //将activity的根布局设置paddingBottom为导航栏的高度
             win = getWindow();
            win.getDecorView().setPadding(0,0,0,ScreenUtils.getNavigationBarHeight(this));
            // 设置dialog在底部
            WindowManager.LayoutParams wlp = win.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.BOTTOM;
            win.setAttributes(wlp);
        } else{
            //设置activity的根布局paddingBottom为0
             win = getWindow();
            win.getDecorView().setPadding(0,0,0,0);
            // 设置dialog在底部
            WindowManager.LayoutParams wlp = win.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.BOTTOM;
            win.setAttributes(wlp);
        }
        totalPriceTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        inputMethodUtil = new InputMethodUtil(this);
        // Done only hides the keyboard and rounds the text through addNumLogic. The cart request
        // itself is sent only from the add button.
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_DONE){
                    //点击完成按钮之后的操作
                    inputMethodUtil.hideKeyboard();
                    addNumLogic();
                    return true;
                }
                return false;
            }
        });
        // When the keyboard shows, its height is stacked on the navigation-bar padding, for
        // example 800 px plus 120 px gives 920 px of bottom padding. When it hides, the padding
        // falls back to what initView set.
        SoftKeyBoardListener.setListener(CartEsayAddDialogActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //导航栏高度 + 输入法的高度
                if (ScreenUtils.isNavBarHide(CartEsayAddDialogActivity.this) == 0){
                    win.getDecorView().setPadding(0,0,0,height + ScreenUtils.getNavigationBarHeight(CartEsayAddDialogActivity.this));
                    // 设置dialog在底部
                    WindowManager.LayoutParams wlp = win.getAttributes();
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    wlp.gravity = Gravity.BOTTOM;
                    win.setAttributes(wlp);
                }else {

                    win.getDecorView().setPadding(0,0,0,height);
                    // 设置dialog在底部
                    WindowManager.LayoutParams wlp = win.getAttributes();
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    wlp.gravity = Gravity.BOTTOM;
                    win.setAttributes(wlp);

                }

            }

            @Override
            public void keyBoardHide(int height) {
                if (ScreenUtils.isNavBarHide(CartEsayAddDialogActivity.this) == 0){
                    //将activity的根布局设置paddingBottom为导航栏的高度
                    win.getDecorView().setPadding(0,0,0,ScreenUtils.getNavigationBarHeight(CartEsayAddDialogActivity.this));
                    // 设置dialog在底部
                    WindowManager.LayoutParams wlp = win.getAttributes();
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    wlp.gravity = Gravity.BOTTOM;
                    win.setAttributes(wlp);
                } else{
                    //设置activity的根布局paddingBottom为0
                    win.getDecorView().setPadding(0,0,0,0);
                    // 设置dialog在底部
                    WindowManager.LayoutParams wlp = win.getAttributes();
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    wlp.gravity = Gravity.BOTTOM;
                    win.setAttributes(wlp);
                }
            }
        });
    }

    /**
     * Assigned in initView and reused by both keyboard callbacks.
     */
    Window win;


    /**
     * The preset quantity is written into inputEt before any pricing, because setTotalPrice and
     * the icon checks parse that text. The text watcher is attached last, so setting the preset
     * text does not trigger it.
     */
    @Override
    protected void initData() {
        mShoppingCartResult = (ShoppingCartResultNew) getIntent().getSerializableExtra("shoppingResultNew");
        goodNewBean = (GoodNewBean) getIntent().getSerializableExtra("goodNewBean");
        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", 0);
        String number = getIntent().getStringExtra("number");
        currExpressType = getIntent().getStringExtra("expressType");
        if (!TextUtils.isEmpty(number)) {
            inputEt.setText(number);
        }
        if (type.equals("1")||type.equals("11")) {
            CommentBean.GoodsBean data = (CommentBean.GoodsBean) getIntent().getSerializableExtra("data");
            mCommentBean = data;  //商品信息
            if (mCommentBean != null) {
                // Items whose erpCode starts with PACKAGE fall back to a fixed default image when
                // they have none. Other items pass their image straight to GlideEngine.
                if (!StringUtils.isEmpty(mCommentBean.getErpCode()) && mCommentBean.getErpCode().startsWith("PACKAGE")) {
                    if (!StringUtils.isEmpty(mCommentBean.getGoodsImage())){
                        GlideEngine.defaultImg(img, mCommentBean.getGoodsImage());
                    }else {
                        GlideEngine.noCacheImg(img, "web/default/group_01.jpg");
                    }
                } else {
                    GlideEngine.defaultImg(img, mCommentBean.getGoodsImage());
                }
                // A missing spec or unit shows as an empty value instead of the text null.
                mTextView_specifications.setText(String.format("规格:%s", StringUtils.isEmpty(mCommentBean.getAttrName()) ? "" : mCommentBean.getAttrName()));
                mTextView_unit.setText(StringUtils.isEmpty(mCommentBean.getPackageUnit()) ? "" : "/" + mCommentBean.getPackageUnit());
                nameTv.setText(ThinBoldSpan.getDeafultSpanString(this, "" + mCommentBean.getGoodsName()));
                timeTv.setText(String.format("%s", mCommentBean.getExpireTime()));
                companyTv.setText(String.format("%s", mCommentBean.getProductionName()));
                DecimalFormat df = new DecimalFormat("0.00");
                int textColor = 0xffff0d0f;
                //属性colorStateList封装了TextView在各种状态下的字体颜色
                ColorStateList colorStateList = ColorStateList.valueOf(textColor);
                //TextAppearanceSpan表示控制TextView上字符串的外观，这里创建了一个大小为60而且字体为加粗的span
                TextAppearanceSpan smallTextSpan = new TextAppearanceSpan(null, Typeface.BOLD, 60, null, null);
                // Worked example: salePrice 12.5 formats to ¥12.50, and the decimal separator sits
                // at index 3. The span from 1 to 3 therefore makes 12 bold at size 60, while ¥ and
                // .50 keep the normal style. Finding the separator through df's own symbols keeps
                // this right in locales that use a comma.
                String text = "¥" + df.format(mCommentBean.getSalePrice());
                int pos = text.indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
                SpannableStringBuilder styledText
                        = new SpannableStringBuilder("¥" + df.format(mCommentBean.getSalePrice()));
                styledText.setSpan(smallTextSpan, 1, pos, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                priceOneTv.setText(styledText);
                // The total starts from the preset quantity. If that text is not a plain number,
                // the total keeps its layout text.
                setTotalPrice(mCommentBean.getSalePrice());

                // Icon states for middle-pack items, where the text must parse as an int. With
                // middlePackage 10 and stock 100, a quantity of 20 lights both buttons, 10 or less
                // greys minus, and 100 or more disables plus.
                if (mCommentBean.getIsMiddlePackage() != null && mCommentBean.getIsMiddlePackage()) {
                    //输入数量大于中包装，且小于库存，加号生效
                    if (Integer.parseInt(inputEt.getText().toString()) > Integer.valueOf(mCommentBean.getMiddlePackage()) &&
                            (Integer.parseInt(inputEt.getText().toString())) < Integer.valueOf(mCommentBean.getStockNum())) {
                        plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                        reduceIv.setImageResource(R.drawable.icon_minus_selected);
                    } else if (Integer.parseInt(inputEt.getText().toString()) <= Integer.valueOf(mCommentBean.getMiddlePackage())) {
                        reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                    } else if (Integer.parseInt(inputEt.getText().toString()) >= Integer.valueOf(mCommentBean.getStockNum())) {
                        plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                    }
                } else {
                    // The same rule applies to single units, with 1 as the lower bound: 1 greys
                    // minus, and the stock count or more disables plus.
                    if (Integer.parseInt(inputEt.getText().toString()) > 1 && (Integer.parseInt(inputEt.getText().toString())) < mCommentBean.getStockNum()) {
                        plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                        reduceIv.setImageResource(R.drawable.icon_minus_selected);
                    } else if (Integer.parseInt(inputEt.getText().toString()) <= 1) {
                        reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                    } else if (Integer.parseInt(inputEt.getText().toString()) >= mCommentBean.getStockNum()) {
                        plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                    }
                }
            }
        }
        // Re-anchors the window to the bottom and fixes its width to the screen width in pixels,
        // with the height wrapping the content.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        setTitle(null);
        // Fires on every edit, including the setText calls from addNumLogic and the minus/plus
        // handlers.
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text lights plus and greys minus, and a numeric value at or above the
                // stock disables plus. Any other value leaves the icons as they were.
                if (StringUtils.isEmpty(inputEt.getText().toString())) {
                    plusIv.setImageResource(R.drawable.icon_plus_selected_new);
                    reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                } else if (!inputEt.getText().toString().equals("-") && isNumeric(inputEt.getText().toString())
                        && Integer.parseInt(inputEt.getText().toString()) >= mCommentBean.getStockNum()) {
                    reduceIv.setImageResource(R.drawable.icon_minus_selected);
                    plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
                }
                // Only type 1 recomputes the total while typing; with type 11 the total keeps the
                // value set in initData.
                if (type.equals("1")) {
                    setTotalPrice(mCommentBean.getSalePrice());
                }
            }
        });
    }

    /**
     * Multiplies as a double, so a large quantity cannot overflow an int product. Formatting with
     * #.## and US symbols gives a dot separator that Double.parseDouble accepts, and the double's
     * own string is then shown. For example, 3 × 12.5 shows ¥37.5 and 2 × 10.0 shows ¥20.0.
     */
    private void setTotalPrice(double price) {
        String editStr = inputEt.getText().toString();
        // Nothing is shown for empty or non-numeric text, or for more digits than an int holds;
        // the previous total stays on screen.
        if (!TextUtils.isEmpty(editStr) && isNumeric(editStr)) {
            int number = Integer.parseInt(editStr);
            double totalPrice = number * price;
            //保留两位小数
            double doublePrice = Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(totalPrice));
            totalPriceTv.setText("¥" + doublePrice);
        }
    }


    /**
     * Snaps the typed quantity to the purchase rules and writes it back, which reruns the text
     * watcher. Middle-pack items round up to a whole number of packs and are lifted to at least
     * one pack or the pack-rounded minimum. Other items are only raised to the minimum purchase.
     * Empty or non-numeric text shows a toast and changes nothing.
     */
    private void addNumLogic() {
        if (StringUtils.isEmpty(inputEt.getText().toString())) {
            ToastUtils.showShort("请输入数量");
        } else if (!isNumeric(inputEt.getText().toString())) {
            ToastUtils.showShort("不是合法数字");
        } else if (mCommentBean.getIsMiddlePackage() != null && mCommentBean.getIsMiddlePackage()) { //中包处理
            // When one pack already covers the minimum: with middlePackage 10, an input of 23
            // becomes ceil(2.3) × 10 = 30, and an input of 7 becomes 10.
            if (mCommentBean.getMiddlePackage() >= mCommentBean.getMinPurchaseNum()) {
                if (Integer.parseInt(inputEt.getText().toString()) >= mCommentBean.getMiddlePackage()) {
                    number = (int) (Math.ceil(Double.parseDouble(inputEt.getText().toString()) / mCommentBean.getMiddlePackage()) * mCommentBean.getMiddlePackage());
                } else {
                    number = mCommentBean.getMiddlePackage();
                }
            } else {
                //起订量大于 中包的处理
                if (Integer.parseInt(inputEt.getText().toString()) >= mCommentBean.getMinPurchaseNum()) {
                    // When the minimum exceeds one pack and the input reaches the minimum: with
                    // middlePackage 10 and minimum 25, an input of 31 becomes 40.
                    number = (int) (Math.ceil(Double.parseDouble(inputEt.getText().toString()) / mCommentBean.getMiddlePackage()) * mCommentBean.getMiddlePackage());
                } else {
                    // When the input is below the minimum: with middlePackage 10 and minimum 25,
                    // an input of 12 becomes ceil(2.5) × 10 = 30, the smallest pack multiple at or
                    // above the minimum.
                    number = (int) (Math.ceil(mCommentBean.getMinPurchaseNum() / (double) mCommentBean.getMiddlePackage()) * mCommentBean.getMiddlePackage());
                }
            }
            // Only the middle-pack path updates the number field; the single-unit path writes the
            // minimum straight into the text.
            inputEt.setText(String.format("%s", number));
        } else {
            // For example, with a minimum of 5, an input of 3 becomes 5 and an input of 8 is left
            // as typed.
            if (Integer.parseInt(inputEt.getText().toString()) < mCommentBean.getMinPurchaseNum()) {
                inputEt.setText(String.format("%s", mCommentBean.getMinPurchaseNum()));
            }
        }
    }


    private void maxCarNum() {
        if (number >= mCommentBean.getStockNum()) {
            if (mCommentBean.getIsMiddlePackage()) {
                //判断有起订量
                if (mCommentBean.getMinPurchaseNum() > 0) {
                    //判断起订量大于中包
                    if (mCommentBean.getMinPurchaseNum() > mCommentBean.getMiddlePackage()) {
                        if (mCommentBean.getStockNum() <= mCommentBean.getMinPurchaseNum()) {
                            number = (int) (Math.ceil(mCommentBean.getMinPurchaseNum() / (double) mCommentBean.getMiddlePackage()) * mCommentBean.getMiddlePackage());
                        } else {
                            //当前库存大于起订量
                            number = (int) (Math.ceil(mCommentBean.getStockNum() / (double) mCommentBean.getMiddlePackage()) * mCommentBean.getMiddlePackage());
                        }
                    } else {
                        if (mCommentBean.getStockNum() <= mCommentBean.getMiddlePackage()) {
                            number = mCommentBean.getMiddlePackage();
                        } else {
                            //当前库存大于中包
                            number = (int) (Math.ceil(mCommentBean.getStockNum() / (double) mCommentBean.getMiddlePackage()) * mCommentBean.getMiddlePackage());
                        }
                    }
                } else {
                    //判断数量大于中包
                    if (number > mCommentBean.getMiddlePackage()) {
                        number = (int) (Math.ceil(mCommentBean.getStockNum() / (double) mCommentBean.getMiddlePackage()) * mCommentBean.getMiddlePackage());
                    } else {
                        //数量不大于中包
                        number = (int) (Math.ceil(number / (double) mCommentBean.getMiddlePackage()) * mCommentBean.getMiddlePackage());
                    }
                }
            } else {
                //判断有起订量
                if (mCommentBean.getMinPurchaseNum() > 0) {
                    //判断数量大于起订量
                    if (number > mCommentBean.getMinPurchaseNum()) {
                        number = mCommentBean.getStockNum();
                    } else {
                        //数量不大于起订量
                        number = mCommentBean.getMinPurchaseNum();
                    }
                } else {
                    number = mCommentBean.getStockNum();
                }
            }
            if (mCommentBean.getStockNum() < -1) {
                number = mCommentBean.getMinPurchaseNum();
            }
        }
    }

    @Override
    public void resultAddCart() {

    }

    @Override
    public void resultReduceCart() {

    }

    @Override
    public void resultAddCartForVerify() {

    }

    /**
     * Handles the inputCart reply. It builds a result carrying currentNum, position and the cart
     * as JSON. For type 1 or 11 it adds the goods id, broadcasts the com.message.broadcast action
     * with the cart count, posts an event and finishes with RESULT_OK. Any other type gets only
     * the toast, and the screen stays open.
     */
    @Override
    public void resultInputCart(ShoppingCartResultNew shoppingCartResultNew) {
        if (null != shoppingCartResultNew) {
            L.show(JSON.toJSONString(shoppingCartResultNew));
            ToastUtils.showShort("加入购物车成功");
            Intent intent = new Intent();
            intent.putExtra("current", currentNum);
            intent.putExtra("position", position);
            // The caller receives a Gson JSON string, not the Serializable object, and has to
            // parse it back.
            intent.putExtra("result", new Gson().toJson(shoppingCartResultNew));
            if (type.equals("1")) {
                if (mCommentBean != null) {
                    currentId = mCommentBean.getGoodsId().intValue();
                    intent.putExtra("id", currentId);
                }
                //更新主页购物车数量
                Intent messageIntent = new Intent();
                messageIntent.setAction("com.message.broadcast");
                messageIntent.putExtra("number", shoppingCartResultNew.getCartCount());
                sendBroadcast(messageIntent);
                //通知购物车数量有变化
                CartEvent cartEvent = new CartEvent();
                // Posted with type 957, the same value the type 11 branch uses on its own event
                // class.
                cartEvent.setType(957);
                cartEvent.setResultNew(shoppingCartResultNew);
                EventBus.getDefault().post(cartEvent);
                setResult(RESULT_OK, intent);
                finish();
            }
            // Same flow as type 1, except that a CartMinEvent is posted instead of a CartEvent.
            if (type.equals("11")){
                if (mCommentBean!=null){
                    currentId = mCommentBean.getGoodsId().intValue();
                    intent.putExtra("id", currentId);
                }
                //更新主页购物车数量
                Intent messageIntent = new Intent();
                messageIntent.setAction("com.message.broadcast");
                messageIntent.putExtra("number", shoppingCartResultNew.getCartCount());
                sendBroadcast(messageIntent);
                //通知购物车数量有变化
                CartMinEvent cartEvent = new CartMinEvent();
                cartEvent.setType(957);
                cartEvent.setResultNew(shoppingCartResultNew);
                EventBus.getDefault().post(cartEvent);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult otherResult) {
        // Any non-null result shows the fixed failure string; nothing inside the result is read.
        if (null != otherResult) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void activitySpec(List<GoodsSpecBean> list) {

    }

    /**
     * Minus and plus rewrite the text, which reruns the text watcher, but do not send anything.
     * Add rounds the text and then sends the request, and close returns result code 1.
     */
    @OnClick({R.id.reduce_iv, R.id.plus_iv, R.id.add_cart_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        String content;
        switch (view.getId()) {
            case R.id.reduce_iv:
                content = inputEt.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showS(this, "请输入数量");
                } else {
                    if (isNumeric(content)) {
                        number = Integer.parseInt(content);
                        if (number > 0) {
                            // Minus removes one pack only while the quantity is above a pack. With
                            // a pack of 10, 30 becomes 20, 15 becomes 5 and 10 stays 10. The pack
                            // size is read from goodNewBean's goods, while the middle-pack flag
                            // comes from mCommentBean.
                            if (mCommentBean.getIsMiddlePackage() != null && mCommentBean.getIsMiddlePackage()) {
                                int middlePackage = Integer.valueOf(goodNewBean.getGoodsVo().getMiddlePackage());
                                if (number > middlePackage) {
                                    number = number - middlePackage;
                                }
                            } else {
                                // Single units drop by one, so 1 becomes 0. A value that is
                                // already 0 is skipped by the number > 0 check above.
                                number--;
                            }
                            inputEt.setText(number + "");
                        }
                    } else {
                        ToastUtil.showS(this, "不是合法数字");
                    }
                }
                break;
            case R.id.plus_iv:
                content = inputEt.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showS(this, "请输入数量");
                } else {
                    if (isNumeric(content)) {
                        number = Integer.parseInt(content);
                        if (number >= 0) {
                            // Plus adds mCommentBean's middle pack regardless of the middle-pack
                            // flag, then lifts any result below the minimum to the first pack
                            // multiple at or above it. With a pack of 10 and a minimum of 25, 0
                            // becomes 10 and then ceil(2.5) × 10 = 30.
                            number = number + mCommentBean.getMiddlePackage();
                            if (number < mCommentBean.getMinPurchaseNum()) {
                                number = (int) (Math.ceil(mCommentBean.getMinPurchaseNum() / (double) mCommentBean.getMiddlePackage())
                                        * mCommentBean.getMiddlePackage());
                            }
                            inputEt.setText(number + "");
                        }
                    } else {
                        ToastUtil.showS(this, "不是合法数字");
                    }
                }
                break;
            case R.id.add_cart_tv:
                // && binds tighter than ||, so this rejects empty text or a numeric 0. Non-numeric
                // text goes on and is reported by both addNumLogic and insertCart. addNumLogic
                // runs first, so insertCart reads the rounded quantity.
                if (TextUtils.isEmpty(inputEt.getText().toString()) || isNumeric(inputEt.getText().toString()) && Integer.parseInt(inputEt.getText().toString()) == 0) {
                    ToastUtil.showS(this, "请输入数量");
                } else {
                    addNumLogic();
                    insertCart();
                }
                break;
            case R.id.close_iv:
                // Close reports result code 1 instead of RESULT_OK.
                CartEsayAddDialogActivity.this.setResult(1);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Every error shows the same fixed receipt message. The positive button opens
     * ReceiptListActivity, and the negative button only dismisses the dialog.
     */
    @Override
    public void addCartErr(int option, String stringMsg) {
        showCustomDialog("","您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。","去上传","取消",stringMsg);
    }

    public void showCustomDialog(String title, String msg, String positiveMsg, final String negativetMsg, String content) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(positiveMsg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ReceiptListActivity.jumpTo(context);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(negativetMsg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }


    /**
     * Examples: 007 passes and parses to 7, while 2147483648 has ten digits but fails the bound
     * check.
     */
    public static boolean isNumeric(String str) {
        // Accepts only one or more ASCII digits that an int holds. Empty strings, signs, decimals,
        // spaces and longer digit runs all fail, and leading zeros pass.
        return str.matches("[0-9]{1,10}") && Long.parseLong(str) <= Integer.MAX_VALUE;
    }

    @Override
    protected void onDestroy() {
        CartEsayAddDialogActivity.this.setResult(1);
        super.onDestroy();
    }

    /**
     * Sends the typed quantity to presenter.inputCart, and resultInputCart handles the reply. The
     * quantity is recorded in currentNum first, because that value goes back to the caller.
     */
    void insertCart() {
        final String content = inputEt.getText().toString();
        int number;
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showS(this, "请输入数量");
        } else {
            if (isNumeric(content)) {
                number = Integer.parseInt(content);
                if (number > 0) {
                    currentNum = number;
                    option = 1;
                    // When goodNewBean is null, no request is made and no message is shown.
                    if (null != goodNewBean) {
                        Map<String, String> params = new HashMap<>();
                        params.put("goodsId", String.valueOf(goodNewBean.getGoodsVo().getGoodsId()));
                        if (!TextUtils.isEmpty(mCommentBean.getmSaleNumber()) && isNumeric(mCommentBean.getmSaleNumber())) {
                            // addNum is the item's numeric sale number plus the new quantity: a
                            // sale number of 20 and an input of 30 send 50. A missing or
                            // non-numeric sale number sends the input alone.
                            params.put("addNum", "" + (Integer.parseInt(mCommentBean.getmSaleNumber()) + number));
                        } else {
                            params.put("addNum", "" + number);
                        }
                        params.put("activityType", mCommentBean.getActivityType());
                        if (!StringUtils.isEmpty(currExpressType)) {
                            params.put("expressType", currExpressType);
                        }
                        presenter.inputCart(params);
                    }

                } else {
                    ToastUtil.showS(this, "请输入数量");
                }
            } else {
                ToastUtil.showS(this, "不是合法数字");
            }
        }
    }

    /**
     * Every finish, including close and the finish after a successful add, exits with the fade_out
     * animation and no animation for the screen underneath.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
