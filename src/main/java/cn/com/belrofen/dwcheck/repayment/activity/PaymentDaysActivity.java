/*
 * Displays the details of one balance record. initData reads the record id and screen title from
 * the launching intent and asks the presenter for the record, sending the id under the "accountId"
 * key. The presenter returns the record through queryBalanceDetail. That callback first fills the
 * goods list when there are goods, then switches on the record's balance type to choose labels,
 * numbers, dates and which rows are shown. Views a branch does not touch keep the state the layout
 * gives them.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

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
import cn.com.belrofen.dwcheck.charge.adapter.BalanceGoodListAdapter;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;
import cn.com.belrofen.dwcheck.repayment.contract.PaymentDaysContract;
import cn.com.belrofen.dwcheck.repayment.presenter.PaymentDaysPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class PaymentDaysActivity extends BaseActivity<PaymentDaysPresenter> implements PaymentDaysContract.View<ApiResponse> {
    @BindView(R.id.back_rl)
    RelativeLayout back_rl;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.mTextView_payType)
    TextView mTextView_payType;
    @BindView(R.id.mTextView_orderID)
    TextView mTextView_orderID;
    @BindView(R.id.mTextView_afterID)
    TextView mTextView_afterID;
    @BindView(R.id.mTextView_time)
    TextView mTextView_time;
    @BindView(R.id.mTextView_morry)
    TextView mTextView_morry;
    @BindView(R.id.mTextView_payType_name)
    TextView mTextView_payType_name;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLinearLayout_shopInfo)
    LinearLayout mLinearLayout_shopInfo;
    @BindView(R.id.tv_good_group_name)
    TextView tv_good_group_name;
    @BindView(R.id.mTextView_morry_key)
    TextView mTextView_morry_key;
    @BindView(R.id.mTextView_exchangeReason)
    TextView mTextView_exchangeReason;
    private String balanceType;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        // Returns whatever the title view currently shows, which is the intent's "title" extra
        // once initData has run.
        return title_tv.getText().toString();
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        // The back row simply finishes the activity.
        back_rl.setOnClickListener(v -> finish());

    }

    @Override
    protected void initData() {
        // Sent unchanged as accountId, so a missing extra goes into the map as a null value.
        String balanceId = getIntent().getStringExtra("balanceId");
        //标题
        title_tv.setText(getIntent().getStringExtra("title"));

        Map<String, String> options = new HashMap<>();
        options.put("accountId", balanceId);
        presenter.queryBalanceDetail(options);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_days;
    }

    @Override
    public void queryBalanceDetail(BalanceDetailBean data) {
        // Stays null when there are no goods, which is why every branch below checks it before
        // setting a page type.
        BalanceGoodListAdapter balanceGoodListAdapter = null;
        // The goods section is filled and shown only for a non-null, non-empty list; otherwise the
        // list and shop-info section keep their layout state.
        if (data.getGoodsList()!=null&&!data.getGoodsList().isEmpty()){
            balanceGoodListAdapter = new BalanceGoodListAdapter(this,data.getGoodsList());
            final RecycleviewLinearLayoutManager layoutManager = new RecycleviewLinearLayoutManager(this);
            layoutManager.setScrollEnabled(true); //设置RecyclerView 可滚动
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(balanceGoodListAdapter);
            mLinearLayout_shopInfo.setVisibility(View.VISIBLE);
            // Falls back to the generic goods-information heading when the group name is null or
            // empty.
            tv_good_group_name.setText(StringUtils.isEmpty(data.getBalanceDeteil().getGoodsGroupName())?"商品信息":data.getBalanceDeteil().getGoodsGroupName());

        }
        // The balance type must be non-null, since switching on a null String throws
        // NullPointerException. Each case sets its own labels, and any type not listed falls to
        // the default refund layout.
        String balanceType = data.getBalanceDeteil().getBalanceType();
        switch (balanceType) {
            case "PAY":
                if (balanceGoodListAdapter!=null) balanceGoodListAdapter.setPageType("TYPE_ONE");
                mTextView_orderID.setText(String.format("订单编号：%s", data.getBalanceDeteil().getOrderNumber()));
                mTextView_afterID.setVisibility(View.GONE);
                mTextView_payType_name.setText("支付方式：");
                ll_pay_type.setVisibility(View.VISIBLE);

                // Each positive amount adds one "label ¥amount" entry and bumps the count. With a
                // balance amount and an offline amount both positive, the count is 2 and both
                // lines are shown in full. With only a cash amount the count is 1 and the entry is
                // cut back to its label. With none positive the count stays 0 and the text stays
                // null.
                int payTypeCount = 0;
                String cashAmountStr = null;
                // The null check must come first because the comparison unboxes the amount, and a
                // null would throw.
                if (data.getBalanceDeteil().getBalanceAmount() != null&&data.getBalanceDeteil().getBalanceAmount() > 0) {
                    cashAmountStr = "账期" + " ¥" + data.getBalanceDeteil().getBalanceAmount();
                    payTypeCount++;
                }
                if (data.getBalanceDeteil().getCashAmount()!=null && data.getBalanceDeteil().getCashAmount() > 0) {
                    // The string is still empty only when no earlier amount was positive, so the
                    // first entry starts it and later ones are joined with a newline.
                    if (StringUtils.isEmpty(cashAmountStr)){
                        cashAmountStr = "其他支付方式" + " ¥" + data.getBalanceDeteil().getCashAmount();
                    }else {
                        cashAmountStr += "\n其他支付方式" + " ¥" + data.getBalanceDeteil().getCashAmount();
                    }
                    payTypeCount++;
                }
                if (data.getBalanceDeteil().getOfflineAmount()!=null && data.getBalanceDeteil().getOfflineAmount() > 0) {
                    if (StringUtils.isEmpty(cashAmountStr)){
                        cashAmountStr = "线下转账" + " ¥" + data.getBalanceDeteil().getOfflineAmount();
                    }else {
                        cashAmountStr += "\n线下转账" + " ¥" + data.getBalanceDeteil().getOfflineAmount();
                    }
                    payTypeCount++;
                }
                // When exactly one amount is positive, only that method's name is shown instead of
                // the built string.
                String cashAmount = payTypeCount== 1?cashAmountStr.substring(0, cashAmountStr.indexOf(" ¥")):cashAmountStr;
                mTextView_payType.setText(cashAmount);
                mTextView_time.setText(String.format("支付时间：%s", data.getBalanceDeteil().getPayTime()));
                mTextView_morry_key.setText("订单金额：");
                // The amount row reuses the balance amount read above.
                mTextView_morry.setText(String.format("¥%s", data.getBalanceDeteil().getBalanceAmount()));
                break;
            case "REFUND_BROKEN":
                // This runs after the goods block, so an empty exchange reason hides the shop-info
                // section even when goods were just shown.
                if (TextUtils.isEmpty(data.getBalanceDeteil().getExchangeReason())) {
                    mLinearLayout_shopInfo.setVisibility(View.GONE);
                    mTextView_exchangeReason.setVisibility(View.GONE);
                } else {
                    mLinearLayout_shopInfo.setVisibility(View.VISIBLE);
                    mTextView_exchangeReason.setText(data.getBalanceDeteil().getExchangeReason());
                    mTextView_exchangeReason.setVisibility(View.VISIBLE);
                }
                mTextView_payType.setText("退款方式：退回余额");
                mTextView_orderID.setText(String.format("订单编号：%s", data.getBalanceDeteil().getOrderNumber()));
                mTextView_afterID.setText(String.format("售后编号：%s", data.getBalanceDeteil().getBalanceNumber()));
                // Here the time comes from the creation time, while PAY and the transfer cases use
                // the pay time.
                mTextView_time.setText(String.format("支付时间：%s", data.getBalanceDeteil().getCreateTime()));
                mTextView_morry.setText(String.format("¥%s", data.getBalanceDeteil().getBalanceAmount()));
                break;
            case "SHOP_MALL_PROFIT":
                // This case labels the number as a serial number and the time as a withdrawal
                // time, and leaves the visibility of the after-sale and pay-method rows as it was.
                mTextView_payType.setText("退款方式：退回余额");
                mTextView_orderID.setText(String.format("流水编号：%s", data.getBalanceDeteil().getBalanceNumber()));
                mTextView_time.setText(String.format("提现时间：%s", data.getBalanceDeteil().getCreateTime()));
                mTextView_morry.setText(String.format("¥%s", data.getBalanceDeteil().getBalanceAmount()));
                break;
            case "TRANSFER_IN": //转账转入
                // Both transfer directions render the same: serial number, pay time and amount,
                // with the after-sale and pay-method rows hidden.
                mTextView_orderID.setText(String.format("流水编号：%s", data.getBalanceDeteil().getBalanceNumber()));
                mTextView_afterID.setVisibility(View.GONE);
                mTextView_time.setText(String.format("时间：%s", data.getBalanceDeteil().getPayTime()));
                mTextView_morry.setText(String.format("¥%s", data.getBalanceDeteil().getBalanceAmount()));
                mTextView_payType.setVisibility(View.GONE);
                break;
            case "TRANSFER_OUT": //转账转出
                mTextView_orderID.setText(String.format("流水编号：%s", data.getBalanceDeteil().getBalanceNumber()));
                mTextView_afterID.setVisibility(View.GONE);
                mTextView_time.setText(String.format("时间：%s", data.getBalanceDeteil().getPayTime()));
                mTextView_morry.setText(String.format("¥%s", data.getBalanceDeteil().getBalanceAmount()));
                mTextView_payType.setVisibility(View.GONE);
                break;
            case "LIVE_RED_PACKET": //红包雨
                // Fixed description text, and no page type is set on the goods list for this case.
                mTextView_payType.setText("商品说明：红包雨");
                mTextView_orderID.setText(String.format("流水编号：%s", data.getBalanceDeteil().getBalanceNumber()));
                mTextView_time.setText(String.format("到账时间：%s", data.getBalanceDeteil().getCreateTime()));
                mTextView_morry.setText(String.format("¥%s", data.getBalanceDeteil().getBalanceAmount()));
                mTextView_afterID.setVisibility(View.GONE);
                break;
            case "REVERSE": //冲红
                // This is the only case that uses TYPE_TWO for the goods list. The rows read as a
                // refund back to the period, and the amount label becomes refund amount.
                if (balanceGoodListAdapter!=null) balanceGoodListAdapter.setPageType("TYPE_TWO");
                ll_pay_type.setVisibility(View.VISIBLE);
                mTextView_afterID.setVisibility(View.GONE);
                mTextView_payType_name.setText("退款方式：");
                mTextView_payType.setText("退回账期");
                mTextView_orderID.setText(String.format("订单编号：%s", data.getBalanceDeteil().getOrderNumber()));
                mTextView_afterID.setText(String.format("冲红编号：%s", data.getBalanceDeteil().getBalanceNumber()));
                mTextView_time.setText(String.format("支付时间：%s", data.getBalanceDeteil().getCreateTime()));
                mTextView_morry.setText(String.format("¥%s", data.getBalanceDeteil().getBalanceAmount()));
                mTextView_morry_key.setText("退款金额：");
                break;
            case "MARGIN":  //差价退补
                // Shares TYPE_ONE with PAY, but labels the method as a refund back to the period
                // and the amount as the price-difference amount.
                if (balanceGoodListAdapter!=null) balanceGoodListAdapter.setPageType("TYPE_ONE");
                mTextView_afterID.setVisibility(View.GONE);
                ll_pay_type.setVisibility(View.VISIBLE);
                mTextView_payType_name.setText("退款方式：");
                mTextView_payType.setText("退回账期");
                mTextView_morry_key.setText("退补金额：");
                mTextView_orderID.setText(String.format("订单编号：%s", data.getBalanceDeteil().getOrderNumber()));
                mTextView_afterID.setText(String.format("差价编号：%s", data.getBalanceDeteil().getBalanceNumber()));
                mTextView_time.setText(String.format("支付时间：%s", data.getBalanceDeteil().getCreateTime()));
                mTextView_morry.setText(String.format("¥%s", data.getBalanceDeteil().getBalanceAmount()));
                break;
            default:
                // Any balance type not matched above lands here and uses TYPE_THREE with
                // after-sale numbering and refund labels.
                if (balanceGoodListAdapter!=null) balanceGoodListAdapter.setPageType("TYPE_THREE");
                mTextView_afterID.setVisibility(View.GONE);
                ll_pay_type.setVisibility(View.VISIBLE);
                mTextView_payType_name.setText("退款方式：");
                mTextView_payType.setText("退回账期");
                mTextView_morry_key.setText("退款金额：");
                mTextView_orderID.setText(String.format("订单编号：%s", data.getBalanceDeteil().getOrderNumber()));
                mTextView_afterID.setText(String.format("售后编号：%s", data.getBalanceDeteil().getBalanceNumber()));
                mTextView_time.setText(String.format("支付时间：%s", data.getBalanceDeteil().getCreateTime()));
                mTextView_morry.setText(String.format("¥%s", data.getBalanceDeteil().getBalanceAmount()));
                break;
        }
    }


}
