/*
 * Shows a paged list of invoices queried with invoiceStatus "5" for the shop saved in
 * BaseApplication's key-value store, with pull-to-refresh and load-more. initData makes the first
 * request and installs listeners that adjust pageNum and then call getNetMap. getNetMap builds the
 * query and sends it to the presenter only when a shop code is saved. The presenter answers
 * through resultQueryInvoiceList, which closes the matching spinner and fills the adapter.
 * getNetMap and the result handler share pageNum, and getNetMap rolls it back when it cannot send.
 */
package cn.com.belrofen.dwcheck.invoice.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceManagerActivity;
import cn.com.belrofen.dwcheck.invoice.adapter.RecordWYAdapter;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOnceAgainBean;
import cn.com.belrofen.dwcheck.invoice.contract.RecordWYContract;
import cn.com.belrofen.dwcheck.invoice.presenter.RecordWYPresenter;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class RecordFragment_04 extends BaseFragment<RecordWYPresenter> implements RecordWYContract.View<ApiResponse> {

    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.list_item)
    RecyclerView list_item;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;
    RecordWYAdapter recordAdapter;
    /**
     * Sent as currPage. It is 1 after a refresh, raised by load-more, and lowered again by
     * getNetMap when no request goes out.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "已作废";
    }

    @Override
    protected void initView(View rootView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list_item.setLayoutManager(layoutManager);
        // The adapter is attached to list_item only once a result arrives.
        recordAdapter = new RecordWYAdapter(getContext());
    }

    @Override
    protected void initData() {
        // The initial request goes out with pageNum 1, and both listeners reuse getNetMap after
        // changing pageNum.
        getNetMap();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getNetMap();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getNetMap();
            }
        });
    }

    /**
     * Builds the query from fixed filters plus the current page, with 10 rows per page.
     */
    private void getNetMap() {
        Map<String, String> map = new HashMap<>();
        map.put("lastMonth", "0");
        map.put("invoiceStatus", "5");
        map.put("currPage", pageNum + "");
        map.put("pageSize", "10");
        // StringUtils.isEmpty treats both null and zero length as empty. In either case nothing is
        // sent, so the spinner that triggered this call must be closed here with a failure flag.
        String shopCode = BaseApplication.getKV().decodeString("SHOP_CODE");
        if (!StringUtils.isEmpty(shopCode)) {
            map.put("erpDwbh", shopCode);
            // shopId is read with a null default, so the map can hold null for it when no value
            // was saved.
            map.put("shopId", BaseApplication.getKV().getString("shopId", null));
            presenter.queryInvoiceList(map);
        } else if (pageNum == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            // Undoes the load-more increment so that the next attempt asks for the same page:
            // onLoadMore moves 2 to 3, and this sets it back to 2.
            pageNum--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void resultQueryInvoiceList(BasePageEntity<InvoiceDataBean> data) {
        // pageNum 1 means a first load or refresh: close the refresh spinner and let an empty
        // result show the prompt. A later page closes the footer and, when null or empty, returns
        // early, keeping the rows already shown.
        if (pageNum == 1) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
            if (data == null || data.getList().size() == 0) {
                return;
            }
        }
        if (data != null) {
            recordAdapter.setData(4, data.getList(), pageNum);
        }
        list_item.setAdapter(recordAdapter);
        // The list container and the empty prompt are never shown together.
        if (data != null && data.getList().size() != 0) {
            mRelativeLayout.setVisibility(View.VISIBLE);
            prompt_no_ll.setVisibility(View.GONE);
        } else {
            mRelativeLayout.setVisibility(View.GONE);
            prompt_no_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resultQueryInvoiceOnceAgain(InvoiceOnceAgainBean data) {
        Intent intent = new Intent(getActivity(), InvoiceManagerActivity.class);
        // Builds a comma-separated id string: ids 3 and 5 give "3,5", and an empty list passes an
        // empty string.
        String orderIds = "";
        for (int i = 0; data.getOrderIdList().size() > i; i++) {
            if (i == 0) {
                orderIds = data.getOrderIdList().get(i);
            } else {
                orderIds += "," + data.getOrderIdList().get(i);
            }
        }
        intent.putExtra("orderInvoiceAmount", data.getInvoiceAmount());
        intent.putExtra("orderDiscountAmount", data.getDiscountAmount());
        intent.putExtra("orderIds", orderIds);
        startActivity(intent);
    }
}
