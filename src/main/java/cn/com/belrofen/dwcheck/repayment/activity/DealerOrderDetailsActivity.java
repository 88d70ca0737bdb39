/*
 * Shows one dealer order. The order number and time come from the launching intent. The goods
 * count, total amount and goods list come from the presenter, after a request keyed by shop code
 * and order number. initData fills the header, sends that request, and sets up the list and an
 * expand/collapse toggle. The presenter then calls futureBackOrderDetails, which fills in the
 * rest. Two lists feed the adapter: openList holds every item and hideList the first three, and
 * isClose records which one is shown, with true meaning the full list.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.repayment.adapter.DealersGoodItemAdapter;
import cn.com.belrofen.dwcheck.repayment.bean.DealersGoodBean;
import cn.com.belrofen.dwcheck.repayment.bean.DealersOderDetailBean;
import cn.com.belrofen.dwcheck.repayment.contract.DealersOrderDetailContract;
import cn.com.belrofen.dwcheck.repayment.presenter.DealersOrderDetailPresenter;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情界面（经销商）
 */
public class DealerOrderDetailsActivity extends BaseActivity<DealersOrderDetailPresenter> implements DealersOrderDetailContract.View<ApiResponse> {


    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;//订单号
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;//交易时间
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;//共xx件商品
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;//¥0000.00
    @BindView(R.id.up_down_tv)
    TextView up_down_tv;
    @BindView(R.id.open_close_rl)
    RelativeLayout open_close_rl;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    DealersGoodItemAdapter dealersGoodItemAdapter;
    /**
     * True while the full openList is shown and the toggle reads 收起. False while only hideList is
     * shown and the toggle reads 全部展开.
     */
    private boolean isClose = false;
    /**
     * openList collects every goods item from the response. When there are four or more items,
     * hideList is replaced by a view over the first three.
     */
    private List<DealersGoodBean> hideList, openList;

    private String orderId;

    @Override
    public String getTitleName() {
        return "订单详情";
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_order_details;
    }

    @Override
    protected void initData() {
        title_tv.setText(getTitleName());

        // Falls back to a fixed default code when no shop code has been stored under SHOP_CODE.
        String shopCode = BaseApplication.getKV().decodeString("SHOP_CODE", "000000");//经销商编码
        String orderNumber = getIntent().getStringExtra("orderNumber");
        String orderTime = getIntent().getStringExtra("orderTime");
        tv_order_id.setText(String.format("%s", orderNumber));//订单号
        tv_order_time.setText(String.format("%s",  orderTime));

        //初始化界面数据
        Map<String, Object> map = new HashMap<>();
        map.put("shopCode", shopCode);
        map.put("orderNumber", orderNumber);
        // The response comes back through futureBackOrderDetails, which uses the adapter and the
        // two lists created just below.
        presenter.futureBackOrderDetails(map);


        dealersGoodItemAdapter = new DealersGoodItemAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(dealersGoodItemAdapter);

        hideList = new ArrayList<>();
        openList = new ArrayList<>();

        // Flips between the two lists. From collapsed it shows openList and sets the label to 收起;
        // from expanded it shows hideList and sets the label to 全部展开.
        open_close_rl.setOnClickListener(v -> {
            if (isClose) {
                upDownView(up_down_tv, "全部展开", R.drawable.icon_arrow_down);
                dealersGoodItemAdapter.setNewData(hideList);
                isClose = false;
            } else {
                upDownView(up_down_tv, "收起", R.drawable.icon_arrow_up);
                dealersGoodItemAdapter.setNewData(openList);
                isClose = true;
            }
        });

    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

    @Override
    public void futureBackOrderDetails(DealersOderDetailBean dealersOderDetailBean) {
        initDataNet(dealersOderDetailBean);
    }

    private void initDataNet(DealersOderDetailBean dealersOderDetailBean) {
        tv_order_number.setText(String.format("共%s件商品",  dealersOderDetailBean.getGoodsCount()));
        tv_order_amount.setText(String.format("¥%s", DecimalUtils.addCommaStr(dealersOderDetailBean.getGoodsSumAmount())));

        // With a null or empty goods list, the adapter keeps its current data and the toggle's
        // visibility is left as it was.
        if (dealersOderDetailBean.getGoodsList() != null && !dealersOderDetailBean.getGoodsList().isEmpty()) {
            openList.addAll(dealersOderDetailBean.getGoodsList());
            // Four or more items start collapsed with the toggle shown. For example, five goods
            // show items 0 to 2 and keep all five for expanding. Three or fewer are shown in full
            // and the toggle is hidden.
            if (openList.size() >= 4) {
                open_close_rl.setVisibility(View.VISIBLE);
                // subList returns a view backed by openList, not a copy, so hideList reads the
                // first three elements of openList.
                hideList = openList.subList(0, 3);
                dealersGoodItemAdapter.setNewData(hideList);
            } else {
                dealersGoodItemAdapter.setNewData(openList);
                open_close_rl.setVisibility(View.GONE);
            }
        }

        // Brings the label and arrow in line with isClose, which is false on first load, so the
        // collapsed label 全部展开 shows.
        if (isClose) {
            upDownView(up_down_tv, "收起", R.drawable.icon_arrow_up);
        } else {
            upDownView(up_down_tv, "全部展开", R.drawable.icon_arrow_down);
        }
    }

    /**
     * Sets the label and places the given arrow drawable to the right of the text.
     */
    private void upDownView(TextView upDownView, String title, int id) {
        upDownView.setText(title);
        Drawable drawable = getResources().getDrawable(id);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),//设置显示图片的宽高
                drawable.getMinimumHeight());
        upDownView.setCompoundDrawables(null, null, drawable, null);
        // The gap between text and arrow is 5dp, converted to pixels for the current screen.
        upDownView.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5));
    }
}
