/*
 * Shows a paged, pull-to-refresh list of orders that the user can tick for invoicing, keeps a
 * running count and amount for the ticked orders, and moves on to the invoice screen. Every page
 * request goes through queryOrderList using the shared pageNum. Refresh, resume and a failed
 * eligibility check reset pageNum to 1, and load-more increments it. The presenter answers in
 * resultQueryInvoiceOrderList, which replaces the list on page 1 and appends to it otherwise. Tick
 * state lives in the adapter's CheckMarkBean list, and each single-row toggle or select-all sends
 * the comma-joined ids to queryOrderInvoiceAmount. The next button first calls
 * findNoCreateInvoiceOrderIdS, and only a true answer opens InvoiceManagerActivity.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.invoice.adapter.InvoiceListAdapter;
import cn.com.belrofen.dwcheck.invoice.bean.CheckMarkBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceAmountBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceItem;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceListBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceListContract;
import cn.com.belrofen.dwcheck.invoice.itemlistener.InvoiceItemClickListener;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceListPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceListActivity extends BaseActivity<InvoiceListPresenter> implements InvoiceListContract.View<ApiResponse> {


    @BindView(R.id.title_tv)
    TextView title_tv; //顶部 标题文字

    @BindView(R.id.mLinearLayout_orderinfo)
    LinearLayout mLinearLayout_orderinfo;

    @BindView(R.id.mImageView_all)
    ImageView mImageView_all;  //全选

    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;

    InvoiceListAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page index shared by every list request; resultQueryInvoiceOrderList reads it to
     * choose between replacing and appending, so it must be set before queryOrderList is called.
     */
    int pageNum = 1;
    /**
     * Sent unchanged with every page request.
     */
    int pageSize = 10;

    @BindView(R.id.mTextView_ordernum)
    TextView mTextView_ordernum; //订单数量

    @BindView(R.id.mTextView_amount)
    TextView mTextView_amount;  //开票金额

    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll; //暂无数据

    /**
     * Last amount answer from the presenter; findNoCreateInvoiceOrderIdS copies its amounts into
     * the next screen's Intent, and it stays null until a selection has been priced at least once.
     */
    InvoiceAmountBean invoiceAmountBean;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    public String getTitleName() {
        return "我要开票";
    }

    @Override
    protected void initView() {
        title_tv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

    }

    @Override
    protected void initData() {
        // The adapter must exist before setInvoiceItemList registers its listener and before the
        // first answer arrives, because both use it.
        adapter = new InvoiceListAdapter(this);
        recyclerView.setAdapter(adapter);
        setInvoiceItemList();
        queryOrderList();
        // Refresh restarts from page 1 so that the answer replaces the list instead of appending
        // to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                queryOrderList();
            }
        });
        // Load-more advances the page before asking; the answer is appended and finishLoadMore
        // stops the footer spinner.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                queryOrderList();
            }
        });
    }


    /**
     * Sends the current paging values as strings, e.g. pageNum 2 gives pageNum="2", pageSize="10";
     * the result arrives later through resultQueryInvoiceOrderList.
     */
    private void queryOrderList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        presenter.queryInvoiceOrderList(map);
    }


    @OnClick({R.id.mImageView_all, R.id.mButton_next, R.id.back_rl})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mImageView_all: //全选
                // Clearing resets the totals locally without a request; selecting marks every row
                // and then asks the server to price all the ids.
                if (checkAll) {
                    adapter.cancelSelectAll();
                    mImageView_all.setBackgroundResource(R.mipmap.unselected);
                    mTextView_amount.setText("0.00");
                    mTextView_ordernum.setText("0");
                    mLinearLayout_orderinfo.setVisibility(View.GONE);
                    checkAll = false;
                } else {
                    adapter.selectAll();
                    mImageView_all.setBackgroundResource(R.mipmap.selected);
                    Map<String, String> map = new HashMap<>();
                    map.put("orderIdList", getOrderIdList());
                    presenter.queryOrderInvoiceAmount(map);
                    checkAll = true;

                }
                break;

            case R.id.mButton_next://下一步
                // getOrderIdList puts a comma after each id, so nothing ticked gives "" and any
                // ticked id gives at least two characters; this blocks moving on with an empty
                // selection.
                if (TextUtils.isEmpty(getOrderIdList()) || getOrderIdList().length() <= 1) {
                    showMessage("您还没有选择开票订单哦~");
                } else {
                    // The eligibility check takes the ids as a list, and its answer comes back in
                    // findNoCreateInvoiceOrderIdS.
                    presenter.findNoCreateInvoiceOrderIdS(getOrderIdLists());
                }
                break;
            case R.id.back_rl://返回
                finish();
                break;
        }
    }


    /**
     * On page 1 the answer replaces the adapter data and resets the totals, the select-all state,
     * the refresh spinner and the empty prompt; later pages are appended and only clear the
     * select-all flag and icon.
     */
    @Override
    public void resultQueryInvoiceOrderList(InvoiceListBean bean) {
        if (pageNum <= 1) {
            mTextView_ordernum.setText("0");
            mTextView_amount.setText("0.00");
            checkAll = false;
            mImageView_all.setBackgroundResource(R.mipmap.unselected);
            mLinearLayout_orderinfo.setVisibility(View.GONE);
            refreshLayout.finishRefresh(true);
            // A missing bean, order list or inner list is treated as an empty list, so setData
            // never receives null.
            adapter.setData(null == bean || null == bean.getInvoiceOrderList() || null == bean.getInvoiceOrderList().getList()
                    ? new ArrayList<>() : bean.getInvoiceOrderList().getList());
            // The chained calls throw when bean is present but getInvoiceOrderList() or getList()
            // is null; the catch then shows the empty prompt as well.
            try {
                if (null == bean ||
                        bean.getInvoiceOrderList().getList().size() == 0) {
                    prompt_no_ll.setVisibility(View.VISIBLE);
                } else {
                    prompt_no_ll.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                prompt_no_ll.setVisibility(View.VISIBLE);
            }

        } else {
            checkAll = false;
            mImageView_all.setBackgroundResource(R.mipmap.unselected);
            adapter.addData(null == bean || null == bean.getInvoiceOrderList() || null == bean.getInvoiceOrderList().getList()
                    ? new ArrayList<>() : bean.getInvoiceOrderList().getList());
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Keeps the answer for the next step and shows its amount and count. The summary bar appears
     * only when the count is at least 1, with an empty count read as "0". For example, "3" shows
     * it and "" hides it.
     */
    @Override
    public void resultQueryOrderInvoiceAmount(InvoiceAmountBean invoiceAmountBean) {
        this.invoiceAmountBean = invoiceAmountBean;
        mTextView_amount.setText(invoiceAmountBean.getOrderInvoiceAmount());
        mTextView_ordernum.setText(invoiceAmountBean.getNumber());
        // Integer.valueOf throws NumberFormatException for a count that is not an integer.
        if (Integer.valueOf(TextUtils.isEmpty(invoiceAmountBean.getNumber()) ? "0" : invoiceAmountBean.getNumber()) >= 1) {
            mLinearLayout_orderinfo.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout_orderinfo.setVisibility(View.GONE);
        }

    }

    @Override
    public void findNoCreateInvoiceOrderIdS(Boolean isInvoice) {
        // True opens the invoice screen with the comma-joined ids and, if an amount answer has
        // arrived, its invoice and discount amounts; without one a message is shown and the screen
        // still opens.
        if (isInvoice) {
            Intent intent = new Intent(this, InvoiceManagerActivity.class);
            intent.putExtra("orderIds", getOrderIdList());
            if (invoiceAmountBean != null) {
                intent.putExtra("orderInvoiceAmount", invoiceAmountBean.getOrderInvoiceAmount());
                intent.putExtra("orderDiscountAmount", invoiceAmountBean.getOrderDiscountAmount());
            } else {
                showMessage("网络异常请重试");
            }
            startActivity(intent);
        } else {
            // False reloads page 1, which through resultQueryInvoiceOrderList also clears the
            // totals and the select-all state.
            pageNum = 1;
            queryOrderList();
        }
    }

    /**
     * 点击勾选回调
     */

    private void setInvoiceItemList() {
        // Finds the CheckMarkBean whose id matches the clicked order and flips it between 0 and 1.
        // The flip happens before getOrderIdList, so the pricing request already reflects the new
        // state. The break stops at the first match.
        adapter.setInvoiceItemClickListener(new InvoiceItemClickListener() {
            @Override
            public void checkItemlistener(InvoiceItem.Order bean, int position) {
                for (CheckMarkBean checkMarkBean : adapter.getCheckMarkBeanList()) {
                    if (checkMarkBean.getId().equals(bean.getOrderId())) {
                        if (checkMarkBean.getChecked() == 0) {
                            checkMarkBean.setChecked(1);
                            Map<String, String> map = new HashMap<>();
                            map.put("orderIdList", getOrderIdList());
                            presenter.queryOrderInvoiceAmount(map);
                        } else {
                            checkMarkBean.setChecked(0);
                            Map<String, String> map = new HashMap<>();
                            map.put("orderIdList", getOrderIdList());
                            presenter.queryOrderInvoiceAmount(map);
                        }

                        // Redraws only the clicked row.
                        adapter.notifyItemChanged(position);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 获取已选中订单(逗号分隔)
     */
    private String getOrderIdList() {
        // Collects checked ids in adapter order, each followed by a comma; e.g. A and C checked
        // gives "A,C,", and no checks or a null list gives "".
        StringBuffer stringBuffer = new StringBuffer();
        if (adapter.getCheckMarkBeanList() != null) {
            for (CheckMarkBean bean : adapter.getCheckMarkBeanList()) {
                if (bean.getChecked() == 1) {
                    stringBuffer.append(bean.getId()).append(",");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Same selection as getOrderIdList, but as a list without separators, e.g. ["A","C"].
     */
    private List<String> getOrderIdLists() {
        List<String> list = new ArrayList<>();
        if (adapter.getCheckMarkBeanList() != null) {
            for (CheckMarkBean bean : adapter.getCheckMarkBeanList()) {
                if (bean.getChecked() == 1) {
                    list.add(bean.getId());
                }

            }
        }
        return list;
    }

    /**
     * True only after select-all; cleared by deselect-all and by every list answer, while
     * single-row ticks leave it unchanged.
     */
    boolean checkAll;

    /**
     * Reloads page 1 each time the screen comes to the foreground, including on return from the
     * invoice screen, so ticks and totals are reset at that point.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        queryOrderList();
    }
}
