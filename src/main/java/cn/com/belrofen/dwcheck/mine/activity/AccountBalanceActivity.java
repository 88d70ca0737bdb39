/*
 * Shows the shop's total balance and its record list. initData builds the adapter and asks the
 * presenter for the records, and resultQueryBalanceList writes the total and switches between the
 * list and the empty prompt. injectPresenter hands the activity to the activity component for
 * injection.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.BalanceResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.mine.adapter.BalanceAdapter;
import cn.com.belrofen.dwcheck.mine.contract.BalanceContract;
import cn.com.belrofen.dwcheck.mine.presenter.BalancePresenter;

/**
 * 账户余额：总余额和余额流水（退款、冲红、消费抵扣等，见 BalanceAdapter）。
 */
public class AccountBalanceActivity extends BaseActivity<BalancePresenter> implements BalanceContract.View<ApiResponse> {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;

    private BalanceAdapter adapter;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "账户余额";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_balance;
    }

    @Override
    protected void initView() {
        setTitleBar(getTitleName());
    }

    @Override
    protected void initData() {
        adapter = new BalanceAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The adapter is attached before this request because the answer is written into it.
        presenter.queryBalanceList();
    }

    @Override
    public void resultQueryBalanceList(BalanceResult balanceResult) {
        Float total = balanceResult.getTotalBalanceAmount();
        // A missing total shows as ¥0.00; any other total is shown with two decimals, so 12.5
        // shows as ¥12.50.
        tvBalance.setText(String.format("¥%.2f", total == null ? 0f : total));
        // A null page and an empty page both count as empty, and the prompt is shown instead of
        // the list.
        boolean empty = balanceResult.getPageInfo() == null || balanceResult.getPageInfo().isEmpty();
        prompt_no_ll.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The page is passed on even when it is null or empty.
        adapter.setData(balanceResult.getPageInfo());
    }
}
