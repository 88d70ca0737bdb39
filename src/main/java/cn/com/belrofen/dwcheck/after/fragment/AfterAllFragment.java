/*
 * Shows a paged list of refund records for one refund status. The status comes in through
 * newInstance and is sent as refundStatusType with every request. Requests go to the injected
 * AfterFragmentPresenter's findRefundList from three places: onResume, pull-to-refresh and
 * load-more. Each builds the same map with pageNum and a fixed pageSize of 10. The presenter calls
 * back findRefundList here, which reads the shared pageNum field to choose between replacing and
 * appending, so pageNum must be set before each request goes out. Tapping a row starts
 * AfterWYScheduleActivtiy with that row's refund and order ids.
 */
package cn.com.belrofen.dwcheck.after.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.AfterResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.after.activity.AfterWYScheduleActivtiy;
import cn.com.belrofen.dwcheck.after.adapter.AfterWYAdapter;
import cn.com.belrofen.dwcheck.after.bean.RefundBean;
import cn.com.belrofen.dwcheck.after.bean.RefundInfoBean;
import cn.com.belrofen.dwcheck.after.contract.AfterFragmentContract;
import cn.com.belrofen.dwcheck.after.listener.AfterItemListener;
import cn.com.belrofen.dwcheck.after.presenter.AfterFragmentPresenter;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 售后 全部Fragment
 */
public class AfterAllFragment extends BaseFragment<AfterFragmentPresenter> implements AfterFragmentContract.View<ApiResponse> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView_after)
    RecyclerView mRecyclerView_after;

    /**
     * Page last requested; 1 means the next response rebuilds the list, anything higher means it
     * is appended. Refresh and onResume reset it and load-more raises it.
     */
    private int pageNum = 1;
    /**
     * Null when the fragment was created without arguments; the query map then holds a null value
     * under refundStatusType, which HashMap accepts.
     */
    private String refundStatus;
    private AfterWYAdapter afterAdapter;

    /**
     * Use this instead of the constructor: the status rides in the arguments Bundle, which Android
     * keeps when it re-creates the fragment, under the key that onCreate reads back.
     */
    public static AfterAllFragment newInstance(String refundStatus) {
        AfterAllFragment fragment = new AfterAllFragment();
        Bundle args = new Bundle();
        args.putString("refundStatus", refundStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            refundStatus = getArguments().getString("refundStatus");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        afterAdapter = new AfterWYAdapter();
        RecycleviewLinearLayoutManager mLayoutManger = new RecycleviewLinearLayoutManager(getActivity());
        mRecyclerView_after.setLayoutManager(mLayoutManger);
        afterAdapter.setEmptyView(R.layout.all_empty_view, mRecyclerView_after);
        mRecyclerView_after.setAdapter(afterAdapter);
        afterAdapter.setAfterItemListener(new AfterItemListener() {
            @Override
            public void click(AfterResult.RefundList refundList) {

            }

            // Only itemClick acts on a tap here; it needs just the two ids, not the whole row
            // object.
            @Override
            public void itemClick(String refundId, String orderId) {
                Intent intent = new Intent(getActivity(), AfterWYScheduleActivtiy.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("refundId", refundId);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes findRefundList replace the adapter data
                // instead of appending to it.
                pageNum = 1;
                Map<String, Object> queryList = new HashMap<>();
                queryList.put("pageNum", pageNum);
                queryList.put("pageSize", 10);
                queryList.put("refundStatusType",refundStatus);
                presenter.findRefundList(queryList);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the response handler sees a value above 1 and
                // appends. For example, after a refresh (page 1), two load-mores request pages 2
                // and then 3.
                pageNum += 1;
                Map<String, Object> queryList = new HashMap<>();
                queryList.put("pageNum", pageNum);
                queryList.put("pageSize", 10);
                queryList.put("refundStatusType",refundStatus);
                presenter.findRefundList(queryList);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests page 1 again, so the list is filled from scratch each time it is shown.
        pageNum = 1;
        Map<String, Object> queryList = new HashMap<>();
        queryList.put("pageNum", pageNum);
        queryList.put("pageSize", 10);
        queryList.put("refundStatusType",refundStatus);
        presenter.findRefundList(queryList);
    }

    @Override
    public void queryRefundList(RefundBean result) {

    }

    /**
     * Handles every page response. With pageNum 1 it ends the refresh animation and swaps in the
     * new list; otherwise it ends the load-more animation and adds the rows after those already
     * shown.
     */
    @Override
    public void findRefundList(RefundInfoBean result) {
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            afterAdapter.setNewData(result.getList());
        } else {
            refreshLayout.finishLoadMore();
            afterAdapter.addData(result.getList());
        }
        // getHasNextPage is a Boolean object, so the null check must come first to avoid a
        // NullPointerException on unboxing. A missing flag counts as no next page, and only an
        // explicit true keeps load-more on.
        if (result.getHasNextPage() != null && result.getHasNextPage() == true) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }
}
