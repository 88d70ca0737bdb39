/*
 * Runs the checkout screen for one order. It loads settlement data through the presenter, shows
 * the payable online and offline bills as cards, lets the user pick bills and payment methods, and
 * then builds a pay request that goes to the presenter, a password or confirmation dialog, the
 * WeChat mini-program SDK, or an external Alipay or unified-pay flow. The selection flags, the
 * resolved scope, onlinePayment and the wallet amounts and coverage flags are shared state. Each
 * refresh recomputes them before the method rows are shown or checked. Results come back through
 * presenter callbacks, mHandler messages, EventBus events and the activity-result launcher, and
 * success opens PaySuccessActivity.
 */
package cn.com.belrofen.dwcheck.pay.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.OrderResult;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dw_check.bean.vo.PayResultMiniVo;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.bank.VerificationActivity;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.blank_note.bean.PandaNoteBean;
import cn.com.belrofen.dwcheck.constant.Constant;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.mine.activity.SetPasswordActivity;
import cn.com.belrofen.dwcheck.mine.dialog.PayConfirmDialog;
import cn.com.belrofen.dwcheck.order.MyorderActivity;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;
import cn.com.belrofen.dwcheck.pay.adapter.HbAgingAdapter;
import cn.com.belrofen.dwcheck.pay.adapter.PaySelectOrderAdapter;
import cn.com.belrofen.dwcheck.pay.bean.HbTagingBean;
import cn.com.belrofen.dwcheck.pay.bean.IsPayEvent;
import cn.com.belrofen.dwcheck.pay.bean.NoteStatsBean;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.PayNoteEvent;
import cn.com.belrofen.dwcheck.pay.bean.PayResultBean;
import cn.com.belrofen.dwcheck.pay.bean.PayResultEvent;
import cn.com.belrofen.dwcheck.pay.bean.PaySelectOrderBean;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.pay.contract.PayContract;
import cn.com.belrofen.dwcheck.pay.presenter.PayPresenter;
import cn.com.belrofen.dwcheck.pay.utils.AuthResult;
import cn.com.belrofen.dwcheck.pay.utils.PayZfbResult;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.BitmapUtils;
import cn.com.belrofen.dwcheck.utils.CountDownTimerTwoUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.EditSpaceUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.JsonUtils;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;
import cn.com.belrofen.dwcheck.view.dialog.PayDialog;
import cn.com.belrofen.dwcheck.view.dialog.PayShareDialog;
import cn.com.belrofen.dwcheck.view.dialog.PayTypeBaseDialog;
import cn.com.belrofen.dwcheck.view.pay.PayTypeCheck;
import cn.com.belrofen.weiy.yyt.share.CustomerPlatformActionListener;
import cn.com.belrofen.weiy.yyt.share.DemoUtils;
import cn.com.belrofen.weiy.yyt.share.ResourcesManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the PayContract view. The presenter is injected in injectPresenter and answers each
 * request asynchronously through the overridden result methods below.
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View<ApiResponse> {


    private String TAG = "PayActivity";
    /**
     * Sent as "paySource" in every pay request this screen builds.
     */
    private static String TYPE_PAY_SOURCE = "APP";
    /**
     * Sent as the payType of the single account-period entry in submitPayOrder.
     */
    public static String ZQTYPE = "ACCOUNT_PERIOD";

    /**
     * These are the msg.what codes that mHandler switches on. H5_PAY_FLAG is the only one this
     * class posts itself, from sendPayNumber.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private static final int H5_PAY_FLAG = 3;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.rv_payinfo)
    RecyclerView rv_payinfo;

    /**
     * Checked state lives only inside these PayTypeCheck rows and is read back with
     * isPayTypeChecked. No separate field mirrors which method is chosen.
     */
    @BindView(R.id.wechat_check)
    PayTypeCheck wechat_check;
    @BindView(R.id.alipay_check)
    PayTypeCheck alipay_check;
    @BindView(R.id.find_check)
    PayTypeCheck find_check;
    @BindView(R.id.offline_check)
    PayTypeCheck offline_check;
    @BindView(R.id.surplus)
    TextView surplus;
    @BindView(R.id.tv_product_money)
    TextView tv_product_money;
    @BindView(R.id.tv_special_goods)
    TextView tv_special_goods;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.account_message_rl)
    LinearLayout accountMessageRl;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.account_blank_tv)
    TextView accountBlankTv;
    @BindView(R.id.blank_number_tv)
    TextView blankNumberTv;
    //余额支付
    @BindView(R.id.ptc_balance)
    PayTypeCheck balanceCb;
    //银行卡支付
    @BindView(R.id.ptc_yhk)
    PayTypeCheck ptc_yhk;
    //账期支付
    @BindView(R.id.ptc_zq)
    PayTypeCheck ptc_zq;
    @BindView(R.id.mLinearLayout_zq)
    LinearLayout mLinearLayout_zq;
    @BindView(R.id.tv_zq_amount1)
    TextView tv_zq_amount1;
    @BindView(R.id.tv_yq_amount)
    TextView tv_yq_amount;
    //特殊余额钱包
    @BindView(R.id.ptc_tsqb)
    PayTypeCheck ptc_tsqb;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.car_tv)
    TextView carTv;
    @BindView(R.id.blank_iv)
    ImageView blankIv;
    @BindView(R.id.pay_tv)
    TextView payTv;

    @BindView(R.id.v_wechat_line)
    View v_wechat_line;
    @BindView(R.id.v_alipay_line)
    View v_alipay_line;
    @BindView(R.id.v_yhk_line)
    View v_yhk_line;
    @BindView(R.id.v_balace_line)
    View v_balace_line;
    @BindView(R.id.v_tsqb_line)
    View v_tsqb_line;
    @BindView(R.id.v_offline_line)
    View v_offline_line;

    @BindView(R.id.ll_online_price)
    LinearLayout ll_online_price;
    @BindView(R.id.ll_offline_price)
    LinearLayout ll_offline_price;
    @BindView(R.id.tv_offline_price)
    TextView tv_offline_price;
    @BindView(R.id.goods_total_price_tv)
    TextView goodsTotalPriceTv;

    @BindView(R.id.mTextView_discount)
    TextView mTextView_discount;
    @BindView(R.id.mRelativeLayout_discount)
    LinearLayout mRelativeLayout_discount;
    @BindView(R.id.ll_xianjin)
    LinearLayout ll_xianjin;

    @BindView(R.id.ll_normal_pay)
    LinearLayout ll_normal_pay;

    /**
     * Milliseconds after which unlockSubmitTask clears the submitting flag if endSubmit was not
     * reached first.
     */
    private static final long SUBMIT_LOCK_TIMEOUT = 8000;

    /**
     * Returned by resolvePrimaryCheckedId when no row is checked. Generated resource ids are
     * positive, so this value cannot match a real row.
     */
    private static final int NO_CHECKED_ID = -1;

    private String hiden;
    /**
     * Passed back as the "page" extra when leaving to MyorderActivity, so the user returns to the
     * tab they came from.
     */
    private int tabIndex;
    private OrderResult mOrderResult;
    private PayResult mPayResult;
    /**
     * This is static, so it outlives the activity. refreshOrderSelection overwrites it with the
     * payable text on every refresh.
     */
    public static String Price = "";
    private IWXAPI api;
    private boolean isOpen;
    /**
     * Usable account-period balance. displayZqBalance clamps it, so a zero or negative server
     * value is stored as "0".
     */
    private String payZqAmount;
    /**
     * Balance-wallet amount that can be used, as a decimal string. An empty server value becomes
     * "0".
     */
    private String payYEQBAmount;
    private String payTSQBAmount = "0";
    private String shopId;

    /**
     * These three are set together in refreshOrderSelection from DecimalUtils.compareEq against
     * onlinePayment. The code treats true as meaning that wallet, or both wallets together for
     * isFullAndTSBalance, pays the whole amount without an online top-up.
     */
    private boolean isFullBalance;
    private boolean isFullAndTSBalance;
    private boolean isTSZFFullBalance;

    /**
     * Created at most once per activity from the settlement endTime. getTimeString reads its
     * remaining time for the leave dialog.
     */
    private CountDownTimerTwoUtils mCountDownTimerUtils;

    /**
     * The password dialog opened by setpass. onPaymentInterface dismisses it before sending the
     * request.
     */
    PayConfirmDialog dialogConfirem;
    HbAgingAdapter hbAgingAdapter;
    /**
     * Pay number returned for an Alipay order. While it is non-empty, onRestart starts result
     * polling through sendPayNumber.
     */
    private String orderNumber;
    private PaySelectOrderAdapter paySelectOrderAdapter;
    /**
     * Holds the five mutually exclusive rows that defaultState resets. The two wallet rows and
     * find_check are not in it, so a wallet can stay checked next to WeChat or Alipay.
     */
    private List<PayTypeCheck> payTypeCheckList;
    /**
     * Server payment bills, each with an ONLINE or other billType. When this list is present it
     * takes priority over the goods-count fields for both the cards and the default selection.
     */
    private List<PayResult.PaymentBillVo> mBillList;
    /**
     * Server options that each pair a scope code (ONLINE, OFFLINE, ONLINE_OFFLINE) with a payable
     * amount and its allowed methods.
     */
    private List<PayResult.PaymentScopeOptionVo> mScopeOptions;
    private boolean selectedOffline;

    /**
     * True when the ONLINE bill has status SUCCESS. onOrderSelect then ignores taps on that card,
     * and initDefaultSelection does not select it.
     */
    private boolean onlinePaid;

    private boolean offlinePaid;
    /**
     * Amount to pay for whichever bills are selected, including an offline-only selection. It
     * stays null until the first refresh, and onViewClicked checks for that null.
     */
    private Double onlinePayment;
    /**
     * Scope matching the current online/offline selection, or null. hasMethod reads only this
     * scope, so a null scope hides every method row.
     */
    private PayResult.PaymentScopeOptionVo currentScope;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_activity;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "收银台";
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID", false);
    }

    @Override
    protected void initData() {
        titleTv.setText("收银台");
        BarUtils.StatusBarLightMode(this);    //将状态栏的字体改成暗色调
        shopId = BaseApplication.getKV().getString("shopId", null);
        hiden = getIntent().getStringExtra("hiden");
        tabIndex = getIntent().getIntExtra("MY_ORDER_INDEX", 0);
        mBusinessOrderType = getIntent().getStringExtra("businessOrderType");
        presenter.specialPayVerify();
        mOrderResult = (OrderResult) getIntent().getSerializableExtra("data");
        // Without an order in the intent no settlement is requested. mPayResult then stays null,
        // so the row listener and the back handling take their no-data branches.
        if (mOrderResult != null) {
            Map<String, String> data = new HashMap<>();
            data.put("orderId", mOrderResult.getOrderId() + "");
            presenter.addSettleOrder(data);
        }
        paySelectOrderAdapter = new PaySelectOrderAdapter();
        // Uses a two-column grid so the online and offline cards sit side by side.
        rv_payinfo.setLayoutManager(new GridLayoutManager(this, 2));
        rv_payinfo.setAdapter(paySelectOrderAdapter);
        paySelectOrderAdapter.setOnOrderSelectListener(this::onOrderSelect);

        payTypeCheckList = new ArrayList<>();
        payTypeCheckList.add(wechat_check);
        payTypeCheckList.add(alipay_check);
        payTypeCheckList.add(offline_check);
        payTypeCheckList.add(ptc_yhk);
        payTypeCheckList.add(ptc_zq);

        initCheckBoxDes();
        // Shows the "choose a method" hint until settlement data arrives and defaultCheck replaces
        // it.
        setSubmitState(submitDefMethodHint);
    }

    /**
     * Extra read from the intent. submitPayOrder combines it with the stored isSalesman flag to
     * decide whether an account-period payment needs a confirmation dialog.
     */
    private String mBusinessOrderType;

    @Override
    public void specialPayVerify(boolean resultBean) {
        // The notice is shown if the server flag is on or offline bills are selected.
        // refreshOrderSelection later recomputes the same visibility from the current selection.
        isOpen = resultBean;
        tv_special_goods.setVisibility(isOpen || selectedOffline ? View.VISIBLE : View.GONE);
    }

    @Override
    public void resultPaySuccess() {

    }

    @Override
    public void resultSettleOrder(PayResult resultBean) {
        mPayResult = resultBean;
        initSettleOrder(resultBean);
    }

    private void initSettleOrder(PayResult resultBean) {
        // The order matters here. The paid flags come first because the default selection and
        // onOrderSelect depend on them. The selection is then set, the cards are built from it,
        // and refreshOrderSelection derives the scope, amounts and method rows from that
        // selection.
        if (resultBean != null) {
            mBillList = resultBean.getPaymentBillList();
            mScopeOptions = resultBean.getPaymentScopeOptions();
            onlinePaid = isBillPaid("ONLINE");
            offlinePaid = isBillPaid("OFFLINE");
            //endTime 为剩余毫秒数
            if (mCountDownTimerUtils == null) {
                long remainMillis = parseSurplusMillis(resultBean.getEndTime());
                if (remainMillis > 0) {
                    mCountDownTimerUtils = new CountDownTimerTwoUtils(surplus, remainMillis, 1000);
                    mCountDownTimerUtils.start();
                } else {
                    Log.e(TAG, "endTime 非法，倒计时未启动: " + resultBean.getEndTime());
                }
            }

            // Account-period labels are filled only when the server returns that block. For
            // example, a balance of "-20" is shown as available ¥0.
            if (mPayResult.getShopAccountPeriodVo() != null) {
                //账期可用余额
                payZqAmount = displayZqBalance(resultBean.getShopAccountPeriodVo()
                        .getAccountPeriodBalance());
                ptc_zq.setLeftText(String.format("账期金额(可用:¥%s)", DecimalUtils.formatToNumber(payZqAmount)));
                tv_zq_amount1.setText(String.format("已用\n¥%s", DecimalUtils.formatToNumber(mPayResult.getShopAccountPeriodVo()
                        .getAccountPeriodUsedAmount())));
                tv_yq_amount.setText(String.format("逾期\n¥%s", DecimalUtils.formatToNumber(mPayResult.getShopAccountPeriodVo()
                        .getAccountPeriodOverdueAmount())));
            }

            accountTv.setText(String.format("%s", resultBean.getOpenName()));
            accountBlankTv.setText(String.format("%s", resultBean.getOpenBank()));
            // Groups the card number in blocks of four characters for reading.
            blankNumberTv.setText(String.format("%s", EditSpaceUtil.addSpaceEveryFourCharacters(resultBean.getCardAccount())));
            tv_phone.setText(String.format("联系电话: %s", resultBean.getServicePhone()));
            // A null or zero freight shows "包邮". Any other value shows as a "+¥" surcharge.
            if (mPayResult.getFreightAmount() == null || mPayResult.getFreightAmount().doubleValue() == 0) {
                carTv.setText("包邮");
            } else {
                carTv.setText(String.format("+¥%s", DecimalUtils.formatToNumber(mPayResult.getFreightAmount())));
            }
            GlideEngine.fullPathImg(blankIv, resultBean.getBankLogo());

            // The discount row is revealed only for a positive online discount. Nothing in this
            // class hides it again.
            if (DecimalUtils.compare(mPayResult.getOnlineDiscountAmount())) {
                mTextView_discount.setText(String.format("-¥%s", DecimalUtils.formatToNumber(mPayResult.getOnlineDiscountAmount())));
                mRelativeLayout_discount.setVisibility(View.VISIBLE);
            }

            // setpass reads this to choose between the password dialog and SetPasswordActivity.
            // IsPayEvent can update it later.
            isSettingPwd = resultBean.getHasPayPassword();

            // Clears the manual-pick flag so that fresh settlement data gets a default method
            // instead of keeping an earlier choice.
            userPickedManually = false;
            initDefaultSelection();
            initOrderCards();
            refreshOrderSelection();
        }
    }

    /**
     * 解析接口返回的 endTime（剩余毫秒数），为空或非法时返回 0。
     */
    private long parseSurplusMillis(String endTime) {
        // For example, " 3600000 " parses to 3600000, while null, "" or "abc" give 0. A result of
        // 0 leaves the countdown unstarted.
        if (TextUtils.isEmpty(endTime)) return 0L;
        try {
            return Long.parseLong(endTime.trim());
        } catch (NumberFormatException e) {
            Log.e(TAG, "endTime 解析失败: " + endTime);
            return 0L;
        }
    }

    private BigDecimal offlinePayAmount() {
        // Used only when no bill list exists. Freight is charged together with the offline goods.
        // For example, offline goods 100.0 with null freight gives 100.0.
        return DecimalUtils.add(amountStr(mPayResult.getOfflineGoodsPayment()), amountStr(mPayResult.getFreightAmount()));
    }

    private static String amountStr(Double d) {
        // A null amount is turned into "0" so DecimalUtils.add always gets two strings.
        return d == null ? "0" : d.toString();
    }

    private static double toAmount(String amount) {
        // Empty or null gives 0. Anything else is trimmed and handed to DecimalUtils.big.
        if (TextUtils.isEmpty(amount)) return 0;
        return DecimalUtils.big(amount.trim());
    }

    /**
     * 规范化金额字符串：空串或非法值按 0，去掉千分位逗号。
     */
    private String safeAmount(String value) {
        // For example, "1,234.50 " becomes "1234.50", and "abc" becomes "0" with a log line.
        // Parsing into a BigDecimal is only a validity check; the trimmed string is what gets
        // returned.
        if (TextUtils.isEmpty(value)) return "0";
        String trimmed = value.trim().replace(",", "");
        try {
            new BigDecimal(trimmed);
            return trimmed;
        } catch (NumberFormatException e) {
            Log.e(TAG, "非法金额，按 0 处理: " + value);
            return "0";
        }
    }

    /**
     * 账期可展示余额：用 DecimalUtils.compare 判零，不大于 0 时按 0 展示。
     */
    private String displayZqBalance(String value) {
        // For example, "-15.00" and "0" both return "0", and "300" returns "300".
        String safe = safeAmount(value);
        if (!DecimalUtils.compare(safe)) {
            return "0";
        }
        return safe;
    }

    private PayResult.PaymentBillVo findBill(String billType) {
        // Returns the first bill whose type equals billType, or null when the list is missing or
        // has no match.
        if (mBillList == null) return null;
        for (PayResult.PaymentBillVo item : mBillList) {
            if (billType.equals(item.getBillType())) return item;
        }
        return null;
    }

    private boolean isBillPaid(String billType) {
        PayResult.PaymentBillVo bill = findBill(billType);
        // A bill counts as paid only with status "SUCCESS". A missing bill counts as unpaid.
        return bill != null && "SUCCESS".equals(bill.getStatus());
    }

    private boolean hasBill(String billType) {
        return findBill(billType) != null;
    }

    private List<Long> collectSelectedBillIds() {
        // Collects the ids of unpaid bills on the selected side(s), skipping entries without an
        // id. Any billType other than ONLINE is treated as offline. For example, with ONLINE id 11
        // pending, OFFLINE id 12 SUCCESS and online selected, the result is [11]. An empty result
        // means submitPayOrder omits the key.
        List<Long> ids = new ArrayList<>();
        if (mBillList == null) return ids;
        for (PayResult.PaymentBillVo bill : mBillList) {
            if (bill == null || bill.getPaymentBillId() == null || "SUCCESS".equals(bill.getStatus())) continue;
            boolean online = "ONLINE".equals(bill.getBillType());
            if (online && selectedOnline) ids.add(bill.getPaymentBillId());
            else if (!online && selectedOffline) ids.add(bill.getPaymentBillId());
        }
        return ids;
    }

    private boolean isPartialPaid() {
        // True when this payment leaves some unpaid bill unselected. The value is forwarded to
        // PaySuccessActivity. For example, with both bills unpaid and only online selected, it is
        // true.
        return mBillList != null && !mBillList.isEmpty() && isPartialPaidBill();
    }

    private boolean isPartialPaidBill() {
        if (mBillList == null) return false;
        for (PayResult.PaymentBillVo bill : mBillList) {
            if (bill == null || "SUCCESS".equals(bill.getStatus())) continue;
            boolean online = "ONLINE".equals(bill.getBillType());
            if (online && !selectedOnline) return true;
            if (!online && !selectedOffline) return true;
        }
        return false;
    }

    private PayResult.PaymentScopeOptionVo findScope(String scopeCode) {
        // Looks up the scope option by its code, or returns null when the options are missing or
        // none match.
        if (mScopeOptions == null) return null;
        for (PayResult.PaymentScopeOptionVo scope : mScopeOptions) {
            if (scopeCode.equals(scope.getScopeCode())) return scope;
        }
        return null;
    }

    private boolean canSelectBoth() {
        // Both sides can be selected together only if an ONLINE_OFFLINE scope exists with at least
        // one method. Implemented and unimplemented methods both count here.
        PayResult.PaymentScopeOptionVo scope = findScope("ONLINE_OFFLINE");
        return scope != null && scope.getMethods() != null && !scope.getMethods().isEmpty();
    }

    private PayResult.PaymentScopeOptionVo resolveCurrentScope() {
        // Maps the two selection flags to a scope code. With nothing selected it returns null
        // without a lookup.
        String scopeCode;
        if (selectedOnline && selectedOffline) scopeCode = "ONLINE_OFFLINE";
        else if (selectedOnline) scopeCode = "ONLINE";
        else if (selectedOffline) scopeCode = "OFFLINE";
        else return null;
        return findScope(scopeCode);
    }

    private boolean hasMethod(String methodCode) {
        // A method counts only when the current scope lists its code and marks it implemented. A
        // null scope or a null method list yields false for every code.
        if (currentScope == null || currentScope.getMethods() == null) return false;
        for (PayResult.PaymentMethodOptionVo method : currentScope.getMethods()) {
            if (methodCode.equals(method.getMethodCode()) && method.isImplemented()) return true;
        }
        return false;
    }

    private void initDefaultSelection() {
        // Unpaid bills decide what is available. Without bills, non-zero goods counts decide. When
        // both sides are available, both are selected only if canSelectBoth allows it; otherwise
        // online wins. In the final branch offline is always unavailable, so only online can end
        // up selected, or nothing at all.
        boolean hasOnline;
        boolean hasOffline;
        if (mBillList != null && !mBillList.isEmpty()) {
            hasOnline = hasBill("ONLINE") && !onlinePaid;
            hasOffline = hasBill("OFFLINE") && !offlinePaid;
        } else {
            Integer onlineNum = mPayResult.getOnlineGoodsBuyNum();
            Integer offlineNum = mPayResult.getOfflineGoodsBuyNum();
            hasOnline = onlineNum != null && onlineNum != 0;
            hasOffline = offlineNum != null && offlineNum != 0;
        }
        if (hasOnline && hasOffline) {
            if (canSelectBoth()) {
                selectedOnline = true;
                selectedOffline = true;
            } else {
                selectedOnline = true;
                selectedOffline = false;
            }
        } else if (hasOffline) {
            selectedOnline = false;
            selectedOffline = true;
        } else {
            selectedOnline = hasOnline;
            selectedOffline = hasOffline;
        }
    }

    private void initOrderCards() {
        // Builds one card per bill with type 0 for online and 1 for anything else. The card shows
        // the bill's payable amount ("0" if null), and false is passed as the last argument for a
        // paid bill. Without bills, the cards come from goods counts and the legacy amount fields.
        if (mPayResult == null) return;

        List<PaySelectOrderBean> list = new ArrayList<>();
        if (mBillList != null && !mBillList.isEmpty()) {
            for (PayResult.PaymentBillVo bill : mBillList) {
                if (bill == null) continue;
                boolean online = "ONLINE".equals(bill.getBillType());
                boolean billPaid = "SUCCESS".equals(bill.getStatus());
                String title = online ? "线上应付金额" : "线下应付金额";
                String amount = bill.getPayableAmount() == null ? "0" : bill.getPayableAmount();
                list.add(new PaySelectOrderBean(
                        online ? 0 : 1,
                        title,
                        TextViewUtils.formatPriceString(PayActivity.this, amount, 20, true).toString(),
                        online ? selectedOnline : selectedOffline,
                        !billPaid));
            }
        } else {
            Integer onlineGoodsNum = mPayResult.getOnlineGoodsBuyNum();
            Integer offlineGoodsNum = mPayResult.getOfflineGoodsBuyNum();
            boolean showOnline = onlineGoodsNum != null && onlineGoodsNum != 0;
            boolean showOffline = offlineGoodsNum != null && offlineGoodsNum != 0;
            if (showOnline) {
                list.add(new PaySelectOrderBean(0, "线上应付金额",
                        TextViewUtils.formatPriceString(PayActivity.this, mPayResult.getOnlinePayAmount(), 20, true).toString(),
                        selectedOnline));
            }
            if (showOffline) {
                list.add(new PaySelectOrderBean(1, "线下应付金额",
                        TextViewUtils.formatPriceString(PayActivity.this, offlinePayAmount().toString(), 20, true).toString(),
                        selectedOffline));
            }
        }
        paySelectOrderAdapter.submitList(list);
        // A single card offers no choice, so the grid is shown only for two or more cards.
        if (list.size() > 1) {
            rv_payinfo.setVisibility(View.VISIBLE);
        } else {
            rv_payinfo.setVisibility(View.GONE);
        }
    }

    private void refreshOrderSelection() {
        // Recomputes everything that depends on the selection: the scope, onlinePayment, the
        // wallet amounts and coverage flags, the labels and totals, and finally the method rows
        // and their default check.
        if (mPayResult == null) return;
        currentScope = resolveCurrentScope();

        // The scope's payable amount wins. The legacy fields are used only when the server sent no
        // scopes at all. For example, with online "80", offline goods 100, freight 10, both sides
        // selected and an empty combined field, the result is 80 + 110 = 190. When scopes exist
        // but none matches the selection, the amount is 0.0, and submit then shows "付款金额不能为0".
        if (currentScope != null) {
            onlinePayment = toAmount(currentScope.getPayableAmount());
        } else if (mScopeOptions == null || mScopeOptions.isEmpty()) {
            if (selectedOnline && selectedOffline) {
                String totalPaymentAmount = mPayResult.getOnlineAndOfflineGoodsPayment();
                if (!TextUtils.isEmpty(totalPaymentAmount)) {
                    onlinePayment = toAmount(totalPaymentAmount);
                } else {
                    onlinePayment = DecimalUtils.add(mPayResult.getOnlinePayAmount(), offlinePayAmount().toString()).doubleValue();
                }
            } else if (selectedOffline) {
                onlinePayment = offlinePayAmount().doubleValue();
            } else {
                onlinePayment = toAmount(mPayResult.getOnlinePayAmount());
            }
        } else {
            onlinePayment = 0.0;
        }

        // Empty wallet amounts become "0" so the comparisons and labels below always get a number.
        payYEQBAmount = StringUtils.isEmpty(mPayResult.getCanBalanceAmount()) ? "0"
                : mPayResult.getCanBalanceAmount();
        isFullBalance = DecimalUtils.compareEq(payYEQBAmount, onlinePayment.toString());
        payTSQBAmount = StringUtils.isEmpty(mPayResult.getSpecialWalletBalance()) ? "0"
                : mPayResult.getSpecialWalletBalance();
        isTSZFFullBalance = DecimalUtils.compareEq(payTSQBAmount, onlinePayment.toString());
        // When each wallet already covers the amount on its own, the combined flag is forced off,
        // so the two-wallet split is offered only when neither wallet suffices alone.
        if (isFullBalance && isTSZFFullBalance)
            isFullAndTSBalance = false;
        else
            isFullAndTSBalance = DecimalUtils.compareEq(
                    DecimalUtils.add(payTSQBAmount, payYEQBAmount).toString(), onlinePayment.toString());
        balanceCb.setLeftText(String.format("账户余额(可用:¥%s)", DecimalUtils.formatToNumber(payYEQBAmount)));
        ptc_tsqb.setLeftText(String.format("特殊钱包余额(可用:¥%s)", DecimalUtils.formatToNumber(payTSQBAmount)));

        // The special-goods notice is always shown once offline bills are selected. For
        // online-only, it follows the server flag from specialPayVerify.
        if (selectedOffline && !selectedOnline) {
            tv_special_goods.setVisibility(View.VISIBLE);
        } else if (selectedOnline && selectedOffline) {
            tv_special_goods.setVisibility(View.VISIBLE);
        } else {
            tv_special_goods.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        }

        payTv.setText(TextViewUtils.formatPriceString(PayActivity.this, String.valueOf(onlinePayment), 20, true));

        // The price sections follow the goods counts only. They do not change when the user
        // toggles the cards.
        Integer onlineGoodsBuyNum = mPayResult.getOnlineGoodsBuyNum();
        Integer offlineGoodsByNum = mPayResult.getOfflineGoodsBuyNum();
        boolean showOnlineSection = onlineGoodsBuyNum != null && onlineGoodsBuyNum != 0;
        boolean showOfflineSection = offlineGoodsByNum != null && offlineGoodsByNum != 0;

        ll_online_price.setVisibility(showOnlineSection ? View.VISIBLE : View.GONE);
        if (showOnlineSection) {
            goodsTotalPriceTv.setText(String.format("¥%s", mPayResult.getOnlineGoodTotalAmount()));
        }

        ll_offline_price.setVisibility(showOfflineSection ? View.VISIBLE : View.GONE);
        if (showOfflineSection) {
            tv_offline_price.setText(String.format("¥%s", DecimalUtils.formatToNumber(mPayResult.getOfflineGoodsTotalAmount())));
        }

        // Must run after the amounts and coverage flags are set, because defaultCheck and the
        // validity check read them.
        applyPayMethodVisibility();

        Price = payTv.getText().toString();
    }

    private void onOrderSelect(int position, int type, boolean checked) {
        // Handles taps on the bill cards. Taps on a paid side are ignored. Without canSelectBoth,
        // checking one side unchecks the other. Unchecking the only selected side re-selects it,
        // so at least one side always stays selected. Cards are rebuilt only when this method
        // changed a side other than the tapped one's own state. For example, with online selected
        // and no ONLINE_OFFLINE scope, checking offline clears online and rebuilds the cards.
        if (mPayResult == null) return;
        boolean changed = false;
        boolean online = type == 0;
        if (online && onlinePaid) return;
        if (!online && offlinePaid) return;

        if (online) {
            selectedOnline = checked;
            if (!canSelectBoth() && checked && selectedOffline) {
                selectedOffline = false;
                changed = true;
            }
        } else {
            selectedOffline = checked;
            if (!canSelectBoth() && checked && selectedOnline) {
                selectedOnline = false;
                changed = true;
            }
        }

        if (!selectedOnline && !selectedOffline) {
            if (online) selectedOnline = true;
            else selectedOffline = true;
            changed = true;
        }
        if (changed) {
            initOrderCards();
        }
        refreshOrderSelection();
    }

    private void applyPayMethodVisibility() {
        // Every method row except find_check has a divider that follows its visibility. Account
        // period toggles its whole container. The normal-pay block is hidden when none of the six
        // normal methods is offered.
        if (mPayResult == null) return;
        boolean wechat = hasMethod("WECHAT");
        boolean alipay = hasMethod("ALIPAY");
        boolean balance = hasMethod("BALANCE_WALLET");
        boolean special = hasMethod("SPECIAL_WALLET");
        boolean offline = hasMethod("OFFLINE_REMITTANCE");
        boolean bankCard = hasMethod("BANK_CARD");
        boolean accountPeriod = hasMethod("ACCOUNT_PERIOD");
        boolean find = hasMethod("AGENT_PAY");

        setMethodVisible(wechat_check, v_wechat_line, wechat);
        setMethodVisible(alipay_check, v_alipay_line, alipay);
        setMethodVisible(balanceCb, v_balace_line, balance);
        setMethodVisible(ptc_tsqb, v_tsqb_line, special);
        setMethodVisible(offline_check, v_offline_line, offline);
        setMethodVisible(ptc_yhk, v_yhk_line, bankCard);
        mLinearLayout_zq.setVisibility(accountPeriod ? View.VISIBLE : View.GONE);
        find_check.setVisibility(find ? View.VISIBLE : View.GONE);

        boolean hasAnyNormal = wechat || alipay || balance || special || offline || bankCard;
        ll_normal_pay.setVisibility(hasAnyNormal ? View.VISIBLE : View.GONE);

        // A still-valid manual choice only gets its submit text refreshed. Otherwise the flag is
        // cleared and the default method is checked again.
        if (!keepUserSelectionIfValid()) {
            userPickedManually = false;
            defaultCheck();
        }
    }

    /**
     * 支付方式列表刷新时：用户手选过且所选方式仍可用，就不再执行默认勾选，只刷新按钮状态。
     */
    private boolean keepUserSelectionIfValid() {
        // The check needs three things: a manual pick, at least one checked row, and that choice
        // still passing isUserSelectionValid.
        if (!userPickedManually) return false;
        int checkedId = resolvePrimaryCheckedId();
        if (checkedId == NO_CHECKED_ID) return false;
        if (!isUserSelectionValid()) return false;
        Log.d(TAG, "用户已手选支付方式，保留其选择，仅刷新按钮态");
        submitTip(checkedId);
        return true;
    }

    private boolean isUserSelectionValid() {
        // A choice becomes invalid if a checked row is no longer offered, if both wallets are
        // checked but do not cover the amount together, or if WeChat or Alipay is combined with a
        // wallet while either wallet alone covers the amount.
        if (wechat_check.isPayTypeChecked() && !hasMethod("WECHAT")) return false;
        if (alipay_check.isPayTypeChecked() && !hasMethod("ALIPAY")) return false;
        if (offline_check.isPayTypeChecked() && !hasMethod("OFFLINE_REMITTANCE")) return false;
        if (ptc_yhk.isPayTypeChecked() && !hasMethod("BANK_CARD")) return false;
        if (ptc_zq.isPayTypeChecked() && !hasMethod("ACCOUNT_PERIOD")) return false;
        if (balanceCb.isPayTypeChecked() && !hasMethod("BALANCE_WALLET")) return false;
        if (ptc_tsqb.isPayTypeChecked() && !hasMethod("SPECIAL_WALLET")) return false;
        if (balanceCb.isPayTypeChecked() && ptc_tsqb.isPayTypeChecked() && !isFullAndTSBalance) return false;

        boolean hasOnlineMain = wechat_check.isPayTypeChecked() || alipay_check.isPayTypeChecked();
        boolean hasWallet = balanceCb.isPayTypeChecked() || ptc_tsqb.isPayTypeChecked();
        if (hasOnlineMain && hasWallet && (isFullBalance || isTSZFFullBalance)) return false;
        return true;
    }

    private int resolvePrimaryCheckedId() {
        // Priority order. Wallet rows come last, so a wallet-plus-online combination reports the
        // online row, and submitTip then computes the online remainder.
        if (wechat_check.isPayTypeChecked()) return R.id.wechat_check;
        if (alipay_check.isPayTypeChecked()) return R.id.alipay_check;
        if (ptc_yhk.isPayTypeChecked()) return R.id.ptc_yhk;
        if (ptc_zq.isPayTypeChecked()) return R.id.ptc_zq;
        if (offline_check.isPayTypeChecked()) return R.id.offline_check;
        if (balanceCb.isPayTypeChecked()) return R.id.ptc_balance;
        if (ptc_tsqb.isPayTypeChecked()) return R.id.ptc_tsqb;
        return NO_CHECKED_ID;
    }

    private void setMethodVisible(PayTypeCheck target, View line, boolean visible) {
        // A null divider is skipped; only find_check and the account-period container have no
        // divider passed here.
        target.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (line != null) line.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void selectOfflinePay() {
        // Checking offline remittance also reveals the receiving account details, and the submit
        // text shows the full payable amount.
        offline_check.setChecked(true);
        accountMessageRl.setVisibility(View.VISIBLE);
        setSubmitState(String.format("线下转账 ¥ %s", DecimalUtils.formatToNumber(onlinePayment)));
    }

    private void selectAccountPeriodOrOffline(boolean offlineFallback) {
        // The account-period row is chosen when the server sent account-period data. Without that
        // data it falls back to offline remittance if offlineFallback is set. Otherwise it still
        // checks the row, and zqSubmitState then shows the select-method hint.
        if (mPayResult != null && mPayResult.getShopAccountPeriodVo() != null) {
            ptc_zq.setChecked(true);
            zqSubmitState();
            return;
        }
        if (offlineFallback) {
            selectOfflinePay();
            return;
        }
        ptc_zq.setChecked(true);
        zqSubmitState();
    }

    private void defaultCheck() {
        // All rows are cleared first, then the first matching rule wins. Account period is picked
        // when it is the only method. Without balance, WeChat or Alipay, the order is special
        // wallet (if it covers), account period, offline, or special wallet with an
        // insufficient-funds text. Otherwise the order is a covering balance, a covering special
        // wallet, both wallets together, one wallet plus an online remainder, WeChat, Alipay,
        // account period, then offline.
        defaultState();
        balanceCb.setChecked(false);
        ptc_tsqb.setChecked(false);
        boolean balance = hasMethod("BALANCE_WALLET");
        boolean special = hasMethod("SPECIAL_WALLET");
        boolean wechat = hasMethod("WECHAT");
        boolean alipay = hasMethod("ALIPAY");
        boolean popup = hasMethod("OFFLINE_REMITTANCE");
        boolean zq = hasMethod("ACCOUNT_PERIOD");
        if (zq && !balance && !special && !wechat && !alipay && !popup) {
            selectAccountPeriodOrOffline(false);
        } else if (!balance && !wechat && !alipay) {
            if (special && isTSZFFullBalance) {
                ptc_tsqb.setChecked(true);
                setSubmitState(String.format("特殊余额支付 ¥ %s",
                        DecimalUtils.formatToNumber(onlinePayment)));
            } else if (zq) {
                selectAccountPeriodOrOffline(popup);
            } else if (popup) {
                selectOfflinePay();
            } else if (special && DecimalUtils.compare(payTSQBAmount)) {
                ptc_tsqb.setChecked(true);
                setSubmitState(submitNotSufficientFunds);
            } else {
                setSubmitState(submitDefMethodHint);
            }
        } else if (balance && isFullBalance) {
            balanceCb.setChecked(true);
            setSubmitState(String.format("余额支付 ¥ %s",
                    DecimalUtils.formatToNumber(onlinePayment)));
        } else if (special && isTSZFFullBalance) {
            ptc_tsqb.setChecked(true);
            setSubmitState(String.format("特殊余额支付 ¥ %s",
                    DecimalUtils.formatToNumber(onlinePayment)));
        } else if (balance && special && isFullAndTSBalance) {
            balanceCb.setChecked(true);
            ptc_tsqb.setChecked(true);
            setSubmitState(String.format("组合支付 ¥ %s",
                    DecimalUtils.formatToNumber(onlinePayment)));
        } else if ((balance && DecimalUtils.compare(payYEQBAmount))
                || (special && DecimalUtils.compare(payTSQBAmount))) {
            boolean balanceAvailable = balance && DecimalUtils.compare(payYEQBAmount);
            boolean specialAvailable = special && DecimalUtils.compare(payTSQBAmount);
            // The balance wallet is used when it has money and the special wallet either has none
            // or fails DecimalUtils.compare(balance, special). Otherwise the special wallet is
            // used.
            boolean useBalance = balanceAvailable && (!specialAvailable
                    || !DecimalUtils.compare(payYEQBAmount, payTSQBAmount));
            String primaryAmount = useBalance ? payYEQBAmount : payTSQBAmount;
            if (useBalance) balanceCb.setChecked(true);
            else ptc_tsqb.setChecked(true);

            if (wechat) {
                wechat_check.setChecked(true);
                setSubmitState(String.format("组合支付 ¥ %s",
                        DecimalUtils.formatToNumber(DecimalUtils.subtract(onlinePayment.toString(), primaryAmount))));
            } else if (alipay) {
                alipay_check.setChecked(true);
                setSubmitState(String.format("组合支付 ¥ %s",
                        DecimalUtils.formatToNumber(DecimalUtils.subtract(onlinePayment.toString(), primaryAmount))));
            } else {
                setSubmitState(submitNotSufficientFunds);
            }
        } else if (wechat) {
            wechat_check.setChecked(true);
            setSubmitState(String.format("微信支付 ¥ %s",
                    DecimalUtils.formatToNumber(onlinePayment)));
        } else if (alipay) {
            alipay_check.setChecked(true);
            setSubmitState(String.format("支付宝支付 ¥ %s",
                    DecimalUtils.formatToNumber(onlinePayment)));
        } else if (zq) {
            selectAccountPeriodOrOffline(popup);
        } else if (popup) {
            selectOfflinePay();
        } else {
            setSubmitState(submitDefMethodHint);
        }
    }

    private void initCheckBoxDes() {
        // All eight rows share one listener. onCheck drives the selection rules, and onClick opens
        // the share dialog.
        offline_check.setOnClickOrCheckListener(clickOrCheck);
        wechat_check.setOnClickOrCheckListener(clickOrCheck);
        alipay_check.setOnClickOrCheckListener(clickOrCheck);
        find_check.setOnClickOrCheckListener(clickOrCheck);
        ptc_yhk.setOnClickOrCheckListener(clickOrCheck);
        balanceCb.setOnClickOrCheckListener(clickOrCheck);
        ptc_zq.setOnClickOrCheckListener(clickOrCheck);
        ptc_tsqb.setOnClickOrCheckListener(clickOrCheck);
    }

    private void defaultState() {
        // Only the five exclusive rows are unchecked here. The wallet rows keep their state unless
        // the caller clears them.
        for (int i = 0; i < payTypeCheckList.size(); i++) {
            payTypeCheckList.get(i).setChecked(false);
        }
        accountMessageRl.setVisibility(View.GONE);
    }

    private void defaultState(int checkId) {
        // Unchecks every exclusive row except the one with checkId, which keeps its current state.
        // This lets a tapped row stay as the user set it.
        for (int i = 0; i < payTypeCheckList.size(); i++) {
            if (checkId != payTypeCheckList.get(i).getId()) {
                payTypeCheckList.get(i).setChecked(false);
            } else {
                payTypeCheckList.get(i).setChecked(payTypeCheckList.get(i).isPayTypeChecked());
            }
        }
        accountMessageRl.setVisibility(View.GONE);

    }

    /**
     * Counts H5 result queries sent by mHandler. Polling stops after six queries, and onRestart
     * resets the count.
     */
    private AtomicInteger payAtom = new AtomicInteger();

    private void switchToChecked(int current) {      //切换默认选择状态
        // Runs after a row has been toggled and applies the combination rules. Exclusive rows
        // reset the other exclusive rows, and wallet taps leave them alone. Once any case passes,
        // the choice is marked manual and the submit text is recomputed for the tapped row.
        if (current == R.id.ptc_balance || current == R.id.ptc_tsqb) {
            // 用户点了任一钱包：不重置其它支付方式，保留两钱包之间当前的勾选
        } else {
            defaultState(current);
        }
        switch (current) {
            case R.id.wechat_check:
            case R.id.alipay_check:
                // An online method is not combined with a wallet that already covers the amount.
                // It is also not combined with both wallets at once, so both wallets are dropped
                // in that case.
                if (isFullBalance) balanceCb.setChecked(false);
                if (isTSZFFullBalance) ptc_tsqb.setChecked(false);
                if (balanceCb.isPayTypeChecked() && ptc_tsqb.isPayTypeChecked()) {
                    balanceCb.setChecked(false);
                    ptc_tsqb.setChecked(false);
                }
                break;
            case R.id.offline_check:
                balanceCb.setChecked(false);
                ptc_tsqb.setChecked(false);
                if (offline_check.isPayTypeChecked()) {
                    accountMessageRl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ptc_zq:
            case R.id.ptc_yhk:
                this.balanceCb.setChecked(false);
                this.ptc_tsqb.setChecked(false);
                break;
            case R.id.ptc_balance:
                // A wallet with no positive amount is unchecked with a toast. The early return
                // leaves the manual flag and submit text as they were.
                if (!DecimalUtils.compare(payYEQBAmount)) {
                    this.balanceCb.setChecked(false);
                    ToastUtils.showShort("余额不足");
                    return;
                }
                if (ptc_yhk.isPayTypeChecked()) {
                    ptc_yhk.setChecked(false);
                }
                if (ptc_zq.isPayTypeChecked()) {
                    ptc_zq.setChecked(false);
                }
                if (offline_check.isPayTypeChecked()) {
                    offline_check.setChecked(false);
                    accountMessageRl.setVisibility(View.GONE);
                }
                boolean isBalChecked = this.balanceCb.isPayTypeChecked();
                this.balanceCb.setChecked(isBalChecked);

                // With both wallets checked and their sum covering the amount, the online rows are
                // cleared because the wallets pay everything. Otherwise the other wallet is
                // dropped, so only one wallet combines with an online method.
                if (this.balanceCb.isPayTypeChecked()) {
                    if (this.ptc_tsqb.isPayTypeChecked() && isFullAndTSBalance) {
                        wechat_check.setChecked(false);
                        alipay_check.setChecked(false);
                    } else if (this.ptc_tsqb.isPayTypeChecked())
                        this.ptc_tsqb.setChecked(false);
                }
                break;
            case R.id.ptc_tsqb:
                if (!DecimalUtils.compare(payTSQBAmount)) {
                    this.ptc_tsqb.setChecked(false);
                    ToastUtils.showShort("余额不足");
                    return;
                }
                if (ptc_yhk.isPayTypeChecked()) {
                    ptc_yhk.setChecked(false);
                }
                if (ptc_zq.isPayTypeChecked()) {
                    ptc_zq.setChecked(false);
                }
                if (offline_check.isPayTypeChecked()) {
                    offline_check.setChecked(false);
                    accountMessageRl.setVisibility(View.GONE);
                }
                boolean isTSQBChecked = this.ptc_tsqb.isPayTypeChecked();
                this.ptc_tsqb.setChecked(isTSQBChecked);
                if (this.ptc_tsqb.isPayTypeChecked()) {
                    if (this.balanceCb.isPayTypeChecked() && isFullAndTSBalance) {
                        wechat_check.setChecked(false);
                        alipay_check.setChecked(false);
                    } else if (this.balanceCb.isPayTypeChecked())
                        this.balanceCb.setChecked(false);
                }
                break;
        }
        //标记用户手工选择的支付方式
        userPickedManually = true;

        submitTip(current);
    }

    private void setSubmitState(String title) {
        // The submit text also acts as state, because onViewClicked compares it against the hint
        // strings. Those two hint texts get the un_submit background, and every other text gets
        // the submit background.
        submit.setText(title);
        boolean canPay = submitNotSufficientFunds.equals(title)
                || submitDefMethodHint.equals(title);
        this.submit.setBackgroundResource(canPay ? R.drawable.bt_un_submit_bg : R.drawable.bt_submit_bg);

    }

    /**
     * 防抖：提交期间忽略重复点击；超时兜底解锁，避免异常路径导致无法再次提交。
     *
     * @return true 表示可继续执行提交；false 表示忽略本次点击
     */
    private boolean beginSubmit() {
        // Only the call that flips the flag from false to true goes on. After onDestroy mHandler
        // is null, so no timeout unlock is scheduled.
        if (!submitting.compareAndSet(false, true)) {
            Log.e(TAG, "上一次提交尚未完成，忽略本次点击");
            return false;
        }
        if (mHandler != null) {
            mHandler.postDelayed(unlockSubmitTask, SUBMIT_LOCK_TIMEOUT);
        }
        return true;
    }

    /**
     * 解锁提交，允许用户再次发起支付。
     */
    private void endSubmit() {
        // Cancels the pending timeout unlock so it cannot fire during a later submit.
        submitting.set(false);
        if (mHandler != null) {
            mHandler.removeCallbacks(unlockSubmitTask);
        }
    }

    private void submitTip(int current) {
        // balanceDiff works as a sentinel. -2 (the start value) means insufficient funds, -1 means
        // no method, and anything above -1 is the amount shown. A wallet that is checked but not
        // covering, with no online method, leaves -2.
        double balanceDiff = -2;
        String submitText = "组合支付";
        switch (current) {
            case R.id.wechat_check://微信
                // For example, with WeChat checked, balance 30 checked and payable 100, the
                // difference is 70 and the text reads "组合支付 ¥ 70". With no wallet checked, the
                // full payable amount is shown.
                if (wechat_check.isPayTypeChecked()) {
                    submitText = "微信支付";
                    if (balanceCb.isPayTypeChecked() || ptc_tsqb.isPayTypeChecked()) {
                        submitText = "组合支付";
                        if (balanceCb.isPayTypeChecked()) {
                            balanceDiff = Double.parseDouble(
                                    DecimalUtils.subtract(onlinePayment.toString(), payYEQBAmount).toString());
                        } else {
                            balanceDiff = DecimalUtils.subtract(onlinePayment.toString(), payTSQBAmount).doubleValue();
                        }
                    } else {
                        balanceDiff = onlinePayment;
                    }
                } else {
                    if (balanceCb.isPayTypeChecked()) {
                        if (isFullBalance) {
                            balanceDiff = onlinePayment;
                        }
                    } else if (ptc_tsqb.isPayTypeChecked()) {
                        if (isTSZFFullBalance) {
                            balanceDiff = onlinePayment;
                        }
                    } else {
                        balanceDiff = -1;
                    }
                }
                break;
            case R.id.alipay_check://支付宝支付
                if (alipay_check.isPayTypeChecked()) {
                    submitText = "支付宝支付";
                    if (balanceCb.isPayTypeChecked() || ptc_tsqb.isPayTypeChecked()) {
                        submitText = "组合支付";
                        if (balanceCb.isPayTypeChecked()) {
                            balanceDiff = DecimalUtils.subtract(onlinePayment.toString(), payYEQBAmount).doubleValue();
                        } else {
                            balanceDiff = DecimalUtils.subtract(onlinePayment.toString(), payTSQBAmount).doubleValue();
                        }
                    } else {
                        balanceDiff = onlinePayment;
                    }
                } else {
                    if (balanceCb.isPayTypeChecked()) {
                        if (isFullBalance) {
                            balanceDiff = onlinePayment;
                        }
                    } else if (ptc_tsqb.isPayTypeChecked()) {
                        if (isTSZFFullBalance) {
                            balanceDiff = onlinePayment;
                        }
                    } else {
                        balanceDiff = -1;
                    }
                }
                break;
            case R.id.ptc_balance:
                // With the balance wallet turned on, the order is: the combination covering, then
                // the balance covering alone, then a remainder for a checked WeChat or Alipay. In
                // the covering cases the exclusive rows are cleared.
                if (balanceCb.isPayTypeChecked()) {//余额钱包切换
                    if (ptc_tsqb.isPayTypeChecked() && isFullAndTSBalance) {//两个钱包合计足额
                        defaultState();
                        balanceCb.setChecked(true);
                        ptc_tsqb.setChecked(true);
                        balanceDiff = onlinePayment;
                        submitText = "组合支付";
                    } else {
                        if (isFullBalance) {
                            defaultState();
                            ptc_tsqb.setChecked(false);
                            balanceDiff = onlinePayment;
                            submitText = "余额支付";
                        } else {
                            if (wechat_check.isPayTypeChecked() || alipay_check.isPayTypeChecked()) {
                                if (ptc_tsqb.isPayTypeChecked())
                                    ptc_tsqb.setChecked(false);
                                balanceDiff = Double.parseDouble(
                                        DecimalUtils.subtract(onlinePayment.toString(), payYEQBAmount).toString());
                            } else {
                                if (ptc_tsqb.isPayTypeChecked())
                                    ptc_tsqb.setChecked(false);
                            }
                        }
                    }
                } else {
                    // With the balance wallet turned off, the text falls back to a covering
                    // special wallet, then a checked online method for the full amount, and
                    // otherwise to the select-method hint.
                    if (ptc_tsqb.isPayTypeChecked()) {
                        if (isTSZFFullBalance) {
                            defaultState();
                            balanceDiff = onlinePayment;
                            submitText = "特殊余额支付";
                            ptc_tsqb.setChecked(true);
                        }
                    } else {
                        if (wechat_check.isPayTypeChecked()) {
                            balanceDiff = onlinePayment;
                            submitText = "微信支付";
                        } else if (alipay_check.isPayTypeChecked()) {
                            balanceDiff = onlinePayment;
                            submitText = "支付宝支付";
                        } else {
                            balanceDiff = -1;
                        }
                    }
                }
                break;
            case R.id.ptc_tsqb:
                // Mirrors the balance-wallet case with the roles of the two wallets swapped.
                if (ptc_tsqb.isPayTypeChecked()) {//特殊钱包切换
                    if (balanceCb.isPayTypeChecked() && isFullAndTSBalance) {//两个钱包合计足额
                        defaultState();
                        balanceCb.setChecked(true);
                        ptc_tsqb.setChecked(true);
                        balanceDiff = onlinePayment;
                        submitText = "组合支付";
                    } else {
                        if (isTSZFFullBalance) {
                            defaultState();
                            balanceCb.setChecked(false);
                            ptc_tsqb.setChecked(true);
                            balanceDiff = onlinePayment;
                            submitText = "特殊余额支付";
                        } else {
                            if (wechat_check.isPayTypeChecked() || alipay_check.isPayTypeChecked()) {
                                if (balanceCb.isPayTypeChecked())
                                    balanceCb.setChecked(false);
                                balanceDiff = Double.parseDouble(
                                        DecimalUtils.subtract(onlinePayment.toString(), payTSQBAmount).toString());
                            }
                        }
                    }

                } else {
                    if (balanceCb.isPayTypeChecked()) {
                        if (isFullBalance) {
                            balanceDiff = onlinePayment;
                            submitText = "余额支付";
                        }
                    } else {
                        if (wechat_check.isPayTypeChecked()) {
                            balanceDiff = onlinePayment;
                            submitText = "微信支付";
                        } else if (alipay_check.isPayTypeChecked()) {
                            balanceDiff = onlinePayment;
                            submitText = "支付宝支付";
                        } else {
                            balanceDiff = -1;
                        }
                    }
                }
                break;
            case R.id.ptc_zq:
                // Account period has its own text rule and skips the shared mapping below.
                zqSubmitState();
                return;
            case R.id.offline_check:
                if (offline_check.isPayTypeChecked()) {
                    balanceDiff = onlinePayment;
                    submitText = "线下转账";
                } else {
                    balanceDiff = -1;
                }
                break;
            case R.id.ptc_yhk:
                if (ptc_yhk.isPayTypeChecked()) {
                    balanceDiff = onlinePayment;
                    submitText = "银行卡支付";
                } else {
                    balanceDiff = -1;
                }
                break;
            default:
                balanceDiff = -1;
                break;
        }
        // For example, a value of 70 shows the label with ¥ 70, -2 shows "余额不足", and -1 shows
        // "请选择支付方式".
        if (balanceDiff > -1) {
            setSubmitState(String.format("%s ¥ %s", submitText, DecimalUtils.formatToNumber(balanceDiff)));
        } else if (balanceDiff == -2)
            setSubmitState(submitNotSufficientFunds);
        else
            setSubmitState(submitDefMethodHint);
    }

    /**
     * Runs on the main looper. It is cleared and nulled in onDestroy, which is why the submit lock
     * and the polling code check it for null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayZfbResult payResult = new PayZfbResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showS(PayActivity.this, "支付成功");
                        // A successful SDK result opens the success page with type "1" and the
                        // current amount, but only once the order and settlement data exist.
                        if (mOrderResult != null && mPayResult != null) {
                            BaseApplication.setOrderId(mOrderResult.getOrderId() + "");
                            PaySuccessActivity.jumpTo(context, String.valueOf(mOrderResult.getOrderId()),
                                    DecimalUtils.formatToNumber(onlinePayment), "1",
                                    mPayResult.getIsSpecial(), isPartialPaid());
                            finish();
                        }
                    } else {
                        ToastUtil.showS(PayActivity.this, "支付失败");
                    }
                    break;
                case SDK_AUTH_FLAG:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String authStatus = authResult.getResultStatus();
                    String resultCode = authResult.getResultCode();
                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(authStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                        ToastUtil.showS(PayActivity.this, "权限成功");
                    } else {
                        ToastUtil.showS(PayActivity.this, "权限失败");
                    }
                    break;
                case H5_PAY_FLAG:
                    // Each H5 message sends one result query, which answers in
                    // resultPaySuccessObj. The cap of six stops further queries until onRestart
                    // resets the counter.
                    if (payAtom.intValue() >= 6) {
                        return;
                    }
                    presenter.queryOrderResultTimer((Map<String, String>) msg.obj);
                    payAtom.incrementAndGet();
                    break;
            }
        }
    };


    private PayTypeCheck.OnClickOrCheck clickOrCheck = new PayTypeCheck.OnClickOrCheck() {
        // onClick opens the share dialog. onCheck is ignored until settlement data exists, because
        // every rule depends on the computed amounts.
        @Override
        public void onClick() {
            shareDialog();
        }

        @Override
        public void onCheck(int current, boolean isChecked) {
            if (mPayResult == null) {
                return;
            }
            switchToChecked(current);
        }
    };

    /**
     * 防抖标记：true 表示支付请求正在处理中，期间忽略提交点击
     */
    private final AtomicBoolean submitting = new AtomicBoolean(false);
    /**
     * 用户是否手动改过支付方式（手选且仍有效时，列表刷新不再强制默认勾选）
     */
    private boolean userPickedManually = false;
    /** 未选择支付方式时的提示。 */
    private String submitDefMethodHint = "请选择支付方式";
    /**
     * When the submit text equals this string, a tap opens the order detail page instead of
     * paying.
     */
    private String offlineSubmitHint = "查看订单详情";
    /** 余额不足的提示。 */
    private String submitNotSufficientFunds = "余额不足";
    /** 线上订单是否被勾选。 */
    private boolean selectedOnline = true;


    private PayTypeBaseDialog payTypeBaseDialog;
    /**
     * Signed bank cards from findSignBankList. Click positions in the card dialog index into this
     * list.
     */
    private List<MyBankBean> paymentMethodList;

    /**
     * 解锁提交的兜底任务，防止异常路径导致无法再次提交
     */
    private final Runnable unlockSubmitTask = this::endSubmit;

    @OnClick({R.id.back_rl, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                if (mPayResult != null) {
                    PayDialog payDialog = PayDialog.newInstance(getTimeString());
                    payDialog.setPayDialogListener(new PayDialog.PayDialogListener() {
                        @Override
                        public void clickClose() {
                            finish();
                            Intent intent = new Intent(PayActivity.this, MyorderActivity.class);
                            intent.putExtra("page", tabIndex);
                            startActivity(intent);
                        }

                        @Override
                        public void pay() {

                        }
                    });
                    payDialog.show(getSupportFragmentManager(), "");
                } else {
                    finish();
                }
                break;
            case R.id.submit: {
                // Handles taps on the submit button.
                if (offlineSubmitHint.equals(submit.getText().toString())) {
                    Intent intent1 = new Intent(context, LineItemActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent1.putExtra("orderId", String.valueOf(mOrderResult.getOrderId()));
                    context.startActivity(intent1);
                    this.finish();
                    return;
                }
                // A null or non-positive amount only shows a toast. Hint texts mean nothing
                // payable was chosen. The lock is taken before the channel query, and the flow
                // continues in isExcuteOldPayLogic.
                if (onlinePayment != null && DecimalUtils.compare(onlinePayment.toString())) {
                    if (submitNotSufficientFunds.equals(submit.getText().toString())) {
                        return;
                    } else if (submitDefMethodHint.equals(submit.getText().toString())) {
                        return;
                    }
                    if (!beginSubmit()) {
                        return;
                    }
                    presenter.isExcuteOldPayLogic();
                } else {
                    ToastUtils.showShort("付款金额不能为0");
                }
                break;
            }
        }
    }

    /**
     * Channel selector returned by the server. It decides between mini-program and app flows in
     * submitPayOrder, resultPayOrder and wechatMiniPayment. It keeps its previous value when the
     * response is null.
     */
    private String excuteTempPayLogic;

    @Override
    public void isExcuteOldPayLogic(OldPayLogicBean resultBean) {
        if (resultBean != null) {
            excuteTempPayLogic = resultBean.getExcuteTempPayLogic();
        }
        submitPayOrder();
        if (!ptc_yhk.isPayTypeChecked()) {
            endSubmit();
        }
    }

    /**
     * Request body shared by setpass, the password callback, the confirmation dialog and the
     * bank-card result. Each submitPayOrder call rebuilds it.
     */
    private Map<String, Object> map;

    private void submitPayOrder() {
        // Payment types are checked in priority order: bank card, account period, balance wallet,
        // special wallet, then WeChat, Alipay or offline. Each returning branch hands the request
        // to a password or confirmation dialog. Partial wallet entries fall through and combine
        // with an online method.
        if (mPayResult == null || mOrderResult == null) return;
        List<Map<String, String>> payTypeList = new ArrayList<>();
        map = new HashMap<>();
        map.put("code", "");
        map.put("shopId", shopId);
        map.put("routeType", "order");
        map.put("paySource", TYPE_PAY_SOURCE);
        map.put("orderId", mOrderResult.getOrderId());
        List<Long> paymentBillIds = collectSelectedBillIds();
        if (!paymentBillIds.isEmpty()) {
            map.put("paymentBillIds", paymentBillIds);
        }
        // The bank-card entry is not added here. It is added in mActivityLauncher after SMS
        // verification, using this same map.
        if (ptc_yhk.isPayTypeChecked()) {
            //银行卡支付
            presenter.findSignBankList(new HashMap<>(), false, false);
            return;
        } else if (ptc_zq.isPayTypeChecked()) {//账期支付
            if (mPayResult.getShopAccountPeriodVo() != null) {
                Map<String, String> itemmap = new HashMap<>();
                itemmap.put("payType", ZQTYPE);
                itemmap.put("payAmount", onlinePayment.toString());
                payTypeList.add(itemmap);
                Log.e(TAG, BaseApplication.getKV().decodeBool("isSalesman") + " resultPayOrderRequest: " + mBusinessOrderType);
                // A salesman account ordering with no business type, or with BUSINESS_ORDER, gets
                // a yes/no confirmation that pays without a password. Everyone else goes through
                // the password dialog.
                if ((StringUtils.isEmpty(mBusinessOrderType) && BaseApplication.getKV().decodeBool("isSalesman")) || (!StringUtils.isEmpty(mBusinessOrderType) && mBusinessOrderType.equals("BUSINESS_ORDER") && BaseApplication.getKV().decodeBool("isSalesman"))) {
                    map.put("payTypeList", payTypeList);
                    map.put("payPassword", "");
                    showCustomDialog2(map, "提示", "确认是否帮客户下单？", "是", "否");
                } else {
                    Log.e(TAG, "resultPayOrderRequest: ");
                    setpass(payTypeList);
                }
            }
            return;
        } else if (balanceCb.isPayTypeChecked()) {//余额支付
            if (ptc_tsqb.isPayTypeChecked() && isFullAndTSBalance) {//余额与特殊钱包组合足额
                String yePrice, tsPrice;
                // Splits the amount between the wallets according to DecimalUtils.compare(balance,
                // special). For example, with payable 100, balance 70 and special 40, one outcome
                // is special 40 plus balance 60, and the other is balance 70 plus special 30. A
                // special-wallet entry is added, and dialog type 3 used, only for a positive
                // special share.
                if (DecimalUtils.compare(payYEQBAmount, payTSQBAmount)) {
                    tsPrice = payTSQBAmount;
                    yePrice = DecimalUtils.subtract(onlinePayment.toString(), tsPrice).toString();
                } else {
                    yePrice = payYEQBAmount;
                    tsPrice = DecimalUtils.subtract(onlinePayment.toString(), yePrice).toString();
                }
                Map<String, String> itemmap = new HashMap<>();
                itemmap.put("payType", "BALANCE");
                itemmap.put("payAmount", yePrice);
                payTypeList.add(itemmap);

                if (DecimalUtils.compare(tsPrice)) {
                    Map<String, String> itemmap12 = new HashMap<>();
                    itemmap12.put("payType", "SPECIAL_WALLET");
                    itemmap12.put("payAmount", tsPrice);
                    payTypeList.add(itemmap12);
                }
                if (DecimalUtils.compare(tsPrice))
                    setpass(payTypeList, 3);
                else
                    setpass(payTypeList);
                return;
            } else {
                // A covering balance pays the full amount at once. Otherwise the whole balance is
                // entered and the code falls through, so WeChat or Alipay can add the rest.
                if (isFullBalance) {
                    Map<String, String> itemmap = new HashMap<>();
                    itemmap.put("payType", "BALANCE");
                    itemmap.put("payAmount", onlinePayment.toString());
                    payTypeList.add(itemmap);
                    setpass(payTypeList);
                    return;
                } else {
                    Map<String, String> itemmap = new HashMap<>();
                    itemmap.put("payType", "BALANCE");
                    itemmap.put("payAmount", payYEQBAmount);
                    payTypeList.add(itemmap);
                }
            }
        }
        if (ptc_tsqb.isPayTypeChecked()) {//特殊钱包
            if (isTSZFFullBalance) {
                Map<String, String> itemmap = new HashMap<>();
                itemmap.put("payType", "SPECIAL_WALLET");
                itemmap.put("payAmount", onlinePayment.toString());
                payTypeList.add(itemmap);
                setpass(payTypeList, 3);
                return;
            } else {
                Map<String, String> itemmap = new HashMap<>();
                itemmap.put("payType", "SPECIAL_WALLET");
                itemmap.put("payAmount", payTSQBAmount);
                payTypeList.add(itemmap);
            }
        }
        if (wechat_check.isPayTypeChecked()) {
            Map<String, String> itemmap = new HashMap<>();
            itemmap.put("payType", "WECHAT");
            // The online share is the payable amount minus the checked wallet, and the balance
            // wallet takes precedence. For example, 100 minus a balance of 30 gives 70.
            if (balanceCb.isPayTypeChecked()) {
                itemmap.put("payAmount", DecimalUtils.subtract(onlinePayment.toString(), payYEQBAmount).toString());
            } else if (ptc_tsqb.isPayTypeChecked())
                itemmap.put("payAmount", DecimalUtils.subtract(onlinePayment.toString(), payTSQBAmount).toString());
            else
                itemmap.put("payAmount", onlinePayment.toString());
            payTypeList.add(itemmap);

        } else if (alipay_check.isPayTypeChecked()) {
            Map<String, String> itemmap = new HashMap<>();
            itemmap.put("payType", "ALIPAY");
            if (balanceCb.isPayTypeChecked()) {
                itemmap.put("payAmount", DecimalUtils.subtract(onlinePayment.toString(), payYEQBAmount).toString());
            } else if (ptc_tsqb.isPayTypeChecked())
                itemmap.put("payAmount", DecimalUtils.subtract(onlinePayment.toString(), payTSQBAmount).toString());
            else
                itemmap.put("payAmount", onlinePayment.toString());
            payTypeList.add(itemmap);
        } else if (offline_check.isPayTypeChecked()) {
            Map<String, String> itemmap = new HashMap<>();
            itemmap.put("payType", "OFFLINE");
            // Concatenation renders the Double, so 190 is sent as "190.0".
            itemmap.put("payAmount", onlinePayment + "");
            payTypeList.add(itemmap);
        }
        map.put("payTypeList", payTypeList);
        // WeChat on these channels skips presenter.payOrder and opens the mini-program directly
        // with the whole request and its channel. Other WeChat channels, including "syb", continue
        // in resultPayOrder.
        if (wechat_check.isPayTypeChecked() && ("lcsw".equals(excuteTempPayLogic) || "eyPay".equals(excuteTempPayLogic) || "cmbUpgrade".equals(excuteTempPayLogic) || "chinaums".equals(excuteTempPayLogic) || "pingan".equals(excuteTempPayLogic))) {
            map.put("payChannel", excuteTempPayLogic);
            wechatMiniPayment(map);
        } else {
            presenter.payOrder(map);
        }
    }

    @Override
    public void findSignBankList(List<MyBankBean> resultBean, boolean isShowSuccessDialog, boolean addBankCard) {
        endSubmit();
        if (resultBean == null) return;
        this.paymentMethodList = resultBean;
        initAndShowPaymentDialog();
    }

    private void zqSubmitState() {
        // The text always shows the full payable amount and does not depend on the available
        // account-period balance. payZqAmount is refreshed here as a side effect.
        if (mPayResult != null && mPayResult.getShopAccountPeriodVo() != null && ptc_zq.isPayTypeChecked()) {
            payZqAmount = displayZqBalance(mPayResult.getShopAccountPeriodVo().getAccountPeriodBalance());
            setSubmitState(String.format("账期支付 ¥ %s", DecimalUtils.formatToNumber(onlinePayment)));
        } else {
            setSubmitState(submitDefMethodHint);
        }
    }

    private boolean isSettingPwd;

    public void showCustomDialog2(Map<String, Object> map, String title, String message,
                                  String yesMsg, String noMsg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessageLight(message);
        //设置Positive按钮
        builder.setPositiveButton(yesMsg, (dialog, which) -> {
            presenter.payOrder(map);
            dialog.dismiss();
        });

        //设置negative按钮
        builder.setNegativeButton(noMsg, (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    private void setpass(List<Map<String, String>> payTypeList) {
        // Type 0 is the dialog type for payments without a special-wallet share.
        setpass(payTypeList, 0);
    }

    private void setpass(List<Map<String, String>> payTypeList, int type) {
        // The payment list is stored in the shared map first, so the password callback only needs
        // to add the password.
        map.put("payTypeList", payTypeList);
        if (isSettingPwd) {
            dialogConfirem = new PayConfirmDialog(this, type, onlinePayment, onPaymentInterface);
            dialogConfirem.show();
            // The window is adjusted after show(): it is centered, padding is removed, the
            // background is transparent, and the width fills the screen.
            Window window = dialogConfirem.getWindow();
            window.setGravity(Gravity.CENTER);//dialog居中显示
            //去掉dialog默认的padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            window.setBackgroundDrawable(new ColorDrawable(0));
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogConfirem.getWindow().setAttributes(layoutParams);
        } else {
            // Without a payment password, the user is sent to set one. isSettingPwd changes only
            // when the server data is reloaded or an IsPayEvent arrives.
            ToastUtils.showShort("请设置支付密码");
            startActivity(new Intent(PayActivity.this, SetPasswordActivity.class));
        }
    }

    private final PayConfirmDialog.onPaymentInterface onPaymentInterface = new PayConfirmDialog.onPaymentInterface() {
        @Override
        public void onPayment(String password) {
            // The entered password is added to the shared map and the order is sent.
            dialogConfirem.dismiss();
            map.put("payPassword", password);
            presenter.payOrder(map);
        }
    };
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * activity-result API requires. Result code 1000 carries the verification data, and result
     * code 5 closes the screen.
     */
    private final ActivityResultLauncher<Intent> mActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == 1000) {
                        if (result.getData() == null) return;
                        // If the screen has lost its data while the verification page was open,
                        // the result is dropped and the screen closes instead of paying.
                        if (map == null || onlinePayment == null || mPayResult == null || mOrderResult == null) {
                            Log.e(TAG, "收银台数据已失效，放弃本次银行卡支付结果");
                            ToastUtils.showShort("收银台数据已刷新，请重新进入后支付");
                            finish();
                            return;
                        }
                        List<Map<String, String>> payTypeList = new ArrayList<>();
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("payType", "BANK_CARD");
                        map1.put("payAmount", onlinePayment.toString());
                        payTypeList.add(map1);
                        map.put("payTypeList", payTypeList);
                        // The verification page returns the encrypted code, contract number and
                        // message id. These are added to the prepared request together with the
                        // device id.
                        map.put("smsVerifyCodeEnc", result.getData().getStringExtra("code"));
                        map.put("signOrderContractNo", result.getData().getStringExtra("signOrderContractNo"));
                        map.put("msgId", result.getData().getStringExtra("msgId"));
                        map.put("deviceId", DvUtils.getAndroidID());
                        presenter.payOrder(map);
                    } else if (result.getResultCode() == 5) {
                        finish();
                    }
                }
            });

    private void initAndShowPaymentDialog() {
        // The calls run in a fixed order: prepare the UI, show the dialog, then initialise its
        // views. After that the window is docked at the bottom at full width.
        payTypeBaseDialog = new PayTypeBaseDialog(this, 2, paymentMethodList);
        payTypeBaseDialog.setUiBeforShow();
        payTypeBaseDialog.show();
        payTypeBaseDialog.initView();
        Window window = payTypeBaseDialog.getWindow();
        customizeDialogAppearance(window);
        payTypeBaseDialog.setCustomClickListener(position -> {
            // Positions past the list or null entries are ignored. The price and card data go to
            // VerificationActivity, whose result lands in mActivityLauncher.
            if (paymentMethodList.size() > position) {
                if (paymentMethodList.get(position) != null) {
                    Intent intent = new Intent(PayActivity.this, VerificationActivity.class);
                    intent.putExtra("price", "" + onlinePayment);
                    intent.putExtra("paySource", "PAY");
                    intent.putExtra("cardNum", paymentMethodList.get(position).getMaskedCardNo());
                    intent.putExtra("signOrderContractNo", paymentMethodList.get(position).getSignOrderContractNo());
                    mActivityLauncher.launch(intent);
                }
            }
        });

    }


    @Override
    public void resultPayOrder(PayResultBean resultBean) {
        if (resultBean == null) {
            ToastUtil.showS(PayActivity.this, "支付失败");
            return;
        }
        //如果是微信支付
        if (wechat_check.isPayTypeChecked()) {
            if ("syb".equals(excuteTempPayLogic) && resultBean.getSybPayminiappResultVo() != null) {
                try {
                    // Any conversion failure is rethrown as an unchecked exception.
                    wechatMiniPayment(JsonUtils.Obj2Map(resultBean.getSybPayminiappResultVo()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        } else if (alipay_check.isPayTypeChecked()) {//如果是支付宝支付
            orderNumber = resultBean.getPayNumber();
            if ("cmbUpgrade".equals(excuteTempPayLogic)) {
                PayResultMiniVo data = null;
                if (resultBean.getCmbUpgradePayResult() != null) {
                    data = resultBean.getCmbUpgradePayResult();
                }
                // When both CMB results are present, the later check wins, so getCmbPayResultVo is
                // used.
                if (resultBean.getCmbPayResultVo() != null) {
                    data = resultBean.getCmbPayResultVo();
                }
                if (data != null) payAliPay(JSON.toJSONString(data));
            } else if ("chinaums".equals(excuteTempPayLogic)) {
                if (resultBean.getAppPayRequest() != null) payAliPay(JSON.toJSONString(resultBean.getAppPayRequest()));
            } else if ("pingan".equals(excuteTempPayLogic)) {
                payAliPayPA(resultBean.getCodeUrl());
            }else if ("eyPay".equals(excuteTempPayLogic)) {
                payAliPayH5(resultBean.getCodeUrl());
            }else if ("lcsw".equals(excuteTempPayLogic)) {
                payAliPayPA(resultBean.getCodeUrl());
            } else {
                payAliPaySyb(resultBean.getSybPayminiappResultVo());
            }
        } else {
            if (mOrderResult != null && mPayResult != null) {
                BaseApplication.setOrderId(mOrderResult.getOrderId() + "");
                PaySuccessActivity.jumpTo(context, String.valueOf(mOrderResult.getOrderId()),
                        DecimalUtils.formatToNumber(onlinePayment),
                        offline_check.isPayTypeChecked() ? "2" : "1",
                        mPayResult.getIsSpecial(), isPartialPaid());
                ToastUtil.showS(PayActivity.this, offline_check.isPayTypeChecked() ? "提交成功" : "支付成功");
                finish();
            }
        }
    }

    private void shareDialog() {
        // Both share actions point to the pay-for-another link for this order. A completed share
        // sets result 5, closes this screen and opens the order list.
        PayShareDialog sharePaySuccessDialog = PayShareDialog.newInstance();
        sharePaySuccessDialog.show(getSupportFragmentManager(), "");
        sharePaySuccessDialog.setPayShareDialogListener(new PayShareDialog.PayShareDialogListener() {
            @Override
            public void wx() {
                if (mPayResult != null && !TextUtils.isEmpty(onlinePayment.toString())) {
                    Bitmap bitmap;
                    Drawable drawable = ContextCompat.getDrawable(PayActivity.this, R.drawable.ic_logo_search);
                    bitmap = BitmapUtils.drawableToBitamp(drawable);
                    ResourcesManager.getInstace(MobSDK.getContext())
                            .setTitle("我在示例商城采购了一批商品,总金额为 ¥" + mPayResult.getPayAmount() + ",点击链接帮我付款吧");
                    ResourcesManager.getInstace(MobSDK.getContext())
                            .setUrl(Constant.buildPayForAnotherUrl(String.valueOf(mOrderResult.getOrderId())));
                    ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp(bitmap);
                    DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                        @Override
                        public void onComplete(int i) {
                            setResult(5);
                            finish();
                            startActivity(new Intent(PayActivity.this, MyorderActivity.class));
                        }

                        @Override
                        public void onCancel(int i) {

                        }

                        @Override
                        public void onError(int i, Throwable throwable) {

                        }
                    });
                }
            }

            @Override
            public void link() {
                // The copy-link action shares the link as plain text with no URL attached.
                ResourcesManager.getInstace(MobSDK.getContext()).setTitle("复制链接");
                ResourcesManager.getInstace(MobSDK.getContext()).setUrl(null);
                ResourcesManager.getInstace(MobSDK.getContext())
                        .setText(Constant.buildPayForAnotherUrl(String.valueOf(mOrderResult.getOrderId())));
                DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                    @Override
                    public void onComplete(int i) {
                        setResult(5);
                        finish();
                        startActivity(new Intent(PayActivity.this, MyorderActivity.class));
                    }

                    @Override
                    public void onCancel(int i) {

                    }

                    @Override
                    public void onError(int i, Throwable throwable) {

                    }
                });

            }
        });
    }


    //支付宝小程序
    private void payAliPaySyb(RechargeResult.SybPayminiappResultVo sybPayminiappResultVo) {
        // Encodes in three steps. The result object is JSON URL-encoded into "payinfo=…", that
        // string is encoded again as the query, and a return schema built from the package name is
        // encoded as its own parameter. UTF-8 is always supported in Java, so the catch block
        // cannot be reached.
        String url = "";
        try {
            url = "payinfo=" + URLEncoder.encode(JSON.toJSONString(sybPayminiappResultVo), "UTF-8");
            url = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_MINI_APP_ID" + "&page=pages/orderDetail/orderDetail&thirdPartSchema=" + URLEncoder.encode(String.format("exampleshop://%s/order/backfromalipay?errmsg=结果信息&code=结果码", getPackageName()), "UTF-8") + "&query=" + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        startActivity(intent);
    }

    //支付宝H5支付
    private void payAliPayH5(String codeUrl) {
        // Opens H5PayActivity with the returned code URL.
        H5PayActivity.jumpTo(this,codeUrl);
    }

    //支付宝小程序
    private void payAliPayPA(String codeUrl) {
        // Hands the code URL to whichever app handles it. Both the "pingan" and "lcsw" channels
        // use this.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(codeUrl));
        startActivity(intent);
    }

    private String getTimeString() {
        // For example, 5,400,000 ms remaining gives 1 hour and (5,400,000 − 3,600,000) / 60,000 =
        // 30 minutes. Seconds are dropped. Zero, or no timer, gives the generic timeout message.
        long countTime = mCountDownTimerUtils == null ? 0 : mCountDownTimerUtils.getCurrentLong();
        if (countTime <= 0) {
            return "您的订单超时将自动取消，请尽快完成支付";
        } else {
            long hour = countTime / (1000 * 60 * 60);
            return "您的订单在" + hour + "小时" + (countTime - (1000 * 60 * 60) * hour) / (1000 * 60) + "分内未支付将被取消，请尽快完成支付";
        }
    }

    /**
     * 支付宝支付业务
     */
    private void payAliPay(String payInfo) {
        // Sends the JSON pay data through the unified pay plugin on channel "02".
        String channel = "02";
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = channel;
        msg.payData = payInfo;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    @Override
    protected void onRestart() {
        // After returning from an external pay app, the query counter is reset and polling starts
        // after 200 ms, but only if an Alipay pay number was stored.
        super.onRestart();
        payAtom.set(0);
        sendPayNumber(200);
    }

    @Override
    protected void onStop() {
        // Pending result queries are dropped while the screen is not visible. onRestart starts
        // them again.
        super.onStop();
        if (this.mHandler.hasMessages(H5_PAY_FLAG)) {
            this.mHandler.removeMessages(H5_PAY_FLAG);
        }
    }

    private void sendPayNumber(long delayMillis) {
        // The "_t" timestamp gives each query a different value. Without a pay number, nothing is
        // posted.
        if (!TextUtils.isEmpty(orderNumber)) {
            Map<String, Object> o = new HashMap<>();
            o.put("payNumber", orderNumber);
            o.put("_t", "" + System.currentTimeMillis());
            Message message = mHandler.obtainMessage();
            message.obj = o;
            message.what = H5_PAY_FLAG;
            mHandler.sendMessageDelayed(message, delayMillis);
        }
    }

    @Override
    public void resultPaySuccessObj(Object resultBean) {
        if (resultBean == null) {
            return;
        }
        try {
            String toJson = GsonUtils.toJson(resultBean);
            ToastUtil.LogUtils.getInstance().e(toJson);
            JsonObject obj = JsonParser.parseString(toJson).getAsJsonObject();
            if (obj.has("query")) {
                if (obj.get("query").getAsBoolean()) {
                    if (mHandler == null) {
                        return;
                    }
                    // Any pending query is removed first, so only one poll is ever waiting.
                    if (mHandler.hasMessages(H5_PAY_FLAG)) {
                        mHandler.removeMessages(H5_PAY_FLAG);
                    }
                    if (payAtom.intValue() >= 6) {
                        return;
                    }
                    sendPayNumber(3000);
                } else {
                    ToastUtil.showS(this, "订单完成");
                    finish();
                }
            }
        } catch (JsonSyntaxException e) {
            // 返回内容不是合法 JSON 时忽略
        }
    }


    private void wechatMiniPayment(Map<String, Object> wxData) {
        // Marks the flow as an order, then picks the mini-program by channel. "cmbUpgrade",
        // "chinaums" and "pingan" pass the request as JSON to one program. "eyPay" and "lcsw" use
        // another program with separate pages. Anything else, such as "syb", joins the entries as
        // key=value pairs.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        BaseApplication.setIsOrderOrRecharge(false);
        if ("cmbUpgrade".equals(excuteTempPayLogic) || "chinaums".equals(excuteTempPayLogic) || "pingan".equals(excuteTempPayLogic)) {
            req.userName = "YOUR_MINI_PROGRAM_ID_A";
            String eyPayMap = JSON.toJSONString(wxData);
            Log.e(TAG, "wechatMiniPayment: " + eyPayMap);
            req.path = "pages/view/wxPay/paymentTest/index?map=" + eyPayMap;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        } else if ("eyPay".equals(excuteTempPayLogic) || "lcsw".equals(excuteTempPayLogic)) {
            req.userName = "YOUR_MINI_PROGRAM_ID_B";
            String eyPayMap = JSON.toJSONString(wxData);
            Log.e(TAG, "wechatMiniPayment: " + eyPayMap);
            if ("lcsw".equals(excuteTempPayLogic)) {
                req.path = "pages/lcPay/index?map=" + eyPayMap;
            } else {
                req.path = "pages/easyPay/index?map=" + eyPayMap;
            }

            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        } else {
            StringBuffer orderParams = new StringBuffer();
            Iterator it = wxData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = (Map.Entry<String, Object>) it.next();
                orderParams.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            req.userName = "YOUR_MINI_PROGRAM_ID_C";
            req.path = new StringBuilder()
                    .append("pages/orderDetail/orderDetail?")
                    .append(orderParams.substring(0, orderParams.length() - 1))
                    .toString();
            req.miniprogramType = 0;
        }
        api.sendReq(req);

    }

    @Override
    public void resultHbStagingList(List<HbTagingBean> resultBean) {
        hbAgingAdapter.setData(resultBean);
        mHbTagingBean = null;
    }


    @Override
    public void resultFindLoanH5(String resultBean) {
        BannerBean bannerBean = new BannerBean();
        bannerBean.setChildLink(resultBean);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("data", bannerBean);
        intent.putExtra("web_type", 8);
        this.startActivity(intent);
    }

    HbTagingBean mHbTagingBean;

    @Override
    public void findLoanResult(NoteStatsBean resultBean) {
        if (resultBean == null || StringUtils.isEmpty(resultBean.getLoanStatus())) {
            return;
        }
        if (resultBean.getLoanStatus().equals("LOAN_FAILED") || resultBean.getLoanStatus().equals("LOAN_EXCEPTION") || resultBean.getLoanStatus().equals("LOAN_CANCEL")) {
            ToastUtils.showShort("放款失败");
        } else if (resultBean.getLoanStatus().equals("LOAN_SUCCESS")) {
            BaseApplication.setOrderId(mOrderResult.getOrderId() + "");
            PaySuccessActivity.jumpTo(context, String.valueOf(mOrderResult.getOrderId()),
                    DecimalUtils.formatToNumber(onlinePayment), "1", mPayResult.getIsSpecial(), isPartialPaid());
            finish();
        } else {
            ToastUtils.showShort("放款中");
        }
    }

    @Override
    public void resultSharePayOrder() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPayResultEvent(PayResultEvent event) {
        if (event.getmIsFail() == 0) {
            if (mOrderResult != null && mPayResult != null) {
                BaseApplication.setOrderId(mOrderResult.getOrderId() + "");
                PaySuccessActivity.jumpTo(context, String.valueOf(mOrderResult.getOrderId()),
                        DecimalUtils.formatToNumber(onlinePayment), "1", mPayResult.getIsSpecial(), isPartialPaid());
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIsPayEvent(IsPayEvent isPay) {
        // Updates the password flag so a submit after SetPasswordActivity can show the password
        // dialog without reloading.
        isSettingPwd = isPay.isSettingPwd();
    }

    //其他授信支付
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayNoteEvent(PayNoteEvent payNoteEvent) {
        // Only type 0 triggers a loan-result query, which answers in findLoanResult.
        if (payNoteEvent.getType() == 0) {
            Map<String, String> data = new ArrayMap<>();
            data.put("orderId", String.valueOf(mOrderResult.getOrderId()));
            presenter.findLoanResult(data);
        }
    }

    private void customizeDialogAppearance(Window window) {
        // Docks the dialog at the bottom at full width with its default padding removed.
        window.setGravity(Gravity.BOTTOM);//dialog显示在底部
        //去掉dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            if (mPayResult != null) {
                PayDialog payDialog = PayDialog.newInstance(getTimeString());
                payDialog.setPayDialogListener(new PayDialog.PayDialogListener() {
                    @Override
                    public void clickClose() {
                        Intent intent = new Intent(PayActivity.this, MyorderActivity.class);
                        intent.putExtra("page", tabIndex);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void pay() {

                    }
                });
                payDialog.show(getSupportFragmentManager(), "");
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the EventBus subscriptions, drops every pending message and the submit
        // unlock, and nulls mHandler. The countdown is also stopped so it no longer updates the
        // finished screen.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (this.mHandler.hasMessages(H5_PAY_FLAG)) {
            this.mHandler.removeMessages(H5_PAY_FLAG);
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    @Override
    public void resultInWhiteList(Boolean resultBean) {

    }

    @Override
    public void resultLoanInfo(PandaNoteBean resultBean) {

    }
}
