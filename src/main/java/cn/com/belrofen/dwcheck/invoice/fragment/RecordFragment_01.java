/*
 * Shows a paged list of invoice records fetched through RecordPresenter. Pull-to-refresh restarts
 * at page one, and load-more asks for the next page. Every request sends the same fixed filter
 * values together with the current pageNum. The presenter's answer arrives in
 * resultQueryInvoiceList, which ends the refresh or load-more animation, hands the list to the
 * adapter with the page number, and switches between the list and the empty-state prompt. pageNum
 * is the state shared by the request listeners and the result callback.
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
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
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

public class RecordFragment_01 extends BaseFragment<RecordPresenter> implements RecordContract.View<ApiResponse> {
    @BindView(R.id.list_item)
    RecyclerView list_item;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    RecordAdapter recordAdapter;
    /**
     * Page numbers start at 1; the result callback reads this value when a reply arrives to decide
     * whether a refresh or a load-more has just finished.
     */
    private int pageNum = 1;

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {

        return R.layout.fragment_record;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        list_item.setLayoutManager(mLayoutManager);
        // The adapter is created here but is attached to the RecyclerView only when the first
        // result arrives.
        recordAdapter = new RecordAdapter(getContext());
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        map.put("invoiceApplyType", "BLUE_INVOICE");
        map.put("invoiceStatus", "AUDIT_INVOICE");
        // The first page is requested before the refresh and load-more listeners are attached.
        presenter.queryInvoiceList(map);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1, so the reply is treated as a fresh list.
                pageNum = 1;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum + "");
                map.put("pageSize", "10");
                map.put("invoiceApplyType", "BLUE_INVOICE");
                map.put("invoiceStatus", "AUDIT_INVOICE");
                presenter.queryInvoiceList(map);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request: after the first page, load-more asks for pageNum
                // "2".
                pageNum++;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum + "");
                map.put("pageSize", "10");
                map.put("invoiceApplyType", "BLUE_INVOICE");
                map.put("invoiceStatus", "AUDIT_INVOICE");
                presenter.queryInvoiceList(map);
            }
        });


    }

    @Override
    public void resultQueryInvoiceList(OrderBean orderBean) {
        // Page 1 ends the refresh animation. Any later page ends load-more, and a null or empty
        // later page returns early, leaving the list and prompt as they were.
        if (pageNum == 1) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
            if (orderBean == null || orderBean.getList().size() == 0) return;
        }
        if (orderBean != null) {
            // The adapter receives mode 1 and the current page number along with the list.
            recordAdapter.setData(1, orderBean.getList(), pageNum);
        }
        // The adapter is set again on every reply, including the first.
        list_item.setAdapter(recordAdapter);
        // Empty data reaches this check only on page 1, because later empty pages have already
        // returned; in that case the prompt replaces the list.
        if (orderBean == null || orderBean.getList().size() == 0) {
            prompt_no_ll.setVisibility(View.VISIBLE);
            mRelativeLayout.setVisibility(View.GONE);
        } else {
            prompt_no_ll.setVisibility(View.GONE);
            mRelativeLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Left empty: the contract requires this callback, but this screen takes no action on it.
     */
    @Override
    public void resultQueryInvoiceOnceAgain(InvoiceOnceAgainBean invoiceOnceAgainBean) {

    }
}
