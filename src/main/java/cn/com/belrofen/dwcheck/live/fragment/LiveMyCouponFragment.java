/*
 * Shows a paged list of the user's coupons filtered by one use status, with pull-to-refresh and
 * load-more, and can open a live room from a coupon. initView reads the status from the arguments
 * and builds the adapter; initData requests page 1 and wires the refresh listeners. Requests go
 * through the presenter, and results come back via resultMyCouponList or err, with pageNum and
 * isMore shared between the listeners and these callbacks. A coupon button click first checks the
 * show status; for ONGOING it fetches the video url and then starts BroadcastRoomActivity with the
 * clicked liveId.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity;
import cn.com.belrofen.dwcheck.live.adapter.LiveMyCouponAdapter;
import cn.com.belrofen.dwcheck.live.bean.CouponEntity;
import cn.com.belrofen.dwcheck.live.contract.MyLiveCouponContract;
import cn.com.belrofen.dwcheck.live.presenter.LiveMyCouponPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveMyCouponFragment extends BaseFragment<LiveMyCouponPresenter> implements MyLiveCouponContract.View<ApiResponse> {

    private static final String TAG = "MyCouponFragment";

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;

    /**
     * 1-based page index of the latest request. Pull-to-refresh resets it to 1, load-more raises
     * it, and err lowers it again for pages after the first.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Sent as couponUseStatus. initView replaces this default with the "data" argument.
     */
    private String status = "";
    private String couponLabel = "";
    /**
     * Id from the last coupon button click, kept because findVideoUrl and the started activity
     * need it after the asynchronous status check returns.
     */
    private int liveId;
    
    private LiveMyCouponAdapter adapter;
    
    /**
     * Becomes false once a later page comes back shorter than pageSize or empty. Load-more then
     * only stops its spinner without sending a request.
     */
    private boolean isMore = true;

    /**
     * The data is stored as text under "data"; String.valueOf turns null into the text "null".
     */
    public static LiveMyCouponFragment newInstance(Object data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", String.valueOf(data));
        LiveMyCouponFragment fragment = new LiveMyCouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        
        Bundle bundle = getArguments();
        // Assumes arguments are present, which holds when the fragment was built by newInstance.
        status = bundle.getString("data");
        Log.e(TAG, "status: " + status );
        
        adapter = new LiveMyCouponAdapter(getActivity(), bundle.getString("data"));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LiveMyCouponAdapter.OnItemClickListener() {
            @Override
            public void onClickButton(int data, int type) {
                liveId = data;
                // Only the id is sent; the answer arrives in findLiveShowStatus or
                // findLiveShowStatusErr.
                presenter.findLiveShowStatus(data);
            }
        });
    }

    @Override
    protected void initData() {
        // Page 1 is requested before the refresh listeners are attached.
        udpData();
        
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes resultMyCouponList take its replace branch, and
                // re-enabling isMore lets load-more run again.
                pageNum = 1;
                isMore = true;
                udpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isMore) {
                    // Raised before the request so the result is appended. err undoes this if the
                    // request fails, so the next load-more asks for the same page.
                    pageNum++;
                    udpData();
                }else{
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Builds the request from the current pageNum, pageSize and status, all sent as strings. For
     * example, the first request sends pageNum "1" and pageSize "10".
     */
    private void udpData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        map.put("couponUseStatus", status);
        presenter.myCouponList(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_coupon_fg;
    }

    @Override
    public void findVideoUrl(String data) {
        // The url travels in a nested Bundle under LIVE_SHOW_DATA, together with the liveId from
        // the last click and the type ONGOING.
        Intent intent = new Intent(getActivity(), BroadcastRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("liveShowId", liveId);
        bundle.putString("LIVE_SHOW_TYPE", "ONGOING");
        bundle.putString("LIVE_SHOW_URL", data);
        intent.putExtra("LIVE_SHOW_DATA", bundle);
        startActivity(intent);

    }

    @Override
    public void findVideoUrlErr(String msg) {
        ToastUtils.showShort("直播间已结束");
    }

    @Override
    public void findLiveShowStatus(String data) {
        // Only ONGOING goes on to fetch the video url; any other status shows an ended toast.
        if (data.equals("ONGOING")) {
            // 可以访问urL
            presenter.findVideoUrl(liveId);
        } else {
            ToastUtils.showShort("直播已结束");
        }
    }

    @Override
    public void findLiveShowStatusErr() {
        ToastUtils.showShort("直播间已结束");
    }
    
    @Override
    public void resultMyCouponList(List<CouponEntity> list) {
        Log.e(TAG, "more: " + isMore);
        // Page 1 replaces the list: a non-empty result shows it, and an empty or null result
        // clears the adapter and shows the no-data view.
        if (pageNum == 1) {
            if (null != list && list.size() > 0 ) {
                mRecyclerView.setVisibility(View.VISIBLE);
                adapter.setData(list);
                mLinearLayout_nodata.setVisibility(View.GONE);
            }else{
                adapter.setData(null);
                mRecyclerView.setVisibility(View.GONE);
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh();
        }else{
            // Later pages are appended. A full page of 10 keeps isMore true; a page of 7 sets it
            // false, and so does an empty page.
            if (null != list && list.size() > 0) {
                adapter.addData(list);
                if (list.size() < pageSize) {
                    isMore = false;
                }else{
                    isMore = true;
                }
            }else{
                isMore = false;
            }
            refreshLayout.finishLoadMore();
        }
        
    }

    @Override
    public void err() {
        // Page 1 stays at 1; higher pages are rolled back one step.
        if (pageNum > 1) {
            pageNum--;
        }
        // refreshLayout is null once the bindings are cleared, so a late error then skips the
        // spinners. Otherwise both are stopped, covering whichever one was running.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
