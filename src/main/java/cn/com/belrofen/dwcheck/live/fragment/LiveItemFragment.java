/*
 * Shows a paged list of live shows for one anchor account: the planned shows or the finished ones,
 * chosen by the type string given to newInstance. initData builds the adapter, wires
 * pull-to-refresh and load-more to findList, and asks the presenter for page 1. The presenter
 * answers through liveListData, which replaces the rows on page 1 and appends them on later pages.
 * Tapping a row either asks the presenter for a stream address, answered in findVideoUrl, or opens
 * the broadcast room at once, depending on the row's status. pageNum and mPosition are shared
 * between the listeners and these callbacks.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity;
import cn.com.belrofen.dwcheck.live.adapter.AnchorLiveListAdapter;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.contract.LiveItemContract;
import cn.com.belrofen.dwcheck.live.presenter.LiveItemPresenter;
import cn.com.belrofen.dwcheck.utils.ActivityCollector;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveItemFragment extends BaseFragment<LiveItemPresenter> implements LiveItemContract.View<ApiResponse> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Bundle key that newInstance writes the list type under; onCreate reads it back with the same
     * key.
     */
    private static final String LIVE_TYPE = "live_type";


    private String mLiveType; // "state"：直播预告，其他：已结束
    private String liveAccountId;

    private List<LiveBean> mLiveDataList;
    private AnchorLiveListAdapter mLiveListAdapter;

    private int mPosition; //当前点击的列表项
    /**
     * 1-based page index sent with each request. Refresh resets it to 1, load-more raises it, and
     * an empty later page lowers it again.
     */
    private int pageNum = 1;

    /**
     * Stores the list type and account id in the fragment arguments so onCreate can read them back
     * into mLiveType and liveAccountId.
     */
    public static LiveItemFragment newInstance(String liveType, String accountId) {
        LiveItemFragment fragment = new LiveItemFragment();
        Bundle args = new Bundle();
        args.putString(LIVE_TYPE, liveType);
        args.putString("liveAccountId", accountId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mLiveType = getArguments().getString(LIVE_TYPE);
            liveAccountId = getArguments().getString("liveAccountId");
        }
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_item;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        mLiveDataList = new ArrayList<>();
        mLiveListAdapter = new AnchorLiveListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mLiveListAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again from page 1 makes liveListData replace the rows rather than
                // append. The spinner is closed right after the request call returns, not when
                // liveListData runs.
                pageNum = 1;
                findList();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raising pageNum before the request sends liveListData down its append branch. If
                // that page comes back empty, liveListData lowers pageNum again.
                pageNum++;
                findList();
                refreshLayout.finishLoadMore();
            }
        });

        mLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved so findVideoUrl, which runs later when the presenter answers, reads the
                // same row.
                mPosition = position;
                // The status picks the route. ONGOING needs a stream address first; FINISHED and
                // PREPARING open the room without one; any other status only shows a toast.
                if (mLiveListAdapter.getData().get(mPosition).getLiveStatus().equals("ONGOING")) {
                    presenter.findVideoUrl(mLiveListAdapter.getData().get(position).getLiveShowId());
                }else if (mLiveListAdapter.getData().get(mPosition).getLiveStatus().equals("FINISHED")||mLiveListAdapter.getData().get(mPosition).getLiveStatus().equals("PREPARING")){
                    // This bundle carries status, cover, background and planned start under
                    // LIVE_SHOW_DATA, but no stream address or coupon count, unlike the ONGOING
                    // path.
                    ActivityCollector.removeAllActivity();
                    Intent intent = new Intent(context, BroadcastRoomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("liveShowId", mLiveListAdapter.getData().get(mPosition).getLiveShowId());
                    bundle.putString("LIVE_SHOW_TYPE", mLiveListAdapter.getData().get(mPosition).getLiveStatus());
                    bundle.putString("LIVE_SHOW_FM", mLiveListAdapter.getData().get(mPosition).getLiveMobileCover());
                    bundle.putString("LIVE_SHOW_BG", mLiveListAdapter.getData().get(mPosition).getLiveMobileBackground());
                    bundle.putString("LIVE_PLAN_START_TIME", mLiveListAdapter.getData().get(mPosition).getPlanStartTime());
                    intent.putExtra("LIVE_SHOW_DATA", bundle);
                    startActivity(intent);
                }else {
                    ToastUtils.showShort("当前直播未开播不能进入房间");
                }
            }
        });

        findList();
    }

    private void findList() {
        // "state" requests planned shows (LIVEPLAN); any other type requests FINISHED ones, ten
        // rows per page.
        if (mLiveType.equals("state")) {
            presenter.findLmsLiveShowList(pageNum, 10, liveAccountId,"LIVEPLAN");
        } else {
            presenter.findLmsLiveShowList(pageNum, 10, liveAccountId,"FINISHED");
        }
    }

    @Override
    public void liveListData(List<LiveBean> liveDataList) {
        // A null result is handled as an empty page.
        if (liveDataList != null) {
            mLiveDataList = liveDataList;
        }else {
            mLiveDataList = new ArrayList<>();
        }


        // Page 1 replaces the rows and shows the empty layout when nothing came back; later pages
        // are appended.
        if (pageNum == 1) {
            if (mLiveDataList.size() > 0) {
                mLiveListAdapter.setNewData(mLiveDataList);
            } else {
                mLiveListAdapter.setNewData(null);
                mLiveListAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.item_live_empty, recyclerView, false));
            }
        } else {
            if (mLiveDataList.size() > 0) {
                mLiveListAdapter.addData(mLiveDataList);
            } else {
                // Example: load-more moved pageNum from 2 to 3 and page 3 is empty, so pageNum
                // returns to 2 and the next load-more asks for page 3 again.
                if (pageNum>1) {
                    pageNum = pageNum - 1;
                }
                ToastUtils.showShort("已加载全部");
            }
        }

    }



    @Override
    public void findVideoUrl(String url) {
        // Builds the room bundle from the row saved in mPosition by the click handler. It adds the
        // stream address and coupon count that the direct path leaves out.
        ActivityCollector.removeAllActivity();
        Intent intent = new Intent(context, BroadcastRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("liveShowId", mLiveListAdapter.getData().get(mPosition).getLiveShowId());
        bundle.putString("LIVE_SHOW_TYPE", mLiveListAdapter.getData().get(mPosition).getLiveStatus());
        bundle.putString("LIVE_SHOW_URL", url);
        bundle.putString("LIVE_SHOW_FM", mLiveListAdapter.getData().get(mPosition).getLiveMobileCover());
        bundle.putString("LIVE_SHOW_BG", mLiveListAdapter.getData().get(mPosition).getLiveMobileBackground());
        bundle.putInt("live_coupon_num", mLiveListAdapter.getData().get(mPosition).getCouponNum());
        bundle.putString("LIVE_PLAN_START_TIME", mLiveListAdapter.getData().get(mPosition).getPlanStartTime());
        intent.putExtra("LIVE_SHOW_DATA", bundle);
        startActivity(intent);
    }
    @Override
    public void findVideoUrlErr(String err) {
        // Every failure to get a stream address is shown as the room having ended, whatever err
        // holds.
        ToastUtils.showShort("直播间已结束");
    }
}
