/*
 * Shows every bill the current shop has not yet repaid. initData reads the shop name and an open
 * flag from the launching intent, builds a vertical list whose adapter receives that flag, and
 * then asks the presenter for the shop's bills using the shop code kept in the app's key-value
 * store. The presenter answers through the view callbacks, which replace the list data and show
 * the formatted total due. Tapping a row's details opens DealerOrderDetailsActivity with that
 * order's number and time. The warning banner is filled with the discount notice at start-up.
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
import cn.com.belrofen.dwcheck.repayment.contract.FullRepayItemContract;
import cn.com.belrofen.dwcheck.repayment.presenter.FullRepayItemPresenter;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

public class FullRepaymentDetailsActivity extends BaseActivity<FullRepayItemPresenter> implements FullRepayItemContract.View<ApiResponse> {

    FullRepaymentItemAdapter fullRepaymentItemAdapter;
    /**
     * Copied from the "isOpen" intent extra, false when absent, and handed to the adapter when it
     * is built, so it must be read before the adapter exists.
     */
    private boolean isOpen;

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_repayment_details;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "全部待还账单明细";
    }

    /**
     * The order matters: the open flag is read before the adapter is created, the listener can
     * only be attached once the adapter exists, and the request goes out last because both result
     * callbacks write straight into the adapter.
     */
    @Override
    protected void initData() {
        setTitle();
        setCorporationName();
        setOpenStatus();
        setNotOverdue();
        setupRecyclerView();
        setupAdapterListener();
        loadData();
    }

    private void setTitle() {
        title_tv.setText(getTitleName());
    }

    private void setCorporationName() {
        tv_corporation_name.setText(getIntent().getStringExtra("shopName"));
    }

    private void setOpenStatus() {
        isOpen = getIntent().getBooleanExtra("isOpen", false);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_orders.setLayoutManager(linearLayoutManager);

        fullRepaymentItemAdapter = new FullRepaymentItemAdapter();
        fullRepaymentItemAdapter.setOpen(isOpen);
        rv_orders.setAdapter(fullRepaymentItemAdapter);
    }

    private void setupAdapterListener() {
        fullRepaymentItemAdapter.setListener(new FullRepaymentItemAdapter.onSelectAllListener() {
            @Override
            public void lookDetails(String number, String orderTime) {
                // The row's order number and time travel as the "orderNumber" and "orderTime"
                // extras.
                Intent intent = new Intent(FullRepaymentDetailsActivity.this, DealerOrderDetailsActivity.class);
                intent.putExtra("orderNumber", number);
                intent.putExtra("orderTime", orderTime);
                startActivity(intent);
            }
        });
    }

    private void loadData() {
        // Falls back to the literal "000000" when no shop code has been stored.
        String shopCode = BaseApplication.getKV().decodeString("SHOP_CODE", "000000");
        presenter.allfutureBackMoneyList(shopCode);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        // The binding class wires only back_rl to this method, so the check passes for every click
        // it delivers.
        if (view.getId() == R.id.back_rl) {
            finish();
        }
    }

    private void setPrice(String price) {
        // Prefixes the already formatted total with a yen sign, so "12.50" becomes "¥12.50".
        price_two_bt.setText(String.format("¥%s", price));

    }

    @Override
    public void futureBackMoneyList(DealerOderPrentBean dealerOderPrentBean) {
        fullRepaymentItemAdapter.setNewData(dealerOderPrentBean.getOrderList());
        setPrice(DecimalUtils.formatToNumber(dealerOderPrentBean.getFutureBackMoneyAll()));
    }

    @Override
    public void allfutureBackMoneyList(DealerOderPrentBean bean) {
        fullRepaymentItemAdapter.setNewData(bean.getOrderList());
        setPrice(DecimalUtils.formatToNumber(bean.getFutureBackMoneyAll()));
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean bean) {
        // The bean is not read; this only re-shows the discount banner.
        setNotOverdue();
    }


    /**
     * Makes the banner visible with the discount icon and the note that period repayment earns a
     * reduction, with specially controlled and cold-chain drugs excluded.
     */
    private void setNotOverdue() {
        cl_warning.setVisibility(View.VISIBLE);
        img_drc.setImageResource(R.drawable.ic_discount_repayment);
        tv_warning_txt.setText("账期还款可享受减免 (特殊管控药品与冷链药品不参与减免)");

    }

    /**
     * Same banner switched to the caution icon and the notice that overdue bills get no reduction.
     */
    private void setOverdue() {
        cl_warning.setVisibility(View.VISIBLE);
        img_drc.setImageResource(R.drawable.ic_caution_repayment);
        tv_warning_txt.setText("已逾期请您及时还款，逾期账单不享受减免优惠");
    }
}
