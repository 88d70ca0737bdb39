/*
 * Lists the user's unpaid orders in a paged, pull-to-refresh list and handles paying for one of
 * them or sharing a payment link for it. Requests go through the injected presenter, which answers
 * through the AllOrderContract.View callbacks here. Paging state lives in pageNumber, and fields
 * carry the tapped order, the kind of action and the settle result from one callback to the next.
 * A pay or share tap first asks for account-period info; if nothing blocks the order, a settle
 * request follows, and its result either opens the pay screen or shows the share dialog.
 */
package cn.com.belrofen.dwcheck.order.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseLazyLoadFragment;
import cn.com.belrofen.dw_check.bean.vo.OrderResult;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.charge.activity.ReleaseActivity;
import cn.com.belrofen.dwcheck.constant.Constant;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.order.adapter.OrderNewAdapter;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean;
import cn.com.belrofen.dwcheck.order.fragment.contract.AllOrderContract;
import cn.com.belrofen.dwcheck.order.fragment.presenter.AllOrderPresenter;
import cn.com.belrofen.dwcheck.order.interfaces.OrderItemClickListener;
import cn.com.belrofen.dwcheck.pay.activity.PayActivity;
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentActivity;
import cn.com.belrofen.dwcheck.utils.BitmapUtils;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.view.dialog.PayShareDialog;
import cn.com.belrofen.weiy.yyt.share.CustomerPlatformActionListener;
import cn.com.belrofen.weiy.yyt.share.DemoUtils;
import cn.com.belrofen.weiy.yyt.share.ResourcesManager;

import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the fragment_allorder_list layout; refreshLayout and tvNoData are bound by annotation,
 * while the RecyclerView is looked up by hand in initView.
 */
@Deprecated
public class OrderstayPayMoneyFragment extends BaseLazyLoadFragment<AllOrderPresenter> implements AllOrderContract.View<ApiResponse> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RecyclerView mListview;
    OrderNewAdapter adapter;
    /**
     * Sent as the orderType filter on every list request, so only orders of this kind are asked
     * for.
     */
    String orderType = "UNPAID";

    /**
     * One-based page index: 1 means replace the list and any higher value means append; refresh
     * and onResume reset it, and load-more increments it.
     */
    int pageNumber = 1;

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    int loadType = 0;
    /**
     * Set on a pay tap and forwarded to the pay screen as businessOrderType.
     */
    private String mBusinessOrderType;

    /**
     * Order the user last tapped; the account-period, settle and share callbacks read it, so it
     * must be set before those requests go out.
     */
    OrderBean mOrderBean;

    /**
     * Latest settle result; the share-to-chat action reads its pay amount from here.
     */
    PayResult mPayResult;

    public static OrderstayPayMoneyFragment newInstance() {
        return new OrderstayPayMoneyFragment();
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allorder_list;
    }


    /**
     * Only sets up the list's layout manager; the adapter is attached later, in initData.
     */
    @Override
    protected void initView(View root) {
        mListview = (RecyclerView) root.findViewById(R.id.list_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mListview.setLayoutManager(layoutManager);

    }


    /**
     * Creates the share dialog and the adapter, wires the item click handlers, loads page 1, and
     * hooks pull-to-refresh (back to page 1) and load-more (next page).
     */
    @Override
    protected void initData() {

        payShareDialog = PayShareDialog.newInstance();
        payShareDialog.setPayShareDialogListener(payShareDialogListener);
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
                // The counter advances before the request, so page 2 is asked for after page 1,
                // and it stays advanced even when that page comes back empty.
                pageNumber++;
                orderList();
            }
        });

    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the fragment resumes, so the list is rebuilt from
        // page 1 rather than keeping the earlier pages.
        pageNumber = 1;
        orderList();
    }

    /**
     * Builds the request from orderType and pageNumber as text, e.g. {orderType=UNPAID,
     * pageNum=2}; the answer arrives in queryOrderList.
     */
    private void orderList() {
        Map<String, String> map = new HashMap<>();
        map.put("orderType", orderType);
        map.put("pageNum", "" + pageNumber);
        presenter.queryOrderList(map);
    }

    /**
     * On page 1 it replaces the data, clears any earlier no-more-data flag, shows the empty label
     * for a null or empty list and ends the refresh. On later pages it appends a non-empty list,
     * or marks that no more data exists for a null or empty one, then ends the load-more. Example:
     * page 2 returning zero items leaves the rows as they are and stops further load-more.
     */
    @Override
    public void queryOrderList(List<OrderBean> list) {
        if (pageNumber == 1) {
            refreshLayout.setNoMoreData(false);
            if (list != null) {
                adapter.setData(list);
            }
            if (list != null) {
                if (list.isEmpty()) {
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh(true);
        } else {
            if (list != null && !list.isEmpty()) {
                adapter.addData(list);
            } else {
                refreshLayout.setNoMoreData(true);
            }
            refreshLayout.finishLoadMore(true);
        }

        // Redraws the whole list in every branch, including when nothing was added.
        adapter.notifyDataSetChanged();
    }

    /**
     * After a cancel succeeds, shows a confirmation and reloads from page 1.
     */
    @Override
    public void cancelOrder(String data) {
        showMessage("已取消订单");
        pageNumber = 1;
        orderList();
    }

    /**
     * Result of a settle request. A non-null invalid-cart list stops the flow, with a message
     * chosen by clickPayType; otherwise clickPayType 2 opens the pay screen and 3 shows the share
     * dialog. A null result does nothing.
     */
    @Override
    public void addSettleOrder(PayResult data) {
        this.mPayResult = data;
        if (data != null) {
            if (data.getInvalidCartList() != null) {
                if (clickPayType == 2) {
                    showMessage("该笔订单下包含有部分不可结算的商品,请重新提交");
                } else if (clickPayType == 3) {
                    showMessage("该笔订单下包含有部分不可结算的商品,暂时不可分享哦");
                }
                return;
            }
            if (clickPayType == 2) {
                //支付
                Intent payIntent = new Intent(context, PayActivity.class);
                OrderResult orderResult = new OrderResult();
                if (!TextUtils.isEmpty(mOrderBean.getOrderId())) {
                    // Integer.valueOf needs the order id to be decimal text; an empty id leaves
                    // the OrderResult without an id.
                    orderResult.setOrderId(Integer.valueOf(mOrderBean.getOrderId()));
                }
                payIntent.putExtra("data", orderResult);
                payIntent.putExtra("hiden", "10");
                payIntent.putExtra("businessOrderType", mBusinessOrderType);
                context.startActivity(payIntent);
            } else if (clickPayType == 3) {
                payShareDialog.show(getActivity().getSupportFragmentManager(), "");
            }


        }

    }

    /**
     * For type 16, an unverified result asks first through the buy-again dialog, while a verified
     * or null result goes straight to the buy-again request. For types 32 and 48, an unverified
     * result shows the receipt dialog for the order id carried in the check data; otherwise a
     * settle request is sent. Any other type is ignored.
     */
    @Override
    public void orderReceiptCheck(CheckBean data, int receiptType, String orderId) {

        if (receiptType == 16) {
            if (data != null && !data.getVerify()) {
                buyAgain(orderId);
            } else {
                //还原购物车
                netBuyAgain(orderId);
            }
        } else if (receiptType == 32
                || receiptType == 48) {
            if (data != null && !data.getVerify()) {
                showCustomDialog("", "您的历史订单中存在含特商品，未上传回执单或上传回执单还未审核通过， 含特商品暂时无法进行购买",
                        "去上传", "取消", data.getOrder_id());
            } else {
                toPaynet(orderId);
            }

        }

    }


    @Override
    public void acceptOrder(String data) {

    }

    /**
     * After a buy-again request succeeds, clears BaseApplication.flagfist and opens
     * MainNewActivity with returnType 1.
     */
    @Override
    public void onceAgainOrder(String data) {
        BaseApplication.flagfist = false;
        Intent intent = new Intent(getActivity(), MainNewActivity.class);
        intent.putExtra("returnType", 1);
        startActivity(intent);

    }

    /**
     * Second step of a pay or share tap. When DecimalUtils.compareEq fails for canBalanceAmount
     * and DecimalUtils.compare holds for the overdue amount, a dialog offers repayment. Otherwise
     * a settle request goes out for mOrderBean's id, and clickPayType still holds the value the
     * tap set.
     */
    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean data) {
        if (!DecimalUtils.compareEq(data.canBalanceAmount) && DecimalUtils.compare(data.shopAccountPeriodVo.accountPeriodOverdueAmount)) {
            //下单产生逾期
            showCustomDialogOverdue("提示", "无法下单，请您及时补缴<font color=\"#000000\">逾期</font>金额~"
                    , "去还款");
        } else {
            toPaynet(mOrderBean.getOrderId());
        }

    }

    /**
     * Routes the repay button: true opens ReleaseActivity, false opens RepaymentActivity.
     */
    @Override
    public void specialPayVerify(boolean data) {
        if (data) {
            startActivity(new Intent(getContext(), ReleaseActivity.class));
        } else {
            startActivity(new Intent(getContext(), RepaymentActivity.class));
        }
    }

    @Override
    public void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> data) {

    }

    /**
     * Cancel only closes the dialog; the positive button asks the presenter for specialPayVerify,
     * whose answer lands in the specialPayVerify callback.
     */
    public void showCustomDialogOverdue(String title, String msg, String positiveText) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitlePay(title);
        builder.setNegativeButton("取消",
                (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(positiveText,
                (dialog, which) -> {
                    presenter.specialPayVerify();
                    dialog.dismiss();
                });
        builder.create().show();
    }

    /**
     * Built in initData and shown only after a settle result for a share tap.
     */
    PayShareDialog payShareDialog;
    /**
     * Which action started the current request chain: -1 before any tap, 2 for pay, 3 for share;
     * addSettleOrder reads it to choose the outcome.
     */
    int clickPayType = -1;

    /**
     * Sends the order id to the receipt check and passes receiptType and orderId through, so
     * orderReceiptCheck can act on them.
     */
    private void netCheckOrder(int receiptType, String orderId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("orderId", "" + orderId);
        presenter.orderReceiptCheck(map, receiptType, orderId);
    }

    /**
     * 再次购买
     *
     * @param orderId
     */
    private void netBuyAgain(String orderId) {
        // The result arrives in onceAgainOrder.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.onceAgainOrder(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Sets pay mode and the selected order itself before settling, whereas the String overload
     * relies on fields set earlier.
     */
    private void toPaynet(OrderBean orderBean) {
        clickPayType = 2;
        this.mOrderBean = orderBean;
        Map<String, String> map = new HashMap<>();
        map.put("orderId", "" + orderBean.getOrderId());
        presenter.addSettleOrder(map);
    }

    private void toPaynet(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.addSettleOrder(map);
    }

    /**
     * Pay and share taps both store the tapped order, set clickPayType and start with the
     * account-period request. The _t value is the current time in milliseconds, so the parameters
     * differ on each request.
     */
    private void setPayHandlerClickListener() {
        adapter.setOrderItemClickListener(new OrderItemClickListener() {

            @Override
            public void anotherPayclick(OrderBean orderBean, int position) {
                OrderstayPayMoneyFragment.this.mOrderBean = orderBean;
                clickPayType = 3;
                Map<String, String> mp = new HashMap<>();
                mp.put("_t", System.currentTimeMillis() + "");
                presenter.infoIncAccountPeriod(mp);
            }

            @Override
            public void toPayclick(OrderBean orderBean, int position, String businessOrderType) {
                OrderstayPayMoneyFragment.this.mOrderBean = orderBean;
                clickPayType = 2;
                OrderstayPayMoneyFragment.this.mBusinessOrderType = businessOrderType;
                Map<String, String> mp = new HashMap<>();
                mp.put("_t", System.currentTimeMillis() + "");
                presenter.infoIncAccountPeriod(mp);
            }

            @Override
            public void buyAgainclick(OrderBean orderBean, int position) {
                // Ignores a tap that ClickDoubleIntercept judges too quick after the previous one,
                // so rapid repeat taps don't send repeated requests.
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                netBuyAgain(orderBean.getOrderId());
            }

            @Override
            public void toLogisticsClick(String expressNum, String expressCode, String orderCode) {

            }
        });
    }

    /**
     * The confirm button sends the buy-again request and closes the dialog. The window content is
     * replaced with the custom layout after show(), and an empty BitmapDrawable replaces the
     * default background.
     */
    public void buyAgain(String orderId) {
        AlertDialog myDialog = new AlertDialog.Builder(getContext()).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_receipt, null);
        TextView button = view.findViewById(R.id.confirm_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netBuyAgain(orderId);
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }

    /**
     * Delegates to BaseApplication with this fragment's context and passes the order id along for
     * the dialog.
     */
    public void showCustomDialog(String title, String msg, String positiveText,
                                 String mCancelText, String orderId) {
        BaseApplication.getInstance().showCustomReceiptDialog(context, title, msg, positiveText, mCancelText, orderId);
    }

    /**
     * 分享弹框监听
     */
    PayShareDialog.PayShareDialogListener payShareDialogListener = new PayShareDialog.PayShareDialogListener() {
        @Override
        public void wx() {
            // Fills the shared ResourcesManager instance with the logo bitmap, a title carrying
            // the settle pay amount and the pay-for-another link for the selected order, so
            // mPayResult and mOrderBean must both be set.
            Bitmap bitmap = BitmapUtils.drawableToBitamp(ContextCompat.getDrawable(OrderstayPayMoneyFragment.this.getContext(), R.drawable.ic_logo_search));
            ResourcesManager.getInstace(MobSDK.getContext()).setTitle("我在伟业药药通采购了一批商品,总金额为 ¥" + mPayResult.getPayAmount() + ",点击链接帮我付款吧");
            ResourcesManager.getInstace(MobSDK.getContext()).setUrl(Constant.buildPayForAnotherUrl(mOrderBean.getOrderId()));
            ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp(bitmap);
            DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                @Override
                public void onComplete(int platform) {
                    // Only success gives feedback; errors and cancels are silent.
                    showMessage("分享成功");
                }

                @Override
                public void onError(int platform, Throwable t) {

                }

                @Override
                public void onCancel(int platform) {

                }
            });
        }

        @Override
        public void link() {
            // Link mode clears the URL and puts the pay-for-another link in the text field
            // instead, under a fixed title.
            ResourcesManager.getInstace(MobSDK.getContext()).setTitle("复制链接");
            ResourcesManager.getInstace(MobSDK.getContext()).setUrl(null);
            ResourcesManager.getInstace(MobSDK.getContext()).setText(Constant.buildPayForAnotherUrl(mOrderBean.getOrderId()));
            DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                @Override
                public void onComplete(int platform) {

                }

                @Override
                public void onError(int platform, Throwable t) {

                }

                @Override
                public void onCancel(int platform) {

                }
            });
        }
    };


    /**
     * On the cancel-order action with a non-empty orderId, it asks the presenter to cancel, and
     * cancelOrder then reloads the list.
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String orderId = intent.getStringExtra("orderId");
            Map<String, String> map = new HashMap<>();
            if (intent.getAction().equals("cn.com.belrofen.cancelorder") && !TextUtils.isEmpty(orderId)) {
                map.put("orderId", orderId);
                presenter.cancelOrder(map);
            }
        }
    }
}
