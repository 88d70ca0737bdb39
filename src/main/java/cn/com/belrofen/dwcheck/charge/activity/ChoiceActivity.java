/*
 * Runs a top-up screen with two modes chosen by the "recharge_type" extra: account recharge
 * through WeChat or Alipay (0), or a special-wallet recharge from a signed bank card. For account
 * recharge, the recharge button asks the presenter for the current channel key, stores it in
 * excuteTempPayLogic, and resultPayBalancesREquest either launches a WeChat mini program directly
 * or calls payBalances, whose reply resultPayBalances routes to an SDK, a browser, an H5 page or
 * the Alipay mini program. For the wallet mode, the signed card list is loaded,
 * VerificationActivity is launched for a result, and that result feeds presenter.specialWallet.
 * Success ends in PaySuccessActivity, reached from a PayResultEvent, the specialWallet reply or
 * mHandler's SDK_PAY_FLAG case. After an external payment, onRestart starts polling the order
 * through mHandler, capped by payAtom.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.bank.NewBankCardAddActivity;
import cn.com.belrofen.dwcheck.bank.VerificationActivity;
import cn.com.belrofen.dwcheck.bank.bean.BankUpdate;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.charge.bean.SpecialWalletBean;
import cn.com.belrofen.dwcheck.charge.contract.ChoiceContract;
import cn.com.belrofen.dwcheck.charge.presenter.ChoicePresenter;
import cn.com.belrofen.dwcheck.pay.activity.H5PayActivity;
import cn.com.belrofen.dwcheck.pay.activity.H5PayDemoActivity;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.PayResultBean;
import cn.com.belrofen.dwcheck.pay.bean.PayResultEvent;
import cn.com.belrofen.dwcheck.pay.bean.PaysResult;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.pay.utils.AuthResult;
import cn.com.belrofen.dwcheck.pay.utils.PayZfbResult;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.JsonUtils;
import cn.com.belrofen.dwcheck.utils.RegexUtils;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;
import cn.com.belrofen.dwcheck.view.dialog.PayTypeBaseDialog;
import cn.com.belrofen.dwcheck.view.dialog.PopupMarginUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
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
 * Implements the presenter's View contract, so the presenter's network replies come back through
 * the overridden result methods below.
 */
public class ChoiceActivity extends BaseActivity<ChoicePresenter> implements ChoiceContract.View<ApiResponse> {
    private final static String TAG = "ChoiceActivity";
    /**
     * Sent as "sourceType" in every payment request map built by resultPayBalancesREquest.
     */
    private static String TYPE_PAY_SOURCE = "ANDROID";
    private String isPayMode = "current";
    /**
     * Index into mPaymentMethodList of the selected method; in account mode index 0 is WeChat and
     * 1 is Alipay, following the order initBankCard adds them, and resultPayBalancesREquest and
     * resultPayBalances branch on payMode == 0.
     */
    private int payMode;
    /**
     * Raw amount text, captured only when the recharge button is clicked; reused in payment maps,
     * VerificationActivity extras, the specialWallet body and the success screen.
     */
    private String price;
    /**
     * Masked card number of the selected entry, passed on to VerificationActivity.
     */
    private String cardNum;
    /**
     * Display label of the chosen channel, set only in resultPayBalancesREquest (account mode) and
     * forwarded to PaySuccessActivity.
     */
    private String payType;
    /**
     * Message codes for mHandler; each one selects a case in handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private static final int H5_PAY_FLAG = 3;
    @BindView(R.id.mTextView_recharge)
    TextView mTextView_recharge;
    @BindView(R.id.et_cz_right)
    EditText et_cz_right;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.img_pay_type)
    ImageView img_pay_type;
    /**
     * In account mode it holds two fixed entries; in wallet mode each findSignBankList reply
     * replaces it with the server list, which may be empty.
     */
    private List<MyBankBean> mPaymentMethodList;
    /**
     * In account mode it is built on the first tap and reused afterwards; in wallet mode
     * showBankCardDialog replaces it on every tap.
     */
    private PayTypeBaseDialog payTypeBaseDialog;
    private int selectionStart;
    private int selectionEnd;
    /**
     * 0 means account recharge; any other value takes the wallet branches, while goAddBankCard
     * acts only when the value is exactly 1.
     */
    private int topUpType = 0;
    private PaysResult paysResult;
    /**
     * Last payBalances reply; setPayResultEvent prefers its pay number over the one carried by the
     * event.
     */
    private RechargeResult paysResults;
    /**
     * Lets goAddBankCard skip the add-card redirect once, so an empty list on the first load only
     * shows the "add card" label instead of opening the add-card screen.
     */
    private boolean firstEntry = true;

    /**
     * Channel key from isExcuteOldPayLogic, null until that reply arrives; compared against
     * "lcsw", "eyPay", "cmbUpgrade", "chinaums", "pingan" and "syb".
     */
    private String excuteTempPayLogic;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return topUpType == 0 ? "账户充值" : "特殊钱包充值";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice;
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (this.topUpType == 0) {
            payAtom.set(0);
            sendPayNumber(200);
        }
    }

    /**
     * Pay number from the Alipay branch of resultPayBalances or from payAliPayH5Activity; the
     * polling queries it and it is posted in the success event.
     */
    String orderNumber;

    /**
     * Schedules one H5_PAY_FLAG message carrying a query map; if no orderNumber is known, nothing
     * is scheduled and polling never starts.
     */
    private void sendPayNumber(long mills) {
        if (!TextUtils.isEmpty(this.orderNumber)) {
            Map<String, Object> p = new HashMap<>();
            p.put("balanceNumber", orderNumber);
            // Carries the current time in milliseconds as a string.
            p.put("_t", System.currentTimeMillis() + "");
            Message msg = mHandler.obtainMessage();
            msg.obj = p;
            msg.what = H5_PAY_FLAG;
            mHandler.sendMessageDelayed(msg, mills);
        }
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(ChoiceActivity.this)) {
            EventBus.getDefault().register(ChoiceActivity.this);
        }
        // Must be read before initBankCard, which branches on it.
        topUpType = getIntent().getIntExtra("recharge_type", 0);
        setTitleBar(topUpType == 0 ? "账户充值" : "特殊钱包充值");
        initBankCard();
        // Runs only when price already holds text; price is otherwise assigned only in the
        // recharge click.
        if (!TextUtils.isEmpty(price)) {
            Map<String, String> map = new HashMap<>();
            map.put("money", price);
            presenter.queryRebate(map);
        }
        et_cz_right.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                handleTextChange(s);
            }
        });
    }

    /**
     * At most one correction runs per pass, with the decimal check first. Deleting from the
     * Editable and calling setText both re-enter this watcher, so the text is checked again until
     * a pass changes nothing; the cursor then ends up at the end of the text.
     */
    private void handleTextChange(Editable s) {
        String sVal = s.toString();
        int start = et_cz_right.getSelectionStart();
        int end = et_cz_right.getSelectionEnd();
        boolean isModified = false;
        if (processDecimalPlaces(sVal, start, end)) {
            isModified = true;
        } else if (processLeadingZeros(sVal, start, end)) {
            isModified = true;
        }
        if (isModified) {
            et_cz_right.setText(s);
            et_cz_right.setSelection(s.length());
        }
        updateTextAppearance(sVal);
    }

    /**
     * When non-empty text fails RegexUtils.isOnlyPointNumber, the character before the cursor is
     * removed; for a six-character string with the cursor at 6 the range is 5..6, and with the
     * cursor at 0 the max() calls turn it into 0..1, removing the first character.
     */
    private boolean processDecimalPlaces(String sVal, int start, int end) {
        if (!TextUtils.isEmpty(sVal) && !RegexUtils.isOnlyPointNumber(sVal)) {
            et_cz_right.getText().delete(Math.max(start - 1, 0), Math.max(end, 1));
            return true;
        }
        return false;
    }

    /**
     * Reached only when the decimal check passed; it uses the same deletion range whenever
     * RegexUtils.isFirstZeroNumber matches.
     */
    private boolean processLeadingZeros(String sVal, int start, int end) {
        if (!TextUtils.isEmpty(sVal) && RegexUtils.isFirstZeroNumber(sVal)) {
            et_cz_right.getText().delete(Math.max(start - 1, 0), Math.max(end, 1));
            return true;
        }
        return false;
    }

    /**
     * Empty text gets size 14 (sp) and the first button background. Non-empty text gets size 24,
     * and the second background only when the value parses above zero, so "0" or an unparsable
     * value leaves the background as it was.
     */
    private void updateTextAppearance(String sVal) {
        if (TextUtils.isEmpty(sVal)) {
            et_cz_right.setTextSize(14);
            mTextView_recharge.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_radius40_5017b970));
        } else {
            et_cz_right.setTextSize(24);
            try {
                if (Double.parseDouble(sVal) > 0) {
                    mTextView_recharge.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_radius40_17b970));
                }
            } catch (NumberFormatException ignored) {
            }
        }
    }

    /**
     * In account mode a fixed list is built with WeChat preselected at index 0. In wallet mode the
     * presenter is asked for the signed cards without a dialog and without refresh, and the reply
     * arrives in findSignBankList.
     */
    private void initBankCard() {
        if (topUpType == 0) {
            mPaymentMethodList = new ArrayList<>();
            MyBankBean wechat = new MyBankBean(R.drawable.ic_wechat, "微信支付", true);
            mPaymentMethodList.add(wechat);
            MyBankBean pay = new MyBankBean(R.mipmap.pay_pay, "支付宝支付", false);
            mPaymentMethodList.add(pay);
            selectBankCard(0);
        } else {
            presenter.findSignBankList(new HashMap<>(), false, false);
        }
    }

    /**
     * When show is true the last entry is chosen; otherwise the previous payMode is kept but
     * clamped to the list, e.g. payMode 3 with two entries becomes 1.
     */
    private void selectModePayment(boolean show) {
        if (mPaymentMethodList.isEmpty()) {
            selectBankCard();
        } else {
            // 刷新时选中列表最后一个
            payMode = show ? mPaymentMethodList.size() - 1 : payMode;
            payMode = Math.min(payMode, mPaymentMethodList.size() - 1);
            mPaymentMethodList.get(payMode).setSelected(true);
            selectBankCard(payMode);
        }
    }

    /**
     * The label becomes "issuer (last four)", e.g. a masked number ending in 1234 gives "issuer
     * (1234)"; an empty number or one shorter than four characters shows the issuer name alone.
     * The icon is shown only in account mode.
     */
    private void selectBankCard(int position) {
        if (mPaymentMethodList.isEmpty()) {
            selectBankCard();
        } else {
            // 特殊钱包充值，增加对null数据判断。
            cardNum = mPaymentMethodList.get(position).getMaskedCardNo();
            if (!TextUtils.isEmpty(cardNum) && cardNum.length() >= 4) {
                String lastFour = cardNum.substring(cardNum.length() - 4);
                tv_pay_type.setText(String.format("%s (%s)", mPaymentMethodList.get(position).getIssHeadName(), lastFour));
            } else {
                tv_pay_type.setText(String.format("%s", mPaymentMethodList.get(position).getIssHeadName()));
            }
            //银行图标
            if (topUpType == 0) {
                img_pay_type.setImageResource(mPaymentMethodList.get(position).getDrawableRes());
                img_pay_type.setVisibility(View.VISIBLE);
            } else {
                img_pay_type.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fallback shown whenever the list is empty, prompting the user to add a card.
     */
    private void selectBankCard() {
        tv_pay_type.setText("添加银行卡");
        img_pay_type.setImageResource(R.drawable.ic_add_bank_card);
    }

    @OnClick({R.id.ll_cz, R.id.mTextView_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cz:
                // In wallet mode the card list is fetched again with showPayTypeDialog true, so
                // the dialog is built from fresh data in findSignBankList.
                if (topUpType == 0) {
                    if (payTypeBaseDialog == null) {
                        showBankCardDialog();
                    } else {
                        payTypeBaseDialog.show();
                    }
                } else {
                    presenter.findSignBankList(new HashMap<>(), true, false);
                }
                break;
            case R.id.mTextView_recharge:
                InputMethodUtil.hideKeyboard(this);
                price = et_cz_right.getText().toString();
                // The || short-circuits, so parseDouble runs only after isNumeric has accepted the
                // text; empty, non-numeric or non-positive amounts stop here.
                if (TextUtils.isEmpty(price) || !RegexUtils.isNumeric(price) || Double.parseDouble(price) <= 0) {
                    Toast.makeText(context, "请输入正确金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 账户充值
                if (topUpType == 0) {
                    // 获取当前 是否有临时充值渠道
                    presenter.isExcuteOldPayLogic();
                } else {
                    // 钱包充值，未选择卡时，跳转绑卡界面
                    if (goAddBankCard()) {
                        return;
                    }
                    // The reply from VerificationActivity is handled by mActivityLauncher.
                    Intent intent = getIntent1();
                    mActivityLauncher.launch(intent);
                }
                break;
        }
    }


    /**
     * Builds a new dialog from the current list each time it is called. A selection in the dialog
     * updates payMode and the label, and the dialog is pinned to the bottom of the window.
     */
    private void showBankCardDialog() {
        payTypeBaseDialog = new PayTypeBaseDialog(this, topUpType, mPaymentMethodList);
        payTypeBaseDialog.setUiBeforShow();
        payTypeBaseDialog.show();
        payTypeBaseDialog.initView();

        payTypeBaseDialog.setCustomClickListener(new CustomClickListener() {
            @Override
            public void onClick(int integer) {
                payMode = integer;
                selectBankCard(integer);
            }
        });
        PopupMarginUtil.winMargin(payTypeBaseDialog, Gravity.BOTTOM);
    }

    /**
     * Returns true and opens the add-card screen only in wallet mode (type 1) with no cards, and
     * not on the first call. For example, the first empty reply returns false and clears
     * firstEntry, so the next recharge tap with an empty list opens NewBankCardAddActivity.
     */
    private boolean goAddBankCard() {
        if (topUpType == 1 && (mPaymentMethodList == null || mPaymentMethodList.isEmpty()) && !firstEntry) {
            selectBankCard();
            startActivity(new Intent(this, NewBankCardAddActivity.class));
            return true;
        }
        firstEntry = false;
        return false;
    }

    /**
     * signOrderContractNo is added only when payMode is a valid index in the list, so an empty or
     * shorter list leaves it out.
     */
    private Intent getIntent1() {
        Intent intent = new Intent(this, VerificationActivity.class);
        intent.putExtra("cardNum", cardNum);
        intent.putExtra("price", price);
        intent.putExtra("paySource", "RECHARGE");
        if (mPaymentMethodList != null && !mPaymentMethodList.isEmpty() && mPaymentMethodList.size() > payMode) {
            intent.putExtra("signOrderContractNo", mPaymentMethodList.get(payMode).getSignOrderContractNo());
        }
        return intent;
    }

    /**
     * Runs only in account mode. WeChat with any of the five listed channel keys launches the mini
     * program straight from a locally built map, with no payBalances call; every other WeChat
     * channel, and every Alipay payment, goes through presenter.payBalances. The WeChat map holds
     * Object values because wechatMiniPayment adds "payChannel" to it.
     */
    private void resultPayBalancesREquest() {
        // 账户充值
        if (topUpType == 0) {
            if (payMode == 0) {
                payType = "微信支付";
                if ("lcsw".equals(excuteTempPayLogic) || "eyPay".equals(excuteTempPayLogic) || "cmbUpgrade".equals(excuteTempPayLogic) || "chinaums".equals(excuteTempPayLogic) || "pingan".equals(excuteTempPayLogic)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("payAmount", price);
                    map.put("payType", "WECHAT");
                    map.put("sourceType", TYPE_PAY_SOURCE);
                    map.put("routeType", "balance");
                    map.put("shopId", BaseApplication.getKV().getString("shopId", null));
                    wechatMiniPayment(map);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("payAmount", price);
                    map.put("payType", "WECHAT");
                    map.put("sourceType", TYPE_PAY_SOURCE);
                    map.put("routeType", "balance");
                    map.put("shopId", BaseApplication.getKV().getString("shopId", null));
                    presenter.payBalances(map);
                }
            } else {
                payType = "支付宝支付";
                Map<String, String> map = new HashMap<>();
                map.put("payAmount", price);
                map.put("payType", "ALIPAY");
                map.put("sourceType", TYPE_PAY_SOURCE);
                map.put("routeType", "balance");
                map.put("shopId", BaseApplication.getKV().getString("shopId", null));
                presenter.payBalances(map);
            }
        }
    }

    @Override
    public void isExcuteOldPayLogic(OldPayLogicBean oldPayLogicBean) {
        // The channel must be stored before dispatching, because both resultPayBalancesREquest and
        // the later resultPayBalances read it.
        excuteTempPayLogic = oldPayLogicBean.getExcuteTempPayLogic();
        resultPayBalancesREquest();
    }

    @Override
    public void resultPayBalance(PaysResult result) {

    }

    @Override
    public void resultPayOrder(PayResultBean result) {

    }

    @Override
    public void resultPaySuccessObj(Object result) {

    }

    /**
     * A "query" value of "YES" means the order is still pending: any queued poll is dropped and
     * the next one is scheduled 3000 ms later, unless six queries have already run. Otherwise, a
     * "SUCCESS" status shows the description and posts PayResultEvent(0, orderNumber), which this
     * activity's own setPayResultEvent receives; any other status ends polling without a message.
     */
    @Override
    public void resultQueryOrder(Object result) {
        if (result == null) {
            return;
        }
        JSONObject jsonObject = (JSONObject) JSON.toJSON(result);
        //说明需要继续查询
        String aDefault = jsonObject.getString("query");
        String orderStatus = jsonObject.getString("orderStatus");
        if (aDefault.equals("YES")) {
            //是否有重复请求，如果有移除。。
            if (mHandler.hasMessages(H5_PAY_FLAG)) {
                mHandler.removeMessages(H5_PAY_FLAG);
            }
            if (payAtom.intValue() >= 6) {
                return;
            }
            sendPayNumber(3000);
        } else {
            //成功了
            if (orderStatus.equals("SUCCESS")) {
                showMessage(jsonObject.getString("orderStatusDesc"));
                EventBus.getDefault().post(new PayResultEvent(0, orderNumber));
            }
        }
    }

    @Override
    public void findSignBankList(List<MyBankBean> result, boolean showPayTypeDialog, boolean refresh) {
        mPaymentMethodList = new ArrayList<>();
        if (result != null && !result.isEmpty()) {
            mPaymentMethodList = result;
        }
        // 钱包充值（特殊钱包充值）
        if (goAddBankCard()) {
            return;
        }
        selectModePayment(refresh);
        if (showPayTypeDialog) {
            showBankCardDialog();
        }
    }

    @Override
    public void specialWallet(SpecialWalletBean result) {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("payType", tv_pay_type.getText().toString());
        intent.putExtra("merOrderId", result.getMerOrderId());
        startActivity(intent);
        finish();
    }

    @Override
    public void resultPayBalances(RechargeResult rechargeResult) {
        paysResults = rechargeResult;
        if (topUpType == 0) {
            if (payMode == 0) {
                //这里区分小程序或app支付
                if ("syb".equals(excuteTempPayLogic)) {
                    try {
                        if (paysResults.getSybPayminiappResultVo() != null) {
                            wechatMiniPayment(JsonUtils.Obj2Map(paysResults.getSybPayminiappResultVo()));
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else if ("chinaums".equals(excuteTempPayLogic)) {
                } else if ("pingan".equals(excuteTempPayLogic)) {
                }
            } else {
                // Set before leaving the app so that the onRestart polling has a number to query
                // on return.
                orderNumber = rechargeResult.getPayNumber();

                if ("cmbUpgrade".equals(excuteTempPayLogic)) {
                    if (paysResults.getCmbUpgradePayResult() != null) {
                        payAliPay(JSON.toJSONString(paysResults.getCmbUpgradePayResult()));
                    }
                } else if ("chinaums".equals(excuteTempPayLogic)) {
                    //银联支付
                    if (paysResults.getAppPayRequest() != null) {
                        payAliPay(JSON.toJSONString(paysResults.getAppPayRequest()));
                    }
                } else if ("pingan".equals(excuteTempPayLogic)) {
                    payAliPayPA(paysResults.getAppPayRequest().launchPayUrl);
                } else if ("eyPay".equals(excuteTempPayLogic)) {
                    payAliPayH5(paysResults.getCodeUrl());
                } else if ("lcsw".equals(excuteTempPayLogic)) {
                    payAliPayPA(paysResults.getCodeUrl());
                } else {
                    payAliPaySyb(paysResults.getSybPayminiappResultVo());
                }
            }
        }

    }

    private void payAliPayH5(String codeUrl) {
        H5PayActivity.jumpTo(this, codeUrl);
    }


    /**
     * Hands the payment URL to whatever app handles ACTION_VIEW for it.
     */
    private void payAliPayPA(String codeUrl) {
        // 在浏览器中打开支付链接
        Intent intent1 = new Intent();
        intent1.setAction(android.content.Intent.ACTION_VIEW);
        //设置要跳转到的链接
        Uri content_url = Uri.parse(codeUrl);
        intent1.setData(content_url);
        startActivity(intent1);
    }

    private void payAliPay(String scuessSignature) {
        UnifyPayRequest request = new UnifyPayRequest();
        // 02 为支付宝小程序的标识
        request.payChannel = "02";
        // 返回的scuessSignature
        request.payData = scuessSignature;
        // 调佣支付SDK加起支付，传入的参数分别为当前页面的activity和支付请求参数对象
        UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    /**
     * The JSON is encoded into "payinfo=…" and then the whole string is encoded again, because it
     * travels as the value of the outer "query" parameter of the alipays URL. The return scheme is
     * built from this app's package name. UTF-8 is always supported in Java, so the catch only
     * wraps the checked exception.
     */
    private void payAliPaySyb(RechargeResult.SybPayminiappResultVo sybPayminiappResultVo) {
        try {
            String bizSceneMessage = "payinfo=" + URLEncoder.encode(com.alibaba.fastjson.JSON.toJSONString(sybPayminiappResultVo), "UTF-8");
            bizSceneMessage = URLEncoder.encode(bizSceneMessage, "UTF-8");
            // 支付宝跳转对应支付页面
            String backSchema = URLEncoder.encode(String.format("weiyeyyt://%s/sdk/backfromalipay?errmsg=结果信息&code=结果码", getPackageName()), "UTF-8");
            String jumpSchemeUrl = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/orderDetail/orderDetail&thirdPartSchema=" + backSchema + "&query=" + bizSceneMessage;
            // 配置跳转intent
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpSchemeUrl));
            startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Records the order number for polling, then opens the H5 demo page.
     */
    private void payAliPayH5Activity(String codeUrl, String number) {
        orderNumber = number;
        H5PayDemoActivity.jumpTo(this, codeUrl);
    }

    @Override
    public void resultqueryRebate(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            BaseApplication.setChargeRebate(amount);
        }
    }

    //调用微信小程序支付
    private void wechatMiniPayment(Map<String, Object> map) {
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Sets an app-wide flag before handing control to WeChat.
        BaseApplication.setIsOrderOrRecharge(true);
        if ("cmbUpgrade".equals(excuteTempPayLogic) || "chinaums".equals(excuteTempPayLogic) || "pingan".equals(excuteTempPayLogic)) {
            req.userName = "gh_YOUR_MINI_PROGRAM_ID_A";// 填小程序原始ID
            map.put("payChannel", excuteTempPayLogic);
            String json = JSON.toJSONString(map);
            ToastUtil.LogUtils.getInstance().e(json);
            req.path = "pages/view/wxPay/paymentTest/index?map=" + json;   // 选填，拉起后的小程序页面路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        } else {
            if ("eyPay".equals(excuteTempPayLogic) || "lcsw".equals(excuteTempPayLogic)) {
                req.userName = "gh_YOUR_MINI_PROGRAM_ID_B";// 填小程序原始ID
                map.put("payChannel", excuteTempPayLogic);
                String json = JSON.toJSONString(map);
                ToastUtil.LogUtils.getInstance().e(json);
                if ("lcsw".equals(excuteTempPayLogic)) {
                    req.path = "pages/lcPay/index?map=" + json;   // 选填，拉起后的小程序页面路径
                } else {
                    req.path = "pages/easyPay/index?map=" + json;   // 选填，拉起后的小程序页面路径
                }
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            } else {
                StringBuffer buffer = new StringBuffer();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    buffer.append(entry.getKey() + "=" + entry.getValue() + "&");
                }
                req.userName = "gh_YOUR_MINI_PROGRAM_ID_C";// 填小程序原始ID
                Log.e("SSS", buffer.substring(0, buffer.length() - 1));
                req.path = "pages/orderDetail/orderDetail?" + (buffer.substring(0, buffer.length() - 1)).toString();   // 选填，拉起后的小程序页面路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            }
        }

        mWxApi.sendReq(req);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPayResultEvent(PayResultEvent mPayResultEvent) {
        if (mPayResultEvent.getmIsFail() == 0) {

            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("price", price);
            intent.putExtra("payType", payType);
            if (paysResults != null) {
                intent.putExtra("orderNumber", paysResults.getPayNumber());
            } else if (!StringUtils.isEmpty(mPayResultEvent.getPayNumber())) {
                intent.putExtra("orderNumber", mPayResultEvent.getPayNumber());
            }
            String from = getIntent().getStringExtra("from");
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("from", from);
                intent.putExtra("isVip", getIntent().getBooleanExtra("isVip", false));
            }
            startActivity(intent);
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBankCardList(BankUpdate update) {
        Log.e(TAG, "refreshBankCardList: ");
        presenter.findSignBankList(new HashMap<>(), false, true);
    }

    /**
     * Runs on the main looper. The SDK cases expect msg.obj to be a Map<String, String>, and
     * H5_PAY_FLAG uses the map built by sendPayNumber.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayZfbResult payResult = new PayZfbResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showS(ChoiceActivity.this, "支付成功");
                        Intent intent = new Intent(ChoiceActivity.this, PaySuccessActivity.class);
                        intent.putExtra("price", price);
                        intent.putExtra("payType", payType);
                        String from = getIntent().getStringExtra("from");
                        if (!TextUtils.isEmpty(from)) {
                            intent.putExtra("from", from);
                            intent.putExtra("isVip", getIntent().getBooleanExtra("isVip", false));
                        }
                        startActivity(intent);
                        //关闭付款页面
                        finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        ToastUtil.showS(ChoiceActivity.this, "支付失败");
                    }
                }
                break;
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.showS(ChoiceActivity.this, "权限成功");
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showS(ChoiceActivity.this, "权限失败");
                    }
                }
                break;
                // The counter is incremented after each query is sent, so after a reset at most
                // six queries run (counts 0 to 5).
                case H5_PAY_FLAG: {
                    // 最多轮询 6 次
                    if (payAtom.intValue() >= 6) {
                        break;
                    }
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    presenter.queryOrder(map);
                    payAtom.incrementAndGet();
                }
                break;
                default:
                    break;
            }
        }
    };
    /**
     * Counts order queries since the last onRestart reset; both handleMessage and resultQueryOrder
     * stop at 6.
     */
    private AtomicInteger payAtom = new AtomicInteger();

    /**
     * Registered during field initialisation, because registerForActivityResult must be called
     * before the activity reaches STARTED. Only result code 1000 with non-null data continues; the
     * body joins the verification extras with the device ID and the entered price.
     */
    private final ActivityResultLauncher<Intent> mActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() != 1000) {
                        return;
                    }
                    if (result.getData() == null) {
                        return;
                    }
                    Map<String, Object> requestBody = new HashMap<>();
                    String signOrderContractNo = result.getData().getStringExtra("signOrderContractNo");
                    String smsVerifyCodeEnc = result.getData().getStringExtra("code");
                    String msgId = result.getData().getStringExtra("msgId");
                    requestBody.put("signOrderContractNo", signOrderContractNo);
                    requestBody.put("smsVerifyCodeEnc", smsVerifyCodeEnc);  // 验证码
                    requestBody.put("msgId", msgId);
                    requestBody.put("deviceId", DvUtils.getAndroidID());
                    requestBody.put("payAmount", price);
                    presenter.specialWallet(requestBody);
                }
            });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    private void isCheck(int isCheck) {
    }

}
