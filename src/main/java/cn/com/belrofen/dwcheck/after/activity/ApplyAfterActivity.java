/*
 * Shows the items of one order and lets the user start a refund-only or a return-and-refund
 * request for it. initData reads orderId, refundId and updateType from the launching intent and
 * asks the presenter for the order's refund details. The presenter answers through
 * resultRefundDetailById, which stores the bean and fills the list. A list of three or more items
 * starts folded to its first two, and the unfold row toggles between folded and full. Tapping
 * either request row forwards the bean and the intent values to RetreatActivtiy with the chosen
 * type.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.AfterDetailResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.after.adapter.AfterDetailAdapter;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.contract.AfterDetailContract;
import cn.com.belrofen.dwcheck.after.dialog.AfterDialog;
import cn.com.belrofen.dwcheck.after.presenter.AfterDetailPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.view.MaxRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ApplyAfterActivity extends BaseActivity<AfterDetailPresenter> implements AfterDetailContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRelativeLayout_unfold)
    RelativeLayout mRelativeLayout_unfold;  // 折叠订单
    @BindView(R.id.mTextView_unfold)
    TextView mTextView_unfold;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;             // 订单详情列表
    @BindView(R.id.mRelativeLayout_retreat)
    ConstraintLayout mRelativeLayout_retreat;
    /**
     * Both come from the launching intent; orderId keys the detail query, while refundId is only
     * passed on to the next screen.
     */
    String orderId;
    String refundId;
    int width;
    int height;
    private AfterDialog afterDialog;
    private AfterDetailAdapter adapter;
    /*商品列表数据*/
    private RefundDetailBean orderBeans;
    private AfterDialog replacementAfterDialog;
    /**
     * Read from the intent's "updateType" extra, false when absent, and forwarded unchanged to the
     * next screen.
     */
    private boolean updateType = false;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    public String getTitleName() {
        return "申请售后";
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        titleTv.setText(getTitleName());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        initWindowParm();

    }

    @Override
    protected void initData() {

        // getStringExtra returns null for a missing key, so a launch without "orderId" sends the
        // query with a null value.
        orderId = getIntent().getStringExtra("orderId");
        updateType = getIntent().getBooleanExtra("updateType", false);
        refundId = getIntent().getStringExtra("refundId");
        //订单数据
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The details come back later through resultRefundDetailById, not as a return value here.
        presenter.queryRefundDetailsById(map);

        adapter = new AfterDetailAdapter(this);
        recyclerView.setAdapter(adapter);
    }


    /*获得屏幕宽高*/
    void initWindowParm() {
        WindowManager manager = (WindowManager) Objects.requireNonNull(this).getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        width = point.x;
        height = point.y;
    }

    @Override
    public void resultRefundDetailById(RefundDetailBean orderBeans) {
        this.orderBeans = orderBeans;
        try {
            // With fewer than three items all are shown; otherwise only the first two are, and the
            // unfold row is made visible. For five items, indices 0 and 1 show and the row
            // appears; for two items, both show and this code leaves the row as the layout set it.
            if (orderBeans.getOmsOrderDetailsList().size() < 3) {
                adapter.setData(orderBeans.getOmsOrderDetailsList());
            } else {
                List<RefundDetailBean.OrderDetailInfo> list = new ArrayList<>();
                // subList(0, 2) is a view of the first two entries of the bean's list, so the
                // adapter receives those same item objects.
                list = orderBeans.getOmsOrderDetailsList().subList(0, 2);
                adapter.setData(list);
                mRelativeLayout_unfold.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("订单详情列表适配器", e.getMessage());
        }
    }

    @Override
    public void resultDetailsByRefundId(AfterDetailResult data) {

    }

    @OnClick({R.id.back_rl, R.id.mRelativeLayout_retreat, R.id.mRelativeLayout_repair, R.id.mRelativeLayout_unfold})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.mRelativeLayout_retreat:

                intoTo("REFUND");
                break;
            case R.id.mRelativeLayout_repair:

                intoTo("REFUND_GOODS");
                break;
            case R.id.mRelativeLayout_unfold:

                // The adapter's current size shows which state is on screen. Under three means
                // folded, so the full list goes in and the label switches to collapse; otherwise
                // the first two go back in. With five items, successive clicks show 5, then 2,
                // then 5.
                if (adapter.getList().size() < 3) {
                    adapter.setData(orderBeans.getOmsOrderDetailsList());
                    Drawable drawable = getResources().getDrawable(R.mipmap.up_arrow);
                    // setCompoundDrawables draws nothing without bounds, so the arrow is first
                    // sized to its own minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTextView_unfold.setCompoundDrawables(null, null, drawable, null);
                    mTextView_unfold.setText("收起");
                } else {
                    adapter.setData(orderBeans.getOmsOrderDetailsList().subList(0, 2));
                    Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTextView_unfold.setCompoundDrawables(null, null, drawable, null);
                    mTextView_unfold.setText("全部展开");
                }
                break;
        }
    }

    private void intoTo(String refundType) {

        Intent intent = new Intent(ApplyAfterActivity.this, RetreatActivtiy.class);
        // The whole bean travels as an extra, which compiles only because RefundDetailBean is
        // Serializable or Parcelable; the next screen gets the full order, not just its id.
        intent.putExtra("orderBeans", orderBeans);
        intent.putExtra("orderId", orderId);
        intent.putExtra("refundId", refundId);
        // Carries the type chosen in onViewClicked: "REFUND" from the retreat row, "REFUND_GOODS"
        // from the repair row.
        intent.putExtra("toType", refundType);
        intent.putExtra("updateType", updateType);
        startActivity(intent);
    }

}
