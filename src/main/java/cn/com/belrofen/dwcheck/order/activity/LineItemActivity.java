/*
 * Shows the detail screen for one order. initData reads orderId from the launching Intent and asks
 * the presenter for two things: the order details and a settle result. The presenter answers
 * through queryOrderDetailsById and addSettleOrder. queryOrderDetailsById stores mOrderBeans and
 * calls initTopData, which uses the status text to pick the visible action buttons, fills the
 * amounts and payment rows, and may request express info that resultExpressInfo then renders.
 * Click handlers and the pay, share and dialog helpers read the shared state in mOrderBeans,
 * status, mPayResult, flag, isFindPay and mBusinessOrderType, so they depend on those callbacks
 * having arrived first. A one-second countdown subscription held in disposable is stopped whenever
 * initTopData reruns and in onDestroy.
 */
package cn.com.belrofen.dwcheck.order.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import cn.com.belrofen.dwcheck.after.activity.AfterScheduleActivtiy;
import cn.com.belrofen.dwcheck.after.activity.ApplyAfterActivity;
import cn.com.belrofen.dwcheck.charge.activity.ReleaseActivity;
import cn.com.belrofen.dwcheck.constant.Constant;
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.home.bean.TabEntity;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.order.LogisticsActivity;
import cn.com.belrofen.dwcheck.order.adapter.OrderDetailsGroupAdapter;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.bean.OrderInfoDetailBean;
import cn.com.belrofen.dwcheck.order.contract.OrderDetailContract;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderDetailBean;
import cn.com.belrofen.dwcheck.order.presenter.OrderDetailPresenter;
import cn.com.belrofen.dwcheck.pay.activity.PayActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentActivity;
import cn.com.belrofen.dwcheck.utils.BitmapUtils;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.dialog.CancelOrderBaseDialog;
import cn.com.belrofen.dwcheck.view.dialog.PayShareDialog;
import cn.com.belrofen.weiy.yyt.share.CustomerPlatformActionListener;
import cn.com.belrofen.weiy.yyt.share.DemoUtils;
import cn.com.belrofen.weiy.yyt.share.ResourcesManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * description: 订单详情
 */
public class LineItemActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View<ApiResponse> {


    /**
     * ButterKnife binds these views from activity_line_item; they are usable from initData onward,
     * and each presenter callback writes into them directly.
     */
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.log_rl)
    RelativeLayout log_rl;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.address)
    TextView tvAddress;
    @BindView(R.id.tvReverseStr)
    TextView tvReverseStr;
    @BindView(R.id.log_type)
    TextView log_type;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.total_carriage)
    TextView total_carriage;
    @BindView(R.id.due_money)
    TextView due_money;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.pay_detail_payType)
    TextView pay_detail_payType;
    @BindView(R.id.pay_detail_payMoney)
    TextView pay_detail_payMoney;
    @BindView(R.id.mTextView_amount)
    TextView mTextView_amount;
    @BindView(R.id.pay_detail_payMoney1)
    TextView pay_detail_payMoney1;
    @BindView(R.id.pay_detail_payType_1)
    TextView pay_detail_payType_1;
    @BindView(R.id.pay_detail_payMoney_1)
    TextView pay_detail_payMoney_1;
    @BindView(R.id.pay_detail_payType_2)
    TextView pay_detail_payType_2;
    @BindView(R.id.pay_detail_payMoney_2)
    TextView pay_detail_payMoney_2;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;
    @BindView(R.id.tv_business_name)
    TextView tv_business_name;
    @BindView(R.id.rl_business_name)
    RelativeLayout rl_business_name;
    @BindView(R.id.pay_type)
    TextView pay_type;
    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.pay_time)
    TextView pay_time;
    @BindView(R.id.pay_back_num)
    TextView pay_back_num;
    @BindView(R.id.pay_back_piece_num)
    TextView pay_back_piece_num;
    @BindView(R.id.pay_total_money)
    TextView pay_total_money;
    @BindView(R.id.pay_back_time)
    TextView pay_back_time;
    @BindView(R.id.linear_pay_detail_visible)
    LinearLayout linear_pay_detail_visible;
    @BindView(R.id.linear_pay_type_visible)
    LinearLayout linear_pay_type_visible;
    @BindView(R.id.ll_bill_visible)
    LinearLayout ll_bill_visible;
    @BindView(R.id.bill_type)
    TextView bill_type;
    @BindView(R.id.pay_back_apply_time)
    TextView pay_back_apply_time;
    @BindView(R.id.linear_pay_back_visible)
    LinearLayout linear_pay_back_visible;
    @BindView(R.id.cancel_order)
    TextView cancel_order;
    /**
     * The field is named confirm_receive, while its view id and click case use the spelling
     * confirm_recerive.
     */
    @BindView(R.id.confirm_recerive)
    TextView confirm_receive;
    @BindView(R.id.pay_for_another)
    TextView pay_for_another;
    @BindView(R.id.to_pay)
    TextView to_pay;
    @BindView(R.id.watch_logistics)
    TextView watch_logistics;
    @BindView(R.id.ll_pay_time)
    RelativeLayout ll_pay_time;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mSmRefresh;
    @BindView(R.id.recycle_view_group)
    RecyclerView recycle_view_group;
    @BindView(R.id.rl_offline_price)
    RelativeLayout rl_offline_price;
    @BindView(R.id.tv_offline_price)
    TextView tv_offline_price;
    @BindView(R.id.rl_online_price)
    RelativeLayout rl_online_price;
    @BindView(R.id.tv_online_price)
    TextView tv_online_price;
    @BindView(R.id.rv_offline)
    RecyclerView rv_offline;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.cb_tab)
    CommonTabLayout cb_tab;
    @BindView(R.id.mImageView_more)
    ImageView mImageView_more;
    @BindView(R.id.mImageView_order_status)
    ImageView mImageView_order_status;
    @BindView(R.id.mRelativeLayout_ch)
    RelativeLayout mRelativeLayout_ch;
    @BindView(R.id.mTextView_ch)
    TextView mTextView_ch;
    @BindView(R.id.mRelativeLayout_preferential)
    RelativeLayout mRelativeLayout_preferential;
    @BindView(R.id.mTextView_preferential)
    TextView mTextView_preferential;
    @BindView(R.id.mRelativeLayout_deduction)
    RelativeLayout mRelativeLayout_deduction;
    @BindView(R.id.mTextView_deduction)
    TextView mTextView_deduction;
    @BindView(R.id.mRelativeLayout_coupon)
    RelativeLayout mRelativeLayout_coupon;
    @BindView(R.id.mTextView_coupon)
    TextView mTextView_coupon;
    @BindView(R.id.mButton_after)
    TextView mButton_after;
    @BindView(R.id.buyAgain)
    TextView buyAgain;
    @BindView(R.id.rl_order_view)
    RelativeLayout rl_order_view;
    @BindView(R.id.rl_order_view1)
    RelativeLayout rl_order_view1;
    @BindView(R.id.rl_pay_back_time)
    RelativeLayout rl_pay_back_time;
    @BindView(R.id.rl_pay_back_piece_num)
    RelativeLayout rl_pay_back_piece_num;
    @BindView(R.id.nestedScrollView3)
    NestedScrollView nestedScrollView3;
    @BindView(R.id.mRelativeLayout_payinfo_1)
    RelativeLayout mRelativeLayout_payinfo_1;
    @BindView(R.id.mRelativeLayout_payinfo_2)
    RelativeLayout mRelativeLayout_payinfo_2;
    @BindView(R.id.tv_refundback)
    TextView tv_refundback;
    @BindView(R.id.top)
    ConstraintLayout top;
    @BindView(R.id.mLinearLayout_orderinfo)
    ConstraintLayout mLinearLayout_orderinfo;
    @BindView(R.id.mTextView_name)
    TextView mTextView_name;
    @BindView(R.id.mTextView_content)
    TextView mTextView_content;
    @BindView(R.id.mTextView_order_time)
    TextView mTextView_order_time;

    /**
     * Maps invoice type codes to display labels; initData fills it, and a code not listed here
     * looks up as null.
     */
    private Map<String, String> billTypeMap = new HashMap();
    /**
     * Key for every request this screen sends; it comes from the "orderId" Intent extra, and when
     * it is empty, initData and refresh send no detail requests.
     */
    private String orderId;
    private List<LogisticsV2Bean.ExpressBean> logisticsBean;
    private OrderDetailsGroupAdapter confirmGroupAdapter;
    /**
     * Chooses where infoIncAccountPeriod continues when no overdue block applies: true goes to
     * FindSomebodyToPay, false goes to toPay. The pay_for_another and to_pay clicks set it.
     */
    private boolean isFindPay = false;
    /**
     * Ends true only when the order has online goods and no offline goods, because the offline
     * check runs second and resets it. Example: online 3 and offline 0 gives true; online 3 and
     * offline 2 gives false. It gates the pay-for-another button for unpaid orders.
     */
    private boolean flag = false;
    private double total;
    /**
     * Latest detail response, or null until the first queryOrderDetailsById call with data;
     * initTopData, the click handlers and resultExpressInfo all dereference it.
     */
    private OrderInfoDetailBean mOrderBeans;
    /**
     * Settle result from addSettleOrder; a non-null invalid cart list in it blocks both paying and
     * sharing a payment link.
     */
    private PayResult mPayResult;
    /**
     * Order status description text from initTopData; it is null until then, and resultExpressInfo
     * calls equals on it.
     */
    private String status;
    private ArrayList<CustomTabEntity> tabDataList;


    @Override
    protected void injectPresenter() {
        // Fills the injected members of this activity, including presenter, through the activity
        // component.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_item;
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleName() {
        return "订单详情";
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.wy_theme));
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        // The extra may be absent; every use below guards with TextUtils.isEmpty before sending
        // requests.
        orderId = getIntent().getStringExtra("orderId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle_view_group.setLayoutManager(layoutManager);
        // Two adapters receive the same group list: this one lists online goods, and
        // mOffLineGroupAdapter lists offline goods. queryOrderDetailsById sets their online flags.
        confirmGroupAdapter = new OrderDetailsGroupAdapter();
        recycle_view_group.setAdapter(confirmGroupAdapter);
        rv_offline.setLayoutManager(new LinearLayoutManager(this));
        mOffLineGroupAdapter = new OrderDetailsGroupAdapter();
        rv_offline.setAdapter(mOffLineGroupAdapter);
        tabDataList = new ArrayList<>();
        billTypeMap.put("SPECIAL", "专用发票");
        billTypeMap.put("COMMON", "普通发票");
        // Tab position 0 shows the main goods list and hides the offline section; any other
        // position does the reverse.
        cb_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtils.e(position);
                if (position == 0) {
                    ll_offline.setVisibility(View.GONE);
                    recycle_view_group.setVisibility(View.VISIBLE);
                } else {
                    ll_offline.setVisibility(View.VISIBLE);
                    recycle_view_group.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Details are a single page, so only pull-to-refresh is enabled.
        mSmRefresh.setEnableLoadMore(false);
        mSmRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(orderId)) {
                    getDataList();
                }
                mSmRefresh.finishRefresh();
            }
        });
        if (!TextUtils.isEmpty(orderId)) {
            getDataList();
        }
    }

    private void getDataList() {
        // Sends the detail request and the settle request together; their callbacks may arrive in
        // either order, so code reading mPayResult must allow it to be null.
        Map<String, Object> map = new HashMap();
        map.put("orderId", orderId);
        presenter.queryOrderDetailsById(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("orderId", orderId);
        presenter.addSettleOrder(map1);
    }


    @Override
    public void queryOrderDetailsById(OrderInfoDetailBean data) {
        // Adapter flags are reset before the null check, so even a null response leaves both
        // adapters in their closed state.
        if (confirmGroupAdapter != null) {
            confirmGroupAdapter.setClose(false);
            confirmGroupAdapter.setOnline(true);
        }
        if (mOffLineGroupAdapter != null) {
            mOffLineGroupAdapter.setClose(false);
            mOffLineGroupAdapter.setOnline(false);
        }
        if (data == null) {
            return;
        }
        cb_tab.setVisibility(View.VISIBLE);
        // The tab list is rebuilt on each response, so a refresh does not add duplicate tabs.
        tabDataList = new ArrayList<>();
        if (data.getOrderInfo().getOnlineGoodsBuyNum() != null && data.getOrderInfo().getOnlineGoodsBuyNum() > 0) {
            // The tab label carries the count; for example, an online count of 3 gives "线上商品(3)".
            tabDataList.add(new TabEntity(data.getOrderInfo().getOnlineGoodsBuyNum() > 0 ? String.format("线上商品(%s)", data.getOrderInfo().getOnlineGoodsBuyNum() + "") : "线上商品"));
            flag = true;
        }
        if (data.getOrderInfo().getOfflineGoodsBuyNum() != null && data.getOrderInfo().getOfflineGoodsBuyNum() > 0) {
            tabDataList.add(new TabEntity(data.getOrderInfo().getOfflineGoodsBuyNum() > 0 ? String.format("线下商品(%s)", data.getOrderInfo().getOfflineGoodsBuyNum() + "") : "线下商品"));
            flag = false;
        }
        cb_tab.setTextBold(2);
        // With only one tab, the selected text color is set explicitly, and if that tab is the
        // offline one, the offline section is made visible.
        if (tabDataList.size() == 1) {
            cb_tab.setTextSelectColor(Color.parseColor("#111111"));
            if (data.getOrderInfo().getOfflineGoodsBuyNum() != null && data.getOrderInfo().getOfflineGoodsBuyNum() > 0) {
                ll_offline.setVisibility(View.VISIBLE);
            }
        }
        cb_tab.setTabData(tabDataList);
        // Must be assigned before initTopData below, which reads it throughout.
        mOrderBeans = data;
        // A zero discount hides the row; for example, 12.5 shows as "-¥12.50" through the "0.00"
        // pattern.
        total = data.getOrderInfo().getDiscountAmount();
        if (total == 0) {
            mRelativeLayout_preferential.setVisibility(View.GONE);
        } else {
            mRelativeLayout_preferential.setVisibility(View.VISIBLE);
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        mTextView_preferential.setText("-¥" + decimalFormat.format(total));

        mTextView_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initTopData();
        // Both adapters get the full group list; each adapter's online flag decides which goods it
        // shows.
        confirmGroupAdapter.setNewData(data.getOrderInfo().getOrderDetailsGroupList());
        mOffLineGroupAdapter.setNewData(data.getOrderInfo().getOrderDetailsGroupList());
        // Tapping a goods item in either list opens its product detail.
        confirmGroupAdapter.setDialogClickListener(view -> toProductDetails(view));
        mOffLineGroupAdapter.setDialogClickListener(view -> toProductDetails(view));
    }

    private void toProductDetails(OrderDetailBean.OrderGoodsBean data) {
        Intent intent = new Intent(LineItemActivity.this, ProductDetailsNewActivity.class);
        // goodsId is sent as a String built by concatenation, so a numeric id 42 arrives as "42".
        intent.putExtra("goodsId", data.getGoodsId() + "");
        intent.putExtra("activityType", data.getActivityType());
        startActivity(intent);
    }

    @Override
    public void acceptOrder(String s) {
        // After receipt is confirmed, the screen closes instead of reloading.
        showMessage("已确认收货");
        finish();
    }

    @Override
    public void cancelOrder(String s) {
        showMessage("已取消订单");
        finish();
    }

    @Override
    public void addSettleOrder(PayResult s) {
        mPayResult = s;
    }


    @Override
    public void onceAgainOrder(String s) {
        // Returns to the main screen with returnType 2 and leaves this activity on the stack.
        Intent intent = new Intent(this, MainNewActivity.class);
        intent.putExtra("returnType", 2);
        startActivity(intent);
    }

    @Override
    public void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> data) {
        // initTopData requests this data only for 待发货, 待收货 or 已完成, and it sets status before
        // sending the request.
        this.logisticsBean = data;
        if (status.equals("待发货") || status.equals("待收货")) {
            if (data != null && !data.isEmpty()) {
                // With one package, the first trace entry is shown. If that package has no trace,
                // the waiting text and the pay time are shown instead.
                if (data.size() == 1) {
                    if (data.get(0).getData() != null && !data.get(0).getData().isEmpty()) {
                        mTextView_content.setText(data.get(0).getData().get(0).getContext());
                        mTextView_order_time.setText(data.get(0).getData().get(0).getTime());

                    } else {
                        mTextView_content.setText("您已提交订单，请等待系统确认");
                        mTextView_order_time.setText(mOrderBeans.getOrderInfo().getPayTime());
                    }

                } else {
                    // Several packages give a green summary; for example, 3 packages read
                    // "该订单已被拆分为3个包裹，点击可查看详情". The time comes from the first package's first trace
                    // entry, or from the pay time when that entry is missing.
                    mTextView_content.setText(String.format("该订单已被拆分为%s个包裹，点击可查看详情", data.size()));
                    mTextView_content.setTextColor(getResources().getColor(R.color.green_text));
                    mTextView_order_time.setText(data.get(0).getData() != null && !data.get(0).getData().isEmpty() ? data.get(0).getData().get(0).getTime() : mOrderBeans.getOrderInfo().getPayTime());
                }

            } else {
                mTextView_content.setText("您已提交订单，请等待系统确认");
                mTextView_order_time.setText(mOrderBeans.getOrderInfo().getPayTime());
            }
            // Hides the time line when the chosen text is empty, for example when there is neither
            // a trace time nor a pay time.
            if (TextUtils.isEmpty(mTextView_order_time.getText().toString())) {
                mTextView_order_time.setVisibility(View.GONE);
            } else {
                mTextView_order_time.setVisibility(View.VISIBLE);
            }
        }
        // A completed order shows a fixed thank-you text and never a time.
        if (status.equals("已完成")) {
            mTextView_content.setText("您的订单已签收，感谢您在示例商城购物，欢迎您再次光临～");
            mTextView_order_time.setVisibility(View.GONE);
        }
    }

    @Override
    public void orderReceiptCheck(CheckBean data, int type) {
        // 16: 再次购买, 32: 去支付, 48: 找人代付
        if (type == 16) {
            if (data == null || data.getVerify()) {
                netBuyAgain();
            } else {
                buyAgain();
            }
        } else if (type == 32) {
            if (data == null || data.getVerify()) {
                toPay();
            } else {
                // Passes the order id from the check result, so the upload screen opens for that
                // historical order rather than this one.
                showCustomDialog("", "您的历史订单中存在含特商品，未上传回执单或上传回执单还未审核通过， 暂时无法进行购买", "去上传", "取消", data.getOrder_id());
            }

        } else if (type == 48) {
            if (data == null || data.getVerify()) {
                FindSomebodyToPay();
            } else {
                showCustomDialog("", "您的历史订单中存在含特商品，未上传回执单或上传回执单还未审核通过， 暂时无法进行购买", "去上传", "取消", data.getOrder_id());
            }
        }
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean bean) {
        // When both DecimalUtils checks hold, the overdue dialog blocks ordering. Otherwise the
        // flow continues to sharing or paying, depending on isFindPay.
        if (!DecimalUtils.compareEq(bean.canBalanceAmount) && DecimalUtils.compare(bean.shopAccountPeriodVo.accountPeriodOverdueAmount)) {
            showCustomDialogOverdue("提示", "无法下单，请您及时补缴<font color=\"#000000\">逾期</font>金额~", "去还款");
        } else {
            if (isFindPay) {
                FindSomebodyToPay();
            } else {
                toPay();
            }
        }
    }

    @Override
    public void specialPayVerify(boolean b) {
        // Called after the overdue dialog's confirm button; true opens ReleaseActivity and false
        // opens RepaymentActivity.
        if (b) {
            Intent intent = new Intent(this, ReleaseActivity.class);
            startActivity(intent);
        } else {
            startActivity(new Intent(LineItemActivity.this, RepaymentActivity.class));
        }

    }

    /**
     * Two-button dialog whose confirm button asks the presenter for specialPayVerify, whose answer
     * arrives in specialPayVerify above.
     */
    public void showCustomDialogOverdue(String title, String message, String textRell) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitlePay(title);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(textRell, (dialog, which) -> {
            presenter.specialPayVerify();
            dialog.dismiss();

        });

        CustomDialog dia = builder.create();
        dia.show();
    }

    private void initTopData() {
        // All seven action buttons are hidden first; the status blocks below reveal only the ones
        // they need, so a refresh after a status change leaves no stale buttons.
        to_pay.setVisibility(View.GONE);
        pay_for_another.setVisibility(View.GONE);
        cancel_order.setVisibility(View.GONE);
        watch_logistics.setVisibility(View.GONE);
        mButton_after.setVisibility(View.GONE);
        buyAgain.setVisibility(View.GONE);
        confirm_receive.setVisibility(View.GONE);
        // Stops any countdown from an earlier render before the status is read again.
        if (disposable != null) disposable.dispose();

        // Statuses are matched by exact display text; a status not listed below keeps every action
        // button hidden.
        status = mOrderBeans.getOrderInfo().getOrderStatusDesc();
        if (status.equals("已关闭")) {
            ivStatus.setBackgroundResource(R.drawable.icon_trading_closed);
            linear_pay_detail_visible.setVisibility(View.GONE);
            linear_pay_type_visible.setVisibility(View.GONE);
            tvDate.setText(String.format("关闭时间: %s", mOrderBeans.getOrderInfo().getCancelTime()));
            // B2B_LIVE orders never offer buy-again; the same check repeats in the later status
            // blocks.
            if (!StringUtils.isEmpty(mOrderBeans.getOrderInfo().getOrderType()) && mOrderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
        }
        if (status.equals("已取消")) {
            ivStatus.setBackgroundResource(R.drawable.icon_trading_closed);
            mLinearLayout_orderinfo.setVisibility(View.GONE);
            linear_pay_detail_visible.setVisibility(View.GONE);
            tvDate.setText(String.format("取消时间: %s", mOrderBeans.getOrderInfo().getCancelTime()));
            linear_pay_type_visible.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(mOrderBeans.getOrderInfo().getOrderType()) && mOrderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
            mTextView_name.setText("应付金额");
        }
        if (status.equals("待付款")) {
            // B2B_LIVE orders get a live countdown to getOrderCancelTime; other unpaid orders show
            // the static hours and minutes sent by the server.
            if (!StringUtils.isEmpty(mOrderBeans.getOrderInfo().getOrderType()) && mOrderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                // Seconds from now until the cancel time; a non-positive value skips the ticker
                // and shows a fixed "即将自动取消" message.
                long seconds = DateUtils.dateSubtraction(new Date(), mOrderBeans.getOrderInfo().getOrderCancelTime());
                tvDate.setText(String.format("%s后自动取消订单,请尽快支付。", DateUtils.getHMSTimeString(seconds)));
                Log.e("overOrder", "initTopData: " + seconds);
                // Disposing again ensures at most one interval is ever subscribed.
                if (disposable != null) disposable.dispose();
                // Each tick recomputes the remaining time from the current clock instead of
                // counting down, so a delayed tick does not add drift. Ticks run on the io
                // scheduler and are observed on the main thread before touching tvDate.
                if (seconds > 0) {
                    // 每秒刷新一次自动取消倒计时
                    Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Storing the subscription lets initTopData and onDestroy stop
                                    // it later.
                                    LineItemActivity.this.disposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    long seconds = DateUtils.dateSubtraction(new Date(), mOrderBeans.getOrderInfo().getOrderCancelTime());
                                    tvDate.setText(String.format("%s后自动取消订单,请尽快支付。", DateUtils.getHMSTimeString(seconds)));
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    tvDate.setText("即将自动取消订单,请尽快支付。");
                }
            } else {
                // Empty parts default to "0"; for example, hour "2" and minute "" give
                // "2小时0分后自动取消订单".
                String orderClosedHour, rderClosedMinute;
                if (TextUtils.isEmpty(mOrderBeans.getOrderInfo().getClosedHourTime())) {
                    orderClosedHour = "0";
                } else {
                    orderClosedHour = mOrderBeans.getOrderInfo().getClosedHourTime();
                }
                if (TextUtils.isEmpty(mOrderBeans.getOrderInfo().getClosedMinuteTime())) {
                    rderClosedMinute = "0";
                } else {
                    rderClosedMinute = mOrderBeans.getOrderInfo().getClosedMinuteTime();
                }
                tvDate.setText(String.format("%s小时" + "%s分后自动取消订单", orderClosedHour, rderClosedMinute));
            }
            ivStatus.setBackgroundResource(R.drawable.icon_no_payment);
            linear_pay_type_visible.setVisibility(View.GONE);
            linear_pay_detail_visible.setVisibility(View.GONE);
            cancel_order.setVisibility(View.VISIBLE);
            // Pay-for-another appears only when flag is true, that is, when the order has online
            // goods and no offline goods.
            if (flag)
                pay_for_another.setVisibility(View.VISIBLE);
            to_pay.setVisibility(View.VISIBLE);
            mImageView_more.setVisibility(View.GONE);
            mLinearLayout_orderinfo.setVisibility(View.GONE);
            mTextView_name.setText("应付金额");

        }
        // Awaiting shipment shows the logistics card with the pay time, and labels the amount as
        // actually paid.
        if (status.equals("待发货")) {
            ivStatus.setBackgroundResource(R.drawable.icon_wait_deliver);
            mImageView_more.setVisibility(View.VISIBLE);
            mLinearLayout_orderinfo.setVisibility(View.VISIBLE);
            tvDate.setText(String.format("支付时间: %s", mOrderBeans.getOrderInfo().getPayTime()));
            mTextView_name.setText("实付款");
            if (!StringUtils.isEmpty(mOrderBeans.getOrderInfo().getOrderType()) && mOrderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
        }
        if (status.equals("待收货")) {
            ivStatus.setBackgroundResource(R.drawable.icon_wait_deliver);
            watch_logistics.setVisibility(View.GONE);
            // Awaiting receipt adds the confirm-receipt button; the logistics card stays visible.
            confirm_receive.setVisibility(View.VISIBLE);
            tvDate.setText(String.format("支付时间: %s", mOrderBeans.getOrderInfo().getPayTime()));
            mLinearLayout_orderinfo.setVisibility(View.VISIBLE);
            if (mOrderBeans.getEnableRefund() != null && (mOrderBeans.getEnableRefund() || (mOrderBeans.getRefundResultList() != null && !mOrderBeans.getRefundResultList().isEmpty()))) {
                mButton_after.setVisibility(View.GONE);
            }
            mTextView_name.setText("实付款");
            if (!StringUtils.isEmpty(mOrderBeans.getOrderInfo().getOrderType()) && mOrderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
        }
        if (status.equals("已发货")) {
            ivStatus.setBackgroundResource(R.drawable.icon_wait_deliver);
            watch_logistics.setVisibility(View.VISIBLE);
            mLinearLayout_orderinfo.setVisibility(View.VISIBLE);
            tvDate.setText(String.format("支付时间: %s", mOrderBeans.getOrderInfo().getPayTime()));
            if (mOrderBeans.getEnableRefund() != null && (mOrderBeans.getEnableRefund() || (mOrderBeans.getRefundResultList() != null && !mOrderBeans.getRefundResultList().isEmpty()))) {
                mButton_after.setVisibility(View.GONE);
            }
            mTextView_name.setText("实付款");
            if (!StringUtils.isEmpty(mOrderBeans.getOrderInfo().getOrderType()) && mOrderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
        }
        if (status.equals("已完成")) {
            ivStatus.setBackgroundResource(R.drawable.icon_accomplish);
            watch_logistics.setVisibility(View.VISIBLE);
            tvDate.setText(String.format("支付时间: %s", mOrderBeans.getOrderInfo().getPayTime()));
            if (!StringUtils.isEmpty(mOrderBeans.getOrderInfo().getOrderType()) && mOrderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
            mLinearLayout_orderinfo.setVisibility(View.VISIBLE);
            if (mOrderBeans.getEnableRefund() != null && (mOrderBeans.getEnableRefund() || (mOrderBeans.getRefundResultList() != null && !mOrderBeans.getRefundResultList().isEmpty()))) {
                mButton_after.setVisibility(View.GONE);
            }
            mTextView_name.setText("实付款");

        }

        // A refund number that is non-empty and not the literal text "null" hides the refund
        // block.
        if (!TextUtils.isEmpty(mOrderBeans.getOrderInfo().getRefundNumber()) && !mOrderBeans.getOrderInfo().getRefundNumber().equals("null")) {
            linear_pay_back_visible.setVisibility(View.GONE);

        }

        // The "0.00" pattern always shows two decimals; for example, 5 becomes "5.00" and 3.456
        // becomes "3.46" under DecimalFormat's default half-even rounding.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        tvStatus.setText(status);
        String detailedAddress = mOrderBeans.getOrderInfo().getAcceptAddress();
        tvName.setText(String.format("%s %s", mOrderBeans.getOrderInfo().getAcceptName(), mOrderBeans.getOrderInfo().getAcceptPhone()));
        tvAddress.setText(detailedAddress);
        // A malformed payment amount throws NumberFormatException inside formatToNumber; the catch
        // logs it and leaves pay_money unchanged.
        try {
            pay_money.setText(String.format("¥%s", DecimalUtils.formatToNumber(mOrderBeans.getOrderInfo().getOnlineAndOfflineGoodsPayment())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        total_money.setText(String.format("¥%s", decimalFormat.format(Double.parseDouble(StringUtils.isEmpty(mOrderBeans.getOrderInfo().getTotalAmount()) ? "999999" : mOrderBeans.getOrderInfo().getTotalAmount()))));
        // An empty freight becomes "0" and displays as 包邮; for example, "8" displays as "¥8.00".
        String freightAmount = !TextUtils.isEmpty(mOrderBeans.getOrderInfo().getFreightAmount()) ? mOrderBeans.getOrderInfo().getFreightAmount() : "0";

        if (Float.parseFloat(freightAmount) > 0) {
            total_carriage.setText(String.format("¥%s", decimalFormat.format(Double.parseDouble(StringUtils.isEmpty(mOrderBeans.getOrderInfo().getFreightAmount()) ? "999999" : mOrderBeans.getOrderInfo().getFreightAmount()))));
        } else {
            total_carriage.setText("包邮");
        }
        // The offline subtotal row appears whenever there are offline goods.
        if (mOrderBeans.getOrderInfo().getOfflineGoodsBuyNum() != null && mOrderBeans.getOrderInfo().getOfflineGoodsBuyNum() > 0) {
            rl_offline_price.setVisibility(View.VISIBLE);
            tv_offline_price.setText(String.format("￥%s", decimalFormat.format(mOrderBeans.getOrderInfo().getOfflineGoodsPayment())));
        } else {
            rl_offline_price.setVisibility(View.GONE);
        }
        // The online subtotal row appears only when both kinds of goods exist; for example, online
        // 2 and offline 1 show both rows, while online goods alone show neither.
        if (mOrderBeans.getOrderInfo().getOnlineGoodsBuyNum() != null && mOrderBeans.getOrderInfo().getOnlineGoodsBuyNum() > 0
                && mOrderBeans.getOrderInfo().getOfflineGoodsBuyNum() != null && mOrderBeans.getOrderInfo().getOfflineGoodsBuyNum() > 0) {
            rl_online_price.setVisibility(View.VISIBLE);
            tv_online_price.setText(String.format("￥%s", decimalFormat.format(mOrderBeans.getOrderInfo().getOnlineGoodsPayment())));
        } else {
            rl_online_price.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mOrderBeans.getOrderInfo().getInvoicelType())) {
            bill_type.setText(billTypeMap.get(mOrderBeans.getOrderInfo().getInvoicelType()));
            ll_bill_visible.setVisibility(View.GONE);
        } else {
            ll_bill_visible.setVisibility(View.GONE);
        }
        // Unpaid orders, and orders without pay info, hide the payment detail block. Otherwise the
        // icon follows the pay type; OFFLINE and ACCOUNT_PERIOD share one icon, and an unlisted
        // type leaves the image as it was.
        if ("UNPAID".equals(mOrderBeans.getOrderInfo().getOrderStatus()) || mOrderBeans.getPayInfo() == null) {
            linear_pay_detail_visible.setVisibility(View.GONE);
        } else {
            String payType = mOrderBeans.getOrderInfo().getPayType();
            String payMoney = String.format("¥%s", DecimalUtils.formatToNumber(!StringUtils.isEmpty(mOrderBeans.getOrderInfo().getPayAmount()) ? mOrderBeans.getOrderInfo().getPayAmount() : "999999"));
            OrderInfoDetailBean.PayInfo payInfo = mOrderBeans.getPayInfo();
            if (payInfo != null && !TextUtils.isEmpty(payInfo.getPayType())) {
                if ("WECHAT".equals(payInfo.getPayType())) {
                    image.setImageResource(R.mipmap.pay_way_chat);
                } else if ("ALIPAY".equals(payInfo.getPayType())) {
                    image.setImageResource(R.mipmap.pay_pay);
                } else if ("OFFLINE".equals(payInfo.getPayType())) {
                    image.setImageResource(R.mipmap.transfer);
                } else if ("ACCOUNT_PERIOD".equals(payInfo.getPayType())) {
                    image.setImageResource(R.mipmap.transfer);
                }
            }
        }
        // For paid orders, each funding source gets its row made visible when DecimalUtils.compare
        // holds for its amount. This method never hides those rows again.
        if (!"UNPAID".equals(mOrderBeans.getOrderInfo().getOrderStatus())) {
            if (DecimalUtils.compare(mOrderBeans.getOrderInfo().getBalanceAmount())) {
                pay_detail_payMoney.setText(String.format("¥%s", DecimalUtils.formatToNumber(mOrderBeans.getOrderInfo().getBalanceAmount())));
                rl_order_view.setVisibility(View.VISIBLE);
            }
            if (DecimalUtils.compare(mOrderBeans.getOrderInfo().getSpecialWalletAmount())) {
                pay_detail_payMoney1.setText(String.format("¥%s", DecimalUtils.formatToNumber(mOrderBeans.getOrderInfo().getSpecialWalletAmount())));
                rl_order_view1.setVisibility(View.VISIBLE);
            }
            if (DecimalUtils.compare(mOrderBeans.getOrderInfo().getAccountAmount())) {
                pay_detail_payMoney_1.setText(String.format("¥%s", DecimalUtils.formatToNumber(mOrderBeans.getOrderInfo().getAccountAmount())));
                mRelativeLayout_payinfo_1.setVisibility(View.VISIBLE);
            }
            if (DecimalUtils.compare(mOrderBeans.getOrderInfo().getCashAmount())) {
                pay_detail_payMoney_2.setText(String.format("¥%s", DecimalUtils.formatToNumber(mOrderBeans.getOrderInfo().getCashAmount())));
                mRelativeLayout_payinfo_2.setVisibility(View.VISIBLE);
            }


        }
        order_num.setText(mOrderBeans.getOrderInfo().getOrderNumber());
        // BUSINESS_ORDER shows 业务下单; anything else, including empty, shows 自主下单. The raw value is
        // kept for toPay.
        String s = (!StringUtils.isEmpty(mOrderBeans.getOrderInfo().getBusinessOrderType()) && (mOrderBeans.getOrderInfo().getBusinessOrderType().equals("BUSINESS_ORDER"))) ? "业务下单" : "自主下单";
        mBusinessOrderType = mOrderBeans.getOrderInfo().getBusinessOrderType();
        tv_order_type.setText(s);
        if (!StringUtils.isEmpty(mOrderBeans.getOrderInfo().getCreateOrderBusinessName())) {
            rl_business_name.setVisibility(View.VISIBLE);
            tv_business_name.setText(mOrderBeans.getOrderInfo().getCreateOrderBusinessName());
        } else {
            rl_business_name.setVisibility(View.GONE);
        }
        order_time.setText(mOrderBeans.getOrderInfo().getOrderCreateTime());
        if (mOrderBeans.getPayInfo() != null) {
            pay_type.setText(mOrderBeans.getPayInfo().getPayTypeDesc());
        }
        // With no pay time, the pay-time row is hidden; LogisticsActivity later reads pay_time's
        // text as it stands.
        if (TextUtils.isEmpty(mOrderBeans.getOrderInfo().getPayTime())) {
            ll_pay_time.setVisibility(View.GONE);
        } else {
            ll_pay_time.setVisibility(View.VISIBLE);
            pay_time.setText(mOrderBeans.getOrderInfo().getPayTime());
        }
        // Only these three statuses request express info; the answer fills the logistics card in
        // resultExpressInfo.
        if (status.equals("待发货") || status.equals("待收货") || status.equals("已完成")) {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            presenter.getExpressInfo(map);
        }
        if (mOrderBeans.getOrderInfo().getCouponAmount() != null && mOrderBeans.getOrderInfo().getCouponAmount() > 0) {
            mRelativeLayout_coupon.setVisibility(View.GONE);
            mTextView_coupon.setText(String.format("-¥%s", decimalFormat.format(mOrderBeans.getOrderInfo().getCouponAmount())));
        }
        // A positive deduction shows its row; for example, 3.5 becomes "-¥3.50".
        if (mOrderBeans.getOrderInfo().getDeductionAmount() != null && mOrderBeans.getOrderInfo().getDeductionAmount() > 0) {
            mRelativeLayout_deduction.setVisibility(View.VISIBLE);
            mTextView_deduction.setText(String.format("-¥%s", decimalFormat.format(mOrderBeans.getOrderInfo().getDeductionAmount())));
        }
        // The after-sales label depends on refund records: "退款详情" when any exist, "申请售后"
        // otherwise.
        if (mOrderBeans.getRefundResultList() != null && !mOrderBeans.getRefundResultList().isEmpty()) {
            mButton_after.setText("退款详情");
            mButton_after.setVisibility(View.GONE);
        } else {
            mButton_after.setText("申请售后");
            mButton_after.setVisibility(View.GONE);
        }

        // The reverse amount row is formatted by DecimalUtils.addCommaStrLing and is toggled
        // together with its text view.
        if (DecimalUtils.compare(mOrderBeans.getOrderInfo().getReverseAmount())) {
            mRelativeLayout_ch.setVisibility(View.VISIBLE);
            mTextView_ch.setVisibility(View.VISIBLE);
            mTextView_ch.setText(String.format("¥%s",DecimalUtils.addCommaStrLing(mOrderBeans.getOrderInfo().getReverseAmount())));
        }else {
            mRelativeLayout_ch.setVisibility(View.GONE);
            mTextView_ch.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the refund block and adds up refund quantities across detail lines. For example,
     * refundNum "2", "" and "1" total 3, giving "× 3" and the title 退货退款信息; a total of 0 gives
     * 退款信息 and hides the count row.
     */
    private void initBotomData() {
        pay_back_num.setText(mOrderBeans.getOrderInfo().getRefundNumber());
        pay_total_money.setText(String.format("¥%s", mOrderBeans.getOrderInfo().getRefundAmount()));
        pay_back_time.setText(mOrderBeans.getOrderInfo().getRefundTime());
        pay_back_apply_time.setText(mOrderBeans.getOrderInfo().getRefundCreateTime());

        if (!TextUtils.isEmpty(mOrderBeans.getOrderInfo().getRefundTime())) {
            rl_pay_back_time.setVisibility(View.VISIBLE);
        }
        int backnum = 0;
        for (OrderDetailBean.OrderGoodsBean data : mOrderBeans.getOrderInfo().getOrderDetailsList()) {
            // Any line with a reverse quantity other than empty or "0" reveals tvReverseStr.
            if (!TextUtils.isEmpty(data.getReverseNum()) && !data.getReverseNum().equals("0")) {
                tvReverseStr.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(data.getRefundNum())) {
                // Integer.parseInt throws on a non-numeric quantity; empty values were already
                // skipped by the enclosing check.
                backnum += Integer.parseInt(TextUtils.isEmpty(data.getRefundNum()) ? "0" : data.getRefundNum());
            }
        }
        if (backnum <= 0) {
            tv_refundback.setText("退款信息");
            rl_pay_back_piece_num.setVisibility(View.GONE);
        } else {
            tv_refundback.setText("退货退款信息");
            rl_pay_back_piece_num.setVisibility(View.VISIBLE);
            pay_back_piece_num.setText(String.format("× %d", backnum));
        }


    }

    /**
     * Returns num1 + num2 - num3 rounded half-up to two places, or "" when any input is empty. The
     * float result drops trailing zeros; for example, "10", "2" and "0.8" return "11.2".
     */
    private String sum2Floats(String num1, String num2, String num3) {
        if (TextUtils.isEmpty(num1) || TextUtils.isEmpty(num2) || TextUtils.isEmpty(num3)) {
            return "";
        }
        float sumFloat = Float.valueOf(num1) + Float.valueOf(num2) - Float.valueOf(num3);
        BigDecimal bigDecimal = new BigDecimal(sumFloat);
        return "" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }


    /**
     * Countdown subscription from initTopData; it is null until the first live unpaid render.
     */
    private Disposable disposable;


    /**
     * One handler covers all nine bound buttons and cards; most cases read mOrderBeans, so they
     * assume details have loaded.
     */
    @OnClick({R.id.back_iv, R.id.cancel_order, R.id.pay_for_another, R.id.confirm_recerive, R.id.watch_logistics, R.id.mLinearLayout_orderinfo, R.id.buyAgain, R.id.to_pay, R.id.mButton_after})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mButton_after:
                // A null refund flag shows a retry message. Existing refund records open the
                // progress screen for the first refund; otherwise the apply screen opens only when
                // refund is enabled, and the tap does nothing when it is not.
                if (mOrderBeans.getEnableRefund() != null) {
                    if (mOrderBeans.getRefundResultList() != null && !mOrderBeans.getRefundResultList().isEmpty()) {
                        Intent intent = new Intent(this, AfterScheduleActivtiy.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("refundId", mOrderBeans.getRefundResultList().get(0).getRefundId());
                        intent.putExtra("mOrderBeans", mOrderBeans);
                        startActivity(intent);
                    } else {
                        if (mOrderBeans.getEnableRefund()) {
                            Intent intent = new Intent(this, ApplyAfterActivity.class);
                            intent.putExtra("mOrderBeans", mOrderBeans);
                            intent.putExtra("orderId", orderId);
                            startActivity(intent);
                        }
                    }

                } else {
                    showMessage("不能申请，请稍后返回重试");
                }
                break;
            case R.id.cancel_order:
                // The divine-coupon flag is passed to the cancel dialog, and a null flag counts as
                // false.
                if (mOrderBeans != null && mOrderBeans.getHasDivineCoupon() != null && mOrderBeans.getHasDivineCoupon()) {
                    showCancelOrder(true);
                } else {
                    showCancelOrder(false);
                }
                break;
            case R.id.pay_for_another:
                // Setting the flag also routes a later infoIncAccountPeriod callback to sharing
                // instead of paying.
                isFindPay = true;
                FindSomebodyToPay();
                break;
            case R.id.confirm_recerive:
                // Type 1 matches ACCEPT_ORDER in showCustomDialog, so confirming sends
                // acceptOrder.
                showCustomDialog("温馨提示", "确认收货?", 1);
                break;
            case R.id.watch_logistics:
            // The button and the logistics card both open the logistics screen. Order number and
            // time are read from the rendered views, so they match what initTopData last
            // displayed.
            case R.id.mLinearLayout_orderinfo:
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderNumber", order_num.getText().toString());
                intent.putExtra("orderTime", pay_time.getText().toString());
                startActivity(intent);
                break;
            case R.id.buyAgain:
                // Rapid repeat taps are dropped so only one buy-again request is sent.
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                netBuyAgain();
                break;
            case R.id.to_pay:
                // A missing settle result lets payment proceed; only a present invalid cart list
                // blocks it.
                if (mPayResult == null || mPayResult.getInvalidCartList() == null) {
                    isFindPay = false;
                    toPay();
                } else {
                    showMessage("该笔订单下包含有部分不可结算的商品,请重新提交");
                }
                break;
            case R.id.back_iv:
                // If the home screen is not in the stack it is launched, otherwise this screen
                // just finishes; onKeyDown repeats this for the back key.
                if (!BaseApplication.getInstance().isActivityExist(HomePageActivity.class)) {
                    HomePageActivity.launcher(context);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sharing needs the settle result: without it an error shows, and with invalid cart items
     * sharing is refused. Otherwise the share dialog offers a chat share and a copy-link share.
     */
    private void FindSomebodyToPay() {
        if (mPayResult != null) {
            if (mPayResult.getInvalidCartList() != null) {
                showMessage("该笔订单下包含有部分不可结算的商品,暂时不可分享哦");
                return;
            }
            PayShareDialog payShareDialog = PayShareDialog.newInstance();
            payShareDialog.show(getSupportFragmentManager(), "");
            payShareDialog.setPayShareDialogListener(new PayShareDialog.PayShareDialogListener() {
                @Override
                public void wx() {
                    Bitmap bitmap = BitmapUtils.drawableToBitamp(ContextCompat.getDrawable(LineItemActivity.this, R.drawable.ic_logo_search));
                    // The title embeds the settle pay amount; title, URL and bitmap are all set on
                    // the shared ResourcesManager instance before oneKeyShare is called.
                    ResourcesManager.getInstace(MobSDK.getContext()).setTitle("我在示例商城采购了一批商品,总金额为 ¥" + mPayResult.getPayAmount() + ",点击链接帮我付款吧");
                    ResourcesManager.getInstace(MobSDK.getContext()).setUrl(Constant.buildPayForAnotherUrl(orderId));
                    ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp(bitmap);
                    DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                        @Override
                        public void onComplete(int platform) {
                            finish();
                        }

                        @Override
                        public void onCancel(int platform) {

                        }

                        @Override
                        public void onError(int platform, Throwable e) {

                        }
                    });
                }

                @Override
                public void link() {
                    // The link path clears the URL and puts the pay-for-another link in the text
                    // field instead.
                    ResourcesManager.getInstace(MobSDK.getContext()).setTitle("复制链接");
                    ResourcesManager.getInstace(MobSDK.getContext()).setUrl(null);
                    ResourcesManager.getInstace(MobSDK.getContext()).setText(Constant.buildPayForAnotherUrl(orderId));
                    DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                        @Override
                        public void onComplete(int platform) {
                            finish();
                        }

                        @Override
                        public void onCancel(int platform) {

                        }

                        @Override
                        public void onError(int platform, Throwable e) {

                        }
                    });
                }
            });

        } else {
            showMessage("订单信息获取异常,请返回并重试");
        }
    }

    /**
     * Starts payment with only the order id set. Integer.valueOf throws on a non-numeric id, and
     * an empty id leaves it unset; mBusinessOrderType is null if details have not loaded.
     */
    private void toPay() {
        Intent intent = new Intent(this, PayActivity.class);
        OrderResult orderResult = new OrderResult();
        if (!TextUtils.isEmpty(orderId)) {
            orderResult.setOrderId(Integer.valueOf(orderId));
        }
        intent.putExtra("data", orderResult);
        intent.putExtra("hiden", "10");
        intent.putExtra("businessOrderType", mBusinessOrderType);

        startActivity(intent);
    }

    /**
     * Set in initTopData from the order info and read only by toPay.
     */
    private String mBusinessOrderType;

    /**
     * Concatenation turns a null orderId into the text "null" before sending the buy-again
     * request.
     */
    private void netBuyAgain() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId + "");
        presenter.onceAgainOrder(map);
    }

    /**
     * Sends the receipt check together with the action type; the presenter's answer returns
     * through orderReceiptCheck with the same type.
     */
    private void netCheckOrder(int type) {
        Map<String, String> params = new ArrayMap<>();
        params.put("orderId", orderId + "");
        presenter.orderReceiptCheck(params, type);
    }

    private OrderDetailsGroupAdapter mOffLineGroupAdapter;
    /**
     * Compile-time constants that serve as the case labels in showCustomDialog's switch; they must
     * match the type values passed to it.
     */
    private final int CANCEL_ORDER = 0;
    private final int ACCEPT_ORDER = 1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and follows the same rule as back_iv: launch home if it is absent,
        // otherwise finish.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                if (!BaseApplication.getInstance().isActivityExist(HomePageActivity.class)) {
                    HomePageActivity.launcher(context);
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick updates views after the activity is destroyed.
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Sends the cancel request; success arrives in cancelOrder, which shows a message and
     * finishes.
     */
    public void cancelOrderNet() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.cancelOrder(map);
    }

    /**
     * 自定义dialog
     *
     * @param title     标题
     * @param message   内容
     * @param orderType 点击类型
     */
    public void showCustomDialog(String title, String message, int orderType) {
        // Confirm sends the request matching orderType; any other value sends nothing but still
        // dismisses the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Map<String, String> map = new HashMap<>();
                map.put("orderId", orderId);
                switch (orderType) {
                    case CANCEL_ORDER:
                        presenter.cancelOrder(map);
                        break;
                    case ACCEPT_ORDER:
                        presenter.acceptOrder(map);
                        break;
                }
                dialog.dismiss();

            }
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });

        CustomDialog dia = builder.create();
        dia.show();
    }

    public void showCancelOrder(boolean bool) {
        // The dialog is built, shown and only then given its text and coupon flag, in this order;
        // its confirm button sends the cancel request.
        CancelOrderBaseDialog customDialog = new CancelOrderBaseDialog(this);
        customDialog.onCreateView();
        customDialog.setUiBeforShow();
        customDialog.show();
        customDialog.setData("确认取消订单？", bool);
        customDialog.setCustomClickListener(view -> {
            cancelOrderNet();
            customDialog.dismiss();
        });


    }


    /**
     * 自定义dialog 再次购买
     */
    public void buyAgain() {
        // The dialog is shown before its content is replaced with the inflated receipt layout over
        // an empty BitmapDrawable background; confirm sends the buy-again request.
        AlertDialog myDialog = new AlertDialog.Builder(this).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_item_receipt, null);
        TextView confirm_button = dialogView.findViewById(R.id.confirm_button);
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netBuyAgain();
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(dialogView);

    }


    /**
     * The orderId parameter hides the field of the same name, so the upload screen opens for the
     * order given by the caller.
     */
    public void showCustomDialog(String title, String message, String rightMsg, String leftMsg, String orderId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(rightMsg, (dialog, which) -> {
            Intent intent = new Intent(context, ReceiptDetailsActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            dialog.dismiss();
        });
        builder.setNegativeButton(leftMsg, (dialog, which) -> {
            dialog.dismiss();

        });

        CustomDialog dia = builder.create();
        dia.show();
    }


}
