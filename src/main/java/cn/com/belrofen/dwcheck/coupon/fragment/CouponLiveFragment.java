/*
 * Lists coupons from ongoing live shows ten per page. Pull-to-refresh restarts at page 1, and
 * load-more moves on to the next page. findLiveOnGoingCoupons replaces the rows for page 1,
 * appends them for later pages, and turns load-more on or off from hasNextPage. Tapping an
 * "UN_RECEIVE" row requests the coupon, while tapping an "UN_USE" row looks up its live show.
 * findLiveShowInfo then either opens BroadcastRoomActivity directly or first fetches a video URL,
 * and liveBean carries the show between that lookup and findVideoUrl. currentPosition links a tap
 * to the receive callback that updates the row.
 */
package cn.com.belrofen.dwcheck.coupon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.coupon.adapter.CouponLiveItemAdapter;
import cn.com.belrofen.dwcheck.coupon.contract.CouponLiveContract;
import cn.com.belrofen.dwcheck.coupon.presenter.CouponLivePresenter;
import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.CouponEntity;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.dialog.LoadingDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class CouponLiveFragment extends BaseFragment<CouponLivePresenter> implements CouponLiveContract.View<ApiResponse> {
    /**
     * Show found by the last lookup; it is cleared before each new lookup so findVideoUrl cannot
     * open a room for an earlier show.
     */
    private LiveBean liveBean;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CouponLiveItemAdapter adapter;
    /**
     * Row of the last tap, read by receiveLiveStudioCoupon to mark that row.
     */
    int currentPosition;
    /**
     * Page the next request asks for; the value 1 also tells findLiveOnGoingCoupons to replace the
     * rows rather than append.
     */
    int pageNum = 1;
    int pageSize = 10;
    @BindView(R.id.mLinearLayout_nodata)
     LinearLayout mLinearLayout_nodata;
    @BindView(R.id.mTextView_nodata)
    TextView mTextView_nodata;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public CouponLiveFragment() {
        // Required empty public constructor
    }

    public static CouponLiveFragment newInstance(String param1, String param2) {
        CouponLiveFragment fragment = new CouponLiveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_live;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView(View inflate) {
        // Sets a light status bar style on the host activity each time the view is built.
        StatusBarUtil.setLightMode(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        adapter = new CouponLiveItemAdapter();
        recyclerView.setAdapter(adapter);
        // Reset so the first load of a new view replaces data instead of appending.
        pageNum = 1;
        initCouponListNet();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps arriving too quickly after the last one are dropped, which keeps duplicate
                // requests from being sent.
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                currentPosition = position;
                // The status string chooses the action: "UN_RECEIVE" requests the coupon, "UN_USE"
                // opens its live room, and any other status does nothing.
                if (((CouponEntity) CouponLiveFragment.this.adapter.getData().get(currentPosition)).getCouponUseStatus().equals("UN_RECEIVE")) {
                    LoadingDialog.getInstance(context).show();
                    Map<String, String> params = new HashMap<>();
                    // Concatenating with "" turns the ids into strings, so a null id is sent as
                    // "null".
                    params.put("liveId", "" + ((CouponEntity) CouponLiveFragment.this.adapter.getData().get(currentPosition)).getLiveId());
                    params.put("couponId", "" + ((CouponEntity) CouponLiveFragment.this.adapter.getData().get(currentPosition)).getCouponId());
                    presenter.receiveLiveStudioCoupon(params);
                } else if (((CouponEntity) CouponLiveFragment.this.adapter.getData().get(currentPosition)).getCouponUseStatus().equals("UN_USE")) {
                    if (((CouponEntity) CouponLiveFragment.this.adapter.getData().get(currentPosition)).getLiveId() != null) {
                        // Cleared before the lookup so a URL result for an older request finds no
                        // show.
                        liveBean = null;
                        presenter.findLiveShowInfo(((CouponEntity) CouponLiveFragment.this.adapter.getData().get(currentPosition)).getLiveId());
                    } else {
                        // An "UN_USE" coupon with no live id cannot open a room, so a message is
                        // shown instead.
                        showMessage("数据异常，请选择其他选项");
                    }
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts again from page 1, so the result replaces the rows.
                pageNum = 1;
                initCouponListNet();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 1 the first load-more asks for
                // page 2.
                pageNum += 1;
                initCouponListNet();
            }
        });
    }

    private void initCouponListNet() {
        // Values go in as Integers, so this map is typed Object, unlike the String maps used for
        // the other requests.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        presenter.findLiveOnGoingCoupons(params);
    }

    @Override
    public void receiveLiveStudioCoupon() {
        ((CouponEntity) adapter.getData().get(currentPosition)).setCouponUseStatus("UN_USE");
        adapter.notifyItemChanged(currentPosition);
        showMessage("领取成功");
        LoadingDialog.getInstance(context).hide();
    }

    @Override
    public void findLiveOnGoingCoupons(BasePageEntity<CouponEntity> basePageEntity) {
        // Load-more is only offered while the server reports another page.
        if (!basePageEntity.getHasNextPage()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Page 1 replaces the rows and switches between list and empty panel. Later pages only
        // append, so an empty later page leaves the list as it is. The matching finish call stops
        // whichever spinner started the request.
        if (pageNum == 1) {
            if (basePageEntity.getList() != null && basePageEntity.getList().size() > 0) {
                adapter.setNewData(basePageEntity.getList());
                mLinearLayout_nodata.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
        } else {
            if (basePageEntity.getList() != null && basePageEntity.getList().size() > 0) {
                adapter.addData(basePageEntity.getList());
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void findLiveShowInfo(LiveBean liveBean) {
        this.liveBean = liveBean;
        // Status "ONGOING" needs a stream URL first, and findVideoUrl opens the room. "FINISHED"
        // and "PREPARING" open the room straight away without a URL, and any other status shows a
        // toast.
        if (liveBean.getLiveStatus().equals("ONGOING")) {
            presenter.findVideoUrl(liveBean.getLiveShowId());
        } else if (liveBean.getLiveStatus().equals("FINISHED") || liveBean.getLiveStatus().equals("PREPARING")) {
            Intent intent = new Intent(context, BroadcastRoomActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("liveShowId", liveBean.getLiveShowId());
            bundle.putString("LIVE_SHOW_TYPE", liveBean.getLiveStatus());
            bundle.putString("LIVE_SHOW_FM", liveBean.getLiveMobileCover());
            bundle.putString("LIVE_SHOW_BG", liveBean.getLiveMobileBackground());
            bundle.putString("LIVE_PLAN_START_TIME", liveBean.getPlanStartTime());
            // The room activity reads these values from one Bundle stored under "LIVE_SHOW_DATA".
            intent.putExtra("LIVE_SHOW_DATA", bundle);
            startActivity(intent);
        } else {
            ToastUtils.showShort("当前直播未开播不能进入房间");
        }
    }

    @Override
    public void findVideoUrl(String url) {
        // The room opens only if a show is still held. Unlike the direct branch, this one adds the
        // stream URL and the coupon count.
        if (liveBean != null) {
            Intent intent = new Intent(context, BroadcastRoomActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("liveShowId", liveBean.getLiveShowId());
            bundle.putString("LIVE_SHOW_TYPE", liveBean.getLiveStatus());
            bundle.putString("LIVE_SHOW_URL", url);
            bundle.putString("LIVE_SHOW_FM", liveBean.getLiveMobileCover());
            bundle.putString("LIVE_SHOW_BG", liveBean.getLiveMobileBackground());
            bundle.putInt("live_coupon_num", liveBean.getCouponNum());
            bundle.putString("LIVE_PLAN_START_TIME", liveBean.getPlanStartTime());
            intent.putExtra("LIVE_SHOW_DATA", bundle);
            startActivity(intent);
        }
    }

    @Override
    public void findVideoUrlErr(String msg) {
        // Any URL failure is reported as an ended live show, whatever the message says.
        ToastUtils.showShort("直播间已结束");
    }
}
