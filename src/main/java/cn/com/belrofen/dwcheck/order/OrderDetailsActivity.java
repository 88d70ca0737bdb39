/*
 * Shows the full detail of one order, keyed by the orderId extra of the launching Intent. initData
 * asks the presenter for settlement data and onResume asks it for the order detail. The reply,
 * queryOrderDetailsById, stores the bean and binds the goods lists, then initTopData and
 * initBotomData fill the rest. initTopData sets the shared status field, which picks the visible
 * buttons and sections and whether express info is requested; resultExpressInfo reads status
 * later. Clicks lead to confirm dialogs, presenter requests whose replies come back as View
 * callbacks, or other activities. A one-second RxJava ticker keeps the countdown of a live order
 * awaiting payment current.
 */
package cn.com.belrofen.dwcheck.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.after.activity.AfterScheduleActivtiy;
import cn.com.belrofen.dwcheck.after.activity.ApplyAfterActivity;
import cn.com.belrofen.dwcheck.after.bean.RefundGoodsListBean;
import cn.com.belrofen.dwcheck.constant.Constant;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.order.adapter.OrderDetailAdapter;
import cn.com.belrofen.dwcheck.order.adapter.OrderDetailsGroupAdapter;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.bean.OrderInfoDetailBean;
import cn.com.belrofen.dwcheck.order.contract.OrderDetailContract;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderDetailBean;
import cn.com.belrofen.dwcheck.order.interfaces.ItemClickListener;
import cn.com.belrofen.dwcheck.order.presenter.OrderDetailPresenter;
import cn.com.belrofen.dwcheck.pay.activity.PayActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.BitmapUtils;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.view.MaxRecyclerView;
import cn.com.belrofen.dwcheck.view.dialog.CancelOrderBaseDialog;
import cn.com.belrofen.dwcheck.view.dialog.PayShareDialog;
import cn.com.belrofen.weiy.yyt.share.CustomerPlatformActionListener;
import cn.com.belrofen.weiy.yyt.share.DemoUtils;
import cn.com.belrofen.weiy.yyt.share.ResourcesManager;

import com.blankj.utilcode.util.StringUtils;
import com.mob.MobSDK;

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
 * Order detail screen driven by OrderDetailPresenter; it implements the contract's View callbacks
 * so each presenter reply lands in one of the overriding methods below.
 */
@Deprecated
public class OrderDetailsActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View<ApiResponse> {

    @BindView(R.id.bill_type)
    TextView bill_type;
    @BindView(R.id.buyAgain)
    Button buyAgain;
    @BindView(R.id.cancel_order)
    Button cancel_order;
    @BindView(R.id.confirm_recerive)
    Button confirm_receive;
    @BindView(R.id.due_money)
    TextView due_money;
    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.linear_pay_back_visible)
    LinearLayout linear_pay_back_visible;
    @BindView(R.id.linear_pay_detail_visible)
    LinearLayout linear_pay_detail_visible;
    @BindView(R.id.linear_pay_type_visible)
    LinearLayout linear_pay_type_visible;
    @BindView(R.id.ll_bill_visible)
    LinearLayout ll_bill_visible;
    @BindView(R.id.log_rl)
    RelativeLayout log_rl;
    @BindView(R.id.log_type)
    TextView log_type;
    @BindView(R.id.mButton_after)
    Button mButton_after;
    @BindView(R.id.mImageView_more)
    ImageView mImageView_more;
    @BindView(R.id.mImageView_order_status)
    ImageView mImageView_order_status;
    @BindView(R.id.mLinearLayout_orderinfo)
    LinearLayout mLinearLayout_orderinfo;
    /**
     * Settlement result from addSettleOrder; null until that reply arrives. The pay button refuses
     * to continue while it holds an invalid cart list.
     */
    PayResult mPayResult;
    @BindView(R.id.mRelativeLayout_coupon)
    RelativeLayout mRelativeLayout_coupon;
    @BindView(R.id.mRelativeLayout_deduction)
    RelativeLayout mRelativeLayout_deduction;
    @BindView(R.id.mRelativeLayout_payinfo_1)
    RelativeLayout mRelativeLayout_payinfo_1;
    @BindView(R.id.mRelativeLayout_preferential)
    RelativeLayout mRelativeLayout_preferential;
    @BindView(R.id.mTextView_amount)
    TextView mTextView_amount;
    @BindView(R.id.mTextView_content)
    TextView mTextView_content;
    @BindView(R.id.mTextView_coupon)
    TextView mTextView_coupon;
    @BindView(R.id.mTextView_deduction)
    TextView mTextView_deduction;
    @BindView(R.id.mTextView_name)
    TextView mTextView_name;
    @BindView(R.id.mTextView_order_time)
    TextView mTextView_order_time;
    @BindView(R.id.mTextView_preferential)
    TextView mTextView_preferential;
    /**
     * Re-read from the Intent in both initData and onResume, and sent as the "orderId" entry of
     * every request map built here.
     */
    private String orderId;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.pay_back_apply_time)
    TextView pay_back_apply_time;
    @BindView(R.id.pay_back_num)
    TextView pay_back_num;
    @BindView(R.id.pay_back_piece_num)
    TextView pay_back_piece_num;
    @BindView(R.id.pay_back_time)
    TextView pay_back_time;
    @BindView(R.id.pay_detail_payMoney)
    TextView pay_detail_payMoney;
    @BindView(R.id.pay_detail_payMoney_1)
    TextView pay_detail_payMoney_1;
    @BindView(R.id.pay_detail_payType)
    TextView pay_detail_payType;
    @BindView(R.id.pay_detail_payType_1)
    TextView pay_detail_payType_1;
    @BindView(R.id.pay_for_another)
    Button pay_for_another;
    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.pay_time)
    TextView pay_time;
    @BindView(R.id.pay_total_money)
    TextView pay_total_money;
    @BindView(R.id.pay_type)
    TextView pay_type;
    @BindView(R.id.recycle_view_group)
    RecyclerView recycle_view_group;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.rl_order_view)
    RelativeLayout rl_order_view;
    @BindView(R.id.rl_pay_back_piece_num)
    RelativeLayout rl_pay_back_piece_num;
    @BindView(R.id.rl_pay_back_time)
    RelativeLayout rl_pay_back_time;
    @BindView(R.id.special_logo)
    TextView special_logo;
    @BindView(R.id.title_tv)
    TextView title_text;
    /**
     * Status description text copied from the detail in initTopData; every status branch here and
     * in resultExpressInfo compares it to fixed strings.
     */
    String status;
    @BindView(R.id.to_pay)
    Button to_pay;
    /**
     * Discount amount of the last bound order, used for both the row visibility and its formatted
     * text.
     */
    private double total;
    @BindView(R.id.total_carriage)
    TextView total_carriage;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.address)
    TextView tvAddress;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.tvReverseStr)
    TextView tvReverseStr;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.tv_refundback)
    TextView tv_refundback;
    @BindView(R.id.watch_logistics)
    Button watch_logistics;
    /**
     * Invoice type code to display label, filled in initData before any detail can be bound.
     */
    private Map<String, String> billTypeMap = new HashMap<>();

    @Override
    public String getTitleName() {
        return "订单详情";
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    /**
     * Maps the order's payType code to the label in the pay detail row; a code not listed returns
     * null from get.
     */
    private Map<String, String> payTypeMap = new HashMap<String, String>() {
        {
            put("ALIPAY", "支付宝支付");
            put("BALANCE", "余额抵扣");
            put("OFFLINE", "线下转账");
            put("WECHAT", "微信支付");

        }
    };
    /**
     * Last express list received; only stored, the display reads the callback argument directly.
     */
    private List<LogisticsV2Bean.ExpressBean> logisticsBean;
    /**
     * Goods list adapter, replaced with a new instance on each detail reply, so the expand toggle
     * works on the current one.
     */
    private OrderDetailAdapter adapter;
    boolean isSpecial = false;
    private byte b = 64;
    private int i = Integer.MAX_VALUE;
    private int i1 = Integer.MIN_VALUE;
    private long l = Long.MAX_VALUE;

    /**
     * Runs on every return to the foreground, so the detail is fetched and rebound again each
     * time; with an empty orderId nothing is requested.
     */
    @Override
    protected void onResume() {
        super.onResume();
        orderId = getIntent().getStringExtra("orderId");

        if (!TextUtils.isEmpty(orderId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            presenter.queryOrderDetailsById(map);
        }
    }

    /**
     * Both lists get vertical layout managers. The group adapter is created once here and refilled
     * on each rebind, unlike the goods adapter.
     */
    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        title_text.setText(getTitleName());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager_grouplist = new LinearLayoutManager(this);
        recycle_view_group.setLayoutManager(layoutManager_grouplist);
        confirmGroupAdapter = new OrderDetailsGroupAdapter();
        recycle_view_group.setAdapter(confirmGroupAdapter);

    }

    /**
     * Only settlement data is requested here; its reply goes to addSettleOrder and is read later
     * by the pay button.
     */
    @Override
    protected void initData() {
        billTypeMap.put("SPECIAL", "专用发票");
        billTypeMap.put("COMMON", "普通发票");

        orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            presenter.addSettleOrder(map);
        }


    }

    private OrderInfoDetailBean orderBeans;

    /**
     * Binds a freshly received detail. The goods adapter and its click listener are set up first,
     * then the goods list is trimmed, the bean stored, and the dependent sections filled.
     */
    @Override
    public void queryOrderDetailsById(OrderInfoDetailBean orderBeans) {

        isSpecial(orderBeans);
        adapter = new OrderDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        tv_open.setText("全部展开");
        adapter.setDialogClickListener(new ItemClickListener() {
            @Override
            public void onToDetails(OrderDetailBean.OrderGoodsBean bean) {
                toProductDetails(bean);
            }
        });

        try {
            // Fewer than three goods are shown in full; three or more show only the first two and
            // reveal the expand row. For 5 goods, subList(0, 2) yields items 0 and 1. A failure
            // here is logged and binding goes on.
            if (orderBeans.getOrderInfo().getOrderDetailsList().size() < 3) {
                List<OrderDetailBean.OrderGoodsBean> beanList = orderBeans.getOrderInfo().getOrderDetailsList();
                adapter.setData(beanList);
            } else {
                List<OrderDetailBean.OrderGoodsBean> mList = new ArrayList<>();
                mList = orderBeans.getOrderInfo().getOrderDetailsList().subList(0, 2);
                adapter.setData(mList);
                rl_more.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("订单详情列表适配器", e.getMessage());
        }

        // Must be stored before initTopData and initBotomData, which read the field rather than
        // the parameter.
        this.orderBeans = orderBeans;
        // 优惠金额
        total = orderBeans.getOrderInfo().getDiscountAmount().doubleValue();
        // An exact zero discount hides the row. Any other value is shown with two decimals, e.g.
        // 3.5 becomes "-¥3.50".
        if (total == 0.00) {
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

        // Grouped goods go straight to the group adapter without the two-item trim applied above.
        confirmGroupAdapter.setNewData(orderBeans.getOrderInfo().getOrderDetailsGroupList());

        initTopData();

        initBotomData();

        // The express type row is hidden when the type is empty or null.
        if (!StringUtils.isEmpty(orderBeans.getOrderInfo().getExpressType())) {
            log_type.setText(orderBeans.getOrderInfo().getExpressType());
        } else {
            log_rl.setVisibility(View.GONE);
        }

        // Items in the group list open product details the same way as items in the goods list.
        confirmGroupAdapter.setDialogClickListener((bean) -> toProductDetails(bean));
    }

    /**
     * The special-goods badge shows only when isSpecial is non-null and true; null counts as
     * false.
     */
    private void isSpecial(OrderInfoDetailBean orderBeans) {
        if (orderBeans.getOrderInfo().getIsSpecial() != null && orderBeans.getOrderInfo().getIsSpecial()) {
            special_logo.setVisibility(View.VISIBLE);
        } else {
            special_logo.setVisibility(View.GONE);
        }
    }

    /**
     * goodsId is sent as a string by concatenating it with an empty string, whatever its numeric
     * type.
     */
    private void toProductDetails(OrderDetailBean.OrderGoodsBean bean) {
        Intent intent = new Intent(this, ProductDetailsNewActivity.class);
        intent.putExtra("goodsId", "" + bean.getGoodsId());
        intent.putExtra("activityType", bean.getActivityType());
        startActivity(intent);
    }

    private OrderDetailsGroupAdapter confirmGroupAdapter;

    /**
     * Reply to the confirm-receipt request: a toast, then the screen closes.
     */
    @Override
    public void acceptOrder(String data) {

        showMessage("已确认收货");
        this.finish();
    }

    /**
     * Reply to the cancel request, sent by either cancel dialog: a toast, then the screen closes.
     */
    @Override
    public void cancelOrder(String data) {
        showMessage("已取消订单");
        this.finish();
    }

    /**
     * Reply to the settlement request made in initData.
     */
    @Override
    public void addSettleOrder(PayResult payResult) {
        mPayResult = payResult;
    }

    /**
     * Reply to the reorder request: opens the main screen with returnType 2 and leaves this screen
     * open underneath.
     */
    @Override
    public void onceAgainOrder(String data) {
        Intent intent = new Intent(this, MainNewActivity.class);
        intent.putExtra("returnType", 2);
        startActivity(intent);

    }

    @Override
    public void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> logistics) {
        // Only the parameter is used below; the field merely keeps it.
        logisticsBean = logistics;

        // status is filled by initTopData, so this callback relies on the detail having been bound
        // first. An empty list, or a single package with no trace entries, shows the waiting text
        // and the pay time. One package shows its first trace entry. Several packages show the
        // package count, e.g. 3 gives "该订单已被拆分为3个包裹，点击可查看详情", plus the time of the first package's
        // first entry, or the pay time when that package has none.
        if (status.equals("待发货") || status.equals("待收货")) {
            if (logistics == null || logistics.size() <= 0) {
                mTextView_content.setText("您已提交订单，请等待系统确认");
                mTextView_order_time.setText(orderBeans.getOrderInfo().getPayTime());
            } else if (logistics.size() == 1) {
                if (logistics.get(0).getData() == null || logistics.get(0).getData().size() <= 0) {
                    mTextView_content.setText("您已提交订单，请等待系统确认");
                    mTextView_order_time.setText(orderBeans.getOrderInfo().getPayTime());
                } else {
                    mTextView_content.setText(logistics.get(0).getData().get(0).getContext());
                    mTextView_order_time.setText(logistics.get(0).getData().get(0).getTime());
                }
            } else {
                mTextView_content.setText(String.format("该订单已被拆分为%d个包裹，点击可查看详情", logistics.size()));
                mTextView_content.setTextColor(getResources().getColor(R.color.green_text));
                mTextView_order_time.setText(logistics.get(0).getData() != null && !logistics.get(0).getData().isEmpty() ? logistics.get(0).getData().get(0).getTime() : orderBeans.getOrderInfo().getPayTime());
            }
        }
        // A completed order replaces any text set above with the signed-for message and hides the
        // time.
        if (status.equals("已完成")) {
            mTextView_content.setText("您的订单已签收，感谢您在伟业药药通购物，欢迎您再次光临～");
            mTextView_order_time.setVisibility(View.GONE);
        }
    }


    /**
     * calltype echoes the value passed to netCheckOrder. A null checkBean counts as verified. 0x10
     * reorders at once when verified, otherwise asks first through buyAgain. 0x20 goes to payment
     * or shows the receipt-upload dialog. 0x30 shows the share-unavailable toast or the same
     * dialog. Any other calltype does nothing.
     */
    @Override
    public void orderReceiptCheck(CheckBean checkBean, int calltype) {
        if (calltype == 0x10) {
            if (checkBean == null || checkBean.getVerify()) {
                netBuyAgain();
            } else {
                buyAgain();
            }
        } else if (calltype == 0x20) {
            if (checkBean == null || checkBean.getVerify()) {
                toPay();
            } else {
                showCustomDialog("", "您的历史订单中存在含特商品，未上传回执单或上传回执单还未审核通过， 暂时无法进行购买", "去上传", "取消", checkBean.getOrder_id());
            }
        } else if (calltype == 0x30) {
            if (checkBean == null || checkBean.getVerify()) {
                ToastUtil.showS(context, "分享暂未开放");
            } else {
                showCustomDialog("", "您的历史订单中存在含特商品，未上传回执单或上传回执单还未审核通过， 暂时无法进行购买", "去上传", "取消", checkBean.getOrder_id());
            }
        }
    }

    @Override
    public void specialPayVerify(boolean verify) {

    }


    /**
     * Each status is checked with its own if against an exact string. A status that matches none
     * leaves the views as the layout and earlier binds set them. Most branches only make views
     * visible and never hide them again.
     */
    private void initTopData() {
        //支付时间显示
        tvDate.setText("支付时间: " + orderBeans.getOrderInfo().getPayTime());
        //訂單狀態
        status = orderBeans.getOrderInfo().getOrderStatusDesc();

        //判断订单已关闭或已取消
        if (status.equals("已关闭")) {
            // Closed and cancelled orders drop both pay sections and replace the pay time with the
            // cancel time. Orders of type B2B_LIVE hide the buy-again button in these branches and
            // in the later ones.
            linear_pay_detail_visible.setVisibility(View.GONE);
            linear_pay_type_visible.setVisibility(View.GONE);
            tvDate.setText("关闭时间: " + orderBeans.getOrderInfo().getCancelTime());
            //直播不显示购买商品
            if (!StringUtils.isEmpty(orderBeans.getOrderInfo().getOrderType()) && orderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
        }
        if (status.equals("已取消")) {
            linear_pay_detail_visible.setVisibility(View.GONE);
            tvDate.setText("取消时间: " + orderBeans.getOrderInfo().getCancelTime());
            linear_pay_type_visible.setVisibility(View.GONE);
            //直播不显示购买商品
            if (!StringUtils.isEmpty(orderBeans.getOrderInfo().getOrderType()) && orderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
            mTextView_name.setText("应付款");
        }

        //待付款显示应付款和立即付款
        if (status.equals("待付款")) {


            // Live orders count down to getOrderCancelTime. The remaining time from
            // DateUtils.dateSubtraction decides between starting the ticker and the static
            // about-to-cancel text.
            if (!StringUtils.isEmpty(orderBeans.getOrderInfo().getOrderType()) && orderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                long orderOverTime = DateUtils.dateSubtraction(new Date(), orderBeans.getOrderInfo().getOrderCancelTime());
                tvDate.setText(DateUtils.getHMSTimeString(orderOverTime) + "后自动取消订单,请尽快支付。");
                Log.e("overOrder", "initTopData: " + orderOverTime);

                // Drops any ticker from an earlier bind first, because onResume can rebind the
                // same screen and timers would otherwise stack.
                if (disposable != null) {
                    disposable.dispose();
                }
                if (orderOverTime > 0) {
                    // Emits every 1000 ms on the io scheduler and is handled on the main thread.
                    // Each tick recomputes the time left from the current clock rather than
                    // counting down, so late ticks cause no drift.
                    Observable.interval(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())//子线程运行轮询
                            .observeOn(AndroidSchedulers.mainThread())  //结果处理
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Keeps the handle so the next bind and onDestroy can stop the
                                    // ticker.
                                    disposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    //轮询处理
                                    long orderOverTime = DateUtils.dateSubtraction(new Date(), orderBeans.getOrderInfo().getOrderCancelTime());
                                    tvDate.setText(DateUtils.getHMSTimeString(orderOverTime) + "后自动取消订单,请尽快支付。");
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
                // Other unpaid orders show a static hours-and-minutes text, with missing parts
                // defaulting to "0"; "2" and "30" give "2小时30分后自动取消订单".
                String closedHourTime = TextUtils.isEmpty(orderBeans.getOrderInfo().getClosedHourTime()) ? "0" : orderBeans.getOrderInfo().getClosedHourTime();
                String closedMinuteTime = TextUtils.isEmpty(orderBeans.getOrderInfo().getClosedMinuteTime()) ? "0" : orderBeans.getOrderInfo().getClosedMinuteTime();
                tvDate.setText(closedHourTime + "小时" + closedMinuteTime + "分后自动取消订单");
            }
            ivStatus.setBackgroundResource(R.mipmap.timekeeping);
            linear_pay_type_visible.setVisibility(View.GONE);
            linear_pay_detail_visible.setVisibility(View.GONE);
            cancel_order.setVisibility(View.VISIBLE);
            to_pay.setVisibility(View.VISIBLE);
            mImageView_more.setVisibility(View.GONE);
            mLinearLayout_orderinfo.setVisibility(View.GONE);
            mTextView_name.setText("应付款");
        }
        // Awaiting shipment shows the logistics summary row but no after-sale button.
        if (status.equals("待发货")) {
            mLinearLayout_orderinfo.setVisibility(View.VISIBLE);
            mTextView_name.setText("实付款");
            //直播不显示购买商品
            if (!StringUtils.isEmpty(orderBeans.getOrderInfo().getOrderType()) && orderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }

        }
        if (status.equals("待收货")) {
            watch_logistics.setVisibility(View.GONE);
            confirm_receive.setVisibility(View.VISIBLE);
            mLinearLayout_orderinfo.setVisibility(View.VISIBLE);
            // The after-sale button appears only when enableRefund is non-null and either true or
            // a refund already exists; a null flag keeps it hidden.
            if (orderBeans.getEnableRefund() != null) {
                if (true == orderBeans.getEnableRefund() || (orderBeans.getRefundResultList() != null && orderBeans.getRefundResultList().size() > 0)) {
                    mButton_after.setVisibility(View.VISIBLE);

                }
            }

            mTextView_name.setText("实付款");
            //直播不显示购买商品
            if (!StringUtils.isEmpty(orderBeans.getOrderInfo().getOrderType()) && orderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
        }
        // Shipped orders show the logistics button, yet no express info is requested for this
        // status below.
        if (status.equals("已发货")) {
            watch_logistics.setVisibility(View.VISIBLE);
            mLinearLayout_orderinfo.setVisibility(View.VISIBLE);
            if (orderBeans.getEnableRefund() != null) {
                if (orderBeans.getEnableRefund() || (orderBeans.getRefundResultList() != null && orderBeans.getRefundResultList().size() > 0)) {
                    mButton_after.setVisibility(View.VISIBLE);

                }
            }
            mTextView_name.setText("实付款");
            //直播不显示购买商品
            if (!StringUtils.isEmpty(orderBeans.getOrderInfo().getOrderType()) && orderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
        }
        // Completed orders show the logistics button and may offer after-sale service under the
        // same rule as awaiting receipt.
        if (status.equals("已完成")) {
            ivStatus.setBackgroundResource(R.mipmap.out);
            watch_logistics.setVisibility(View.VISIBLE);
            //直播不显示购买商品
            if (!StringUtils.isEmpty(orderBeans.getOrderInfo().getOrderType()) && orderBeans.getOrderInfo().getOrderType().equals("B2B_LIVE")) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }
            mLinearLayout_orderinfo.setVisibility(View.VISIBLE);
            if (orderBeans.getEnableRefund() != null) {
                if (orderBeans.getEnableRefund() || (orderBeans.getRefundResultList() != null && orderBeans.getRefundResultList().size() > 0)) {
                    mButton_after.setVisibility(View.VISIBLE);

                }
            }
            mTextView_name.setText("实付款");
        }
        // The refund section appears when the refund number is non-empty and is not the literal
        // text "null".
        if (!TextUtils.isEmpty(orderBeans.getOrderInfo().getRefundNumber())
                && !orderBeans.getOrderInfo().getRefundNumber().equals("null")) {
            linear_pay_back_visible.setVisibility(View.VISIBLE);
        }

        //订单状态
        tvStatus.setText(status);
        //名字+号码
        tvName.setText(orderBeans.getOrderInfo().getAcceptName() + " " + orderBeans.getOrderInfo().getAcceptPhone());
        //地址
        tvAddress.setText(orderBeans.getOrderInfo().getAcceptAddress());

        //总价
        total_money.setText("¥" + orderBeans.getOrderInfo().getTotalAmount());
        //运费
        String mailMoney = !TextUtils.isEmpty(orderBeans.getOrderInfo().getFreightAmount()) ? orderBeans.getOrderInfo().getFreightAmount() : "0";
        // Empty freight counts as "0". A positive parsed value shows the raw string, e.g. "8.00"
        // gives "+¥8.00"; zero shows free shipping. Float.valueOf throws NumberFormatException on
        // non-numeric text.
        if (Float.valueOf(mailMoney) > 0.00) {
            total_carriage.setText("+¥" + orderBeans.getOrderInfo().getFreightAmount());
        } else {
            total_carriage.setText("包邮");
        }
        //实付
        pay_money.setText("¥" + orderBeans.getOrderInfo().getPayAmount());
        //发票信息
        if (!TextUtils.isEmpty(orderBeans.getOrderInfo().getInvoicelType())) {
            bill_type.setText(billTypeMap.get(orderBeans.getOrderInfo().getInvoicelType()));
            ll_bill_visible.setVisibility(View.GONE);
        } else {
            ll_bill_visible.setVisibility(View.GONE);
        }
        //图标+支付金额
        if (!TextUtils.isEmpty(orderBeans.getOrderInfo().getPayType())) {
            // Each single-method case picks an icon and shows the amount from that method's
            // payInfo field. Without payInfo it falls back to the order's payAmount.
            switch (orderBeans.getOrderInfo().getPayType()) {
                case "WECHAT":
                    //微信
                    image.setImageResource(R.mipmap.pay_way_chat);
                    if (orderBeans.getPayInfo() != null) {
                        pay_detail_payType.setText(payTypeMap.get(orderBeans.getOrderInfo().getPayType()));
                        pay_detail_payMoney.setText("¥" + orderBeans.getPayInfo().getWechat());
                    } else {
                        pay_detail_payType.setText(payTypeMap.get(orderBeans.getOrderInfo().getPayType()));
                        pay_detail_payMoney.setText("¥" + orderBeans.getOrderInfo().getPayAmount());
                    }
                    break;
                case "OFFLINE":
                    //线下转账
                    image.setImageResource(R.mipmap.transfer);
                    if (orderBeans.getPayInfo() != null) {
                        pay_detail_payType.setText(payTypeMap.get(orderBeans.getOrderInfo().getPayType()));
                        pay_detail_payMoney.setText("¥" + orderBeans.getPayInfo().getOffline());
                    } else {
                        pay_detail_payType.setText(payTypeMap.get(orderBeans.getOrderInfo().getPayType()));
                        pay_detail_payMoney.setText("¥" + orderBeans.getOrderInfo().getPayAmount());
                    }
                    break;
                case "BALANCE":
                    //余额
                    image.setImageResource(R.mipmap.order_balance);
                    if (orderBeans.getPayInfo() != null) {
                        pay_detail_payType.setText(payTypeMap.get(orderBeans.getOrderInfo().getPayType()));

                        pay_detail_payMoney.setText("¥" + orderBeans.getPayInfo().getBalance());

                    } else {
                        pay_detail_payType.setText(payTypeMap.get(orderBeans.getOrderInfo().getPayType()));

                        pay_detail_payMoney.setText("¥" + orderBeans.getOrderInfo().getPayAmount());

                    }
                    break;
                case "ALIPAY":
                    //支付宝
                    image.setImageResource(R.mipmap.pay_pay);
                    if (orderBeans.getPayInfo() != null) {
                        pay_detail_payType.setText(payTypeMap.get(orderBeans.getOrderInfo().getPayType()));
                        pay_detail_payMoney.setText("¥" + orderBeans.getPayInfo().getAlipay());
                    } else {
                        pay_detail_payType.setText(payTypeMap.get(orderBeans.getOrderInfo().getPayType()));
                        pay_detail_payMoney.setText("¥" + orderBeans.getOrderInfo().getPayAmount());
                    }
                    break;
                // Any other payType is treated as combined payment. The icon is hidden when
                // payInfo's description contains "+".
                default:
                    //组合支付分两种,一种为余额 + 其他 一种为 其他 + 其他
                    image.setImageResource(R.mipmap.combination_pay);
                    if (orderBeans.getPayInfo() != null && !TextUtils.isEmpty(orderBeans.getPayInfo().getPayTypeDesc()) && orderBeans.getPayInfo().getPayTypeDesc().contains("+")) {
                        image.setVisibility(View.GONE);
                    }
                    //余额
                    if (orderBeans.getPayInfo() != null) {
                        // Row one shows the balance part or hides itself when the balance is not
                        // positive. Row two shows the first positive amount among wechat, alipay
                        // and offline, in that order. With balance 20 and alipay 80, the rows read
                        // 余额抵扣 ¥20 and 支付宝支付 ¥80.
                        if (orderBeans.getPayInfo().getBalance() > 0.00) {
                            pay_detail_payType.setText("余额抵扣");
                            pay_detail_payMoney.setText("¥" + orderBeans.getPayInfo().getBalance());
                        } else {
                            rl_order_view.setVisibility(View.GONE);
                            pay_detail_payType.setVisibility(View.GONE);
                            pay_detail_payMoney.setVisibility(View.GONE);
                        }
                        //其他
                        if (orderBeans.getPayInfo().getWechat() > 0.00) {
                            pay_detail_payType_1.setText("微信支付");
                            pay_detail_payMoney_1.setText("¥" + orderBeans.getPayInfo().getWechat());
                            mRelativeLayout_payinfo_1.setVisibility(View.VISIBLE);
                        } else {
                            if (orderBeans.getPayInfo().getAlipay() > 0.00) {
                                pay_detail_payType_1.setText("支付宝支付");
                                pay_detail_payMoney_1.setText("¥" + orderBeans.getPayInfo().getAlipay());
                                mRelativeLayout_payinfo_1.setVisibility(View.VISIBLE);
                            } else {
                                if (orderBeans.getPayInfo().getOffline() > 0.00) {
                                    pay_detail_payType_1.setText("线下支付");
                                    pay_detail_payMoney_1.setText("¥" + orderBeans.getPayInfo().getOffline());
                                    mRelativeLayout_payinfo_1.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        pay_detail_payType.setText(payTypeMap.get(orderBeans.getOrderInfo().getPayType()));
                        pay_detail_payMoney.setText("¥" + orderBeans.getOrderInfo().getPayAmount());
                    }

                    break;
            }
        }
        //订单编号 下单时间 支付方式 支付时间
        order_num.setText(orderBeans.getOrderInfo().getOrderNumber());
        // These four rows copy the order fields as they are, with no formatting or empty check.
        order_time.setText(orderBeans.getOrderInfo().getOrderCreateTime());
        pay_type.setText(orderBeans.getOrderInfo().getPayTypeDesc());
        pay_time.setText(orderBeans.getOrderInfo().getPayTime());


        //实时物流
        if (status.equals("待发货") || status.equals("待收货") || status.equals("已完成")) {
            // Only these three statuses request express info; the reply arrives in
            // resultExpressInfo, which needs status already set above.
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            presenter.getExpressInfo(map);
        }
        //优惠券
        if (orderBeans.getOrderInfo().getCouponAmount() != null && orderBeans.getOrderInfo().getCouponAmount() > 0.00) {
            // The coupon and deduction rows appear only for a non-null positive amount, and stay
            // as they are otherwise.
            mRelativeLayout_coupon.setVisibility(View.VISIBLE);
            mTextView_coupon.setText("-¥" + orderBeans.getOrderInfo().getCouponAmount());
        }
        //余额
        if (orderBeans.getOrderInfo().getDeductionAmount() != null && orderBeans.getOrderInfo().getDeductionAmount() > 0.00) {
            mRelativeLayout_deduction.setVisibility(View.VISIBLE);
            mTextView_deduction.setText("-¥" + orderBeans.getOrderInfo().getDeductionAmount());
        }


        // The label tracks the same condition onClick uses to choose between refund progress and a
        // new application.
        if (orderBeans.getRefundResultList() != null && orderBeans.getRefundResultList().size() > 0) {
            mButton_after.setText("退款详情");
        } else {
            mButton_after.setText("申请售后");
        }
    }

    /**
     * Handle of the unpaid-order countdown ticker; null until the first live unpaid bind.
     */
    private Disposable disposable;

    /**
     * Copies the refund fields as they are, then walks every goods line. Any line whose reverse
     * count is set and not "0" reveals the reverse note. Non-empty refund counts are summed; for
     * example "2", "" and "3" total 5, shown as "× 5" with the return-and-refund title. A total of
     * 0 uses the refund-only title and hides the count row. Integer.valueOf throws on non-digit
     * text.
     */
    private void initBotomData() {
        pay_back_num.setText(orderBeans.getOrderInfo().getRefundNumber());
        pay_total_money.setText("¥" + orderBeans.getOrderInfo().getRefundAmount());
        pay_back_time.setText(orderBeans.getOrderInfo().getRefundTime());
        pay_back_apply_time.setText(orderBeans.getOrderInfo().getRefundCreateTime());
        if (!TextUtils.isEmpty(orderBeans.getOrderInfo().getRefundTime())) {
            rl_pay_back_time.setVisibility(View.VISIBLE);
        }
        int total = 0;
        for (OrderDetailBean.OrderGoodsBean bean : orderBeans.getOrderInfo().getOrderDetailsList()) {
            if (!TextUtils.isEmpty(bean.getReverseNum()) && !bean.getReverseNum().equals("0")) {
                tvReverseStr.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(bean.getRefundNum())) {
                total = total + Integer.valueOf(TextUtils.isEmpty(bean.getRefundNum()) ? "0" : bean.getRefundNum());
            }
        }

        if (total > 0) {
            tv_refundback.setText("退货退款信息");
            rl_pay_back_piece_num.setVisibility(View.VISIBLE);
            pay_back_piece_num.setText("× " + total);
        } else {
            tv_refundback.setText("退款信息");
            rl_pay_back_piece_num.setVisibility(View.GONE);

        }
    }


    /**
     * 计算 a + b - c，结果保留小数点后两位（四舍五入）
     * 任一参数为空时返回空字符串
     *
     * @param a 被加数
     * @param b 加数
     * @param c 减数
     * @return a + b - c 的字符串
     */
    private String sum2Floats(String a, String b, String c) {
        String result = "";
        if (!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && !TextUtils.isEmpty(c)) {
            Float f1 = Float.valueOf(a);
            Float f2 = Float.valueOf(b);
            Float f3 = Float.valueOf(c);
            Float r = f1 + f2 - f3;
            BigDecimal bg = new BigDecimal(r);
            r = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            result = r + "";
        }
        return result;
    }

    /**
     * ButterKnife routes clicks on all listed ids here. Several branches read orderBeans, which is
     * only set once a detail reply has arrived.
     */
    @OnClick({R.id.mButton_after, R.id.cancel_order, R.id.pay_for_another, R.id.confirm_recerive, R.id.watch_logistics, R.id.mLinearLayout_orderinfo, R.id.buyAgain, R.id.rl_more, R.id.to_pay, R.id.back_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mButton_after:
                //申请售后
                if (orderBeans.getEnableRefund() != null) {
                    // An existing refund opens its progress page with the first refund's id.
                    // Otherwise a new application opens only when enableRefund is true. A null
                    // flag shows the retry message.
                    if (orderBeans.getRefundResultList() != null && orderBeans.getRefundResultList().size() > 0) {
                        Intent intent = new Intent(this, AfterScheduleActivtiy.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("refundId", orderBeans.getRefundResultList().get(0).getRefundId());
                        intent.putExtra("orderBeans", orderBeans);
                        startActivity(intent);
                    } else {
                        if (orderBeans.getEnableRefund()) {
                            Intent intent = new Intent(this, ApplyAfterActivity.class);
                            intent.putExtra("orderBeans", orderBeans);
                            intent.putExtra("orderId", orderId);
                            startActivity(intent);
                        }
                    }
                } else {
                    showMessage("不能申请，请稍后返回重试");
                }
                break;
            case R.id.cancel_order:
                //取消订单
                if (orderBeans != null && orderBeans.getHasDivineCoupon() != null && orderBeans.getHasDivineCoupon()) {
                    // A non-null, true divine-coupon flag is passed to the cancel dialog as
                    // isEnjoy.
                    showCancelOrder(true);
                } else {
                    showCancelOrder(false);
                }
                break;
            case R.id.pay_for_another:
                //找人代付
                ToastUtil.showS(context, "分享暂未开放");
                break;
            // Passes 1, which the dialog's switch matches as ACCEPT_ORDER.
            case R.id.confirm_recerive:
                //确认收货
                showCustomDialog("温馨提示", "确认收货?",  1);
                break;
            case R.id.watch_logistics:
            case R.id.mLinearLayout_orderinfo:
                // The logistics button and the summary row both open the logistics list for this
                // order.
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.buyAgain:
                // A click that follows the previous one too closely is dropped, so one tap cannot
                // reorder twice.
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                } else {
                    //直接调取再来一单的接口
                    netBuyAgain();
                }
                break;
            case R.id.rl_more:
                Drawable drawable = null;
                // The label text is the toggle state. Collapsing shows the first two goods again;
                // expanding shows the full list.
                if (tv_open.getText().toString().equals("收起")) {
                    tv_open.setText("全部展开");
                    drawable = getResources().getDrawable(R.mipmap.down_arrow);
                    //收起时只显示前两条
                    if (orderBeans.getOrderInfo().getOrderDetailsList().size() >= 2) {
                        List<OrderDetailBean.OrderGoodsBean> mList = new ArrayList<>();
                        mList = orderBeans.getOrderInfo().getOrderDetailsList().subList(0, 2);
                        adapter.setData(mList);
                    }
                } else if (tv_open.getText().toString().equals("全部展开")) {
                    tv_open.setText("收起");
                    drawable = getResources().getDrawable(R.mipmap.up_arrow);
                    adapter.setData(orderBeans.getOrderInfo().getOrderDetailsList());
                }
                // setCompoundDrawables draws nothing without explicit bounds, so the arrow gets
                // bounds equal to its own minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_open.setCompoundDrawables(null, null, drawable, null);
                break;
            case R.id.to_pay:
                //待付款->去付款
                if (mPayResult != null && mPayResult.getInvalidCartList() != null) {
                    // Any non-null invalid cart list from the settlement reply blocks payment.
                    showMessage("该笔订单下包含有部分不可结算的商品,请重新提交");
                } else {
                    toPay();
                }
                break;

            case R.id.back_rl:
                //返回
                finish();
                break;
        }

    }

    /**
     * Needs the settlement result first; without it only an error toast appears. The dialog's two
     * choices write title, URL, image or text into the shared ResourcesManager and then start a
     * share. The WeChat choice includes the pay amount and the app logo. The link choice clears
     * the URL and puts the pay-for-another link into the text.
     */
    private void FindSomebodyToPay() {

        if (mPayResult != null) {
            if (mPayResult.getInvalidCartList() != null) {
                showMessage("该笔订单下包含有部分不可结算的商品,暂时不可分享哦");
            } else {
                PayShareDialog dialog = PayShareDialog.newInstance();
                dialog.show(getSupportFragmentManager(), "");
                dialog.setPayShareDialogListener(new PayShareDialog.PayShareDialogListener() {
                    @Override
                    public void wx() {
                        Bitmap bitmap = BitmapUtils.drawableToBitamp(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_logo_search));
                        ResourcesManager.getInstace(MobSDK.getContext()).setTitle("我在伟业药药通采购了一批商品,总金额为 ¥" + mPayResult.getPayAmount() + ",点击链接帮我付款吧");
                        ResourcesManager.getInstace(MobSDK.getContext()).setUrl(Constant.buildPayForAnotherUrl(orderId));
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
                            public void onError(int platform, Throwable e) {
                            }
                        });
                    }

                    @Override
                    public void link() {
                        ResourcesManager.getInstace(MobSDK.getContext()).setTitle("复制链接");
                        ResourcesManager.getInstace(MobSDK.getContext()).setUrl(null);
                        ResourcesManager.getInstace(MobSDK.getContext()).setText(Constant.buildPayForAnotherUrl(orderId));
                        DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                            @Override
                            public void onComplete(int platform) {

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
            }
        } else {
            showMessage("订单信息获取异常,请返回并重试");
        }
    }

    /**
     * PayActivity receives an OrderResult holding only the order id. A non-numeric orderId makes
     * Integer.valueOf throw, and an empty one leaves the id unset.
     */
    private void toPay() {
        Intent intent = new Intent(this, PayActivity.class);
        OrderResult orderResult = new OrderResult();

        if (!TextUtils.isEmpty(orderId))
            orderResult.setOrderId(Integer.valueOf(orderId));
        intent.putExtra("data", orderResult);
        intent.putExtra("hiden", "10");
        startActivity(intent);
    }

    /**
     * The reply arrives in onceAgainOrder, which opens the main screen.
     */
    private void netBuyAgain() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId + "");
        presenter.onceAgainOrder(map);
    }

    /**
     * The calltype travels with the request and returns in orderReceiptCheck to pick the follow-up
     * action.
     */
    private void netCheckOrder(int calltype) {
        Map<String, String> map = new ArrayMap<>();
        map.put("orderId", orderId + "");
        presenter.orderReceiptCheck(map,calltype);
    }

    /**
     * Called from the cancel dialog's confirm; the reply arrives in cancelOrder.
     */
    public void cancelOrderNet() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.cancelOrder(map);
    }

    /**
     * Codes accepted by showCustomDialog's orderType: 0 sends a cancel request and 1 a receipt
     * confirmation.
     */
    private final int CANCEL_ORDER = 0;
    private final int ACCEPT_ORDER = 1;

    /**
     * The positive button sends the request chosen by orderType and then dismisses; a value
     * matching neither constant only dismisses. The negative button only dismisses.
     */
    public void showCustomDialog(String title, String message, int orderType) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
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
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * The dialog is built, shown and then given its text. Any callback from its listener cancels
     * the order, because isOk is not checked.
     */
    public void showCancelOrder( boolean isEnjoy) {
        CancelOrderBaseDialog dialog = new CancelOrderBaseDialog(this);
        dialog.onCreateView();
        dialog.setUiBeforShow();
        dialog.show();
        dialog.setData("确认取消订单？", isEnjoy);
        dialog.setCustomClickListener(isOk -> {
            cancelOrderNet();
            dialog.dismiss();
        });
    }

    /**
     * Confirmation before reordering. The custom layout replaces the window content only after
     * show(), since the AlertDialog puts its own layout in place when shown. The empty
     * BitmapDrawable clears the default window background.
     */
    public void buyAgain() {
        final AlertDialog myDialog = new AlertDialog.Builder(this).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_receipt, null);
        TextView confirm_button = view.findViewById(R.id.confirm_button);
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netBuyAgain();
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);

    }

    /**
     * Overload for the receipt-upload prompt; the application object shows it for the given order.
     */
    public void showCustomDialog(String title, String message,  String button1Str, String button2Str, String orderId) {
        BaseApplication.getInstance().showCustomReceiptDialog(context,title,message,button1Str,button2Str,orderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetails;
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean data) {

    }

    /**
     * Stops the countdown ticker so it no longer updates views of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
