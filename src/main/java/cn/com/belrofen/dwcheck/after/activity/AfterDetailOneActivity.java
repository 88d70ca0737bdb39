/*
 * Refund-detail screen. initData reads the refund id from the launching Intent and asks the
 * presenter for its details, which come back through resultDetailsByRefundId. That callback uses
 * the result's title and status to choose which header rows show and which time to display. It
 * then formats the amounts and fills an AfterDetailOneAdapter whose item taps open the product
 * page. Lists of three or more items start collapsed to two, and the toggle row switches the
 * adapter between the short and full list, tracked by isOpen.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.AfterDetailResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.after.adapter.AfterDetailOneAdapter;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.contract.AfterDetailContract;
import cn.com.belrofen.dwcheck.after.listener.AfterDetailItemListener;
import cn.com.belrofen.dwcheck.after.presenter.AfterDetailPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterDetailOneActivity extends BaseActivity<AfterDetailPresenter> implements AfterDetailContract.View<ApiResponse> {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.status_one_tv)
    TextView statusOneTv;
    @BindView(R.id.apply_time_one_tv)
    TextView applyTimeOneTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.up_down_tv)
    TextView upDownTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.car_price_tv)
    TextView carPriceTv;
    @BindView(R.id.back_amount_one_tv)
    TextView backAmountOneTv;
    @BindView(R.id.back_price_number_tv)
    TextView backPriceNumberTv;
    @BindView(R.id.apply_time_tv)
    TextView applyTimeTv;
    @BindView(R.id.back_number_tv)
    TextView backNumberTv;
    @BindView(R.id.back_amount_two_tv)
    TextView backAmountTwoTv;

    @BindView(R.id.open_close_rl)
    RelativeLayout openCloseRl;
    @BindView(R.id.back_time_tv)
    TextView backTimeTv;
    @BindView(R.id.prompt_ll)
    LinearLayout promptLl;
    @BindView(R.id.bottom_title_tv)
    TextView bottomTitleTv;
    @BindView(R.id.back_time_rl)
    RelativeLayout backTimeRl;
    @BindView(R.id.jian_rl)
    RelativeLayout jianRl;
    @BindView(R.id.prompt_rl)
    RelativeLayout promptRl;
    /**
     * Built again on each detail result, with its item-click listener attached.
     */
    private AfterDetailOneAdapter mAfterDetailOneAdapter;
    /**
     * True while the full list is shown; flipped on each tap of the toggle row.
     */
    private boolean isOpen = false;

    private String id;
    private String orderId;
    /**
     * The first two detail items, shown while collapsed; set only when the result has three or
     * more items.
     */
    List<AfterDetailResult.DetailsList> hideList;
    /**
     * Every detail item, shown while expanded.
     */
    List<AfterDetailResult.DetailsList> openList;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "退款详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.after_detail_one_aty;
    }

    @Override
    protected void initView() {
        titleTv.setText(getTitleName());
    }

    @Override
    protected void initData() {
        // The "ID" extra is sent to the presenter as "refundId"; if the extra is absent, the map
        // carries a null value.
        id = getIntent().getStringExtra("ID");
        orderId = getIntent().getStringExtra("orderId");
        BarUtils.StatusBarLightMode(this);
        Map<String, String> map = new HashMap<>();
        map.put("refundId", id);
        presenter.queryDetailsByRefundId(map);
    }

    /**
     * Title and status together choose the header layout. Title "退款成功" with status REFUND_GOODS
     * shows the refund-time row and the prompt, with the refund time in the header. "退货退款中" hides
     * the refund-time row and shows the creation time. "退款申请中" shows the creation time and hides
     * both the refund-time and jian rows. "退款成功" with status REFUND shows the refund time and
     * hides the jian row. Any other combination leaves those views as the layout set them. Null
     * data changes nothing.
     */
    @Override
    public void resultDetailsByRefundId(AfterDetailResult data) {
        if (data != null) {
            statusOneTv.setText("" + data.getTitle());
            if (data != null && "退款成功".equals(data.getTitle()) && "REFUND_GOODS".equals(data.getStatus())) {
                backTimeRl.setVisibility(View.VISIBLE);
                bottomTitleTv.setText("退货退款信息");
                applyTimeOneTv.setText("" + data.getRefundTime());
                promptRl.setVisibility(View.VISIBLE);
            } else if ("退货退款中".equals(data.getTitle())) {
                backTimeRl.setVisibility(View.GONE);
                bottomTitleTv.setText("退货退款信息");
                applyTimeOneTv.setText("" + data.getCreateTime());
                promptRl.setVisibility(View.VISIBLE);
            } else if ("退款申请中".equals(data.getTitle())) {
                bottomTitleTv.setText("退款信息");
                applyTimeOneTv.setText("" + data.getCreateTime());
                backTimeRl.setVisibility(View.GONE);
                jianRl.setVisibility(View.GONE);
            } else if ("退款成功".equals(data.getTitle()) && "REFUND".equals(data.getStatus())) {
                bottomTitleTv.setText("退款信息");
                applyTimeOneTv.setText("" + data.getRefundTime());
                jianRl.setVisibility(View.GONE);
            }
            statusTv.setText("¥" + data.getTotalAmount());
            // Freight is shown as a deduction for goods-return refunds, meaning title "退货退款中" or
            // status REFUND_GOODS, and as an addition in every other case; zero freight shows "包邮"
            // instead. For example, freight 12 with status REFUND_GOODS shows "-¥12", and with
            // status REFUND it shows "+¥12".
            if ("退货退款中".equals(data.getTitle()) || "REFUND_GOODS".equals(data.getStatus())) {
                if (data.getFreightAmount() == 0) {
                    carPriceTv.setText("包邮");
                } else {
                    carPriceTv.setText("-¥" + data.getFreightAmount());
                }
            } else if ("退款申请中".equals(data.getTitle()) || "REFUND".equals(data.getStatus())) {
                if (data.getFreightAmount() == 0) {
                    carPriceTv.setText("包邮");
                } else {
                    carPriceTv.setText("+¥" + data.getFreightAmount());
                }
            } else {
                if (data.getFreightAmount() == 0) {
                    carPriceTv.setText("包邮");
                } else {
                    carPriceTv.setText("+¥" + data.getFreightAmount());
                }
            }
            // The refund sum fills both amount fields. The refund number, creation time, refund
            // time and item count followed by "件" fill the rest.
            backAmountOneTv.setText("¥" + data.getRefundPriceSum());
            backPriceNumberTv.setText("" + data.getRefundNumber());
            applyTimeTv.setText("" + data.getCreateTime());
            backTimeTv.setText("" + data.getRefundTime());
            backNumberTv.setText("" + data.getGoodsNum() + "件");
            backAmountTwoTv.setText("¥" + data.getRefundPriceSum());
            mAfterDetailOneAdapter = new AfterDetailOneAdapter(AfterDetailOneActivity.this);
            // Tapping an item opens the product page, passing the goods id as a string and the
            // item's activity type.
            mAfterDetailOneAdapter.setAfterDetailItemListener(new AfterDetailItemListener() {
                @Override
                public void click(AfterDetailResult.DetailsList data) {
                    Intent intent = new Intent(AfterDetailOneActivity.this, ProductDetailsNewActivity.class);
                    intent.putExtra("goodsId", "" + data.getGoodsId());
                    intent.putExtra("activityType", data.getActivityType());
                    startActivity(intent);
                }
            });
            List<AfterDetailResult.DetailsList> detailsList = data.getDetailsList();
            // The prompt row shows if any item has a positive reverse count. The loop hides it for
            // each zero before the first positive count and stops there, so counts 0, 2, 0 end
            // visible and all zeros end hidden. A null or empty list leaves the row as it was.
            if (detailsList != null && detailsList.size() > 0) {
                for (AfterDetailResult.DetailsList list : detailsList) {
                    if (list.getReverseNum() > 0) {
                        promptLl.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        promptLl.setVisibility(View.GONE);
                    }
                }
            }

            if (detailsList != null && detailsList.size() > 0) {
                // With three or more items, the adapter first gets the two-item list and the
                // toggle row appears; five items show two until the row is tapped, then all five.
                // Fewer than three items go straight to the adapter with the toggle row hidden.
                if (detailsList.size() >= 3) {
                    openCloseRl.setVisibility(View.VISIBLE);

                    hideList = new ArrayList<>();
                    openList = new ArrayList<>();

                    for (int i = 0; i < detailsList.size(); i++) {
                        openList.add(detailsList.get(i));
                    }
                    // Indexes 0 and 1 exist here because the size was checked to be at least 3.
                    for (int i = 0; i < 2; i++) {
                        hideList.add(detailsList.get(i));
                    }
                    mAfterDetailOneAdapter.setHideList(hideList);
                } else {
                    openCloseRl.setVisibility(View.GONE);
                    mAfterDetailOneAdapter.setRealList(detailsList);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AfterDetailOneActivity.this);
                //设置RecyclerView管理器
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(mAfterDetailOneAdapter);
                // Each tap swaps both the adapter's list and the label: the expanded state shows
                // "收起" and the collapsed state shows "全部展开".
                openCloseRl.setOnClickListener(view -> {
                    if (isOpen) {
                        upDownTv.setText("全部展开");
                        mAfterDetailOneAdapter.setHideList(hideList);
                        isOpen = false;
                    } else {
                        upDownTv.setText("收起");
                        mAfterDetailOneAdapter.setOpenList(openList);
                        isOpen = true;
                    }
                });
            }
        }
    }

    /**
     * Left empty; this screen draws only from resultDetailsByRefundId.
     */
    @Override
    public void resultRefundDetailById(RefundDetailBean data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Bound to the back row only, so the switch has a single case, which closes the screen.
     */
    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
