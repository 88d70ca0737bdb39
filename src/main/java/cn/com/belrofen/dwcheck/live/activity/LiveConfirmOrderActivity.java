/*
 * Drives an order-confirmation screen for live-session purchases, built from a ConfirmOrderBean
 * passed in the launching Intent under "data". initData calls initPageData, which renders
 * consignee, goods, freight, gift-discount and coupon figures and asks the presenter for streets
 * by area code or freight templates by street code. The View callbacks store those answers in
 * mOrderStreetList and mOrderLogisticsList for the street popup and the logistics dialog. Coupon
 * choices come back through onActivityResult and are checked with presenter.liveCheckCoupon, and
 * the coupon callbacks rewrite mTotalPrices. The shown price is mTotalPrices, plus mPremiumPostage
 * once expressName is set. Submitting collects unrestricted cart ids and, on success, opens
 * PayActivity; error codes go to dialogs in onErrorDialog.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.OrderResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.big_gift_bag.adapter.ProductItemAdapter;
import cn.com.belrofen.dwcheck.cart.activity.GiftDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.bean.CheckCouponResult;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.live.adapter.LiveConfirmGroupAdapter;
import cn.com.belrofen.dwcheck.live.bean.LiveCheckCouponBean;
import cn.com.belrofen.dwcheck.live.contract.LiveConfirmOrderContract;
import cn.com.belrofen.dwcheck.live.presenter.LiveConfirmOrderPresenter;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.order.adapter.OrderStreetSelectAdapter;
import cn.com.belrofen.dwcheck.order.bean.OrderStreetBean;
import cn.com.belrofen.dwcheck.pay.activity.PayActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.view.dialog.DistributionDialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's View contract, so every server answer arrives through the overridden
 * callbacks near the end of the class. Those callbacks read mConfirmOrderResult and the views
 * bound here, so they rely on initData having already run.
 */
public class LiveConfirmOrderActivity extends BaseActivity<LiveConfirmOrderPresenter> implements LiveConfirmOrderContract.View<ApiResponse> {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ProductItemAdapter commentAdapter;

    @BindView(R.id.goods_total_price_tv)
    TextView goodsTotalPriceTv;

    @BindView(R.id.name_phone_tv)
    TextView namePhoneTv;

    @BindView(R.id.address_tv)
    TextView addressTv;

    @BindView(R.id.car_price_tv)
    TextView carPriceTv;

    @BindView(R.id.price_tv)
    TextView priceTv;

    @BindView(R.id.number_tv)
    TextView numberTv;

    @BindView(R.id.up_down_tv)
    TextView upDownTv;

    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.invoice_rl)
    RelativeLayout invoiceRl;

    @BindView(R.id.invoice_tv)
    TextView invoiceTv;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bottom)
    LinearLayout bottom;

    @BindView(R.id.back_rl)
    RelativeLayout backRl;


    @BindView(R.id.open_close_rl)
    RelativeLayout openCloseRl;

    @BindView(R.id.arrow)
    ImageView arrow;

    @BindView(R.id.rl_car_price)
    RelativeLayout rl_car_price;

    @BindView(R.id.mTextView_discount_content)
    TextView mTextView_discount_content;

    @BindView(R.id.mTextView_giftprice)
    TextView mTextView_giftprice;

    @BindView(R.id.mRelativeLayout_gift)
    RelativeLayout mRelativeLayout_gift;

    @BindView(R.id.mRelativeLayout_discount)
    RelativeLayout mRelativeLayout_discount;

    @BindView(R.id.mTextView_coupon)
    TextView mTextView_coupon;

    @BindView(R.id.mTextView_discount)
    TextView mTextView_discount;

    @BindView(R.id.mTextView_deduction)
    TextView mTextView_deduction;

    @BindView(R.id.mRelativeLayout_coupon)
    RelativeLayout mRelativeLayout_coupon;

    @BindView(R.id.mRelativeLayout_deduction)
    RelativeLayout mRelativeLayout_deduction;

    @BindView(R.id.mLinearLayout_offline)
    LinearLayout mLinearLayout_offline;
    @BindView(R.id.logistics_type)
    TextView logistics_type;
    @BindView(R.id.logistics_type_prent_rl)
    RelativeLayout logistics_type_prent_rl;
    @BindView(R.id.recycle_view_group)
    RecyclerView recycle_view_group;
    @BindView(R.id.tv_address_detail)
    TextView tv_address_detail;
    private LiveConfirmGroupAdapter mOrderGoodsAdapter;
    @BindView(R.id.count_price_tv)
    TextView countPriceTv;
    /**
     * Red arrow shown on the street selector when the logistics row is tapped with no street set.
     * initData gives it 10dp bounds, because setCompoundDrawables draws nothing for a drawable
     * without bounds.
     */
    private Drawable mUnSelectImg;

    /**
     * Coupon promotion ids currently applied. It is null until initPageData fills in defaults or
     * the coupon dialog returns a list. It is sent as couponIdList on submission and passed back
     * to the coupon dialog as the current choice.
     */
    private List<String> exlist;

    /**
     * Order snapshot that every render reads. resultConfirmOrder replaces it, and street selection
     * and reusltCheckCouponV2 change parts of it in place.
     */
    private ConfirmOrderBean mConfirmOrderResult;
    /**
     * Cart ids of the last request built by subimtOder or showCustomDialog2; each of them rebuilds
     * it from scratch.
     */
    private List<Long> cartIdList;

    /**
     * Coupon passed to the coupon dialog as the current selection. It defaults to the first usable
     * coupon and is set to null when a check reports no coupon applied.
     */
    private CouponBean couponBean;

    private boolean isClose = false;

    private boolean out = true;

    /**
     * Set to true when the order or any goods item is flagged special, and never reset in this
     * class. It is forwarded to PayActivity as "isSpecial".
     */
    private boolean isSpecial = false;

    /**
     * Set when the user chooses to continue in showCustomDialog2.
     */
    private boolean isSecKillContinue = false;

    private String mCurrentProductId;

    /**
     * Both lists are rebuilt on each render. openList ends up holding every valid goods item
     * followed by the invalid ones, which are marked through setInvalidCartList(1).
     */
    List<GoodNewBean> hideList;
    List<GoodNewBean> openList;
    private int pageNum = 1;
    /**
     * Valid cart groups taken from the snapshot on each render; submission and coupon rechecks
     * walk group, then cart, then goods.
     */
    private List<ShoppingCartResultNew.ValidGroup> valicartList;
    private Drawable mSelectImg;
    /**
     * Request parameters reused for the street and freight-template lookups; each lookup replaces
     * it with a new map.
     */
    private Map<String, Object> maps;
    private List<OrderStreetBean> mOrderStreetList;
    private RecyclerView mRvStreet;
    private OrderStreetSelectAdapter mStreetAdapter;
    /**
     * Popup content inflated once in initData and reused for every PopupWindow that initPopWindow
     * creates.
     */
    private View mViewStreet;
    @BindView(R.id.tv_select_street)
    TextView mTvSelectStreet;
    /**
     * Payable amount before any chosen logistics premium. Renders set it from the cart total, and
     * coupon checks overwrite it with the server's payAmount.
     */
    private double mTotalPrices;
    /**
     * Freight options for the current street. It starts as an empty list, so tapping the logistics
     * row shows the no-logistics toast until a lookup answers.
     */
    private List<OrderStreetBean> mOrderLogisticsList;
    /**
     * Set when a fresh freight list arrives, so the next opening of the logistics dialog reloads
     * its items. It is cleared after that opening.
     */
    private boolean isReassignLogistics;
    /**
     * initPageData sets it to the cart freight amount; picking a logistics option replaces it with
     * that option's own amount. It is added to mTotalPrices only while expressName is non-empty.
     */
    private double mPremiumPostage;
    /**
     * Once a logistics option is picked, later renders leave the freight label alone so the picked
     * price stays visible.
     */
    private boolean isSelectLogistics;
    /**
     * Name of the chosen logistics option, or null. Every price update checks it to decide whether
     * to add mPremiumPostage, and it is sent on submission.
     */
    private String expressName = null;
    private Dialog mBottomDialog;
    private DistributionDialog logisBaseDialog;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Single dispatcher for all clickable views bound through ButterKnife, keyed by view id.
     */
    @OnClick({R.id.tv_select_street, R.id.discounts_ll,R.id.back_rl,R.id.mTextView_discount,R.id.invoice_rl,R.id.submit,R.id.mRelativeLayout_discount,R.id.logistics_type_prent_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logistics_type_prent_rl:
                // The logistics picker refuses to open without a street. It turns the street
                // selector red and shows the red arrow so the user sets the street first.
                if (StringUtils.isEmpty(mConfirmOrderResult.getConsigneeStreet())) {
                    ToastUtils.showShort("为更快、更准的将商品送至您手中，请维护乡镇/街道信息，我们将匹配更多物流供您选择～");
                    mTvSelectStreet.setCompoundDrawables(null, null, mUnSelectImg, null);
                    mTvSelectStreet.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_f65069_5));
                    mTvSelectStreet.setTextColor(ContextCompat.getColor(this, R.color.red65069));
                    return;
                }
                // An empty list means the freight lookup found nothing for this street or has not
                // answered yet.
                if (mOrderLogisticsList == null || mOrderLogisticsList.size() == 0) {
                    ToastUtils.showShort("该地区暂无物流");
                    return;
                }
                // The dialog is created once in onSelectLogistics during initData. Its items are
                // reloaded only when a new list has arrived; otherwise it keeps what it showed
                // last time.
                if (null != logisBaseDialog) {
                    logisBaseDialog.show();
                    if (isReassignLogistics) {
                        logisBaseDialog.initView(mOrderLogisticsList, 1,
                                mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getFreightAmount());
                    }
                    isReassignLogistics = false;
                }
                break;
            case R.id.tv_select_street:
                initPopWindow(mTvSelectStreet);
                break;
            case R.id.discounts_ll:
                // Opens the discount-detail dialog with request code 1. onActivityResult acts only
                // on request code 0, so this result changes nothing here.
                Intent dialogIntent = new Intent(LiveConfirmOrderActivity.this, GiftDialogActivity.class);
                dialogIntent.putExtra("type", "discountsDetail");
                dialogIntent.putExtra("shoppingCartResult", mConfirmOrderResult.getCartResultPackageVo());
                startActivityForResult(dialogIntent, 1);
                break;
            case R.id.back_rl:
                finish();
                break;
            case R.id.mTextView_discount:
                Intent intent = new Intent(LiveConfirmOrderActivity.this, GiftDialogActivity.class);
                // The extras below read through several nested getters. Any exception while adding
                // them is caught and ignored, and the dialog still starts with whatever extras
                // were already added.
                try {
                    intent.putExtra("type", "discountsDetail");
                    intent.putExtra("shoppingCartResult", mConfirmOrderResult.getCartResultPackageVo());
                    intent.putExtra("total_money", "" + mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount());
                    // The total-discount extra is added only when discount info exists; the other
                    // extras are added regardless.
                    if (mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo() != null)
                        intent.putExtra("total", String.valueOf("" + mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo().getTotalDiscountAmount()));
                    intent.putExtra("pay_money", "" + mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalGoodsAmount());

                } catch (Exception e) { 
                }
                startActivity(intent);

                break;
            // Tapping the invoice row does nothing.
            case R.id.invoice_rl:
                break;
            case R.id.submit:
                subimtOder();
                break;
            case R.id.mRelativeLayout_discount://优惠券
                // The coupon dialog's result comes back to onActivityResult under request code 0.
                // The cast requires exlist to be null or an ArrayList.
                Intent mIntent = new Intent(LiveConfirmOrderActivity.this, LiveCouponUsableDialogActivity.class);
                mIntent.putExtra("couponList", mConfirmOrderResult.getCouponList());
                mIntent.putExtra("couponBean", couponBean);
                mIntent.putStringArrayListExtra("exchangeCouponList", (ArrayList<String>) exlist);
                startActivityForResult(mIntent, 0);
                break;
        }
    }
    /**
     * Builds the bottom-sheet logistics dialog once. Its click listener turns the picked option
     * into the freight label and the payable total.
     */
    private void onSelectLogistics() {
        logisBaseDialog = new DistributionDialog(this);
        logisBaseDialog.setCustomClickListener(new DistributionDialog.LogisClickListener() {
            @Override
            public void onClick(int position) {
                // Options with an empty amount are ignored, leaving the label, total and
                // expressName unchanged.
                if (mConfirmOrderResult != null &&
                        !StringUtils.isEmpty(mOrderLogisticsList.get(position).getAmount())) {
                    expressName = mOrderLogisticsList.get(position).getName();
                    logistics_type.setText(expressName);
                    // The freight label shows the option amount plus the cart freight, but the
                    // total adds only the option amount to mTotalPrices. Example: option "5.00"
                    // with cart freight 8 gives "+¥13.00"; with mTotalPrices 100 the total becomes
                    // 105.
                    mPremiumPostage = Double.parseDouble(mOrderLogisticsList.get(position).getAmount());
                    double parseDouble = DecimalUtils.add(
                            Double.parseDouble(mOrderLogisticsList.get(position).getAmount()),
                            mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getFreightAmount());
                    isSelectLogistics = true;
                    rl_car_price.setVisibility(View.VISIBLE);
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    // A combined freight of zero shows the free-postage label instead of an
                    // amount.
                    if (parseDouble == 0) {
                        carPriceTv.setText("包邮");
                    } else {
                        carPriceTv.setText("+¥" + decimalFormat.format(parseDouble) + "");
                    }
                    priceTv.setText(
                            "¥" + DecimalUtils.formatToNumber(Double.valueOf(DecimalUtils.add(mPremiumPostage, mTotalPrices))));
                }
            }
        });
        // Anchors the dialog window to the bottom edge, full width and wrapping its content
        // height, with no decor padding.
        Window window = logisBaseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Shows the street list as a 180dp drop-down under the anchor. It is created focusable and
     * given a transparent background, so a touch outside dismisses it.
     */
    private void initPopWindow(View view) {
        PopupWindow popWindow = new PopupWindow(mViewStreet, WindowManager.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(this, 180), true);
        popWindow.setTouchable(true);
        // Returning false lets every touch go on to the popup's own views.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAsDropDown(view, 0, 0);
        // The item listener is set again on each opening so that it dismisses the popWindow
        // created by this call.
        mStreetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mTvSelectStreet.setBackground(ContextCompat.getDrawable(LiveConfirmOrderActivity.this, R.drawable.bg_f5f5f5_corners5));
                mTvSelectStreet.setTextColor(ContextCompat.getColor(LiveConfirmOrderActivity.this, R.color.gray999999));
                mTvSelectStreet.setCompoundDrawables(null, null, mSelectImg, null);
                // The street is written into the snapshot, which clears the street check on the
                // logistics row and is sent on submission.
                mConfirmOrderResult.setConsigneeStreet(mStreetAdapter.getData().get(position).getName());
                mConfirmOrderResult.setConsigneeStreetCode(mStreetAdapter.getData().get(position).getCode());
                mTvSelectStreet.setText(mStreetAdapter.getData().get(position).getName());
                maps = new HashMap<>();
                maps.put("streetCode", mStreetAdapter.getData().get(position).getCode());
                // The answer arrives in findFreightTemplateByStreetCode, which replaces
                // mOrderLogisticsList and flags the dialog for a reload.
                presenter.findFreightTemplateByStreetCode(maps);
                // Keeps exactly one street marked as selected: the tapped position is set and
                // every other entry is cleared.
                for (int i = 0; i < mStreetAdapter.getData().size(); i++) {
                    if (position == i) {
                        mStreetAdapter.getData().get(position).setSelect(true);
                    } else {
                        mStreetAdapter.getData().get(i).setSelect(false);
                    }
                }
                mStreetAdapter.notifyDataSetChanged();
                popWindow.dismiss();
            }
        });
    }

    /**
     * Builds and sends the order request. Nothing is sent when there are no valid cart groups.
     */
    private void subimtOder() {
        if (valicartList != null && valicartList.size() > 0) {
            cartIdList = new ArrayList<>();
            Map<String, Object> maps = new HashMap<>();
            for (ShoppingCartResultNew.ValidGroup group : valicartList) {
                for (ShoppingCartResultNew.ValidCart cart : group.getValidCartList()) {
                    for (GoodNewBean cartBean : cart.getGoodsList()) {
                        if (cartBean.getGoodsVo().getIsSpecial() != null && cartBean.getGoodsVo().getIsSpecial()) {
                            isSpecial = true;
                        }
                        // A continue inside the switch moves on to the next goods item in the
                        // enclosing loop. Items stamped with any of these restriction types
                        // therefore leave out their cart id; any other stamp, or none, keeps it.
                        if (!TextUtils.isEmpty(cartBean.getStampType())) {
                            switch (cartBean.getStampType()) {
                                case "LIMIT_EXPIRE":
                                case "LIMIT_SALE":
                                case "LIMIT_BUY":
                                case "LIMIT_SCOPE":
                                case "SALE_DOWN":
                                case "SELL_OUT":
                                    continue;
                            }
                        }
                        // The cart id goes through string form into a long, so a non-numeric id
                        // throws NumberFormatException and nothing is sent.
                        cartIdList.add(Long.parseLong("" + cartBean.getCartId()));


                    }
                }
            }
            // expressName and the street fields may be null when the user never picked them;
            // exlist may be an empty list.
            maps.put("sourceType", "ANDROID");
            maps.put("cartIdList", cartIdList);
            maps.put("couponIdList", exlist);
            maps.put("consigneeStreet", mConfirmOrderResult.getConsigneeStreet());
            maps.put("consigneeStreetCode", mConfirmOrderResult.getConsigneeStreetCode());
            maps.put("expressName", expressName);
            presenter.addOrder(maps);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_confirm_order_aty;
    }

    /**
     * Handles only the coupon dialog (request code 0) when it returns RESULT_OK with data. It
     * stores the chosen coupon and id list, then asks checkCouponCodeV2 to reset the display and
     * recheck those ids.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data != null) {
                    couponBean = (CouponBean) data.getSerializableExtra("couponBean");
                    exlist = data.getStringArrayListExtra("exchangeCouponList");
                    List<Long> couponIdList = new ArrayList<>();
                    List<Long> cartList = new ArrayList<>();

                    // Walks the valid carts with the same restriction-stamp filter as subimtOder
                    // and flags isSpecial along the way.
                    for (ShoppingCartResultNew.ValidGroup group : valicartList) {
                        for (ShoppingCartResultNew.ValidCart cart : group.getValidCartList()) {
                            for (GoodNewBean cartBean : cart.getGoodsList()) {
                                if (cartBean.getGoodsVo().getIsSpecial() != null && cartBean.getGoodsVo().getIsSpecial()) {
                                    isSpecial = true;
                                }
                                if (!TextUtils.isEmpty(cartBean.getStampType())) {
                                    switch (cartBean.getStampType()) {
                                        case "LIMIT_EXPIRE":
                                        case "LIMIT_SALE":
                                        case "LIMIT_BUY":
                                        case "LIMIT_SCOPE":
                                        case "SALE_DOWN":
                                        case "SELL_OUT":
                                            continue;
                                    }
                                }
                                cartList.add(Long.parseLong("" + cartBean.getCartId()));
                            }
                        }
                    }
                    checkCouponCodeV2(null, exlist, cartList, mConfirmOrderResult.getCartResultPackageVo().getExpressType());
                }
            }
        }
    }

    /**
     * A non-null list, even an empty one, goes to presenter.liveCheckCoupon with the cart total as
     * a string, and the answer arrives in liveCheckCoupon. A null list resets the price and coupon
     * hint to the no-coupon state.
     */
    private void checkCouponCode(List<String> exList) {
        if (exList != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("couponIdList", exList);
            map.put("payAmount", "" + mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount());
            presenter.liveCheckCoupon(map);
        } else {
            // The coupon row is shown here and hidden again at the end of this branch.
            mRelativeLayout_coupon.setVisibility(View.VISIBLE);
            this.mTotalPrices = mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount().doubleValue();
            if (StringUtils.isEmpty(expressName)) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                priceTv.setText("¥" + decimalFormat.format(mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount()));
            } else {
                priceTv.setText("¥" + DecimalUtils.formatToNumber(Double.valueOf(DecimalUtils.add(mPremiumPostage,
                        mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount().doubleValue()))));
            }

            mTextView_discount_content.setTextColor(getResources().getColor(R.color.red82459));
            if (mConfirmOrderResult.getCouponList() != null &&
                    !StringUtils.isEmpty(mConfirmOrderResult.getCouponList().getCanUseNum())) {
                mTextView_discount_content.setText("可使用优惠券" + mConfirmOrderResult.getCouponList().getCanUseNum() + "张");
            } else {
                mRelativeLayout_discount.setVisibility(View.GONE);
            }
            mRelativeLayout_coupon.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the price to the cart total (plus premium postage when a logistics option is set),
     * shows the usable-coupon hint and hides the coupon row. After that, a non-empty id list is
     * sent for checking, with payAmount passed as the amount object rather than a string.
     */
    private void checkCouponCodeV2(CheckCouponResult result, List<String> exList, List<Long> cartIds, String expressType) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        mRelativeLayout_coupon.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(expressName)) {
            priceTv.setText("¥" + decimalFormat.format(mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount()));
        } else {
            priceTv.setText("¥" + DecimalUtils.formatToNumber(Double.valueOf(DecimalUtils.add(mPremiumPostage,
                    mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount().doubleValue()))));
        }

        mTextView_discount_content.setTextColor(getResources().getColor(R.color.red82459));
        if (mConfirmOrderResult.getCouponList() != null &&
                !StringUtils.isEmpty(mConfirmOrderResult.getCouponList().getCanUseNum())) {
            mTextView_discount_content.setText("可使用优惠券" + mConfirmOrderResult.getCouponList().getCanUseNum() + "张");
        } else {
            // Without a usable-coupon count the whole discount row is hidden.
            mRelativeLayout_discount.setVisibility(View.GONE);
        }
        mRelativeLayout_coupon.setVisibility(View.GONE);
        if (exList != null && exList.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("couponIdList", exList);
            map.put("payAmount", mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount());
            presenter.liveCheckCoupon(map);

        }
    }

    /**
     * Main render of the snapshot, run from initData and again after resultConfirmOrder. It also
     * starts the street or freight lookups and picks default coupons.
     */
    private void initPageData() {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (mConfirmOrderResult != null) {
            // Both amounts are reset from the snapshot, so a premium from an earlier logistics
            // pick is replaced by the cart freight amount while expressName keeps its value.
            this.mTotalPrices = mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalAmount().doubleValue();
            this.mPremiumPostage = mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getFreightAmount().doubleValue();
            priceTv.setText("¥" + decimalFormat.format(mTotalPrices));
            // Once a logistics option has been picked, the freight label keeps the picked price.
            if (!isSelectLogistics) {
                if (mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getFreightAmount().doubleValue() == 0) {
                    carPriceTv.setText("包邮");
                } else {
                    carPriceTv.setText("+¥" + decimalFormat.format(mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getFreightAmount()) + "");
                }
            }


            goodsTotalPriceTv.setText("¥" + decimalFormat.format(mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalGoodsAmount()));
            countPriceTv.setText("¥" + decimalFormat.format(mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalGoodsAmount()));
            namePhoneTv.setText(mConfirmOrderResult.getMemberName() + "  " + mConfirmOrderResult.getMobile());

            // The gift-discount row is only ever made visible here, never hidden, so it appears
            // only when the total discount is positive.
            if (mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo() != null
                    && mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo().getTotalDiscountAmount() > 0) {
                mRelativeLayout_gift.setVisibility(View.VISIBLE);
                mTextView_giftprice.setText("-¥" + mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo().getTotalDiscountAmount());
            }
            if (mConfirmOrderResult.getIsSpecial() != null && mConfirmOrderResult.getIsSpecial()) {
                mLinearLayout_offline.setVisibility(View.VISIBLE);
                isSpecial = true;
            }
            String address = "";
            // With a known street the selector is hidden and freight templates are fetched at
            // once. Otherwise the selector is shown and the streets of the area are fetched for
            // the popup.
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
            // The parts are joined with no separators, and the street is appended only when known.
            addressTv.setText(mConfirmOrderResult.getConsigneeProvince()
                    + mConfirmOrderResult.getConsigneeCity()
                    + mConfirmOrderResult.getConsigneeArea() + address);
            tv_address_detail.setText(mConfirmOrderResult.getConsigneeAddress());
            logistics_type_prent_rl.setVisibility(View.VISIBLE);
            valicartList = mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup();
            if (valicartList != null && valicartList.size() > 0) {
                // This local map shadows the field maps, so the field's request parameters stay as
                // they are.
                Map<String, Object> maps = new HashMap<>();
                for (ShoppingCartResultNew.ValidGroup group : valicartList) {
                    for (ShoppingCartResultNew.ValidCart cart : group.getValidCartList()) {
                        for (GoodNewBean cartBean : cart.getGoodsList()) {
                            maps.put(cartBean.getGoodsVo().getGoodsId() + "", cartBean.getGoodsVo().getGoodsName());
                        }
                    }
                }
                // Example: two goods items with cartNum "2" and "3" give kinds 2 and count 5.
                // cartNum is parsed with Integer.valueOf, so it must be numeric.
                int count = 0;
                int kinds = 0;
                for (ShoppingCartResultNew.ValidGroup group : valicartList) {
                    for (ShoppingCartResultNew.ValidCart cart : group.getValidCartList()) {
                        for (GoodNewBean cartBean : cart.getGoodsList()) {
                            count += Integer.valueOf(cartBean.getCartNum());
                            kinds++;
                        }
                    }
                }
                numberTv.setText("共计 " + kinds + " 个品种 " + count + " 件商品");

            } else {
                numberTv.setText("共计0件商品");
            }

            // Both branches append the invalid goods after the valid ones and mark each one whose
            // goods object is present.
            hideList = new ArrayList<>();
            openList = new ArrayList<>();
            if (valicartList != null && valicartList.size() > 0) {
                for (ShoppingCartResultNew.ValidGroup group : valicartList) {
                    for (ShoppingCartResultNew.ValidCart cart : group.getValidCartList()) {
                        openList.addAll(cart.getGoodsList());
                    }
                }
                if (mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList() != null && mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList().size() > 0) {
                    List<GoodNewBean> goodNewBeanList = mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList();
                    for (GoodNewBean goodNewBean : goodNewBeanList){
                        if (goodNewBean.getGoodsVo() != null){
                            goodNewBean.getGoodsVo().setInvalidCartList(1);
                        }
                    }
                    openList.addAll(goodNewBeanList);
                }
            } else {
                if (mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList() != null && mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList().size() > 0) {
                    List<GoodNewBean> goodNewBeanList = mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList();
                    for (GoodNewBean goodNewBean : goodNewBeanList){
                        if (goodNewBean.getGoodsVo() != null){
                            goodNewBean.getGoodsVo().setInvalidCartList(1);
                        }
                    }
                    openList.addAll(goodNewBeanList);
                }
            }
            if (mConfirmOrderResult != null && mConfirmOrderResult.getCartResultPackageVo() != null &&
                    mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup() != null
            ) {

                // The group adapter is fed the raw valid groups; openList and hideList are not
                // passed to it here.
                mOrderGoodsAdapter.setNewData(mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup());
            }


            if (mConfirmOrderResult.getCouponList() != null) {
                if (mConfirmOrderResult.getCouponList().getCanUseList() != null
                        && mConfirmOrderResult.getCouponList().getCanUseList().size() > 0) {
                    String canUse = "可使用优惠券" + mConfirmOrderResult.getCouponList().getCanUseNum() + "张";
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(canUse);
                    // Styles only the count. For "可使用优惠券3张" the start is just after 券 (index 6)
                    // and the end is length minus 1 (7), so only "3" becomes red at 13sp; a count
                    // of "12" covers indexes 6 to 8.
                    int start = canUse.indexOf("券") + 1;
                    int end = canUse.length() - 1;
                    ColorStateList redColor = context.getResources().getColorStateList(R.color.red82459);
                    TextAppearanceSpan span = new TextAppearanceSpan(null, 0, DisplayUtil.sp2px(context, 13), redColor, null);//字体颜色
                    spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    mTextView_discount_content.setText(spannableStringBuilder);
                }
                if (mConfirmOrderResult.getCouponList() != null && mConfirmOrderResult.getCouponList().getCanUseList() != null) {
                    List<CouponBean> couponBeans = mConfirmOrderResult.getCouponList().getCanUseList();
                    if (couponBeans.size() > 0) {
                        List<CouponBean> bean = new ArrayList<>();
                        List<Long> cartList = new ArrayList<>();

                        for (ShoppingCartResultNew.ValidGroup group : valicartList) {
                            for (ShoppingCartResultNew.ValidCart cart : group.getValidCartList()) {
                                for (GoodNewBean cartBean : cart.getGoodsList()) {
                                    if (cartBean.getGoodsVo().getIsSpecial() != null && cartBean.getGoodsVo().getIsSpecial()) {
                                        isSpecial = true;
                                    }
                                    if (!TextUtils.isEmpty(cartBean.getStampType())) {
                                        switch (cartBean.getStampType()) {
                                            case "LIMIT_EXPIRE":
                                            case "LIMIT_SALE":
                                            case "LIMIT_BUY":
                                            case "LIMIT_SCOPE":
                                            case "SALE_DOWN":
                                            case "SELL_OUT":
                                                continue;
                                        }
                                    }
                                    cartList.add(Long.parseLong("" + cartBean.getCartId()));
                                }
                            }
                        }
                        // The first usable coupon becomes the default selection passed to the
                        // coupon dialog.
                        couponBean = couponBeans.get(0);
                        // On first load, when exlist is still null, one coupon is kept per live
                        // id: the first seen for each id, while coupons without a live id are
                        // skipped. Example: live ids [7, 7, 9, null] keep indexes 0 and 2. When
                        // exlist is already set, bean stays empty, so the lines below replace
                        // exlist with an empty list.
                        if (exlist == null) {
                            // keep only one coupon per live id
                            for (int i = 0; i < couponBeans.size(); i++) {
                                if (couponBeans.get(i).getLiveId() != null) {
                                    boolean isAdd = true;
                                    for (int j = 0; j < bean.size(); j++) {
                                        if (bean.get(j).getLiveId().intValue() == couponBeans.get(i).getLiveId().intValue()) {
                                            isAdd = false;
                                        }
                                    }
                                    if (isAdd) {
                                        bean.add(couponBeans.get(i));
                                    }
                                }
                            }
                        }
                        exlist = new ArrayList<>();
                        for (CouponBean couponBean1 : bean) {
                            exlist.add(couponBean1.getCouponPromotionId());
                        }
                        // exlist is non-null here, so this always goes to
                        // presenter.liveCheckCoupon and the total is refreshed in the
                        // liveCheckCoupon callback.
                        checkCouponCode(exlist);
                    }
                }
            }


        }
    }
    /**
     * Lighter re-render used after a server coupon recalculation. Unlike initPageData, it leaves
     * mTotalPrices, mPremiumPostage and the price text alone, skips the freight lookup when a
     * street is known, and picks no default coupons.
     */
    private void initPageDatV2() {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (mConfirmOrderResult != null) {
            // As in initPageData, a picked logistics price is not overwritten.
            if (!isSelectLogistics) {
                if (mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getFreightAmount().doubleValue() == 0) {
                    carPriceTv.setText("包邮");
                } else {
                    carPriceTv.setText("+¥" + decimalFormat.format(mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getFreightAmount()) + "");
                }
            }


            goodsTotalPriceTv.setText("¥" + decimalFormat.format(mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalGoodsAmount()));
            countPriceTv.setText("¥" + decimalFormat.format(mConfirmOrderResult.getCartResultPackageVo().getCartAmount().getTotalGoodsAmount()));
            namePhoneTv.setText(mConfirmOrderResult.getMemberName() + "  " + mConfirmOrderResult.getMobile());

            if (mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo() != null
                    && mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo().getTotalDiscountAmount() > 0) {
                mRelativeLayout_gift.setVisibility(View.VISIBLE);
                mTextView_giftprice.setText("-¥" + mConfirmOrderResult.getCartResultPackageVo().getDiscountInfo().getTotalDiscountAmount());
            }
            if (mConfirmOrderResult.getIsSpecial() != null && mConfirmOrderResult.getIsSpecial()) {
                mLinearLayout_offline.setVisibility(View.VISIBLE);
                isSpecial = true;
            }
            String address = "";
            // With a known street no freight lookup is made here, so mOrderLogisticsList stays as
            // it was.
            if (!StringUtils.isEmpty(mConfirmOrderResult.getConsigneeStreet())) {
                address = mConfirmOrderResult.getConsigneeStreet();
                mTvSelectStreet.setVisibility(View.GONE);
            } else {
                mTvSelectStreet.setVisibility(View.VISIBLE);
                maps = new HashMap<>();
                maps.put("areaCode", mConfirmOrderResult.getConsigneeAreaCode());
                presenter.findStreetByAreaCode(maps);
            }
            addressTv.setText(mConfirmOrderResult.getConsigneeProvince()
                    + mConfirmOrderResult.getConsigneeCity()
                    + mConfirmOrderResult.getConsigneeArea() + address);
            tv_address_detail.setText(mConfirmOrderResult.getConsigneeAddress());
            logistics_type_prent_rl.setVisibility(View.VISIBLE);
            valicartList = mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup();
            if (valicartList != null && valicartList.size() > 0) {
                Map<String, Object> maps = new HashMap<>();
                for (ShoppingCartResultNew.ValidGroup group : valicartList) {
                    for (ShoppingCartResultNew.ValidCart cart : group.getValidCartList()) {
                        for (GoodNewBean cartBean : cart.getGoodsList()) {
                            maps.put(cartBean.getGoodsVo().getGoodsId() + "", cartBean.getGoodsVo().getGoodsName());

                        }
                    }
                }
                // Same count as in initPageData: kinds counts goods items and count sums their
                // numeric cartNum.
                int count = 0;
                int kinds = 0;
                for (ShoppingCartResultNew.ValidGroup group : valicartList) {
                    for (ShoppingCartResultNew.ValidCart cart : group.getValidCartList()) {
                        for (GoodNewBean cartBean : cart.getGoodsList()) {
                            count += Integer.valueOf(cartBean.getCartNum());
                            kinds++;
                        }
                    }
                }
                numberTv.setText("共计 " + kinds + " 个品种 " + count + " 件商品");

            } else {
                numberTv.setText("共计0件商品");
            }

            hideList = new ArrayList<>();
            openList = new ArrayList<>();
            if (valicartList != null && valicartList.size() > 0) {
                for (ShoppingCartResultNew.ValidGroup group : valicartList) {
                    for (ShoppingCartResultNew.ValidCart cart : group.getValidCartList()) {
                        openList.addAll(cart.getGoodsList());
                    }
                }
                if (mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList() != null && mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList().size() > 0) {
                    List<GoodNewBean> goodNewBeanList = mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList();
                    for (GoodNewBean goodNewBean : goodNewBeanList){
                        // Every invalid goods item is marked through setInvalidCartList(1) before
                        // being appended to openList.
                        goodNewBean.getGoodsVo().setInvalidCartList(1);
                    }
                    openList.addAll(goodNewBeanList);
                }
            } else {
                if (mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList() != null && mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList().size() > 0) {
                    List<GoodNewBean> goodNewBeanList = mConfirmOrderResult.getCartResultPackageVo().getInvalidCartList();
                    for (GoodNewBean goodNewBean : goodNewBeanList){
                        goodNewBean.getGoodsVo().setInvalidCartList(1);
                    }
                    openList.addAll(goodNewBeanList);
                }
            }
            if (mConfirmOrderResult != null && mConfirmOrderResult.getCartResultPackageVo() != null &&
                    mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup() != null
            ) {

                mOrderGoodsAdapter.setNewData(mConfirmOrderResult.getCartResultPackageVo().getValidCartListGroup());
            }


            // The usable-coupon hint is set only when the usable list is non-empty; otherwise the
            // previous text stays.
            if (mConfirmOrderResult.getCouponList() != null && mConfirmOrderResult.getCouponList().getCanUseList() != null
                    && mConfirmOrderResult.getCouponList().getCanUseList().size() > 0) {
                String canUse = "可使用优惠券" + mConfirmOrderResult.getCouponList().getCanUseNum() + "张";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(canUse);
                int start = canUse.indexOf("券") + 1;
                int end = canUse.length() - 1;
                ColorStateList redColor = context.getResources().getColorStateList(R.color.red82459);
                TextAppearanceSpan span = new TextAppearanceSpan(null, 0, DisplayUtil.sp2px(context, 13), redColor, null);//字体颜色
                spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mTextView_discount_content.setText(spannableStringBuilder);
            }
        }
    }
    /**
     * Sets the header title and switches the status bar to light mode.
     */
    @Override
    protected void initView() {
        titleTv.setText("订单确认");
        BarUtils.StatusBarLightMode(LiveConfirmOrderActivity.this);


    }

    /**
     * Order matters here. The street adapter must exist before findStreetByAreaCode answers, the
     * lists start empty so the logistics checks work before any lookup returns, and the snapshot
     * is read from the Intent before initPageData renders it. With no "data" extra, initPageData
     * renders nothing.
     */
    @Override
    protected void initData() {
        mOrderStreetList = new ArrayList<>();
        mOrderLogisticsList = new ArrayList<>();
        mSelectImg = ContextCompat.getDrawable(this, R.mipmap.ic_arrowdown_gray);
        mUnSelectImg = ContextCompat.getDrawable(this, R.drawable.ic_arrowdown_red);
        // Compound drawables need explicit bounds; both arrows are set to 10dp squares.
        mSelectImg.setBounds(0, 0, DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10));
        mUnSelectImg.setBounds(0, 0, DisplayUtil.dip2px(context, 10),
                DisplayUtil.dip2px(context, 10));
        mViewStreet = LayoutInflater.from(context)
                .inflate(R.layout.item_street_popu, null, false);
        mRvStreet = mViewStreet.findViewById(R.id.rv_select_street);
        mStreetAdapter = new OrderStreetSelectAdapter();
        mRvStreet.setLayoutManager(new LinearLayoutManager(this));
        mRvStreet.setAdapter(mStreetAdapter);
        mOrderGoodsAdapter = new LiveConfirmGroupAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycle_view_group.setLayoutManager(linearLayoutManager);
        recycle_view_group.setAdapter(mOrderGoodsAdapter);
        // The group adapter's dialog callback is given a listener that does nothing.
        mOrderGoodsAdapter.setDialogClickListener(cartBean -> {
        });
        mConfirmOrderResult = (ConfirmOrderBean) getIntent().getSerializableExtra("data");
        onSelectLogistics();
        initPageData();

    }
    /**
     * Single-button notice. Confirming sets result code 10 and closes the screen.
     */
    public void showCustomDialog1(String titleMsg, String contentMsg, String okString) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(contentMsg);
        builder.setTitle(titleMsg);
        builder.setPositiveButton(okString, (dialog, which) -> {
            setResult(10);
            finish();
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Confirming simply runs subimtOder again with the current state.
     */
    public void showCustomDialog3(String titleMsg, String contentMsg, String okString) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(contentMsg);
        builder.setTitle(titleMsg);
        builder.setPositiveButton(okString, (dialog, which) -> {
            subimtOder();

            dialog.dismiss();
        });
        builder.create().show();
    }


    /**
     * Two-choice prompt. Continuing asks the server to re-confirm the order, and the answer
     * arrives in resultConfirmOrder, which re-renders. Cancelling sets result code 10 and closes
     * the screen.
     */
    public void showCustomDialog2(String titleMsg, String contentMsg, String okString, String cancel) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);

        builder.setMessage(contentMsg);

        builder.setTitle(titleMsg);

        builder.setPositiveButton(okString, (dialog, which) -> {
            isSecKillContinue = true;
            Map<String, Object> maps = new HashMap<>();
            cartIdList = new ArrayList<>();
            if (mConfirmOrderResult.getIsSpecial() != null && mConfirmOrderResult.getIsSpecial()) {
                isSpecial = true;
            }
            // Besides the restriction stamps, gift goods and empty or non-positive cart ids are
            // left out. Example: cartId "0" is skipped and "15" is kept. getGoodsType() must be
            // non-null, or equals throws.
            for (ShoppingCartResultNew.ValidGroup group : valicartList) {
                for (ShoppingCartResultNew.ValidCart cart : group.getValidCartList()) {
                    for (GoodNewBean cartBean : cart.getGoodsList()) {
                        if (!TextUtils.isEmpty(cartBean.getStampType())) {
                            switch (cartBean.getStampType()) {
                                case "LIMIT_EXPIRE":
                                case "LIMIT_SALE":
                                case "LIMIT_BUY":
                                case "LIMIT_SCOPE":
                                case "SALE_DOWN":
                                case "SELL_OUT":
                                    continue;
                            }
                        }
                        if (!cartBean.getGoodsType().equals("GIFT_GOODS")) {
                            if (!StringUtils.isEmpty(cartBean.getCartId()) && Integer.valueOf(cartBean.getCartId()) > 0) {
                                cartIdList.add(Long.parseLong("" + cartBean.getCartId()));
                            }

                        }

                    }
                }
            }
            // pageSource "ORDER" and the filtered ids are the whole confirm request; no coupon or
            // street data is sent.
            maps.put("pageSource", "ORDER");
            maps.put("cartIdList", cartIdList);
            presenter.confirmOrder(maps);

            dialog.dismiss();
        });

        builder.setNegativeButton(cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        setResult(10);
                        finish();
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * The activity component supplies the injected presenter used throughout.
     */
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "提交订单";
    }

    /**
     * On a successful order, opens payment with the order result and isSpecial, closes this
     * screen, and posts updateCart=true on EventBus for subscribers.
     */
    @Override
    public void resultAddOrder(OrderResult bean) {
        Intent intent = new Intent(LiveConfirmOrderActivity.this, PayActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("isSpecial", isSpecial);
        startActivity(intent);
        finish();
        Map<String, Object> map = new HashMap();

        map.put("updateCart", true);

        EventBus.getDefault().post(map);
        // Element 0 of the tracked activity list is cast to MainNewActivity, so it must be that
        // type. When it holds four fragments, the third receives onActivityResult(1, 1) to
        // refresh.
        List<Activity> activityList = BaseApplication.mActivityList;
        if (activityList != null && activityList.size() > 0) {
            if (((MainNewActivity) activityList.get(0)).mFragments != null
                    && ((MainNewActivity) activityList.get(0)).mFragments.length == 4) {
                ((MainNewActivity) activityList.get(0)).mFragments[2].onActivityResult(1, 1, new Intent());
            }
        }
    }

    /**
     * Applies a coupon check. The total comes from the server's payAmount through setTotalPrice.
     * With a coupon id, the matching usable coupon becomes couponBean, and the last match wins if
     * several share the id; without one, couponBean is cleared and the row hidden.
     */
    @Override
    public void reusltCheckCoupon(CheckCouponResult result) {
        mRelativeLayout_coupon.setVisibility(View.VISIBLE);
        setTotalPrice(result);
        mTextView_discount_content.setTextColor(getResources().getColor(R.color.red82459));
        mTextView_discount_content.setText("-" + result.getCouponAmount());
        mTextView_coupon.setText("-¥" + result.getCouponAmount());
        if (!StringUtils.isEmpty(result.getCouponId())) {
            mTextView_discount_content.setTextColor(getResources().getColor(R.color.red82459));
            mTextView_discount_content.setText("-" + result.getCouponAmount());
            mTextView_coupon.setText("-¥" + result.getCouponAmount());

            // This loop needs the snapshot's coupon list and usable list to be non-null, or it
            // throws.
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
     * Merges the server's recalculated cart and coupon lists only when each is non-empty, and
     * otherwise keeps the old ones. exlist is always replaced, with an empty list when none came
     * back.
     */
    @Override
    public void reusltCheckCouponV2(CheckCouponResult result) {
        if (result.getCartResultPackageVo() != null && result.getCartResultPackageVo().getValidCartListGroup() != null 
        && result.getCartResultPackageVo().getValidCartListGroup().size() > 0) {
            mConfirmOrderResult.setCartResultPackageVo(result.getCartResultPackageVo());
        }
        if (result.getExchangeCouponList() != null && result.getExchangeCouponList().size() > 0) {
            exlist = result.getExchangeCouponList();
        } else {
                exlist = new ArrayList<>();

        }
        if (result.getUserCouponList() != null && result.getUserCouponList().getCanUseList() != null 
        && result.getUserCouponList().getCanUseList().size() > 0) {
            mConfirmOrderResult.setCouponList(result.getUserCouponList());
        }
        // The re-render runs first and sets the usable-coupon hint; the lines after it then
        // overwrite the hint with the coupon amount when a coupon applies.
        initPageDatV2();
        mRelativeLayout_coupon.setVisibility(View.VISIBLE);
        setTotalPrice(result);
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
     * Takes payAmount as text, so it must parse as a double. Example: payAmount "88.5" shows
     * "¥88.50" with no logistics picked; with mPremiumPostage 6 the shown total is 94.5, formatted
     * by DecimalUtils.
     */
    private void setTotalPrice(CheckCouponResult result) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        this.mTotalPrices = Double.parseDouble(result.getPayAmount());
        if (StringUtils.isEmpty(expressName)) {

            priceTv.setText(String.format("¥%s", decimalFormat.format(mTotalPrices)));

        } else {

            priceTv.setText(String.format("¥%s", DecimalUtils.formatToNumber(Double.valueOf(DecimalUtils.add(mPremiumPostage, mTotalPrices)))));
        }
    }

    /**
     * Callback for presenter.liveCheckCoupon. Here payAmount is numeric and getCouponId() is a
     * list that must be non-null. A non-empty list shows the coupon amount; an empty one clears
     * couponBean and hides the coupon row.
     */
    @Override
    public void liveCheckCoupon(LiveCheckCouponBean bean) {

        mRelativeLayout_coupon.setVisibility(View.VISIBLE);
        this.mTotalPrices = bean.getPayAmount();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (StringUtils.isEmpty(expressName)) {

            priceTv.setText(String.format("¥%s", decimalFormat.format(mTotalPrices)));

        } else {

            priceTv.setText(String.format("¥%s", DecimalUtils.formatToNumber(Double.valueOf(DecimalUtils.add(mPremiumPostage, mTotalPrices)))));
        }
        if (bean.getCouponId().size() > 0) {
            mTextView_discount_content.setTextColor(getResources().getColor(R.color.red82459));
            mTextView_discount_content.setText("-" + bean.getCouponAmount());
            mTextView_coupon.setText("-¥" + bean.getCouponAmount());
        } else {
            couponBean = null;
            mRelativeLayout_coupon.setVisibility(View.GONE);
        }
    }

    /**
     * The popup shows the new list the next time it opens; the selection flags come from the
     * server data.
     */
    @Override
    public void findStreetByAreaCode(List<OrderStreetBean> bean) {
       mOrderStreetList = bean;
        mStreetAdapter.setNewData(mOrderStreetList);
    }

    /**
     * Only stores the options and flags the dialog for a reload. expressName and the shown prices
     * are left unchanged, so an earlier pick still shows until the user picks again.
     */
    @Override
    public void findFreightTemplateByStreetCode(List<OrderStreetBean> bean) {
        mOrderLogisticsList = bean;
        isReassignLogistics = true;
    }


    /**
     * Replaces the snapshot after a re-confirm. Because initPageData runs again, prices, the
     * street lookup and the default coupon choice are all redone.
     */
    @Override
    public void resultConfirmOrder(ConfirmOrderBean result) {
        mConfirmOrderResult = result;
        out = true;
        initPageData();
    }

    /**
     * Codes 21000, 21029 and 21030 offer continue or cancel; 1000 and 1015 only allow closing the
     * screen; 1030 and 1019 offer continue, with the invalid-goods label on the cancel button.
     * 1026 shows a plain message, and any other code a short toast with the server text.
     */
    @Override
    public void onErrorDialog(int code, String msg) {
        switch (code) {
            case 21000:
            case 21029:
            case 21030:
                showCustomDialog2("温馨提示", msg,
                        "继续下单", "我再想想");
                break;
            case 1000:
            case 1015:
                showCustomDialog1("温馨提示", msg, getString(R.string.invalid_goods));
                break;
            case 1026:
                showMessage("店铺资质已过期");
                break;
            case 1030:
            case 1019:
                showCustomDialog2("温馨提示", msg,
                        "继续下单", getString(R.string.invalid_goods));
                break;
            default:
                ToastUtils.showShort(msg);
        }
    }
}
