/*
 * Shows the detail of one after-sales refund request and lets the user send the returned goods
 * back. The order and refund ids come from the launching intent. The return address is requested
 * once in initData, and the refund details are re-queried on every onResume when an order id is
 * present. The presenter answers through the view callbacks: queryRefundDetailsById fills the
 * goods list and summary fields, resultFindRefundAddress fills the address text that
 * initSenderAdapter later reads back, and processingProgress builds the full step list plus a
 * three-step window shown inline. Submitting logistics ends in fillInLogisticsInformation, which
 * reloads the details.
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
 * Implements the after-schedule contract view with ApiResponse as its type argument; the presenter
 * is supplied through the activity component in injectPresenter.
 */
public class AfterWYScheduleActivtiy extends BaseActivity<AfterSchedulePresenter> implements AfterScheduleContract.View<ApiResponse> {
    private static final String TAG = "AfterScheduleActivtiy";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRelativeLayout_unfold)
    RelativeLayout mRelativeLayout_unfold;
    @BindView(R.id.mLinearLayout_goods_list)
    LinearLayout mLinearLayout_goods_list;
    @BindView(R.id.mButton_apply)
    Button mButton_apply;
    @BindView(R.id.mLinearLayout_afterinfo)
    LinearLayout mLinearLayout_afterinfo;
    @BindView(R.id.mTextView_unfold)
    TextView mTextView_unfold;
    @BindView(R.id.mRelativeLayout_refundMoney)
    RelativeLayout mRelativeLayout_refundMoney;
    @BindView(R.id.mRelativeLayout_applyTime)
    RelativeLayout mRelativeLayout_applyTime;
    @BindView(R.id.mRelativeLayout_afterNum)
    RelativeLayout mRelativeLayout_afterNum;
    @BindView(R.id.mRelativeLayout_goodsNum)
    RelativeLayout mRelativeLayout_goodsNum;
    @BindView(R.id.mTextView_refundPrice_amount)
    TextView mTextView_refundPrice_amount;
    @BindView(R.id.mTextView_applyTime)
    TextView mTextView_applyTime;
    @BindView(R.id.mTextView_afterNum)
    TextView mTextView_afterNum;
    @BindView(R.id.return_sender)
    TextView return_sender;
    @BindView(R.id.send_number)
    TextView send_number;
    @BindView(R.id.send_address)
    TextView send_address;
    @BindView(R.id.cl_address)
    ConstraintLayout mClAddress;
    @BindView(R.id.rt_sender_bt)
    RelativeLayout mRlSender;
    @BindView(R.id.mLinearLayout_bottom)
    LinearLayout mLinearLayout_bottom;
    @BindView(R.id.ll_steps_bt)
    LinearLayout ll_steps_bt;
    @BindView(R.id.mTextView_refund_number)
    TextView mTextView_refund_number;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_refund_des)
    TextView tv_refund_des;
    @BindView(R.id.tv_refund_closing_time)
    TextView tv_refund_closing_time;
    @BindView(R.id.tv_state_goods)
    TextView tv_state_goods;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;
    @BindView(R.id.ll_close_view)
    LinearLayout ll_close_view;
    @BindView(R.id.tv_buy_apply)
    TextView tv_buy_apply;
    @BindView(R.id.tv_update_details)
    TextView tv_update_details;

    /**
     * Recreated on each details callback; the unfold click handler reads its current data size to
     * decide which way to toggle.
     */
    private AfterScheduleDetail1Adapter adapter;

    /**
     * Latest detail bean, kept so intoTo can pass it to ApplyAfterActivity.
     */
    private RefundDetailBean orderBeans;

    /**
     * Read from the intent in initData; onResume only queries details when this is non-empty.
     */
    private String orderId;
    /**
     * Sent with the detail query and with the logistics submission, and passed on in intoTo; it
     * may be null and is still put into the maps.
     */
    private String refundId;
    /*退货步骤*/
    private AfterSalesStepsAdapter mTopLogisticsAdapter;
    /**
     * Steps shown inline, a window of three around the current step, or the whole list when it has
     * fewer than three steps.
     */
    private List<RefundProgressBean.refundFlowInfoVos> mTopLogisticsList;
    /**
     * Full step list, including the added submit step; it is handed to the steps dialog, and the
     * "all" click listener resets flags on its last item.
     */
    private List<RefundProgressBean.refundFlowInfoVos> mBottomLogisticsList;

    /**
     * Maps backend status codes to display labels for submitted, processing, completed, rejected
     * and cancelled.
     */
    private static final Map<String, String> refundStatusMap = new HashMap<String, String>() {
        {
            put("COMMIT", "已提交");
            put("DOING", "处理中");
            put("COMPLETED", "已完成");
            put("REJECT", "驳回");
            put("CANCELED", "已取消");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wy_after_schedule;
    }

    @Override
    public String getTitleName() {
        return "售后详情";
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Uses a light status bar so dark icons stay readable, then shows the fixed title.
        BarUtils.StatusBarLightMode(this);
        titleTv.setText(getTitleName());

        // Both lists are vertical; recycle_view gets its adapter in initData, and mRecyclerView
        // gets a fresh one on each details callback.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Starts both step lists empty; processingProgress later replaces the bottom list with the
        // bean's own list.
        mTopLogisticsList = new ArrayList<>();
        mBottomLogisticsList = new ArrayList<>();

        mTopLogisticsAdapter = new AfterSalesStepsAdapter();
        // Tapping either "all" button clears showAll and showDisAll on the last item of the full
        // list, then opens the bottom steps dialog. The listener reads the field at click time, so
        // it sees the list most recently set by processingProgress.
        mTopLogisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                switch (view.getId()) {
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

        // The address is fetched only once per activity creation, while details are reloaded on
        // every resume.
        presenter.findRefundAddress();
        this.recycle_view.setAdapter(mTopLogisticsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(orderId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("refundId", refundId);
            // Reloading on each resume means changes made in ApplyAfterActivity show on return;
            // fillInLogisticsInformation also calls onResume to trigger this.
            presenter.queryRefundDetailsById(map);
        }
    }

    //================Presenter回调部分==========//

    @Override
    public void queryRefundDetailsById(RefundDetailBean orderBeans) {

        // Keeps the clickability that the click binding gave the sender row, so the row still
        // takes taps once details arrive.
        mRlSender.setClickable(true);
        this.orderBeans = orderBeans;
        tv_refund_reason.setText(orderBeans.getRefundReasonDesc());
        mRefundGoodsListBeanList = orderBeans.getOmsOrderDetailsList();
        tv_time.setText(orderBeans.getRefundCreateTime());

        adapter = new AfterScheduleDetail1Adapter();
        mRecyclerView.setAdapter(adapter);

        // Fewer than three goods are shown in full. With three or more, only the first two are
        // shown (a subList view of the same list), and the unfold row appears with a down arrow.
        // For example, five goods show two until expanded.
        if (mRefundGoodsListBeanList.size() < 3) {
            adapter.setNewData(mRefundGoodsListBeanList);
        } else {
            List<RefundDetailBean.OrderDetailInfo> list1 = new ArrayList<>();
            list1 = mRefundGoodsListBeanList.subList(0, 2);
            adapter.setNewData(list1);
            mRelativeLayout_unfold.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTextView_unfold.setCompoundDrawables(null, null, drawable, null);
            mTextView_unfold.setText("全部展开");
        }

        // Prefixes the amount with the yuan sign; for example, an amount of 12.50 shows as ¥12.50.
        mTextView_refundPrice_amount.setText(String.format("¥%s", orderBeans.getRefundAmount()));
        //提交时间
        mTextView_applyTime.setText(orderBeans.getRefundCreateTime());
        //申请编号
        mTextView_afterNum.setText(orderBeans.getRefundNumber());
    }

    @Override
    public void resultFindByOrderId(List<RefundGoodsListBean> e) {
    }

    @Override
    public void resultRefundCancel() {
        // After a successful cancel, shows a toast and closes the screen.
        showMessage("取消售后成功");
        this.finish();
    }

    @Override
    public void resultFindRefundAddress(RefundAddressEntity entity) {
        // These three TextViews are the only store for the return address; initSenderAdapter reads
        // their text at tap time when building the submission.
        return_sender.setText(entity.getName());
        send_number.setText(entity.getMobile());
        send_address.setText(entity.getAddress());
    }

    @Override
    public void processingProgress(RefundProgressBean bean) {
        // A null bean or an empty flow list hides the steps section and returns, leaving both step
        // lists as they were.
        if ((bean == null)
                || (bean.getRefundFlowInfoVos().size() == 0)) {
            //退货步骤
            ll_steps_bt.setVisibility(View.GONE);
            return;
        }

        //退货步骤
        ll_steps_bt.setVisibility(View.VISIBLE);
        // Cleared because the windowing loop below only appends.
        mTopLogisticsList.clear();

        // The bottom list becomes the bean's own list, so inserting at index 0 mutates it. The
        // added "submit application" step is marked completed with the bean's creation time, which
        // shifts every server step up by one index.
        mBottomLogisticsList = bean.getRefundFlowInfoVos();
        mBottomLogisticsList.add(0, new RefundProgressBean.refundFlowInfoVos("提交申请",
                "TO_BE_F",
                "SUBMIT",
                bean.getCreateTime(),
                1,
                true));

        // 判断是否完成该节点
        for (int i = 0; i < mBottomLogisticsList.size(); i++) {
            // Completed steps get node type 1 and the rest 0. The step whose flow type equals the
            // current state is then set to 2, or to 3 when it is REFUNDING_REJECT. For example,
            // with current state RETURN_THE_ITEM at index 2, that step becomes 2.
            if (mBottomLogisticsList.get(i).getCompletedStatus()) {
                mBottomLogisticsList.get(i).setNodeType(1);
            } else {
                mBottomLogisticsList.get(i).setNodeType(0);
            }
            // 判断当前节点
            if (!StringUtils.isEmpty(mBottomLogisticsList.get(i).getRefundFlowType()) && mBottomLogisticsList.get(i).getRefundFlowType().equals(bean.getCurrentState())) {
                // 退款被驳回的当前节点
                if (mBottomLogisticsList.get(i).getRefundFlowType().equals("REFUNDING_REJECT")) {
                    mBottomLogisticsList.get(i).setNodeType(3);
                } else {
                    mBottomLogisticsList.get(i).setNodeType(2);
                }
            }

            // Sets each step's description from string resources by flow type; a REFUNDING_REJECT
            // step keeps a server-supplied reason and falls back to the resource only when that
            // reason is empty.
            if (!StringUtils.isEmpty(mBottomLogisticsList.get(i).getRefundFlowType())) {
                switch (mBottomLogisticsList.get(i).getRefundFlowType()) {
                    case "MERCHANT_REFUND":
                        mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.merchant_refund));
                        break;
                    case "REFUND_SUCCESSFULLY":
                        mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.refund_successful));
                        break;
                    case "TO_BE_PROCESSED":
                        // A completed TO_BE_PROCESSED step is relabelled as handled by the
                        // platform only once the current state has moved past it; refund type
                        // REFUND picks pending_review1 and every other type picks pending_review.
                        if (mBottomLogisticsList.get(i).getCompletedStatus()) {
                            if (!bean.getCurrentState().equals("TO_BE_PROCESSED")) {
                                mBottomLogisticsList.get(i).setRefundFlowTypeDesc("平台已处理");
                            }
                        }
                        if (mBottomLogisticsList.get(i).getRefundType().equals("REFUND")) {
                            mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.pending_review1));
                        } else {
                            mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.pending_review));
                        }
                        break;
                    case "REFUNDING_REJECT":
                        if (StringUtils.isEmpty(mBottomLogisticsList.get(i).getExchangeReason())) {
                            mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.refunding_reject));
                        }
                        break;
                    case "RETURN_THE_ITEM":
                        mBottomLogisticsList.get(i).setExchangeReason(getString(R.string.return_goods));
                        break;
                }
            }
        }

        // For each current step (type 2 or 3), three neighbouring steps are appended. If it is the
        // last step, the two before it and itself are taken; otherwise its predecessor, itself and
        // its successor. For example, with five steps, a current step at index 2 gives 1, 2, 3 and
        // one at index 4 gives 2, 3, 4. With fewer than three steps, the top list becomes the same
        // object as the bottom list.
        if (mBottomLogisticsList.size() >= 3) {
            for (int i = 0; i < mBottomLogisticsList.size(); i++) {
                if (mBottomLogisticsList.get(i).getNodeType() == 2 || mBottomLogisticsList.get(i).getNodeType() == 3) {
                    //如果是最后一个节点 则拿上一个和上上个节点
                    if ((mBottomLogisticsList.size() - 1) == i) {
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
            mTopLogisticsList = mBottomLogisticsList;
        }

        // The expand button appears only when more than three steps exist, that is, when the
        // inline window hides some steps.
        mTopLogisticsAdapter.setAddBut(mBottomLogisticsList.size() > 3 ? true : false);
        mTopLogisticsAdapter.setNewData(mTopLogisticsList);
    }

    @Override
    public void fillInLogisticsInformation() {
        // Calls onResume directly, not through the lifecycle, to re-query the details after the
        // logistics were sent.
        onResume();
        ToastUtil.showL(this, "寄出成功");
    }

    //===================其它工具部分==========//

    @OnClick({R.id.tv_buy_apply,
            R.id.back_rl,
            R.id.mRelativeLayout_unfold,
            R.id.rt_sender_bt,
            R.id.tv_update_details})
    public void onViewClicked(View view) {
        // The title back button closes RetreatActivtiy and ApplyAfterActivity through the
        // application's activity registry before finishing, the same as the hardware back key in
        // onKeyDown.
        switch (view.getId()) {
            case R.id.back_rl:
                BaseApplication.getInstance().finishActivity(RetreatActivtiy.class);
                BaseApplication.getInstance().finishActivity(ApplyAfterActivity.class);
                this.finish();
                break;
            case R.id.mRelativeLayout_unfold://展开折叠
                // Chooses the direction from the current adapter size: under three means the list
                // is collapsed, so it shows the full list with an up arrow and the collapse label.
                // Otherwise it goes back to the first two goods with a down arrow. For example,
                // four goods go 2 to 4 to 2 on successive taps.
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
            case R.id.rt_sender_bt:
                initSenderAdapter();
                break;
            case R.id.tv_buy_apply:
                // Starts a new application for the same order, passing only the order id.
                Intent intent = new Intent(AfterWYScheduleActivtiy.this, ApplyAfterActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.tv_update_details:
                intoTo("Update");
                break;
        }
    }

    /**
     * Opens ApplyAfterActivity in update mode, carrying the current detail bean, both ids, the
     * given toType string and updateType set to true.
     */
    private void intoTo(String Update) {
        Intent intent = new Intent(this, ApplyAfterActivity.class);
        intent.putExtra("orderBeans", orderBeans);
        intent.putExtra("orderId", orderId);
        intent.putExtra("refundId", refundId);
        intent.putExtra("toType", Update);
        intent.putExtra("updateType", true);
        startActivity(intent);
    }

    /**
     * Goods from the last details response; the collapsed view shows a subList of this list.
     */
    List<RefundDetailBean.OrderDetailInfo> mRefundGoodsListBeanList;
    private int currIndex = -1;

    /**
     * Shows the full step list in a bottom sheet. The window is adjusted after show(): it is
     * anchored to the bottom, its decor padding is removed, and it is sized to full width with
     * wrap-content height.
     */
    public void initAfterStepsAdapter() {
        AfterStepsBaseDialog afterStepsBaseDialog = new AfterStepsBaseDialog(this, mBottomLogisticsList);
        afterStepsBaseDialog.onCreateView();
        afterStepsBaseDialog.show();
        afterStepsBaseDialog.setUiBeforShow();
        Window dialogWindow = afterStepsBaseDialog.getWindow();
        WindowManager.LayoutParams lp;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
    }

    public void initSenderAdapter() {
        // The map starts with the refund id and the address text currently shown, and the dialog
        // listener captures it. Each confirm overwrites expressType in the same map.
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
            public void OnClickType(String type, String ProductName) {
                map.put("expressType", type);
                Log.e(TAG, "expressType: " + type);
                // CONSIGNMENT needs a non-empty tracking number; without one, a toast is shown and
                // the dialog stays open for another try. Other express types submit without a
                // number.
                if (type.equals("CONSIGNMENT")) {
                    if (ProductName == null || ProductName.isEmpty()) {
                        ToastUtil.showL(AfterWYScheduleActivtiy.this, "快递单号不能为空");
                        return;
                    }
                    map.put("refundExpressNumber", ProductName);

                    Log.e(TAG, "refundExpressNumber: " + ProductName);
                }

                presenter.fillInLogisticsInformation(map);
                // The dialog is dismissed only after the request has been handed to the presenter,
                // so a failed validation above keeps it open.
                sendWayBaseDialog.dismiss();
            }
        });
        Window dialogWindow = sendWayBaseDialog.getWindow();
        WindowManager.LayoutParams lp;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
    }

    /**
     * 取消售后确认对话框
     *
     * @param title
     * @param content
     * @param positive
     * @param negative
     */
    public void showCustomDialog2(String title, String content, String positive, String negative) {
        // Builds a confirm dialog. The positive button sends only the order id to refundCancel,
        // whose result callback shows a toast and finishes the screen. The negative button just
        // dismisses.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        builder.setPositiveButton(positive, (dialog, which) -> {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            presenter.refundCancel(map);
        });

        builder.setNegativeButton(negative, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }


    /**
     * 物理键返回
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the back key's down event, the activity closes RetreatActivtiy and
        // ApplyAfterActivity, finishes itself and consumes the event; every other key goes to the
        // base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            BaseApplication.getInstance().finishActivity(RetreatActivtiy.class);
            BaseApplication.getInstance().finishActivity(ApplyAfterActivity.class);
            AfterWYScheduleActivtiy.this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
