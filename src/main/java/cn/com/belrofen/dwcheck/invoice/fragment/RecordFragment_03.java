/*
 * Shows a paged list of blue-invoice applications with status AUDIT_FAILURE, with pull-to-refresh
 * and load-more, and lets a tapped item open InvoiceManagerActivity. initData sends the first
 * query through the presenter and installs listeners that change pageNum before they query again.
 * The presenter answers through resultQueryInvoiceList, which closes the matching spinner and
 * fills the adapter. A tap sends the item's invoice id to queryInvoiceOnceAgain, and
 * resultQueryInvoiceOnceAgain builds the launch Intent from that answer. The request builders and
 * the result handler share pageNum.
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
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceManagerActivity;
import cn.com.belrofen.dwcheck.invoice.adapter.RecordAdapter;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOnceAgainBean;
import cn.com.belrofen.dwcheck.invoice.bean.OrderBean;
import cn.com.belrofen.dwcheck.invoice.contract.RecordContract;
import cn.com.belrofen.dwcheck.invoice.presenter.RecordPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class RecordFragment_03 extends BaseFragment<RecordPresenter> implements RecordContract.View<ApiResponse> {

    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.list_item)
    RecyclerView list_item;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;
    RecordAdapter recordAdapter;
    /**
     * The page being requested. Refresh resets it to 1 and load-more raises it, and
     * resultQueryInvoiceList reads it to tell which of the two has just finished.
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
    protected void initView(View rootView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list_item.setLayoutManager(layoutManager);
        // The adapter is created here but attached to list_item only when the first result
        // arrives.
        recordAdapter = new RecordAdapter(getContext());
    }

    @Override
    protected void initData() {
        // The first load asks for page 1 with 10 rows. Both listeners below rebuild the same four
        // keys so that each request carries the current pageNum.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        map.put("invoiceApplyType", "BLUE_INVOICE");
        map.put("invoiceStatus", "AUDIT_FAILURE");
        presenter.queryInvoiceList(map);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so the result handler treats its
                // answer as page 1.
                pageNum = 1;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum + "");
                map.put("pageSize", "10");
                map.put("invoiceApplyType", "BLUE_INVOICE");
                map.put("invoiceStatus", "AUDIT_FAILURE");
                presenter.queryInvoiceList(map);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment comes before the map is built, so the request asks for the new
                // page, e.g. page 2 after page 1.
                pageNum++;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum + "");
                map.put("pageSize", "10");
                map.put("invoiceApplyType", "BLUE_INVOICE");
                map.put("invoiceStatus", "AUDIT_FAILURE");
                presenter.queryInvoiceList(map);
            }
        });
    }

    @Override
    public void resultQueryInvoiceList(OrderBean data) {
        // pageNum 1 means a first load or refresh, so the refresh spinner closes and an empty
        // result falls through to show the empty prompt. A later page closes the load-more footer
        // and, when null or empty, returns early so the rows and views already shown are left
        // untouched.
        if (pageNum == 1) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
            if (data == null || data.getList().size() == 0) {
                return;
            }
        }
        if (data != null) {
            recordAdapter.setData(3, data.getList(), pageNum);
        }
        list_item.setAdapter(recordAdapter);
        // The handler receives an invoice id and sends it as invoiceId to queryInvoiceOnceAgain;
        // the answer arrives in resultQueryInvoiceOnceAgain.
        recordAdapter.setInvoiceItemClickListener((String invoiceId) -> {
            Map<String, String> map = new HashMap<>();
            map.put("invoiceId", invoiceId);
            presenter.queryInvoiceOnceAgain(map);
        });
        // The list container and the empty prompt are never shown together: rows present shows the
        // list, otherwise the prompt.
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
        // Joins the order ids with commas and no trailing separator: ids 7, 8, 9 give "7,8,9", one
        // id gives only itself, and an empty list passes an empty string.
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
