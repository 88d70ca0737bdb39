/*
 * Shows a paged list of balance records in a RecyclerView, with pull-to-refresh off and load-more
 * on. initData reads "type" and "ReleaseType" from the arguments and asks the presenter for page
 * 1. Each load-more raises pageNum and asks for the next page with the same filters. The presenter
 * answers through queryBalanceList or queryBalanceListErr. The shared pageNum decides whether a
 * result replaces the list, is appended, or has its page taken back.
 */
package cn.com.belrofen.dwcheck.charge.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.charge.adapter.DetailAccountAdapter;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceListBean;
import cn.com.belrofen.dwcheck.charge.contract.BalanceListContract;
import cn.com.belrofen.dwcheck.charge.presenter.BalanceListPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class BalanceListFragment extends BaseFragment<BalanceListPresenter> implements BalanceListContract.View<ApiResponse> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in initView and filled by queryBalanceList, so results must not arrive before
     * initView has run.
     */
    DetailAccountAdapter balanceListAdapter_v2;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;

    /**
     * 1-based page counter, raised before each load-more request and read by the callbacks. After
     * two load-mores it is 3, so the next reply is appended.
     */
    private int pageNum = 1;
    private String mReleaseType;

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.balancelist_fragment;
    }

    @Override
    protected void initView(View v) {
        balanceListAdapter_v2 = new DetailAccountAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(balanceListAdapter_v2);
    }

    @Override
    public String getTitleName() {
        return "账户余额";
    }

    @Override
    protected void initData() {
        // The fragment needs arguments here; without a bundle, bundle.getString would throw.
        Bundle bundle = getArguments();
        String type = bundle.getString("type");
        mReleaseType = bundle.getString("ReleaseType");
        pageNum = 1;
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNum", "" + pageNum);
        // The server key "walletType" carries the "ReleaseType" argument.
        map.put("walletType", mReleaseType);
        presenter.queryBalanceList(map);
        // With refresh off, load-more is the only gesture that triggers a request after the first
        // page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that the callback sees the page it asked for;
                // queryBalanceListErr lowers it again if the request fails.
                pageNum = pageNum + 1;
                Map<String, String> params = new HashMap<>();
                params.put("type", type);
                params.put("pageNum", "" + pageNum);
                params.put("walletType", mReleaseType);
                presenter.queryBalanceList(params);
            }
        });
    }


    @Override
    public void queryBalanceList(BalanceListBean o) {
        try {
            // Page 1 replaces the adapter data, or swaps in the mLinearLayout placeholder when the
            // list is empty.
            if (pageNum == 1) {
                if (!o.getList().isEmpty()) {
                    balanceListAdapter_v2.setNewData(o.getList());
                    mLinearLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                } else {
                    mLinearLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
                refreshLayout.finishRefresh(true);
            } else {
                // Later pages are appended; an empty page adds nothing but still ends the
                // load-more as successful.
                balanceListAdapter_v2.addData(o.getList());
                refreshLayout.finishLoadMore(true);
            }
        } catch (Exception e) {
            // Any exception, such as a null list from o.getList(), shows the placeholder and hides
            // the list, even on a later page.
            mLinearLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryBalanceListErr() {
        // A failed later page is taken back, so the next load-more asks for it again.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Required by BalanceListContract.View; this fragment never asks the presenter for detail or
     * balance.
     */
    @Override
    public void queryBalanceDetail(BalanceDetailBean o) {

    }

    @Override
    public void balance(BalanceDataBean o) {

    }
}
