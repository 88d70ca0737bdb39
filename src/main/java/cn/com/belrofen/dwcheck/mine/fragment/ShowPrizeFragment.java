/*
 * Shows one tab of the user's prizes as a paged list with pull-to-refresh and load-more; the tab
 * comes from an int argument (0 pending, 1 used, 2 expired). initView maps that int to the request
 * string in type, and initData picks one of two adapters, wires the listeners and sends the first
 * request. netPrize sends pageNum, a fixed page size of 10 and type to the presenter.
 * findMyDrawPrizere replaces the list on page 1 and appends on later pages. pageNum is shared by
 * the listeners and the callback, so it must be set before each request.
 */
package cn.com.belrofen.dwcheck.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity;
import cn.com.belrofen.dwcheck.mine.adapter.PrizeItemAdapter;
import cn.com.belrofen.dwcheck.mine.adapter.PrizeNotItemAdapter;
import cn.com.belrofen.dwcheck.mine.bean.ShowPrizeBean;
import cn.com.belrofen.dwcheck.mine.contract.ShowPrizeContract;
import cn.com.belrofen.dwcheck.mine.presenter.ShowPrizePresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 展示奖品
 */
public class ShowPrizeFragment extends BaseFragment<ShowPrizePresenter> implements ShowPrizeContract.View<ApiResponse> {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycle_view_prize)
    RecyclerView recycle_view_prize;
    @BindView(R.id.not_rl_view)
    RelativeLayout not_rl_view;

    /**
     * Both adapters are always created in initData, but only one is attached: prizeItemAdapter
     * when mPrizeType is 0, prizeNotItemAdapter otherwise; findMyDrawPrizere writes to the same
     * one by the same test.
     */
    PrizeItemAdapter prizeItemAdapter;
    PrizeNotItemAdapter prizeNotItemAdapter;

    private int mPrizeType = 0; //0(待使用)  1已使用   2已过期
    private static final String PRIZE_TYPE = "prize_type";
    /**
     * Page to request next; refresh resets it to 1, load-more increments it before netPrize, and
     * findMyDrawPrizere compares it with 1 to choose replace or append.
     */
    private int pageNum = 1;

    /**
     * Sent as drawPrizeType; the default matches tab 0, and an mPrizeType outside 0 to 2 keeps
     * this value while still using prizeNotItemAdapter.
     */
    private String type = "UN_USE";

    List<String> strings = new ArrayList<>();

    /**
     * 根据类型展示不同的fragment  传参
     * type  0(待使用)  1已使用   2已过期
     */
    public static ShowPrizeFragment newInstance(int type) {
        // The type goes into the arguments Bundle rather than a field, so initView can read it
        // back after the fragment is recreated.
        ShowPrizeFragment fragment = new ShowPrizeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PRIZE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitleName() {
        return "我的奖品";
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show_prize;
    }

    @Override
    protected void initView(View v) {
        if (getArguments() != null) {
            mPrizeType = getArguments().getInt(PRIZE_TYPE);
        }
        // Example: newInstance(1) gives mPrizeType 1 and type "USED"; with no arguments mPrizeType
        // stays 0.
        if (mPrizeType == 0) {  //0(待使用)  1已使用   2已过期
            type = "UN_USE";
        } else if (mPrizeType == 1) {
            type = "USED";
        } else if (mPrizeType == 2) {
            type = "EXPIRED";
        }
    }

    @Override
    protected void initData() {
        recycle_view_prize.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh restarts from page 1, so the result replaces the list instead of
        // appending.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                netPrize();
            }
        });
        // Load-more advances the page before requesting; after a refresh, the next load-more asks
        // for page 2.
        mSmartRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            pageNum++;
            netPrize();
        });
        prizeItemAdapter = new PrizeItemAdapter();
        prizeNotItemAdapter = new PrizeNotItemAdapter();
        // Tab 0 shows prizeItemAdapter; other tabs show prizeNotItemAdapter, which is given
        // mPrizeType through setNumberType.
        if (mPrizeType == 0) { //0(待使用)  1已使用   2已过期
            recycle_view_prize.setAdapter(prizeItemAdapter);
        } else {
            recycle_view_prize.setAdapter(prizeNotItemAdapter);
            prizeNotItemAdapter.setNumberType(mPrizeType);
        }
        // The click listener is set only on prizeItemAdapter, so only tab 0 rows react; rows whose
        // drawPrizeType is not "COUPON_TYPE" do nothing.
        prizeItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (prizeItemAdapter.getData().get(position).getDrawPrizeType().equals("COUPON_TYPE")) { //优惠券
                    // A jumpType of "GO_GOODS_DETAIL" opens product details with couponGoodsId as
                    // goodsId; any other jumpType uses couponGoodsId as the promotionId for
                    // ActiveGoodsActivity.
                    if (prizeItemAdapter.getData().get(position).getJumpType().equals("GO_GOODS_DETAIL")) { //跳转商品
                        Intent intent = new Intent(context, ProductDetailsNewActivity.class);
                        intent.putExtra("goodsId", prizeItemAdapter.getData().get(position).getCouponGoodsId());
                        intent.putExtra("activityType", "NORMAL");
                        startActivity(intent);
                    } else { //活动
                        // A null or empty couponGoodsId gives no promotion to open, so a message
                        // is shown instead of navigating.
                        if (!TextUtils.isEmpty(prizeItemAdapter.getData().get(position).getCouponGoodsId())) {
                            Intent intent = new Intent(context, ActiveGoodsActivity.class); // 活动ID
                            intent.putExtra("promotionId", prizeItemAdapter.getData().get(position).getCouponGoodsId());
                            startActivity(intent);
                        } else {
                            showMessage("数据异常，请选择其他选项");
                        }
                    }
                }
            }
        });
        netPrize();
    }

    /**
     * Builds the query from string values; for example, the second page of the used tab sends
     * pageNum "2", pageSize "10" and drawPrizeType "USED".
     */
    private void netPrize() {
        Map<String, String> requestApi = new ArrayMap<>();
        requestApi.put("pageNum", pageNum + "");
        requestApi.put("pageSize", "10");
        requestApi.put("drawPrizeType", type);
        presenter.findMyDrawPrize(requestApi);
    }

    @Override
    public void findMyDrawPrizere(ShowPrizeBean showPrizeBean) {
        // Page 1 means a first load or a refresh: the refresh spinner is closed and the list
        // replaced. A null bean, a null list or zero rows hides the list and shows not_rl_view.
        if (pageNum == 1) {
            mSmartRefreshLayout.finishRefresh();
            if (showPrizeBean != null && showPrizeBean.getList() != null && showPrizeBean.getList().size() > 0) {
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                not_rl_view.setVisibility(View.GONE);
                if (mPrizeType == 0) { //0(待使用)  1已使用   2已过期
                    prizeItemAdapter.setNewData(showPrizeBean.getList());
                } else {
                    prizeNotItemAdapter.setNewData(showPrizeBean.getList());
                }
            } else {
                mSmartRefreshLayout.setVisibility(View.GONE);
                not_rl_view.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages close the load-more spinner and append only non-empty results; an empty
            // page leaves the list as it was.
            mSmartRefreshLayout.finishLoadMore();
            if (showPrizeBean != null && showPrizeBean.getList() != null && showPrizeBean.getList().size() > 0) {
                if (mPrizeType == 0) {//0(待使用)  1已使用   2已过期

                    prizeItemAdapter.addData(showPrizeBean.getList());
                } else {
                    prizeNotItemAdapter.addData(showPrizeBean.getList());
                }
            }
        }
    }
}
