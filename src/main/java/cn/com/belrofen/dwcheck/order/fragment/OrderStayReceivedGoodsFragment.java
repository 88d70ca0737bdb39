/*
 * Shows a paged list of orders requested with orderType "UNACCEPT" and lets an accept-order
 * broadcast confirm receipt of one order. orderList builds the request from orderType and
 * pageNumber for the injected presenter. queryOrderList receives the rows, replacing them on page
 * 1 and appending them on later pages. While the fragment is resumed, a receiver listens for the
 * accept action and asks the presenter to accept the order. The answer comes back through
 * acceptOrder, which shows a message and reloads page 1. The receiver has to be registered in
 * onResume and removed in onPause as a strict pair, because Android rejects unregistering a
 * receiver that is not registered.
 */
package cn.com.belrofen.dwcheck.order.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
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
public class OrderStayReceivedGoodsFragment extends BaseLazyLoadFragment<AllOrderPresenter> implements AllOrderContract.View<ApiResponse> {


    /**
     * Looked up by id in initView and given a vertical LinearLayoutManager; the adapter is
     * attached later in initData.
     */
    private RecyclerView mListview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;


    OrderNewAdapter adapter;
    /**
     * Sent unchanged as "orderType" in every list request from this fragment.
     */
    String orderType = "UNACCEPT";
    /**
     * 1-based page index shared by the refresh, load-more and reply paths. A value of 1 means
     * replace; any other value means append.
     */
    int pageNumber = 1;
    /**
     * Written only by the logistics click and read by resultExpressInfo, so it holds the last
     * order whose logistics were opened.
     */
    String orderId;
    /**
     * One final instance, so the object registered in onResume is the same one onPause removes.
     */
    private final LocalReceiver localReceiver = new LocalReceiver();

    public static OrderStayReceivedGoodsFragment newInstance() {
        return new OrderStayReceivedGoodsFragment();
    }

    /**
     * Fragment被系统实例化后会调用此方法进行全局对象的注入
     *
     */
    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    /**
     * 初始化控件等
     *
     */
    @Override
    protected void initView(View view) {
        mListview = view.findViewById(R.id.list_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mListview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting first makes the reply replace the rows instead of appending a second copy of
        // page 1.
        pageNumber=1;
        orderList();
        // Registered while the tab is resumed, so the accept-order broadcast reaches it.
        IntentFilter filter = new IntentFilter("cn.com.belrofen.acceptorder");
        // The exported/not-exported flag form exists from API 33. With RECEIVER_NOT_EXPORTED, only
        // broadcasts from this app are delivered. Older releases use the plain two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(localReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(localReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registration from onResume; a pause without a matching earlier registration
        // would make Android throw IllegalArgumentException.
        requireContext().unregisterReceiver(localReceiver);
    }

    @Override
    protected void initData() {
        adapter = new OrderNewAdapter(getContext());
        setItemClickListener();
        mListview.setAdapter(adapter);
        orderList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                orderList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before sending; only a reset to 1 lowers it again.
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
        Map<String, String> map = new HashMap<>();
        map.put("orderType", orderType);
        // The page number goes out as a decimal string; page 2 becomes "2".
        map.put("pageNum", pageNumber + "");
        presenter.queryOrderList(map);

    }

    @Override
    public void queryOrderList(List<OrderBean> lists) {
        // Replace or append depends on pageNumber when the reply arrives, not when it was
        // requested.
        if (pageNumber == 1) {
            if (lists != null)
                adapter.setData(lists);
            // A null list leaves the old rows in place but shows the empty-state text, the same as
            // an empty list.
            if (lists != null&&lists.size() != 0)
                tvNoData.setVisibility(View.GONE);
            else
                tvNoData.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh(true);
        } else {
            if (lists != null)
                adapter.addData(lists);
            // Later pages do not touch the empty-state view; an empty page only ends the load-more
            // spinner.
            refreshLayout.finishLoadMore(true);
        }
        // Runs after both branches, so every row is redrawn even when only an append took place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void acceptOrder(String orderId) {
        // The accept succeeded, so the list is fetched again from page 1 to show the server's
        // current contents.
        showMessage("已确认收货");
        pageNumber = 1;
        orderList();
    }

    @Override
    public void onceAgainOrder(String orderId) {
        // flagfist is static on BaseApplication, so the cleared value stays after this fragment is
        // gone.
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
        // The express list argument is not used; only the stored orderId is passed on.
        Intent intent = new Intent(getActivity(), LogisticsActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * Only type 16 is acted on. A missing or verified checkBean goes straight to the request; an
     * unverified one asks for confirmation first.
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
     * Requests the receipt check; main and orderId come back with the result in orderReceiptCheck.
     * A null orderId is sent as the text "null".
     */
    private void netCheckOrder(int main, String orderId) {
        Map<String, String> body = new ArrayMap<>();
        body.put("orderId", orderId + "");
        presenter.orderReceiptCheck(body, main, orderId);
    }

    /**
     * The presenter's matching view callback is onceAgainOrder, which opens MainNewActivity.
     */
    private void netBuyAgain(String orderId) {
        Map<String, String> daoBody = new HashMap<>();
        daoBody.put("orderId", orderId);
        presenter.onceAgainOrder(daoBody);
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean data) {

    }

    private void setItemClickListener() {
        adapter.setOrderItemClickListener(new OrderItemClickListener() {
            @Override
            public void buyAgainclick(OrderBean orderBean, int position) {
                // Fast repeat taps, as judged by ClickDoubleIntercept, are ignored so that one
                // request goes out.
                if (ClickDoubleIntercept.isFastClick()){
                    return;
                }
                // Unlike the logistics click, this does not store the id in the orderId field.
                netBuyAgain(orderBean.getOrderId());

            }

            @Override
            public void toPayclick(OrderBean orderBean, int position, String orderId) {

            }

            @Override
            public void anotherPayclick(OrderBean orderBean, int position) {

            }

            @Override
            public void toLogisticsClick(String orderId, String orderNumber, String orderTime) {
                // The parameter shadows the field, so the outer instance is named to keep the id
                // for resultExpressInfo.
                OrderStayReceivedGoodsFragment.this.orderId = orderId;
                Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                intent.putExtra("orderId", OrderStayReceivedGoodsFragment.this.orderId);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("orderTime", orderTime);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        // There is nothing to release here beyond the base class; the receiver is already removed
        // in onPause.
        super.onDestroy();

    }



    /**
     * Shows a confirm dialog inflated from dialog_item_receipt; only its confirm button sends the
     * buy-again request and dismisses the dialog. The content is set on the window after show(),
     * so it replaces what the dialog built while showing.
     */
    public void buyAgain(String orderId) {
        final AlertDialog myDialog = new AlertDialog.Builder(getContext()).create();
        myDialog.show();
        // context is a field inherited from the base fragment, not the getContext() used just
        // above.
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
        // A BitmapDrawable without a bitmap draws nothing, which removes the default dialog
        // background.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(layout);
    }

    /**
     * Acts only on the "cn.com.belrofen.acceptorder" action, sending the "orderId" extra as the accept
     * request; other actions build an empty map and send nothing.
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is read before the action check; a missing extra yields null, which is
            // then sent as the map value.
            final String orderId = intent.getStringExtra("orderId");
            Map<String, String> daoBody = new HashMap<>();
            // The filter used at registration admits only this action, so every delivered
            // broadcast takes this branch.
            if (intent.getAction().equals("cn.com.belrofen.acceptorder")) {
                daoBody.put("orderId", orderId);
                // The presenter's reply arrives in acceptOrder, which shows a message and reloads
                // page 1.
                presenter.acceptOrder(daoBody);
            }
        }

    }

}
