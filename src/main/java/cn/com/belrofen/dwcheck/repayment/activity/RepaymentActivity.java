/*
 * Drives the repayment screen for money owed on account. It reads the amounts and order ids from
 * the launching Intent and asks the presenter for discount info. The discount response then
 * triggers a balance query, and the balance response decides which payment checkboxes are enabled
 * and selected. A ReleaseType of "SPECIAL_WALLET" offers special balance, bank card or offline
 * transfer; any other value offers balance, WeChat and Alipay, alone or combined. Tapping pay runs
 * presenter.repaymentAmount, then payType, then isExcuteOldPayLogic, then
 * resultPayBalancesREquest, which routes the request by the server-chosen excuteTempPayLogic
 * channel. When the user comes back from an external payment app, onRestart polls the order status
 * through mHandler.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.bank.VerificationActivity;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.mine.activity.SetPasswordActivity;
import cn.com.belrofen.dwcheck.mine.dialog.PayConfirmDialog;
import cn.com.belrofen.dwcheck.pay.activity.H5PayActivity;
import cn.com.belrofen.dwcheck.pay.bean.IsPayEvent;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.PayResultEvent;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.pay.utils.AuthResult;
import cn.com.belrofen.dwcheck.pay.utils.PayZfbResult;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;
import cn.com.belrofen.dwcheck.repayment.bean.AccountInfoBean;
import cn.com.belrofen.dwcheck.repayment.bean.BestOfferBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepayBean;
import cn.com.belrofen.dwcheck.repayment.contract.RePayContract;
import cn.com.belrofen.dwcheck.repayment.presenter.RePayPresenter;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.JsonUtils;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;
import cn.com.belrofen.dwcheck.utils.editText.MsTextInputLayout;
import cn.com.belrofen.dwcheck.view.dialog.PayTypeBaseDialog;
import cn.com.belrofen.dwcheck.view.dialog.PopupMarginUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepaymentActivity extends BaseActivity<RePayPresenter> implements RePayContract.View<ApiResponse> {

    /**
     * Every view below is bound by ButterKnife from R.layout.activity_repayment, so each id must
     * exist in that layout.
     */
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Shows the fixed amount due in "SPECIAL_WALLET" mode, where the editable ms_il input is
     * hidden.
     */
    @BindView(R.id.tv_payment_number)
    TextView tv_payment_number;
    /**
     * Balance row. Its enabled state and its checkbox's checked state are always changed together
     * through setBoxEnabled.
     */
    @BindView(R.id.mRelativeLayout_ye)
    RelativeLayout mRelativeLayout_ye;
    @BindView(R.id.mTextView_balance)
    TextView mTextView_balance;
    @BindView(R.id.mCheckBox_ye)
    CheckBox mCheckBox_ye;
    @BindView(R.id.mCheckBox_wx)
    CheckBox mCheckBox_wx;
    @BindView(R.id.mCheckBox_alipay)
    CheckBox mCheckBox_alipay;
    @BindView(R.id.mCheckBox_ts_ye)
    CheckBox mCheckBox_ts_ye;                              //特殊账户选择
    @BindView(R.id.mCheckBox_xxzz)
    CheckBox mCheckBox_xxzz;                              ///线下支付选择
    @BindView(R.id.mCheckBox_bank)
    CheckBox mCheckBox_bank;                              //银行卡选择
    @BindView(R.id.mRelativeLayout_ts_ye)
    RelativeLayout mRelativeLayout_ts_ye;                 //特殊账户
    @BindView(R.id.mTextView_recharge)
    Button mTextView_recharge;
    @BindView(R.id.ll_prent_ext)
    LinearLayout ll_prent_ext;
    /**
     * ll_normal and ll_special are swapped by initReleaseType, so only one set of payment rows is
     * visible at a time.
     */
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.ll_special)
    LinearLayout ll_special;
    @BindView(R.id.tv_caution)
    TextView tv_caution;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    /**
     * Amount input. initData caches its inner EditText in editText, and the focus and touch logic
     * read that field.
     */
    @BindView(R.id.ms_il)
    MsTextInputLayout ms_il;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_ts_balance)
    TextView tv_ts_balance;
    @BindView(R.id.tv_derate)
    TextView tv_derate;                                  //抵扣
    @BindView(R.id.tv_derate_ts)
    TextView tv_derate_ts;                               //特殊抵扣
    @BindView(R.id.tv_derate_all)
    TextView tv_derate_all;                              // 抵扣 合计
    /**
     * Offline-transfer account panel, filled by findAccountInfo. setIsOffline shows it only while
     * the offline option is checked.
     */
    @BindView(R.id.account_message_rl)
    LinearLayout account_message_rl;
    @BindView(R.id.blank_iv)
    ImageView blank_iv;
    @BindView(R.id.account_tv)
    TextView account_tv;
    @BindView(R.id.account_blank_tv)
    TextView account_blank_tv;
    @BindView(R.id.blank_number_tv)
    TextView blank_number_tv;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private String maxRepayment;
    /**
     * Amount the user intends to pay. It is read from the input on blur and on pay taps; in
     * "SPECIAL_WALLET" mode it is copied from payAmount.
     */
    private String inputAmount;
    /**
     * Starts equal to payAmount. discountsInfo lowers it by the period discount when one applies,
     * for example input 100 with discount 5 gives 95.
     */
    private String repayAmount;//实付金额

    /**
     * Signed bank cards for the bank-card option. findSignBankList only replaces this list when
     * the response is non-empty, so an earlier list survives an empty reply.
     */
    private List<MyBankBean> mPaymentMethodList;
    /**
     * Holds the general balance or the special-wallet balance, depending on mode. It is set in
     * infoIncAccountPeriod and later subtracted in combined payments.
     */
    private String balanceAmount;
    private boolean isSettingPwd;//是否设置支付密码
    private String payType;//支付方式名称
    private RechargeResult paysResults;
    /**
     * Pay number polled by sendPayNumber. Polling is skipped while it is empty, so it must be set
     * by a pay response before the user returns.
     */
    String orderNumber;
    /**
     * Recomputed on every balance response. It is true when balance is unavailable or cannot cover
     * repayAmount, which lets balance be paired with an online method.
     */
    private boolean combinedPayment;//是否组合支付
    private String payAmount;//还款金额
    /**
     * Total owed. Whenever it fails the positive-amount check, every payment checkbox is cleared.
     */
    private String totalMoney = "0";//全部金额
    /**
     * In "All" mode with order ids, a false value raises the input's minimum amount from 0.01 to
     * payAmount.
     */
    private boolean isChangeSmall;
    private ArrayList<String> orderNumberList;
    private EditText editText;
    /**
     * Message codes for mHandler. Only H5_PAY_FLAG is posted in this class, by sendPayNumber.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private static final int H5_PAY_FLAG = 3;
    private String cardNum;
    /**
     * Sent as the sourceType parameter in every order request.
     */
    private static String TYPE_PAY_SOURCE = "ANDROID";
    private PayTypeBaseDialog payTypeBaseDialog;
    /**
     * Index into mPaymentMethodList of the card picked in the bank dialog. getIntent1
     * bounds-checks it before reading the card.
     */
    private int payMode;
    /**
     * Taken from the "ReleaseType" extra. "SPECIAL_WALLET" switches the whole screen to the
     * special-goods flow, and "All" changes the minimum input.
     */
    private String mReleaseType;
    private String shopCode = "000000";
    /**
     * Order parameters built for a balance-only payment. They are held until the password dialog
     * returns, and then the password is added and the request is sent.
     */
    private Map<String, Object> map;
    /**
     * Passed as a string to every discountsInfo request.
     */
    private double deductionSpecialAmount;// 特殊商品抵扣金额
    private String specialAmount = "0";   //特殊抵扣
    private String discountAmount = "0";  //优惠抵扣
    private boolean isOverdue;
    private boolean isAllOrder;
    /**
     * Cleared when the entered amount goes beyond what is owed. While false, the balance checkbox
     * stays disabled and combinedPayment is forced true.
     */
    private boolean isBalanceAvailable = true;
    /**
     * Pay number from the discount response. getPayOrder sends it as deductionPayNumber when
     * deductions apply.
     */
    private String payNumber;
    private int isPayBalance;
    /**
     * Channel key from the server. Its values "syb", "cmbUpgrade", "chinaums", "pingan", "eyPay"
     * and "lcsw" choose how each payment is launched; any other value falls back to the Alipay
     * mini program path.
     */
    private String excuteTempPayLogic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repayment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public String getTitleName() {
        return titleTv.getText().toString();
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    /**
     * 发送 订单查询消息
     *
     * @param delayMillis
     */
    private void sendPayNumber(long delayMillis) {
        if (TextUtils.isEmpty(orderNumber)) return;
        Map<String, String> params = new HashMap<>();
        params.put("balanceNumber", orderNumber);
        params.put("_t", System.currentTimeMillis() + "");
        Message msg = mHandler.obtainMessage();
        msg.obj = params;
        msg.what = H5_PAY_FLAG;
        mHandler.sendMessageDelayed(msg, delayMillis);
    }

    @Override
    protected void onRestart() {   //ALI H5
        super.onRestart();
        if (!"SPECIAL_WALLET".equals(mReleaseType)) {
            payAtom.set(0);
            sendPayNumber(200);
        }
    }

    /**
     * Number of order-status queries sent since the last restart. mHandler and handleYesQuery both
     * stop at 6, so one return from a payment app produces at most six queries, the first after
     * 200 ms and the rest 3 s apart.
     */
    private AtomicInteger payAtom = new AtomicInteger();

    @Override
    protected void initData() {
        // Registration is guarded so that a repeated initData call cannot register twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        shopCode = BaseApplication.getKV().decodeString("SHOP_CODE", "000000");
        editText = ms_il.getInput();
        payAmount = getIntent().getStringExtra("payAmount");
        totalMoney = getIntent().getStringExtra("totalMoney");

        deductionSpecialAmount = getIntent().getDoubleExtra("deductionSpecialAmount", 0);
        isPayBalance = getIntent().getIntExtra("type", 0);

        isChangeSmall = getIntent().getBooleanExtra("isChangeSmall", true);
        isAllOrder = getIntent().getBooleanExtra("isAllOrder", true);
        orderNumberList = getIntent().getStringArrayListExtra("orderIDs");
        // Balance starts disabled and unchecked. infoIncAccountPeriod decides later whether it can
        // be used.
        setBoxEnabled(mCheckBox_ye, false, mRelativeLayout_ye);

        // Must run before the amount branch below, because that branch reads mReleaseType.
        initReleaseType();
        tv_caution.setText(Html.fromHtml(String.format("药监局规定，采购药品中如<font color='#FF303A'>含特殊管控药品，需实名认证法人或企业负责人银行卡</font>后进行支付。")));
        // Without a payAmount, no discount request is made, so the balance and channel lookups
        // never run and all choices stay cleared.
        if (StringUtils.isEmpty(payAmount)) {
            futureBackMoneyinfo("0");
        } else {
            // Sets the input's minimum. "All" mode without order ids allows 0.01. With order ids
            // it allows 0.01 only if isChangeSmall is true, otherwise payAmount. Other modes
            // require payAmount, for example "120.50" gives a minimum of 120.5. A non-numeric
            // payAmount throws NumberFormatException here.
            if ("All".equals(mReleaseType)) {
                if (orderNumberList == null || orderNumberList.isEmpty()) {
                    ms_il.setMinAmount(Float.parseFloat("0.01"));
                } else {
                    ms_il.setMinAmount(Float.parseFloat(!isChangeSmall ? payAmount : "0.01"));
                }
            } else {
                ms_il.setMinAmount(Float.parseFloat(payAmount));
            }
            ms_il.setDfAmount(Double.parseDouble(payAmount));
            setPayAmount(payAmount);
            futureBackMoneyinfo(totalMoney);
            // Starts the chain: the discount response is handled in discountsInfo, which then asks
            // for the balance.
            presenter.discountsInfo(payAmount, deductionSpecialAmount + "");
        }
        ms_il.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The pay button is disabled while the amount is being edited and re-enabled when
                // focus leaves the input.
                if (hasFocus) {
                    mTextView_recharge.setEnabled(false);
                } else {
                    mTextView_recharge.setEnabled(true);
                }
                if (!hasFocus) {  //失去焦点
                    // On blur, the new amount is read and the discount is fetched again, so
                    // repayAmount and the deduction lines follow the edited value.
                    inputAmount = editText.getText().toString();
                    presenter.discountsInfo(inputAmount, deductionSpecialAmount + "");
                    // The single-argument DecimalUtils.compare is used in this class as a
                    // positive-amount test. Nothing owed means nothing is selected.
                    if (!DecimalUtils.compare(totalMoney)) {
                        mCheckBox_ye.setChecked(false);
                        mCheckBox_alipay.setChecked(false);
                        mCheckBox_wx.setChecked(false);
                    } else {
                        // This is the overpay test, also used in setBalanceCked and
                        // resultPayBalancesREquest. It passes when the input minus the special
                        // deduction goes beyond totalMoney on an all-order repayment, or when the
                        // input goes beyond payAmount. For example, with payAmount 100 and an
                        // input of 150, balance is disabled and WeChat becomes the default.
                        // specialAmount here still holds the value from the previous discount
                        // response, because the new request is asynchronous.
                        if ((DecimalUtils.compare(DecimalUtils.sub(inputAmount, specialAmount).toString(), totalMoney) && isAllOrder)
                                || (DecimalUtils.compare(inputAmount, payAmount))) {
                            isBalanceAvailable = false;
                            setBoxEnabled(mCheckBox_ye, false, mRelativeLayout_ye);
                            if (!mCheckBox_wx.isChecked() && !mCheckBox_alipay.isChecked()) {//微信
                                mCheckBox_wx.setChecked(true);
                            }
                            tv_derate.setVisibility(View.GONE);
                        } else {
                            isBalanceAvailable = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the title, amount label and visible layout from the Intent. Special mode hides the
     * input, since the amount is fixed to payAmount, and fetches the offline account details at
     * once.
     */
    private void initReleaseType() {
        mReleaseType = getIntent().getStringExtra("ReleaseType");
        isOverdue = getIntent().getBooleanExtra("isOverdue", false);
        if (!StringUtils.isEmpty(mReleaseType) && mReleaseType.equals("SPECIAL_WALLET")) {

            ms_il.setVisibility(View.GONE);
            tv_payment_number.setVisibility(View.VISIBLE);

            if (isOverdue) {
                titleTv.setText("逾期还款");
                tv_desc.setText("特殊商品逾期金额");
            } else {
                titleTv.setText("还款");
                tv_desc.setText("特殊商品应还金额");
            }
            //显示下面其他布局
            ll_normal.setVisibility(View.GONE);
            ll_special.setVisibility(View.VISIBLE);

            presenter.findAccountInfo();
        } else {
            if (isOverdue) {
                titleTv.setText("逾期还款");
                tv_desc.setText("逾期金额");
            } else {
                titleTv.setText("还款");
                tv_desc.setText("应还金额");
            }
            ms_il.setVisibility(View.VISIBLE);
            tv_payment_number.setVisibility(View.GONE);
            //显示下面其他布局
            ll_normal.setVisibility(View.VISIBLE);
            ll_special.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_rl, R.id.mRelativeLayout_ye, R.id.mRelativeLayout_wx, R.id.mRelativeLayout_alipay, R.id.mRelativeLayout_ts_ye, R.id.mRelativeLayout_bank, R.id.mRelativeLayout_xxzz, R.id.mTextView_recharge})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.back_rl) {
            finish();
        } else if (i == R.id.mRelativeLayout_ye) {  //余额
            updatePaymentUnity(0, combinedPayment);

        } else if (i == R.id.mRelativeLayout_wx) {  //微信
            updatePaymentUnity(1, combinedPayment);

        } else if (i == R.id.mRelativeLayout_alipay) {  //支付宝
            updatePaymentUnity(2, combinedPayment);

        } else if (i == R.id.mRelativeLayout_ts_ye) {  //特殊商品余额
            updateSpecialPaymentUnity(0);

        } else if (i == R.id.mRelativeLayout_bank) {  //银行卡
            updateSpecialPaymentUnity(1);

        } else if (i == R.id.mRelativeLayout_xxzz) {  //线下支付
            updateSpecialPaymentUnity(2);

        } else if (i == R.id.mTextView_recharge) {
            if ("SPECIAL_WALLET".equals(mReleaseType)) {
                inputAmount = payAmount;//金额相同
            } else {
                inputAmount = editText.getText().toString();
            }
            presenter.repaymentAmount(new HashMap<>());
        }
    }

    /**
     * 点击输入框以外区域时隐藏键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            Log.d("Edite===", "" + isShouldHideInput(v, ev));
            if (isShouldHideInput(v, ev) && isShouldHideClose(ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    KeyboardUtils.hideSoftInput(v);
                    if (editText != null) {
                        editText.clearFocus();
                        return false;
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch lies outside it. The position
     * comes from editText but the size from v. The bounds are strict, so a touch exactly on an
     * edge counts as outside; for example, left 40 and width 600 accept x only from 41 to 639.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            editText.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean isClicked = event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom;
            return !isClicked;
        }
        return false;
    }

    /**
     * Uses the same strict bounds test on the close icon of ms_il. It returns true when the touch
     * missed the icon, so taps on the icon leave the keyboard open.
     */
    public boolean isShouldHideClose(MotionEvent event) {
        int[] leftTop = {0, 0};
        //获取关闭按钮当前的location位置
        ms_il.getIv_close().getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + ms_il.getIv_close().getHeight();
        int right = left + ms_il.getIv_close().getWidth();
        boolean isClicked = event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom;
        return !isClicked;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mHandler) {
            mHandler.removeMessages(H5_PAY_FLAG);
            mHandler = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * sdk支付与认证回调、订单查询的消息处理
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be the String map that PayZfbResult expects. This code treats
                    // status "9000" as success and opens the repayment detail screen.
                    PayZfbResult payZfbResult = new PayZfbResult((Map<String, String>) msg.obj);
                    /** 对于支付结果,建议商户依赖服务端的异步通知结果。同步通知，仅作为支付结束的通知。*/
                    String resultStatus = payZfbResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showS(RepaymentActivity.this, "支付成功");
                        Intent intent = new Intent(RepaymentActivity.this, RepaymentDetailActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.showS(RepaymentActivity.this, "支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.showS(RepaymentActivity.this, "权限成功");
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showS(RepaymentActivity.this, "权限失败");
                    }
                    break;
                }
                case H5_PAY_FLAG:
                    // Queries stop once the counter reaches 6. Each query that is sent increments
                    // the counter after being handed to the presenter.
                    if (payAtom.intValue() >= 6) return;
                    Map<String, String> param = (Map<String, String>) msg.obj;
                    presenter.queryOrder(param);
                    payAtom.incrementAndGet();
                    break;
                default:
                    break;
            }
        }
    };


    private void isCheck(int position, boolean isCombinedPayment) {
        switch (position) {
            case 0:
                mCheckBox_ye.setChecked(true);
                if (isCombinedPayment) {//重组
                    mCheckBox_wx.setChecked(true);
                    mCheckBox_alipay.setChecked(false);
                } else {
                    mCheckBox_alipay.setChecked(false);
                    mCheckBox_wx.setChecked(true);
                }
                break;
            case 1://微信1
                if (isCombinedPayment) {
                    mCheckBox_wx.setChecked(true);
                    mCheckBox_alipay.setChecked(false);
                } else {
                    mCheckBox_ye.setChecked(false);
                    mCheckBox_alipay.setChecked(false);
                    mCheckBox_wx.setChecked(true);
                }
                break;
            case 2://支付宝2

                if (isCombinedPayment) {
                    mCheckBox_wx.setChecked(false);
                    mCheckBox_alipay.setChecked(true);
                } else {
                    mCheckBox_ye.setChecked(false);
                    mCheckBox_alipay.setChecked(true);
                    mCheckBox_wx.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    private void isCheckNews(int position, boolean isCombinedPayment) {
        switch (position) {
            case 0:
                if (isCombinedPayment) {
                    if (DecimalUtils.compare(balanceAmount)) {
                        mCheckBox_ye.setChecked(!mCheckBox_ye.isChecked());
                        if (mCheckBox_ye.isChecked()) {
                            if (isCombinedPayment) {
                                mCheckBox_wx.setChecked(true);
                            }
                            if (mCheckBox_alipay.isChecked()) {
                                mCheckBox_alipay.setChecked(false);
                            }
                        }
                        break;
                    } else {
                        ToastUtils.showShort("账户余额不足支付");
                    }
                } else {
                    mCheckBox_ye.setChecked(true);
                    mCheckBox_wx.setChecked(false);
                    mCheckBox_alipay.setChecked(false);
                }
                break;
            case 1://微信1
            case 2://支付宝2
                //微信 与 支付宝 选择
                mCheckBox_wx.setChecked(position == 1);
                mCheckBox_alipay.setChecked(position == 2);
                if (!isCombinedPayment) {
                    mCheckBox_ye.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the tapped payment row. WeChat and Alipay always exclude each other. Balance may
     * stay checked together with one online method only when combinedPayment is true; otherwise
     * choosing an online method clears balance, and checking balance clears both online methods.
     * For example, with combinedPayment true, checking balance also checks WeChat and clears
     * Alipay. The button state is refreshed at the end.
     */
    private void updatePaymentUnity(int position, boolean isCombinedPayment) {
        switch (position) {
            case 0:
                mCheckBox_ye.setChecked(!mCheckBox_ye.isChecked());
                if (isCombinedPayment) {
                    if (mCheckBox_ye.isChecked()) {
                        if (isCombinedPayment) {
                            mCheckBox_wx.setChecked(true);
                        }
                        if (mCheckBox_alipay.isChecked()) {
                            mCheckBox_alipay.setChecked(false);
                        }
                    }
                    break;
                } else {
                    // When not combined, unchecking balance leaves nothing selected, and
                    // setBtnEnable then disables the button.
                    if (mCheckBox_ye.isChecked()) {
                        mCheckBox_wx.setChecked(false);
                        mCheckBox_alipay.setChecked(false);
                    }
                }
                break;

            case 1://微信
                mCheckBox_wx.setChecked(!mCheckBox_wx.isChecked());
                if (mCheckBox_wx.isChecked()) {
                    mCheckBox_alipay.setChecked(false);
                    if (!isCombinedPayment) {
                        mCheckBox_ye.setChecked(false);
                    }
                }
                break;
            case 2:
                //支付宝 选择
                mCheckBox_alipay.setChecked(!mCheckBox_alipay.isChecked());
                if (mCheckBox_alipay.isChecked()) {
                    mCheckBox_wx.setChecked(false);
                    if (!isCombinedPayment) {
                        mCheckBox_ye.setChecked(false);
                    }
                }
                break;
            default:
                break;
        }

        setBtnEnable();
    }

    /**
     * The three special options exclude each other. setIsOffline is called after the other boxes
     * are updated, so picking special balance or bank card always brings the pay button back.
     */
    private void updateSpecialPaymentUnity(int position) {

        switch (position) {
            case 0:
                mCheckBox_ts_ye.setChecked(!mCheckBox_ts_ye.isChecked());
                if (mCheckBox_ts_ye.isChecked()) {
                    mCheckBox_bank.setChecked(false);
                    mCheckBox_xxzz.setChecked(false);
                    setIsOffline(mCheckBox_xxzz.isChecked());
                }
                break;
            case 1://银行卡
                mCheckBox_bank.setChecked(!mCheckBox_bank.isChecked());
                if (mCheckBox_bank.isChecked()) {
                    mCheckBox_xxzz.setChecked(false);
                    mCheckBox_ts_ye.setChecked(false);
                    setIsOffline(mCheckBox_xxzz.isChecked());
                }
                break;
            case 2:
                //线下支付 选择
                mCheckBox_xxzz.setChecked(!mCheckBox_xxzz.isChecked());
                // Offline transfer has no in-app payment. Checking it hides the pay button and
                // shows the account to transfer to; unchecking it reverses that.
                if (mCheckBox_xxzz.isChecked()) {
                    mCheckBox_bank.setChecked(false);
                    mCheckBox_ts_ye.setChecked(false);
                }
                setIsOffline(mCheckBox_xxzz.isChecked());
                break;
            default:
                break;
        }

        setTsBtnEnable();
    }

    private void setIsOffline(boolean isOffline) {
        mTextView_recharge.setVisibility(isOffline ? View.GONE : View.VISIBLE);
        account_message_rl.setVisibility(isOffline ? View.VISIBLE : View.GONE);
    }

    /**
     * The button is disabled exactly when isRechargeEnabled returns true, despite the method's
     * name.
     */
    private void setBtnEnable() {
        if (isRechargeEnabled()) {
            mTextView_recharge.setEnabled(false);
        } else {
            mTextView_recharge.setEnabled(true);
        }
    }

    /**
     * Simplified, the first group is false only when balance is checked and combinedPayment is
     * false. So this returns true, which disables the button, when neither WeChat nor Alipay is
     * checked, unless balance alone is checked while combining is off. For example, balance plus
     * combinedPayment with no online method gives true, so the button is disabled.
     */
    private boolean isRechargeEnabled() {
        return ((!combinedPayment && !mCheckBox_ye.isChecked() || (combinedPayment && mCheckBox_ye.isChecked()) || !mCheckBox_ye.isChecked()) &&
                !mCheckBox_wx.isChecked() &&
                !mCheckBox_alipay.isChecked());
    }

    private void setTsBtnEnable() {
        if (isRechargeTsEnabled()) {
            mTextView_recharge.setEnabled(false);
        } else {
            mTextView_recharge.setEnabled(true);
        }
    }

    /**
     * Returns true, which disables the button, only when none of the three special options is
     * checked.
     */
    private boolean isRechargeTsEnabled() {
        return (!mCheckBox_ts_ye.isChecked() &&
                !mCheckBox_xxzz.isChecked() &&
                !mCheckBox_bank.isChecked());
    }

    /**
     * Special-wallet balance path. Paying requires a payment password, so without one the user is
     * sent to set it and no payment is made.
     */
    private void setpass() {
        if (isSettingPwd) {
            initPayConfirmDialog(payAmount);
        } else {
            ToastUtils.showShort("请设置支付密码");
            startActivity(new Intent(this, SetPasswordActivity.class));
        }
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean bean) {
        if (bean == null || bean.shopAccountPeriodVo == null) {
            return;
        }
        if (!"SPECIAL_WALLET".equals(mReleaseType)) {
            tv_balance.setText(String.format("账户余额(可用:¥%s)", DecimalUtils.formatToNumber(bean.balanceAmount)));
            balanceAmount = bean.balanceAmount;
            //设置余额是否可用
            setBalanceCked();
            //设置组合支付
            combinedPayment = !isBalanceAvailable || !DecimalUtils.compare(repayAmount) || !DecimalUtils.compareEq(balanceAmount, repayAmount);
            // Through setBoxEnabled, enabling the balance box also checks it. A usable balance is
            // therefore preselected on every balance response.
            setBoxEnabled(mCheckBox_ye, isBalanceAvailable && DecimalUtils.compare(balanceAmount), mRelativeLayout_ye);
            // Defaults: when combining, WeChat is added unless Alipay is already chosen. When not
            // combining, a checked balance clears both online methods, and if nothing is checked
            // WeChat is chosen.
            if (combinedPayment) {
                if (!mCheckBox_alipay.isChecked()) {    //微信
                    mCheckBox_wx.setChecked(true);

                }
            } else {
                if (mCheckBox_ye.isChecked()) {
                    if (mCheckBox_wx.isChecked()) {
                        mCheckBox_wx.setChecked(false);
                    }
                    if (mCheckBox_alipay.isChecked()) {
                        mCheckBox_alipay.setChecked(false);
                    }
                } else if (!mCheckBox_wx.isChecked() && !mCheckBox_alipay.isChecked()) {
                    mCheckBox_wx.setChecked(true);
                }

            }
            setBtnEnable();
        } else {
            tv_ts_balance.setText(String.format("特殊账户余额(可用:¥%s)", DecimalUtils.formatToNumber(bean.specialWalletBalance)));
            balanceAmount = bean.specialWalletBalance;
            setTsBalanceCked();
            setTsBtnEnable();
        }
        // Runs in both modes, so nothing owed always clears the normal checkboxes, even after the
        // defaults above.
        if (!DecimalUtils.compare(totalMoney)) {
            mCheckBox_ye.setChecked(false);
            mCheckBox_alipay.setChecked(false);
            mCheckBox_wx.setChecked(false);
        }

    }

    /**
     * 设置特殊账户余额是否可用
     */
    private void setTsBalanceCked() {
        boolean canOper = DecimalUtils.compare(balanceAmount) && DecimalUtils.compareEq(balanceAmount, repayAmount);
        setBoxEnabled(mCheckBox_ts_ye, canOper, mRelativeLayout_ts_ye);
    }

    /**
     * 设置全部还款的时候
     */
    private void setBalanceCked() {
        boolean canOper = DecimalUtils.compare(balanceAmount);
        if ((DecimalUtils.compare(DecimalUtils.sub(inputAmount, specialAmount).toString(), totalMoney) && isAllOrder)
                || (DecimalUtils.compare(inputAmount, payAmount))) {
            isBalanceAvailable = false;
            setBoxEnabled(mCheckBox_ye, false, mRelativeLayout_ye);
        } else {
            isBalanceAvailable = canOper;
            setBoxEnabled(mCheckBox_ye, canOper, mRelativeLayout_ye);
        }

    }

    /**
     * Ties three states together: disabling unchecks the box and locks its row, and enabling
     * checks it. It is also used for the special-wallet row despite the parameter name.
     */
    private void setBoxEnabled(CheckBox box, boolean b, RelativeLayout mRelativeLayout_ye) {
        box.setEnabled(b);
        box.setChecked(b);
        mRelativeLayout_ye.setEnabled(b);
    }


    /**
     * Resets the due, payable and entered amounts to the same value before any discount is
     * applied, and shows it formatted.
     */
    private void setPayAmount(String amount) {
        payAmount = amount;
        repayAmount = payAmount;
        inputAmount = payAmount;
        tv_payment_number.setText(String.format("¥%s", DecimalUtils.formatToNumber(payAmount)));
    }

    @Override
    public void discountsInfo(BestOfferBean bestOfferBean) {
        if (!StringUtils.isEmpty(mReleaseType) && !mReleaseType.equals("SPECIAL_WALLET")) {

            /*----------------------------金额显示（特殊）----------------------------------*/

            if (DecimalUtils.compare(bestOfferBean.getDeductionSpecialAmount())) { //设置特殊商品抵扣
                specialAmount = bestOfferBean.getDeductionSpecialAmount();
                tv_derate_ts.setText(Html.fromHtml(String.format("特殊商品抵扣 <font color='#ff303a'>-¥%s元</font>",
                        DecimalUtils.formatToNumber(bestOfferBean.getDeductionSpecialAmount())))
                );
                tv_derate_ts.setVisibility(View.VISIBLE);
            } else {
                specialAmount = "0";
                tv_derate_ts.setVisibility(View.GONE);
            }

            //优惠抵扣减免
            if ((DecimalUtils.compare(bestOfferBean.getDiscountAmount()) &&
                    !DecimalUtils.compare(inputAmount, payAmount))) {
                if ((DecimalUtils.compare(DecimalUtils.sub(inputAmount, specialAmount).toString(), totalMoney) && isAllOrder)) {
                    tv_derate.setVisibility(View.GONE);
                    discountAmount = "0";
                } else {
                    discountAmount = bestOfferBean.getDiscountAmount();
                    repayAmount = DecimalUtils.subtract(inputAmount,
                                    bestOfferBean.getDiscountAmount())
                            .toString();
                    tv_derate.setText(Html.fromHtml(String.format("账期优惠减免 <font color='#ff303a'>-¥%s元</font>", DecimalUtils.formatToNumber(bestOfferBean.getDiscountAmount()))));
                    tv_derate.setVisibility(View.VISIBLE);
                }
            } else {
                // With no discount, the whole entered amount is payable.
                repayAmount = inputAmount;
                discountAmount = "0";
                tv_derate.setVisibility(View.GONE);
            }
            //合计
            if (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() != 0
                    || DecimalUtils.subtract(inputAmount, specialAmount).doubleValue() <= 0
            ) {
                specialAmount = "0";
                tv_derate_ts.setVisibility(View.GONE);
            }
            tv_derate_all.setVisibility(View.VISIBLE);
            // The total shown is repayAmount minus the special deduction. For example, input 100,
            // discount 5 and special 20 give 95 − 20 = 75.
            tv_derate_all.setText(Html.fromHtml(String.format("合计 <font color='#ff303a'>¥%s元</font>",
                    DecimalUtils.subtract(repayAmount, specialAmount).toString())));
            payNumber = bestOfferBean.getPayNumber();
        }
        isSettingPwd = bestOfferBean.getHasPayPassword();//是否设置支付密码
        Map<String, String> params = new HashMap<>();
        params.put("_t", System.currentTimeMillis() + "");
        // Always ends by fetching the balance, so infoIncAccountPeriod runs after every discount
        // response in both modes.
        presenter.infoIncAccountPeriod(params);//查询余额
    }

    public void futureBackMoneyinfo(String returnMoney) {
        // Clears all normal selections when the amount is empty or not positive.
        if (TextUtils.isEmpty(returnMoney) || !DecimalUtils.compare(returnMoney)) {
            mCheckBox_ye.setChecked(false);
            mCheckBox_wx.setChecked(false);
            mCheckBox_alipay.setChecked(false);
        }
    }

    @Override
    public void findSignBankList(List<MyBankBean> myBankBeanList, boolean isShowDialog,
                                 boolean addBankCard) {

        // Shows the card dialog even when the response is empty; mPaymentMethodList then keeps its
        // previous value, which may be null.
        if (myBankBeanList != null && !myBankBeanList.isEmpty()) {
            mPaymentMethodList = myBankBeanList;
        }
        showBankCardDialog();
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as AndroidX
     * requires for result launchers. Only result code 1000 with data continues: it adds the
     * verification outputs to the special order parameters and pays through payLaunchPC; other
     * codes are ignored.
     */
    private final ActivityResultLauncher<Intent> mActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == 1000) {//支付

                        if (result.getData() == null) return;
                        Map<String, Object> param = getPayTSOrder(payAmount);
                        param.put("signOrderContractNo", result.getData().getStringExtra("signOrderContractNo"));
                        param.put("smsVerifyCodeEnc", result.getData().getStringExtra("code"));
                        param.put("msgId", result.getData().getStringExtra("msgId"));
                        param.put("deviceId", DvUtils.getAndroidID());
                        presenter.payLaunchPC(param);
                    }

                }
            });

    @Override
    public void findAccountInfo(AccountInfoBean bean) {
        GlideEngine.fullPathImg(blank_iv, bean.getBankLogo());
        account_tv.setText(bean.getOpenName());
        account_blank_tv.setText(bean.getOpenBank());
        blank_number_tv.setText(DecimalUtils.fNumericSpace(bean.getCardAccount()));
        tv_phone.setText(String.format("联系电话: %s", bean.getServicePhone()));
    }

    @Override
    public void resultPayBalances(RechargeResult paysResults) {
        this.paysResults = paysResults;
        if (mCheckBox_wx.isChecked()) {
            if ("syb".equals(excuteTempPayLogic)) {
                try {
                    if (paysResults.getSybPayminiappResultVo() != null) {
                        wechatMiniPayment(JsonUtils.Obj2Map(paysResults.getSybPayminiappResultVo()));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(e.getMessage());
                }
            }
        } else {
            orderNumber = paysResults.getPayNumber();
            if ("cmbUpgrade".equals(excuteTempPayLogic)) {
                if (paysResults.getCmbUpgradePayResult() != null) {
                    payAliPay(JSON.toJSONString(paysResults.getCmbUpgradePayResult()));
                }
            } else if ("chinaums".equals(excuteTempPayLogic)) {
                if (paysResults.getAppPayRequest() != null) {
                    payAliPay(JSON.toJSONString(paysResults.getAppPayRequest()));
                }
            } else if ("pingan".equals(excuteTempPayLogic)) {
                if (paysResults.getAppPayRequest() != null) {
                    payAliPayPA(paysResults.getAppPayRequest().launchPayUrl);
                }
            } else if ("eyPay".equals(excuteTempPayLogic)) {
                payAliPayH5(paysResults.getCodeUrl());
            } else if ("lcsw".equals(excuteTempPayLogic)) {
                payAliPayPA(paysResults.getCodeUrl());
            } else {
                payAliPaySyb(paysResults.getSybPayminiappResultVo());
            }
        }

    }

    /**
     * A new dialog is built on each call with the current card list. Picking a card records its
     * index and masked number, then opens VerificationActivity through mActivityLauncher.
     */
    private void showBankCardDialog() {
        //显示银行卡列表
        payTypeBaseDialog = new PayTypeBaseDialog(this, 1, mPaymentMethodList);
        payTypeBaseDialog.setUiBeforShow();
        payTypeBaseDialog.show();
        payTypeBaseDialog.initView();
        payTypeBaseDialog.setCustomClickListener(new CustomClickListener() {
            @Override
            public void onClick(int pos) {
                payMode = pos;
                cardNum = mPaymentMethodList.get(pos).getMaskedCardNo();
                Intent intent = getIntent1();
                mActivityLauncher.launch(intent);
            }
        });
        PopupMarginUtil.winMargin(payTypeBaseDialog, Gravity.BOTTOM);
    }

    /**
     * 构建银行卡验证页面的Intent
     */
    private Intent getIntent1() {
        Intent intent = new Intent(this, VerificationActivity.class);
        intent.putExtra("cardNum", cardNum);
        intent.putExtra("price", payAmount);
        intent.putExtra("paySource", "RECHARGE");
        // The size check keeps a stale payMode from indexing past a shorter or empty list; in that
        // case no contract number is sent.
        if (mPaymentMethodList != null && !mPaymentMethodList.isEmpty() && mPaymentMethodList.size()
                > payMode) {
            intent.putExtra("signOrderContractNo", mPaymentMethodList.get(payMode).getSignOrderContractNo());
        }
        return intent;
    }

    /**
     * Builds the normal order request. In a combined payment the online part is amount minus
     * balance, and the balance goes in payAmountTwo; for example 100 with a balance of 30 sends
     * payAmount 70 and payAmountTwo 30.
     */
    private Map<String, Object> getPayOrder(String amount, String balanceAmount) {
        Map<String, Object> param = new HashMap<>();
        populateBaseOrderInfo(param);
        calculatePayAmount(param, (mCheckBox_ye.isChecked() && mCheckBox_wx.isChecked()) || (mCheckBox_ye.isChecked() && mCheckBox_alipay.isChecked()), amount, balanceAmount);

        // True unless the overpay condition holds on an all-order repayment. Order ids are
        // attached only when the input equals payAmount exactly.
        boolean isNormalOrder = !(DecimalUtils.compare(DecimalUtils.sub(inputAmount, specialAmount).toString(), totalMoney) && isAllOrder);
        if (isNormalOrder && (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() == 0)) {
            if (orderNumberList != null && !orderNumberList.isEmpty()) {
                param.put("orderNumberList", orderNumberList);
            }
        }
        if ("SPECIAL_WALLET".equals(mReleaseType)) {
            if (orderNumberList != null && !orderNumberList.isEmpty()) {
                param.put("orderNumberList", orderNumberList);
            }
        }
        if (DecimalUtils.compare(discountAmount)) {
            param.put("discountAmount", discountAmount);
        }

        // The deduction pay number is sent only for normal orders paying exactly payAmount, where
        // special plus discount is still less than the input. For example, input 100, special 20
        // and discount 5 give 100 > 25, so it is sent.
        if (!"SPECIAL_WALLET".equals(mReleaseType) && isNormalOrder && !TextUtils.isEmpty(payNumber)
                && (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() == 0) &&
                (DecimalUtils.subtract(inputAmount, DecimalUtils.add(specialAmount, discountAmount).toString()).doubleValue() > 0)) {
            param.put("deductionPayNumber", payNumber);
        }

        return param;
    }

    /**
     * Builds the special-wallet request. If neither special balance nor bank card is checked, no
     * payType key is added; offline transfer never gets here because it hides the pay button.
     */
    private Map<String, Object> getPayTSOrder(String amount) {
        Map<String, Object> param = new HashMap<>();
        populateBaseOrderInfo(param);

        if (mCheckBox_ts_ye.isChecked()) {
            param.put("payType", "SPECIAL_WALLET");
        } else if (mCheckBox_bank.isChecked()) {
            param.put("payType", "BANK_CARD");
        }
        param.put("payAmount", DecimalUtils.formatToNumber(amount));
        if ("SPECIAL_WALLET".equals(mReleaseType)) {
            if (orderNumberList != null && !orderNumberList.isEmpty()) {
                param.put("orderNumberList", orderNumberList);
            }
        }

        return param;
    }

    /**
     * Shared by both order builders. shopId comes from the key-value store and is null when it was
     * never saved.
     */
    private void populateBaseOrderInfo(Map<String, Object> param) {
        param.put("sourceType", TYPE_PAY_SOURCE);
        param.put("routeType", "accountRepayment");
        param.put("shopId", BaseApplication.getKV().getString("shopId", null));
    }

    /**
     * combinedPaymentCondition decides both the amount split and whether payAmountTwo is present.
     */
    private void calculatePayAmount(Map<String, Object> param, boolean combinedPaymentCondition, String amount, String balanceAmount) {
        param.put("payAmount", DecimalUtils.formatToNumber(combinedPaymentCondition ? DecimalUtils.subtractEmpty(amount, balanceAmount).toString() : amount));

        if (combinedPaymentCondition) {
            param.put("payAmountTwo", DecimalUtils.formatToNumber(balanceAmount));
        }
        param.put("payType", getPayType());
    }

    /**
     * Checks in priority order: balance plus WeChat, balance plus Alipay, WeChat, Alipay, balance.
     * It returns null when nothing is checked.
     */
    private String getPayType() {
        return (mCheckBox_ye.isChecked() && mCheckBox_wx.isChecked()) ?
                "WECHAT_BALANCE" : (mCheckBox_ye.isChecked() && mCheckBox_alipay.isChecked()) ?
                "ALIPAY_BALANCE" : mCheckBox_wx.isChecked() ?
                "WECHAT" : mCheckBox_alipay.isChecked() ?
                "ALIPAY" : mCheckBox_ye.isChecked() ?
                "BALANCE" : null;
    }

    /**
     * 是否设置支付密码
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIsPayEvent(IsPayEvent event) {
        isSettingPwd = event.isSettingPwd();
    }

    /**
     * Receives the password entered in PayConfirmDialog. Special mode builds fresh parameters;
     * normal mode sends the map prepared in resultPayBalancesREquest, and sends nothing if that
     * map is null.
     */
    private PayConfirmDialog.onPaymentInterface onPaymentInterface = new PayConfirmDialog.onPaymentInterface() {
        @Override
        public void onPayment(String pass) {
            if (dialogConfirem != null && dialogConfirem.isShowing()) {
                dialogConfirem.dismiss();
            }
            if ("SPECIAL_WALLET".equals(mReleaseType)) {
                Map<String, Object> param = getPayTSOrder(payAmount);
                param.put("payPassword", pass);
                presenter.payLaunchPC(param);
            } else {
                if (map != null) {
                    map.put("payPassword", pass);
                    presenter.payLaunch(map);
                }
            }
        }
    };

    /**
     * 立即支付请求
     */
    private void resultPayBalancesREquest() {
        // Two-argument compare against "0": nothing owed stops the payment with a toast.
        if (!DecimalUtils.compare(totalMoney, "0")) {
            ToastUtils.showShort("暂无欠款");
            return;
        }
        if (mCheckBox_ye.isChecked() && !mCheckBox_wx.isChecked() && !mCheckBox_alipay.isChecked()) {//全部余额支付
            // The special deduction is taken off only when paying exactly payAmount and deductions
            // leave a positive amount. For example, payAmount 100, input 100, discount 5
            // (repayAmount 95) and special 20 make both the request and the dialog 75.
            if (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() == 0 &&
                    (DecimalUtils.subtract(inputAmount, DecimalUtils.add(specialAmount, discountAmount).toString()).doubleValue() > 0)) {
                map = getPayOrder(DecimalUtils.subtract(repayAmount, specialAmount).toString(), balanceAmount);
            } else {
                map = getPayOrder(repayAmount, balanceAmount);
            }
            if (isSettingPwd) {//设置支付密码
                if (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() == 0 &&
                        (DecimalUtils.subtract(inputAmount, DecimalUtils.add(specialAmount, discountAmount).toString()).doubleValue() > 0)) {
                    initPayConfirmDialog(DecimalUtils.subtract(repayAmount, specialAmount).toString());
                } else {
                    initPayConfirmDialog(repayAmount);
                }
            } else {
                startActivity(new Intent(this, SetPasswordActivity.class));
                ToastUtil.showS(this, "请设置支付密码");
            }
        } else if (
                (DecimalUtils.compare(DecimalUtils.sub(inputAmount, specialAmount).toString(), totalMoney) && isAllOrder)
                        || (DecimalUtils.compare(inputAmount, payAmount))) {

            if (mCheckBox_wx.isChecked()) {
                payType = "微信支付";
                // For these channels the parameters go straight to the mini program, with no
                // server order created first.
                if ("lcsw".equals(excuteTempPayLogic) || "eyPay".equals(excuteTempPayLogic) ||
                        "cmbUpgrade".equals(excuteTempPayLogic) || "chinaums".equals(excuteTempPayLogic)
                        || "pingan".equals(excuteTempPayLogic)) {
                    Map<String, Object> param = new HashMap<>();
                    if (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() == 0 &&
                            (DecimalUtils.subtract(inputAmount, DecimalUtils.add(specialAmount, discountAmount).toString()).doubleValue() > 0)) {
                        param.put("payAmount", DecimalUtils.subtract(inputAmount, specialAmount).toString());
                        param.put("discountAmount", discountAmount);
                    } else {
                        param.put("payAmount", inputAmount);
                    }
                    param.put("payType", "WECHAT"); //支付类型
                    param.put("sourceType", TYPE_PAY_SOURCE);
                    // payAmount is sent when the single-argument compareEq check on specialAmount
                    // passes; otherwise totalMoney is sent.
                    param.put("accountRepaymentAmount", DecimalUtils.compareEq(specialAmount) ? payAmount : totalMoney);
                    param.put("routeType", "balance");
                    param.put("shopId", BaseApplication.getKV().getString("shopId", null));
                    wechatMiniPayment(param);
                } else {
                    Map<String, String> param = new HashMap<>();
                    if (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() == 0 &&
                            (DecimalUtils.subtract(inputAmount, DecimalUtils.add(specialAmount, discountAmount).toString()).doubleValue() > 0)) {
                        param.put("payAmount", DecimalUtils.subtract(inputAmount, specialAmount).toString());
                        param.put("discountAmount", discountAmount);
                    } else {
                        param.put("payAmount", inputAmount);
                    }
                    param.put("payType", "WECHAT"); //支付类型
                    param.put("sourceType", TYPE_PAY_SOURCE);
                    param.put("accountRepaymentAmount", DecimalUtils.compareEq(specialAmount) ? payAmount : totalMoney);
                    param.put("routeType", "balance");
                    param.put("shopId", BaseApplication.getKV().getString("shopId", null));
                    presenter.payBalances(param);
                }
            } else {
                payType = "支付宝支付";
                Map<String, String> param = new HashMap<>();
                if (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() == 0 &&
                        (DecimalUtils.subtract(inputAmount, DecimalUtils.add(specialAmount, discountAmount).toString()).doubleValue() > 0)) {
                    param.put("payAmount", DecimalUtils.subtract(inputAmount, specialAmount).toString());
                    param.put("discountAmount", discountAmount);
                } else {
                    param.put("payAmount", inputAmount);
                }

                param.put("payType", "ALIPAY"); //支付类型
                param.put("sourceType", TYPE_PAY_SOURCE);
                param.put("accountRepaymentAmount", DecimalUtils.compareEq(specialAmount) ? payAmount : totalMoney);
                param.put("routeType", "balance");
                param.put("shopId", BaseApplication.getKV().getString("shopId", null));
                presenter.payBalances(param);
            }
        } else {
            if (mCheckBox_wx.isChecked()) {//微信支付
                payType = "微信支付";
                // These channels first ask whether an audit is pending. The callback
                // hasPendingAudit then opens the mini program with the getPayOrder parameters.
                if ("lcsw".equals(excuteTempPayLogic) || "eyPay".equals(excuteTempPayLogic) ||
                        "cmbUpgrade".equals(excuteTempPayLogic) || "chinaums".equals(excuteTempPayLogic)
                        || "pingan".equals(excuteTempPayLogic)) {
                    String shopId = BaseApplication.getKV().getString("shopId", null);
                    presenter.hasPendingAudit(shopId);
                } else {
                    if (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() == 0 &&
                            (DecimalUtils.subtract(inputAmount, DecimalUtils.add(specialAmount, discountAmount).toString()).doubleValue() > 0)) {
                        presenter.payLaunch(getPayOrder(DecimalUtils.subtract(inputAmount, specialAmount).toString(), balanceAmount));
                    } else {
                        presenter.payLaunch(getPayOrder(inputAmount, balanceAmount));
                    }
                }
            } else {
                payType = "支付宝支付";
                if (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() == 0 &&
                        (DecimalUtils.subtract(inputAmount, DecimalUtils.add(specialAmount, discountAmount).toString()).doubleValue() > 0)) {
                    presenter.payLaunch(getPayOrder(DecimalUtils.subtract(inputAmount, specialAmount).toString(), balanceAmount));
                } else {
                    presenter.payLaunch(getPayOrder(inputAmount, balanceAmount));
                }

            }
        }
    }

    /**
     * 初始化支付对话框
     */
    private PayConfirmDialog dialogConfirem;

    /**
     * Refuses an empty or non-positive price. The window is made full width with a transparent
     * background only after show, once the dialog's window holds its attributes.
     */
    private void initPayConfirmDialog(String price) {
        if (TextUtils.isEmpty(price) || !DecimalUtils.compare(price)) {
            ToastUtils.showShort("支付金额不能小于0");
            return;
        }
        dialogConfirem = new PayConfirmDialog(this, 0, Double.parseDouble(price), onPaymentInterface);
        dialogConfirem.show();
        Window dialogWindow = dialogConfirem.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogConfirem.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogConfirem.getWindow().setAttributes(lp);
    }

    /**
     * 微信支付
     */
    private void wechatMiniPayment(Map<String, Object> param) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        BaseApplication.setIsOrderOrRecharge(true);
        if ("cmbUpgrade".equals(excuteTempPayLogic) || "chinaums".equals(excuteTempPayLogic)
                || "pingan".equals(excuteTempPayLogic)) {
            req.userName = "YOUR_UNIFIED_PAY_MINI_PROGRAM_ID";// 填小程序原始id
            param.put("payChannel", excuteTempPayLogic);

            String jsonstr = JSON.toJSONString(param);
            Log.e("payChannel", jsonstr);
            req.path = "pages/view/wxPay/paymentTest/index?map=" + jsonstr;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        } else if (!"lcsw".equals(excuteTempPayLogic) && !"eyPay".equals(excuteTempPayLogic)) {
            // Joins the entries as key=value& and drops the last character. The map must not be
            // empty: with no entries, json.length() - 1 is -1 and substring throws.
            StringBuffer json = new StringBuffer();
            Set<?> set = param.entrySet();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                json.append(key).append("=").append(entry.getValue()).append("&");
            }
            // 填小程序原始id
            req.userName = "YOUR_ORDER_MINI_PROGRAM_ID";
            Log.e("SSS", json.substring(0, json.length() - 1));
            // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.path = "pages/orderDetail/orderDetail?" + json.substring(0, json.length() - 1).toString();

            // 可选打开 开发版，体验版和正式版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        } else {
            req.userName = "YOUR_H5_PAY_MINI_PROGRAM_ID";// 填小程序原始id
            param.put("payChannel", excuteTempPayLogic);
            String jsonstr = JSON.toJSONString(param);
            Log.e("payChannel", jsonstr);
            if ("lcsw".equals(excuteTempPayLogic)) {
                req.path = "pages/lcPay/index?map=" + jsonstr;
            } else {
                req.path = "pages/easyPay/index?map=" + jsonstr;
            }
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }
        api.sendReq(req);
    }

    /**
     * Sends the server's payment object, serialized to JSON, through the UnifyPay plugin with the
     * channel code set here.
     */
    private void payAliPay(String data) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        // 设置支付渠道标识
        payRequest.payChannel = "02";
        // 交易数据
        payRequest.payData = data;
        // 发起交易
        UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
    }

    /**
     * The JSON is URL-encoded inside "payinfo=…" and then the whole string is encoded again, so it
     * travels as one query value. For example '{"a":1}' becomes
     * payinfo%3D%257B%2522a%2522%253A1%257D. UTF-8 is always supported, so the catch only rethrows
     * unchecked.
     */
    private void payAliPaySyb(RechargeResult.SybPayminiappResultVo payData) {
        String paythirdPartSchema = String.format("exampleapp://%s/repayment/hk?errmsg=结果信息&code=结果码", getPackageName());
        try {
            String payinfoTemp = "payinfo=" + URLEncoder.encode(JSON.toJSONString(payData), "UTF-8");
            String payinfo = URLEncoder.encode(payinfoTemp, "UTF-8");

            String alipayUrl = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/orderDetail/orderDetail&thirdPartSchema=" + URLEncoder.encode(paythirdPartSchema, "UTF-8") + "&query=" + payinfo;
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(alipayUrl)));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * 支付结果回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPayResultEvent(PayResultEvent event) {
        if (event.getmIsFail() == 0) {
            startActivity(new Intent(this, RepaymentDetailActivity.class));
            finish();
        }
    }

    @Override
    public void futureBackMoneyinfo(RepayBean returnMoney) {

    }

    @Override
    public void isExcuteOldPayLogic(OldPayLogicBean result) {
        if (result != null) {
            excuteTempPayLogic = result.getExcuteTempPayLogic();
            resultPayBalancesREquest();
        }
    }

    @Override
    public void repaymentAmount(String repaymentAmount) {
        Log.e("TAG", "repaymentAmount: " + repaymentAmount);
        try {
            if (!TextUtils.isEmpty(repaymentAmount) && !TextUtils.isEmpty(payAmount) && DecimalUtils.compare(repaymentAmount) && DecimalUtils.compare(payAmount)
                    && Double.parseDouble(payAmount) == Double.parseDouble(repaymentAmount)) {
                showCustomDialog("提示", "系统检测到近期有 1 笔相同金额的还款记录，请确认是否需要再次支付 ", "确认", "取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    payType();
                }, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });
            } else {
                payType();
            }
        } catch (Exception e) {
            payType();
        }

    }

    @Override
    public void repaymentAmountErr() {
        payType();
    }

    /**
     * 还款接口请求
     */
    private void payType() {
        if ("SPECIAL_WALLET".equals(mReleaseType)) {
            if (mCheckBox_bank.isChecked()) {//银行卡
                Map<String, Object> map = new HashMap<>();
                presenter.findSignBankList(map, false, false);
            }

            if (mCheckBox_ts_ye.isChecked()) {//特殊余额
                setpass();
            }
        } else {
            presenter.isExcuteOldPayLogic();
        }
    }

    /**
     * 处理 支付宝H5支付
     */
    private void payAliPayH5(String url) {
        H5PayActivity.jumpTo(this, url);
    }

    /**
     * 支付
     */
    private void payAliPayPA(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);

    }

    @Override
    public void payLaunch(RechargeResult paysResults) {
        this.paysResults = paysResults;
        orderNumber = paysResults.getPayNumber();
        if ("SPECIAL_WALLET".equals(mReleaseType)) {
            launchRepaymentDetailActivity();
        } else {
            if (mCheckBox_ye.isChecked() && !mCheckBox_wx.isChecked() && !mCheckBox_alipay.isChecked()) {
                launchRepaymentDetailActivity();
            } else {
                handlePaymentLogic(paysResults);
            }
        }
    }

    @Override
    public void hasPendingAudit() {
        //此处还未支付直接往下走
        if (DecimalUtils.subtract(inputAmount, payAmount).doubleValue() == 0 &&
                (DecimalUtils.subtract(inputAmount, DecimalUtils.add(specialAmount, discountAmount).toString()).doubleValue() > 0)) {
            wechatMiniPayment(getPayOrder(DecimalUtils.subtract(inputAmount, specialAmount).toString(), balanceAmount));
        } else {
            wechatMiniPayment(getPayOrder(inputAmount, balanceAmount));
        }
    }

    private void launchRepaymentDetailActivity() {
        Intent intent = new Intent(this, RepaymentDetailActivity.class);
        startActivity(intent);
        finish();
    }

    private void handlePaymentLogic(RechargeResult paysResults) {
        if (mCheckBox_wx.isChecked()) {
            handleWeChatPayLogic(paysResults);
        } else {
            handleOtherPaymentLogic(paysResults);
        }
    }

    /**
     * Only "syb" launches the mini program. Unlike resultPayBalances, a conversion failure here is
     * rethrown unchecked.
     */
    private void handleWeChatPayLogic(RechargeResult paysResults) {
        if ("syb".equals(excuteTempPayLogic)) {
            try {
                if (paysResults.getSybPayminiappResultVo() != null) {
                    wechatMiniPayment(JsonUtils.Obj2Map(paysResults.getSybPayminiappResultVo()));
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * "eyPay" and "lcsw" prefer the nested getEyPay code URL and fall back to the top-level one.
     * "eyPay" opens in the in-app H5 screen and "lcsw" in an external app. Unknown channels use
     * the Alipay mini program link.
     */
    private void handleOtherPaymentLogic(RechargeResult paysResults) {
        if (isChinaMerchantsBank(excuteTempPayLogic)) {
            if (paysResults.getCmbUpgradePayResult() != null) {
                payAliPay(JSON.toJSONString(paysResults.getCmbUpgradePayResult()));
            }
        } else if (isChinaUnionPay(excuteTempPayLogic)) {
            if (paysResults.getAppPayRequest() != null) {
                payAliPay(JSON.toJSONString(paysResults.getAppPayRequest()));
            }
        } else if (isPingAnBank(excuteTempPayLogic)) {
            if (paysResults.getAppPayRequest() != null) {
                payAliPayPA(paysResults.getAppPayRequest().launchPayUrl);
            }
        } else if (isEYPay(excuteTempPayLogic)) {
            if (paysResults != null) {
                if (paysResults.getEyPay() != null && !TextUtils.isEmpty(paysResults.getEyPay().getCodeUrl())) {
                    payAliPayH5(paysResults.getEyPay().getCodeUrl());
                } else if (!TextUtils.isEmpty(paysResults.getCodeUrl())) {
                    payAliPayH5(paysResults.getCodeUrl());
                }
            }
        } else if (isLCPay(excuteTempPayLogic)) {
            if (paysResults != null) {
                if (paysResults.getEyPay() != null && !TextUtils.isEmpty(paysResults.getEyPay().getCodeUrl())) {
                    payAliPayPA(paysResults.getEyPay().getCodeUrl());
                } else if (!TextUtils.isEmpty(paysResults.getCodeUrl())) {
                    payAliPayPA(paysResults.getCodeUrl());
                }
            }
        } else {
            payAliPaySyb(paysResults.getSybPayminiappResultVo());
        }
    }

    /**
     * Each channel test is an exact, case-sensitive match; a null key matches none of them.
     */
    private boolean isChinaMerchantsBank(String excuteTempPayLogic) {
        return "cmbUpgrade".equals(excuteTempPayLogic);
    }

    private boolean isChinaUnionPay(String excuteTempPayLogic) {
        return "chinaums".equals(excuteTempPayLogic);
    }

    private boolean isPingAnBank(String excuteTempPayLogic) {
        return "pingan".equals(excuteTempPayLogic);
    }

    private boolean isEYPay(String excuteTempPayLogic) {
        return "eyPay".equals(excuteTempPayLogic);
    }

    private boolean isLCPay(String excuteTempPayLogic) {
        return "lcsw".equals(excuteTempPayLogic);
    }

    @Override
    public void resultQueryOrder(Object result) {
        if (result == null) return;
        JSONObject jsonObject = parseJson(result);
        if (jsonObject == null) {
            return;
        }
        if ("YES".equals(jsonObject.getString("query"))) {
            handleYesQuery(jsonObject);
        } else {
            handleOtherQuery(jsonObject);
        }
    }

    /**
     * fastjson converts the presenter result. The cast assumes an object-shaped result and throws
     * ClassCastException for anything else, such as a list.
     */
    private JSONObject parseJson(Object result) {
        return (JSONObject) JSON.toJSON(result);
    }

    private void handleYesQuery(JSONObject jsonObject) {
        // Clears any query still queued, so at most one is pending, then schedules the next query
        // 3 s later while fewer than six have been sent.
        if (mHandler.hasMessages(H5_PAY_FLAG)) {
            mHandler.removeMessages(H5_PAY_FLAG);
        }
        if (payAtom.intValue() >= 6) return;
        sendPayNumber(3000);
    }

    private void handleOtherQuery(JSONObject jsonObject) {
        if ("SUCCESS".equals(jsonObject.getString("orderStatus"))) {
            showMessageAndFinish(jsonObject);
        }
    }

    /**
     * Shows the server's status description, then replaces this screen with the repayment details.
     */
    private void showMessageAndFinish(JSONObject jsonObject) {
        showMessage(jsonObject.getString("orderStatusDesc"));
        startActivity(new Intent(this, RepaymentDetailActivity.class));
        finish();
    }

    /**
     * 显示自定义提示对话框
     */
    public void showCustomDialog(String title, CharSequence message, String positiveText, String
            negativeText, DialogInterface.OnClickListener positiveClickListener, DialogInterface
                                         .OnClickListener negativeClickListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageSpanned(message);
        builder.setTitle(title);
        builder.setPositiveButton(positiveText, positiveClickListener);
        builder.setNegativeButton(negativeText, negativeClickListener);
        builder.create().show();
    }
}
