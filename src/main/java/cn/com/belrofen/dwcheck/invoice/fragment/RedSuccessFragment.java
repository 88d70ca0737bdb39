/*
 * Shows a paged list of red-invoice applications with status ALREADY_INVOICE, with pull-to-refresh
 * and load-more, and opens InvoiceManagerActivity from a tapped item. Factory methods store
 * optional string arguments in a Bundle, and onCreate reads them back. initData sends the first
 * query through the presenter and installs listeners that reset or raise pageNum before they query
 * again. The presenter answers in resultQueryInvoiceList, which closes the spinner and fills the
 * adapter. A tap sends the item's invoice id to queryInvoiceOnceAgain, and
 * resultQueryInvoiceOnceAgain builds the launch Intent from that answer.
 */
package cn.com.belrofen.dwcheck.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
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

/**
 * 红字发票已开票
 */
public class RedSuccessFragment extends BaseFragment<RecordPresenter> implements RecordContract.View<ApiResponse> {
    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings for the
     * values to come back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.list_item)
    RecyclerView list_item;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;
    RecordAdapter recordAdapter;
    private String mParam1;
    private String mParam2;
    /**
     * The current page. Refresh resets it to 1 and load-more raises it, and resultQueryInvoiceList
     * reads it to choose which spinner to close.
     */
    private int pageNum = 1;

    /**
     * Storing the values as fragment arguments lets them be restored when the system recreates the
     * fragment, because onCreate reads them from there.
     */
    public static RedSuccessFragment newInstance(String param1, String param2) {
        RedSuccessFragment fragment = new RedSuccessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets an empty Bundle, so onCreate still finds arguments and both params come back null.
     */
    public static RedSuccessFragment newInstance() {
        RedSuccessFragment fragment = new RedSuccessFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check covers a fragment constructed directly, without either factory method.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_success;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View rootView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list_item.setLayoutManager(layoutManager);
        /**
         * 红字发票已开票
         */
        recordAdapter = new RecordAdapter(getContext());
    }

    @Override
    protected void initData() {
        // The first load asks for page 1 with 10 rows. Both listeners rebuild the same four keys
        // so that each request carries the current pageNum.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        map.put("invoiceApplyType", "RED_INVOICE");
        map.put("invoiceStatus", "ALREADY_INVOICE");
        presenter.queryInvoiceList(map);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which tells the result handler to close the refresh
                // spinner.
                pageNum = 1;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum + "");
                map.put("pageSize", "10");
                map.put("invoiceApplyType", "RED_INVOICE");
                map.put("invoiceStatus", "ALREADY_INVOICE");
                presenter.queryInvoiceList(map);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the map is built, so page 1 followed by load-more
                // requests page 2.
                pageNum++;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum + "");
                map.put("pageSize", "10");
                map.put("invoiceApplyType", "RED_INVOICE");
                map.put("invoiceStatus", "ALREADY_INVOICE");
                presenter.queryInvoiceList(map);
            }
        });
    }

    @Override
    public void resultQueryInvoiceList(OrderBean data) {
        // pageNum 1 means a first load or refresh: the refresh spinner closes and an empty result
        // falls through to show the empty prompt. Later pages close the load-more footer, and a
        // null or empty page returns early so the existing rows and visibility stay.
        if (pageNum == 1) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
            if (data == null || data.getList().size() == 0) {
                return;
            }
        }
        if (data != null) {
            recordAdapter.setData(5, data.getList(), pageNum);
        }
        list_item.setAdapter(recordAdapter);
        // A tapped item's id goes to queryInvoiceOnceAgain as invoiceId; the answer arrives in
        // resultQueryInvoiceOnceAgain.
        recordAdapter.setInvoiceItemClickListener((String invoiceId) -> {
            Map<String, String> map = new HashMap<>();
            map.put("invoiceId", invoiceId);
            presenter.queryInvoiceOnceAgain(map);
        });
        // Exactly one of the list container and the empty prompt is visible, depending on whether
        // rows came back.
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
        String orderIds = "";
        // Joins the order ids with commas only between entries: ids 21, 22, 23 give "21,22,23",
        // one id stays as it is, and an empty list passes an empty string.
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
