/*
 * Drives the order confirmation screen: it draws the order summary, lets the user change the
 * address, delivery option and coupons, and submits the order. The starting ConfirmOrderBean comes
 * from the ConfirmUtils singleton in initData, and later copies arrive through the presenter
 * callbacks (resultConfirmOrder, reusltCheckCouponV2). initPageData and initPageDatV2 redraw the
 * screen from mConfirmOrderResult. Coupon, postage and address state lives in fields such as
 * couponBean, exlist, mTotalPrices, mPremiumPostage, expressType and addressSelectedId, which the
 * price text and the submit payload both read. Server rejections come back as numeric codes in
 * onErrorDialog, which can re-run the confirm request with the seckill-continue flag set or close
 * the screen with result 10.
 */
package cn.com.belrofen.dwcheck.order.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.AddressResult;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.OrderResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.big_gift_bag.adapter.ProductItemAdapter;
import cn.com.belrofen.dwcheck.cart.activity.GiftDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.CartAmountBean;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.utils.ConfirmUtils;
import cn.com.belrofen.dwcheck.charge.activity.ReleaseActivity;
import cn.com.belrofen.dwcheck.coupon.activity.CouponUsableDialogActivity;
import cn.com.belrofen.dwcheck.coupon.bean.CheckCouponResult;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.mine.activity.AddressManageActivity;
import cn.com.belrofen.dwcheck.order.adapter.ConfirmGroupAdapter;
import cn.com.belrofen.dwcheck.order.adapter.OrderStreetSelectAdapter;
import cn.com.belrofen.dwcheck.order.bean.OrderStreetBean;
import cn.com.belrofen.dwcheck.order.contract.ConfirmOrderContract;
import cn.com.belrofen.dwcheck.order.presenter.ConfirmOrderPresenter;
import cn.com.belrofen.dwcheck.pay.activity.PayActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.toast.ToastViewUtils;
import cn.com.belrofen.dwcheck.view.dialog.DistributionDialog;
import cn.com.belrofen.dwcheck.view.snack.SnackUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View<ApiResponse> {

    private static final String TAG = "ConfirmOrderActivity";
    /**
     * Address returned by the address picker under result code 1002; it is used only to redraw the
     * name, phone and address text.
     */
    private AddressResult addressResult;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.name_phone_tv)
    TextView namePhoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.recycle_view_group)
    RecyclerView recycle_view_group;


    @BindView(R.id.mTextView_deduction)
    TextView mTextView_deduction;
    @BindView(R.id.mRelativeLayout_deduction)
    RelativeLayout mRelativeLayout_deduction;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rl_car_price)
    RelativeLayout rl_car_price;
    @BindView(R.id.mRelativeLayout_discount)
    RelativeLayout mRelativeLayout_discount;

    @BindView(R.id.mTextView_discount)
    TextView mTextView_discount;
    @BindView(R.id.mTextView_discount_content)
    TextView mTextView_discount_content;
    @BindView(R.id.invoice_tv)
    TextView invoiceTv;
    @BindView(R.id.invoice_rl)
    RelativeLayout invoiceRl;

    @BindView(R.id.car_price_tv)
    TextView carPriceTv;
    @BindView(R.id.goods_total_price_tv)
    TextView goodsTotalPriceTv;
    @BindView(R.id.count_price_tv)
    TextView countPriceTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.up_down_tv)
    TextView upDownTv;
    @BindView(R.id.open_close_rl)
    RelativeLayout openCloseRl;
    @BindView(R.id.bottom)
    LinearLayout bottom;


    @BindView(R.id.mRelativeLayout_gift)
    RelativeLayout mRelativeLayout_gift;
    @BindView(R.id.mTextView_giftprice)
    TextView mTextView_giftprice;
    @BindView(R.id.mLinearLayout_offline)
    LinearLayout mLinearLayout_offline;
    @BindView(R.id.mRelativeLayout_coupon)
    RelativeLayout mRelativeLayout_coupon;
    @BindView(R.id.mTextView_coupon)
    TextView mTextView_coupon;

    private boolean isClose = false;
    private boolean out = true;
    List<GoodNewBean> hideList;
    /**
     * Flat list of every goods item shown for the order: all valid groups' goods first, then
     * invalid goods marked with setInvalidCartList(1). Rebuilt on each page refresh.
     */
    List<GoodNewBean> openList;
    /**
     * Valid cart groups from the current cart package. Its size multiplies the per-parcel postage
     * of a chosen delivery option, and the cart-id loops in submit and review walk it.
     */
    private List<ShoppingCartResultNew.ValidGroup> valicartList;


    /**
     * Payable amount without the chosen delivery premium. It is set from the cart total, or from a
     * coupon check's payAmount, and added to mPremiumPostage for the shown price once a delivery
     * option is chosen.
     */
    private double mTotalPrices;

    private ConfirmGroupAdapter mOrderGoodsAdapter;
    /**
     * Loading dialog that is shown on submit and hidden on errors or on an overdue check; every
     * use is guarded by a null check.
     */
    private Dialog ldg;
    /**
     * Becomes true once the user picks a delivery option, so later page refreshes keep that
     * option's postage text instead of the default freight text.
     */
    private boolean isSelectLogistics;
    /**
     * Extra postage for the chosen delivery option (option amount × group count). Until an option
     * is picked, initPageData holds the cart freight amount here.
     */
    private double mPremiumPostage;
    List<Long> cartIdList;//购物车商品id
    /**
     * Raised when the confirm data or any valid item is flagged special. Passed to PayActivity
     * with the created order.
     */
    private boolean isSpecial = false;
    /**
     * Coupon currently applied; null means none. It supplies couponId to the order payload and the
     * coupon check.
     */
    private CouponBean couponBean;
    /**
     * Exchange coupon ids sent with the order. Null means the defaults in initPageData have not
     * been applied yet; a non-null list, even an empty one, keeps those defaults from overwriting
     * it.
     */
    List<String> exlist;

    @BindView(R.id.tv_select_street)
    TextView mTvSelectStreet;
    @BindView(R.id.ll_address_top)
    LinearLayout ll_address_top;
    private View mViewStreet;
    private RecyclerView mRvStreet;
    private OrderStreetSelectAdapter mStreetAdapter;
    /**
     * Street-chip arrow icons; their bounds are set in initData because setCompoundDrawables draws
     * nothing for a drawable without bounds.
     */
    private Drawable mSelectImg;
    private Drawable mUnSelectImg;
    @BindView(R.id.arrow)
    ImageView arrow;
    /**
     * Request parameters for the last street or freight-template lookup; replaced on every page
     * refresh.
     */
    private Map<String, Object> maps;
    /**
     * Set when the user taps the continue button on a showCustomDialog2 prompt; from then on
     * submit no longer flags hasSeckillPromotion.
     */
    private boolean isSecKillContinue = false;
    /**
     * Streets for the current area, filled by findStreetByAreaCode and shown in the street popup
     * adapter.
     */
    List<OrderStreetBean> mOrderStreetList;
    /**
     * Delivery options for the current street, filled by findFreightTemplateByStreetCode. The
     * logistics dialog indexes into this list by the clicked position.
     */
    List<OrderStreetBean> mOrderLogisticsList;
    /**
     * Bottom sheet that lists a package's goods. It is created on the first page-one result and
     * reused while it is showing.
     */
    private Dialog mBottomDialog;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page index for the package goods list. Load-more increments it, and refresh, close and
     * dismiss reset it to 1.
     */
    private int pageNum = 1;
    private String mCurrentProductId;
    private ProductItemAdapter commentAdapter;
    /**
     * Name and type of the chosen delivery option; both stay null until one is picked. An empty
     * expressType makes the price text leave out mPremiumPostage.
     */
    private String expressName = null;
    private String expressType = null;
    /**
     * Set when a new delivery-option list arrives, so the next open of the logistics dialog
     * reloads its rows once.
     */
    private boolean isReassignLogistics;
    /**
     * Current confirm-order data that every redraw, coupon check and submit reads; set first from
     * ConfirmUtils and replaced by later server answers.
     */
    private ConfirmOrderBean mConfirmOrderResult;

    private DistributionDialog logisBaseDialog;
    /**
     * Id of the address picked in the address manager; -1 means the consignee in the confirm data
     * is used and no consigneeId is sent.
     */
    private int addressSelectedId = -1;

    @BindView(R.id.logistics_type)
    TextView logistics_type;
    @BindView(R.id.logistics_type_prent_rl)
    RelativeLayout logistics_type_prent_rl;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(ConfirmOrderActivity.this);
    }

    @Override
    public String getTitleName() {
        return "提交订单";
    }


    /**
     * Order creation succeeded: it opens the payment screen with the order and the special flag,
     * then finishes, so Back from payment does not return to this confirm page.
     */
    @Override
    public void resultAddOrder(OrderResult result) {
        Intent intent = new Intent(ConfirmOrderActivity.this, PayActivity.class);
        intent.putExtra("data", result);
        intent.putExtra("isSpecial", isSpecial);
        startActivity(intent);
        finish();
    }

    /**
     * Fresh confirm data from reviewOrderData (after an address change or a continue choice)
     * replaces the current data, and initPageData redraws everything and reapplies the delivery
     * lookups.
     */
    @Override
    public void resultConfirmOrder(ConfirmOrderBean result) {
        this.mConfirmOrderResult = result;
        out = true;
        initPageData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_order_aty;
    }

    @Override
    protected void initView() {
        titleTv.setText(getTitleName());
        BarUtils.setStatusBarColor(this, R.color.wy_theme);
        SnackUtils.showMessage((Activity) context);
    }

    /**
     * Sets up the adapters and dialogs first, so that initPageData and the presenter callbacks
     * find them ready, then draws the page from the data cached in ConfirmUtils.
     */
    @Override
    protected void initData() {
        mOrderStreetList = new ArrayList<>();
        mOrderLogisticsList = new ArrayList<>();
        mSelectImg = ContextCompat.getDrawable(this, R.mipmap.ic_arrowdown_gray);
        mUnSelectImg = ContextCompat.getDrawable(this, R.drawable.ic_arrowdown_red);
        // Both icons are sized to 10dp square, since setCompoundDrawables uses the drawable's own
        // bounds.
        mSelectImg.setBounds(0, 0, DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10));
        mUnSelectImg.setBounds(0, 0, DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10));
        mViewStreet = LayoutInflater.from(context).inflate(R.layout.item_street_popu, null, false);
        mRvStreet = mViewStreet.findViewById(R.id.rv_select_street);
        mStreetAdapter = new OrderStreetSelectAdapter();
        mRvStreet.setLayoutManager(new LinearLayoutManager(this));
        mRvStreet.setAdapter(mStreetAdapter);
        mOrderGoodsAdapter = new ConfirmGroupAdapter();
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle_view_group.setLayoutManager(manager);
        recycle_view_group.setAdapter(mOrderGoodsAdapter);
        // Tapping a package row in the goods adapter records its goods id, so refresh and
        // load-more in the bottom sheet can query the same package, and fetches its first page.
        mOrderGoodsAdapter.setDialogClickListener(cartsBean -> {
            mCurrentProductId = String.valueOf(cartsBean.getGoodsVo().getGoodsId());
            netfindGoodsByPackageId(mCurrentProductId);
        });
        // Confirm data is handed over through the ConfirmUtils singleton; onDestroy clears it
        // again.
        mConfirmOrderResult = ConfirmUtils.getInstance().getData();
        // Tips type EXCHANGE_STOCK_NUM_SOME_LIMIT triggers a long toast saying exchange goods
        // stock is short.
        if (mConfirmOrderResult != null && mConfirmOrderResult.getCartTips() != null && !StringUtils.isEmpty(mConfirmOrderResult.getCartTips().getTipsType()) && "EXCHANGE_STOCK_NUM_SOME_LIMIT".equals(mConfirmOrderResult.getCartTips().getTipsType())) {
            ToastUtils.showLong("换购品库存不足");
        }
        // The logistics dialog is built before the first redraw, so a click on the delivery row
        // can always show it.
        onSelectLogistics();
        initPageData();
        // If any usable coupon has status SOFT_REVIEW_USE, it shows the custom coupon toast for
        // 2000 ms; the break keeps it to a single toast.
        if (mConfirmOrderResult != null && mConfirmOrderResult.getCouponList() != null && mConfirmOrderResult.getCouponList().getCanUseList() != null) {
            List<CouponBean> canUseList = mConfirmOrderResult.getCouponList().getCanUseList();
            if (!canUseList.isEmpty()) {
                for (CouponBean couponBean : canUseList) {
                    if (!StringUtils.isEmpty(couponBean.getCouponStatus()) && couponBean.getCouponStatus().equals("SOFT_REVIEW_USE")) {
                        ToastViewUtils.customToastViewAll(this, 2000, LayoutInflater.from(this).inflate(R.layout.layout_toast_juan_view, null));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Requests one page of up to 10 goods for a package at the current pageNum; the answer arrives
     * in findGoodsByPackageId.
     */
    private void netfindGoodsByPackageId(String goodsId) {
        Map<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("pageNum", String.valueOf(pageNum));
        paramsMap.put("pageSize", "10");
        paramsMap.put("goodsId", goodsId);
        presenter.findGoodsByPackageId(paramsMap);
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity is started. It handles results from both the address manager and the coupon
     * dialog, which share this launcher.
     */
    private final ActivityResultLauncher<Intent> mActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.e(TAG, "onActivityResult: " + result.getResultCode());
                    // Without result data there is nothing to read, so a back-out from either
                    // picker leaves the state unchanged.
                    if (result.getData() == null) {
                        return;
                    }
                    // Result code 1002 carries a chosen address: the header text shows name and
                    // phone separated by two spaces, and the address as province, city, area and
                    // detail joined without separators.
                    if (result.getResultCode() == 1002) {
                        addressResult = (AddressResult) result.getData().getSerializableExtra("addressData");
                        addressSelectedId = result.getData().getIntExtra("selectedId", -1);
                        namePhoneTv.setText(String.format("%s  %s", addressResult.getConsigneePerson(), addressResult.getConsigneePhone()));
                        addressTv.setText(MessageFormat.format("{0}{1}{2}{3}", addressResult.getConsigneeProvince(), addressResult.getConsigneeCity(), addressResult.getConsigneeArea(), addressResult.getConsigneeAddress()));
                        // A new consignee can change freight and goods, so the order is
                        // re-confirmed with the new consigneeId.
                        reviewOrderData();
                    } else if (result.getResultCode() == 1001) {
                        couponBean = (CouponBean) result.getData().getSerializableExtra("couponBean");
                        exlist = result.getData().getStringArrayListExtra("exchangeCouponList");
                        List<Long> cartIds = new ArrayList<>();
                        // Walks every valid item, raising isSpecial for special goods, while
                        // skipping unavailable stamps, gift goods and bad cart ids.
                        for (ShoppingCartResultNew.ValidGroup validGroup : valicartList) {
                            for (ShoppingCartResultNew.ValidCart validCart : validGroup.getValidCartList()) {
                                for (GoodNewBean goodNewBean : validCart.getGoodsList()) {
                                    if (goodNewBean.getGoodsVo().getIsSpecial() != null && goodNewBean.getGoodsVo().getIsSpecial()) {
                                        isSpecial = true;
                                    }
                                    if (!TextUtils.isEmpty(goodNewBean.getStampType())) {
                                        // The continue inside the switch moves on to the next
                                        // goods item, not just out of the switch; stamp types
                                        // other than these six fall through to the cart-id check.
                                        switch (goodNewBean.getStampType()) {
                                            case "SELL_OUT":
                                            case "SALE_DOWN":
                                            case "LIMIT_BUY":
                                            case "LIMIT_EXPIRE":
                                            case "LIMIT_SALE":
                                            case "LIMIT_SCOPE":
                                                continue;
                                        }
                                    }
                                    //校验商品是否有效
                                    try {
                                        if (goodNewBean.getGoodsType().equals("GIFT_GOODS") || TextUtils.isEmpty(goodNewBean.getCartId()) || Integer.valueOf(goodNewBean.getCartId()) <= 0) {
                                            continue;
                                        }
                                    } catch (NumberFormatException e) {
                                        continue;
                                    }
                                    cartIds.add(Long.parseLong(goodNewBean.getCartId() + ""));
                                }
                            }
                        }
                        // With the new choice applied, checkCouponCode either asks the server to
                        // price the coupon or, with no coupon, restores the plain totals.
                        checkCouponCode();
                    }
                }
            });

    /**
     * Routes the clicks bound by ButterKnife. The street chip and invoice row are bound but do
     * nothing here.
     */
    @OnClick({R.id.ll_address_top, R.id.tv_select_street, R.id.back_rl, R.id.mRelativeLayout_discount, R.id.submit, R.id.invoice_rl, R.id.mTextView_discount, R.id.logistics_type_prent_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_top:
                Intent intent = new Intent(this, AddressManageActivity.class);
                intent.putExtra("isShowSelect", true);
                intent.putExtra("selectedId", addressSelectedId);
                // The current selection id goes along with the request, and the picker answers
                // with result code 1002.
                mActivityLauncher.launch(intent);
                break;
            case R.id.tv_select_street:
                break;
            case R.id.back_rl:
                finish();
                break;
            // Opens the discount details, passing the cart package, total amount, total discount
            // and total goods amount as strings.
            case R.id.mTextView_discount://点击查看优惠
                Intent intent_gift = new Intent(this, GiftDialogActivity.class);
                try {
                    intent_gift.putExtra("type", "discountsDetail");
                    // Any exception while reading the nested amounts is swallowed, and the details
                    // screen still opens with whatever extras were set before it.
                    intent_gift.putExtra("shoppingCartResult", mConfirmOrderResult.getCartResultPackageVo());
                    intent_gift.putExtra("total_money", mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount() + "");
                    intent_gift.putExtra("total", mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo().getTotalDiscountAmount() + "");
                    intent_gift.putExtra("pay_money", mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalGoodsAmount() + "");
                } catch (Exception e) {
                }
                startActivity(intent_gift);
                break;
            case R.id.mRelativeLayout_discount:
                // The coupon dialog receives the full coupon list, the current coupon and the
                // exchange ids, and answers with result code 1001.
                Intent intent_dis = new Intent(this, CouponUsableDialogActivity.class);
                intent_dis.putExtra("couponList", mConfirmOrderResult.getCouponList());
                intent_dis.putExtra("couponBean", couponBean);
                intent_dis.putStringArrayListExtra("exchangeCouponList", (ArrayList<String>) exlist);
                mActivityLauncher.launch(intent_dis);
                break;
            case R.id.invoice_rl:
                break;
            case R.id.logistics_type_prent_rl:
                // A delivery option needs a street: without one it shows a toast asking the user
                // to fill in town/street info and styles the street chip red with the red arrow
                // icon.
                if (StringUtils.isEmpty(mConfirmOrderResult.getConsigneeStreet())) {
                    ToastUtils.showShort("为更快、更准的将商品送至您手中，请维护乡镇/街道信息，我们将匹配更多物流供您选择～");
                    mTvSelectStreet.setCompoundDrawables(null, null, mUnSelectImg, null);
                    mTvSelectStreet.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_f65069_5));
                    mTvSelectStreet.setTextColor(ContextCompat.getColor(this, R.color.red65069));
                    return;
                }
                // An empty option list means no delivery service for the area, and the dialog is
                // not opened.
                if (mOrderLogisticsList == null || mOrderLogisticsList.isEmpty()) {
                    ToastUtils.showShort("该地区暂无物流");
                    return;
                }
                if (logisBaseDialog != null) {
                    logisBaseDialog.show();
                    // Rows are rebuilt only after a new option list arrived; otherwise the dialog
                    // is reshown as it was, keeping its previous state.
                    if (isReassignLogistics) {
                        logisBaseDialog.initView(mOrderLogisticsList, valicartList.size(), mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getFreightAmount());
                    }
                    isReassignLogistics = false;
                }
                break;
            case R.id.submit:
                // Ignores a repeated tap while ClickDoubleIntercept.isFastClick reports one, so
                // the order is not submitted twice.
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                } else {
                    // With exchange coupons selected, the user first confirms a notice that prices
                    // change to the coupon prices; the dialog's button then submits.
                    if (exlist != null && !exlist.isEmpty()) {
                        showCustomDialog3("温馨提示", "您已选择兑换券，提交订单后 商品会变为相应兑换券价格", "我知道了");
                    } else {
                        subimtOder();
                    }
                }
                break;
        }
    }

    /**
     * Builds the bottom, full-width delivery dialog once and installs the handler that applies a
     * chosen option to the postage and price text.
     */
    private void onSelectLogistics() {
        logisBaseDialog = new DistributionDialog(this);
        logisBaseDialog.setCustomClickListener(new DistributionDialog.LogisClickListener() {
            @Override
            public void onClick(int position) {
                // Options without an amount are ignored, leaving the previous choice in place.
                if (mConfirmOrderResult != null && !StringUtils.isEmpty(mOrderLogisticsList.get(position).getAmount())) {
                    expressType = mOrderLogisticsList.get(position).getExpressType();
                    expressName = mOrderLogisticsList.get(position).getName();
                    logistics_type.setText(expressName);
                    // Each valid group is charged the option amount once. Example: amount "5.00"
                    // with 2 groups gives 10.0, and with cart freight 8.0 the postage line reads
                    // "+¥18.00".
                    mPremiumPostage = (Double.parseDouble(mOrderLogisticsList.get(position).getAmount())) * (valicartList.size());
                    double priceCar = DecimalUtils.add(Double.parseDouble(mOrderLogisticsList.get(position).getAmount()) * (valicartList.size()), mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getFreightAmount());
                    isSelectLogistics = true;
                    rl_car_price.setVisibility(View.VISIBLE);
                    DecimalFormat df = new DecimalFormat("0.00");
                    // A combined postage of exactly 0 shows the free-shipping label instead of
                    // "+¥0.00".
                    if (priceCar == 0) {
                        carPriceTv.setText("包邮");
                    } else {
                        carPriceTv.setText(String.format("+¥%s", df.format(priceCar)));
                    }
                    // Shown price = premium postage + mTotalPrices, so an applied coupon's
                    // payAmount is kept in the total.
                    priceTv.setText(String.format("¥%s", DecimalUtils.formatToNumber(DecimalUtils.add(mPremiumPostage, mTotalPrices))));
                }
            }
        });
        // Docks the dialog window to the bottom with zero decor padding and full width, so it
        // reads as a bottom sheet.
        Window dialogWindow = logisBaseDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * Builds the add-order payload from the valid goods and the current choices and sends it to
     * presenter.addOrder; resultAddOrder or onErrorDialog follows. Nothing happens when there are
     * no valid groups.
     */
    private void subimtOder() {
        if (valicartList != null && !valicartList.isEmpty()) {
            if (ldg != null) {
                ldg.show();
            }
            cartIdList = new ArrayList<>();
            Map<String, Object> orderData = new HashMap<>();
            // Defaults to false and is switched on by the first seckill item found while the user
            // has not chosen to continue.
            orderData.put("hasSeckillPromotion", false);
            for (ShoppingCartResultNew.ValidGroup validGroup : valicartList) {
                for (ShoppingCartResultNew.ValidCart validCart : validGroup.getValidCartList()) {
                    for (GoodNewBean goodNewBean : validCart.getGoodsList()) {
                        if (goodNewBean.getGoodsVo().getIsSpecial() != null && goodNewBean.getGoodsVo().getIsSpecial()) {
                            isSpecial = true;
                        }
                        try {
                            // A SECKILL_GOODS item counts only if its first label's type contains
                            // "SECKILL"; a missing label list or wrong label class throws, and the
                            // exception is logged and the item treated as not seckill.
                            if (goodNewBean.getGoodsType().equals("SECKILL_GOODS") && ((LabelV2) goodNewBean.getGoodsVo().getLabelList().get(0)).getLabelType().contains("SECKILL") && !isSecKillContinue) {
                                orderData.put("hasSeckillPromotion", true);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }

                        // The same six unavailable stamps as elsewhere skip the item; the continue
                        // acts on the goods loop.
                        if (!TextUtils.isEmpty(goodNewBean.getStampType())) {
                            switch (goodNewBean.getStampType()) {
                                case "SELL_OUT":
                                case "SALE_DOWN":
                                case "LIMIT_BUY":
                                case "LIMIT_EXPIRE":
                                case "LIMIT_SALE":
                                case "LIMIT_SCOPE":
                                    continue;
                            }
                        }
                        //校验商品是否有效
                        try {
                            // Gift goods and empty, zero, negative or non-numeric cart ids are
                            // left out. Example: "123" adds 123L, while "0" and "abc" are skipped,
                            // the latter through the catch.
                            if (goodNewBean.getGoodsType().equals("GIFT_GOODS") || TextUtils.isEmpty(goodNewBean.getCartId()) || Integer.valueOf(goodNewBean.getCartId()) <= 0) {
                                continue;
                            }
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        cartIdList.add(Long.parseLong(goodNewBean.getCartId() + ""));
                    }
                }
            }
            orderData.put("sourceType", "ANDROID");
            orderData.put("cartIdList", cartIdList);
            // The coupon id is sent only when a coupon is applied; expressType and expressName are
            // sent even while null.
            if (couponBean != null) {
                orderData.put("couponId", couponBean.getCouponId());
            }
            orderData.put("expressType", expressType);
            orderData.put("exchangeCouponList", exlist);
            orderData.put("consigneeStreet", mConfirmOrderResult.getConsigneeStreet());
            orderData.put("consigneeStreetCode", mConfirmOrderResult.getConsigneeStreetCode());
            orderData.put("expressName", expressName);
            // consigneeId is added only after the user picked an address; otherwise the server
            // uses the consignee of the confirm data.
            if (addressSelectedId != -1) {
                orderData.put("consigneeId", addressSelectedId);
            }
            presenter.addOrder(orderData);
        }
    }

    /**
     * With a coupon, it asks the server to price it against the cart total; without one, it resets
     * the price to the cart total and shows the usable-coupon count or hides the discount row.
     */
    private void checkCouponCode() {
        if (couponBean != null) {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("couponId", couponBean.getCouponId());
            paramsMap.put("payAmount", mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount() + "");
            // Discount-rate coupons send their value with the 折 suffix, e.g. "8.5" becomes "8.5折";
            // other types send the raw value.
            if (couponBean.getCouponType().equals("FULL_DISCOUNT") || couponBean.getCouponType().equals("PER_DISCOUNT")) {
                paramsMap.put("couponAmount", couponBean.getCouponValue() + "折");
            } else {
                paramsMap.put("couponAmount", couponBean.getCouponValue());
            }
            // The request goes to the presenter; this class handles CheckCouponResult in
            // reusltCheckCoupon and reusltCheckCouponV2.
            presenter.checkCoupon(paramsMap);
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            mTotalPrices = mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount();
            // Without a chosen delivery option the price is just the cart total; with one,
            // mPremiumPostage is added.
            if (StringUtils.isEmpty(expressType)) {
                priceTv.setText("¥" + df.format(mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount()));
            } else {
                priceTv.setText(String.format("¥%s", DecimalUtils.formatToNumber(DecimalUtils.add(mPremiumPostage, mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount()))));
            }

            mTextView_discount_content.setTextColor(getResources().getColor(R.color.red82459));
            // An empty usable count hides the whole discount row instead of showing "0" coupons.
            if (mConfirmOrderResult.getCouponList() != null && !StringUtils.isEmpty(mConfirmOrderResult.getCouponList().getCanUseNum())) {
                mTextView_discount_content.setText(String.format("可使用优惠券%s张", mConfirmOrderResult.getCouponList().getCanUseNum()));
            } else {
                mRelativeLayout_discount.setVisibility(View.GONE);
            }
            mRelativeLayout_coupon.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws amounts, address, goods and coupon texts from mConfirmOrderResult, starts the street
     * or freight lookup, and on first use picks default coupons. The confirm data's cart package,
     * amount and discount info must be present.
     */
    private void initPageData() {
        DecimalFormat df = new DecimalFormat("0.00");
        if (mConfirmOrderResult != null) {
            CartAmountBean cartAmount = mConfirmOrderResult.getCartResultPackageVo().getCartAmount();
            mTotalPrices = cartAmount.getTotalAmount();
            // Resets the premium postage to the cart freight; a delivery option chosen later
            // overwrites it with amount × groups.
            mPremiumPostage = cartAmount.getFreightAmount();
            priceTv.setText(String.format("¥%s", df.format(mTotalPrices)));
            // Once a delivery option has been chosen, the postage text set by the dialog handler
            // is left alone.
            if (!isSelectLogistics) {
                if (cartAmount.getFreightAmount() == 0) {
                    carPriceTv.setText("包邮");
                } else {
                    carPriceTv.setText(String.format("+¥%s", df.format(cartAmount.getFreightAmount())));
                }
            }
            // Goods total includes exchange goods: e.g. goods 100.00 plus exchange 20.00 shows
            // "¥120.00".
            goodsTotalPriceTv.setText(String.format("¥%s", df.format(cartAmount.getTotalGoodsAmount() + cartAmount.getTotalExchangeAmount())));
            countPriceTv.setText(String.format("¥%s", df.format(cartAmount.getTotalGoodsAmount() + cartAmount.getTotalExchangeAmount())));
            String address = "";
            // With a known street, the delivery options for that street are fetched; otherwise the
            // streets of the area are fetched so one can be chosen.
            if (!StringUtils.isEmpty(mConfirmOrderResult.getConsigneeStreet())) {
                address = mConfirmOrderResult.getConsigneeStreet();
                maps = new HashMap<>();
                maps.put("streetCode", mConfirmOrderResult.getConsigneeStreetCode());
                presenter.findFreightTemplateByStreetCode(maps);
            } else {
                maps = new HashMap<>();
                maps.put("areaCode", mConfirmOrderResult.getConsigneeAreaCode());
                presenter.findStreetByAreaCode(maps);
            }
            // Only the default consignee is drawn from confirm data; a picked address keeps the
            // text set by the picker.
            if (addressSelectedId == -1) {
                namePhoneTv.setText(MessageFormat.format("{0}  {1}", mConfirmOrderResult.getMemberName(), mConfirmOrderResult.getMobile()));
                addressTv.setText(MessageFormat.format("{0}{1}{2}{3}{4}", mConfirmOrderResult.getConsigneeProvince(), mConfirmOrderResult.getConsigneeCity(), mConfirmOrderResult.getConsigneeArea(), address, mConfirmOrderResult.getConsigneeAddress()));
            }

            if (mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo().getTotalDiscountAmount() > 0) {
                mRelativeLayout_gift.setVisibility(View.VISIBLE);
                mTextView_giftprice.setText(String.format("-¥%s", mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo().getTotalDiscountAmount()));
            }
            if (mConfirmOrderResult.getIsSpecial() != null && mConfirmOrderResult.getIsSpecial()) {
                mLinearLayout_offline.setVisibility(View.VISIBLE);
                isSpecial = true;
            }
        }
        if (mConfirmOrderResult != null) {
            // Refreshes the valid group list that postage, submit and review all read.
            valicartList = mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup();
            ShoppingCartResultNew shoppingCartResultBean = mConfirmOrderResult.getCartResultPackageVo();
            if (shoppingCartResultBean != null && shoppingCartResultBean.getCartCount() != null && shoppingCartResultBean.getTotalGoodsNum() != null) {
                numberTv.setText(MessageFormat.format("共计 {0} 个品种 {1} 件商品", shoppingCartResultBean.getCartCount(), shoppingCartResultBean.getTotalGoodsNum()));
            }
            hideList = new ArrayList<>();
            openList = new ArrayList<>();

            if (valicartList != null && !valicartList.isEmpty()) {
                for (ShoppingCartResultNew.ValidGroup validGroup : valicartList) {
                    for (ShoppingCartResultNew.ValidCart validCart : validGroup.getValidCartList()) {
                        openList.addAll(validCart.getGoodsList());
                    }
                }
                // Invalid goods are flagged and added to the flat list after the valid goods.
                if (mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList() != null && !mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList().isEmpty()) {
                    List<GoodNewBean> invalidCartList = mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList();
                    for (GoodNewBean goodNewBean : invalidCartList) {
                        goodNewBean.getGoodsVo().setInvalidCartList(1);
                    }
                    openList.addAll(invalidCartList);
                }
            } else {
                if (mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList() != null && !mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList().isEmpty()) {
                    List<GoodNewBean> invalidCartList = mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList();
                    for (GoodNewBean goodNewBean : invalidCartList) {
                        goodNewBean.getGoodsVo().setInvalidCartList(1);
                    }
                    openList.addAll(invalidCartList);
                }
            }
        }
        if (mConfirmOrderResult != null && mConfirmOrderResult.getCartResultPackageVo() != null && mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup() != null) {
            mOrderGoodsAdapter.setNewData(mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup());
        }
        // Draws the usable-coupon count and, when coupons exist, applies defaults: exchange ids
        // only while exlist is still null, and a coupon check when the first coupon is not DEDUCT.
        if (mConfirmOrderResult != null && mConfirmOrderResult.getCouponList() != null) {
            if (mConfirmOrderResult.getCouponList().getCanUseList() != null && !mConfirmOrderResult.getCouponList().getCanUseList().isEmpty()) {
                String s = "可使用优惠券" + mConfirmOrderResult.getCouponList().getCanUseNum() + "张";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
                // The span starts just after 券 and stops before 张, so only the count is styled red
                // at 13sp. Example: "可使用优惠券3张" has length 8, giving start 6 and end 7, which
                // covers "3".
                int start = s.indexOf("券") + 1;
                int end = s.length() - 1;
                ColorStateList red = context.getResources().getColorStateList(R.color.red82459);
                TextAppearanceSpan redSpan = new TextAppearanceSpan(null, Typeface.NORMAL, DisplayUtil.sp2px(context, 13), red, null);
                spannableStringBuilder.setSpan(redSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mTextView_discount_content.setText(spannableStringBuilder);
            }
            // The goods walk below raises isSpecial for special items.
            List<CouponBean> canUseList = mConfirmOrderResult.getCouponList().getCanUseList();
            if (canUseList != null && !canUseList.isEmpty()) {
                List<String> list = new ArrayList<>();
                List<Long> cartIds = new ArrayList<>();
                for (ShoppingCartResultNew.ValidGroup validGroup : valicartList) {
                    for (ShoppingCartResultNew.ValidCart validCart : validGroup.getValidCartList()) {
                        for (GoodNewBean goodNewBean : validCart.getGoodsList()) {
                            if (goodNewBean.getGoodsVo().getIsSpecial() != null && goodNewBean.getGoodsVo().getIsSpecial()) {
                                isSpecial = true;
                            }
                            if (!TextUtils.isEmpty(goodNewBean.getStampType())) {
                                switch (goodNewBean.getStampType()) {
                                    case "SELL_OUT":
                                    case "SALE_DOWN":
                                    case "LIMIT_BUY":
                                    case "LIMIT_EXPIRE":
                                    case "LIMIT_SALE":
                                    case "LIMIT_SCOPE":
                                        continue;
                                }
                            }
                            //校验商品是否有效
                            try {
                                if (goodNewBean.getGoodsType().equals("GIFT_GOODS") || TextUtils.isEmpty(goodNewBean.getCartId()) || Integer.valueOf(goodNewBean.getCartId()) <= 0) {
                                    continue;
                                }
                            } catch (NumberFormatException e) {
                                continue;
                            }
                            cartIds.add(Long.parseLong(goodNewBean.getCartId() + ""));
                        }
                    }
                }

                // When the first usable coupon is DEDUCT, every usable coupon id becomes an
                // exchange id and no regular coupon is applied.
                if ("DEDUCT".equals(canUseList.get(0).getCouponType())) {
                    if (exlist == null) {
                        for (int i = 0; i < canUseList.size(); i++) {
                            list.add(canUseList.get(i).getCouponId());
                        }
                        exlist = list;
                    }
                } else {
                    couponBean = canUseList.get(0);
                    if (exlist == null) {
                        for (int i = 0; i < canUseList.size(); i++) {
                            if ("DEDUCT".equals(canUseList.get(i).getCouponType())) {
                                list.add(canUseList.get(i).getCouponId());
                            }
                        }
                        exlist = list;
                    }
                    // Runs the coupon check for the default coupon on each redraw that reaches
                    // this branch.
                    checkCouponCode();
                }
            }
        }
    }

    /**
     * Uses the server's payAmount as the new base price, e.g. "95.5" shows "¥95.50", adding the
     * premium postage when a delivery option is set.
     */
    private void setTotalPrice(CheckCouponResult result) {
        DecimalFormat df = new DecimalFormat("0.00");
        mTotalPrices = Double.parseDouble(result.getPayAmount());
        if (StringUtils.isEmpty(expressType)) {
            priceTv.setText(String.format("¥%s", df.format(mTotalPrices)));
        } else {
            priceTv.setText(String.format("¥%s", DecimalUtils.formatToNumber(DecimalUtils.add(mPremiumPostage, mTotalPrices))));
        }
    }

    /**
     * Redraws the page after a coupon check. It does not touch mTotalPrices, mPremiumPostage,
     * couponBean or the price text, and applies no coupon defaults, which leaves the caller to set
     * the price. It also shows the street chip only when no street is known.
     */
    private void initPageDatV2() {
        DecimalFormat df = new DecimalFormat("0.00");
        if (mConfirmOrderResult != null) {
            CartAmountBean cartAmount = mConfirmOrderResult.getCartResultPackageVo().getCartAmount();
            if (!isSelectLogistics) {
                if (mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getFreightAmount() == 0) {
                    carPriceTv.setText("包邮");
                } else {
                    carPriceTv.setText(MessageFormat.format("+¥{0}", df.format(cartAmount.getFreightAmount())));
                }
            }
            goodsTotalPriceTv.setText(MessageFormat.format("¥{0}", df.format(cartAmount.getTotalGoodsAmount() + cartAmount.getTotalExchangeAmount())));
            countPriceTv.setText(MessageFormat.format("¥{0}", df.format(cartAmount.getTotalGoodsAmount() + cartAmount.getTotalExchangeAmount())));
            if (mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo().getTotalDiscountAmount() > 0) {
                mRelativeLayout_gift.setVisibility(View.VISIBLE);
                mTextView_giftprice.setText(MessageFormat.format("-¥{0}", mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo().getTotalDiscountAmount()));
            }
            if (mConfirmOrderResult.getIsSpecial() != null && mConfirmOrderResult.getIsSpecial()) {
                mLinearLayout_offline.setVisibility(View.VISIBLE);
                isSpecial = true;
            }
            String address = "";
            if (!StringUtils.isEmpty(mConfirmOrderResult.getConsigneeStreet())) {
                address = mConfirmOrderResult.getConsigneeStreet();
                mTvSelectStreet.setVisibility(View.GONE);
                maps = new HashMap<>();
                maps.put("streetCode", mConfirmOrderResult.getConsigneeStreetCode());
                presenter.findFreightTemplateByStreetCode(maps);
            } else {
                mTvSelectStreet.setVisibility(View.VISIBLE);
                maps = new HashMap<>();
                maps.put("areaCode", mConfirmOrderResult.getConsigneeAreaCode());
                presenter.findStreetByAreaCode(maps);
            }
            if (addressSelectedId == -1) {
                namePhoneTv.setText(MessageFormat.format("{0}  {1}", mConfirmOrderResult.getMemberName(), mConfirmOrderResult.getMobile()));
                addressTv.setText(MessageFormat.format("{0}{1}{2}{3}{4}", mConfirmOrderResult.getConsigneeProvince(), mConfirmOrderResult.getConsigneeCity(), mConfirmOrderResult.getConsigneeArea(), address, mConfirmOrderResult.getConsigneeAddress()));
            }
        }
        if (mConfirmOrderResult != null) {
            valicartList = mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup();
            ShoppingCartResultNew shoppingCartResultBean = mConfirmOrderResult.getCartResultPackageVo();
            if (shoppingCartResultBean != null && shoppingCartResultBean.getCartCount() != null && shoppingCartResultBean.getTotalGoodsNum() != null) {
                numberTv.setText(MessageFormat.format("共计 {0} 个品种 {1} 件商品", shoppingCartResultBean.getCartCount(), shoppingCartResultBean.getTotalGoodsNum()));
            }
            hideList = new ArrayList<>();
            openList = new ArrayList<>();
            if (valicartList != null && !valicartList.isEmpty()) {
                for (ShoppingCartResultNew.ValidGroup validGroup : valicartList) {
                    for (ShoppingCartResultNew.ValidCart validCart : validGroup.getValidCartList()) {
                        openList.addAll(validCart.getGoodsList());
                    }
                }
                if (mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList() != null && !mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList().isEmpty()) {
                    List<GoodNewBean> invalidCartList = mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList();
                    for (GoodNewBean goodNewBean : invalidCartList) {
                        goodNewBean.getGoodsVo().setInvalidCartList(1);
                    }
                    openList.addAll(invalidCartList);
                }
            } else {
                if (mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList() != null && !mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList().isEmpty()) {
                    List<GoodNewBean> invalidCartList = mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList();
                    for (GoodNewBean goodNewBean : invalidCartList) {
                        goodNewBean.getGoodsVo().setInvalidCartList(1);
                    }
                    openList.addAll(invalidCartList);
                }
            }
        }
        if (mConfirmOrderResult != null && mConfirmOrderResult.getCartResultPackageVo() != null && mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup() != null) {
            mOrderGoodsAdapter.setNewData(mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup());
        }
        if (mConfirmOrderResult != null && mConfirmOrderResult.getCouponList() != null && mConfirmOrderResult.getCouponList().getCanUseList() != null && mConfirmOrderResult.getCouponList().getCanUseList().size() > 0) {
            String s = "可使用优惠券" + mConfirmOrderResult.getCouponList().getCanUseNum() + "张";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
            int start = s.indexOf("券") + 1;
            int end = s.length() - 1;
            ColorStateList red = context.getResources().getColorStateList(R.color.red82459);
            TextAppearanceSpan redSpan = new TextAppearanceSpan(null, Typeface.NORMAL, DisplayUtil.sp2px(context, 13), red, null);
            spannableStringBuilder.setSpan(redSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mTextView_discount_content.setText(spannableStringBuilder);
        }
    }

    /**
     * Single-button notice whose button sets result 10 and closes the screen.
     */
    public void showCustomDialog1(String title, String msg, String sureBtn) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(sureBtn, (dialog, which) -> {
            setResult(10);
            finish();
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Single-button notice used before submitting with exchange coupons; its button submits the
     * order.
     */
    public void showCustomDialog3(String title, String msg, String sureBtn) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(sureBtn, (dialog, which) -> {
            subimtOder();
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Two-button prompt: the confirm button re-confirms the order with isSecKillContinue set, the
     * other sets result 10 and closes the screen.
     */
    public void showCustomDialog2(String title, String msg, String sureBtn, String cacleBtn) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(sureBtn, (dialog, which) -> {
            isSecKillContinue = true;
            reviewOrderData();
            dialog.dismiss();
        });
        builder.setNegativeButton(cacleBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(10);
                finish();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Asks the server to re-confirm the order for the current valid cart ids and chosen consignee;
     * the answer comes back in resultConfirmOrder.
     */
    private void reviewOrderData() {
        Map<String, Object> orderData = new HashMap<>();
        cartIdList = new ArrayList<>();
        if (mConfirmOrderResult.getIsSpecial() != null && mConfirmOrderResult.getIsSpecial()) {
            isSpecial = true;
        }
        for (ShoppingCartResultNew.ValidGroup validGroup : valicartList) {
            for (ShoppingCartResultNew.ValidCart validCart : validGroup.getValidCartList()) {
                for (GoodNewBean goodNewBean : validCart.getGoodsList()) {
                    if (!TextUtils.isEmpty(goodNewBean.getStampType())) {
                        switch (goodNewBean.getStampType()) {
                            case "SELL_OUT":
                            case "SALE_DOWN":
                            case "LIMIT_BUY":
                            case "LIMIT_EXPIRE":
                            case "LIMIT_SALE":
                            case "LIMIT_SCOPE":
                                continue;
                        }
                    }
                    // Same filter as submit: gift goods and empty or non-positive cart ids are
                    // left out.
                    if (!goodNewBean.getGoodsType().equals("GIFT_GOODS") && !StringUtils.isEmpty(goodNewBean.getCartId()) && Integer.valueOf(goodNewBean.getCartId()) > 0) {
                        cartIdList.add(Long.parseLong(goodNewBean.getCartId() + ""));
                    }
                }
            }
        }
        // pageSource ORDER is sent with the cart ids; consigneeId follows only for a picked
        // address.
        orderData.put("pageSource", "ORDER");
        orderData.put("cartIdList", cartIdList);
        if (addressSelectedId != -1) {
            orderData.put("consigneeId", addressSelectedId);
        }
        presenter.confirmOrder(orderData);
    }

    /**
     * Overdue notice with a cancel button; the confirm button asks the presenter for
     * specialPayVerify, answered in specialPayVerify(boolean).
     */
    public void showCustomDialogOverdue(String title, String msg, String sureBtn) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitlePay(title);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(sureBtn, (dialog, which) -> {
            presenter.specialPayVerify();
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Hides the loading dialog before any prompt, then maps the server code to a reaction:
     * close-or-notice, a plain message, a continue/cancel prompt, or a short toast for unknown
     * codes.
     */
    @Override
    public void onErrorDialog(int code, String message) {
        if (ldg != null) {
            ldg.hide();
        }
        switch (code) {
            case 1000:
            case 1015:
                showCustomDialog1("温馨提示", message, getString(R.string.invalid_goods));
                break;
            case 1026:
                showMessage("店铺资质已过期");
                break;
            case 1019:
            case 1030:
                // Codes 1019 and 1030 label the cancel button with the invalid_goods string, while
                // 21000, 21029 and 21030 use a think-again label; both let the user continue by
                // re-confirming.
                showCustomDialog2("温馨提示", message, "继续下单", getString(R.string.invalid_goods));
                break;
            case 21000:
            case 21029:
            case 21030:
                showCustomDialog2("温馨提示", message, "继续下单", "我再想想");
                break;
            default:
                ToastUtils.showShort(message);
                break;
        }
    }

    /**
     * Applies a coupon check result: shows the coupon row, sets the base price from payAmount and
     * shows the coupon amount as a deduction.
     */
    @Override
    public void reusltCheckCoupon(CheckCouponResult result) {
        mRelativeLayout_coupon.setVisibility(View.VISIBLE);
        setTotalPrice(result);
        Log.e(TAG, "reusltCheckCoupon: " + result.getPayAmount());
        mTextView_discount_content.setTextColor(getResources().getColor(R.color.red82459));
        mTextView_discount_content.setText("-" + result.getCouponAmount());
        mTextView_coupon.setText("-¥" + result.getCouponAmount());
        if (!StringUtils.isEmpty(result.getCouponId())) {
            mTextView_discount_content.setTextColor(getResources().getColor(R.color.red82459));
            mTextView_discount_content.setText("-" + result.getCouponAmount());
            mTextView_coupon.setText("-¥" + result.getCouponAmount());
            // Matches the applied coupon by id among the usable coupons; with duplicate ids the
            // last match wins.
            for (int i = 0; i < mConfirmOrderResult.getCouponList().getCanUseList().size(); i++) {
                if (mConfirmOrderResult.getCouponList().getCanUseList().get(i).getCouponId().equals(result.getCouponId())) {
                    couponBean = mConfirmOrderResult.getCouponList().getCanUseList().get(i);
                }
            }
        } else {
            // An empty coupon id in the result means no coupon applies, so the selection is
            // cleared and the coupon row hidden.
            couponBean = null;
            mRelativeLayout_coupon.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a coupon check result that may carry a new cart package and coupon list, then
     * redraws and reprices.
     */
    @Override
    public void reusltCheckCouponV2(CheckCouponResult result) {
        // The cart package is replaced only when it brings at least one valid group, so an empty
        // answer keeps the current goods.
        if (result.getCartResultPackageVo() != null && result.getCartResultPackageVo().getValidCartListGroup() != null && !result.getCartResultPackageVo().getValidCartListGroup().isEmpty()) {
            mConfirmOrderResult.setCartResultPackageVo(result.getCartResultPackageVo());
        }
        // An empty or missing exchange list becomes an empty list rather than null, so later
        // initPageData runs do not re-add default exchange coupons.
        if (result.getExchangeCouponList() != null && !result.getExchangeCouponList().isEmpty()) {
            exlist = result.getExchangeCouponList();
        } else {
            exlist = new ArrayList<>();
        }
        // The coupon list is replaced only when it has usable coupons; the id lookup below reads
        // this list.
        if (result.getUserCouponList() != null && result.getUserCouponList().getCanUseList() != null && !result.getUserCouponList().getCanUseList().isEmpty()) {
            mConfirmOrderResult.setCouponList(result.getUserCouponList());
        }
        // Redraw first, then price: initPageDatV2 leaves the price text alone, and setTotalPrice
        // then writes it from payAmount.
        initPageDatV2();
        setTotalPrice(result);
        mRelativeLayout_coupon.setVisibility(View.VISIBLE);
        // A result with a coupon id applies that coupon; one without clears couponBean and hides
        // the coupon row.
        if (!StringUtils.isEmpty(result.getCouponId())) {
            mTextView_discount_content.setTextColor(getResources().getColor(R.color.red82459));
            mTextView_discount_content.setText("-" + result.getCouponAmount());
            mTextView_coupon.setText("-¥" + result.getCouponAmount());
            for (int i = 0; i < mConfirmOrderResult.getCouponList().getCanUseList().size(); i++) {
                if (mConfirmOrderResult.getCouponList().getCanUseList().get(i).getCouponId().equals(result.getCouponId())) {
                    couponBean = mConfirmOrderResult.getCouponList().getCanUseList().get(i);
                }
            }
        } else {
            couponBean = null;
            mRelativeLayout_coupon.setVisibility(View.GONE);
        }
    }

    /**
     * Page 1 fills an open sheet or creates it; later pages are appended only while the sheet is
     * showing. The refresh and load-more indicators are stopped on the matching path.
     */
    @Override
    public void findGoodsByPackageId(CommentBean result) {
        if (result != null) {
            if (pageNum == 1) {
                if (result.getPageInfo() != null && result.getPageInfo().getList() != null) {
                    if (mBottomDialog != null && mBottomDialog.isShowing()) {
                        commentAdapter.setNewData(result.getPageInfo().getList());
                    } else {
                        initBottomDialog(result);
                    }
                }
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadMore();
                if (result.getPageInfo() != null && result.getPageInfo().getList() != null) {
                    if (mBottomDialog != null && mBottomDialog.isShowing()) {
                        commentAdapter.addData(result.getPageInfo().getList());
                    }
                }
            }
        }
    }

    /**
     * Stores the area's streets and shows them in the street popup list.
     */
    @Override
    public void findStreetByAreaCode(List<OrderStreetBean> result) {
        Log.e(TAG, "findStreetByAreaCode: " + result.size());
        mOrderStreetList = result;
        mStreetAdapter.setNewData(result);
    }

    /**
     * Stores the street's delivery options and marks them for reloading on the next open of the
     * logistics dialog.
     */
    @Override
    public void findFreightTemplateByStreetCode(List<OrderStreetBean> result) {
        mOrderLogisticsList = result;
        isReassignLogistics = true;
    }

    /**
     * Before submitting, checks the account period: with the compareEq check on canBalanceAmount
     * false and the compare check on the overdue amount true, it hides loading and shows the
     * overdue prompt; otherwise it submits the order.
     */
    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean result) {
        if (!DecimalUtils.compareEq(result.canBalanceAmount) && DecimalUtils.compare(result.shopAccountPeriodVo.accountPeriodOverdueAmount)) {
            if (ldg != null) {
                ldg.hide();
            }
            showCustomDialogOverdue("提示", "无法下单，请您及时补缴<font color=\"#000000\">逾期</font>金额~", "去还款");
        } else {
            subimtOder();
        }
    }

    /**
     * After the overdue prompt, opens ReleaseActivity when a record exists and RepaymentActivity
     * otherwise.
     */
    @Override
    public void specialPayVerify(boolean isHaveRecord) {
        if (isHaveRecord) {
            Intent intent = new Intent(this, ReleaseActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, RepaymentActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds the 400dp bottom sheet for a package's goods, wires refresh, paging, close and item
     * clicks, and fills it with the first page.
     */
    private void initBottomDialog(CommentBean commentBean) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet, null);
        ImageView tv_del = inflate.findViewById(R.id.tv_close_bt);
        mSmartRefreshLayout = inflate.findViewById(R.id.mSmartRefreshLayout);
        RecyclerView mRecyclerView = inflate.findViewById(R.id.recycle_view_bottom);
        //创建dialog
        mBottomDialog = new Dialog(this, R.style.DialogTheme);
        mBottomDialog.setContentView(inflate);
        //设置点击返回、dialog外 是否可关闭dialog,按需选择
        mBottomDialog.setCancelable(true);
        mBottomDialog.setCanceledOnTouchOutside(true);
        //设置从底部进入，宽度铺满
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = mBottomDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DisplayUtil.dip2px(this, 400);
        mBottomDialog.getWindow().setAttributes(lp);
        mBottomDialog.show();
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
                // Closing resets paging so the next package query starts at page 1.
                pageNum = 1;
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of the same package, and findGoodsByPackageId
                // replaces the list.
                pageNum = 1;
                netfindGoodsByPackageId(mCurrentProductId);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the next page, and findGoodsByPackageId appends it while the
            // sheet is showing.
            pageNum = pageNum + 1;
            netfindGoodsByPackageId(mCurrentProductId);
        });
        mRecyclerView.setAdapter(commentAdapter = new ProductItemAdapter());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter.setNewData(commentBean.getPageInfo().getList());
        // Any dismissal (back, outside tap or item tap) resets paging, matching the close button.
        mBottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pageNum = 1;
            }
        });
        // Opens the tapped goods' detail page with its id and activity type, then dismisses the
        // sheet.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ConfirmOrderActivity.this, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", commentAdapter.getData().get(position).getGoodsId() + "");
                intent.putExtra("activityType", commentAdapter.getData().get(position).getActivityType());
                startActivity(intent);
                mBottomDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the cached confirm data so another confirm screen does not reuse this order's
        // data.
        ConfirmUtils.getInstance().clearData();
        // Unregisters only if registered, since EventBus.unregister on an unregistered subscriber
        // only logs a warning.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
