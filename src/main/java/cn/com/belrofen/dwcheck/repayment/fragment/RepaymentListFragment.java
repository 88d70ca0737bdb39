/*
 * Shows a vertical, load-more-only list of repayment records. initData asks the presenter for page
 * 1 with ten records and month 3, and each load-more gesture increments pageNum and requests the
 * next page with the same fields. The presenter answers through queryAccountRepaymentList, which
 * reads pageNum to choose between replacing the adapter's data on page 1 and appending on later
 * pages.
 */
package cn.com.belrofen.dwcheck.repayment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.adapter.RepaymentItemAdatpter;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;
import cn.com.belrofen.dwcheck.repayment.contract.RepayListContract;
import cn.com.belrofen.dwcheck.repayment.presenter.RepayListPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 还款记录列表
 */
public class RepaymentListFragment extends BaseFragment<RepayListPresenter> implements RepayListContract.View<ApiResponse> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    RepaymentItemAdatpter repaymentItemAdatpter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int pageNum = 1;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.repayment_list_fragment;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        repaymentItemAdatpter = new RepaymentItemAdatpter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(repaymentItemAdatpter);
    }

    @Override
    protected void initData() {
        // Reset before the map is built, so both the request and the branch taken by the reply see
        // page 1.
        pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", "" + pageNum);
        map.put("month", "3");
        presenter.queryAccountRepaymentList(map);
        // With pull-to-refresh off, load-more is the only way further pages are requested.
        refreshLayout.setEnableRefresh(false);
        //刷新加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented first, so the second request asks for pageNum=2 and its reply is
                // appended.
                pageNum++;
                // Built the same way as the map in initData; a change to pageSize or month has to
                // be made in both places, or later pages would be requested with different fields
                // from the first.
                Map<String, Object> map = new HashMap<>();
                map.put("pageSize", "10");
                map.put("pageNum", "" + pageNum);
                map.put("month", "3");
                presenter.queryAccountRepaymentList(map);
            }
        });

    }

    @Override
    public void queryAccountRepaymentList(BasePageEntity<RepaymentDetailBean> basePageEntity) {
        if (pageNum == 1) {
            // An empty first page leaves the adapter's existing rows in place.
            if (!basePageEntity.getList().isEmpty()) {
                repaymentItemAdatpter.setNewData(basePageEntity.getList());
            }
            refreshLayout.finishRefresh(true);
        } else {
            // Later pages are appended in the order returned, and the load-more animation is then
            // ended.
            repaymentItemAdatpter.addData(basePageEntity.getList());
            refreshLayout.finishLoadMore(true);
        }
    }
}
