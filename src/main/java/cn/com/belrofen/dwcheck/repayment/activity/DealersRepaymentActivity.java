/*
 * Shows a dealer's account-period summary and repayment amounts, and routes the user to the
 * repayment, order, record and all-unpaid screens. On each onResume, netData asks the presenter
 * for period info and for whether special control is enabled. The specialPayVerify callback stores
 * isOpen and only then requests futureBackMoneyinfo, so isOpen is set before the amounts are
 * shown. futureBackMoneyinfo fills in the amounts and sets isRepayment, payAmount and, when isOpen
 * is set, isEnabledSpecial. onViewClicked then reads those flags to choose the target screen and
 * the ReleaseType extra.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.repayment.bean.RepayBean;
import cn.com.belrofen.dwcheck.repayment.contract.DealersRepaymentContract;
import cn.com.belrofen.dwcheck.repayment.presenter.DealersRepaymentPresenter;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 经销商还款首页
 */
public class DealersRepaymentActivity extends BaseActivity<DealersRepaymentPresenter> implements DealersRepaymentContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView title_tv;

    //公司名称
    @BindView(R.id.tv_corporation_name)
    TextView tv_corporation_name;

    //账期余额
    @BindView(R.id.amount_payable)
    TextView amount_payable;

    //账期逾期金额
    @BindView(R.id.overdue_amount)
    TextView overdue_amount;

    //已用账期
    @BindView(R.id.order_number)
    TextView order_number;

    //当前账期待还
    @BindView(R.id.current_balance)
    TextView current_balance;

    //全部未还
    @BindView(R.id.tv_all_repayment)
    TextView tv_all_repayment;

    //余额
    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.tv_to_be_aid_detail)
    TextView tv_to_be_aid_detail;

    @BindView(R.id.tv_all_detail)
    TextView tv_all_detail;

    @BindView(R.id.btn_repayment)
    TextView btn_repayment;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.cl_warning)
    ConstraintLayout cl_warning;

    @BindView(R.id.img_drc)
    ImageView img_drc;

    @BindView(R.id.tv_warning_txt)
    TextView tv_warning_txt;

    //特殊管控
    @BindView(R.id.cl_warning_special)
    ConstraintLayout cl_warning_special;

    //特殊管控商品还款数据
    @BindView(R.id.cl_special_repayment)
    ConstraintLayout cl_special_repayment;

    //特殊管控余额
    @BindView(R.id.current_special_balance)
    TextView current_special_balance;

    //查看特殊管控订单
    @BindView(R.id.tv_to_be_aid_detail_special)
    TextView tv_to_be_aid_detail_special;

    @BindView(R.id.btn_special_repayment)
    TextView btn_special_repayment;

    //减免描述
    @BindView(R.id.tv_special_des)
    TextView tv_special_des;

    /**
     * Set by futureBackMoneyinfo when the current-period total passes DecimalUtils.compare, and
     * false until that callback runs; it gates btn_repayment and tv_to_be_aid_detail.
     */
    private boolean isRepayment = false;

    /**
     * Set true in initData and recomputed only in futureBackMoneyinfo while isOpen is true, so
     * with special control off it keeps its earlier value.
     */
    private boolean isEnabledSpecial = false;

    /**
     * Holds the last specialPayVerify result; it chooses which total current_balance shows and
     * which screen the repayment buttons open.
     */
    private boolean isOpen = false;

    //待还金额
    private String payAmount;

    @Override
    protected void injectPresenter() {
        // netData and specialPayVerify both call presenter, so this injection has to happen before
        // onResume.
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "账单还款";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealers_repayment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        title_tv.setText(getTitleName());
        // The special buttons start out usable; only futureBackMoneyinfo, with isOpen true and
        // nothing to repay, turns this off.
        isEnabledSpecial = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the amounts after the user comes back from a
        // repayment or order screen.
        netData();
    }

    private void netData() {
        Map params = new HashMap<>();
        // The current time in milliseconds, as a string, gives each request a different _t value.
        params.put("_t", System.currentTimeMillis() + "");
        // Answered through the infoIncAccountPeriod callback; this request does not depend on the
        // special-control check that follows.
        presenter.infoIncAccountPeriod(params);
        //判断是否支持特殊管控
        presenter.specialPayVerify();
    }

    @OnClick({R.id.back_rl, R.id.tv_record, R.id.btn_repayment, R.id.btn_special_repayment,
            R.id.tv_to_be_aid_detail, R.id.tv_to_be_aid_detail_special, R.id.tv_all_detail})
    public void onViewClicked(View view) {
        // All seven ids in @OnClick arrive here. The repayment and detail cases branch on
        // isRepayment, isEnabledSpecial and isOpen as the callbacks last set them.
        switch (view.getId()) {
            case R.id.back_rl:  //返回
                finish();
                break;
            case R.id.tv_record:  //还款记录
                startActivity(new Intent(this, DealersPaymentRecordsActivity.class));
                break;
            case R.id.btn_repayment: //还款
                {
                    // Before futureBackMoneyinfo has run, isRepayment is still false, so a tap
                    // only shows the toast.
                    if (isRepayment) { //可还款

                        if (isOpen) { //开通特殊管控

                            // With special control open, repayment goes through order selection
                            // with the BALANCE_WALLET release type instead of amount entry.
                            Intent intent = new Intent(this, DealersOrderRepaymentActivity.class);
                            intent.putExtra("shopName", tv_corporation_name.getText());
                            intent.putExtra("shopCode", tv_corporation_name.getText());
                            intent.putExtra("ReleaseType", "BALANCE_WALLET");
                            startActivity(intent);

                        } else {
                            //金额还款
                            Intent intent = new Intent(this, DealersAmountRepaymentActivity.class);
                            // orderY carries payAmount, which is always the full current-period
                            // total, even when current_balance shows the delivery total.
                            intent.putExtra("type", 1);
                            intent.putExtra("title", "账单还款");
                            intent.putExtra("orderY", payAmount);
                            intent.putExtra("ReleaseType", "All");
                            startActivity(intent);

                        }
                    } else {
                        ToastUtils.showShort("暂无可还款的金额");
                    }
                }
                break;
            case R.id.btn_special_repayment: //特殊管控商品还款
                {
                    // If isOpen has never been true, isEnabledSpecial is still true from initData,
                    // so this branch reaches the amount screen with SPECIAL_WALLET.
                    if (isEnabledSpecial) { //可以还款

                        if (isOpen) { //已开通特殊管控
                            Intent intent = new Intent(this, DealersOrderRepaymentActivity.class);
                            intent.putExtra("shopName", tv_corporation_name.getText());
                            intent.putExtra("shopCode", tv_corporation_name.getText());
                            intent.putExtra("ReleaseType", "SPECIAL_WALLET");
                            startActivity(intent);
                        } else {
                            //金额还款
                            Intent intent = new Intent(this, DealersAmountRepaymentActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("title", "账单还款");
                            intent.putExtra("orderY", payAmount);
                            intent.putExtra("ReleaseType", "SPECIAL_WALLET");
                            // Only this path passes isOverdue, and always as false.
                            intent.putExtra("isOverdue", false);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showShort("暂无可还款的金额");
                    }
                }
                break;
            case R.id.tv_to_be_aid_detail:  //查看详情 （非特殊管控）
                {
                    // Both branches open the order list and differ only in ReleaseType:
                    // BALANCE_WALLET with special control, All without.
                    if (isRepayment) {
                        if (isOpen) {
                            Intent intent = new Intent(this, DealersOrderRepaymentActivity.class);
                            intent.putExtra("shopName", tv_corporation_name.getText());
                            intent.putExtra("shopCode", tv_corporation_name.getText());
                            intent.putExtra("ReleaseType", "BALANCE_WALLET");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, DealersOrderRepaymentActivity.class);
                            intent.putExtra("shopName", tv_corporation_name.getText());
                            intent.putExtra("shopCode", tv_corporation_name.getText());
                            intent.putExtra("ReleaseType", "All");
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showShort("暂无可还款的订单");
                    }
                }
                break;
            case R.id.tv_to_be_aid_detail_special:  //查看订单（特殊管控）
                // Unlike the special repayment button, this opens the order list with
                // SPECIAL_WALLET whatever the value of isOpen.
                if (isEnabledSpecial) {
                    Intent intent = new Intent(this, DealersOrderRepaymentActivity.class);
                    intent.putExtra("shopName", tv_corporation_name.getText());
                    intent.putExtra("shopCode", tv_corporation_name.getText());
                    intent.putExtra("ReleaseType", "SPECIAL_WALLET");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无可还款的订单");
                }

                break;
            case R.id.tv_all_detail: //全部未还账单
                {
                    // Opens with no flag check and passes isOpen along, so the next screen gets
                    // the current special-control state.
                    Intent intent = new Intent(this, FullRepaymentDetailsActivity.class);
                    intent.putExtra("shopName", tv_corporation_name.getText());
                    intent.putExtra("isOpen", isOpen);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 经销商账户期数据源
     */
    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean responseData) {
        // Every shopAccountPeriodVo read assumes that object is non-null. An empty overdue amount
        // shows as 0.00, while the other amounts go through DecimalUtils.formatToNumber.
        tv_corporation_name.setText(responseData.shopName);
        overdue_amount.setText(StringUtils.isEmpty(responseData.shopAccountPeriodVo.accountPeriodOverdueAmount) ? "0.00" : responseData.shopAccountPeriodVo.accountPeriodOverdueAmount);
        amount_payable.setText(String.format("%s", DecimalUtils.formatToNumber(responseData.shopAccountPeriodVo.accountPeriodBalance)));
        order_number.setText(String.format("%s", DecimalUtils.formatToNumber(responseData.shopAccountPeriodVo.accountPeriodUsedAmount)));
        tv_balance.setText(DecimalUtils.formatToNumber(responseData.balanceAmount));

    }

    /**
     * Required by the view contract; this screen does nothing with a launch result.
     */
    @Override
    public void payLaunch(RechargeResult responseData) {

    }

    /**
     * Hides both warning panels and loads the discount icon and texts; Html.fromHtml lets the
     * special-goods note show its two halves in different colours.
     */
    private void setNotOverdue() {
        cl_warning.setVisibility(View.GONE);
        cl_warning_special.setVisibility(View.GONE);

        img_drc.setImageResource(R.drawable.ic_discount_repayment);
        tv_warning_txt.setText("账期还款可享受减免 (特殊管控药品与冷链药品不参与减免)");
        tv_special_des.setText(Html.fromHtml("<font color='#333333'>特殊管控药品与冷链商品</font>" +
                "<font color='#ff303a'>不参与减免</font>"));
    }


    /**
     * 经销商还款账户数据源，可还款的金额
     */
    @Override
    public void futureBackMoneyinfo(RepayBean responseData) {
        // The shown total depends on isOpen: true shows getDeliveryFutureBackMoneyAll, false shows
        // getFutureBackMoneyAll.
        current_balance.setText(DecimalUtils.formatToNumber(isOpen?responseData.getDeliveryFutureBackMoneyAll():responseData.getFutureBackMoneyAll()));
        tv_all_repayment.setText(DecimalUtils.formatToNumber(responseData.getAllFutureBackMoneyAll()));

        // Kept for the amount-entry screen, which receives it as orderY.
        payAmount = responseData.getFutureBackMoneyAll();
        // A total that passes DecimalUtils.compare gets the solid background, opaque white text
        // and a visible detail link; any other total gets the muted background and translucent
        // text, and the link is hidden.
        if (DecimalUtils.compare(responseData.getFutureBackMoneyAll())) { //当前账期待还
            btn_repayment.setBackgroundResource(R.drawable.shape_btn_hk_bg);
            btn_repayment.setTextColor(Color.parseColor("#FFFFFFFF"));
            tv_to_be_aid_detail.setVisibility(View.VISIBLE);
            isRepayment = true;
        } else {
            btn_repayment.setBackgroundResource(R.drawable.shape_btn_hk_jz_bg);
            btn_repayment.setTextColor(Color.parseColor("#99FFFFFF"));
            tv_to_be_aid_detail.setVisibility(View.GONE);
            isRepayment = false;
        }

        //全部未还
        if (DecimalUtils.compare(responseData.getAllFutureBackMoneyAll())) {
            // The all-unpaid link shows only when the all-unpaid total passes the same compare
            // test.
            tv_all_detail.setVisibility(View.VISIBLE);
        } else {
            tv_all_detail.setVisibility(View.GONE);
        }


        //是否开启特殊管控
        if (isOpen) {
            // Runs only while special control is open. Otherwise current_special_balance and
            // isEnabledSpecial keep their earlier values, and the whole panel stays hidden by
            // specialPayVerify.
            current_special_balance.setText(DecimalUtils.formatToNumber(responseData.getSpecialDeliveryFutureBackMoneyAll()));
            if (DecimalUtils.compare(responseData.getSpecialDeliveryFutureBackMoneyAll())) { //当前账期待还
                btn_special_repayment.setBackgroundResource(R.drawable.shape_btn_hk_bg);
                btn_special_repayment.setTextColor(Color.parseColor("#FFFFFFFF"));
                tv_to_be_aid_detail_special.setVisibility(View.VISIBLE);
                isEnabledSpecial = true;
            } else {
                btn_special_repayment.setBackgroundResource(R.drawable.shape_btn_hk_jz_bg);
                btn_special_repayment.setTextColor(Color.parseColor("#99FFFFFF"));
                tv_to_be_aid_detail_special.setVisibility(View.GONE);
                isEnabledSpecial = false;
            }
        }
    }

    @Override
    public void specialPayVerify(boolean isOpen) {
        // isOpen is stored before the request below so that futureBackMoneyinfo reads the new
        // value when it runs.
        this.isOpen = isOpen;
        if (isOpen) {
            cl_special_repayment.setVisibility(View.VISIBLE);
        } else {
            cl_special_repayment.setVisibility(View.GONE);
        }

        // The member code is read from the key-value store under SHOP_CODE, and "000000" is used
        // when nothing is stored.
        String memberCode = BaseApplication.getKV().decodeString("SHOP_CODE", "000000");
        presenter.futureBackMoneyinfo(memberCode);
    }
}
