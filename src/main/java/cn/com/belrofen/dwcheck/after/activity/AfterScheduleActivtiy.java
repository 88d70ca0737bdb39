/*
 * Shows the after-sales progress of one refund: the return logistics, the goods, the amounts, the
 * step timeline and the actions allowed in the current state. initData reads orderId and refundId
 * from the launching intent and asks the presenter once for the return address. Every onResume
 * then asks for the progress steps and the refund details. The presenter answers through the
 * contract callbacks, which fill the views. The full step list in mBottomLogisticsList feeds both
 * the compact three-step timeline and the full-steps dialog. The send-back dialog submits
 * logistics data through the presenter, and its success callback reloads the page by calling
 * onResume again.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.after.adapter.AfterSalesStepsAdapter;
import cn.com.belrofen.dwcheck.after.adapter.AfterScheduleDetail1Adapter;
import cn.com.belrofen.dwcheck.after.bean.RefundAddressEntity;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.bean.RefundGoodsListBean;
import cn.com.belrofen.dwcheck.after.bean.RefundProgressBean;
import cn.com.belrofen.dwcheck.after.contract.AfterScheduleContract;
import cn.com.belrofen.dwcheck.after.listener.LogisticsClickListener;
import cn.com.belrofen.dwcheck.after.presenter.AfterSchedulePresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.view.dialog.AfterStepsBaseDialog;
import cn.com.belrofen.dwcheck.view.dialog.SendWayBaseDialog;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 售后进度
 */
public class AfterScheduleActivtiy extends BaseActivity<AfterSchedulePresenter> implements AfterScheduleContract.View<ApiResponse> {

    /**
     * Tag for the Log.e calls that print the intent ids and each field of the logistics request.
     */
    private static final String TAG = "AfterScheduleActivtiy";
    @BindView(R.id.ll_steps_bt)
    LinearLayout ll_steps_bt;
    @BindView(R.id.mLinearLayout_bottom)
    LinearLayout mLinearLayout_bottom;
    @BindView(R.id.mButton_apply)
    Button mButton_apply;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mRelativeLayout_afterNum)
    RelativeLayout mRelativeLayout_afterNum;
    @BindView(R.id.mRelativeLayout_applyTime)
    RelativeLayout mRelativeLayout_applyTime;
    @BindView(R.id.mRelativeLayout_refundMoney)
    RelativeLayout mRelativeLayout_refundMoney;
    @BindView(R.id.mLinearLayout_afterinfo)
    LinearLayout mLinearLayout_afterinfo;
    @BindView(R.id.mRelativeLayout_unfold)
    RelativeLayout mRelativeLayout_unfold;
    @BindView(R.id.mTextView_unfold)
    TextView mTextView_unfold;
    @BindView(R.id.mRelativeLayout_goodsNum)
    RelativeLayout mRelativeLayout_goodsNum;

    @BindView(R.id.mTextView_afterNum)
    TextView mTextView_afterNum;
    @BindView(R.id.mTextView_applyTime)
    TextView mTextView_applyTime;
    @BindView(R.id.mTextView_refundPrice_amount)
    TextView mTextView_refundPrice_amount;
    @BindView(R.id.mLinearLayout_goods_list)
    LinearLayout mLinearLayout_goods_list;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.rt_sender_bt)
    RelativeLayout mRlSender;
    @BindView(R.id.tv_buy_apply)
    TextView tv_buy_apply;
    @BindView(R.id.tv_update_details)
    TextView tv_update_details;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mTextView_refund_number)
    TextView mTextView_refund_number;
    @BindView(R.id.tv_state_goods)
    TextView tv_state_goods;
    @BindView(R.id.return_sender)
    TextView return_sender;
    @BindView(R.id.send_number)
    TextView send_number;
    @BindView(R.id.send_address)
    TextView send_address;
    @BindView(R.id.ll_close_view)
    LinearLayout ll_close_view;
    @BindView(R.id.cl_address)
    ConstraintLayout mClAddress;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;
    @BindView(R.id.tv_refund_closing_time)
    TextView tv_refund_closing_time;
    @BindView(R.id.tv_refund_des)
    TextView tv_refund_des;

    /**
     * Goods lines from the latest detail response; the fold toggle switches the adapter between
     * this whole list and its first two entries.
     */
    List<RefundDetailBean.OrderDetailInfo> mRefundGoodsListBeanList;
    private String orderId;
    private String refundId;
    private AfterScheduleDetail1Adapter adapter;
    private List<RefundProgressBean.refundFlowInfoVos> mTopLogisticsList; // 物流上部分列表
    /**
     * Holds the response's own step list with a synthetic "submit" step put in at index 0; the
     * "view all" dialog also reads it.
     */
    private List<RefundProgressBean.refundFlowInfoVos> mBottomLogisticsList; // 物流下部分列表
    private AfterSalesStepsAdapter mTopLogisticsAdapter;
    private RefundDetailBean orderBeans;
    private int currIndex = -1;
    /**
     * Maps five refund status codes to their Chinese display labels.
     */
    private static final Map<String, String> refundStatusMap = new HashMap<String, String>() {{
        put("COMMIT", "已提交");
        put("DOING", "处理中");
        put("COMPLETED", "已完成");
        put("REJECT", "驳回");
        put("CANCELED", "已取消");
    }};

    @Override
    public String getTitleName() {
        return "售后进度";
    }

    @Override
    public void resultFindByOrderId(List<RefundGoodsListBean> refundGoodsListBeans) {
    }


    /**
     * Called after a cancel request succeeds: shows a confirmation message and closes the page.
     */
    @Override
    public void resultRefundCancel() {
        showMessage("取消售后成功");
        finish();

    }

    /**
     * The three TextViews filled here are later read back by initSenderAdapter as the address sent
     * with the logistics request, so this must arrive before the user taps the sender row.
     */
    @Override
    public void resultFindRefundAddress(RefundAddressEntity refundAddressEntity) {
        return_sender.setText(refundAddressEntity.getName());
        send_number.setText(refundAddressEntity.getMobile());
        send_address.setText(refundAddressEntity.getAddress());
    }

    /**
     * Lays out the page from the refund detail in this order: logistics visibility, return method
     * label, reason, goods list, bottom button by order status, goods folding, amount and time
     * fields, and last the bottom bar by refund status.
     */
    @Override
    public void queryRefundDetailsById(RefundDetailBean orderBeans) {
        // Reset on every reload; only the REFUNDING_DELIVERY_ADDRESS branch makes the row
        // clickable again, so the send-back dialog opens only in that state.
        mRlSender.setClickable(false);
        // Kept so that the reapply and edit-details intents can pass the whole detail object on.
        this.orderBeans = orderBeans;

        // A money-only refund hides both logistics blocks and skips setting the return method
        // label.
        if (!StringUtils.isEmpty(orderBeans.getRefundType()) && orderBeans.getRefundType().equals("REFUND")) {
            mRlSender.setVisibility(View.GONE);
            mClAddress.setVisibility(View.GONE);
        } else {
            // 判断物流信息显示
            if (orderBeans.getRefundStatus().equals("REFUNDING_APPROVAL")) {//退款中审批
                mRlSender.setVisibility(View.GONE);
                mClAddress.setVisibility(View.GONE);

            } else if (orderBeans.getRefundStatus().equals("REFUNDING_DELIVERY_ADDRESS")) {//退款中发货地址
                mRlSender.setVisibility(View.VISIBLE);
                mClAddress.setVisibility(View.VISIBLE);
                mRlSender.setClickable(true);
            } else if (orderBeans.getRefundStatus().equals("REFUNDING_REJECT")) {//退款中驳回

                if (StringUtils.isEmpty(orderBeans.getExpressType())) {
                    mRlSender.setVisibility(View.GONE);
                    mClAddress.setVisibility(View.GONE);
                } else {
                    mRlSender.setVisibility(View.VISIBLE);
                    mClAddress.setVisibility(View.VISIBLE);

                }

            } else {
                // In any other status the sender row is hidden only when no express type is set;
                // the address block keeps whatever visibility it had before.
                if (StringUtils.isEmpty(orderBeans.getExpressType())) {
                    mRlSender.setVisibility(View.GONE);

                }
            }
            // 退货方式
            if (!StringUtils.isEmpty(orderBeans.getExpressType()) && orderBeans.getExpressType().equals("CONSIGNMENT")) {//CONSIGNMENT=自行寄回，CITY_DELIVERY=托运
                tv_state_goods.setText("自行寄回");
            } else if (!StringUtils.isEmpty(orderBeans.getExpressType()) && orderBeans.getExpressType().equals("CITY_DELIVERY")) {
                tv_state_goods.setText("托运");
            } else {
                tv_state_goods.setText("请选择");
            }
        }
        // 退货原因
        tv_refund_reason.setText(orderBeans.getRefundReasonDesc());

        // 商品信息
        mRefundGoodsListBeanList = orderBeans.getOmsOrderDetailsList();

        // 判断底部按钮显示
        switch (orderBeans.getOrderStatus()) {
            case "COMMIT":
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
                // 取消售后
                mButton_apply.setText("取消申请");
                mButton_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCustomDialog2("温馨提示", "确定要取消售后申请吗?", "确认", "再想想");
                    }
                });
                break;
            case "REJECT":
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
                // 再次申请
                mButton_apply.setText("再次申请");
                mButton_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AfterScheduleActivtiy.this, ApplyAfterActivity.class);
                        intent.putExtra("orderBeans", AfterScheduleActivtiy.this.orderBeans);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
        }
        // A new adapter is made on each detail load, so the goods list always starts collapsed
        // again.
        adapter = new AfterScheduleDetail1Adapter();
        mRecyclerView.setAdapter(adapter);
        // 商品大于两个的时候需要进行折叠
        if (mRefundGoodsListBeanList.size() < 3) {
            adapter.setNewData(mRefundGoodsListBeanList);
        } else {
            List<RefundDetailBean.OrderDetailInfo> data1 = new ArrayList<>();
            data1 = mRefundGoodsListBeanList.subList(0, 2);
            adapter.setNewData(data1);
            mRelativeLayout_unfold.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTextView_unfold.setCompoundDrawables(null, null, drawable, null);
            mTextView_unfold.setText("全部展开");
        }
        // The amount is shown with a yuan sign in front and no other formatting.
        mTextView_refundPrice_amount.setText("¥" + orderBeans.getRefundAmount());
        mTextView_applyTime.setText(orderBeans.getRefundCreateTime());
        mTextView_afterNum.setText(orderBeans.getRefundNumber());


        // 按售后状态显示底部操作
        switch (orderBeans.getRefundStatus()) {

            case "REFUNDING_APPROVAL":
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
                tv_buy_apply.setVisibility(View.GONE);
                tv_update_details.setVisibility(View.VISIBLE);
                break;
            case "REFUNDING_REJECT":
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
                tv_buy_apply.setVisibility(View.VISIBLE);
                tv_update_details.setVisibility(View.GONE);
                break;
            default:
                mLinearLayout_bottom.setVisibility(View.GONE);
                tv_update_details.setVisibility(View.GONE);
                tv_buy_apply.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the step timeline. Node types are 0 pending, 1 completed, 2 current and 3
     * current-rejected. Steps with a known flow type get their description text from string
     * resources. Then a window of three steps around the current one goes to the compact adapter.
     */
    @Override
    public void processingProgress(RefundProgressBean refundProgressBean) {
        if (refundProgressBean == null || refundProgressBean.getRefundFlowInfoVos().size() == 0) {
            ll_steps_bt.setVisibility(View.GONE);
            return;
        }
        ll_steps_bt.setVisibility(View.VISIBLE);
        // Emptied on each call because onResume reloads the progress every time; otherwise old
        // windows would pile up.
        mTopLogisticsList.clear();
        // The response's list itself is used and changed by the insert and setters below.
        mBottomLogisticsList = refundProgressBean.getRefundFlowInfoVos();
        // Synthetic first step, marked completed and stamped with the refund creation time. Its
        // flow type SUBMIT matches no case in the switch below.
        RefundProgressBean.refundFlowInfoVos flowInfoVos = new RefundProgressBean.refundFlowInfoVos("提交申请", "TO_BE_F", "SUBMIT", refundProgressBean.getCreateTime(), 1, true);
        mBottomLogisticsList.add(0, flowInfoVos);
        // 按完成状态和当前状态设置节点类型
        for (int i = 0; i < mBottomLogisticsList.size(); i++) {
            if (mBottomLogisticsList.get(i).getCompletedStatus()) {
                mBottomLogisticsList.get(i).setNodeType(1);
            } else {
                mBottomLogisticsList.get(i).setNodeType(0);
            }
            // 判断当前节点
            if (!StringUtils.isEmpty(mBottomLogisticsList.get(i).getRefundFlowType()) && mBottomLogisticsList.get(i).getRefundFlowType().equals(refundProgressBean.getCurrentState())) {
                if (mBottomLogisticsList.get(i).getRefundFlowType().equals("REFUNDING_REJECT")) {
                    mBottomLogisticsList.get(i).setNodeType(3); // 当前节点
                } else {
                    mBottomLogisticsList.get(i).setNodeType(2); // 当前节点
                }
            }

            if (!StringUtils.isEmpty(mBottomLogisticsList.get(i).getRefundFlowType())){
                switch (mBottomLogisticsList.get(i).getRefundFlowType()){
                    case "REFUNDING_REJECT":
                        if (StringUtils.isEmpty(mBottomLogisticsList.get(i).getExchangeReason())){
                            mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.refunding_reject));
                        }
                        break;
                    case "MERCHANT_REFUND":
                        mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.merchant_refund));
                        break;
                    case "TO_BE_PROCESSED":
                        // The pending-review step is relabelled as processed by the platform only
                        // when it is done and the current state has moved past it.
                        if (mBottomLogisticsList.get(i).getCompletedStatus() && !refundProgressBean.getCurrentState().equals("TO_BE_PROCESSED")){
                            mBottomLogisticsList.get(i).setRefundFlowTypeDesc("平台已处理");
                        }

                        if (mBottomLogisticsList.get(i).getRefundType().equals("REFUND")){
                            mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.pending_review1));
                        }else {
                            mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.pending_review));
                        }

                        break;

                    case "RETURN_THE_ITEM":
                        mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.return_goods));
                        break;
                    case "REFUND_SUCCESSFULLY":
                        mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.refund_successful));
                        break;
                }
            }
        }
        // 判断显示几个列表分隔
        if (mBottomLogisticsList.size() >= 3) {
            for (int i = 0; i < mBottomLogisticsList.size(); i++) {
                if (mBottomLogisticsList.get(i).getNodeType() == 2 || mBottomLogisticsList.get(i).getNodeType() == 3) { //当前节点
                    if (mBottomLogisticsList.size() - 1 == i) {
                        mTopLogisticsList.add(mBottomLogisticsList.get(i - 2));
                        mTopLogisticsList.add(mBottomLogisticsList.get(i - 1));
                        mTopLogisticsList.add(mBottomLogisticsList.get(i));
                    } else {
                        mTopLogisticsList.add(mBottomLogisticsList.get(i - 1));
                        mTopLogisticsList.add(mBottomLogisticsList.get(i));
                        mTopLogisticsList.add(mBottomLogisticsList.get(i + 1));
                    }
                }
            }
        } else {
            // 当订单物流节点小于三个的时候
            mTopLogisticsList = mBottomLogisticsList;
        }
        // The "view all" button appears only above three steps. Exactly three steps all fit in the
        // window and get no button.
        mTopLogisticsAdapter.setAddBut(mBottomLogisticsList.size() > 3);
        mTopLogisticsAdapter.setNewData(mTopLogisticsList);
    }

    /**
     * Reloads progress and details through onResume after a logistics submit succeeds, then shows
     * a toast.
     */
    @Override
    public void fillInLogisticsInformation() {
        onResume();

        ToastUtil.showL(this, "寄出成功");
    }

    // 再次申请，修改资料
    private void intoTo(String toType) {
        // Opens ApplyAfterActivity prefilled for editing, with updateType true and the given
        // toType. This page stays open, so its onResume reloads the data on return.
        Intent intent = new Intent(this, ApplyAfterActivity.class);
        intent.putExtra("orderBeans", orderBeans);//回显订单信息
        intent.putExtra("orderId", orderId);
        intent.putExtra("refundId",refundId);
        intent.putExtra("toType", toType);
        intent.putExtra("updateType", true);//修改资料
        startActivity(intent);
    }


    /**
     * Reloads on every return to the page. Progress needs refundId; details need orderId and also
     * send refundId. The return address is not reloaded here; it is fetched only in initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(refundId)) {
            Map<String, String> map = new HashMap<>();
            map.put("refundId", refundId);
            presenter.processingProgress(map);
        }
        if (!TextUtils.isEmpty(orderId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("refundId", refundId);
            presenter.queryRefundDetailsById(map);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_schedule;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }


    /**
     * Both RecyclerViews need a layout manager before the adapters set in initData and
     * queryRefundDetailsById can show anything.
     */
    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        titleTv.setText(getTitleName());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Creates the step lists and the adapter before any presenter callback can use them. Reads the
     * intent ids that onResume depends on.
     */
    @Override
    protected void initData() {
        mTopLogisticsList = new ArrayList<>();
        mBottomLogisticsList = new ArrayList<>();
        mTopLogisticsAdapter = new AfterSalesStepsAdapter();
        mTopLogisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Both "view all" buttons clear the show flags on the last step of the full
                    // list, then open the full-steps dialog.
                    case R.id.tv_all_refund_top:
                    case R.id.tv_all_refund_bottom:
                        mBottomLogisticsList.get(mBottomLogisticsList.size() - 1).setShowAll(false);
                        mBottomLogisticsList.get(mBottomLogisticsList.size() - 1).setShowDisAll(false);
                        initAfterStepsAdapter();
                        break;
                }
            }
        });
        orderId = getIntent().getStringExtra("orderId");
        refundId = getIntent().getStringExtra("refundId");
        Log.e(TAG, "refundId: " + refundId);
        Log.e(TAG, "orderId: " + orderId);

        // The return address is requested once per activity creation.
        presenter.findRefundAddress();
        /**
         * 售后步骤
         */
        recycle_view.setAdapter(mTopLogisticsAdapter);

    }



    /**
     * Back closes the tracked RetreatActivtiy and ApplyAfterActivity instances through the
     * application, then this page. onKeyDown does the same for the hardware back key.
     */
    @OnClick({R.id.back_rl, R.id.mRelativeLayout_unfold,R.id.rt_sender_bt, R.id.tv_buy_apply, R.id.tv_update_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl://返回
                BaseApplication.getInstance().finishActivity(RetreatActivtiy.class);
                BaseApplication.getInstance().finishActivity(ApplyAfterActivity.class);
                finish();
                break;
            case R.id.mRelativeLayout_unfold:
                //取列表数量
                if (adapter.getData().size() < 3) {
                    adapter.setNewData(mRefundGoodsListBeanList);
                    Drawable drawable = getResources().getDrawable(R.mipmap.up_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTextView_unfold.setCompoundDrawables(null, null, drawable, null);
                    mTextView_unfold.setText("收起");
                } else {
                    adapter.setNewData(mRefundGoodsListBeanList.subList(0, 2));
                    Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTextView_unfold.setCompoundDrawables(null, null, drawable, null);
                    mTextView_unfold.setText("全部展开");
                }
                break;
            case R.id.rt_sender_bt://寄回物流信息
                initSenderAdapter();
                break;
            // This reapply path passes only orderId and keeps this page open, unlike the REJECT
            // button, which passes the detail and finishes.
            case R.id.tv_buy_apply://再次申请
                Intent intent = new Intent(this, ApplyAfterActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.tv_update_details://修改资料
                intoTo("Update");
                break;
        }
    }

    /**
     * 售后步骤
     */
    public void initAfterStepsAdapter() {
        // The dialog gets the full step list. Once shown, its window is pinned to the bottom at
        // full width and wrap-content height with no decor padding.
        AfterStepsBaseDialog afterStepsBaseDialog = new AfterStepsBaseDialog(this, mBottomLogisticsList);
        afterStepsBaseDialog.onCreateView();
        afterStepsBaseDialog.show();
        afterStepsBaseDialog.setUiBeforShow();
        Window win = afterStepsBaseDialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

    }

    /**
     * Builds the logistics request from refundId and the address shown on screen, then opens the
     * send-back dialog. The result arrives in fillInLogisticsInformation.
     */
    public void initSenderAdapter() {

        Map<String, Object> map = new HashMap<>();
        map.put("refundId", refundId);
        map.put("refundName", return_sender.getText().toString());
        map.put("refundMobile", send_number.getText().toString());
        map.put("refundAddress", send_address.getText().toString());
        Log.e(TAG, "refundName: " + return_sender.getText().toString());
        Log.e(TAG, "refundMobile: " + send_number.getText().toString());
        Log.e(TAG, "refundAddress: " + send_address.getText().toString());

        SendWayBaseDialog sendWayBaseDialog = new SendWayBaseDialog(this);
        sendWayBaseDialog.onCreateView();
        sendWayBaseDialog.show();
        sendWayBaseDialog.setUiBeforShow();
        sendWayBaseDialog.setCustomClickListener(new LogisticsClickListener() {
            @Override
            public void OnClickType(String type, String num) {

                // The callback adds the chosen express type to the captured map. For CONSIGNMENT
                // an empty tracking number shows a toast and returns, so the dialog stays open.
                // Otherwise the request is sent and the dialog dismissed.
                map.put("expressType", type);
                Log.e(TAG, "expressType: " + type);

                if (type.equals("CONSIGNMENT")) {
                    if (num == null || num.isEmpty()) {
                        ToastUtil.showL(AfterScheduleActivtiy.this, "快递单号不能为空");
                        return;
                    }
                    map.put("refundExpressNumber", num);
                    Log.e(TAG, "refundExpressNumber: " + num);
                }
                presenter.fillInLogisticsInformation(map);
                sendWayBaseDialog.dismiss();
            }
        });
        Window win = sendWayBaseDialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

    }






    /**
     * Confirmation dialog for cancelling the after-sales request. The positive button sends
     * refundCancel with orderId, and success is handled in resultRefundCancel. The negative button
     * only dismisses the dialog.
     */
    public void showCustomDialog2(String title, String msg, String confirm, String cancel) {
        CustomDialog.Builder customBuilder = new CustomDialog.Builder(context);
        customBuilder.setMessage(msg);
        customBuilder.setTitle(title);
        customBuilder.setPositiveButton(confirm, (dialog, which) -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderId);

                    presenter.refundCancel(map);
                }
        );
        customBuilder.setNegativeButton(cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customBuilder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on key-down and closes the same pages as the on-screen back
        // button; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN) {
            BaseApplication.getInstance().finishActivity(RetreatActivtiy.class);
            BaseApplication.getInstance().finishActivity(ApplyAfterActivity.class);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
