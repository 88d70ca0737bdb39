/*
 * Shows a repayment history list that is loaded page by page, with pull-to-refresh and load-more.
 * getNetRecords builds the query from the current pageNum, and the presenter answers through
 * queryAccountRepaymentList. That callback uses the same pageNum to decide whether to replace the
 * list or append to it, so pageNum must be set before each request. The empty placeholder starts
 * visible and is hidden only after a first page that has items. The other two contract callbacks
 * do nothing on this screen.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.adapter.DealersPaymentRecordAdapter;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailDetail;
import cn.com.belrofen.dwcheck.repayment.contract.RepaymentContract;
import cn.com.belrofen.dwcheck.repayment.presenter.RepaymentPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealersPaymentRecordsActivity extends BaseActivity<RepaymentPresenter>
        implements RepaymentContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    ConstraintLayout empty_layout;
    DealersPaymentRecordAdapter dealersPaymentRecordAdapter;
    /**
     * One-based page cursor; refresh resets it to 1 and load-more adds 1 before the request is
     * sent.
     */
    private int pageNum = 1;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "还款记录";
    }

    @Override
    protected void initView() {
        dealersPaymentRecordAdapter = new DealersPaymentRecordAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(dealersPaymentRecordAdapter);
        // The placeholder is visible until the first page returns items, so a slow or failed first
        // load leaves it showing.
        empty_layout.setVisibility(View.VISIBLE);
    }

    private void getNetRecords() {
        // All query values are sent as strings, with a fixed page size of 10 and a fixed month
        // value of "3".
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", pageNum + "");
        map.put("month", "3");
        presenter.queryAccountRepaymentList(map);
    }

    @Override
    protected void initData() {

        title_tv.setText(getTitleName());


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stops the refresh spinner at once, without waiting for the response; the
                // response handler calls finishRefresh again.
                refreshLayout.finishRefresh();
                pageNum = 1;
                getNetRecords();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // With 10 per page, the first load-more asks for page 2, which is records 11 to
                // 20.
                pageNum++;
                getNetRecords();
            }
        });
        // Loads the first page as soon as the screen opens, with pageNum still at 1.
        getNetRecords();

    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

    @Override
    public void queryAccountRepaymentList(BasePageEntity<RepaymentDetailBean> booleanBaseResponse) {
        // Page 1 replaces the adapter's data only when it has items; an empty page 1 just shows
        // the placeholder. Later pages are appended as they come.
        if (pageNum == 1) {
            if (!booleanBaseResponse.getList().isEmpty()) {
                dealersPaymentRecordAdapter.setNewData(booleanBaseResponse.getList());
                empty_layout.setVisibility(View.GONE);
            } else {
                empty_layout.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh(true);
        } else {
            dealersPaymentRecordAdapter.addData(booleanBaseResponse.getList());
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void seeAccountPeriodRepaymentRecordItem(List<RepaymentDetailDetail> data) {

    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealers_payment_records;
    }
}
