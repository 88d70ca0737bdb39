/*
 * Shows the details of one balance record. initData reads a balanceId and a title from the
 * launching intent and passes the id to the presenter's queryBalanceDetail. The view method
 * queryBalanceDetail then fills the bound views from a BalanceDetailBean. The record's balance
 * type string picks one branch, which sets labels, identifiers, time, amount and which rows are
 * visible. A non-empty goods list is shown through a BalanceGoodsAdapter, and the branch then sets
 * that adapter's page type.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.charge.adapter.BalanceGoodsAdapter;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceListBean;
import cn.com.belrofen.dwcheck.charge.constant.Constants;
import cn.com.belrofen.dwcheck.charge.contract.BalanceListContract;
import cn.com.belrofen.dwcheck.charge.presenter.BalanceListPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type parameter ties this screen to BalanceListPresenter. Of the contract's three view
 * callbacks, only queryBalanceDetail does any work here.
 */
public class BalanceDetailActivity_v2 extends BaseActivity<BalanceListPresenter> implements BalanceListContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView            title_tv;
    @BindView(R.id.back_rl)
    RelativeLayout      back_rl;
    @BindView(R.id.mTextView_orderID)
    TextView            mTextView_orderID;
    @BindView(R.id.mTextView_time)
    TextView            mTextView_time;
    @BindView(R.id.mRecyclerView)
    RecyclerView        mRecyclerView;
    @BindView(R.id.mTextView_morry)
    TextView            mTextView_morry;
    @BindView(R.id.mTextView_morry_key)
    TextView            mTextView_morry_key;
    @BindView(R.id.mTextView_afterID)
    TextView            mTextView_afterID;
    @BindView(R.id.mTextView_payType)
    TextView            mTextView_payType;
    @BindView(R.id.mTextView_payType_name)
    TextView            mTextView_payType_name;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.mLinearLayout_shopInfo)
    LinearLayout        mLinearLayout_shopInfo;
    @BindView(R.id.mTextView_exchangeReason)
    TextView            mTextView_exchangeReason;

    @BindView(R.id.ll_merchandis)
    LinearLayout  ll_merchandis;
    @BindView(R.id.tv_merchandise_refund_amount)
    TextView            tv_merchandise_refund_amount;
    @BindView(R.id.ll_freight)
    LinearLayout ll_freight;
    @BindView(R.id.tv_freight_refund)
    TextView            tv_freight_refund;
    @BindView(R.id.tv_good_group_name)
    TextView            tv_good_group_name;


    private String balanceType;

    @Override
    protected void injectPresenter() {
        // presenter is used in initData, so this injection must have set it before initData runs.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_detail_v2;
    }

    @Override
    protected void initView() {
        // The back row just closes the screen with finish() and sets no result.
        BarUtils.StatusBarLightMode(this);
        back_rl.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public String getTitleName() {
        // Returns whatever title_tv currently shows, which is the intent's "title" extra once
        // initData has run.
        return title_tv.getText().toString();
    }

    @Override
    protected void initData() {
        // Either extra may be absent. A missing balanceId puts a null value under "balanceId",
        // since HashMap accepts null values.
        String balanceId = getIntent().getStringExtra("balanceId");
        String title = getIntent().getStringExtra("title");
        title_tv.setText(title);
        Map<String, String> parmas = new HashMap();
        parmas.put("balanceId", balanceId);
        // Only the request is made here. The screen's content is filled when
        // queryBalanceDetail(BalanceDetailBean) is called with a result.
        presenter.queryBalanceDetail(parmas);
    }

    /**
     * The goods block runs first, so in the type branches adapter is non-null only when there were
     * goods to show. The branches then compare getBalanceType() with fixed strings in order, and
     * any value not matched falls into the final else.
     */
    @Override
    public void queryBalanceDetail(BalanceDetailBean bean) {
        // The pay-type row starts hidden on every call. Only PAY, ADVANCE_CHARGE, REVERSE, MARGIN,
        // ACCOUNT_REPAYMENT and the final else make it visible again.
        ll_pay_type.setVisibility(View.GONE);
        BalanceGoodsAdapter adapter = null;

        // With a null or empty goods list, no adapter is created and the RecyclerView is left
        // without one. mLinearLayout_shopInfo also keeps its current visibility rather than being
        // hidden.
        if (bean.getGoodsList() != null && !bean.getGoodsList().isEmpty()) {
            adapter = new BalanceGoodsAdapter(this);
            RecycleviewLinearLayoutManager layoutManager1 = new RecycleviewLinearLayoutManager(this);
            layoutManager1.setScrollEnabled(true);
            mRecyclerView.setLayoutManager(layoutManager1);
            mRecyclerView.setAdapter(adapter);
            adapter.setNewData(bean.getGoodsList());
            mLinearLayout_shopInfo.setVisibility(View.VISIBLE);
            // Falls back to the fixed "商品信息" label when the group name is null or empty.
            tv_good_group_name.setText(StringUtils.isEmpty(bean.getBalanceDeteil().getGoodsGroupName()) ? "商品信息" : bean.getBalanceDeteil().getGoodsGroupName());
        }
        // Builds the pay-type text from up to three amounts, in the fixed order balance, cash,
        // offline, one per line, and counts them in sum; a null or non-positive amount is skipped.
        // Example: balance 10 and cash 5 give two lines and sum 2. Cash 5 alone gives sum 1, and
        // that text is kept because the balance is not positive.
        if (bean.getBalanceDeteil().getBalanceType().equals("PAY")) {//支付
            if (adapter != null) {
                adapter.setPageType("TYPE_ONE");
            }
            mTextView_orderID.setText(String.format("订单编号：%s", bean.getBalanceDeteil().getOrderNumber()));
            mTextView_afterID.setVisibility(View.GONE);

            mTextView_payType_name.setText("支付方式：");

            ll_pay_type.setVisibility(View.VISIBLE);
            String str = null;
            int sum = 0;
            if (bean.getBalanceDeteil().getBalanceAmount() != null && bean.getBalanceDeteil().getBalanceAmount() > 0){
                str = "余额 ¥"+DecimalUtils.formatToNumber(bean.getBalanceDeteil().getBalanceAmount());
                sum++;
            }
            if (bean.getBalanceDeteil().getCashAmount() != null && bean.getBalanceDeteil().getCashAmount() > 0){
                // str is still empty only for the first amount found, so every later amount gets
                // the leading newline.
                if (StringUtils.isEmpty(str)){
                    str = "其他支付方式 ¥" +DecimalUtils.formatToNumber(bean.getBalanceDeteil().getCashAmount());
                }else {
                    str += "\n其他支付方式 ¥" +DecimalUtils.formatToNumber(bean.getBalanceDeteil().getCashAmount());
                }
                sum++;
            }
            if (bean.getBalanceDeteil().getOfflineAmount() != null && bean.getBalanceDeteil().getOfflineAmount() > 0){
                if (StringUtils.isEmpty(str)){
                    str = "线下转账 ¥" + DecimalUtils.formatToNumber(bean.getBalanceDeteil().getOfflineAmount());
                }else {
                    str += "\n线下转账 ¥" + DecimalUtils.formatToNumber(bean.getBalanceDeteil().getOfflineAmount());
                }
                sum ++;
            }
            // When the balance is the only positive amount, the built text is replaced by the plain text "余额"
            // and no amount is shown. With none, str stays null and null is passed to setText.
            if (sum == 1 && bean.getBalanceDeteil().getBalanceAmount() != null && bean.getBalanceDeteil().getBalanceAmount() > 0){
                str = "余额";
            }
            mTextView_payType.setText(str);

            mTextView_time.setText(String.format("支付时间：%s", bean.getBalanceDeteil().getPayTime()));

            mTextView_morry_key.setText("订单金额：");
            // For PAY the money value is the order total, not the balance amount.
            mTextView_morry.setText(String.format("¥%s", DecimalUtils.formatToNumber(bean.getBalanceDeteil().getOrderTotalAmount())));

        } else if (bean.getBalanceDeteil().getBalanceType().equals("ADVANCE_CHARGE")) {//余额充值
            mTextView_orderID.setText(String.format("流水编号：%s", bean.getBalanceDeteil().getBalanceNumber()));
            mTextView_afterID.setVisibility(View.GONE);
            mTextView_payType_name.setText("支付方式：");
            ll_pay_type.setVisibility(View.VISIBLE);
            // Looks up a display name for the record's pay type. The text view is hidden when no
            // name is found.
            initView("支付方式", bean.getBalanceDeteil().getPayType());
            mTextView_time.setText(String.format("充值时间：%s", bean.getBalanceDeteil().getPayTime()));

            mTextView_morry_key.setText("充值金额：");
            mTextView_morry.setText(String.format("¥%s", DecimalUtils.formatToNumber(bean.getBalanceDeteil().getBalanceAmount())));
        } else if (bean.getBalanceDeteil().getBalanceType().equals("WITHDRAW")) {
            mTextView_orderID.setText(String.format("流水编号：%s", bean.getBalanceDeteil().getBalanceNumber()));
            mTextView_time.setText(String.format("提现时间：%s", bean.getBalanceDeteil().getCreateTime()));
            mTextView_morry_key.setText("提现金额：");
            mTextView_morry.setText(String.format("¥%s", DecimalUtils.formatToNumber(bean.getBalanceDeteil().getBalanceAmount())));
            mTextView_payType.setVisibility(View.GONE);
            mTextView_afterID.setVisibility(View.GONE);
        } else if (bean.getBalanceDeteil().getBalanceType().equals("REFUND_BROKEN")) {
            // An exchange reason decides whether the shop-info block is shown, overriding any
            // visibility the goods block set. mTextView_morry_key keeps whatever label it already
            // had.
            if (TextUtils.isEmpty(bean.getBalanceDeteil().getExchangeReason())) {
                mLinearLayout_shopInfo.setVisibility(View.GONE);
                mTextView_exchangeReason.setVisibility(View.GONE);
            } else {
                mLinearLayout_shopInfo.setVisibility(View.VISIBLE);
                mTextView_exchangeReason.setText(bean.getBalanceDeteil().getExchangeReason());
                mTextView_exchangeReason.setVisibility(View.VISIBLE);
            }

            mTextView_payType.setText("退款方式：退回余额");

            mTextView_orderID.setText(String.format("订单编号：%s", bean.getBalanceDeteil().getOrderNumber()));
            mTextView_afterID.setText(String.format("售后编号：%s", bean.getBalanceDeteil().getBalanceNumber()));
            mTextView_time.setText(String.format("支付时间：%s", bean.getBalanceDeteil().getCreateTime()));
            // This branch and several later ones format the amount with plain %s. That prints the
            // number object's own toString rather than passing it through DecimalUtils.
            mTextView_morry.setText(String.format("¥%s", bean.getBalanceDeteil().getBalanceAmount()));

        }else if (bean.getBalanceDeteil().getBalanceType().equals("REVERSE")) {
            // TYPE_TWO is set only in this branch.
            if (adapter != null) {
                adapter.setPageType("TYPE_TWO");
            }
            ll_pay_type.setVisibility(View.VISIBLE);
            mTextView_afterID.setVisibility(View.VISIBLE);
            ll_merchandis.setVisibility(View.VISIBLE);
            // Only this branch shows the merchandise and freight refund rows, and their amounts go
            // through DecimalUtils.addCommaStrLing.
            ll_freight.setVisibility(View.VISIBLE);

            mTextView_payType_name.setText("退款方式：");
            mTextView_payType.setText("退回余额");
            mTextView_orderID.setText(String.format("订单编号：%s", bean.getBalanceDeteil().getOrderNumber()));
            mTextView_afterID.setText(String.format("冲红编号：%s", bean.getBalanceDeteil().getBalanceNumber()));
            mTextView_time.setText(String.format("退款时间：%s", bean.getBalanceDeteil().getCreateTime()));
            mTextView_morry.setText(String.format("¥%s", bean.getBalanceDeteil().getBalanceAmount()));
            tv_merchandise_refund_amount.setText(String.format("¥%s", DecimalUtils.addCommaStrLing(bean.getBalanceDeteil().getTotalGoodsRefundAmount())));
            tv_freight_refund.setText(String.format("¥%s", DecimalUtils.addCommaStrLing(bean.getBalanceDeteil().getFreightAmount())));
        } else if (bean.getBalanceDeteil().getBalanceType().equals("TRANSFER_IN")) {//转账转入
            // Transfer in and transfer out render the same way: serial number, pay time and raw
            // amount, with the pay-type text hidden.
            mTextView_orderID.setText(String.format("流水编号：%s", bean.getBalanceDeteil().getBalanceNumber()));
            mTextView_afterID.setVisibility(View.GONE);
            mTextView_time.setText(String.format("时间：%s", bean.getBalanceDeteil().getPayTime()));
            mTextView_morry.setText(String.format("¥%s", bean.getBalanceDeteil().getBalanceAmount()));
            mTextView_payType.setVisibility(View.GONE);
        } else if (bean.getBalanceDeteil().getBalanceType().equals("TRANSFER_OUT")) {//转账转出
            mTextView_orderID.setText(String.format("流水编号：%s", bean.getBalanceDeteil().getBalanceNumber()));
            mTextView_afterID.setVisibility(View.GONE);
            mTextView_time.setText(String.format("时间：%s", bean.getBalanceDeteil().getPayTime()));
            mTextView_morry.setText(String.format("¥%s", bean.getBalanceDeteil().getBalanceAmount()));
            mTextView_payType.setVisibility(View.GONE);
        }else if (bean.getBalanceDeteil().getBalanceType().equals("MARGIN")) {//退差

            // Shares the refund-to-balance labels of the final else, but uses page type TYPE_ONE
            // and a visible after-sales line. The amount is formatted through
            // DecimalUtils.formatToNumber.
            if (adapter != null) {
                adapter.setPageType("TYPE_ONE");
            }
            mTextView_afterID.setVisibility(View.VISIBLE);
            ll_pay_type.setVisibility(View.VISIBLE);

            mTextView_payType_name.setText("退款方式：");
            mTextView_payType.setText("退回余额");
            mTextView_morry_key.setText("退补金额：");

            mTextView_orderID.setText(String.format("订单编号：%s", bean.getBalanceDeteil().getOrderNumber()));
            mTextView_afterID.setText(String.format("退差编号：%s", bean.getBalanceDeteil().getBalanceNumber()));

            mTextView_time.setText(String.format("支付时间：%s", bean.getBalanceDeteil().getCreateTime()));
            mTextView_morry.setText(String.format("¥%s", DecimalUtils.formatToNumber(bean.getBalanceDeteil().getBalanceAmount())));
        }else if (bean.getBalanceDeteil().getBalanceType().equals("SHOP_MALL_PROFIT")) {//商城分成
            // The pay-type text is set here while ll_pay_type stays hidden from the top.
            // mTextView_afterID's visibility is not touched in this branch.
            mTextView_payType.setText("退款方式：退回余额");
            mTextView_orderID.setText(String.format("流水编号：%s", bean.getBalanceDeteil().getBalanceNumber()));
            mTextView_time.setText(String.format("提现时间：%s", bean.getBalanceDeteil().getCreateTime()));
            mTextView_morry.setText(String.format("¥%s", bean.getBalanceDeteil().getBalanceAmount()));
        } else if (bean.getBalanceDeteil().getBalanceType().equals("LIVE_RED_PACKET")) {//红包雨
            mTextView_payType.setText("商品说明：红包雨");
            mTextView_orderID.setText(String.format("流水编号：%s", bean.getBalanceDeteil().getBalanceNumber()));
            mTextView_time.setText(String.format("到账时间：%s", bean.getBalanceDeteil().getCreateTime()));
            mTextView_morry.setText(String.format("¥%s", bean.getBalanceDeteil().getBalanceAmount()));
            mTextView_afterID.setVisibility(View.GONE);
        } else if (bean.getBalanceDeteil().getBalanceType().equals("ACCOUNT_REPAYMENT")) {//账期还款
            // The pay-type text is fixed here, unlike ADVANCE_CHARGE, which looks it up through
            // getPayTypeName.
            mTextView_orderID.setText(String.format("流水编号：%s", bean.getBalanceDeteil().getBalanceNumber()));
            mTextView_time.setText(String.format("支付时间：%s", bean.getBalanceDeteil().getPayTime()));
            mTextView_morry_key.setText("支付金额：");
            mTextView_morry.setText(String.format("¥%s", bean.getBalanceDeteil().getBalanceAmount()));
            mTextView_payType_name.setText("支付方式：");
            mTextView_payType.setText("账户余额");
            mTextView_afterID.setVisibility(View.GONE);
            ll_pay_type.setVisibility(View.VISIBLE);
        } else {
            // 退货退款
            if (adapter != null) {
                adapter.setPageType("TYPE_THREE");
            }
            // Every type not matched above lands here. The after-sales number is written into
            // mTextView_afterID even though that view is hidden.
            mTextView_afterID.setVisibility(View.GONE);
            ll_pay_type.setVisibility(View.VISIBLE);

            mTextView_payType_name.setText("退款方式：");
            mTextView_payType.setText("退回余额");
            mTextView_orderID.setText(String.format("订单编号：%s", bean.getBalanceDeteil().getOrderNumber()));
            mTextView_afterID.setText(String.format("售后编号：%s", bean.getBalanceDeteil().getBalanceNumber()));
            mTextView_time.setText(String.format("支付时间：%s", bean.getBalanceDeteil().getCreateTime()));
            mTextView_morry.setText(String.format("¥%s", bean.getBalanceDeteil().getBalanceAmount()));
        }
    }

    private String getPayTypeName(String payType) {
        // Maps a pay type code to its display name through Constants.paymentMethod. Returns null
        // when that map is null or has no entry for the code, and initView treats that the same as
        // an empty name.
        if (Constants.paymentMethod == null)
            return null;
        return Constants.paymentMethod.getOrDefault(payType, null);
    }

    private void initView(String text, String orderNumber) {
        // This is an overload separate from the lifecycle initView(); its second argument is the
        // lookup key. It returns early when the bound text view is null. On a null or empty name
        // it hides the text view instead of setting text.
        String s = getPayTypeName(orderNumber);
        if(mTextView_payType == null) return;
        if (!StringUtils.isEmpty(s)) {
            mTextView_payType.setText(String.format("%s", s));
        } else {
            mTextView_payType.setVisibility(View.GONE);
        }
    }

    /**
     * Required by BalanceListContract.View; this screen does nothing with list or balance results.
     */
    @Override
    public void queryBalanceList(BalanceListBean bean) {
    }

    @Override
    public void balance(BalanceDataBean bean) {
    }
}
