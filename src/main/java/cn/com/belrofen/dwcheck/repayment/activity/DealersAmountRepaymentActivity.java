/*
 * Repayment screen. The launching intent supplies the title, the amount due (orderY), the order
 * numbers, a release type and an overdue flag, and the presenter supplies the wallet balances. The
 * release type picks one of two funding sources: the special wallet when it is SPECIAL_WALLET, and
 * the account balance otherwise. Only that source's row is shown, and it decides the balance
 * check, the payType sent and which presenter call is made. Tapping the pay button checks the due
 * amount against the chosen balance and then sends a payment request; on success,
 * payLaunch(RechargeResult) opens the success screen and closes this one.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.repayment.contract.DealersRepaymentingContract;
import cn.com.belrofen.dwcheck.repayment.presenter.DealerRepaymentingPresenter;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 还款界面
 */
public class DealersAmountRepaymentActivity extends BaseActivity<DealerRepaymentingPresenter> implements DealersRepaymentingContract.View<ApiResponse> {
    String orderNumber;
    @BindView(R.id.mTextView_recharge)
    TextView mTextView_recharge;
    @BindView(R.id.tv_caution)
    TextView tv_caution;//注意点
    @BindView(R.id.tv_balance)
    TextView tv_balance;//账户余额
    @BindView(R.id.tv_ts_balance)
    TextView tv_ts_balance;//特殊钱包余额
    @BindView(R.id.mCheckBox_ts_ye)
    CheckBox mCheckBox_ts_ye;//特殊钱包余额勾选框
    @BindView(R.id.mCheckBox_ye)
    CheckBox mCheckBox_ye;//余额勾选框
    @BindView(R.id.mRelativeLayout_ts_ye)
    RelativeLayout mRelativeLayout_ts_ye;
    @BindView(R.id.mRelativeLayout_ye)
    RelativeLayout mRelativeLayout_ye;
    @BindView(R.id.tv_amount)
    TextView tv_amount;//还款金额
    @BindView(R.id.tv_desc)
    TextView tv_desc;//描述
    private ArrayList<String> orderY;
    private ArrayList<String> orderNumberList;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Filled by the balance() callback, together with specialWalletBalance; both are null until it
     * arrives.
     */
    private String balanceAmount;//账户余额
    private String specialWalletBalance;//特殊钱包余额
    private String maxRepayment;
    /**
     * Copied from the intent's type extra, defaulting to 1. Only the value 2 makes the payment
     * request carry the order number list.
     */
    private int isPayBalance = 0;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    private static String TYPE_PAY_SOURCE = "ANDROID";
    /**
     * Amount to repay. It comes first from the intent and may later be replaced by
     * infoIncAccountPeriod. It is the value that is shown, paid and passed to the success screen.
     */
    private String overdue_balance;
    private String payType;//支付方式
    private boolean isOverdue;//是否逾期
    private String mReleaseType;

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public String getTitleName() {
        // Returns whatever the title view currently shows, so the result depends on initData and
        // initReleaseType having set it.
        return titleTv.getText().toString();
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealers_amount_repayment;
    }

    @Override
    protected void initData() {
        titleTv.setText(getIntent().getStringExtra("title"));
        isPayBalance = getIntent().getIntExtra("type", 1);
        orderNumberList = getIntent().getStringArrayListExtra("orderIDs");//还款的订单号
        overdue_balance = getIntent().getStringExtra("orderY");//还款的金额
        mReleaseType = getIntent().getStringExtra("ReleaseType");
        // fromHtml renders the font tag, so the sentence about a real-name bank card appears in
        // red.
        tv_caution.setText(Html.fromHtml(String.format("药监局规定，采购药品中如<font color='#FF303A'>含有特殊管控药品，需实名认证法人或企业负责人银行卡</font>后进行支付。")));

        // Balances arrive later through balance(); until then both balance fields stay null.
        presenter.balance();//显示剩余额度

        // An empty or missing amount is displayed as 0.00, while overdue_balance itself keeps the
        // received value.
        tv_amount.setText(StringUtils.isEmpty(overdue_balance)?"0.00":overdue_balance);
        initReleaseType();
    }

    private void initReleaseType() {
        /**
         * 特殊钱包：mReleaseType为SPECIAL_WALLET
         * 账户余额：其他情况
         */
        isOverdue = getIntent().getBooleanExtra("isOverdue", false);
        // Runs after the title was set from the intent, so the overdue flag overrides that title.
        if (isOverdue) {
            titleTv.setText("逾期还款");
        } else {
            titleTv.setText("还款");
        }

        // Any value other than SPECIAL_WALLET, including null, takes the account balance path.
        if (!StringUtils.isEmpty(mReleaseType) && mReleaseType.equals("SPECIAL_WALLET")) {
            tv_desc.setText(isOverdue ? "特殊商品逾期金额" : "特殊商品应还金额");
            setSpecialOrNormalVisibility(true);
        } else {
            tv_desc.setText(isOverdue ? "逾期金额" : "应还金额");
            setSpecialOrNormalVisibility(false);
        }
    }

    /**
     * Exactly one of the two balance rows is visible.
     */
    private void setSpecialOrNormalVisibility(boolean isSpecial) {
        mRelativeLayout_ye.setVisibility(isSpecial ? View.GONE : View.VISIBLE);
        mRelativeLayout_ts_ye.setVisibility(isSpecial ? View.VISIBLE : View.GONE);
    }
    @OnClick({R.id.back_rl, R.id.mRelativeLayout_ts_ye, R.id.mRelativeLayout_ye, R.id.mTextView_recharge})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_rl) {
            finish();
        } else if (id == R.id.mRelativeLayout_ts_ye) {
            handleTsYeLayoutClick();
        } else if (id == R.id.mRelativeLayout_ye) {
            handleYeLayoutClick();
        } else if (id == R.id.mTextView_recharge) {
            handleRechargeClick();
        }
    }

    private void handleTsYeLayoutClick() {
        // Tapping the row toggles its checkbox, and the pay button follows the new state, so
        // unchecking disables payment.
        mCheckBox_ts_ye.setChecked(!mCheckBox_ts_ye.isChecked());
        mTextView_recharge.setEnabled(mCheckBox_ts_ye.isChecked());
    }

    private void handleYeLayoutClick() {
        mCheckBox_ye.setChecked(!mCheckBox_ye.isChecked());
        mTextView_recharge.setEnabled(mCheckBox_ye.isChecked());
    }

    private void handleRechargeClick() {
        // When DecimalUtils.compare returns true for the due amount against the chosen balance, a
        // shortage toast is shown and no request is sent.
        if("SPECIAL_WALLET".equals(mReleaseType)){
            if(DecimalUtils.compare(overdue_balance,specialWalletBalance)){
                ToastUtils.showShort("特殊钱包余额不足，请充值");
                return;
            }
        }else{
            if(DecimalUtils.compare(overdue_balance,balanceAmount)){
                ToastUtils.showShort("账户余额不足，请充值");
                return;
            }
        }
        //余额够用直接去支付
        payLaunch(isPayBalance);
    }

    private void payLaunch(int isPayBalance) {
        Map<String, Object> map = new HashMap<>();
        // The amount is sent as the string held in overdue_balance, with no reformatting.
        map.put("payAmount", overdue_balance);//支付金额
        if("SPECIAL_WALLET".equals(mReleaseType)){
            map.put("payType", "SPECIAL_WALLET");//支付方式选择特殊钱包
        }else{
            map.put("payType", "BALANCE");//支付方式选择余额
        }

        map.put("sourceType", TYPE_PAY_SOURCE);//支付来源
        map.put("routeType", "accountRepayment");//支付类型
        // The shop id is read from the key-value store; if none is stored, null is put into the
        // request.
        map.put("shopId", BaseApplication.getKV().getString("shopId", null));
        if (isPayBalance == 2) {
            map.put("orderNumberList", orderNumberList);
        }

        // The special wallet path calls payLaunchPC, and every other release type calls payLaunch.
        if("SPECIAL_WALLET".equals(mReleaseType)){
            presenter.payLaunchPC(map);
        }else{
            presenter.payLaunch(map);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void payLaunch(RechargeResult rechargeResult) {
            // The result object is not read. The success screen receives the due amount as orderY,
            // and this activity finishes, so back does not return to it.
            Intent intent = new Intent(this, DealerPayStateActivity.class);
            intent.putExtra("orderY", overdue_balance);
            startActivity(intent);
            finish();

    }

    @Override
    public void balance(BalanceDataBean balanceDataBean) {
        // A null response leaves both balances, their labels and the controls unchanged.
        if (balanceDataBean == null) return;
        balanceAmount = balanceDataBean.getBalanceAmount();//账户余额
        specialWalletBalance = balanceDataBean.getSpecialWalletBalance();//特殊钱包余额

          //账户余额(可用:¥balanceAmount)特殊钱包余额(可用:¥specialWalletBalance)
        tv_balance.setText(String.format("账户余额(可用:¥%s)", DecimalUtils.formatToNumber(balanceDataBean.getBalanceAmount())));
        tv_ts_balance.setText(String.format("特殊钱包余额(可用:¥%s)", DecimalUtils.formatToNumber(balanceDataBean.getSpecialWalletBalance())));

        if("SPECIAL_WALLET".equals(mReleaseType)){
            // One single-argument DecimalUtils.compare result decides three things at once:
            // whether the checkbox is usable, whether it starts checked, and whether the pay
            // button is enabled.
            mCheckBox_ts_ye.setEnabled(DecimalUtils.compare(balanceDataBean.getSpecialWalletBalance()));
            //余额足够使用时默认勾选
            mCheckBox_ts_ye.setChecked(DecimalUtils.compare(balanceDataBean.getSpecialWalletBalance()));
            mTextView_recharge.setEnabled(DecimalUtils.compare(balanceDataBean.getSpecialWalletBalance()));
        }else{
            mCheckBox_ye.setEnabled(DecimalUtils.compare(balanceDataBean.getBalanceAmount()));
            mCheckBox_ye.setChecked(DecimalUtils.compare(balanceDataBean.getBalanceAmount()));
            mTextView_recharge.setEnabled(DecimalUtils.compare(balanceDataBean.getBalanceAmount()));
        }
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean) {
        // Replaces the intent amount with the account period overdue amount, which then becomes
        // the amount that payLaunch sends.
        overdue_balance = infoIncAccountPeriodBean.shopAccountPeriodVo.accountPeriodOverdueAmount;
        tv_amount.setText(StringUtils.isEmpty(overdue_balance)?"0.00":overdue_balance);
    }

}
