/*
 * Builds the wallet screen: it shows the balance, special-wallet balance, account-period figures
 * and pending repayment totals, and it starts the repayment, recharge and detail screens. On each
 * resume it asks ReleasePresenter for balance, account-period info, the special-pay check and a
 * dictionary status, and the presenter answers through the ReleaseContract.View callbacks below.
 * The specialPayVerify callback stores isOpen and only then requests the total list and the
 * "special" and "normal" pending lists, so those callbacks can read the flag. The callbacks write
 * the amounts, order ids and enable flags into fields that onClick later packs into Intent extras.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceListBean;
import cn.com.belrofen.dwcheck.charge.bean.TopUpStatusBean;
import cn.com.belrofen.dwcheck.charge.contract.ReleaseContract;
import cn.com.belrofen.dwcheck.charge.presenter.ReleasePresenter;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.home.dialog.CustomerDialog;
import cn.com.belrofen.dwcheck.repayment.activity.DealersOrderRepaymentActivity;
import cn.com.belrofen.dwcheck.repayment.activity.FullRepaymentDetailsActivity;
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentActivity;
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentDetailActivity;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;
import cn.com.belrofen.dwcheck.repayment.bean.DealersOrderBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepayBean;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseActivity extends BaseActivity<ReleasePresenter> implements ReleaseContract.View<ApiResponse> {
    /**
     * Set by futureBackMoneyList("normal") or futureBackMoneyinfo whenever they restyle
     * btn_repayment. onClick reads it to choose between opening RepaymentActivity and showing a
     * toast.
     */
    private boolean isEnabled = false;
    private boolean isEnabledSpecial = false;
    /**
     * Raw amount strings exactly as the "normal" and "special" callbacks received them, forwarded
     * as the "payAmount" extra. They are null until the matching callback arrives.
     */
    private String payAmountNormal;
    private String payAmountSpecial;
    /**
     * Taken from getDeliveryFutureBackMoneyAll in allfutureBackMoneyList and sent as "totalMoney"
     * by every repayment and detail Intent, while tv_all_repayment shows getFutureBackMoneyAll
     * instead.
     */
    private String totalMoney;
    private double deductionSpecialAmount; //特殊待还款中可抵扣金额

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.current_balance)
    TextView current_balance;
    @BindView(R.id.current_special_balance)
    TextView current_special_balance;
    @BindView(R.id.mTextView_02)
    LinearLayout mTextView_02;
    @BindView(R.id.mTextView_balance)
    TextView mTextView_balance;
    @BindView(R.id.mTextView_special_balance)
    TextView mTextView_special_balance;
    /**
     * Result of specialPayVerify. It gates the special-wallet figures and buttons, chooses the
     * delivery amount in futureBackMoneyinfo, and chooses the ReleaseType for the pending detail
     * screen.
     */
    private boolean isOpen;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected void initData() {
        setNotOverdue();
    }

    @OnClick({R.id.back_rl, R.id.ll_repayment, R.id.btn_top_up, R.id.ll_account_balance, R.id.btn_repayment,
            R.id.ll_specials_balance, R.id.btn_special_repayment, R.id.tv_to_be_aid_detail, R.id.tv_all_detail, R.id.tv_to_be_aid_detail_special})
    public void onClick(View view) {
        // All cases share one switch scope, so `intent` and `intent2` declared in earlier cases
        // are reassigned by later cases rather than redeclared.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.ll_repayment:
                startActivity(new Intent(ReleaseActivity.this, RepaymentDetailActivity.class));
                break;
            case R.id.ll_specials_balance:
                Intent intent = new Intent(ReleaseActivity.this, BalanceListActivity_v2.class);
                intent.putExtra("ReleaseType", "SPECIAL_WALLET");
                startActivity(intent);
                break;
            // Shares the balance-wallet branch with ll_account_balance and opens the same list
            // screen with ReleaseType "BALANCE_WALLET".
            case R.id.rl_top_up:
            case R.id.ll_account_balance:
                Intent intent2 = new Intent(ReleaseActivity.this, BalanceListActivity_v2.class);
                intent2.putExtra("ReleaseType", "BALANCE_WALLET");
                startActivity(intent2);
                break;
            case R.id.btn_top_up:
                startActivity(new Intent(ReleaseActivity.this, RechargeActivity.class));
                break;
            // Only proceeds when the normal pending amount was marked payable; otherwise it shows
            // a toast that no amount is available to repay. It sends the "normal" order ids with
            // isChangeSmall and isAllOrder set to true and ReleaseType "All".
            case R.id.btn_repayment: //还款
                if (isEnabled) {
                    intent = new Intent(ReleaseActivity.this, RepaymentActivity.class);
                    intent.putExtra("payAmount", payAmountNormal);
                    intent.putExtra("isOverdue", isOverdue);
                    intent.putExtra("totalMoney", totalMoney);
                    intent.putExtra("orderIDs", (Serializable) orderNumber);
                    intent.putExtra("isChangeSmall", true);
                    intent.putExtra("isAllOrder", true);
                    intent.putExtra("deductionSpecialAmount", deductionSpecialAmount);
                    intent.putExtra("ReleaseType", "All");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无可还款的金额");
                }
                break;
            // Mirrors the normal repayment branch but uses payAmountSpecial and orderTSNumber,
            // adds no isChangeSmall or isAllOrder extras, and sends ReleaseType "SPECIAL_WALLET".
            case R.id.btn_special_repayment: //特殊钱包
                if (isEnabledSpecial) {
                    intent = new Intent(ReleaseActivity.this, RepaymentActivity.class);
                    intent.putExtra("payAmount", payAmountSpecial);
                    intent.putExtra("totalMoney", totalMoney);
                    intent.putExtra("isOverdue", isOverdue);
                    intent.putExtra("orderIDs", (Serializable) orderTSNumber);
                    intent.putExtra("deductionSpecialAmount", deductionSpecialAmount);
                    intent.putExtra("ReleaseType", "SPECIAL_WALLET");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无可还款的金额");
                }

                break;
            // Both branches open the same pending-order screen with the same extras except
            // ReleaseType. When the special wallet is open, this view covers only the balance
            // wallet ("BALANCE_WALLET"); otherwise it covers everything ("All").
            case R.id.tv_to_be_aid_detail:
                if (isOpen) {
                    Intent intent1 = new Intent(ReleaseActivity.this, DealersOrderRepaymentActivity.class);
                    intent1.putExtra("shopName", shopName);
                    intent1.putExtra("beFromType", "RELEASE");
                    intent1.putExtra("totalMoney", totalMoney);
                    intent1.putExtra("deductionSpecialAmount", deductionSpecialAmount);
                    intent1.putExtra("ReleaseType", "BALANCE_WALLET");
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(ReleaseActivity.this, DealersOrderRepaymentActivity.class);
                    intent1.putExtra("shopName", shopName);
                    intent1.putExtra("totalMoney", totalMoney);
                    intent1.putExtra("beFromType", "RELEASE");
                    intent1.putExtra("deductionSpecialAmount", deductionSpecialAmount);
                    intent1.putExtra("ReleaseType", "All");
                    startActivity(intent1);
                }
                break;
            case R.id.tv_to_be_aid_detail_special:
                Intent intent1 = new Intent(ReleaseActivity.this, DealersOrderRepaymentActivity.class);
                intent1.putExtra("shopName", shopName);
                intent1.putExtra("totalMoney", totalMoney);
                intent1.putExtra("beFromType", "RELEASE");
                intent1.putExtra("ReleaseType", "SPECIAL_WALLET");
                intent1.putExtra("deductionSpecialAmount", deductionSpecialAmount);
                startActivity(intent1);
                break;
            // Passes isOpen so the full-details screen can apply the same special-wallet split.
            case R.id.tv_all_detail:
                intent2 = new Intent(ReleaseActivity.this, FullRepaymentDetailsActivity.class);
                intent2.putExtra("shopName", shopName);
                intent2.putExtra("isOpen", isOpen);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Both lists start empty in initView and are replaced only when a callback delivers a
     * non-empty order list. An empty or null list from the server therefore leaves the previous
     * ids in place.
     */
    private List<String> orderNumber;
    private List<String> orderTSNumber;

    /**
     * Collects each order's number as a String in list order. An empty input gives an empty list,
     * and a null element or null order number throws.
     */
    public List<String> getAllSelectIds(List<DealersOrderBean> list) {
        List<String> mAllIds = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            mAllIds.add(list.get(i).getOrderNumber().toString());
        }
        return mAllIds;
    }

    private int shopPayType;
    /**
     * Recomputed from the overdue amount in infoIncAccountPeriod and forwarded as the "isOverdue"
     * extra by both repayment buttons.
     */
    private boolean isOverdue = false;

    /**
     * Holds the last non-null top-up status. It starts at 1 and is only written here.
     */
    private int isClose = 1;

    @Override
    public void resultTopUp(TopUpStatusBean topUpStatusBean) {
        if (topUpStatusBean == null) {
            LogUtils.eTag("rechar", "topUpStatusBean is null");
            return;
        }
        LogUtils.dTag("rechar", topUpStatusBean.getStatus());
        Integer status = topUpStatusBean.getStatus();
        if (status != null) {
            isClose = status;
            if (status != 0) {
                presenter.findAffairsByShopId();
            }
        }
    }

    @Override
    public void findAffairsByShopId(List<AffairsBean> lists) {
        if (lists == null || lists.isEmpty()) {
            ToastUtils.showShort("您暂未分配专属客服");
        } else {
            customerDialog = new CustomerDialog(this, lists, false);
            customerDialog.show();
        }
    }

    private CustomerDialog customerDialog;

    @Override
    public void futureBackMoneyList(DealerOderPrentBean dealers, String type) {
        if (type.equals("special")) { //特殊钱包

            if (dealers != null && dealers.getOrderList() != null) {
                if (!dealers.getOrderList().isEmpty()) {
                    this.orderTSNumber = getAllSelectIds(dealers.getOrderList());
                }
            }
            // The special amount is always stored, but its label and button are restyled only when
            // isOpen is true. Otherwise the special section keeps its previous state, and the
            // isEnabledSpecial flag with it.
            payAmountSpecial = dealers.getFutureBackMoneyAll();
            if (isOpen) {
                current_special_balance.setText(DecimalUtils.formatToNumber(dealers.getFutureBackMoneyAll()));
                if (DecimalUtils.compare(dealers.getFutureBackMoneyAll())) {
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
        } else if (type.equals("normal")) { //可开票待还款
            // When DecimalUtils.compare accepts the amount, the button gets the active background
            // and full-opacity text, the detail link is shown and isEnabled becomes true.
            // Otherwise the dimmed style is applied, the link is hidden and repayment is blocked.
            if (dealers != null && dealers.getOrderList() != null) {
                if (!dealers.getOrderList().isEmpty()) {
                    this.orderNumber = getAllSelectIds(dealers.getOrderList());
                }
            }
            // deductionSpecialAmount is written only in this branch, so special-wallet Intents
            // carry whatever value the last "normal" response gave, or 0.0 before one arrives.
            deductionSpecialAmount = dealers.getDeductionSpecialAmount();
            payAmountNormal = dealers.getFutureBackMoneyAll();
            current_balance.setText(DecimalUtils.formatToNumber(dealers.getFutureBackMoneyAll()));
            if (DecimalUtils.compare(dealers.getFutureBackMoneyAll())) {
                btn_repayment.setBackgroundResource(R.drawable.shape_btn_hk_bg);
                btn_repayment.setTextColor(Color.parseColor("#FFFFFFFF"));
                tv_to_be_aid_detail.setVisibility(View.VISIBLE);
                isEnabled = true;
            } else {
                btn_repayment.setBackgroundResource(R.drawable.shape_btn_hk_jz_bg);
                btn_repayment.setTextColor(Color.parseColor("#99FFFFFF"));
                tv_to_be_aid_detail.setVisibility(View.GONE);
                isEnabled = false;
            }
        }
    }

    private String shopName;

    @Override
    public void allfutureBackMoneyList(DealerOderPrentBean dealersOrderPrentBean) {
        tv_all_repayment.setText(DecimalUtils.formatToNumber(dealersOrderPrentBean.getFutureBackMoneyAll()));
        totalMoney = dealersOrderPrentBean.getDeliveryFutureBackMoneyAll();
        if (DecimalUtils.compare(dealersOrderPrentBean.getFutureBackMoneyAll())) {
            tv_all_detail.setVisibility(View.VISIBLE);
        } else {
            tv_all_detail.setVisibility(View.GONE);
        }
    }

    @Override
    public void futureBackMoneyinfo(RepayBean bean) {
        current_balance.setText(DecimalUtils.formatToNumber(isOpen ? bean.getDeliveryFutureBackMoneyAll() : bean.getFutureBackMoneyAll()));
        tv_all_repayment.setText(DecimalUtils.formatToNumber(bean.getAllFutureBackMoneyAll()));
        if (DecimalUtils.compare(isOpen ? bean.getDeliveryFutureBackMoneyAll() : bean.getFutureBackMoneyAll())) {
            btn_repayment.setBackgroundResource(R.drawable.shape_btn_hk_bg);
            btn_repayment.setTextColor(Color.parseColor("#FFFFFFFF"));
            tv_to_be_aid_detail.setVisibility(View.VISIBLE);
            isEnabled = true;
        } else {
            btn_repayment.setBackgroundResource(R.drawable.shape_btn_hk_jz_bg);
            btn_repayment.setTextColor(Color.parseColor("#99FFFFFF"));
            tv_to_be_aid_detail.setVisibility(View.GONE);
            isEnabled = false;
        }

        if (DecimalUtils.compare(bean.getAllFutureBackMoneyAll())) {
            tv_all_detail.setVisibility(View.VISIBLE);
        } else {
            tv_all_detail.setVisibility(View.GONE);
        }

        // As in futureBackMoneyList, the special row is updated only while the special wallet is
        // open.
        if (isOpen) {
            current_special_balance.setText(DecimalUtils.formatToNumber(bean.getSpecialDeliveryFutureBackMoneyAll()));
            if (DecimalUtils.compare(bean.getSpecialDeliveryFutureBackMoneyAll())) {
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
    public void balance(BalanceDataBean dataBean) {
        mTextView_balance.setText(DecimalUtils.formatToNumber(dataBean.getBalanceAmount()));
        mTextView_special_balance.setText(DecimalUtils.formatToNumber(dataBean.getSpecialWalletBalance()));
    }

    @Override
    public void queryBalanceList(BalanceListBean balanceListBean) {
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean accountPeriodBean) {
        if (accountPeriodBean != null && accountPeriodBean.shopAccountPeriodVo != null) {
            this.shopName = accountPeriodBean.shopName;
            shopPayType = accountPeriodBean.shopPayType;
            // Pay types 1 and 3 always show the top-up and repayment sections. Any type other than
            // 1, 2 or 3 leaves their visibility as it was.
            if (shopPayType == 1 || shopPayType == 3) {
                rl_top_up.setVisibility(View.VISIBLE);
                ll_repayment.setVisibility(View.VISIBLE);
                cl_repayment.setVisibility(View.VISIBLE);
            } else if (shopPayType == 2) {
                rl_top_up.setVisibility(View.VISIBLE);
                if (DecimalUtils.compare(accountPeriodBean.shopAccountPeriodVo.accountPeriodUsedAmount) || DecimalUtils.compare(accountPeriodBean.shopAccountPeriodVo.accountPeriodOverdueAmount)) {
                    ll_repayment.setVisibility(View.VISIBLE);
                    cl_repayment.setVisibility(View.VISIBLE);
                } else {
                    ll_repayment.setVisibility(View.GONE);
                    cl_repayment.setVisibility(View.GONE);
                    cl_special_repayment.setVisibility(View.GONE);
                }
            }

            tv_unused_amount.setText(String.format("%s", DecimalUtils.formatToNumber(accountPeriodBean.shopAccountPeriodVo.accountPeriodBalance)));
            tv_used_amount.setText(String.format("%s", DecimalUtils.formatToNumber(accountPeriodBean.shopAccountPeriodVo.accountPeriodUsedAmount)));
            tv_yq_amount.setText(String.format("%s", DecimalUtils.formatToNumber(accountPeriodBean.shopAccountPeriodVo.accountPeriodOverdueAmount)));
            // The overdue flag follows the same compare test as the overdue amount shown above, so
            // a later response can clear it.
            if (DecimalUtils.compare(accountPeriodBean.shopAccountPeriodVo.accountPeriodOverdueAmount)) {
                isOverdue = true;
            } else {
                isOverdue = false;
            }
        }
    }


    @Override
    public String getTitleName() {
        return "我的钱包";
    }

    @BindView(R.id.tv_unused_amount)
    TextView tv_unused_amount; //未使用额度
    @BindView(R.id.tv_used_amount)
    TextView tv_used_amount; //已使用额度
    @BindView(R.id.tv_yq_amount)
    TextView tv_yq_amount; //逾期金额
    @BindView(R.id.tv_desc)
    TextView tv_desc; //文案
    @BindView(R.id.ll_repayment)
    LinearLayout ll_repayment; //周转
    @BindView(R.id.cl_warning)
    ConstraintLayout cl_warning;
    @BindView(R.id.cl_discounts)
    ConstraintLayout cl_discounts;
    @BindView(R.id.cl_repayment)
    ConstraintLayout cl_repayment;
    @BindView(R.id.cl_special_repayment)
    ConstraintLayout cl_special_repayment;
    @BindView(R.id.rl_top_up)
    LinearLayout rl_top_up;

    @Override
    protected void initView() {
        title_tv.setText(getTitleName());
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        BarUtils.StatusBarLightMode(this);
        orderNumber = new ArrayList<>();
        orderTSNumber = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.balance();
        Map<String, String> params = new HashMap<>();
        // The "_t" parameter carries the current time in milliseconds, so each call sends a
        // different value.
        params.put("_t", System.currentTimeMillis() + "");
        presenter.infoIncAccountPeriod(params);
        presenter.specialPayVerify();

        Map<String, String> mData = new ArrayMap<>();
        mData.put("dictType", "sys_topup_balance");
        presenter.getDictStatusByTypeNoStatus(mData);
    }

    @BindView(R.id.tv_special_des)
    TextView tv_special_des;

    /**
     * Always shows the discounts panel and renders the special-goods notice as two differently
     * coloured HTML font spans via Html.fromHtml.
     */
    private void setNotOverdue() {
        cl_discounts.setVisibility(View.VISIBLE);
        tv_special_des.setText(Html.fromHtml("<font color='#333333'>特殊管控药品与冷链商品</font><font color='#ff303a'>不参与减免</font>"));
    }

    @BindView(R.id.tv_all_repayment)
    TextView tv_all_repayment;
    @BindView(R.id.tv_to_be_aid_detail)
    TextView tv_to_be_aid_detail;
    @BindView(R.id.tv_to_be_aid_detail_special)
    TextView tv_to_be_aid_detail_special;
    @BindView(R.id.btn_repayment)
    TextView btn_repayment;
    @BindView(R.id.btn_special_repayment)
    TextView btn_special_repayment;
    @BindView(R.id.tv_all_detail)
    TextView tv_all_detail; //总待还款明细

    @Override
    public void specialPayVerify(boolean b) {
        isOpen = b;
        if (b) {
            cl_special_repayment.setVisibility(View.VISIBLE);
        } else {
            cl_special_repayment.setVisibility(View.GONE);
        }
        String shopCode = BaseApplication.getKV().decodeString("SHOP_CODE", "000000");
        presenter.allfutureBackMoneyList(shopCode);
        presenter.futureBackMoneyList(shopCode, "special");
        presenter.futureBackMoneyList(shopCode, "normal");
    }
}
