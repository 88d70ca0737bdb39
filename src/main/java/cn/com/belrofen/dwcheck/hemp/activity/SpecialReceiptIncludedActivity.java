/*
 * Shows a paged list of receipt entries that supports pull-to-refresh and pull-up loading. Each
 * resume and each pull-down resets pageNum to 1 before asking the presenter for a page; a pull-up
 * first increments it. The presenter replies through getReceiptListByshopId. That method replaces
 * the adapter data on page 1 and appends it on later pages. It then ends the matching refresh or
 * load-more animation and enables pull-up only while the reply reports another page. Item buttons
 * open the order screen or the receipt details screen, passing the order id as a string extra.
 */
package cn.com.belrofen.dwcheck.hemp.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.hemp.adapter.HempItemAdapter;
import cn.com.belrofen.dwcheck.hemp.bean.ReceiptListBean;
import cn.com.belrofen.dwcheck.hemp.contract.HempIncludedContract;
import cn.com.belrofen.dwcheck.hemp.presenter.HempIncludedPresenter;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class SpecialReceiptIncludedActivity extends BaseActivity<HempIncludedPresenter> implements HempIncludedContract.View<ApiResponse> {

    @BindView(R.id.hemp_included_list)
    RecyclerView hemp_included_list;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Read both when building a request and when its reply arrives; the value at reply time
     * decides whether data is replaced or appended.
     */
    private int pageNum = 1;
    /**
     * Starts true and keeps its last value when a reply is null.
     */
    private boolean IsLoadMore = true;
    HempItemAdapter hempItemAdapter;

    private List<ReceiptListBean.ListBean> datas;

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        title_tv.setText("含特回执单");
        // The layout manager is set before the adapter so the list can lay items out as soon as
        // data arrives.
        initRyView();
        this.hempItemAdapter = new HempItemAdapter();
        this.hemp_included_list.setAdapter(hempItemAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the list instead of appending to it.
                pageNum = 1;
                networkRequestForCollection();
            }
        });

        //上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so after page 2 is shown a pull-up asks for page 3
            // and the reply is appended.
            pageNum++;
            networkRequestForCollection();
        });


        // Binding the adapter to the list lets the empty view below be inflated from a layout id.
        hempItemAdapter.bindToRecyclerView(hemp_included_list);
        hempItemAdapter.setEmptyView(R.layout.hemp_empty_view);
        // Inflated with no parent, so the footer root's layout params are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.hemp_footer_view, null);
        hempItemAdapter.setFooterView(view);
        // Keeps the footer visible together with the empty view when there are no items.
        hempItemAdapter.setHeaderAndEmpty(true);
        hempItemAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.hemp_button:
                    // The cast assumes every item is a ListBean; a null order id shows a short
                    // toast instead of opening a screen.
                    if (((ReceiptListBean.ListBean) adapter.getItem(position)).getOrderId() != null) {
                        Intent intent = new Intent(context, LineItemActivity.class);
                        // The id is passed as text under "orderId", so for example 123 becomes
                        // "123".
                        intent.putExtra("orderId", String.valueOf(((ReceiptListBean.ListBean) adapter.getItem(position)).getOrderId()));
                        context.startActivity(intent);
                    } else {
                        ToastUtil.showS(this, "订单失效");
                    }

                    break;
                case R.id.upload_and_view:
                    // Applies the same null-id check before opening the receipt details screen.
                    if (((ReceiptListBean.ListBean) adapter.getItem(position)).getOrderId() != null) {
                        Intent intent1 = new Intent(this, ReceiptDetailsActivity.class);
                        intent1.putExtra("orderId", String.valueOf(((ReceiptListBean.ListBean) adapter.getItem(position)).getOrderId()));
                        startActivity(intent1);
                    } else {
                        ToastUtil.showS(this, "订单失效");
                    }

                    break;
                default:
                    break;
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume means that returning from a details screen
        // replaces any pages that were appended earlier.
        pageNum = 1;
        networkRequestForCollection();
    }

    private void networkRequestForCollection() {
        // Page size is fixed at 10, so page 3 asks for entries 21 to 30.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(10));
        presenter.getReceiptListByshopId(map);
    }

    private void initRyView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hemp_included_list.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void injectPresenter() {
        // The presenter must be injected here before networkRequestForCollection uses it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public String getTitleName() {
        return "含特回执单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_receipt_included;
    }

    @Override
    public void getReceiptListByshopId(ReceiptListBean bean) {
        // Branches on pageNum as it stands when the reply arrives.
        if (pageNum==1){
            // A null bean leaves the list unchanged, but the refresh animation is still finished.
            if (bean != null) {
                hempItemAdapter.setNewData(bean.getList());
            }
            mSmartRefreshLayout.finishRefresh();
        }else {
            if (bean != null) {
                hempItemAdapter.addData(bean.getList());
            }
            mSmartRefreshLayout.finishLoadMore();
        }
        // A null bean keeps the previous load-more setting.
        if (bean != null) {
            IsLoadMore = bean.getHasNextPage();
        }
        // For example, a reply on page 4 with hasNextPage false disables further pull-up loading.
        mSmartRefreshLayout.setEnableLoadMore(IsLoadMore);
    }

    @Override
    public void findAffairsByShopId(AffairsBean bean) {

    }

    /**
     * Only the back area is bound here; it closes the screen.
     */
    @OnClick({R.id.back_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
