/*
 * Shows an account-period screen with the overdue amount at the top and a paged list of repayment
 * rows below, loaded ten at a time through RepaymentPresenter. The request methods send the
 * presenter a parameter map. The presenter answers by calling back the contract methods
 * infoIncAccountPeriod and queryAccountRepaymentList(BasePageEntity). The field pageNum is the
 * state shared between request and callback: each list request records its page there, and the
 * callback reads it to decide whether to replace or append rows. Pull-to-refresh and resuming both
 * restart from page 1, while load-more asks for the page after the last one requested.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.adapter.RepaymentItemAdatpter;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailDetail;
import cn.com.belrofen.dwcheck.repayment.contract.RepaymentContract;
import cn.com.belrofen.dwcheck.repayment.presenter.RepaymentPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepaymentDetailActivity extends BaseActivity<RepaymentPresenter> implements RepaymentContract.View<ApiResponse> {

    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    private String payType;
    @BindView(R.id.back_rl)
    RelativeLayout back_rl;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.mTextView_balance)
    TextView mTextView_balance;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    RepaymentItemAdatpter repaymentItemAdatpter;
    /**
     * Holds the last page requested, not the last page received. It is set before each request and
     * read by the list callback.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repayment_detail;
    }

    @Override
    public String getTitleName() {
        return "账期额度";
    }

    @Override
    protected void injectPresenter() {
        // The presenter used by both query methods comes from this injection, so those methods
        // depend on it having run.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        title_tv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        repaymentItemAdatpter = new RepaymentItemAdatpter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(repaymentItemAdatpter);
        // A row opens RepaymentDetailDetailActivity only when its repaymentStatus is above 1, and
        // passes its repaymentNumber as the extra "repaymentNumber". For example, a row with
        // status 2 opens the detail screen, while status 1 or 0 ignores the tap.
        repaymentItemAdatpter.setOnItemClickListener((adapter, view, position) -> {
            RepaymentDetailBean repaymentDetailBean = (RepaymentDetailBean) repaymentItemAdatpter.getData().get(position);
            if (repaymentDetailBean.getRepaymentStatus()> 1) {
                Intent intent = new Intent(RepaymentDetailActivity.this, RepaymentDetailDetailActivity.class);
                intent.putExtra("repaymentNumber", ((RepaymentDetailBean) repaymentItemAdatpter.getData().get(position)).getRepaymentNumber());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        setupRefreshListener();
        setupLoadMoreListener();
        queryAccountPeriodInfo();
        queryAccountRepaymentList(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 here discards any appended pages, so returning to this screen shows the
        // list from its first page again.
        queryAccountRepaymentList(1);
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed before the request is even sent. The page 1 callback then
                // calls finishRefresh(true) once more when the answer arrives.
                refreshLayout.finishRefresh();
                queryAccountRepaymentList(1);
            }
        });
    }

    private void setupLoadMoreListener() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Example: after pages 1 and 2 have loaded, pageNum is 2, so this requests page 3,
                // and pageNum becomes 3 before the answer arrives.
                queryAccountRepaymentList(pageNum + 1);
            }
        });
    }

    private void queryAccountPeriodInfo() {
        Map<String, String> adressMap = new HashMap<>();
        // The timestamp makes the parameters differ on every call.
        adressMap.put("_t", String.valueOf(System.currentTimeMillis()));
        presenter.infoIncAccountPeriod(adressMap);
    }

    /**
     * The parameter shadows the field; assigning it to this.pageNum is what lets the callback know
     * which page was asked for.
     */
    private void queryAccountRepaymentList(int pageNum) {
        this.pageNum = pageNum;
        Map<String, Object> accountMap = new HashMap<>();
        // pageSize and month are sent as strings while pageNum is sent as an Integer; the map
        // takes Object values, so both forms are accepted.
        accountMap.put("pageSize", "10");
        accountMap.put("pageNum", this.pageNum);
        accountMap.put("month", "3");
        presenter.queryAccountRepaymentList(accountMap);
    }

    @OnClick(value = R.id.back_rl)
    public void onViewClicked(View view) {
        // Only back_rl is registered for clicks, so any other id falls through and nothing
        // happens.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

    @Override
    public void seeAccountPeriodRepaymentRecordItem(List<RepaymentDetailDetail> valueData) {

    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean bean) {
        // A null bean, or a bean without shopAccountPeriodVo, leaves the previous text on screen
        // unchanged.
        if (null != bean && null != bean.shopAccountPeriodVo){
            mTextView_balance.setText(String.format("%s", DecimalUtils.formatToNumber(bean.shopAccountPeriodVo.accountPeriodOverdueAmount)));
        }
    }

    private String[] titleAry = {"账期明细", "还款记录"};
    private ArrayList<Fragment> fragments;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tab)
    TabLayout tab;

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * The branch uses the pageNum stored by the most recent request, not a page number taken from
     * the response. If a refresh and a load-more overlap, both answers are handled as if they
     * belonged to whichever request was sent last.
     */
    @Override
    public void queryAccountRepaymentList(BasePageEntity<RepaymentDetailBean> valueData) {

        // On page 1 the returned list replaces the existing rows, even when it is empty.
        if (pageNum == 1){
            repaymentItemAdatpter.setNewData(valueData.getList());
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh(true);
        }else {
            // Later pages are appended. An empty page sets no-more-data, which page 1 clears again.
            repaymentItemAdatpter.addData(valueData.getList());
            if (valueData.getList().isEmpty()){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.finishLoadMore(true);
            }
        }

    }
}
