/*
 * Shows one page-by-page list of the user's coupons for a single status string passed in through
 * the fragment arguments, inside a pull-to-refresh layout. initView reads the status and sets up
 * the list and the caption of the time column. initData then fires the first request and wires the
 * refresh, load-more, label and sort listeners. Every request goes through udpData, which sends
 * pageNum, pageSize, status and couponLabel to the presenter, and the answer comes back in
 * resultMyCouponList, or in err on failure. pageNum, isMore and couponLabel are the state these
 * callbacks share, and a label or sort change restarts from page one through autoRefresh.
 */
package cn.com.belrofen.dwcheck.coupon.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.StringUtil;
import cn.com.belrofen.dwcheck.coupon.adapter.MyCouponAdapter;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;
import cn.com.belrofen.dwcheck.coupon.contract.MyCouponFragmentContract;
import cn.com.belrofen.dwcheck.coupon.presenter.MyCouponFragmentPresenter;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.utils.Labels.LabelsView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the view side of MyCouponFragmentContract; the GoodsSearchListener method setGoods has
 * an empty body here.
 */
public class MyCouponFragment extends BaseFragment<MyCouponFragmentPresenter> implements MyCouponFragmentContract.View<ApiResponse>, GoodsSearchListener {
    private MyCouponAdapter adapter;
    private static final String TAG = "MyCouponFragment";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page to request next: reset to 1 on refresh, raised before a load-more request, and lowered
     * again by err when that request fails.
     */
    private int pageNum=1;
    /**
     * Size of every page; a later page with fewer items than this ends paging.
     */
    private final int pageSize=10;
    /**
     * status is set from the arguments in initView and not changed afterwards. couponLabel holds
     * either a label filter or a time order, since both write this one field, and udpData sends
     * whichever was set last.
     */
    private String status="",couponLabel="";
    /**
     * Whether another page may exist; load-more sends a request only while this is true.
     */
    private boolean isMore=true;
    @BindView(R.id.lv)
    LabelsView labelsView;
    /**
     * Label texts with two entries, whose positions 0 and 1 are mapped to label codes in the
     * select listener.
     */
    ArrayList<String> labelList;
    @BindView(R.id.tv_time_sequence)
    TextView mTvTimeSequence;
    // 0 未知，1正序，2倒序
    private int mTimeState = 2;
    /**
     * Stores data as text under the key data, so a null argument becomes the string "null" and is
     * later sent as the status.
     */
    public static MyCouponFragment newInstance(Object data) {
        Bundle args = new Bundle();
        args.putString("data", String.valueOf(data));
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.coupon_fg;
    }
    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        // Reads the status field that initView fills, so the title is non-empty only for the USED
        // list.
        if(status.equals("USED")){
            return "我的优惠券";
        }
        return "";
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        Bundle bundle = getArguments();
        status = bundle.getString("data");
        // The time column caption follows the status: EXPIRED and USED each get their own text,
        // and any other non-empty status gets the third; an empty status keeps the layout's text.
        if (!StringUtil.isEmpty(status)) {
            if (status.equals("EXPIRED")) {
                mTvTimeSequence.setText("过期时间");
            } else if (status.equals("USED")) {
                mTvTimeSequence.setText("使用时间");
            } else {
                mTvTimeSequence.setText("领取时间");
            }
        }
        Log.e(TAG, "status: "+status );
        // The adapter receives the same status string, read from the arguments a second time.
        adapter=new MyCouponAdapter(getActivity(),bundle.getString("data"));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        labelList=new ArrayList<>();
        labelList.add("新领取");
        labelList.add("将过期");
        // Loads page 1 at once, before any listener is set, with the starting pageNum of 1 and an
        // empty couponLabel.
        udpData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging so that the new first page replaces the list instead of being
                // appended; isMore is reset here because a first-page answer never changes it.
                pageNum=1;
                isMore=true;
                udpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When there are no more pages the spinner is closed at once without a request, so
                // pageNum does not grow past the last page.
                if(isMore){
                    pageNum++;
                    udpData();
                }else {
                    refreshlayout.finishLoadMore();
                }
            }
        });
        // Only the UN_USE list shows the label filter.
        if (status.equals("UN_USE")) {
            labelsView.setVisibility(View.VISIBLE);
        } else {
            labelsView.setVisibility(View.GONE);
        }
        labelsView.setLabels(labelList);
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                Log.e(TAG, "isSelect: " + isSelect);
                // Deselecting clears the filter; selecting position 0 gives NEW_DRAW and any other
                // position gives WILL_BE_OVERDUE. Each change replaces a time order held in
                // couponLabel.
                if (!isSelect) {
                    couponLabel = "";
                } else {
                    if (position == 0) {
                        couponLabel = "NEW_DRAW";
                    } else {
                        couponLabel = "WILL_BE_OVERDUE";
                    }
                }
                // autoRefresh runs the refresh listener, which starts again from page 1 with the
                // new filter.
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Builds the query from the shared fields at call time, so callers set pageNum and couponLabel
     * before calling; an empty couponLabel is still sent as an empty value.
     */
    private void udpData(){
        Map<String,String> map=new HashMap<>();
        map.put("pageNum",String.valueOf(pageNum));
        map.put("pageSize",String.valueOf(pageSize));
        map.put("status",status);
        map.put("couponLabel",couponLabel);
        presenter.myCouponList(map);
    }

    @Override
    public void setGoods(String GoodsCount) {

    }

    @OnClick({R.id.tv_time_sequence})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_sequence:
                // Calls setSelects on the label view with no arguments before the new order is
                // applied.
                labelsView.setSelects();
                // Toggles between 1 and 2 only. Because the starting value is 2, the first click
                // gives 1 and so TIME_ASC.
                mTimeState = mTimeState == 1 ? 2 : 1;
                getTimeSequence(mTimeState);
                break;
            default:
                break;
        }
    }

    /**
     * state 0 未知，1正序，2倒序
     *
     */
    private void getTimeSequence(int state) {
        Drawable drawable;
        int drawableResId;
        // States 1 and 2 overwrite couponLabel with a sort code, replacing any label filter; any
        // other state only swaps the arrow icon.
        if (state == 1) {
            couponLabel = "TIME_ASC";
            drawableResId = R.drawable.ic_up_select_arrows;
        } else if (state == 2) {
            couponLabel = "TIME_DESC";
            drawableResId = R.drawable.ic_down_selelct_arrows;
        } else {
            drawableResId = R.drawable.ic_no_select_arrows;
        }
        drawable = ContextCompat.getDrawable(mTvTimeSequence.getContext(), drawableResId);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvTimeSequence.setCompoundDrawables(null, null, drawable, null);
        // Reloads from page 1 with the new order.
        refreshLayout.autoRefresh();
    }

    @Override
    public void resultMyCouponList(ReceiveCouponResult data) {
        Log.e(TAG, "more: " +isMore );
        // A first page replaces the list, or shows the empty view when the list is null or empty,
        // and closes the refresh spinner; isMore keeps the value the refresh gave it.
        if(pageNum==1){
            if(data.getList()==null || data.getList().size()<=0){
                adapter.setData(null);
                mRecyclerView.setVisibility(View.GONE);
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
            }else {
                mRecyclerView.setVisibility(View.VISIBLE);
                adapter.setData(data.getList());
                mLinearLayout_nodata.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
        }else {
            // A later page is appended, and isMore stays true only if the page was full. For
            // example, with pageSize 10 a page of 10 keeps paging, while a page of 7 or an empty
            // page stops it.
            if(data.getList()!=null && data.getList().size()>0){
                adapter.addData(data.getList());
                if(data.getList().size()>=pageSize){
                    isMore=true;
                }else {
                    isMore=false;
                }
            }else {
                isMore=false;
            }
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void err() {
        // Steps pageNum back after a failed later page so the next pull-up asks for the same page
        // again. For example, a failed page 3 leaves pageNum at 2, and the retry raises it back to
        // 3.
        if (pageNum > 1) {
            pageNum--;
        }
        // Both spinners are closed because the failed request may have been a refresh or a
        // load-more; the null check covers a call that arrives after unbind has cleared the views.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
