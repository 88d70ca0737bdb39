/*
 * Shows one tab of won lottery prizes in a refreshable list, paged and filtered by draw status.
 * newInstance stores a prize type and live id in the arguments, and initView maps prize type 0, 1
 * or 2 to UN_USE, USED or EXPIRE. initData wires refresh, load-more and the adapter, and each
 * onResume reloads page 1 through netPrize. findWinningShopList receives the presenter's result,
 * replacing the list for page 1 and appending for later pages. Item clicks go to the
 * LotteryClickListener passed to newInstance.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.live.adapter.LotteryItemAdapter;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.ShowLotteryContract;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.live.presenter.ShowLotteryPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;

/**
 * 抽奖Fragment
 */
public class ShowLotteryFragment extends BaseFragment<ShowLotteryPresenter> implements ShowLotteryContract.View<ApiResponse> {
    /**
     * Argument key for the prize type.
     */
    private static final String PRIZE_TYPE = "prize_type";
    private int mPrizeType = 0;
    private int pageNum = 1;
    /**
     * Sent as drawStatus. A prize type other than 0, 1 or 2 keeps this default UN_USE.
     */
    private String type = "UN_USE";
    /**
     * 0 means no live filter, and netPrize then leaves liveId out of the request.
     */
    private int liveid = 0;
    LotteryItemAdapter prizeItemAdapter;
    private LotteryClickListener mClickListener;
    @BindView(R.id.recycle_view_prize)
    RecyclerView recycle_view_prize;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.not_rl_view)
    RelativeLayout not_rl_view;

    /**
     * Leaves mClickListener null, and that null is what initData hands to the adapter.
     */
    public ShowLotteryFragment() {
    }

    /**
     * The listener lives only in this field, not in the arguments, so only an instance built
     * through this constructor has one.
     */
    public ShowLotteryFragment(LotteryClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    public static ShowLotteryFragment newInstance(int prize_type, int liveID, LotteryClickListener listener) {
        ShowLotteryFragment fragment = new ShowLotteryFragment(listener);
        Bundle args = new Bundle();
        args.putInt(PRIZE_TYPE, prize_type);
        args.putInt("liveID", liveID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mPrizeType = getArguments().getInt(PRIZE_TYPE);
            liveid = getArguments().getInt("liveID");
        }
        // Example: a prize_type of 1 gives USED.
        if (mPrizeType == 0) {
            type = "UN_USE";
        } else if (mPrizeType == 1) {
            type = "USED";
        } else if (mPrizeType == 2) {
            type = "EXPIRE";
        }
    }

    @Override
    protected void initData() {
        recycle_view_prize.setLayoutManager(new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                netPrize();
            }
        });
        // Load-more always asks for the next page, because no end-of-list flag stops it here.
        mSmartRefreshLayout.setOnLoadMoreListener((refreshLayout -> {
            pageNum++;
            netPrize();
        }));
        // The adapter exists before onResume triggers the first load, since findWinningShopList
        // writes to it.
        prizeItemAdapter = new LotteryItemAdapter(mClickListener);
        recycle_view_prize.setAdapter(prizeItemAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show_lottery;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again at page 1, so returning to this fragment replaces any appended
        // pages with a fresh first page.
        pageNum = 1;
        netPrize();
    }

    private void netPrize() {
        // Values are of mixed types: the page fields are strings and liveId is an Integer.
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        if (liveid != 0) {
            map.put("liveId", liveid);
        }
        map.put("drawStatus", type);
        presenter.findWinningShopList(map);
    }

    @Override
    public void findWinningShopList(BasePageEntity<USDrawPrizeBean> data) {
        // pageNum tells which spinner to stop: page 1 comes from resume or refresh, and any higher
        // page comes from load-more.
        if (pageNum == 1) {
            mSmartRefreshLayout.finishRefresh();
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                not_rl_view.setVisibility(View.GONE);
                prizeItemAdapter.setNewData(data.getList());
            } else {
                mSmartRefreshLayout.setVisibility(View.GONE);
                not_rl_view.setVisibility(View.VISIBLE);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore();
            // An empty later page only stops the load-more spinner and appends nothing.
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                prizeItemAdapter.addData(data.getList());
            }
        }
    }
}
