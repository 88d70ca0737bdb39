/*
 * Shows a paged, pull-to-refresh list of coupons and lets the user claim a coupon or open the
 * goods for its promotion. initData builds the adapter and asks for page 1. Refresh resets pageNum
 * to 1, load-more increments it, and resultCouponList reads pageNum to decide whether to replace
 * the list or append to it. A claim shows a loading dialog and goes through the presenter, and
 * currentPosition records the tapped row so the success callback can update it. The shared
 * LoadingDialog is hidden and cleared in onDestroy.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.coupon.adapter.CouponListAdapter;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;
import cn.com.belrofen.dwcheck.coupon.contract.CouponCenterListActivityContract;
import cn.com.belrofen.dwcheck.coupon.presenter.CouponCenterListPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.view.dialog.LoadingDialog;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class CouponCenterListActivity extends BaseActivity<CouponCenterListPresenter> implements CouponCenterListActivityContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.mImageView_top)
    ImageView mImageView_top;
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;
    @BindView(R.id.mTextView_nodata)
    TextView mTextView_nodata;
    CouponListAdapter adapter;
    /**
     * This is the page last requested. resultCouponList replaces the list when it is 1 and appends
     * when it is higher.
     */
    int pageNum = 1;
    int pageSize = 10;

    /**
     * Adapter position of the most recently tapped button. It is set before the claim request so
     * resultReceiveCoupon can find the row.
     */
    int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(CouponCenterListActivity.this);
    }

    @Override
    public String getTitleName() {
        return "领券中心";
    }

    @Override
    protected void initView() {
        title_tv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // The adapter is attached before the first request because resultCouponList writes into
        // it.
        adapter = new CouponListAdapter(CouponCenterListActivity.this);
        recyclerView.setAdapter(adapter);

        Map<String, String> map = new HashMap<>();
        // The first request uses a literal 1, which matches the starting value of pageNum.
        map.put("pageNum", "1");
        map.put("pageSize", pageSize + "");
        presenter.couponList(map);

        adapter.setOnItemClickListener(new CouponListAdapter.OnItemClickListener() {
            @Override
            public void onClickButton(CouponBean couponBean, String name, int position) {
                // When ClickDoubleIntercept reports a fast click, the tap is dropped before
                // currentPosition changes.
                if (ClickDoubleIntercept.isFastClick()) return;

                currentPosition = position;

                // name is the button label. 立即领取 ("claim now") sends a claim request, 去使用 ("go
                // use") opens ActiveGoodsActivity with the promotion id, and any other label does
                // nothing.
                if ("立即领取".equals(name)) {
                    LoadingDialog.getInstance(CouponCenterListActivity.this).show();

                    Map<String, String> map = new HashMap<>();
                    map.put("couponPromotionId", couponBean.getCouponPromotionId());
                    presenter.receiveCoupon(map);

                } else if ("去使用".equals(name)) {
                    // Without a promotion id there is nothing to open, so the user sees a message
                    // saying the data is abnormal and asking them to pick another option.
                    if (!TextUtils.isEmpty(couponBean.getCouponPromotionId())) {
                        Intent intent = new Intent(CouponCenterListActivity.this, ActiveGoodsActivity.class);
                        intent.putExtra("promotionId", couponBean.getCouponPromotionId());
                        startActivity(intent);
                    } else {
                        showMessage("数据异常，请选择其他选项");
                    }

                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes resultCouponList replace the adapter data and call
                // finishRefresh.
                pageNum = 1;

                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum + "");
                map.put("pageSize", pageSize + "");
                presenter.couponList(map);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum advances before the request is sent, for example from 1 to 2, so the
                // result is appended and finishLoadMore is called.
                pageNum++;

                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum + "");
                map.put("pageSize", pageSize + "");
                presenter.couponList(map);
            }
        });
    }

    @OnClick({R.id.back_rl})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

    @Override
    public void resultCouponList(ReceiveCouponResult receiveCouponResult) {
        // Load-more stays enabled only while the response reports another page.
        if (!receiveCouponResult.getHasNextPage()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // On page 1, a null or empty list shows the no-data layout and hides the list. On later
        // pages, an empty list only ends the load-more animation.
        if (pageNum == 1) {
            if (receiveCouponResult.getList() != null && receiveCouponResult.getList().size() > 0) {
                adapter.setData(receiveCouponResult.getList());
                mLinearLayout_nodata.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            refreshLayout.finishRefresh();
        } else {
            if (receiveCouponResult.getList() != null && receiveCouponResult.getList().size() > 0) {
                adapter.addData(receiveCouponResult.getList());
            }

            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void resultReceiveCoupon() {
        // Marks the claimed row as UN_USE locally and redraws only that row instead of fetching
        // the list again.
        CouponBean couponBean = (CouponBean) adapter.getData().get(currentPosition);
        couponBean.setCouponStatus("UN_USE");
        adapter.notifyItemChanged(currentPosition);

        showMessage("领取成功");
        LoadingDialog.getInstance(CouponCenterListActivity.this).hide();
    }

    @Override
    public void resultFailCoupon() {
        // On failure only the dialog is hidden, and the row keeps its earlier status.
        LoadingDialog.getInstance(CouponCenterListActivity.this).hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any dialog still showing from a pending claim, then clears the shared instance
        // through setInstance(null).
        LoadingDialog.getInstance(CouponCenterListActivity.this).hide();
        LoadingDialog.setInstance(null);
    }

    @Override
    public void resultFindByGoodsIdGroupByReceive(GoodCouponBean goodCouponBean) {

    }
}
