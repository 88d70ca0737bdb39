/*
 * Shows a paged, pull-to-refresh list of orders and sends each per-order action (pay, share a pay
 * link, buy again, view logistics) through the presenter. The presenter answers through this
 * view's callbacks. Page 1 is reloaded on resume, on refresh, after receipt is confirmed and after
 * a cancel; load-more raises the page number and appends. Pay and share both send the same settle
 * request. The click first sets mOrderBean and clickPayType (2 for pay, 3 for share), and
 * addSettleOrder reads both to decide what to do with the result. Receipt-check results branch by
 * type code into buy-again or payment, and an account-period check can lead to a repayment dialog
 * instead.
 */
package cn.com.belrofen.dwcheck.order.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import cn.com.belrofen.dwcheck.order.LogisticsActivity;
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
import cn.com.belrofen.dwcheck.view.popup.BubblePopupWindow;
import cn.com.belrofen.dwcheck.view.popup.MorePopupDialog;
import cn.com.belrofen.weiy.yyt.share.CustomerPlatformActionListener;
import cn.com.belrofen.weiy.yyt.share.DemoUtils;
import cn.com.belrofen.weiy.yyt.share.ResourcesManager;

import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllOrderFragment extends BaseLazyLoadFragment<AllOrderPresenter> implements AllOrderContract.View<ApiResponse> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Looked up by id in initView rather than bound by annotation, so it is ready before initData
     * attaches the adapter.
     */
    private RecyclerView mListview;
    private OrderNewAdapter adapter;
    /**
     * One-based page sent as "pageNum". queryOrderList compares it with 1 to choose between
     * replacing and appending, so it must be set before orderList runs.
     */
    private int pageNumber = 1;
    /**
     * Written only by toLogisticsClick and read by resultExpressInfo.
     */
    private String orderId;
    private String mOrderType;
    /**
     * Order of the last pay or share click. addSettleOrder, infoIncAccountPeriod and both share
     * actions read its id, so a click must have set it before those callbacks arrive.
     */
    private OrderBean mOrderBean;
    private PayShareDialog payShareDialog;
    /**
     * Last settle result; wx() takes the pay amount for the share title from it.
     */
    private PayResult mPayResult;
    /**
     * -1 until a click, 2 after a pay click, 3 after a share click. With any other value
     * addSettleOrder starts nothing.
     */
    private int clickPayType = -1;
    private int tabIndex;
    private String mBusinessOrderType;

    /**
     * Without an order type, initData reads "" and list requests carry no "orderType" filter.
     */
    public static AllOrderFragment newInstance(int index) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MY_ORDER_INDEX", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The type given here is sent as "orderType" on every list request this fragment makes.
     */
    public static AllOrderFragment newInstance(String orderType, int index) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("my_order_type", orderType);
        bundle.putInt("MY_ORDER_INDEX", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allorder_list;
    }

    @Override
    protected void initView(View view) {
        mListview = view.findViewById(R.id.list_item);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mListview.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        // Both newInstance methods set these arguments, and this read depends on them being
        // present.
        tabIndex = getArguments().getInt("MY_ORDER_INDEX");
        // Defaults to "" so that orderList leaves out the filter.
        mOrderType = getArguments().getString("my_order_type", "");
        payShareDialog = PayShareDialog.newInstance();
        payShareDialog.setPayShareDialogListener(payShareDialogListener);
        adapter = new OrderNewAdapter(getContext());
        // Must run after the adapter is created, because it registers the click listener on that
        // adapter.
        setPayHandlerClickListener();
        mListview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the response replace the list. The refresh indicator
                // stops as soon as the request is sent, not when data arrives.
                pageNumber = 1;
                orderList();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, after pages 1 and 2 have loaded, this asks for page 3 and
            // queryOrderList appends the result.
            pageNumber++;
            orderList();
            refreshLayout.finishLoadMore();
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1, so order states changed on other
        // screens show up.
        pageNumber = 1;
        orderList();
    }
    @Override
    protected void lazyLoad() {

    }

    private void orderList() {
        // Values are strings; page 2 is sent as "2".
        Map map = new HashMap();
        if (!TextUtils.isEmpty(mOrderType)) {
            map.put("orderType", mOrderType);
        }
        map.put("pageNum", pageNumber + "");
        presenter.queryOrderList(map);
    }

    @Override
    public void queryOrderList(List<OrderBean> dataList) {
        // The first page clears the no-more flag, so load-more works again after an earlier end. A
        // null list keeps the old adapter rows but still shows the empty label.
        if (pageNumber == 1) {
            refreshLayout.setNoMoreData(false);
            if (dataList != null)
                adapter.setData(dataList);

            if (dataList == null || dataList.isEmpty()) {
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            // On later pages, an empty or null page only marks the end of data and leaves the rows
            // as they are.
            if (dataList != null && !dataList.isEmpty()) {
                adapter.addData(dataList);
            } else {
                refreshLayout.setNoMoreData(true);
            }
        }
        // Runs for both branches, since setData and addData are followed only by this refresh.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void acceptOrder(String orderId) {
        // After receipt is confirmed or an order cancelled, page 1 is reloaded so the order shows
        // its new state.
        showMessage("已确认收货");
        pageNumber = 1;
        orderList();
    }

    @Override
    public void cancelOrder(String orderId) {
        showMessage("已取消订单");
        pageNumber = 1;
        orderList();
    }

    @Override
    public void addSettleOrder(PayResult result) {
        mPayResult = result;
        // If invalidCartList is non-null, only a message is shown, chosen by clickPayType.
        // Otherwise 2 opens PayActivity and 3 opens the share dialog.
        if (result != null) {
            if (result.getInvalidCartList() != null) {

                if (clickPayType == 2) {
                    showMessage("该笔订单下包含有部分不可结算的商品,请重新提交");
                } else if (clickPayType == 3)
                    showMessage("该笔订单下包含有部分不可结算的商品,暂时不可分享哦");

            } else {
                if (clickPayType == 2) {
                    Intent intent = new Intent(context, PayActivity.class);
                    OrderResult orderResult = new OrderResult();
                    // The id is sent as an int. It stays unset when empty, and a non-numeric id
                    // would throw NumberFormatException.
                    if (!TextUtils.isEmpty(mOrderBean.getOrderId()))
                        orderResult.setOrderId(Integer.parseInt(mOrderBean.getOrderId()));
                    intent.putExtra("data", orderResult);
                    intent.putExtra("MY_ORDER_INDEX", tabIndex);
                    intent.putExtra("hiden", "10");
                    // Only toPayclick sets this value, so it comes from the pay click that started
                    // this settle.
                    intent.putExtra("businessOrderType", mBusinessOrderType);

                    context.startActivity(intent);
                } else if (clickPayType == 3) {
                    payShareDialog.show(getActivity().getSupportFragmentManager(), "");
                }
            }

        }
    }

    /**
     * Both actions put content into the shared ResourcesManager and then start a one-key share. wx
     * shares a titled pay link with the logo image; link puts the link into the text and sets the
     * url to null.
     */
    PayShareDialog.PayShareDialogListener payShareDialogListener = new PayShareDialog.PayShareDialogListener() {
        @Override
        public void wx() {
            // The logo drawable is converted to a bitmap because the share content takes an image
            // bitmap.
            Bitmap bitmap = BitmapUtils.drawableToBitamp(ContextCompat.getDrawable(getContext(), R.drawable.ic_logo_search));
            ResourcesManager.getInstace(MobSDK.getContext()).setTitle("我在示例商城采购了一批商品,总金额为 ¥" +
                    mPayResult.getPayAmount() + ",点击链接帮我付款吧");
            // The pay link is built from the clicked order's id, so mOrderBean must still hold
            // that order.
            ResourcesManager.getInstace(MobSDK.getContext()).setUrl(Constant.buildPayForAnotherUrl(mOrderBean.getOrderId()));
            ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp(bitmap);
            DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                @Override
                public void onComplete(int platform) {
                    showMessage("分享成功");
                }

                @Override
                public void onCancel(int platform) {

                }

                @Override
                public void onError(int platform, Throwable throwable) {

                }
            });
        }

        @Override
        public void link() {
            ResourcesManager.getInstace(MobSDK.getContext()).setTitle("复制链接");
            ResourcesManager.getInstace(MobSDK.getContext()).setUrl(null);
            ResourcesManager.getInstace(MobSDK.getContext()).setText(Constant.buildPayForAnotherUrl(mOrderBean.getOrderId()));
            DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                @Override
                public void onComplete(int platform) {

                }

                @Override
                public void onCancel(int platform) {

                }

                @Override
                public void onError(int platform, Throwable throwable) {

                }
            });
        }
    };

    @Override
    public void onceAgainOrder(String orderId) {
        // Clears the application flag before MainNewActivity opens with returnType 1.
        BaseApplication.flagfist=false;
        Intent intent = new Intent(getActivity(), MainNewActivity.class);
        intent.putExtra("returnType", 1);
        startActivity(intent);


    }

    @Override
    public void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> data) {
        // Opens logistics for the id stored by the last logistics click, not from the received
        // list.
        Intent intent = new Intent(getActivity(), LogisticsActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }


    /*-----------------获取加入有特殊商品校验接口回调------------------*/
    @Override
    public void orderReceiptCheck(CheckBean checkBean, int type, String orderId) {
        // Type 16 leads to buy-again. A failed verify first shows a confirmation dialog; a null
        // bean or a passed verify buys again at once.
        if (type == 16) {
            if (checkBean != null && !checkBean.getVerify()) {
                buyAgain(orderId);
            } else {
                netBuyAgain(orderId);
            }
        } else if (type == 32 || type == 48) {//去支付加入回执单有特殊商品校验
            if (checkBean != null && !checkBean.getVerify()) {
                // The receipt dialog gets the order id from the check bean, not the id passed in.
                showCustomDialog("", "您的历史订单中存在含特商品，未上传回执单或上传回执单还未审核通过， 含特商品暂时无法进行购买", "去上传", "取消", checkBean.getOrder_id());
            } else {
                toPaynet(orderId);
            }
        }

    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean data) {
        // The repayment prompt appears only when both DecimalUtils checks hold, on the available
        // balance and the overdue amount. Otherwise settlement goes ahead for mOrderBean's order.
        if (!DecimalUtils.compareEq(data.canBalanceAmount) && DecimalUtils.compare(data.shopAccountPeriodVo.accountPeriodOverdueAmount)) {
            showCustomDialogOverdue("提示", "无法下单，请您及时补缴<font color=\"#000000\">逾期</font>金额~", "去还款");
        } else {
            toPaynet(mOrderBean.getOrderId());
        }
    }

    @Override
    public void specialPayVerify(boolean flag) {
        // The answer to the presenter call made from the overdue dialog picks ReleaseActivity when
        // true and RepaymentActivity when false.
        if (flag)
            startActivity(new Intent(getActivity(), ReleaseActivity.class));
        else
            startActivity(new Intent(getActivity(), RepaymentActivity.class));
    }


    /**
     * The positive button asks the presenter for specialPayVerify, and its result arrives in
     * specialPayVerify(boolean).
     */
    public void showCustomDialogOverdue(String title, String message, String positiveText) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitlePay(title);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(positiveText, (dialog, which) -> {
            presenter.specialPayVerify();
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * 设置控件的监听事件
     */
    private void setPayHandlerClickListener() {
        adapter.setOrderItemClickListener(new OrderItemClickListener() {
            @Override
            public void anotherPayclick(OrderBean item, int position) {
                // Both pay clicks store the order and click type before the request, because
                // addSettleOrder reads them when the result comes back.
                mOrderBean = item;
                clickPayType = 3;
                toPaynet(mOrderBean.getOrderId());
            }

            @Override
            public void toPayclick(OrderBean item, int position, String businessOrderType) {
                mOrderBean = item;
                clickPayType = 2;
                mBusinessOrderType = businessOrderType;
                toPaynet(mOrderBean.getOrderId());
            }

            @Override
            public void buyAgainclick(OrderBean item, int position) {
                // Rapid repeat taps are dropped so the same order is not submitted twice.
                if (ClickDoubleIntercept.isFastClick()) return;

                netBuyAgain(item.getOrderId());

            }

            @Override
            public void toLogisticsClick(String orderId, String orderNumber, String orderTime) {
                // Stored so that resultExpressInfo can open logistics for the same order.
                AllOrderFragment.this.orderId = orderId;

                Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("orderTime", orderTime);
                startActivity(intent);
            }
        });
    }


    /*-----------------加入回执单校验接口调用------------------*/
    private void netCheckOrder(int skuBuyAgain, String orderId) {
        // The response comes back in orderReceiptCheck with the same type and order id. Because of
        // the string concatenation, a null id would be sent as "null".
        Map<String, String> map = new ArrayMap<>();
        map.put("orderId", orderId + "");
        // The type code passes through unchanged, and orderReceiptCheck branches on it.
        presenter.orderReceiptCheck(map, skuBuyAgain, orderId);
    }

    private void netBuyAgain(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.onceAgainOrder(map);
    }

    /**
     * @param item
     * @desc 点击去付款
     */
    private void toPaynet(OrderBean item) {
        // Unlike the String overload, this one sets the click type and the order itself before
        // sending.
        clickPayType = 2;
        mOrderBean = item;
        Map<String, String> map = new HashMap<>();
        map.put("orderId", mOrderBean.getOrderId() + "");
        presenter.addSettleOrder(map);
    }

    /**
     * @param orderId
     * @desc 继续提交 去支付
     */
    private void toPaynet(String orderId) {
        // Sends only the id. The click type and mOrderBean must already be set by the caller for
        // addSettleOrder to act.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.addSettleOrder(map);
    }

    /**
     * Turns broadcast actions into presenter calls. A cancel needs a non-empty order id; an accept
     * is sent with whatever id is present. The results come back in cancelOrder and acceptOrder,
     * and both reload page 1.
     */
    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String borderId = intent.getStringExtra("orderId");
            Map<String, String> hashMap = new HashMap<>();
            if (intent.getAction().equals("cn.com.belrofen.cancelorder")) {
                if (!TextUtils.isEmpty(borderId)) {
                    hashMap.put("orderId", borderId);
                    presenter.cancelOrder(hashMap);
                }
            }
            if (intent.getAction().equals("cn.com.belrofen.acceptorder")) {
                hashMap.put("orderId", borderId);
                presenter.acceptOrder(hashMap);
            }
        }
    }


    /**
     * A two-button alert in which both buttons only dismiss.
     */
    public void showDialogMessage(String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setIcon(R.drawable.app_notification_icon);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });
        alertDialogBuilder.create().show();
    }


    public void buyAgain(String orderId) {
        final AlertDialog myDialog = new AlertDialog.Builder(getContext()).create();
        // The custom layout is set after show(), because the window content of an AlertDialog is
        // built when it is shown and would replace a view set earlier.
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View buyAgainPopView = inflater.inflate(R.layout.dialog_item_receipt, null);
        TextView comfirmButton = (TextView) buyAgainPopView.findViewById(R.id.confirm_button);
        comfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming sends the buy-again request and then closes the dialog.
                netBuyAgain(orderId);
                myDialog.dismiss();

            }
        });
        // The empty BitmapDrawable clears the default window background, so only the inflated
        // layout is visible.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(buyAgainPopView);
    }

    public void showCustomDialog(String title, String message, String positiveText, String negativeText, String orderId) {
        // Passes the texts and order id to the application-wide receipt dialog, using this
        // fragment's context.
        BaseApplication.getInstance().showCustomReceiptDialog(context, title, message, positiveText, negativeText, orderId);
    }


    /**
     * Inflates the popup layout, sets its text and shows it as a bubble anchored to the given
     * view.
     */
    public void popupWindowinit(View view) {
        BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_window, null);
        TextView tvContent = contentView.findViewById(R.id.tvContent1);
        tvContent.setText("HelloWorld");
        bubblePopupWindow.setBubbleView(contentView);
        bubblePopupWindow.showAtuo(view, 0.0F);
    }

    /**
     * Shows the same popup layout through MorePopupDialog, anchored to the given view.
     */
    public void MorePopupinit(View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_window, null);
        TextView tvContent = contentView.findViewById(R.id.tvContent1);
        MorePopupDialog bubblePopupWindow = new MorePopupDialog(getContext(), view, contentView);
        bubblePopupWindow.show();
    }

    @Override
    public void onDestroy() {
        // Releases the share dialog reference before the base fragment is destroyed.
        payShareDialog = null;
        super.onDestroy();
    }
}
