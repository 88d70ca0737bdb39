/*
 * Shows a paged list of orders requested with orderType "UNSEND" and handles buy-again from the
 * rows. orderList sends orderType and pageNumber to the injected presenter. queryOrderList
 * replaces the rows when pageNumber is 1 and appends them otherwise, so resume, refresh and
 * load-more only differ in how they set pageNumber before calling orderList. Logistics and express
 * callbacks are empty in this fragment, so it has no orderId field. Buy-again goes either straight
 * to the presenter or through a confirm dialog first.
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
public class OrderStaySendGoodsFragment extends BaseLazyLoadFragment<AllOrderPresenter> implements AllOrderContract.View<ApiResponse> {


    /**
     * Looked up by id in initView and given a vertical LinearLayoutManager before initData
     * attaches the adapter.
     */
    private RecyclerView mListview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;


    /**
     * Created in initData; the row-button listener must be attached after it exists and before
     * rows are shown.
     */
    OrderNewAdapter adapter;
    /**
     * Sent as "orderType" in every list request from this fragment.
     */
    String orderType = "UNSEND";
    /**
     * 1-based page index. Refresh and resume set it to 1 and each load-more adds 1; the reply
     * handler reads it to choose between replace and append.
     */
    int pageNumber = 1;

    public static OrderStaySendGoodsFragment newInstance() {
        return new OrderStaySendGoodsFragment();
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
        // Resetting before the request makes the reply replace the rows, so returning to the tab
        // never duplicates page 1.
        pageNumber=1;
        orderList();
    }

    @Override
    protected void initData() {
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
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before sending; nothing here lowers it except a reset to 1.
                pageNumber++;
                orderList();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allorder_list;
    }

    /**
     * Public here, so other code can trigger a reload; it still uses whatever pageNumber currently
     * holds.
     */
    public void orderList() {
        Map<String, String> daoBody = new HashMap<>();
        daoBody.put("orderType", orderType);
        // The page number goes out as a decimal string; page 4 becomes "4".
        daoBody.put("pageNum", pageNumber + "");
        presenter.queryOrderList(daoBody);

    }

    @Override
    public void queryOrderList(List<OrderBean> lists) {
        // The replace or append choice follows pageNumber at reply time.
        if (pageNumber == 1) {
            if (lists != null)
                adapter.setData(lists);
            // Inside this branch pageNumber is 1, so only the list decides the result: a non-empty
            // list hides the text, while a null or empty list shows it.
            if (lists != null&&lists.size() != 0|| pageNumber != 1)
                tvNoData.setVisibility(View.GONE);
            else
                tvNoData.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh(true);
        } else {
            if (lists != null)
                adapter.addData(lists);
            // Later pages leave the empty-state view unchanged; an empty page only ends the
            // load-more spinner.
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void acceptOrder(String orderBean) {
    }

    @Override
    public void onceAgainOrder(String orderId) {
        // flagfist is static on BaseApplication, so the cleared value remains after this fragment
        // ends; the main screen then opens with returnType 1.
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
    }

    /**
     * Only type 16 is handled. A null or verified checkBean sends the buy-again request directly;
     * otherwise a confirmation dialog comes first.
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
     * Sends the receipt check with the id as text, so a null id becomes "null"; main and orderId
     * return with the result in orderReceiptCheck.
     */
    private void netCheckOrder(int main, String orderId) {
        Map<String, String> body = new ArrayMap<>();
        body.put("orderId", orderId + "");
        presenter.orderReceiptCheck(body, main, orderId);
    }

    /**
     * The presenter's matching view callback is onceAgainOrder, which leaves for MainNewActivity.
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
                netBuyAgain(orderBean.getOrderId());
            }

            @Override
            public void toPayclick(OrderBean orderBean, int position, String orderId) {

            }

            @Override
            public void anotherPayclick(OrderBean orderBean, int position) {

            }

            // Left empty, so the logistics button on a row here does nothing.
            @Override
            public void toLogisticsClick(String orderId, String orderNumber, String orderTime) {

            }
        });
    }


    /**
     * Shows a confirm dialog from dialog_item_receipt; only its confirm button sends the buy-again
     * request and closes it. The layout is set on the window after show(), so it replaces the
     * content the dialog created while showing.
     */
    public void buyAgain(String orderId) {
        final AlertDialog myDialog = new AlertDialog.Builder(getContext()).create();
        myDialog.show();
        // context is an inherited field rather than the getContext() result used just above.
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
        // A BitmapDrawable with no bitmap draws nothing, so the default dialog frame does not show
        // behind the layout.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(layout);
    }


}
