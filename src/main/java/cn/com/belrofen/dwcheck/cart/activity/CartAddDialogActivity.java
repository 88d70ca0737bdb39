/*
 * Shows a bottom-anchored add-to-cart dialog for one goods item: the user picks a spec, sets a
 * quantity and sees unit and total prices before the item is sent to the cart. createIntent stores
 * the goods in CartAddDialogDataHolder and passes only a key. initData reads the goods back and
 * asks the presenter for specs. activitySpec and spec clicks call initSpecData, which copies the
 * spec onto mCommentBean and calls setData to render it and reset the quantity. The text watcher
 * and the plus, minus and Done handlers share the number field and rewrite inputEt, which
 * reprices. The add button normalises the quantity, then insertCart sends it, and the result
 * callbacks return result code 3 and finish.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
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
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.StringUtil;
import cn.com.belrofen.dwcheck.cart.adapter.SpecAdapter;
import cn.com.belrofen.dwcheck.cart.bean.GoodsSpecBean;
import cn.com.belrofen.dwcheck.cart.bean.LadderRuleBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.contract.CartAddDialogContract;
import cn.com.belrofen.dwcheck.cart.listener.SoftKeyBoardListener;
import cn.com.belrofen.dwcheck.cart.presenter.CartAddDialogPresenter;
import cn.com.belrofen.dwcheck.productdetail.activity.ViewPagerActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.search.event.SearchMessage;
import cn.com.belrofen.dwcheck.utils.AESUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.FormUtil;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.utils.ScreenUtils;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 加购弹窗页Activity
 *
 */
public class CartAddDialogActivity extends BaseActivity<CartAddDialogPresenter>
        implements CartAddDialogContract.View<ApiResponse> {
    private static final String TAG = "CartAddDialogActivity";
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.spec_max_rv)
    RecyclerView spec_max_rv;
    @BindView(R.id.piece_tv)
    TextView pieceTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.reduce_iv)
    ImageView reduceIv;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.plus_iv)
    ImageView plusIv;
    @BindView(R.id.add_cart_tv)
    TextView addCartTv;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.zbz_tv)
    TextView zbz_tv;
    @BindView(R.id.middle_number_tv)
    TextView middleNumberTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.stock_tv)
    TextView stockTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.xg_tv)
    TextView xgTv;
    @BindView(R.id.price_one_tv)
    TextView priceOneTv;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.tj_tv)
    TextView tjTv;
    @BindView(R.id.original_price)
    TextView original_price;
    @BindView(R.id.retail_price)
    TextView retailPrice;

    @BindView(R.id.ll_original_price)
    LinearLayout llOriginalPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_original_unit)
    TextView tvOriginalUnit;
    @BindView(R.id.ns_cart)
    NestedScrollView ns_cart;

    /**
     * Working quantity. addNumLogic, initCarNum, the plus and minus handlers and changeCartNum
     * adjust it first, and only then is it written into inputEt.
     */
    private int number = 0;
    /**
     * Set from the goods id only after a successful add, and returned to the caller as the "id"
     * extra.
     */
    private int currentId = -1;
    Window win;
    InputMethodUtil inputMethodUtil;
    private SpecAdapter mSpecAdapter;
    /**
     * Goods loaded in initData. Each spec selection overwrites its prices, stock, pack, image and
     * minimum fields, so after selection it describes the chosen spec rather than the item that
     * was passed in.
     */
    private CommentBean.GoodsBean mCommentBean;
    @BindView(R.id.mTextView_specifications)
    TextView mTextView_specifications;
    @BindView(R.id.mTextView_unit)
    TextView mTextView_unit;
    @BindView(R.id.mTextView_seckll)
    TextView mTextView_seckll;
    @BindView(R.id.mLinearLayout_stock)
    LinearLayout mLinearLayout_stock;
    @BindView(R.id.img_ck_look)
    ImageView img_ck_look;
    /**
     * Promotion notice kept here so addSubmitView can show it again after the original-price
     * prompt is hidden.
     */
    private String mOnSale;//活动标签

    /**
     * Copy of the middle-package flag, refreshed in setData and read by onButtonStatus to pick the
     * minus-icon rule.
     */
    private boolean isCanMiddle;
    /**
     * Activity type of the selected spec. insertCart sends it, changeCartNum acts only when it is
     * "NORMAL", and setData compares it with the goods' own type before it shows seckill or
     * bargain labels.
     */
    private String currentActivityType;
    /**
     * Quantity last accepted by insertCart, returned as the "current" extra.
     */
    private int currentNum = 0;
    /**
     * Read from the "position" extra (default 0) and handed back unchanged in the result intent.
     */
    private int position = 0;
    //是否是破损药品
    private boolean isBreakage;
    //阶梯价规则
    private List<LadderRuleBean> mLadderRuleList;
    /**
     * Key into CartAddDialogDataHolder. onDestroy removes the entry only when the activity is
     * really finishing.
     */
    private String goodsCacheKey;

    @Override
    protected int getLayoutId() {
        return R.layout.cart_add_dialog_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    public String getTitleName() {
        return "加购弹窗";
    }

    /**
     * Does nothing when the activity or the item is null. Otherwise the caller gets the result
     * codes set in resultAddCart, resultInputCart or addCartErr.
     */
    public static void startForProductDetail(Activity activity, CommentBean.GoodsBean item, int requestCode) {
        if (activity == null || item == null) {
            return;
        }
        activity.startActivityForResult(createIntent(activity, item), requestCode);
    }

    /**
     * Only the launcher is null-checked here; the item goes straight to createIntent.
     */
    public static void launch(ActivityResultLauncher<Intent> launcher, Context context, CommentBean.GoodsBean item) {
        if (launcher != null) {
            launcher.launch(createIntent(context, item));
        }
    }

    private static Intent createIntent(Context context, CommentBean.GoodsBean item) {
        Intent intent = new Intent(context, CartAddDialogActivity.class);
        // Only a key goes into the intent. initData reads the goods back with it, and onDestroy
        // removes the entry once the dialog finishes.
        intent.putExtra("detailDataKey", CartAddDialogDataHolder.put(item));
        return intent;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Sets window padding and the keyboard listener first, so the dialog sits above the
        // navigation bar before anything is shown.
        navBar();
        inputMethodUtil = new InputMethodUtil(this);
        //设置加粗
        totalPriceTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // ------点击键盘完成键后处理输入的数量 ------
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Done key hides the keyboard and normalises the typed amount the
                // same way the add button does, but sends nothing.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputMethodUtil.hideKeyboard();
                    addNumLogic();
                    return true; // returns true if this listener ate the event
                }
                return false;
            }
        });
        mSpecAdapter = new SpecAdapter();
        spec_max_rv.setLayoutManager(new LinearLayoutManager(this));
        spec_max_rv.setAdapter(mSpecAdapter);
        mSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // A spec click flags breakage for any non-empty activity type other than NORMAL and
            // EXPIRED_DISCOUNT, and shows a different warning for EXPIRED_DISCOUNT. It then
            // applies the spec and marks only the clicked row as shown. isBreakage later goes back
            // in the result intent.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //挤压/破损商品处理
                if (!StringUtil.isEmpty(mSpecAdapter.getData().get(position).getActivityType())
                        && !mSpecAdapter.getData().get(position).getActivityType().equals("NORMAL")
                        && !mSpecAdapter.getData().get(position).getActivityType().equals("EXPIRED_DISCOUNT")) {
                    ToastUtils.showShort("轻微挤压/挤压商品一经售出，概不售后！");
                    isBreakage = true;

                } else {
                    isBreakage = false;
                }


                //近效期商品
                if (!StringUtil.isEmpty(mSpecAdapter.getData().get(position).getActivityType())) {
                    if (mSpecAdapter.getData().get(position).getActivityType().equals("EXPIRED_DISCOUNT")) {
                        ToastUtils.showShort("近效商品一经售出，概不售后！");
                    }
                }


                // initSpecData runs before the highlight loop and resets the quantity through
                // setData, so a typed amount is lost on every spec change.
                initSpecData(mSpecAdapter.getData().get(position));
                for (int i = 0; i < mSpecAdapter.getData().size(); i++) {
                    if (position == i) {
                        mSpecAdapter.getData().get(position).setShow(true);
                    } else {
                        mSpecAdapter.getData().get(i).setShow(false);
                    }
                }
                mSpecAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Normalises the typed quantity. Middle-package goods are rounded up to whole middle packs and
     * raised to the purchase minimum. Other goods are only raised to the minimum. Empty or "0"
     * falls back to the default quantity from initCarNum. Text that isNumeric refuses, such as
     * more digits than an int holds, is left as typed with a toast. The add-to-cart click runs
     * this before insertCart, so the sent quantity is the corrected one.
     */
    private void addNumLogic() {
        // Empty text passes this check and reaches initCarNum below. Only non-empty text that
        // isNumeric rejects stops here.
        if (!StringUtils.isEmpty(inputEt.getText().toString()) && !isNumeric(inputEt.getText().toString())) {
            ToastUtils.showShort("不是合法数字");
            return;
        }
        //输入不为空且不为0时，按起购量和中包装修正数量
        if (!StringUtils.isEmpty(inputEt.getText().toString())
                && !inputEt.getText().toString().equals("0")) {

            //判断是否是中包装商品
            if (mCommentBean.getIsMiddlePackage() != null && mCommentBean.getIsMiddlePackage()) {//是中包装商品
                //如果中包装不小于起购量
                if (midPack() >= mCommentBean.getMinPurchaseNum()) {
                    // Middle pack at least the minimum: with pack 10 and minimum 5, typing 23
                    // gives ceil(2.3)*10 = 30, and typing 7 gives one pack, 10, with the minimum
                    // toast.
                    if (Integer.parseInt(inputEt.getText().toString()) >= midPack()) {
                        number = (int) (Math.ceil(Double.parseDouble(inputEt.getText().toString()) / midPack()) * midPack());
                    } else {
                        number = midPack();
                        ToastUtils.showShort("已是最小起够量");
                    }
                } else {
                    // Minimum above the pack: with pack 10 and minimum 25, typing 31 gives
                    // ceil(3.1)*10 = 40, and typing 12 gives ceil(25/10)*10 = 30.
                    if (Integer.parseInt(inputEt.getText().toString()) >= mCommentBean.getMinPurchaseNum()) {
                        number = (int) (Math.ceil(Double.parseDouble(inputEt.getText().toString()) / midPack()) * midPack());
                    } else {
                        number = (int) (Math.ceil(((double)mCommentBean.getMinPurchaseNum()) / midPack()) * midPack());
                        ToastUtils.showShort("已是最小起够量");
                    }
                }
            } else {
                // Ordinary goods are only raised to the minimum: with minimum 5, typing 3 gives 5.
                // Nothing rounds them to a pack here.
                if (Integer.parseInt(inputEt.getText().toString()) < mCommentBean.getMinPurchaseNum()) {
                    number = mCommentBean.getMinPurchaseNum();
                    ToastUtils.showShort("已是最小起够量");
                } else {
                    number = Integer.parseInt(inputEt.getText().toString());
                }
            }
            // changeCartNum may still round number up to the activity pack. setText then fires the
            // watcher, which reprices and refreshes the buttons.
            changeCartNum(1);
            inputEt.setText(String.format("%s", number));
        } else {
            //处理如果输入值为空或0的情况
            initCarNum();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the image viewer also closes the keyboard and
        // keeps the window pinned to the bottom.
        hideInputManager(CartAddDialogActivity.this, inputEt);
        this.getWindow().setGravity(Gravity.BOTTOM);

    }

    /**
     * The "data" extra, when present, wins over the holder entry. With neither one the method
     * returns before the spec request and the text watcher are set up, so the dialog stays
     * unfilled.
     */
    @Override
    protected void initData() {
        position = getIntent().getIntExtra("position", 0);
        goodsCacheKey = getIntent().getStringExtra("detailDataKey");
        CommentBean.GoodsBean goodsBean = null;
        if (!TextUtils.isEmpty(goodsCacheKey)) {
            goodsBean = CartAddDialogDataHolder.get(goodsCacheKey);
        }
        if (getIntent().hasExtra("data")) {
            goodsBean = (CommentBean.GoodsBean) getIntent().getSerializableExtra("data");
        }
        mCommentBean = goodsBean;
        if (mCommentBean == null) {
            return;
        }
        // The presenter answers through activitySpec, which fills the views and the starting
        // quantity.
        netActivitySpec();
        Window window = getWindow();
        WindowManager.LayoutParams lay = window.getAttributes();
        lay.gravity = Gravity.BOTTOM;
        window.setAttributes(lay);
        // Forces the window to the full display width and lets its height follow the content.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);

        setTitle(null);

        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Cleared text shows a zero total. Calling initOriginalView with 0 always ends
                    // in addSubmitView, because its prompt needs a positive number.
                    if (TextUtils.isEmpty(s.toString())) {
                        totalPriceTv.setText("¥0.00");
                        initOriginalView(0);
                        return;
                    }
                    String ss = s.toString();
                    // Strips leading zeros but keeps a lone zero: "007" becomes "7" and "000"
                    // becomes "0".
                    String toLong = s.toString().replaceFirst("^0+(?!$)", "");
                    if (!ss.equals(toLong)) {
                        // setText re-enters afterTextChanged with the stripped text. Returning
                        // here keeps this pass from working on the stale string.
                        inputEt.setText(toLong);
                        inputEt.setSelection(toLong.length());
                        return;
                    }
                    inputEt.setSelection(s.toString().length());
                    onButtonStatus();
                    // FLAG true means the price is hidden. setData and setTotalPrice then show
                    // "¥?" instead of amounts.
                    final boolean FLAG = (mCommentBean.getHasPrice() != null && mCommentBean.getHasPrice()) ? true : false;
                    // Digits beyond int range throw here. The catch below logs it and leaves the
                    // earlier price text in place.
                    final int currentNum = TextUtils.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString());
                    initOriginalView(currentNum);
                    // With ladder rules the unit price follows the tier reached by the typed
                    // amount plus what is already in the cart.
                    if (hasLadderRule() && !FLAG) {
                        setPriceText(getLadderPrice(currentNum));
                    }
                    // setTotalPrice works out its own price when the original-price row is visible
                    // or ladder rules apply, so the sale price passed here is used only in the
                    // other cases.
                    setTotalPrice(mCommentBean.getSalePrice(), FLAG);

                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());

                }
            }
        });
    }

    /**
     * 根据当前数量判断是否走原价加购
     *
     * @param number 当前输入的数量
     */
    private void initOriginalView(int number) {
        try {

            // Quantity already in the cart, which counts toward the activity minimum.
            int count = mCommentBean.getCartNum() == null ? 0 : mCommentBean.getCartNum();

            int minimumBuyNum = 0;

            // The threshold is the lowest ladder tier when ladder rules exist, otherwise the
            // activity minimum. Zero means there is no threshold.
            if (hasLadderRule()) {
                minimumBuyNum = getLadderMinBuyNum();
            } else {
                minimumBuyNum = mCommentBean.getActivityMinimumBuyNum() == null ? 0 : mCommentBean.getActivityMinimumBuyNum();
            }

            // Example: threshold 10 and cart 3. Typing 5 makes 8, below 10, so the prompt, the
            // "原价加购" button and the original price row appear. Typing 7 makes 10, which is not
            // below, so the normal view returns. The prompt also needs a non-empty original price.
            if (number > 0 && !TextUtils.isEmpty(mCommentBean.getOriginalPrice())
                    && minimumBuyNum > 0 && (number + count) < minimumBuyNum) {
                mTextView_seckll.setVisibility(View.VISIBLE);
                mTextView_seckll.setText("*活动价购买须达起购量" + minimumBuyNum + "盒。或按下方原价加购");
                addCartTv.setText("原价加购");
                addCartTv.setBackgroundResource(R.drawable.bg_radius20_ff0d0f);
                llOriginalPrice.setVisibility(View.VISIBLE);
                tvOriginalPrice.setText("￥" + mCommentBean.getOriginalPrice());
                tvOriginalUnit.setText(TextUtils.isEmpty(mCommentBean.getPackageUnit()) ? "" : "/" + mCommentBean.getPackageUnit());
            } else {
                addSubmitView();
            }
        } catch (Exception e) {
            // Any failure above, such as an unparsable value, falls back to the normal submit
            // view.
            addSubmitView();
        }

    }

    /**
     * Undoes initOriginalView's prompt: restores the button text and background, hides the
     * original-price row and shows mOnSale if set. Because setTotalPrice checks that row's
     * visibility, this also switches the total back to the sale or ladder price.
     */
    private void addSubmitView() {
        if (TextUtils.isEmpty(mOnSale)) {
            mTextView_seckll.setVisibility(View.GONE);
        } else {
            mTextView_seckll.setText(mOnSale);
            mTextView_seckll.setVisibility(View.VISIBLE);
        }
        addCartTv.setText("确定");
        addCartTv.setBackgroundResource(R.drawable.bg_nine);
        llOriginalPrice.setVisibility(View.GONE);
    }

    /**
     * 加减按钮状态的判断
     */
    private void onButtonStatus() {
        try {
            if (StringUtils.isEmpty(inputEt.getText().toString())) {
                return;
            }
            // Plus looks active only while the typed amount is below stock. A null stock always
            // shows the inactive icon.
            if (mCommentBean.getStockNum() != null
                    && Integer.parseInt(inputEt.getText().toString()) < mCommentBean.getStockNum()) {//最大库存是否显示
                plusIv.setImageResource(R.drawable.icon_plus_selected_new);
            } else {
                plusIv.setImageResource(R.mipmap.icon_add_not_clickable);
            }
            if (isCanMiddle) {//不可拆零是否显示
                // For goods that cannot be split, minus is active only above both the minimum and
                // one pack: with pack 10 and minimum 5, 10 is grey and 20 is active.
                if (Integer.parseInt(inputEt.getText().toString()) > mCommentBean.getMinPurchaseNum() && Integer.parseInt(inputEt.getText().toString()) > midPack()) {//如果现在的结果大于最低起购量 并且 大于中包装
                    reduceIv.setImageResource(R.drawable.icon_minus_selected);
                } else {
                    reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                }
            } else {//可拆零的情况
                // Splittable goods grey out minus at 1 or below.
                if (Integer.parseInt(inputEt.getText().toString()) <= 1) {
                    reduceIv.setImageResource(R.mipmap.icon_jian_gry);
                } else {
                    reduceIv.setImageResource(R.drawable.icon_minus_selected);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 根据特殊专区角标匹配规格
     */
    private void netActivitySpec() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", mCommentBean.getGoodsId());
        // A missing activity type is requested as "NORMAL".
        map.put("activityType", mCommentBean.getActivityType() == null ? "NORMAL" : mCommentBean.getActivityType());
        presenter.activitySpec(map);

    }

    /**
     * 根据特殊专区角标匹配规格
     */
    @Override
    public void activitySpec(List<GoodsSpecBean> lists) {
        // Each spec flagged as shown is applied in list order, so the last one wins. When none is
        // flagged, the first spec is marked and applied. An empty list applies nothing and leaves
        // the views as laid out.
        if (!lists.isEmpty()) {
            boolean flag = false;
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).getShow()) {
                    flag = true;
                    initSpecData(lists.get(i));

                    //挤压/破损商品处理
                    if (!StringUtil.isEmpty(lists.get(i).getActivityType()) && !lists.get(i).getActivityType().equals("NORMAL")
                            && !lists.get(i).getActivityType().equals("EXPIRED_DISCOUNT")) {
                        ToastUtils.showShort("挤压/破损商品一经售出，暂不售后～");
                        isBreakage = true;
                    } else {
                        isBreakage = false;
                    }
                    //近效期商品
                    if (!StringUtil.isEmpty(lists.get(i).getActivityType())) {
                        if (lists.get(i).getActivityType().equals("EXPIRED_DISCOUNT")) {
                            ToastUtils.showShort("近效商品一经售出，概不售后！");
                        }
                    }
                }
            }
            if (!flag) {
                lists.get(0).setShow(true);
                initSpecData(lists.get(0));
            }
        }
        // The adapter gets the same list objects, so the setShow(true) above is what highlights
        // the default row.
        mSpecAdapter.setNewData(lists);
    }

    /**
     * 当前选择的规格数据的处理
     *
     * @param currentBean 当前选择的规格
     */
    private void initSpecData(GoodsSpecBean currentBean) {
        // Copies the spec onto mCommentBean in place. A null spec changes nothing and skips
        // setData.
        if (currentBean != null) {

            // The spec's goodsPrice becomes the original price string, or empty when null.
            // initOriginalView and setTotalPrice need it non-empty before they use it.
            mCommentBean.setOriginalPrice(currentBean.getGoodsPrice() == null ? "" : String.valueOf(currentBean.getGoodsPrice()));
            try {
                // When both the encrypted price string and its key are present, the sale price is
                // decrypted with AESUtils and parsed. Any decrypt or parse failure falls back to
                // the plain sale price, and to 0 when that is null.
                if (!TextUtils.isEmpty(currentBean.getSalePriceStr()) && !TextUtils.isEmpty(currentBean.getMagicKey())) {
                    mCommentBean.setSalePrice(Double.parseDouble(AESUtils.decrypt(currentBean.getSalePriceStr(), currentBean.getMagicKey())));
                } else {
                    mCommentBean.setSalePrice(currentBean.getSalePrice() == null ? 0 : currentBean.getSalePrice());
                }
            } catch (Exception e) {
                mCommentBean.setSalePrice(currentBean.getSalePrice() == null ? 0 : currentBean.getSalePrice().doubleValue());
            }
            // A null or non-positive activity minimum is stored as 0, which the later checks read
            // as no activity minimum.
            if (currentBean.getActivityMinimumBuyNum() != null && currentBean.getActivityMinimumBuyNum() > 0) {
                mCommentBean.setActivityMinimumBuyNum(currentBean.getActivityMinimumBuyNum());
            } else {
                mCommentBean.setActivityMinimumBuyNum(0);
            }
            // The goods' cart count is kept when the spec has none.
            if (currentBean.getCartNum() != null) {
                mCommentBean.setCartNum(currentBean.getCartNum());
            }
            mCommentBean.setStockNum(currentBean.getStockNum());
            mCommentBean.setExpireTime(currentBean.getExpireTime());
            //中包装
            mCommentBean.setIsMiddlePackage((currentBean.getIsMiddlePackage() != null && currentBean.getIsMiddlePackage()) ? true : false);
            mCommentBean.setMiddlePackage(currentBean.getMiddlePackage());
            mCommentBean.setGoodsName(currentBean.getGoodsName());
            // The displayed image becomes the spec's breakage image, even for normal specs.
            mCommentBean.setGoodsImage(currentBean.getBreakageImage());
            currentActivityType = currentBean.getActivityType();
            mCommentBean.setImageList(currentBean.getImagesList());
            mCommentBean.setMinPurchaseNum(currentBean.getMinPurchaseNum());
            // Replaced on every selection and may become null, which turns the ladder pricing
            // paths off.
            mLadderRuleList = currentBean.getLadderRuleList();
            setData();
        }
    }

    private void setData() {
        if (mCommentBean != null) {
            // Items whose ERP code starts with "PACKAGE" and have no image load a fixed default
            // path without caching. Other items load their image as is.
            if (!StringUtils.isEmpty(mCommentBean.getErpCode()) && mCommentBean.getErpCode().startsWith("PACKAGE")) {
                if (!StringUtils.isEmpty(mCommentBean.getGoodsImage())) {
                    GlideEngine.defaultImg(img, mCommentBean.getGoodsImage());
                } else {
                    GlideEngine.noCacheImg(img, "web/default/group_01.jpg");
                }
            } else {
                GlideEngine.defaultImg(img, mCommentBean.getGoodsImage());
            }
            mTextView_specifications.setText(MessageFormat.format("规格:{0}", TextUtils.isEmpty(mCommentBean.getAttrName()) ? "" : mCommentBean.getAttrName()));
            mTextView_unit.setText(StringUtils.isEmpty(mCommentBean.getPackageUnit()) ? "" : "/" + mCommentBean.getPackageUnit());
            String goodsName = mCommentBean.getGoodsName() == null ? "" : mCommentBean.getGoodsName();
            // Removes spaces and line breaks so the name lays out in one run before styling.
            goodsName = goodsName.replace(" ", "").replace("\r", "").replace("\n", "");
            if (StringUtils.isEmpty(mCommentBean.getMedicineLevel())) {
                nameTv.setText(ThinBoldSpan.getDeafultSpanString(this, goodsName));
            } else {
                nameTv.setText(ThinBoldSpan.getDeafultSpanString(this, String.format("%s(%s)", goodsName, mCommentBean.getMedicineLevel())));
            }
            timeTv.setText(mCommentBean.getExpireTime());
            companyTv.setText(mCommentBean.getProductionName());

            final boolean FLAG = (mCommentBean.getHasPrice() != null && mCommentBean.getHasPrice()) ? true : false;
            if (FLAG) {
                // Hidden price: "¥?" with the "?" set bold at size 60.
                SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf("¥?");
                TextAppearanceSpan taSpanF = new TextAppearanceSpan(null, Typeface.BOLD, 60, null, null);
                mSpannableStringBuilder.setSpan(taSpanF, 1, 2, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                priceOneTv.setText(mSpannableStringBuilder);
            }else if (hasLadderRule()) {
                // Before any amount is typed, the ladder price reflects only what is already in
                // the cart, through getLadderPrice(0).
                setPriceText(getLadderPrice(0));
            } else {
                setPriceText(mCommentBean.getSalePrice());
            }

            if (!StringUtils.isEmpty(mCommentBean.getVipPrice())) {
                original_price.setVisibility(View.GONE);
                original_price.setText((StringUtils.isEmpty(mCommentBean.getCrossedPrice()) ? "" : "原价 " + mCommentBean.getCrossedPrice()));
            } else {
                original_price.setVisibility(View.GONE);
            }
            if (mCommentBean.getStockNum() != null) {
                // Stock above 1000 shows the word "充 裕" instead of a number.
                stockTv.setText(mCommentBean.getStockNum() > 1000 ? "充 裕" : String.format("%s", mCommentBean.getStockNum()));
            }
            isCanMiddle = (mCommentBean.getIsMiddlePackage() != null && mCommentBean.getIsMiddlePackage()) ? true : false;
            // Shows the pack size and whether it can be split, for example "10/不可拆零".
            zbz_tv.setText(String.format("%s/%s", midPack(), isCanMiddle ? "不可拆零" : "可拆零"));
            middleNumberTv.setText(mCommentBean.getExpireTime());
            pieceTv.setText(StringUtils.isEmpty(mCommentBean.getPackageNum()) ? "" : mCommentBean.getPackageNum());
            // The "减:" coupon amount shows unless it is empty, "0" or "0.00", and is hidden
            // whenever the price is hidden.
            if (!TextUtils.isEmpty(mCommentBean.getCoupon()) && !"0".equals(mCommentBean.getCoupon())
                    && !"0.00".equals(mCommentBean.getCoupon())) {
                if (!FLAG) {
                    couponTv.setText(String.format("减:%s", mCommentBean.getCoupon()));
                    couponTv.setVisibility(View.VISIBLE);
                } else {
                    couponTv.setVisibility(View.GONE);
                }

            } else {//是否显示减
                if (!TextUtils.isEmpty(mCommentBean.getShowCouponTips())
                        && mCommentBean.getShowCouponTips().equals("true") && !FLAG) {
                    couponTv.setText("减");
                    couponTv.setVisibility(View.VISIBLE);
                } else {
                    couponTv.setVisibility(View.GONE);
                }
            }
            //秒杀活动标签处理
            if (!StringUtil.isEmpty(mCommentBean.getActivityType()) &&
                    mCommentBean.getActivityType().equals(currentActivityType) &&
                    mCommentBean.getLabelList() != null && !mCommentBean.getLabelList().isEmpty()
                    && !StringUtil.isEmpty(mCommentBean.getLabelList().get(0).getLabelType())
                    && (mCommentBean.getLabelList().get(0).getLabelType().equals("SECKILL")
                    || mCommentBean.getLabelList().get(0).getLabelType().equals("SUPER_SECKILL"))) {
                // Used only when the goods' own activity type equals the selected spec's type and
                // the first label is SECKILL or SUPER_SECKILL. It hides the coupon and the stock
                // row and keeps the label description as the notice.
                couponTv.setVisibility(View.GONE);
                mLinearLayout_stock.setVisibility(View.GONE);
                try {
                    if (TextUtils.isEmpty(mCommentBean.getLabelList().get(0).getLabelDesc())) {
                        mOnSale = "";
                        mTextView_seckll.setVisibility(View.GONE);
                    } else {
                        mOnSale = mCommentBean.getLabelList().get(0).getLabelDesc();
                        mTextView_seckll.setVisibility(View.VISIBLE);
                        mTextView_seckll.setText(mOnSale);
                    }
                } catch (Exception e) {
                    mTextView_seckll.setVisibility(View.GONE);
                }
            } else if (!StringUtil.isEmpty(mCommentBean.getActivityType()) &&
                    mCommentBean.getActivityType().equals(currentActivityType) &&
                    mCommentBean.getBargainLabelList() != null && !mCommentBean.getBargainLabelList().isEmpty()
                    && !TextUtils.isEmpty(mCommentBean.getBargainLabelList().get(0).getPromotionLabel())
                    && mCommentBean.getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
                // The same type match with a first bargain label of "特价" hides coupon and stock
                // and uses that label's notes as the notice.
                couponTv.setVisibility(View.GONE);
                mLinearLayout_stock.setVisibility(View.GONE);
                try {
                    if (TextUtils.isEmpty(mCommentBean.getBargainLabelList().get(0).getLabelNotes())) {
                        mTextView_seckll.setVisibility(View.GONE);
                    } else {
                        mOnSale = mCommentBean.getBargainLabelList().get(0).getLabelNotes();
                        mTextView_seckll.setVisibility(View.VISIBLE);
                        mTextView_seckll.setText(mOnSale);
                    }
                } catch (Exception e) {
                    mTextView_seckll.setVisibility(View.GONE);
                }
            } else {
                // Any other case clears the notice and shows the stock row again.
                mOnSale = "";
                mTextView_seckll.setVisibility(View.GONE);
                mLinearLayout_stock.setVisibility(View.VISIBLE);
            }

            // Quantity is reset after the labels are set, because initCarNum's initOriginalView
            // may fall back to addSubmitView, which shows mOnSale.
            initCarNum();
            setTotalPrice(mCommentBean.getSalePrice(), FLAG);
            onButtonStatus();
        }
    }

    /**
     * 加购商品数量的处理
     */
    private void initCarNum() {
        // Only goods with a middle-package value go through number and changeCartNum. Without one,
        // the starting amount is written directly and number is left as it was.
        if (mCommentBean.getMiddlePackage() != null) {
            if (mCommentBean.getIsMiddlePackage() != null && mCommentBean.getIsMiddlePackage()) {//中包装商品
                // Starts from the larger of the activity minimum and the purchase minimum.
                if (mCommentBean.getActivityMinimumBuyNum() != null && mCommentBean.getActivityMinimumBuyNum() > 0
                        && mCommentBean.getActivityMinimumBuyNum() > mCommentBean.getMinPurchaseNum()) {
                    number = mCommentBean.getActivityMinimumBuyNum();
                } else {
                    number = mCommentBean.getMinPurchaseNum();
                }
                //如果最小起购量大于0，并且最小起购量被中包装整除，则认为最小起购量是有效的最小起购量，
                //否则如果最小起购量大于0，则最小起购量不能被中包装整除，最小起购量就要向上取整,
                //如果最小起购量不大于0,则默认为一个中包装
                if (number > 0) {
                    // Rounded up to whole packs: minimum 25 with pack 10 gives 30. A non-positive
                    // minimum gives one pack.
                    number = (int) (Math.ceil((double) number / midPack()) * midPack());
                } else {
                    number = midPack();
                }
            } else {//非中包装处理
                // Splittable goods start at getNum, which is at least one pack but not a multiple
                // of it.
                number = getNum();
            }

            changeCartNum(1);
            inputEt.setText(String.format("%s", number));
        } else {
            // Activity minimum first, then the purchase minimum, then 1.
            if (mCommentBean.getActivityMinimumBuyNum() != null && mCommentBean.getActivityMinimumBuyNum() > 0) {
                inputEt.setText(String.format("%s", mCommentBean.getActivityMinimumBuyNum()));
            } else {
                //如果数量小于0，取值为1，大于0，则是最小起购量
                inputEt.setText(String.format("%s", (mCommentBean.getMinPurchaseNum() > 0 ? mCommentBean.getMinPurchaseNum() : 1)));
            }
        }
        // Recomputes the original-price prompt from the amount just written.
        initOriginalView(TextUtils.isEmpty(inputEt.getText().toString()) ? 0 : Integer.parseInt(inputEt.getText().toString()));
    }

    /**
     * 获取最小起购量
     *
     * @return 最小起购量，不小于中包装
     */
    private int getNum() {
        // Example: activity minimum 12, purchase minimum 5, pack 10 gives 12. Purchase minimum 3
        // with no activity minimum and pack 10 gives 10.
        int minNum = 0;
        if (mCommentBean.getActivityMinimumBuyNum() != null && mCommentBean.getActivityMinimumBuyNum() > 0
                && mCommentBean.getActivityMinimumBuyNum() > mCommentBean.getMinPurchaseNum()) {//秒杀活动起购量
            minNum = mCommentBean.getActivityMinimumBuyNum();
        } else {//普通起购量
            minNum = mCommentBean.getMinPurchaseNum();
        }
        if (minNum < midPack()) {//获取不可拆零的最小起购量
            return midPack();
        } else {
            return minNum;
        }
    }


    /**
     * 获取中包装数量，无效时为1
     *
     * @return 中包装数量
     */
    private int midPack() {
        // A null bean or a null or non-positive pack counts as 1, so every division by midPack has
        // a positive divisor.
        Integer num = mCommentBean == null ? null : mCommentBean.getMiddlePackage();
        if (num != null && num > 0) {
            return num;
        }
        return 1;
    }


    /**
     * @param type 1 输入 2 加 3 减
     */
    private void changeCartNum(int type) {
        // Applies only to NORMAL specs. It copies the activity pack size from the first label, or
        // else from the first bargain label.
        if (!StringUtils.isEmpty(currentActivityType) && currentActivityType.equals("NORMAL")) {
            if (mCommentBean.getLabelList() != null && !mCommentBean.getLabelList().isEmpty()) {
                mCommentBean.setActivityPackNum(mCommentBean.getLabelList().get(0).getActivityPackNum());
            } else if (mCommentBean.getBargainLabelList() != null && !mCommentBean.getBargainLabelList().isEmpty()) {
                mCommentBean.setActivityPackNum(mCommentBean.getBargainLabelList().get(0).getActivityPackNum());
            }
            final int carNum = mCommentBean.getCartNum() == null ? 0 : mCommentBean.getCartNum();
            // Rounds only when an activity pack is set and the amount plus the cart count passes
            // the activity minimum.
            if (mCommentBean.getActivityPackNum() != null && mCommentBean.getActivityPackNum() > 0
                    && mCommentBean.getActivityMinimumBuyNum() != null && (number + carNum) > mCommentBean.getActivityMinimumBuyNum()) {
                if (type == 3) {//减
                    // Minus rounds up to a pack, then drops one pack: with pack 6, 14 becomes 18,
                    // then 12.
                    number = (int) (Math.ceil((double) number / mCommentBean.getActivityPackNum()) * mCommentBean.getActivityPackNum());
                    if (number > 0) {
                        number = number - mCommentBean.getActivityPackNum();
                    }
                } else if (type == 2) {//加
                    //按活动中包装向上取整，超过活动起购量时采用
                    int price_min = (int) (Math.ceil(((double) number - midPack() + 1) / mCommentBean.getActivityPackNum()) * mCommentBean.getActivityPackNum());
                    if (price_min > mCommentBean.getActivityMinimumBuyNum()) {
                        number = price_min;
                    }
                    number = (int) (Math.ceil((double) number / mCommentBean.getActivityPackNum()) * mCommentBean.getActivityPackNum());
                } else {//输入
                    // Typed amounts are rounded up: with pack 6, 14 becomes 18.
                    number = (int) (Math.ceil((double) number / mCommentBean.getActivityPackNum()) * mCommentBean.getActivityPackNum());
                }
                // Shown every time the rounding branch runs, even when the amount was already a
                // multiple.
                ToastUtils.showShort("活动中包装" + mCommentBean.getActivityPackNum() + "，不可拆零加购");
            }
        }

    }

    /**
     * 对价格的计算
     *
     * @param price 单价
     * @param FLAG  是否隐藏价格
     */
    private void setTotalPrice(double price, boolean FLAG) {
        //优先走原价加购
        if (llOriginalPrice.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mCommentBean.getOriginalPrice())) {
            // While the original-price row is visible, the total uses the parsed original price,
            // so the two views match.
            price = Double.parseDouble(mCommentBean.getOriginalPrice());
        } else if (hasLadderRule() && !FLAG) {
            String textInput = inputEt.getText().toString();
            int currentNum = TextUtils.isEmpty(textInput) || !FormUtil.isNumeric(textInput)
                    ? 0 : Integer.parseInt(textInput);
            price = getLadderPrice(currentNum);
        } else if (!(price > -1)) {
            price = 0;
        }
        String s = inputEt.getText().toString();
        // Empty text, or text that FormUtil.isNumeric rejects, shows a zero total.
        if (TextUtils.isEmpty(s) || !FormUtil.isNumeric(s)) {
            totalPriceTv.setText(String.format("¥%s", "0.00"));
            return;
        }
        // Example: 3 × 12.5 = 37.5, shown as "¥37.50" through the "0.00" pattern.
        double allPrice = Integer.parseInt(s) * price;


        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (!FLAG) {
            totalPriceTv.setText(String.format("¥%s", decimalFormat.format(allPrice)));
        } else {
            totalPriceTv.setText("¥?");
        }
    }

    private boolean hasLadderRule() {
        return mLadderRuleList != null && !mLadderRuleList.isEmpty();
    }

    /**
     * Returns the lowest tier minimum and skips null rules. For tiers 10, 5 and 20 it returns 5.
     * Because min 0 means unset, a tier with minimum 0 is replaced by the next tier.
     */
    private int getLadderMinBuyNum() {
        if (!hasLadderRule()) {
            return 0;
        }
        int min = 0;
        for (LadderRuleBean bean : mLadderRuleList) {
            if (bean == null) {
                continue;
            }
            if (min == 0 || bean.getMinimumBuyNum() < min) {
                min = bean.getMinimumBuyNum();
            }
        }
        return min;
    }

    /**
     * Adds the cart count to the typed amount and picks the tier with the highest minimum not
     * above that total. If no tier is reached, it uses the lowest tier. Example: tiers 10→9.0 and
     * 50→8.0 with cart 5. Typing 10 gives 15 and 9.0, typing 50 gives 55 and 8.0, and typing 2
     * gives 7, which reaches no tier, so 9.0. A chosen tier without a price falls back to the sale
     * price.
     */
    private double getLadderPrice(int currentNum) {
        if (!hasLadderRule()) {
            return mCommentBean == null ? 0 : mCommentBean.getSalePrice();
        }
        int finalNum = currentNum + (mCommentBean == null || mCommentBean.getCartNum() == null
                ? 0 : mCommentBean.getCartNum());
        LadderRuleBean matchRule = null;
        LadderRuleBean firstRule = null;
        for (LadderRuleBean bean : mLadderRuleList) {
            if (bean == null) {
                continue;
            }
            if (firstRule == null || bean.getMinimumBuyNum() < firstRule.getMinimumBuyNum()) {
                firstRule = bean;
            }
            if (bean.getMinimumBuyNum() <= finalNum) {
                if (matchRule == null || bean.getMinimumBuyNum() > matchRule.getMinimumBuyNum()) {
                    matchRule = bean;
                }
            }
        }
        if (matchRule == null) {
            matchRule = firstRule;
        }
        if (matchRule != null && matchRule.getActivityPrice() != null) {
            return matchRule.getActivityPrice();
        }
        return mCommentBean == null ? 0 : mCommentBean.getSalePrice();
    }

    /**
     * Formats the price to two decimals, for example 12.5 becomes "¥12.50". It then enlarges and
     * bolds the integer part, from after "¥" up to the decimal separator. The separator comes from
     * the formatter's own symbols, so the index matches the formatted text.
     */
    private void setPriceText(double ladderPrice) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        int textColor = 0xFFFF0D0F;
        ColorStateList colorStateList = ColorStateList.valueOf(textColor);
        String str = decimalFormat.format(ladderPrice);
        if (StringUtils.isEmpty(str)) {
            return;
        }
        String newStr = "¥" + str;
        int dian = newStr.indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
        SpannableStringBuilder mSpannableStringBuilderTo = SpannableStringBuilder.valueOf(newStr);
        TextAppearanceSpan taSpanT = new TextAppearanceSpan(null, Typeface.BOLD, 60, colorStateList, null);
        mSpannableStringBuilderTo.setSpan(taSpanT, 1, dian, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        priceOneTv.setText(mSpannableStringBuilderTo);
    }


    @Override
    public void resultAddCartForVerify() {

    }

    @Override
    public void resultAddCart() {
        Toast.makeText(context, "加入购物车成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("current", currentNum);
        intent.putExtra("position", position);
        intent.putExtra("inputNumber", inputEt.getText().toString());
        intent.putExtra("isBreakage", isBreakage);
        //同步购物车数量
        int number = 0;
        try {
            // The stored count is read as an int, or parsed from a string when it was stored as
            // one. The local count then goes up by one.
            number = SPUtils.getInstance().getInt("cartnum", 0);
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            number = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
        }
        SPUtils.getInstance().put("cartnum", number + 1);
        if (mCommentBean != null) {
            currentId = mCommentBean.getGoodsId();
            intent.putExtra("id", currentId);
        }
        // Posts a sticky message with the typed amount for subscribers that register later.
        EventBus.getDefault().postSticky(new SearchMessage(1, Integer.valueOf(inputEt.getText().toString())));
        // Result code 3 carries the accepted amount, the echoed position, the typed text, the
        // breakage flag and, when goods are present, the goods id.
        setResult(3, intent);
        finish();
    }

    @Override
    public void resultInputCart(ShoppingCartResultNew result) {
        // Unlike resultAddCart, this stores the server's cart count and broadcasts it. A null
        // result does nothing and the dialog stays open.
        if (result != null) {
            L.show(JSON.toJSONString(result));
            ToastUtils.showShort("加入购物车成功");
            Intent intent = new Intent();
            intent.putExtra("current", currentNum);
            intent.putExtra("position", position);
            intent.putExtra("inputNumber", inputEt.getText().toString());
            intent.putExtra("isBreakage", isBreakage);
            //同步购物车数量
            SPUtils.getInstance().put("cartnum", result.getCartCount());
            EventBus.getDefault().postSticky(new SearchMessage(1, Integer.valueOf(inputEt.getText().toString())));
            if (mCommentBean != null) {
                currentId = mCommentBean.getGoodsId();
                intent.putExtra("id", currentId);
            }
            Intent dataIntent = new Intent();
            dataIntent.setAction("com.message.broadcast");
            dataIntent.putExtra("number", result.getCartCount());
            this.sendBroadcast(dataIntent);
            setResult(3, intent);
            finish();
        }
    }

    @Override
    public void resultOtherResult(OtherResult result) {
        if (result != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @OnClick({R.id.img_rl, R.id.plus_iv, R.id.reduce_iv, R.id.add_cart_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        String inputEtStr = "0";
        switch (view.getId()) {
            // Opens the image viewer with the current spec's image list, or shows a toast when
            // there is none.
            case R.id.img_rl://图片路径
                if (mCommentBean == null || mCommentBean.getImageList() == null || mCommentBean.getImageList().isEmpty()) {
                    ToastUtils.showShort("暂无图片");
                    return;
                }
                Intent mIntent = new Intent(this, ViewPagerActivity.class);
                mIntent.putExtra("imgesUrl", (Serializable) mCommentBean.getImageList());
                startActivity(mIntent);
                break;

            case R.id.close_iv:
                finish();
                break;
            // Plus starts from 0 when the field is empty and adds one pack. It then raises the
            // amount to the purchase minimum rounded up to packs: with pack 10 and minimum 25, 0
            // becomes 10 and then 30.
            case R.id.plus_iv://加
                inputEtStr = inputEt.getText().toString();
                inputEtStr = TextUtils.isEmpty(inputEtStr) ? "0" : inputEtStr;
                if (isNumeric(inputEtStr)) {
                    number = Integer.parseInt(inputEtStr);
                } else {
                    ToastUtils.showShort("不是合法数字");
                    return;
                }
                if (mCommentBean != null) {
                    number = number + midPack();
                    if (mCommentBean.getMinPurchaseNum() > number) {
                        number = (int) (Math.ceil((double) mCommentBean.getMinPurchaseNum() / midPack()) * midPack());
                    }

                    changeCartNum(2);
                    inputEt.setText(String.valueOf(number));
                }
                break;

            case R.id.reduce_iv://减
                inputEtStr = inputEt.getText().toString();
                inputEtStr = TextUtils.isEmpty(inputEtStr) ? "0" : inputEtStr;
                if (isNumeric(inputEtStr)) {
                    number = Integer.parseInt(inputEtStr);
                } else {
                    // Unlike plus, an invalid amount here also clears the field.
                    inputEt.setText("");
                    ToastUtils.showShort("不是合法数字");
                    return;
                }
                if (mCommentBean != null) {
                    //如果是中包装商品
                    if (mCommentBean.getIsMiddlePackage() != null && mCommentBean.getIsMiddlePackage()) {
                        // Pack at least the minimum: with pack 10 and minimum 5, 20 becomes 10,
                        // while 10 would drop to 0, so it goes back to 10 with the minimum toast.
                        if (midPack() >= mCommentBean.getMinPurchaseNum()) {//如果中包装大于等于最小起购量
                            if (number >= midPack()) {
                                number = number - midPack();
                                if (mCommentBean.getMinPurchaseNum() > 0) {
                                    if (number < mCommentBean.getMinPurchaseNum()) {
                                        number = number + midPack();
                                        Toast.makeText(this, "已是最小起够量", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    if (number < midPack()) {
                                        number = number + midPack();
                                        Toast.makeText(this, "已是最小起够量", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                number = midPack();
                                Toast.makeText(this, "已是最小起够量", Toast.LENGTH_SHORT).show();
                            }
                        } else {//如果最小起购量大于中包装
                            // Minimum above the pack: with pack 10 and minimum 25, 40 becomes 30,
                            // while 30 would drop to 20, so it becomes ceil(2.5)*10 = 30 with the
                            // toast.
                            if (number >= mCommentBean.getMinPurchaseNum()) {
                                number = number - midPack();
                                if (mCommentBean.getMinPurchaseNum() > 0) {
                                    if (number < mCommentBean.getMinPurchaseNum()) {
                                        number = (int) (Math.ceil((double) mCommentBean.getMinPurchaseNum() / midPack()) * midPack());
                                        Toast.makeText(this, "已是最小起够量", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    number = midPack();
                                    Toast.makeText(this, "已是最小起够量", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                number = (int) (Math.ceil((double) mCommentBean.getMinPurchaseNum() / midPack()) * midPack());
                                Toast.makeText(this, "已是最小起够量", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        // Splittable goods step down by one. At or below the minimum they stay at
                        // the minimum, or at 1 when the minimum is 0.
                        if (number <= mCommentBean.getMinPurchaseNum()) {
                            number = mCommentBean.getMinPurchaseNum() > 0 ? mCommentBean.getMinPurchaseNum() : 1;
                            Toast.makeText(this, "已是最小起够量", Toast.LENGTH_SHORT).show();
                        } else {
                            number--;
                            if (number == 0) {
                                number = 1;
                            }
                        }
                    }

                    changeCartNum(3);
                    inputEt.setText(String.format("%s", number));
                }
                break;
            case R.id.add_cart_tv:
                //先修正输入的数量，再加入购物车
                addNumLogic();
                insertCart();
                break;

        }
    }

    /**
     * 按库存修正加购数量
     */
    private void maxCarNum() {
        if (number > mCommentBean.getStockNum()) {
            if (mCommentBean.getStockNum() == 0) {
                number = 0;
            } else {
                //如果是中包装商品
                if (mCommentBean.getIsMiddlePackage() != null && mCommentBean.getIsMiddlePackage()) {
                    //起购量大于0
                    if (mCommentBean.getMinPurchaseNum() > 0) {
                        //最小起购量大于中包装
                        if (mCommentBean.getMinPurchaseNum()>midPack()) {
                            //库存不大于起购量
                            if (mCommentBean.getStockNum() <= mCommentBean.getMinPurchaseNum()) {
                                number = (int) (Math.ceil((double)mCommentBean.getMinPurchaseNum() / midPack())
                                        * midPack());
                            } else {
                                number = (int) (Math.ceil((double)mCommentBean.getStockNum() / midPack())
                                        * midPack());
                            }
                        } else {
                            if (mCommentBean.getStockNum() <= midPack()) {
                                number = midPack();
                            } else {
                                number = (int) (Math.ceil((double)mCommentBean.getStockNum() / midPack())
                                        * midPack());
                            }
                        }
                    } else {
                        //数量大于中包装
                        if (number > midPack()) {
                            number = (int) (Math.ceil((double)mCommentBean.getStockNum() / midPack())
                                    * midPack());
                        } else {

                            number = (int) (Math.ceil((double)number / midPack())
                                    * midPack());
                        }
                    }
                } else {
                    //库存大于起购量
                    if (mCommentBean.getStockNum() > mCommentBean.getMinPurchaseNum()) {
                        number = mCommentBean.getStockNum();
                    } else {
                        number = mCommentBean.getMinPurchaseNum();
                    }
                }
            }
        }

    }

    /**
     * 判断一个字符串是否是数字
     *
     * @param str 要判断的字符串
     * @return 是否只由数字组成
     */
    public static boolean isNumeric(String str) {
        // One or more ASCII digits only: no sign, no decimal point, and no more than an int holds.
        return str.matches("[0-9]{1,10}") && Long.parseLong(str) <= Integer.MAX_VALUE;
    }

    /**
     * 加入购物车
     */
    void insertCart() {
        // Sends the typed text as addNum, along with the goods id and the selected spec's activity
        // type, or NORMAL. Empty, non-numeric or zero amounts only show a toast, and a null bean
        // sends nothing.
        String s = inputEt.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请输入数量");
            return;
        } else if (!isNumeric(s)) {
            ToastUtils.showShort("不是合法数字");
            return;
        }
        int num = Integer.parseInt(s);
        if (num > 0) {
            currentNum = num;
            if (mCommentBean != null) {
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", "" + mCommentBean.getGoodsId());
                map.put("addNum", s);
                map.put("activityType", TextUtils.isEmpty(currentActivityType) ? "NORMAL" : currentActivityType);
                presenter.addCart(map);
            }

        } else {
            ToastUtils.showShort("请输入数量");
        }
    }

    @Override
    public void resultReduceCart() {

    }

    @Override
    public void addCartErr(int code, String error) {
        // Code 1042 opens a dialog that leads to the receipt list. Code 1088 shows the error,
        // returns result code 4 and closes. Code 1099 only shows the error. Other codes show
        // nothing.
        if (code == 1042) {
            showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", error);

        } else if (code == 1088) {
            ToastUtils.showShort(error);
            Intent intent = new Intent();
            setResult(4, intent);
            finish();
        } else if (code == 1099) {
            ToastUtils.showShort(error);
        }
    }

    public void showCustomDialog(String title, String content, String ok, String no, String url) {
        CustomDialog.Builder tBuilder = new CustomDialog.Builder(context);
        tBuilder.setMessage(content);
        tBuilder.setTitle(title);
        // The positive button opens the receipt list before dismissing. The dialog stays on top of
        // this activity, which does not finish.
        tBuilder.setPositiveButton(ok,
                (dialog, which) -> {
                    ReceiptListActivity.jumpTo(context);
                    dialog.dismiss();

                });
        tBuilder.setNegativeButton(no,
                (dialog, which) -> {//停止购买
                    dialog.dismiss();
                });
        tBuilder.create().show();
    }

    /**
     * 收起键盘
     */
    public static void hideInputManager(Context ctx, View view) {
        // A null view or a missing input manager returns quietly, and any other failure is only
        // printed.
        try {
            InputMethodManager imm = (InputMethodManager) ctx
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (view == null || imm == null) {
                return;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // 强制隐藏键盘
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void navBar() {//底部虚拟键盘和键盘的问题
        // When ScreenUtils.isNavBarHide returns 0, bottom padding equals the navigation bar
        // height. Otherwise there is none. Either way the window is full width, wraps its height
        // and sits at the bottom.
        if (ScreenUtils.isNavBarHide(this) == 0) {//有虚拟键盘的问题
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(this));
            WindowManager.LayoutParams wl = win.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
            win.setAttributes(wl);
        } else {//没有虚拟键盘来替代按键的
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = win.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
            win.setAttributes(wl);
        }
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Pads the window by the keyboard height, plus the navigation bar when that is
                // counted, so the quantity field stays above the keyboard. The scroll then brings
                // it into view.
                scrollToBottomDirectly();//滚动到底部

                if (ScreenUtils.isNavBarHide(CartAddDialogActivity.this) == 0) {//显示虚拟键盘
                    win.getDecorView().setPadding(0, 0, 0, height + ScreenUtils.getNavigationBarHeight(CartAddDialogActivity.this));
                    WindowManager.LayoutParams wl = win.getAttributes();
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wl.gravity = Gravity.BOTTOM;
                    win.setAttributes(wl);
                } else {//隐藏虚拟键盘
                    win.getDecorView().setPadding(0, 0, 0, height);
                    WindowManager.LayoutParams wl = win.getAttributes();
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wl.gravity = Gravity.BOTTOM;
                    win.setAttributes(wl);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Restores the padding from before the keyboard appeared.
                if (ScreenUtils.isNavBarHide(CartAddDialogActivity.this) == 0) {//显示虚拟键盘
                    win.getDecorView().setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(CartAddDialogActivity.this));
                    WindowManager.LayoutParams wl = win.getAttributes();
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wl.gravity = Gravity.BOTTOM;
                    win.setAttributes(wl);
                } else {//隐藏虚拟键盘
                    win.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams wl = win.getAttributes();
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wl.gravity = Gravity.BOTTOM;
                    win.setAttributes(wl);
                }
            }
        });
    }

    private void scrollToBottomDirectly() {
        View childView = ns_cart.getChildAt(0);
        if (childView != null) {
            // Waits for the next layout pass so the height includes the new padding. The listener
            // removes itself, so each keyboard show scrolls once.
            childView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    childView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 强制滚动到底部
                    ns_cart.smoothScrollTo(0, childView.getHeight());
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path, including results and the close icon, uses the fade-out exit
        // animation.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with CartAddDialogDataHolder.put in createIntent; a recreated dialog still reads it.
        if (isFinishing()) {
            CartAddDialogDataHolder.remove(goodsCacheKey);
        }
    }

}
