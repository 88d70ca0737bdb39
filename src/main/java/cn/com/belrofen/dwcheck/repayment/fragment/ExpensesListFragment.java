/*
 * Shows a vertical, load-more-only list of balance entries. initData resets to page 1 and asks the
 * presenter for ten entries of type ALL, and each load-more gesture increments pageNum and asks
 * for the next page. The presenter answers through queryBalanceList, which replaces the adapter's
 * data on page 1 and appends on later pages. The callback reads the field pageNum rather than any
 * page number in the reply, so it decides between replace and append by the page most recently
 * requested.
 */
package cn.com.belrofen.dwcheck.repayment.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.adapter.AccountAdapter;
import cn.com.belrofen.dwcheck.repayment.bean.AccountsBean;
import cn.com.belrofen.dwcheck.repayment.contract.ExpensesListContract;
import cn.com.belrofen.dwcheck.repayment.presenter.ExpensesListPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class ExpensesListFragment extends BaseFragment<ExpensesListPresenter> implements ExpensesListContract.View<ApiResponse> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    AccountAdapter detailAccountAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String mParam1;
    private String mParam2;

    private int pageNum = 1;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    /**
     * Stores both strings in the argument bundle so they survive fragment re-creation; onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static ExpensesListFragment newInstance(String param1, String param2) {
        ExpensesListFragment fragment = new ExpensesListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor instead of
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expenses_list;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        detailAccountAdapter = new AccountAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(detailAccountAdapter);
    }

    @Override
    protected void initData() {
        // Resetting to 1 makes the first reply take the replace branch of queryBalanceList.
        pageNum = 1;
        netListGoods();
        // With pull-to-refresh switched off, load-more gestures are the only way further requests
        // are sent.
        refreshLayout.setEnableRefresh(false);
        //刷新加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so that its reply, handled while pageNum is above
                // 1, is appended; after the first load-more, pageNum is 2 and the request asks for
                // pageNum=2.
                pageNum++;
                netListGoods();
            }
        });
    }

    private void netListGoods() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        // The page number is sent as a string, for example "1" for the first request.
        map.put("pageNum", "" + pageNum);
        map.put("type", "ALL");
        presenter.queryBalanceList(map);
    }

    @Override
    public void queryBalanceList(BasePageEntity<AccountsBean> listBeanBasePageEntity) {
        if (pageNum == 1) {
            // An empty first page leaves the adapter's current rows in place instead of clearing
            // them.
            if (!listBeanBasePageEntity.getList().isEmpty()) {
                detailAccountAdapter.setNewData(listBeanBasePageEntity.getList());
            }
            refreshLayout.finishRefresh(true);
        } else {
            // Later pages are appended as returned; an empty later page appends nothing but still
            // ends the load-more animation.
            detailAccountAdapter.addData(listBeanBasePageEntity.getList());
            refreshLayout.finishLoadMore(true);
        }
    }
}
