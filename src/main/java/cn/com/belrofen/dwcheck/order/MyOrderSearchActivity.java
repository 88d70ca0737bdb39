/*
 * Searches the user's orders by keyword and lets the user act on each result. The text box drives
 * paged list queries through the presenter, and the presenter answers through the View callbacks
 * below, which fill the adapter or open the payment, logistics, repurchase and repayment screens.
 * pageNumber is the shared paging cursor: every fresh search, pull-to-refresh, refresh event or
 * order action resets it to 1 before orderList, while load-more increments it. Payment is a
 * two-step exchange: an item click stores mOrderBean and clickPayType, then asks the presenter to
 * settle the order, and addSettleOrder reads those fields to choose between opening PayActivity
 * and showing the share dialog.
 */
package cn.com.belrofen.dwcheck.order;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.OrderResult;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.brandzone.bean.RefreshOrderBean;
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

import com.blankj.utilcode.util.StringUtils;
import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderSearchActivity extends BaseActivity<AllOrderPresenter> implements AllOrderContract.View<ApiResponse> {

    @BindView(R.id.mLinearLayout_back)
    LinearLayout ivBack;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.delete_one_rl)
    RelativeLayout mDeleteOneRl;
    @BindView(R.id.list_item)
    RecyclerView mListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_et)
    EditText mEtSearch;

    OrderNewAdapter adapter;
    /**
     * Page sent by the next orderList call; queryOrderList checks whether it equals 1 to decide
     * between replacing and appending the adapter data.
     */
    int pageNumber = 1;

    String orderId;
    OrderBean mOrderBean;
    /**
     * Pay action behind the pending settle request: 2 means continue paying, 3 means paying by
     * another person, and -1 means none has been chosen yet. addSettleOrder branches on this
     * value, so it must be set before toPaynet runs.
     */
    int clickPayType = -1;
    int index = 0;

    /**
     * Latest settle result. The share listener reads its pay amount when it builds the share
     * title.
     */
    PayResult mPayResult;
    private String mBusinessOrderType;

    PayShareDialog payShareDialog;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }


    @Override
    public String getTitleName() {
        return "订单搜索";
    }

    @Override
    protected void initView() {
        mListview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_serach;
    }

    @Override
    protected void initData() {

        // Registering is what lets rfOrder receive RefreshOrderBean events.
        EventBus.getDefault().register(this);

        payShareDialog = PayShareDialog.newInstance();
        payShareDialog.setPayShareDialogListener(payShareDialogListener);

        adapter = new OrderNewAdapter(this);
        // Runs after the adapter is created because it installs the item click listener on that
        // adapter.
        setPayHandlerClickListener();

        mListview.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                orderList();
            }
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incrementing before the query makes the first load-more request page 2, and
            // queryOrderList then appends the results instead of replacing them.
            pageNumber++;
            orderList();
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box hides the clear button, empties the list and shows the no-data text
                // without querying. Non-empty text only shows the clear button; a search waits for
                // the search key or the search button.
                if (StringUtils.isEmpty(editable.toString())) {
                    mDeleteOneRl.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    adapter.setData(null);
                    adapter.notifyDataSetChanged();
                    mListview.setVisibility(View.GONE);
                } else {
                    mDeleteOneRl.setVisibility(View.VISIBLE);
                }
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even when the box is empty, in which case no query
                // is sent. Every other editor action returns false and is left to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isEmpty(mEtSearch.getText().toString())) {
                        pageNumber = 1;
                        orderList();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Wired by the generated binding to the back, search and clear views. Clearing the text makes
     * the watcher's empty branch reset the list.
     */
    @OnClick({R.id.mLinearLayout_back, R.id.search_tv, R.id.delete_one_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLinearLayout_back:
                finish();
                break;
            case R.id.search_tv:
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    pageNumber = 1;
                    orderList();
                }
                break;
            case R.id.delete_one_rl:
                mEtSearch.setText("");
                break;
        }
    }

    /**
     * Builds the query from the current pageNumber and adds the keyword only when the box is not
     * empty, so callers must set pageNumber first. For example, page 2 with the text abc sends
     * pageNum=2 and keyWord=abc. The results arrive later in queryOrderList.
     */
    private void orderList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNumber + "");
        if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
            map.put("keyWord", mEtSearch.getText().toString());
        }
        presenter.queryOrderList(map);
    }

    /**
     * Runs on the main thread for each RefreshOrderBean event and reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rfOrder(RefreshOrderBean bean) {
        pageNumber = 1;
        orderList();
    }

    @Override
    public void queryOrderList(List<OrderBean> list) {
        // On the first page, a non-null list replaces the adapter data, and a null or empty list
        // shows the no-data text. A null list leaves the earlier data in the adapter. Later pages
        // append any non-null list and close the load-more spinner.
        if (pageNumber == 1) {
            if (list != null)
                adapter.setData(list);
            if (list == null || list.size() == 0) {
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
                mListview.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh(true);
        } else {
            if (list != null)
                adapter.addData(list);
            refreshLayout.finishLoadMore(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void acceptOrder(String orderId) {
        // After a successful action, both this and cancelOrder reload the search from page 1 so
        // the new order status is shown.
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
    public void addSettleOrder(PayResult mPayResult) {
        // Stored before the null check, so even a null result replaces the earlier one.
        this.mPayResult = mPayResult;
        if (mPayResult == null) return;
        //包含不可结算商品提示
        if (mPayResult.getInvalidCartList() != null) {
            if (clickPayType == 2) {
                showMessage("该笔订单下包含有部分不可结算的商品,请重新提交");
            } else if (clickPayType == 3) {
                showMessage("该笔订单下包含有部分不可结算的商品,暂时不可分享哦");
            }
            return;
        }

        if (clickPayType == 2) {
            Intent intent = new Intent(context, PayActivity.class);
            OrderResult result = new OrderResult();
            // The id is parsed only when it is non-empty; Integer.valueOf throws
            // NumberFormatException on non-numeric text.
            if (!TextUtils.isEmpty(mOrderBean.getOrderId()))
                result.setOrderId(Integer.valueOf(mOrderBean.getOrderId()));
            intent.putExtra("data", result);
            intent.putExtra("hiden", "10");
            // Only toPayclick sets mBusinessOrderType, and this is where it is passed on to
            // PayActivity.
            intent.putExtra("businessOrderType", mBusinessOrderType);
            context.startActivity(intent);
        } else if (clickPayType == 3) {
            payShareDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onceAgainOrder(String orderId) {
        // Reached after a successful repurchase. It clears the application flag and returns to the
        // main screen with returnType 1.
        BaseApplication.flagfist = false;
        Intent intentP = new Intent(MyOrderSearchActivity.this, MainNewActivity.class);
        intentP.putExtra("returnType", 1);
        startActivity(intentP);
    }

    @Override
    public void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> list) {
        // The returned list is not used; the logistics screen gets the orderId field that
        // toLogisticsClick last stored.
        Intent intent = new Intent(MyOrderSearchActivity.this, LogisticsActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public void orderReceiptCheck(CheckBean checkBean, int type, String orderId) {
        // type is the action code sent with the check. For BUY_AGAIN, a failed verify asks for
        // confirmation first, and a passing or null check repurchases at once. For CONTINUE_PAY
        // and RE_PAYMENT, a failed verify prompts the user to upload a receipt for the order the
        // check names; otherwise the order is settled.
        if (type == BUY_AGAIN) {
            if (checkBean != null && !checkBean.getVerify()) {
                buyAgain(orderId);
            } else {
                netBuyAgain(orderId);
            }
        } else if (type == CONTINUE_PAY || type == RE_PAYMENT) {
            if (checkBean != null && !checkBean.getVerify()) {
                showCustomDialog("", "您的历史订单中存在含特商品，未上传回执单或上传回执单还未审核通过， 含特商品暂时无法进行购买",
                        "去上传", "取消", checkBean.getOrder_id());
            } else {
                toPaynet(orderId);
            }
        }
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean data) {
        // Ordering is blocked with the overdue dialog only when both DecimalUtils checks hold.
        // Otherwise the order in mOrderBean is settled, so mOrderBean must already be set.
        if (!DecimalUtils.compareEq(data.canBalanceAmount) && DecimalUtils.compare(data.shopAccountPeriodVo.accountPeriodOverdueAmount)) {
            showCustomDialogOverdue("提示", "无法下单，请您及时补缴<font color=\"#000000\">逾期</font>金额~", "去还款");
        } else {
            toPaynet(mOrderBean.getOrderId());
        }
    }


    @Override
    public void specialPayVerify(boolean isReleasePer) {
        // The presenter's answer to the overdue dialog's confirm button picks which of the two
        // screens opens.
        if (isReleasePer) {
            startActivity(new Intent(this, ReleaseActivity.class));
        } else {
            startActivity(new Intent(this, RepaymentActivity.class));
        }
    }

    //逾期弹框提示
    public void showCustomDialogOverdue(String title, String message, String confirmText) {
        // The confirm button asks the presenter to verify, and the answer arrives in
        // specialPayVerify. Cancel only dismisses the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitlePay(title);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(confirmText, (dialog, which) -> {
            presenter.specialPayVerify();
            dialog.dismiss();
        });
        builder.create().show();
    }

    private void setPayHandlerClickListener() {
        // Each pay click records the clicked order and the pay type before settling, because
        // addSettleOrder reads both when the response arrives.
        adapter.setOrderItemClickListener(new OrderItemClickListener() {
            @Override
            public void anotherPayclick(OrderBean bean, int pos) {// 找人代付
                mOrderBean = bean;
                clickPayType = 3;
                toPaynet(mOrderBean.getOrderId());
            }

            @Override
            public void toPayclick(OrderBean bean, int pos, String businessOrderType) {//继续支付
                mOrderBean = bean;
                clickPayType = 2;
                mBusinessOrderType = businessOrderType;
                toPaynet(mOrderBean.getOrderId());
            }

            @Override
            public void buyAgainclick(OrderBean bean, int pos) {
                // Rapid repeated taps are dropped, so each tap sends at most one repurchase
                // request.
                if (ClickDoubleIntercept.isFastClick()) return;
                netBuyAgain(bean.getOrderId());
            }

            @Override
            public void toLogisticsClick(String orderId, String orderNumber, String orderTime) {
                // Also kept in the field, where resultExpressInfo reads it.
                MyOrderSearchActivity.this.orderId = orderId;
                Intent intent = new Intent(MyOrderSearchActivity.this, LogisticsActivity.class);
                intent.putExtra("orderId", MyOrderSearchActivity.this.orderId);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("orderTime", orderTime);
                startActivity(intent);
            }
        });
    }


    /**
     * Action codes sent with a receipt check and handed back as type to orderReceiptCheck.
     */
    final int BUY_AGAIN = 16;
    final int CONTINUE_PAY = 32;
    final int RE_PAYMENT = 48;

    /**
     * The action code travels with the request, so the answer can tell which action to continue.
     */
    private void netCheckOrder(int view, String orderId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("orderId", orderId + "");
        presenter.orderReceiptCheck(map, view, orderId);
    }

    /**
     * 再次购买
     */
    private void netBuyAgain(String orderId) {
        // The presenter reports a successful repurchase through onceAgainOrder.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.onceAgainOrder(map);
    }

    /**
     * 结算订单
     */
    private void toPaynet(OrderBean mOrderBean) {
        // Unlike the String overload, this one also sets continue-paying and stores the order, so
        // a successful settle opens PayActivity.
        clickPayType = 2;
        this.mOrderBean = mOrderBean;
        Map<String, String> map = new HashMap<>();
        map.put("orderId", mOrderBean.getOrderId() + "");
        presenter.addSettleOrder(map);
    }

    /**
     * 结算订单
     */
    private void toPaynet(String orderId) {
        // Leaves clickPayType and mOrderBean unchanged; callers set them first when addSettleOrder
        // needs them.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.addSettleOrder(map);
    }

    /**
     * 内部类接受确认收货，取消订单 广播
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A cancel is sent only when an order id is present, while an accept sends the id even
            // when it is empty. The two action checks are independent, and the results arrive in
            // cancelOrder and acceptOrder.
            String tag = intent.getStringExtra("orderId");
            Map<String, String> map = new HashMap<>();
            if (intent.getAction().equals("cn.com.belrofen.cancelorder")) {
                if (!TextUtils.isEmpty(tag)) {
                    map.put("orderId", tag);
                    presenter.cancelOrder(map);
                }
            }
            if (intent.getAction().equals("cn.com.belrofen.acceptorder")) {
                map.put("orderId", tag);
                presenter.acceptOrder(map);
            }
        }
    }

    public void showDialogMessage(String string, String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(string);
        builder.setIcon(R.drawable.app_notification_icon);
        builder.setMessage(type);

        // Both buttons only dismiss, so the dialog only shows its title and text.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        payShareDialog = null;
        super.onDestroy();
    }


    public void buyAgain(String orderId) {
        // Shown before setContentView because AlertDialog installs its own layout when first
        // shown, which would replace content set earlier.
        final AlertDialog myDialog = new AlertDialog.Builder(this).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_receipt, null);
        TextView tv_confirm_button = view.findViewById(R.id.confirm_button);
        // Only the confirm button is wired; it sends the repurchase and closes the dialog.
        tv_confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netBuyAgain(orderId);
                myDialog.dismiss();
            }
        });
        // An empty BitmapDrawable replaces the default window background, so only the inflated
        // layout is drawn.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }

    public void showCustomDialog(String title, String message, String positiveButonText, String negativeButtonText, String orderId) {
        // Delegates to the application-wide receipt dialog and passes the id of the order that
        // needs a receipt.
        BaseApplication.getInstance().showCustomReceiptDialog(context, title, message, positiveButonText, negativeButtonText, orderId);
    }

    /**
     * Both actions read mPayResult and mOrderBean, which were set by the pay-by-another settle
     * exchange that opened the dialog.
     */
    PayShareDialog.PayShareDialogListener payShareDialogListener = new PayShareDialog.PayShareDialogListener() {
        @Override
        public void wx() {
            Bitmap bitmap = BitmapUtils.drawableToBitamp(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_logo_search));
            // The title embeds the settle result's pay amount, and the link is built from the
            // stored order id.
            ResourcesManager.getInstace(MobSDK.getContext()).setTitle("我在示例商城采购了一批商品,总金额为 ¥" + mPayResult.getPayAmount() + ",点击链接帮我付款吧");
            ResourcesManager.getInstace(MobSDK.getContext()).setUrl(Constant.buildPayForAnotherUrl(mOrderBean.getOrderId()));
            ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp(bitmap);
            DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                @Override
                public void onComplete(int platformNum) {
                    // Only a completed share shows feedback; errors and cancellations are silent.
                    showMessage("分享成功");
                }

                @Override
                public void onError(int platformNum, Throwable t) {

                }

                @Override
                public void onCancel(int platformNum) {

                }
            });
        }

        @Override
        public void link() {
            // Copy-link mode clears the URL and puts the pay link into the text instead.
            ResourcesManager.getInstace(MobSDK.getContext()).setTitle("复制链接");
            ResourcesManager.getInstace(MobSDK.getContext()).setUrl(null);
            ResourcesManager.getInstace(MobSDK.getContext()).setText(Constant.buildPayForAnotherUrl(mOrderBean.getOrderId()));
            DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                @Override
                public void onComplete(int platformNum) {

                }

                @Override
                public void onError(int platformNum, Throwable t) {

                }

                @Override
                public void onCancel(int platformNum) {

                }
            });
        }
    };
}
