/*
 * Runs the order checkout screen. It asks the presenter for the settlement of the order passed in
 * the intent, fills in prices, balances and account-period figures, preselects a payment method,
 * and keeps the submit button label in step with the checked methods. A submit click first asks
 * the presenter which payment logic to run. submitPayOrder then builds the shared map field with a
 * payTypeList and sends it one of several ways: straight to the presenter, after a
 * payment-password or salesman confirmation dialog, or through WeChat mini programs, Alipay links,
 * the unified pay plugin or card verification. Results come back through the PayContract.View
 * callbacks, EventBus events and an activity-result launcher, and most success paths open
 * PaySuccessActivity and finish. Alipay payments keep their pay number, so returning to the screen
 * polls the payment status up to six times through mHandler.
 */
package cn.com.belrofen.dwcheck.pay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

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
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.mine.activity.SetPasswordActivity;
import cn.com.belrofen.dwcheck.mine.dialog.PayConfirmDialog;
import cn.com.belrofen.dwcheck.order.MyorderActivity;
import cn.com.belrofen.dwcheck.pay.adapter.HbAgingAdapter;
import cn.com.belrofen.dwcheck.pay.bean.HbTagingBean;
import cn.com.belrofen.dwcheck.pay.bean.IsPayEvent;
import cn.com.belrofen.dwcheck.pay.bean.NoteStatsBean;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.PayNoteEvent;
import cn.com.belrofen.dwcheck.pay.bean.PayResultBean;
import cn.com.belrofen.dwcheck.pay.bean.PayResultEvent;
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
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;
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
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单支付页面
 */
public class OldPayActivity extends BaseActivity<PayPresenter> implements PayContract.View<ApiResponse> {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;//退出
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.surplus)
    TextView surplus;//剩余支付时间
    @BindView(R.id.pay_tv)
    TextView payTv;//实际支付
    @BindView(R.id.goods_total_price_tv)
    TextView goodsTotalPriceTv;//商品总金额
    @BindView(R.id.car_tv)
    TextView carTv;//运费
    @BindView(R.id.wechat_check)
    PayTypeCheck wechat_check;//微信
    @BindView(R.id.alipay_check)
    PayTypeCheck alipay_check;//支付宝
    @BindView(R.id.find_check)
    PayTypeCheck find_check;//找人代付
    @BindView(R.id.offline_check)
    PayTypeCheck offline_check;//线下转账
    @BindView(R.id.submit)
    TextView submit;//实际支付
    @BindView(R.id.account_blank_tv)
    TextView accountBlankTv;//账户开户行
    @BindView(R.id.account_tv)
    TextView accountTv;//开户名
    @BindView(R.id.blank_iv)
    ImageView blankIv;//开户行图标
    @BindView(R.id.blank_number_tv)
    TextView blankNumberTv;//银行卡号
    @BindView(R.id.ptc_yhk)
    PayTypeCheck ptc_yhk;
    @BindView(R.id.ptc_balance)
    PayTypeCheck balanceCb;
    @BindView(R.id.ptc_tsqb)
    PayTypeCheck ptc_tsqb;
    @BindView(R.id.note_cb)
    CheckBox note_cb;
    @BindView(R.id.ptc_zq)
    PayTypeCheck ptc_zq;
    @BindView(R.id.mLinearLayout_zq)
    LinearLayout mLinearLayout_zq;
    @BindView(R.id.rl_blank_note)
    RelativeLayout rl_blank_note;//白条
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;//线上/线下商品切换
    @BindView(R.id.ll_offline_price)
    LinearLayout ll_offline_price;//线下商品总额
    @BindView(R.id.tv_offline_price)
    TextView tv_offline_price;
    @BindView(R.id.ll_online_price)
    LinearLayout ll_online_price;//线上商品总额
    @BindView(R.id.ll_normal_pay)
    LinearLayout ll_normal_pay;//支付方式
    @BindView(R.id.ll_xianjin)
    LinearLayout ll_xianjin;//现金支付
    @BindView(R.id.v_wechat_line)
    View v_wechat_line;//线
    @BindView(R.id.v_alipay_line)
    View v_alipay_line;//线
    @BindView(R.id.v_offline_line)
    View v_offline_line;//线
    @BindView(R.id.v_yhk_line)
    View v_yhk_line;//线
    @BindView(R.id.v_balace_line)
    View v_balace_line;//线
    @BindView(R.id.tv_number)
    TextView tv_number;//可用额度
    @BindView(R.id.tv_special_goods)
    TextView tv_special_goods;//特殊商品与其余商品
    @BindView(R.id.tv_phone)
    TextView tv_phone;//联系电话

    @BindView(R.id.account_message_rl)
    LinearLayout accountMessageRl;

    @BindView(R.id.tv_zq_amount1)
    TextView tv_zq_amount1;
    @BindView(R.id.tv_yq_amount)
    TextView tv_yq_amount;

    @BindView(R.id.mRelativeLayout_discount)
    LinearLayout mRelativeLayout_discount;
    @BindView(R.id.mTextView_discount)
    TextView mTextView_discount;

    HbAgingAdapter hbAgingAdapter;
    HbTagingBean mHbTagingBean;
    /**
     * Chooses between the offline-order layout (special wallet or bank card only) and the online
     * layout. It is set by initSettleOrder and the tab listener, and read by the preselection and
     * label logic.
     */
    private boolean isOffLineOrder = false;
    /**
     * Holds only the mutually exclusive methods: WeChat, Alipay, offline transfer, bank card and
     * account period. The balance, special-wallet and pay-for-me rows are left out, so
     * defaultState never clears them and the balance can stay checked beside WeChat or Alipay.
     */
    private List<PayTypeCheck> payTypeCheckList;
    private String TAG = "PayActivity";
    private PayResult mPayResult;
    private OrderResult mOrderResult;
    /**
     * Amount payable, copied from PayResult.getPayAmount in initSettleOrder. It stays null until
     * the settlement arrives, which is the first thing the submit click checks.
     */
    private Double onlinePayment;
    /**
     * Public static copy of the formatted price text in payTv, rewritten after every settlement
     * and every tab change.
     */
    public static String Price = "";
    public static String ZQTYPE = "ACCOUNT_PERIOD";
    /**
     * Balance amounts kept as decimal strings for DecimalUtils. payYEQBAmount falls back to "0"
     * when the settlement gives none, and payZqAmount falls back to "0.00".
     */
    private String payYEQBAmount, payTSQBAmount = "0", payZqAmount;//可用零钱/特殊余额/账期余额
    /**
     * Full-payment flags read by normalPayCheck, submitTip and switchToChecked. isFullBalance is
     * recomputed in initSettleOrder from the spendable balance and the payable amount.
     */
    private boolean isFullBalance, isFullAndTSBalance, isTSZFFullBalance;//全部余额支付
    private boolean isRealNamePayment;
    private CountDownTimerTwoUtils mCountDownTimerUtils;//倒计时

    /**
     * Request map shared across steps. submitPayOrder creates it fresh on each submit, and the
     * password dialog, the salesman confirmation and the card-verification result all add to and
     * send this same instance, so it must be built before any of them fire.
     */
    private Map<String, Object> map;//全局Map
    private static final int SDK_PAY_FLAG = 1;

    private static String TYPE_PAY_SOURCE = "APP";
    private static final int SDK_AUTH_FLAG = 2;//授权
    private static final int H5_PAY_FLAG = 3; //查询支付结果
    private PayTypeBaseDialog payTypeBaseDialog;//新版支付银行卡dialog
    private String mBusinessOrderType;
    private String hiden; //为"10"时隐藏找人代付

    /**
     * Whether a payment password exists. It is seeded from the settlement and updated by
     * IsPayEvent, and setpass uses it to choose between the password dialog and the set-password
     * screen.
     */
    private boolean isPay;
    /**
     * Only set when an Alipay order result arrives. sendPayNumber schedules nothing while it is
     * empty, so status polling only runs after an Alipay payment.
     */
    private String orderNumber; //支付宝支付的payNumber

    /**
     * Main-looper handler that turns SDK result maps and delayed poll requests into UI work. Every
     * message carries its data in obj as a string map.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: { // 支付宝支付返回的结果
                    PayZfbResult payResult = new PayZfbResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    // status == 9000则代表支付成功
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showS(OldPayActivity.this, "支付成功");
                        // Without both the order and the settlement there is no order id or amount
                        // for the success page, so only the toast shows and the screen stays open.
                        if (mOrderResult != null && mPayResult != null) {
                            BaseApplication.setOrderId(mOrderResult.getOrderId() + "");
                            PaySuccessActivity.jumpTo(context, String.valueOf(mOrderResult.getOrderId()),
                                    String.valueOf(mPayResult.getAlipayAmount()), "1", mPayResult.getIsSpecial());
                            finish();
                        }
                    } else {
                        ToastUtil.showS(OldPayActivity.this, "支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.showS(OldPayActivity.this, "权限成功");
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showS(OldPayActivity.this, "权限失败");
                    }
                    break;
                }
                case H5_PAY_FLAG: //支付结果查询，最多6次
                    // payAtom counts polls, and once six have gone out further messages are
                    // dropped, so a pending-status answer stops rescheduling. Example: onRestart
                    // sets it to 0, and queries run at counts 0 through 5, six in all.
                    if (payAtom.get() >= 6)
                        return;
                    presenter.queryOrderResultTimer((Map<String, String>) msg.obj);
                    // Incremented after the query is sent, so the count includes the request now
                    // in flight.
                    payAtom.incrementAndGet();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Shared listener for the PayTypeCheck rows. A plain click opens the pay-for-me share dialog,
     * and a check change runs the mutual-exclusion and label logic.
     */
    private PayTypeCheck.OnClickOrCheck clickOrCheck = new PayTypeCheck.OnClickOrCheck() {
        @Override
        public void onClick() {
            shareDialog();
        }

        @Override
        public void onCheck(int id, boolean isChecked) {
            // Checks made before the settlement arrives are ignored, because the label logic reads
            // amounts from mPayResult.
            if (mPayResult == null) {
                return;
            }
            switchToChecked(id);
        }
    };

    //切换选中处理
    private void switchToChecked(int id) {
        //互斥关系
        if (id != R.id.ptc_balance) {
            // Every method except the balance clears the other exclusive rows; the balance is
            // skipped so it can combine with WeChat or Alipay. The clicked row keeps its own
            // state, and the offline account panel is hidden until the offline case shows it
            // again.
            defaultState(id);
        }
        switch (id) {
            case R.id.ptc_balance:
                // A balance that DecimalUtils.compare rejects is unchecked at once. The label is
                // not updated, because the method returns before submitTip.
                if (!DecimalUtils.compare(payYEQBAmount)) {
                    balanceCb.setChecked(false);
                    ToastUtils.showShort("余额不足，请充值");
                    return;
                }
                // Bank card, account period and offline transfer never combine with the balance.
                // defaultState was skipped for the balance, so they are cleared here by hand.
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
                balanceCb.setChecked(balanceCb.isPayTypeChecked());
                break;
            case R.id.ptc_zq://账期
                balanceCb.setChecked(false);
                break;
            case R.id.wechat_check:
            case R.id.alipay_check:
                // Switching to WeChat or Alipay drops the balance only when the balance alone
                // would cover the order. Otherwise the balance stays as the first part of a
                // combined payment.
                if (isFullBalance) {
                    balanceCb.setChecked(false);
                }
                break;
            case R.id.ptc_yhk: //银行卡
                balanceCb.setChecked(false);
                break;
            case R.id.ptc_tsqb:
                if (!DecimalUtils.compare(payTSQBAmount)) {
                    ptc_tsqb.setChecked(false);
                    ToastUtils.showShort("余额不足，请充值");
                    return;
                }
                break;
            case R.id.offline_check:
                balanceCb.setChecked(false);
                // The bank account panel shows only while offline transfer is checked;
                // defaultState hid it just before this.
                if (offline_check.isPayTypeChecked()) {
                    accountMessageRl.setVisibility(View.VISIBLE);
                }
                break;
        }

        // The label written here doubles as state: the submit click refuses to proceed while it
        // still reads submitDefMethodHint.
        submitTip(id);
    }

    //支付倒计时
    private String getTimeString() {
        // Splits the remaining milliseconds into whole hours and the leftover whole minutes.
        // Example: 5,400,000 ms gives hour 1 and minute (5,400,000 - 3,600,000) / 60,000 = 30.
        // Without a countdown it returns an empty string.
        String timeString = "";
        if (mCountDownTimerUtils != null) {
            long hour = mCountDownTimerUtils.getCurrentLong() / (1000 * 60 * 60);
            long minute = (mCountDownTimerUtils.getCurrentLong() - hour * (1000 * 60 * 60)) / (1000 * 60);
            if (minute < 10) {
                timeString = "您的订单在" + hour + "小时" + minute + "分内未支付将被取消，请尽快完成支付";
            } else {
                timeString = "您的订单在" + hour + "小时" + minute + "分内未支付将被取消，请尽快完成支付";
            }
        }
        return timeString;
    }

    //新版支付的显示dialog
    private void initAndShowPaymentDialog() {
        // Built from paymentMethodList, which findSignBankList sets just before calling this. The
        // dialog is shown first, then initialised, then reshaped through its window.
        payTypeBaseDialog = new PayTypeBaseDialog(OldPayActivity.this,
                2, paymentMethodList);
        payTypeBaseDialog.setUiBeforShow();
        payTypeBaseDialog.show();
        payTypeBaseDialog.initView();
        Window window = payTypeBaseDialog.getWindow();
        customizeDialogAppearance(window);
        payTypeBaseDialog.setCustomClickListener(i -> {
            // A chosen index outside the list, or a null card, is ignored. The verification screen
            // gets the masked card number, the amount and the contract number, and its result
            // comes back through mActivityLauncher.
            if (paymentMethodList.size() > i) {
                if (paymentMethodList.get(i) != null) {
                    Intent intent = new Intent(OldPayActivity.this, VerificationActivity.class);
                    intent.putExtra("cardNum", paymentMethodList.get(i).getMaskedCardNo());
                    intent.putExtra("price", onlinePayment);
                    intent.putExtra("paySource", "PAY");
                    intent.putExtra("signOrderContractNo", paymentMethodList.get(i).getSignOrderContractNo()); //协议号
                    //页面返回
                    mActivityLauncher.launch(intent);
                }
            }
        });
    }

    //自定义弹窗外观
    private void customizeDialogAppearance(Window window) {
        // Anchors the dialog to the bottom edge at full screen width and content height, with the
        // decor padding removed so it spans edge to edge.
        window.setGravity(Gravity.BOTTOM);  //改变出现的位置
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = width;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;  //窗口的高度
        window.setAttributes(lp);
    }

    private void defaultState() {
        // Clears every exclusive row and hides the account panel. The balance and special wallet
        // are outside payTypeCheckList, so callers clear them separately.
        for (int i = 0; i < payTypeCheckList.size(); i++) {
            payTypeCheckList.get(i).setChecked(false);
        }

        accountMessageRl.setVisibility(View.GONE);
    }

    private void defaultState(int id) {
        for (int i = 0; i < payTypeCheckList.size(); i++) {
            if (id != payTypeCheckList.get(i).getId()) {
                payTypeCheckList.get(i).setChecked(false);
            } else {
                // The row that triggered the change is written back with its own current state, so
                // only the others are cleared.
                payTypeCheckList.get(i).setChecked(payTypeCheckList.get(i).isPayTypeChecked());
            }
        }
        accountMessageRl.setVisibility(View.GONE);
    }

    /**
     * 支付方式默认选中
     */
    private void normalPayCheck() {
        // Resets all rows, then picks one default by priority and writes the label. Offline orders
        // try the special wallet covering the whole order, then the special wallet with some
        // funds, else the bank card. Online orders try balance covering the order, special wallet
        // covering it, both together, balance plus WeChat, else WeChat alone.
        defaultState();
        balanceCb.setChecked(false);
        if (mPayResult == null) {
            return;
        }
        if (isOffLineOrder) {
            if (isTSZFFullBalance) {
                ptc_tsqb.setChecked(true);
                submit.setText(String.format("余额支付 ¥ %s", onlinePayment));
            } else if (DecimalUtils.compare(payTSQBAmount)) {
                ptc_tsqb.setChecked(true);
                // With some special balance but not enough for the whole order, the wallet is
                // checked but the label keeps the default hint. The submit click then answers with
                // the top-up message instead of paying.
                submit.setText(submitDefMethodHint);
            } else {
                ptc_yhk.setChecked(true);
                submit.setText(String.format("银行卡支付 ¥ %s", onlinePayment));
            }
        } else {
            if (isFullBalance) {
                balanceCb.setChecked(true);
                submit.setText(String.format("余额支付 ¥ %s", onlinePayment));
            } else if (isTSZFFullBalance) {
                ptc_tsqb.setChecked(true);
                submit.setText(String.format("余额支付 ¥ %s", onlinePayment));
            } else if (isFullAndTSBalance) {
                ptc_tsqb.setChecked(true);
                balanceCb.setChecked(true);
                submit.setText(String.format("余额支付 ¥ %s", onlinePayment));
            } else if (DecimalUtils.compare(payYEQBAmount)) {
                // Balance plus WeChat is a combined payment, so the label shows only the WeChat
                // top-up part from the settlement, not the full amount.
                balanceCb.setChecked(true);
                wechat_check.setChecked(true);
                submit.setText(String.format("组合支付 ¥ %s", mPayResult.getWechatAmount()));
            } else {
                wechat_check.setChecked(true);
                submit.setText(String.format("微信支付 ¥ %s", onlinePayment));
            }
        }
    }

    /**
     * Default submit label. submitTip and zqSubmitState fall back to it, and the submit click
     * compares the label text with it to decide whether a method is ready.
     */
    private String submitDefMethodHint = "请选择支付方式";

    /**
     * 切换选中状态提示
     */
    private void submitTip(int id) {
        // sub holds the amount to show and stays -1 when no payable choice results, which makes
        // the label fall back to the hint. Example: WeChat and the balance checked without a full
        // balance give the combined tip with sub = getWechatAmount(), so 70.0 shows as
        // "组合支付¥70.0".
        double sub = -1;
        String tip = submitDefMethodHint;
        switch (id) {
            case R.id.wechat_check:// 微信支付
                tip = "微信支付";
                if (wechat_check.isPayTypeChecked()) {
                    if (balanceCb.isPayTypeChecked()) { //组合支付
                        tip = "组合支付";
                        sub = mPayResult.getWechatAmount();//减钱包(补足)
                    } else {
                        sub = onlinePayment;
                        tip = "微信支付";
                    }
                } else { //未选中
                    // WeChat was just unchecked; if the balance alone covers the order, the label
                    // still shows a payment of the full amount.
                    if (balanceCb.isPayTypeChecked()) {  //全额
                        if (isFullBalance) {
                            tip = "组合支付";
                            sub = onlinePayment;
                        }
                    }
                }
                break;
            case R.id.alipay_check: //支付宝 支付
                tip = "支付宝支付";
                if (alipay_check.isPayTypeChecked()) {
                    if (balanceCb.isPayTypeChecked()) { //组合支付
                        tip = "组合支付";
                        sub = mPayResult.getAlipayAmount();
                    } else {
                        sub = onlinePayment;
                        tip = "支付宝支付";
                    }
                } else {
                    if (balanceCb.isPayTypeChecked()) {  //全额
                        if (isFullBalance) {
                            tip = "组合支付";
                            sub = onlinePayment;
                        }
                    }
                }
                break;
            case R.id.ptc_yhk: //银行卡
                if (ptc_yhk.isPayTypeChecked()) {
                    tip = "银行卡支付";
                    sub = onlinePayment;
                }
                break;
            case R.id.ptc_tsqb:
                tip = "余额支付";
                if (ptc_tsqb.isPayTypeChecked()) {
                    // On offline orders the special wallet is exclusive, so every other row,
                    // including the balance, is cleared and the wallet is checked again.
                    if (isOffLineOrder) {
                        defaultState();
                        balanceCb.setChecked(false);
                        ptc_tsqb.setChecked(true);
                        if (isTSZFFullBalance) {
                            sub = onlinePayment;
                        }
                    } else {
                        // Online, the wallet sets an amount only when balance and wallet together
                        // cover the order. The balance is then added unless the wallet covers the
                        // order alone.
                        if (isFullAndTSBalance) {
                            sub = onlinePayment;
                            if (!isTSZFFullBalance) {
                                balanceCb.setChecked(true);
                            } else {
                                if (isFullBalance) {
                                    balanceCb.setChecked(false);
                                }
                            }
                        }
                    }
                } else {
                    if (balanceCb.isPayTypeChecked() && isFullBalance) {
                        sub = onlinePayment;
                    }
                }
                break;
            case R.id.ptc_balance: //余额
                tip = "余额支付";
                // Balance just checked. A full balance clears the exclusive rows and pays
                // everything. If balance and special wallet cover the order together, the
                // selection moves to the wallet. Otherwise it becomes a combined payment.
                if (balanceCb.isPayTypeChecked()) {
                    if (isFullBalance) {
                        sub = onlinePayment;
                        defaultState();
                    } else {
                        if (isFullAndTSBalance) {
                            defaultState();
                            ptc_tsqb.setChecked(true);
                            sub = onlinePayment;
                        } else {
                            tip = "组合支付";
                            // Example for the subtraction below: onlinePayment 100.0 and
                            // getBalancePayAmount 30.0 give a shown top-up of 70.0.
                            if (wechat_check.isPayTypeChecked() || alipay_check.isPayTypeChecked()) {
                                //标价金额-余额支付金额
                                sub = Double.parseDouble((DecimalUtils.sub(onlinePayment.toString(), mPayResult.getBalancePayAmount().toString()).toString()));
                            } else {
                                // With no online method picked yet, WeChat is checked to cover the
                                // rest and the special wallet is unchecked, leaving balance plus
                                // WeChat.
                                if (ptc_tsqb.isPayTypeChecked()) {
                                    ptc_tsqb.setChecked(false);
                                }
                                wechat_check.setChecked(true);
                                sub = mPayResult.getWechatAmount();//减钱包(补足)
                            }
                        }
                    }
                } else {
                    // Balance just unchecked, so the label follows whichever method is left. A
                    // partly funded special wallet gets an empty tip and sub stays -1, so the hint
                    // shows.
                    if (ptc_tsqb.isPayTypeChecked()) {
                        if (isTSZFFullBalance) {
                            defaultState();
                            ptc_tsqb.setChecked(true);
                            sub = onlinePayment;
                            tip = "余额支付";
                        } else {
                            tip = "";
                        }
                    } else if (wechat_check.isPayTypeChecked()) {
                        sub = onlinePayment;
                        tip = "微信支付";
                    } else if (alipay_check.isPayTypeChecked()) {
                        sub = onlinePayment;
                        tip = "支付宝支付";
                    }
                }
                break;
            case R.id.ptc_zq:
                // Account period writes its own label and returns, skipping the shared label code
                // below.
                zqSubmitState();//账期支付
                return;
            case R.id.offline_check:
                if (offline_check.isPayTypeChecked()) {
                    sub = onlinePayment;
                    tip = "线下转账";
                }
                break;
        }

        // The "%s¥%s" format prints the double in Java's default form, so an amount of 100 shows
        // as 100.0.
        if (sub > -1) {
            submit.setText(String.format("%s¥%s", tip, sub));
        } else {
            submit.setText(submitDefMethodHint);
        }
    }

    /**
     * 账期支付提示：未逾期且账期余额与实际支付相等时可用
     */
    private void zqSubmitState() {
        // Account period is payable only when all of these hold: the settlement has a period
        // record, the row is checked, nothing is overdue, and DecimalUtils.compareEq passes for
        // the period balance against the payable amount. Every other case leaves the hint, which
        // blocks the submit click.
        if (mPayResult.getShopAccountPeriodVo() != null && ptc_zq.isPayTypeChecked()) {
            PayResult.ShopAccountPeriodVo shopAccountPeriodVo = mPayResult.getShopAccountPeriodVo();
            payZqAmount = TextUtils.isEmpty(shopAccountPeriodVo.getAccountPeriodBalance()) ? "0.00" : shopAccountPeriodVo.getAccountPeriodBalance();
            if (shopAccountPeriodVo.getAccountPeriodOverdueAmount() != null && shopAccountPeriodVo.getAccountPeriodOverdueAmount().intValue() > 0) {  //逾期
                submit.setText(submitDefMethodHint);
            } else {  //未逾期
                if (DecimalUtils.compareEq(payZqAmount, onlinePayment.toString())) {
                    submit.setText(String.format("账期支付 ¥ %s", onlinePayment));
                } else {
                    submit.setText(submitDefMethodHint);
                }
            }
        } else {
            submit.setText(submitDefMethodHint);
        }
    }

    /**
     * tabLeftRight 2-账期，1时隐藏账期
     */
    private void tabLeftRight(Integer tabLeftRight) {
        // Offline orders always use the offline layout, whatever the shop pay type. Online, 2
        // shows only the account-period section and selects it, 1 hides that section, and any
        // other value shows both it and the normal methods.
        if (isOffLineOrder) {
            offLineHideView();
        } else {
            if (tabLeftRight == 2) {
                mLinearLayout_zq.setVisibility(View.VISIBLE);
                ll_normal_pay.setVisibility(View.GONE);
                ptc_zq.setChecked(true);
                zqSubmitState();
            } else {
                ll_xianjin.setVisibility(View.VISIBLE);
                wechat_check.setVisibility(View.VISIBLE);
                v_wechat_line.setVisibility(View.VISIBLE);
                alipay_check.setVisibility(View.VISIBLE);
                v_alipay_line.setVisibility(View.VISIBLE);
                find_check.setVisibility("10".equals(hiden) ? View.GONE : View.VISIBLE);
                v_offline_line.setVisibility(View.VISIBLE);
                mLinearLayout_zq.setVisibility(tabLeftRight == 1 ? View.GONE : View.VISIBLE);
                ll_normal_pay.setVisibility(View.VISIBLE);
                normalPayCheck();
            }
        }
    }

    private void offLineHideView() {
        // Hides the cash, WeChat, Alipay and pay-for-me rows with their dividers and keeps the
        // account-period container visible. It then reruns the default selection for the offline
        // case.
        ll_xianjin.setVisibility(View.GONE);
        wechat_check.setVisibility(View.GONE);
        v_wechat_line.setVisibility(View.GONE);
        alipay_check.setVisibility(View.GONE);
        v_alipay_line.setVisibility(View.GONE);
        find_check.setVisibility(View.GONE);
        v_offline_line.setVisibility(View.GONE);
        mLinearLayout_zq.setVisibility(View.VISIBLE);
        accountMessageRl.setVisibility(View.GONE);
        normalPayCheck();
    }

    private void initSettleOrder(PayResult mPayResult) {
        if (mPayResult != null) {
            // This method runs again on each tab change, so the countdown is created only the
            // first time. An end time that is not an integer leaves no countdown, and
            // getTimeString then returns an empty string.
            try {
                //倒计时
                if (mCountDownTimerUtils == null) {
                    mCountDownTimerUtils = new CountDownTimerTwoUtils(surplus, Integer.parseInt(mPayResult.getEndTime()), 1000);
                    mCountDownTimerUtils.start();
                }
            } catch (NumberFormatException e) {
                Log.e("EndTime", "类型转换");
            }
            // Reads this.mPayResult rather than the parameter. Every caller passes the field
            // itself, since resultSettleOrder assigns it before calling here.
            if (this.mPayResult.getShopAccountPeriodVo() != null) {
                PayResult.ShopAccountPeriodVo accountPeriodVo = this.mPayResult.getShopAccountPeriodVo();
                payZqAmount = TextUtils.isEmpty(accountPeriodVo.getAccountPeriodBalance()) ? "0.00" : accountPeriodVo.getAccountPeriodBalance();
                ptc_zq.setLeftText(String.format("账期金额(可用:¥%s)", payZqAmount));
                // Used and overdue amounts show "0.00" when missing or zero, and otherwise their
                // own string form.
                String c = accountPeriodVo.getAccountPeriodUsedAmount() != null && 0 != accountPeriodVo.getAccountPeriodUsedAmount().doubleValue()
                        ? String.valueOf(accountPeriodVo.getAccountPeriodUsedAmount()) : "0.00";
                String overdueAmount = accountPeriodVo.getAccountPeriodOverdueAmount() != null && 0 != accountPeriodVo.getAccountPeriodOverdueAmount().doubleValue()
                        ? String.valueOf(accountPeriodVo.getAccountPeriodOverdueAmount()) : "0.00";
                tv_zq_amount1.setText(String.format("已用\n¥%s", c));
                tv_yq_amount.setText(String.format("逾期\n¥%s", overdueAmount));
            }
            onlinePayment = mPayResult.getPayAmount();
            payYEQBAmount = StringUtils.isEmpty(this.mPayResult.getCanBalanceAmount()) ? "0" : this.mPayResult.getCanBalanceAmount();
            payTv.setText(TextViewUtils.formatPriceString(this, String.valueOf(onlinePayment), 20, true));

            // Must follow the assignments of onlinePayment and payYEQBAmount above, since it
            // compares those two values.
            isFullBalance = DecimalUtils.compareEq(payYEQBAmount, onlinePayment.toString());
            Log.e(TAG, "onlinePayment: " + onlinePayment);
            Log.e(TAG, "canBalanceAmount: " + payYEQBAmount);
            Log.e(TAG, "payTSQBAmount: " + payTSQBAmount);

            balanceCb.setLeftText(String.format("账户余额(可用:¥%s)", DecimalUtils.formatToNumber(payYEQBAmount)));
            L.show(mPayResult.getBalancePayAmount() + "=============");

            accountTv.setText(String.format("%s", mPayResult.getOpenName()));
            accountBlankTv.setText(String.format("%s", mPayResult.getOpenBank()));
            blankNumberTv.setText(String.format("%s", EditSpaceUtil.addSpaceEveryFourCharacters(mPayResult.getCardAccount())));
            tv_phone.setText(String.format("联系电话: %s", mPayResult.getServicePhone()));
            // A missing or zero freight amount shows the free-shipping text.
            if (this.mPayResult.getFreightAmount() == null || this.mPayResult.getFreightAmount().doubleValue() == 0.0d) {
                carTv.setText("包邮");
            } else {
                carTv.setText(String.format("+¥%s", this.mPayResult.getFreightAmount()));
            }

            if (mPayResult.getOnlineGoodsBuyNum() != null && mPayResult.getOnlineGoodsBuyNum().intValue() != 0) {
                ll_online_price.setVisibility(View.VISIBLE);
                goodsTotalPriceTv.setText(String.format("¥%s", mPayResult.getOnlineGoodTotalAmount()));
            }
            // A special order, or any offline goods, switches the screen to the offline layout.
            // Because the flag is set back to true on every run, this also outweighs an online
            // choice made on the tab.
            if ((mPayResult.getIsSpecial() != null && mPayResult.getIsSpecial()) || (mPayResult.getOfflineGoodsBuyNum() != null && mPayResult.getOfflineGoodsBuyNum().intValue() != 0)) {
                this.isOffLineOrder = true;
                ll_offline_price.setVisibility(View.VISIBLE);
                tv_offline_price.setText(String.format("¥%s", mPayResult.getOfflineGoodsTotalAmount()));
            }
            // Layout and default method are chosen last, after every amount and flag above is set,
            // because normalPayCheck and zqSubmitState read them.
            tabLeftRight(this.mPayResult.getShopPayType());
            Price = payTv.getText().toString();
            //线下下单卡图片
            GlideEngine.fullPathImg(blankIv, mPayResult.getBankLogo());
            //是否有优惠
            if (DecimalUtils.compare(this.mPayResult.getOnlineDiscountAmount())) {
                mTextView_discount.setText(String.format("-¥%s", this.mPayResult.getOnlineDiscountAmount()));
                mRelativeLayout_discount.setVisibility(View.VISIBLE);
            }
            // Seeds isPay for setpass; IsPayEvent can change it later once a password is set.
            isPay = mPayResult.getHasPayPassword();
        }
    }

    private List<MyBankBean> paymentMethodList;

    @Override
    public void findSignBankList(List<MyBankBean> list, boolean isShowSuccessDialog, boolean addBankCard) {
        // A null card list leaves the screen as it is and opens no dialog; an empty list still
        // opens it.
        if (list == null) {
            return;
        }
        paymentMethodList = list;
        initAndShowPaymentDialog();
    }

    public void showCustomDialog2(Map<String, Object> payTypeMap, String title, String ctx, String confirmTx, String cancel) {
        // Confirmation used for salesman orders. Only the positive button sends the prepared map
        // to payOrder; cancel just closes the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessageLight(ctx);
        builder.setPositiveButton(confirmTx, (dialog, which) -> {
            presenter.payOrder(payTypeMap);
            dialog.dismiss();
        });
        builder.setNegativeButton(cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops any queued status poll while the screen is hidden; onRestart starts polling again
        // with a fresh count.
        if (mHandler.hasMessages(H5_PAY_FLAG)) {
            mHandler.removeMessages(H5_PAY_FLAG);
        }
    }

    private String excuteTempPayLogic;//支付方式标识

    //支付方式确定
    @Override
    public void isExcuteOldPayLogic(OldPayLogicBean resultObj) {
        // Presenter answer to the submit click. A null result keeps the previous
        // excuteTempPayLogic, which submitPayOrder then reads to choose the WeChat or Alipay
        // route.
        if (resultObj != null) {
            excuteTempPayLogic = resultObj.getExcuteTempPayLogic();
        }
        submitPayOrder();
    }


    //提交订单
    private void submitPayOrder() {
        // Both the order and the settlement are needed for the order id and amounts; without them
        // a submit does nothing.
        if (mPayResult == null || mOrderResult == null) {
            return;
        }
        /**
         * 账期
         */
        if (ptc_zq.isPayTypeChecked()) {
            // Account period builds its own request, without routeType or shopId and with a single
            // ACCOUNT_PERIOD entry for the full amount. It always returns here without reaching
            // the normal methods.
            if (mPayResult.getShopAccountPeriodVo() != null) {
                if (StringUtils.isEmpty(onlinePayment.toString())) return;
                map = new HashMap<>();
                List<Map<String, String>> payTypeList = new ArrayList<>();
                Map<String, String> zhangqi = new HashMap<>();
                zhangqi.put("payAmount", onlinePayment.toString());
                zhangqi.put("payType", ZQTYPE);
                payTypeList.add(zhangqi);
                map.put("code", "");
                map.put("orderId", mOrderResult.getOrderId());
                map.put("paySource", TYPE_PAY_SOURCE);
                //业务员代客户下单时先弹窗确认，否则输入支付密码
                Log.e(TAG, BaseApplication.getKV().decodeBool("isSalesman") + " resultPayOrderRequest: " + mBusinessOrderType);
                // A salesman (flag read from the app key-value store) confirms by dialog with an
                // empty password when the business type is empty or BUSINESS_ORDER. Everyone else
                // goes through setpass.
                if ((StringUtils.isEmpty(mBusinessOrderType) && BaseApplication.getKV().decodeBool("isSalesman")) ||
                        (!StringUtils.isEmpty(mBusinessOrderType) && mBusinessOrderType.equals("BUSINESS_ORDER") && BaseApplication.getKV().decodeBool("isSalesman"))) {
                    map.put("payTypeList", payTypeList);
                    map.put("payPassword", "");

                    showCustomDialog2(map, "提示", "确认是否帮客户下单？", "是", "否");
                } else {
                    Log.e(TAG, "resultPayOrderRequest: ");
                    if (setpass(payTypeList)) return;
                }
            }
            return;
        }

        /**
         * 普通支付方式
         *
         */
        map = new HashMap<>();
        List<Map<String, String>> payTypeList = new ArrayList<>();

        map.put("code", "");
        map.put("orderId", mOrderResult.getOrderId());
        map.put("paySource", TYPE_PAY_SOURCE);
        map.put("routeType", "order"); //路由标识
        String shopId = BaseApplication.getKV().getString("shopId", null);
        map.put("shopId", shopId);
        // The balance entry is added first, with the order amount when the balance covers it and
        // otherwise the whole spendable balance; the branches below then add the online part or
        // rebuild the list.
        if (balanceCb.isPayTypeChecked()) {// 用户账户余额支付 -BALANCE 余额全额，组合在这里
            Map<String, String> balance = new HashMap<>();
            balance.put("payAmount", isFullBalance ? onlinePayment.toString() : payYEQBAmount);
            balance.put("payType", "BALANCE");
            payTypeList.add(balance);

            if (wechat_check.isPayTypeChecked()) {
                //是否为微信支付
                ToastUtil.showS(this, "微信余额组合");
                Map<String, String> wechat = new HashMap<>();
                wechat.put("payAmount", mPayResult.getWechatAmount() + "");
                wechat.put("payType", "WECHAT");
                payTypeList.add(wechat);
            } else if (alipay_check.isPayTypeChecked()) {
                ToastUtil.showS(this, "支付宝余额组合");
                //是否为支付宝支付
                Map<String, String> alipay = new HashMap<>();
                alipay.put("payAmount", mPayResult.getAlipayAmount() + "");
                alipay.put("payType", "ALIPAY");
                payTypeList.add(alipay);
            } else if (ptc_tsqb.isPayTypeChecked()) { //余额+特殊余额组合
                ToastUtil.showS(this, "组合付");
                String tsMix = "";
                String balMix = "";
                // Splits the order between the two wallets. When DecimalUtils.compareEq passes for
                // the balance against the special amount, the special wallet gives all of its
                // amount and the balance the rest; otherwise the balance gives all and the special
                // wallet the rest. Example on the first branch: payable 100 and special 60 give
                // SPECIAL_WALLET 60 and BALANCE 40.
                if (DecimalUtils.compareEq(payYEQBAmount, payTSQBAmount)) {
                    tsMix = payTSQBAmount;
                    balMix = DecimalUtils.subtract(onlinePayment.toString(), tsMix).toString();
                } else {
                    balMix = payYEQBAmount;
                    tsMix = DecimalUtils.subtract(onlinePayment.toString(), balMix).toString();
                }
                // Removes the full-balance entry added above, so the list holds only the two split
                // entries.
                if (payTypeList.size() > 0) {
                    payTypeList.remove(0);
                }
                Map<String, String> balMixMap = new HashMap<>();
                balMixMap.put("payAmount", balMix + "");
                balMixMap.put("payType", "BALANCE");
                payTypeList.add(balMixMap);
                Map<String, String> tsMixMap = new HashMap<>();
                tsMixMap.put("payAmount", tsMix + "");
                tsMixMap.put("payType", "SPECIAL_WALLET");
                payTypeList.add(tsMixMap);

                if (setpass(payTypeList)) {
                    return;
                }
            } else {//用户账户余额全额支付
                ToastUtil.showS(this, "余额全款付");
                if (setpass(payTypeList)) return;
            }
        } else if (ptc_tsqb.isPayTypeChecked()) {
            ToastUtil.showS(this, "特殊付");
            // 用户特殊余额支付
            Map<String, String> ts = new HashMap<>();
            ts.put("payAmount", onlinePayment + "");
            ts.put("payType", "SPECIAL_WALLET");
            payTypeList.add(ts);
            if (setpass(payTypeList)) return;
        } else if (ptc_yhk.isPayTypeChecked()) {
            //绑定的银行卡支付方式
            Map<String, String> bank = new HashMap<>();
            bank.put("payAmount", onlinePayment + "");
            bank.put("payType", "BANK_CARD");
            payTypeList.add(bank);
            map.put("payTypeList", payTypeList);
            presenter.findSignBankList(new HashMap<>(), false, false);
            // The bank card route stops here, its payTypeList stored. The card list arrives in
            // findSignBankList, and payment is sent only after verification returns through
            // mActivityLauncher.
            return;
        } else if (wechat_check.isPayTypeChecked()) {
            //是否为微信支付
            Map<String, String> wechat = new HashMap<>();
            wechat.put("payAmount", onlinePayment + "");
            wechat.put("payType", "WECHAT");
            payTypeList.add(wechat);
        } else if (alipay_check.isPayTypeChecked()) {
            //是否为支付宝支付
            Map<String, String> alipay = new HashMap<>();
            alipay.put("payAmount", onlinePayment + "");
            alipay.put("payType", "ALIPAY");
            payTypeList.add(alipay);
        } else if (offline_check.isPayTypeChecked()) {
            //是否为线下转账
            Map<String, String> offline = new HashMap<>();
            offline.put("payAmount", onlinePayment + "");
            offline.put("payType", "OFFLINE");
            payTypeList.add(offline);
        }
        // Every remaining route reaches this point with its payTypeList; the bank card and
        // password flows have already returned above.
        map.put("payTypeList", payTypeList);

        if (wechat_check.isPayTypeChecked()) { //微信

            // For these channels WeChat opens the mini program directly with the request map and
            // the presenter is not called. Any other channel goes through payOrder and then
            // resultPayOrder.
            if ("cmbUpgrade".equals(excuteTempPayLogic) || "chinaums".equals(excuteTempPayLogic)
                    || "pingan".equals(excuteTempPayLogic)) {
                map.put("payChannel", excuteTempPayLogic);
                wechatMiniPayment(map);
                return;
            } else {
                presenter.payOrder(map);
            }
            return;
        } else {
            presenter.payOrder(map);
        }
    }

    /**
     * Stores the pay list in the shared map, then either shows the password dialog, whose callback
     * sends the map, or opens the set-password screen. It returns true in both cases, so every
     * caller returns right after it.
     */
    private boolean setpass(List<Map<String, String>> payTypeList) {
        map.put("payTypeList", payTypeList);
        if (isPay) {
            dialogConfirem = new PayConfirmDialog(OldPayActivity.this, isPay ? 0 : 1,
                    onlinePayment, onPaymentInterface);
            dialogConfirem.show();
            Window window = dialogConfirem.getWindow();
            // Centred, full-width, content-height dialog on a transparent background.
            window.setGravity(Gravity.CENTER);  //改变出现的位置
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;  //窗口的高度
            dialogConfirem.getWindow().setAttributes(lp);
        } else {
            startActivity(new Intent(this, SetPasswordActivity.class));
            ToastUtils.showShort("请设置支付密码");
            return true;
        }
        return true;
    }

    private void shareDialog() {
        // Pay-for-me sharing. The wx and link buttons both fill the shared ResourcesManager
        // singleton and then start the one-key share.
        PayShareDialog newInstance = PayShareDialog.newInstance();
        newInstance.show(getSupportFragmentManager(), "");
        newInstance.setPayShareDialogListener(new PayShareDialog.PayShareDialogListener() {

            @Override
            public void wx() {
                //找人代付
                if (mPayResult == null || TextUtils.isEmpty(onlinePayment.toString())) {
                    return;
                }
                Bitmap bmp2 = BitmapUtils.drawableToBitamp(ContextCompat.getDrawable(OldPayActivity.this, R.drawable.ic_logo_search));
                ResourcesManager.getInstace(MobSDK.getContext()).setTitle("我在示例商城采购了一批商品,总金额为 ¥" + mPayResult.getPayAmount() + ",点击链接帮我付款吧");
                ResourcesManager.getInstace(MobSDK.getContext()).setUrl("https://pay.example/index.html?orderid=" + mOrderResult.getOrderId());
                ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp(bmp2);
                DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                    @Override
                    public void onComplete(int i) {
                        // After a completed share, the caller gets result code 5, this screen
                        // closes and the order list opens.
                        setResult(5);
                        finish();
                        startActivity(new Intent(OldPayActivity.this, MyorderActivity.class));
                    }

                    @Override
                    public void onError(int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(int i) {

                    }
                });
            }

            @Override
            public void link() {
                ResourcesManager.getInstace(MobSDK.getContext()).setTitle("复制链接");
                ResourcesManager.getInstace(MobSDK.getContext()).setUrl(null);
                ResourcesManager.getInstace(MobSDK.getContext()).setText("https://pay.example/index.html?orderid=" + mOrderResult.getOrderId());
                DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                    @Override
                    public void onComplete(int i) {
                        // Same completion handling as the WeChat share: result code 5, close, then
                        // open the order list.
                        setResult(5);
                        finish();
                        startActivity(new Intent(OldPayActivity.this, MyorderActivity.class));
                    }

                    @Override
                    public void onError(int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(int i) {

                    }
                });
            }
        });
    }

    private IWXAPI api;

    @OnClick({R.id.submit, R.id.back_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                // The leave-confirmation dialog appears only once the settlement is loaded; before
                // that, the title back button does nothing.
                if (mPayResult != null) {
                    PayDialog payDialog = PayDialog.newInstance(getTimeString());
                    payDialog.setPayDialogListener(new PayDialog.PayDialogListener() {
                        @Override
                        public void clickClose() {
                            finish();
                            // Closing opens the order list on page 0.
                            Intent intent = new Intent(OldPayActivity.this, MyorderActivity.class);
                            intent.putExtra("page", 0);
                            startActivity(intent);
                        }

                        @Override
                        public void pay() {

                        }
                    });
                    payDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.submit:
                // Checks run in order. A missing or rejected amount stops first, then a label
                // still showing the hint, meaning no payable method was resolved. In that case a
                // checked balance or special wallet means the funds fall short, so the top-up
                // message shows.
                if (onlinePayment == null || !DecimalUtils.compare(onlinePayment.toString())) {
                    ToastUtils.showShort("付款金额不能为0");
                    return;
                }
                if (submitDefMethodHint.equals(submit.getText().toString())) {
                    if (balanceCb.isPayTypeChecked() || ptc_tsqb.isPayTypeChecked()) {
                        ToastUtils.showShort("余额不足，请充值");
                    } else {
                        ToastUtils.showShort(submitDefMethodHint);
                    }
                    return;
                }
                // Payment continues in isExcuteOldPayLogic once the presenter answers.
                presenter.isExcuteOldPayLogic();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down only. It shows the same leave dialog when the settlement is
        // loaded, then returns false without calling the superclass, so the key itself never
        // closes the screen, even when no dialog appears.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPayResult != null) {
                PayDialog payDialog = PayDialog.newInstance(getTimeString());
                payDialog.setPayDialogListener(new PayDialog.PayDialogListener() {
                    @Override
                    public void clickClose() {
                        Intent intent = new Intent(OldPayActivity.this, MyorderActivity.class);
                        intent.putExtra("page", 0);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void pay() {

                    }
                });
                payDialog.show(getSupportFragmentManager(), "");
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void resultPayOrder(PayResultBean payResultBean) {
        // A null answer counts as a failed payment.
        if (payResultBean == null) {
            ToastUtil.showS(this, "支付失败");
            return;
        }
        // WeChat returns here without opening the success page. Only the syb channel launches the
        // mini program, using the returned vo converted to a map.
        if (wechat_check.isPayTypeChecked()) { //微信
            if ("syb".equals(excuteTempPayLogic)) { //syb
                if (payResultBean.getSybPayminiappResultVo() != null) {
                    try {
                        wechatMiniPayment(JsonUtils.Obj2Map(payResultBean.getSybPayminiappResultVo()));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return;
        } else if (alipay_check.isPayTypeChecked()) {
            // Kept for the status polling that starts when the user returns to this screen.
            orderNumber = payResultBean.getPayNumber();
            if ("cmbUpgrade".equals(excuteTempPayLogic)) { //cmb
                PayResultMiniVo miniVo = null;
                // When both results are present, getCmbPayResultVo wins because it is assigned
                // second.
                if (payResultBean.getCmbUpgradePayResult() != null) {
                    miniVo = payResultBean.getCmbUpgradePayResult();
                }
                if (payResultBean.getCmbPayResultVo() != null) {
                    miniVo = payResultBean.getCmbPayResultVo();
                }
                if (miniVo != null)
                    payAliPay(JSON.toJSONString(miniVo));
            } else if ("chinaums".equals(excuteTempPayLogic)) { //chinaums
                if (payResultBean.getAppPayRequest() != null)
                    payAliPay(JSON.toJSONString(payResultBean.getAppPayRequest()));
            } else if ("pingan".equals(excuteTempPayLogic)) { //pingan
                // This channel opens the returned code URL with an ACTION_VIEW intent.
                payAliPayPA(payResultBean.getCodeUrl());
            } else {
                payAliPaySyb(payResultBean.getSybPayminiappResultVo());
            }
            return;
        }
        // Balance, special wallet, account period and offline transfer finish here. The success
        // page gets type "2" for offline transfer and "1" otherwise, and is passed the Alipay
        // amount from the settlement.
        if (mOrderResult != null && mPayResult != null) {
            BaseApplication.setOrderId(mOrderResult.getOrderId() + "");
            PaySuccessActivity.jumpTo(context, String.valueOf(mOrderResult.getOrderId()),
                    String.valueOf(mPayResult.getAlipayAmount()), offline_check.isPayTypeChecked() ? "2" : "1", mPayResult.getIsSpecial());
            ToastUtil.showS(this, "支付成功");
            finish();
        }
    }

    @Override
    public void resultPaySuccessObj(Object obj) {
        if (obj == null) {
            return;
        }
        // Reads the poll answer as JSON. query true means still pending, so any queued poll is
        // replaced by one in 3000 ms until six have run. query false means done, so the screen
        // closes. An answer without query, or one that is not valid JSON, is ignored.
        try {
            String str = GsonUtils.toJson(obj);
            ToastUtil.LogUtils.getInstance().e(str);
            JsonObject jsonObject = JsonParser.parseString(str).getAsJsonObject();
            if (jsonObject.has("query")) {
                boolean query = jsonObject.get("query").getAsBoolean();
                if (query) {
                    if (mHandler == null) {
                        return;
                    }
                    if (mHandler.hasMessages(H5_PAY_FLAG)) {
                        mHandler.removeMessages(H5_PAY_FLAG);
                    }
                    if (payAtom.intValue() >= 6)
                        return;
                    sendPayNumber(3000);
                } else {
                    ToastUtil.showS(this, "订单完成");
                    finish();
                }
            }
        } catch (JsonSyntaxException e) {
        }
    }

    @Override
    public void resultPaySuccess() {
    }

    @Override
    public void resultSharePayOrder() {
    }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> mActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Code 1000 comes back from verification: the contract number, SMS code and
                    // message id are added to the shared map and the order is sent again. Code 5
                    // closes this screen.
                    if (result.getResultCode() == 1000) {
                        //验证返回，带上签约号与验证码再次下单
                        if (result.getData() == null) {
                            return;
                        }
                        map.put("signOrderContractNo", result.getData().getStringExtra("signOrderContractNo"));
                        map.put("smsVerifyCodeEnc", result.getData().getStringExtra("code"));
                        map.put("msgId", result.getData().getStringExtra("msgId"));
                        presenter.payOrder(map);
                    } else if (result.getResultCode() == 5) {
                        finish();
                    }
                }
            });

    @Override
    public void specialPayVerify(boolean canSpecialPay) {
    }

    /**
     * Held in a field so onPaymentInterface can dismiss the same dialog that setpass opened.
     */
    PayConfirmDialog dialogConfirem;
    private PayConfirmDialog.onPaymentInterface onPaymentInterface = new PayConfirmDialog.onPaymentInterface() {
        @Override
        public void onPayment(String pwd) {
            // The entered password goes into the shared map prepared by submitPayOrder before that
            // map is sent.
            dialogConfirem.dismiss();
            map.put("payPassword", pwd);
            presenter.payOrder(map);
        }
    };

    /**
     * type:0 = 去查询放款结果
     *
     * @param payNoteEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayNoteEvent(PayNoteEvent payNoteEvent) {
        // Type 0 asks the presenter for the loan result of this order, which needs mOrderResult to
        // be present; other types are ignored.
        if (payNoteEvent.getType() == 0) {
            Map<String, String> mHashMap = new ArrayMap<>();
            mHashMap.put("orderId", String.valueOf(mOrderResult.getOrderId()));
            presenter.findLoanResult(mHashMap);
        }
    }

    /**
     * 放款结果
     *
     * @param loanInfoModel
     */
    @Override
    public void findLoanResult(NoteStatsBean loanInfoModel) {
        if (loanInfoModel == null || StringUtils.isEmpty(loanInfoModel.getLoanStatus())) {
            return;
        }
        // Failed, exception and cancelled statuses show a failure toast. Success opens the success
        // page with the payable amount and closes. Any other status shows a pending message.
        if (loanInfoModel.getLoanStatus().equals("LOAN_FAILED")
                || loanInfoModel.getLoanStatus().equals("LOAN_EXCEPTION")
                || loanInfoModel.getLoanStatus().equals("LOAN_CANCEL")) {
            ToastUtils.showShort("放款失败");
        } else if (loanInfoModel.getLoanStatus().equals("LOAN_SUCCESS")) {
            BaseApplication.setOrderId(mOrderResult.getOrderId() + "");
            PaySuccessActivity.jumpTo(context, String.valueOf(mOrderResult.getOrderId()),
                    String.valueOf(onlinePayment), "1", mPayResult.getIsSpecial());
            finish();
        } else {
            ToastUtils.showShort("放款中");
        }
    }

    @Override
    protected void onRestart() {
        // Returning to the screen restarts status polling: the counter resets and the first query
        // goes out after 200 ms, provided an Alipay pay number is known.
        super.onRestart();
        payAtom.set(0);
        sendPayNumber(200);
    }

    /**
     * ali 支付宝支付
     */
    private void payAliPay(String payData) {
        final UnifyPayRequest payRequest = new UnifyPayRequest();
        // Hands the serialized pay data to the unified pay plugin with payChannel "02".
        payRequest.payChannel = "02";
        payRequest.payData = payData;
        UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
    }

    private void payAliPayPA(String payData) {
        // Opens the given URL in whichever app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payData));
        startActivity(intent);
    }

    /**
     * 支付宝小程序支付
     */
    private void payAliPaySyb(RechargeResult.SybPayminiappResultVo sybPayminiappResultVo) {
        // Builds an Alipay deep link. The result vo is serialized to JSON and URL-encoded as the
        // payinfo value, then the whole payinfo pair is URL-encoded again for the query parameter.
        // A return link built from this app's package name is added as thirdPartSchema.
        try {
            String packName = getPackageName();
            String payinfoKey = "payinfo=";
            String payinfoVal = URLEncoder.encode(JSON.toJSONString(sybPayminiappResultVo), "UTF-8");
            String payinfo = payinfoKey + payinfoVal;
            String schemeKey = URLEncoder.encode(payinfo, "UTF-8");
            //alipay小程序页面
            String ourl = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_MINI_APP_ID&page=pages/orderDetail/orderDetail";
            //一个页面，依靠参数，传状态码跳转结果页
            String gotoAliResultPage = URLEncoder.encode(String.format("shopapp://%s/order/backfromalipay?errmsg=结果信息&code=结果码", packName), "UTF-8");

            // 拼接信息
            String str = ourl + "&thirdPartSchema=" + gotoAliResultPage + "&query=" + schemeKey;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
            startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch does not run in
            // practice.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void resultHbStagingList(List<HbTagingBean> information) {
        // Replaces the adapter data and resets mHbTagingBean to null.
        hbAgingAdapter.setData(information);
        mHbTagingBean = null;
    }

    /**
     * 在线还款-H5流程
     */
    @Override
    public void resultFindLoanH5(String loanLoanH5Str) {
        // Wraps the returned link in a BannerBean and opens it in WebViewActivity with web_type 8.
        BannerBean bannerBean = new BannerBean();
        bannerBean.setChildLink(loanLoanH5Str);
        Intent bIntent = new Intent(OldPayActivity.this, WebViewActivity.class);
        bIntent.putExtra("data", bannerBean);
        bIntent.putExtra("web_type", 8);
        startActivity(bIntent);
    }

    @Override
    public void resultLoanInfo(PandaNoteBean loanInfoModel) {
        // The credit panel shows only for AUDIT_APPROVE. With approval but no amount, the panel
        // shows and the amount text stays as it was.
        if (loanInfoModel == null || StringUtils.isEmpty(loanInfoModel.getCreditStatus()) || !loanInfoModel.getCreditStatus().equals("AUDIT_APPROVE")) {
            rl_blank_note.setVisibility(View.GONE);
        } else {
            rl_blank_note.setVisibility(View.VISIBLE);
            if (loanInfoModel.getAvailableCreditAmount() != null) {
                StringBuilder stringBuilder = new StringBuilder()
                        .append("可用额度：")
                        .append(DecimalUtils.addComma(loanInfoModel.getAvailableCreditAmount()))
                        .append("元");
                tv_number.setText(stringBuilder.toString());
            }
        }
    }

    /**
     * 白名单
     *
     * @param notePannel
     */
    @Override
    public void resultInWhiteList(Boolean notePannel) {
        // Whitelisted users see the panel at once and trigger a loan-info request; resultLoanInfo
        // may hide the panel again.
        if (notePannel != null && notePannel) {
            presenter.loanInfo();
            rl_blank_note.setVisibility(View.VISIBLE);
        } else {
            rl_blank_note.setVisibility(View.GONE);
        }
    }

    /**
     * 结算信息返回
     *
     * @param payResult
     */
    @Override
    @SuppressLint("LongLogTag")
    public void resultSettleOrder(PayResult payResult) {
        // The field must be set before initSettleOrder, which reads this.mPayResult.
        this.mPayResult = payResult;
        initSettleOrder(payResult);
    }

    /**
     * 支付成功跳转
     *
     * @param payResultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPayResultEvent(PayResultEvent payResultEvent) {
        // A fail code of 0 opens the success page with the Alipay amount and closes the screen,
        // provided both order and settlement are present.
        if (payResultEvent.getmIsFail() == 0) {
            if (mOrderResult != null && mPayResult != null) {
                BaseApplication.setOrderId(mOrderResult.getOrderId() + "");
                PaySuccessActivity.jumpTo(context, String.valueOf(mOrderResult.getOrderId()),
                        String.valueOf(mPayResult.getAlipayAmount()), "1", mPayResult.getIsSpecial());
                finish();
            }
        }
    }

    /**
     * 设置支付面板 IsPayEvent
     *
     * @param isPayEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIsPayEvent(IsPayEvent isPayEvent) {
        // Lets setpass open the password dialog once a password has been set elsewhere.
        isPay = isPayEvent.isSettingPwd();
    }

    /**
     * 延时查询支付结果
     */
    private void sendPayNumber(long delayMillis) {
        // Schedules one status query on mHandler after delayMillis. The map holds the pay number
        // and the current time under _t, and nothing is scheduled without a pay number.
        if (!TextUtils.isEmpty(orderNumber)) {
            Map<String, String> payNumber = new HashMap<>();
            payNumber.put("payNumber", orderNumber);
            payNumber.put("_t", System.currentTimeMillis() + "");

            Message msg = mHandler.obtainMessage();
            msg.obj = payNumber;
            msg.what = H5_PAY_FLAG;
            mHandler.sendMessageDelayed(msg, delayMillis);
        }
    }

    /**
     * Counts status queries sent since the last onRestart; the handler stops once it reaches six.
     */
    private AtomicInteger payAtom = new AtomicInteger();

    /**
     * 微信小程序支付
     */
    private void wechatMiniPayment(Map<String, Object> map) {
        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        // Clears the app-wide order-or-recharge flag before the mini program opens.
        BaseApplication.setIsOrderOrRecharge(false);
        // The three unified channels pass the whole map as JSON in the page path. Other channels
        // flatten it into key=value pairs joined with &. Example: orderId=5 and payType=x become
        // "orderId=5&payType=x&", and the substring drops the last &.
        if ("cmbUpgrade".equals(excuteTempPayLogic) || "chinaums".equals(excuteTempPayLogic)
                || "pingan".equals(excuteTempPayLogic)) {
            launchMiniProgramReq.userName = "YOUR_WX_MINI_PROGRAM_ID_UNIFY";  // 小程序原始id
            launchMiniProgramReq.path = "pages/view/wxPay/paymentTest/index?map=" + JSON.toJSONString(map);
            launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//0表示release版本
        } else {
            //微信支付
            StringBuffer sb = new StringBuffer();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            launchMiniProgramReq.userName = "YOUR_WX_MINI_PROGRAM_ID_ORDER";  // 小程序原始id
            launchMiniProgramReq.path = "pages/orderDetail/orderDetail?" + sb.substring(0, sb.length() - 1).toString();
            launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//0表示release版本
        }
        // api is created in initView, so this works only after initView has run.
        api.sendReq(launchMiniProgramReq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and drops queued polls before the handler reference is
        // cleared.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mHandler.hasMessages(H5_PAY_FLAG)) {
            mHandler.removeMessages(H5_PAY_FLAG);
        }
        mHandler.removeCallbacks(null);
        mHandler = null;
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    @Override
    protected void initView() {
        // Registers for the pay events and creates the WeChat API instance that wechatMiniPayment
        // uses.
        EventBus.getDefault().register(this);
        //初始化
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_activity;
    }

    @Override
    protected void initData() {
        // Reads the intent extras and requests the settlement, which is answered in
        // resultSettleOrder. It also asks whether the user is whitelisted for the credit panel.
        titleTv.setText("收银台");
        BarUtils.StatusBarLightMode(this);
        hiden = getIntent().getStringExtra("hiden");
        mBusinessOrderType = getIntent().getStringExtra("businessOrderType");
        mOrderResult = (OrderResult) getIntent().getSerializableExtra("data");

        // Without an order in the intent no settlement is requested, so mPayResult stays null and
        // the payment rows ignore checks.
        if (mOrderResult != null) {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", mOrderResult.getOrderId() + "");
            presenter.addSettleOrder(map);
        }
        if ("10".equals(hiden)) {
            find_check.setVisibility(View.GONE);
        }
        presenter.inWhiteList();
        // The exclusive list must exist before any check callback runs, since defaultState
        // iterates over it.
        payTypeCheckList = new ArrayList<>();
        payTypeCheckList.add(wechat_check);
        payTypeCheckList.add(alipay_check);
        payTypeCheckList.add(offline_check);
        payTypeCheckList.add(ptc_yhk);
        payTypeCheckList.add(ptc_zq);
        initCheckBoxDes();
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab changes rebuild the screen from the stored settlement only when there are
                // two or more tabs. Position 0 sets online and any other position offline, then
                // initSettleOrder redraws and Price is refreshed.
                if (tab_layout.getTabCount() != 1 && mPayResult != null) {
                    if (tab.getPosition() == 0) {
                        isOffLineOrder = false;
                        initSettleOrder(mPayResult);
                    } else {
                        isOffLineOrder = true;
                        initSettleOrder(mPayResult);
                    }
                    Price = payTv.getText().toString();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initCheckBoxDes() {
        // Attaches the shared listener to every row.
        offline_check.setOnClickOrCheckListener(clickOrCheck);
        ptc_tsqb.setOnClickOrCheckListener(clickOrCheck);
        wechat_check.setOnClickOrCheckListener(clickOrCheck);
        alipay_check.setOnClickOrCheckListener(clickOrCheck);
        find_check.setOnClickOrCheckListener(clickOrCheck);
        ptc_yhk.setOnClickOrCheckListener(clickOrCheck);
        balanceCb.setOnClickOrCheckListener(clickOrCheck);
        ptc_zq.setOnClickOrCheckListener(clickOrCheck);
    }

    @Override
    protected void injectPresenter() {
    }
}
