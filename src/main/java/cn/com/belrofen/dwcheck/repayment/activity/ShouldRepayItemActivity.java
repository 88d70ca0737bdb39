/*
 * Shows the bill due for the current shop: a list of orders, the total owed and a fixed notice. It
 * passes that total on to the repayment screen. initData builds the list, reads the shop code from
 * the app's key-value store and asks the presenter for the bill. futureBackMoneyList receives the
 * result, fills the list and stores the raw total in payAmount. Submit opens RepaymentActivity
 * with payAmount and isOverdue, so payAmount is still null if submit is pressed before the result
 * arrives.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.repayment.adapter.FullRepaymentItemAdapter;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;
import cn.com.belrofen.dwcheck.repayment.contract.ShouldRepayItemContract;
import cn.com.belrofen.dwcheck.repayment.presenter.ShouldRepayItemPresenter;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

/**
 * 应还账单明细
 */
public class ShouldRepayItemActivity extends BaseActivity<ShouldRepayItemPresenter> implements ShouldRepayItemContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_corporation_name)
    TextView tv_corporation_name;
    @BindView(R.id.price_two_bt)
    TextView price_two_bt;
    @BindView(R.id.rv_orders)
    RecyclerView rv_orders;
    @BindView(R.id.cl_warning)
    ConstraintLayout cl_warning;
    @BindView(R.id.img_drc)
    ImageView img_drc;
    @BindView(R.id.tv_warning_txt)
    TextView tv_warning_txt;


    private FullRepaymentItemAdapter fullRepaymentItemAdapter;
    /**
     * Holds the unformatted total from the result, which is the value passed on. The screen shows
     * the formatted version instead.
     */
    private String payAmount;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "应还账单明细";
    }

    @Override
    protected void initView() {

    }
    /**
     * Nothing in this class changes it, so submit always sends true.
     */
    private boolean isOverdue = true;
    @Override
    protected void initData() {
        title_tv.setText(getTitleName());
        tv_corporation_name.setText(getIntent().getStringExtra("shopName"));
        fullRepaymentItemAdapter = new FullRepaymentItemAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_orders.setLayoutManager(layoutManager);
        rv_orders.setAdapter(fullRepaymentItemAdapter);
        // Tapping an order's details opens DealerOrderDetailsActivity with that order's number and
        // time.
        fullRepaymentItemAdapter.setListener(new FullRepaymentItemAdapter.onSelectAllListener() {
            @Override
            public void lookDetails(String orderNumber,String orderTime) {
                Intent intent = new Intent(ShouldRepayItemActivity.this,DealerOrderDetailsActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("orderTime",orderTime);
                startActivity(intent);
            }
        });
        // "000000" is returned when no shop code has been stored.
        String shopCode = BaseApplication.getKV().decodeString("SHOP_CODE", "000000");
        presenter.futureBackMoneyList(shopCode);
        // The notice is shown immediately, before the bill data loads.
        setNotOverdue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_should_repay_item;
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean) {

    }

    @OnClick({R.id.back_rl, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.submit:
                Intent intent = new Intent(ShouldRepayItemActivity.this, RepaymentActivity.class);
                intent.putExtra("payAmount", payAmount);
                intent.putExtra("isOverdue",isOverdue);
                startActivity(intent);
                break;
        }
    }

    private void setPrice(String price) {
        // Puts the yuan sign in front of the already formatted amount; for example, "12.50" is
        // shown as "¥12.50".
        price_two_bt.setText(String.format("¥%s", price));
    }

    @Override
    public void futureBackMoneyList(DealerOderPrentBean dealerOderPrentBean) {
        // Replaces any earlier list with the orders from this result.
        fullRepaymentItemAdapter.setNewData(dealerOderPrentBean.getOrderList());
        payAmount = dealerOderPrentBean.getFutureBackMoneyAll();
        setPrice(DecimalUtils.formatToNumber(dealerOderPrentBean.getFutureBackMoneyAll()));
    }

    private void setNotOverdue(){
        cl_warning.setVisibility(View.VISIBLE);
        img_drc.setImageResource(R.drawable.ic_discount_repayment);
        tv_warning_txt.setText("账期还款可享受减免 (特殊管控药品与冷链药品不参与减免)");
    }
}
