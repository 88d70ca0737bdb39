/*
 * Shows a paged list of orders requested with orderType "COMPLETED" and turns the row buttons into
 * presenter requests or screen changes. orderList puts orderType and pageNumber into a request map
 * for the injected presenter. The presenter answers through the AllOrderContract.View callbacks.
 * The main one is queryOrderList, which replaces the adapter rows on page 1 and appends them on
 * later pages. The shared state is pageNumber: resume and pull-to-refresh reset it to 1, load-more
 * raises it, and the list callback reads it to choose between replacing and appending. The orderId
 * field links a row click to the later resultExpressInfo callback.
 */
package cn.com.belrofen.dwcheck.order.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseLazyLoadFragment;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.order.LogisticsActivity;
import cn.com.belrofen.dwcheck.order.adapter.OrderNewAdapter;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean;
import cn.com.belrofen.dwcheck.order.fragment.contract.AllOrderContract;
import cn.com.belrofen.dwcheck.order.fragment.presenter.AllOrderPresenter;
import cn.com.belrofen.dwcheck.order.interfaces.OrderItemClickListener;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class OrderFinishFragment extends BaseLazyLoadFragment<AllOrderPresenter> implements AllOrderContract.View<ApiResponse> {


    /**
     * Looked up by id in initView instead of being bound, then given a vertical
     * LinearLayoutManager before any adapter is attached.
     */
    private RecyclerView mListview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;


    /**
     * Created in initData; setData and addData fill it from queryOrderList, and the row-button
     * listener is attached to it.
     */
    OrderNewAdapter adapter;
    /**
     * Sent unchanged as the "orderType" field of every list request from this fragment.
     */
    String orderType = "COMPLETED";
    /**
     * 1-based page index. For example, refresh sets 1 and two load-mores make it 3; queryOrderList
     * treats any value other than 1 as an append.
     */
    int pageNumber = 1;
    /**
     * Order id from the last buy-again or logistics click; resultExpressInfo reads it, so it
     * always refers to whichever click came last.
     */
    String orderId;

    public static OrderFinishFragment newInstance() {
        return new OrderFinishFragment();
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initView(View view) {
        mListview = view.findViewById(R.id.list_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mListview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting before the request makes the reply count as page 1 and replace the rows, so
        // coming back to the tab never appends a second copy of page 1.
        pageNumber = 1;
        orderList();
    }

    @Override
    protected void initData() {
        orderList();
        adapter = new OrderNewAdapter(getContext());
        setPayHandlerClickListener();
        mListview.setAdapter(adapter);
        orderList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                orderList();
            }
        });
        // The page is raised before the request; nothing here lowers it again except a reset to 1.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                orderList();
            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allorder_list;
    }

    private void orderList() {
        // pageNum goes out as a decimal string; page 3 becomes "3".
        Map<String, String> map = new HashMap<>();
        map.put("orderType", orderType);
        map.put("pageNum", pageNumber + "");
        presenter.queryOrderList(map);

    }

    @Override
    public void queryOrderList(List<OrderBean> lists) {
        // The branch follows pageNumber at the time the reply arrives. On 1 the rows are replaced
        // and the empty-state text is toggled; otherwise the rows are appended.
        if (pageNumber == 1) {
            if (lists != null)
                adapter.setData(lists);
            // A null list keeps the old rows but still shows the empty-state text, the same as an
            // empty list.
            if (lists != null&&lists.size() != 0)
                tvNoData.setVisibility(View.GONE);
            else
                tvNoData.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh(true);
        } else {
            if (lists != null)
                adapter.addData(lists);
            // On later pages the empty-state view is left alone, so an empty or null page only
            // ends the load-more spinner.
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void acceptOrder(String orderId) {

    }

    @Override
    public void onceAgainOrder(String orderId) {
        // flagfist is a static field on BaseApplication, so this change outlives the fragment;
        // MainNewActivity is then opened with returnType 1.
        BaseApplication.flagfist = false;
        Intent intent = new Intent(getActivity(), MainNewActivity.class);
        intent.putExtra("returnType", 1);
        startActivity(intent);
    }

    @Override
    public void specialPayVerify(boolean isSuccess) {
    }

    @Override
    public void cancelOrder(String orderId) {

    }

    @Override
    public void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> list) {
        // The received express list is ignored; LogisticsActivity gets only the stored orderId.
        Intent intent = new Intent(getActivity(), LogisticsActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * Only type 16 is handled; other types are ignored. A null checkBean or a verified one sends the
     * request at once; otherwise the user must confirm in a dialog first.
     */
    @Override
    public void orderReceiptCheck(CheckBean checkBean, int type, String orderId) {
        switch (type) {
            case 16:
                if (checkBean == null || checkBean.getVerify()) {
                    netBuyAgain(orderId);
                } else {
                    buyAgain(orderId);
                }
        }
    }

    @Override
    public void addSettleOrder(PayResult payResult) {

    }

    /**
     * Sends the order id for the receipt check; main and orderId are handed back with the result
     * to orderReceiptCheck. Writing orderId + "" turns a null id into the text "null".
     */
    private void netCheckOrder(int main, String orderId) {
        Map<String, String> body = new ArrayMap<>();
        body.put("orderId", orderId + "");
        presenter.orderReceiptCheck(body, main, orderId);
    }

    /**
     * The presenter's matching view callback is onceAgainOrder, which moves to the main screen.
     */
    private void netBuyAgain(String orderId) {
        Map<String, String> daoBody = new HashMap<>();
        daoBody.put("orderId", orderId);
        presenter.onceAgainOrder(daoBody);
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean data) {

    }

    private void setPayHandlerClickListener() {
        adapter.setOrderItemClickListener(new OrderItemClickListener() {
            @Override
            public void buyAgainclick(OrderBean orderBean, int position) {
                // Taps that ClickDoubleIntercept reports as too fast are dropped, so a burst of
                // taps sends one request.
                if (ClickDoubleIntercept.isFastClick()){
                    return;
                }
                // Also stored in the field, so a later resultExpressInfo opens logistics for this
                // order.
                orderId = orderBean.getOrderId();
                netBuyAgain(orderId);
            }

            @Override
            public void toPayclick(OrderBean orderBean, int position, String orderId) {

            }

            @Override
            public void anotherPayclick(OrderBean orderBean, int position) {

            }

            @Override
            public void toLogisticsClick(String orderId, String orderNumber, String orderTime) {
                // The parameter shadows the field, so the outer instance is named explicitly to
                // store the id.
                OrderFinishFragment.this.orderId = orderId;
                Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                intent.putExtra("orderId", OrderFinishFragment.this.orderId);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("orderTime", orderTime);
                startActivity(intent);
            }
        });
    }


    /**
     * Builds a confirm dialog from dialog_item_receipt. Only its confirm button sends the
     * buy-again request and closes the dialog. The layout is set on the window after show(), once
     * the dialog has built its own content, so the inflated view replaces it.
     */
    public void buyAgain(String orderId) {
        final AlertDialog myDialog = new AlertDialog.Builder(getContext()).create();
        myDialog.show();
        // context is an inherited field, not the getContext() call used on the line above.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_item_receipt, null);
        TextView confirmView = (TextView) layout.findViewById(R.id.confirm_button);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                netBuyAgain(orderId);
                myDialog.dismiss();
            }
        });
        // A BitmapDrawable with no bitmap draws nothing, so the default window background
        // disappears and only the inflated layout is visible.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(layout);
    }


}
