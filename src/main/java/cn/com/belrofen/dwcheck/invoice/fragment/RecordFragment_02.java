/*
 * Shows paged invoice records from RecordWYPresenter for the shop whose code is held in the app's
 * key-value store. Refresh resets pageNum to 1, and load-more increments it; both go through
 * getNetMap, which sends a request only when a shop code is present. The reply comes back in
 * resultQueryInvoiceList, which uses pageNum to choose between finishing a refresh and finishing a
 * load-more before passing the list to the adapter with mode 2.
 */
package cn.com.belrofen.dwcheck.invoice.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.invoice.adapter.RecordWYAdapter;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOnceAgainBean;
import cn.com.belrofen.dwcheck.invoice.contract.RecordWYContract;
import cn.com.belrofen.dwcheck.invoice.presenter.RecordWYPresenter;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票记录
 */

public class RecordFragment_02 extends BaseFragment<RecordWYPresenter> implements RecordWYContract.View<ApiResponse> {
    RecordWYAdapter recordAdapter;
    @BindView(R.id.list_item)
    RecyclerView list_item;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared by getNetMap, which sends it as currPage, and by the result callback, which reads it
     * to pick the refresh or load-more branch.
     */
    private int pageNum = 1;

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        // Fixed label for this screen.
        return "已开票";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        list_item.setLayoutManager(mLayoutManager);
        recordAdapter = new RecordWYAdapter(getContext());
    }

    @Override
    protected void initData() {
        // The first page is requested before the refresh and load-more listeners are registered.
        getNetMap();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getNetMap();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getNetMap();
            }
        });


    }

    /**
     * Builds the request from fixed filter values plus currPage and pageSize 10, and adds the shop
     * code and the stored shopId (which may be null) only when a shop code exists.
     */
    private void getNetMap() {
        Map<String, String> map = new HashMap<>();
        map.put("lastMonth", "0");
        map.put("invoiceStatus", "3");
        map.put("currPage", "" + pageNum);
        map.put("pageSize", "10");
        SharedPreferencesUtils.getString("app_host", "https://api.shop.example/");
        String shopCode = BaseApplication.getKV().decodeString("SHOP_CODE");
        if (!StringUtils.isEmpty(shopCode)) {
            map.put("erpDwbh", shopCode);
            map.put("shopId", BaseApplication.getKV().getString("shopId", null));
            presenter.queryInvoiceList(map);
        } else {
            // With no shop code no request is sent, so both animations are finished here to stop
            // the spinner.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void resultQueryInvoiceList(BasePageEntity<InvoiceDataBean> entity) {
        // On page 1 the prompt is shown for a null or empty list. A null entity returns, while an
        // empty list falls through, so the adapter still receives the empty list for page 1.
        if (pageNum == 1) {
            refreshLayout.finishRefresh(true);
            if (entity == null || entity.getList().size() == 0) {
                prompt_no_ll.setVisibility(View.VISIBLE);
                mRelativeLayout.setVisibility(View.GONE);
                if (entity == null) return;
            } else {
                prompt_no_ll.setVisibility(View.GONE);
                mRelativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            refreshLayout.finishLoadMore(true);
            // A null or empty later page returns without touching the adapter.
            if (entity == null || entity.getList().size() == 0) return;
        }
        // Reached only with a non-null entity; the adapter receives mode 2 and the page number
        // along with the list.
        recordAdapter.setData(2, entity.getList(), pageNum);
        list_item.setAdapter(recordAdapter);

    }


    /**
     * Left empty: the contract requires this callback, but this screen has no action for it.
     */
    @Override
    public void resultQueryInvoiceOnceAgain(InvoiceOnceAgainBean invoiceOnceAgainBean) {

    }
}
