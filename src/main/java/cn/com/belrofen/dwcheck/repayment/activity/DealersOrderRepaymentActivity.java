/*
 * Lists the orders a dealer still has to repay, lets the user tick some or all of them, shows the
 * ticked total and passes the selection on to a payment screen. initData reads the shop name,
 * source type, wallet type and total from the intent, asks the presenter for the order list, and
 * wires the adapter's selection callbacks. The presenter answers through futureBackMoneyList,
 * which fills the adapter. isAllOrder and the all-select icon are updated together on every
 * selection change, so both follow the adapter's state. On submit, a beFromType of "RELEASE" sends
 * the user to RepaymentActivity, and any other value sends them to DealersAmountRepaymentActivity.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.com.belrofen.dwcheck.repayment.adapter.DealersOderRepaymentAdapter;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;
import cn.com.belrofen.dwcheck.repayment.contract.DealersOrderContract;
import cn.com.belrofen.dwcheck.repayment.presenter.DealersOrderPresenter;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;

public class DealersOrderRepaymentActivity extends BaseActivity<DealersOrderPresenter>
        implements DealersOrderContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_corporation_name)
    TextView tv_corporation_name;
    @BindView(R.id.price_two_bt)
    TextView price_two_bt;
    @BindView(R.id.rv_orders)
    RecyclerView rv_orders;
    @BindView(R.id.all_rl)
    LinearLayout all_rl;
    @BindView(R.id.all_iv)
    ImageView all_iv;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.cl_warning)
    ConstraintLayout cl_warning;
    @BindView(R.id.img_drc)
    ImageView img_drc;
    @BindView(R.id.tv_warning_txt)
    TextView tv_warning_txt;
    private DealersOderRepaymentAdapter adapter;
    /**
     * Wallet type from the intent; it picks which order list to fetch and is forwarded to the next
     * screen.
     */
    private String mReleaseType;
    /**
     * Source type from the intent; only the value "RELEASE" changes behaviour: it shows the
     * discount banner, auto-selects every order and changes the submit target.
     */
    private String mBeFromType;
    /**
     * Filled from the presenter's response and forwarded to RepaymentActivity only on the RELEASE
     * path; it stays 0.0 until the response arrives.
     */
    private double deductionSpecialAmount;
    /**
     * Mirrors whether the adapter reports every order selected; it is sent to RepaymentActivity on
     * submit.
     */
    private boolean isAllOrder;
    private String totalMoney;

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

    @Override
    protected void initData() {

        title_tv.setText(getTitleName());
        tv_corporation_name.setText(getIntent().getStringExtra("shopName"));
        mBeFromType = getIntent().getStringExtra("beFromType");
        mReleaseType = getIntent().getStringExtra("ReleaseType");
        totalMoney = getIntent().getStringExtra("totalMoney");

        // Falls back to "000000" when no shop code is stored in the key-value store.
        String shopCode = BaseApplication.getKV().decodeString("SHOP_CODE", "000000");
        // The list filter passed to the presenter follows the wallet type: "SPECIAL_WALLET" gives
        // "special", "BALANCE_WALLET" gives "normal", and any other value, null included, gives
        // null. The discount banner is shown only in the last two cases.
        if ("SPECIAL_WALLET".equals(mReleaseType)) {
            // 获取特殊余额订单
            presenter.futureBackMoneyList(shopCode, "special");
        } else if ("BALANCE_WALLET".equals(mReleaseType)) {
            if (!StringUtils.isEmpty(mBeFromType) && "RELEASE".equals(mBeFromType)) {
                setNotOverdue();
            }
            // 获取普通余额订单
            presenter.futureBackMoneyList(shopCode, "normal");
        } else {
            if (!StringUtils.isEmpty(mBeFromType) && "RELEASE".equals(mBeFromType)) {
                setNotOverdue();
            }
            // 获取普通账期订单
            presenter.futureBackMoneyList(shopCode, null);
        }
        adapter = new DealersOderRepaymentAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_orders.setLayoutManager(manager);
        rv_orders.setAdapter(adapter);
        // Selection changes made inside the list come back through these callbacks, so the footer
        // icon, isAllOrder and the price line stay in step with the adapter.
        adapter.setListener(new DealersOderRepaymentAdapter.onSelectAllListener() {
            @Override
            public void cancleSelectAll() {
                isAllOrder = false;
                all_iv.setBackgroundResource(R.mipmap.unselected);
                setPrice();
            }

            @Override
            public void selectAll() {
                isAllOrder = true;
                all_iv.setBackgroundResource(R.drawable.icon_selected_button);
                setPrice();
            }

            @Override
            public void selectSing() {
                setPrice();
            }

            @Override
            public void lookDetails(String orderNumber, String orederTime) {
                Intent i = new Intent(DealersOrderRepaymentActivity.this, DealerOrderDetailsActivity.class);
                i.putExtra("orderNumber", orderNumber);
                i.putExtra("orderTime", orederTime);
                startActivity(i);
            }
        });
        // Sets the initial icon from the adapter's state right after it is created, before any
        // data has been loaded.
        if(adapter.isSelectAllData()){
            isAllOrder = true;
            all_iv.setBackgroundResource(R.drawable.icon_selected_button);
        }else{
            isAllOrder = false;
            all_iv.setBackgroundResource(R.mipmap.unselected);
        }

    }

    /**
     * Shows the warning strip with the discount icon and text; nothing in this class hides it
     * again.
     */
    private void setNotOverdue() {
        cl_warning.setVisibility(View.VISIBLE);
        img_drc.setImageResource(R.drawable.ic_discount_repayment);
        tv_warning_txt.setText("账期还款可享受减免 (特殊管控药品与冷链药品不参与减免)");
    }

    @OnClick({R.id.back_rl, R.id.all_rl, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.all_rl:
                // Toggles the selection: if everything is already selected it clears all,
                // otherwise it selects all.
                if (adapter.isSelectAllData()) {
                    cancleAll();
                } else {
                    allSelect();
                }
                break;
            case R.id.submit:
                // A null id list is treated as nothing ticked, and the submit is stopped with a
                // toast.
                if (adapter.getAllSelectIds() == null) {
                    ToastUtils.showShort("请先勾选订单");
                    return;
                }
                // Stops the submit with a toast when DecimalUtils.compareLessEqual reports true
                // for the ticked amount.
                if (DecimalUtils.compareLessEqual(adapter.getCheckedNumber())) {
                    ToastUtils.showShort("勾选金额不能小于零");
                    return;
                }

                if (StringUtils.isEmpty(mBeFromType) || !"RELEASE".equals(mBeFromType)) {
                    Intent intent = new Intent(DealersOrderRepaymentActivity.this, DealersAmountRepaymentActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("title", "按订单还款");
                    // The cast picks the Serializable overload of putExtra; the list returned by
                    // the adapter must be Serializable at runtime, or this throws
                    // ClassCastException.
                    intent.putExtra("orderIDs", (Serializable) adapter.getAllSelectIds());
                    intent.putExtra("orderY", adapter.getCheckedNumber());
                    intent.putExtra("isOverdue", adapter.isOverdue());
                    intent.putExtra("ReleaseType", mReleaseType);
                    startActivity(intent);
                } else {
                    // The RELEASE path also forwards the total from the intent, the all-selected
                    // flag and the special deduction amount.
                    Intent intent = new Intent(DealersOrderRepaymentActivity.this, RepaymentActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("payAmount", adapter.getCheckedNumber());
                    intent.putExtra("totalMoney", totalMoney);
                    intent.putExtra("isOverdue", adapter.isOverdue());
                    intent.putExtra("ReleaseType", mReleaseType);
                    intent.putExtra("isAllOrder", isAllOrder);
                    intent.putExtra("deductionSpecialAmount", deductionSpecialAmount);
                    intent.putExtra("orderIDs", (Serializable) adapter.getAllSelectIds());
                    startActivity(intent);
                }

                break;
        }
    }


    private void cancleAll() {
        isAllOrder = false;
        adapter.cancleAll();
        all_iv.setBackgroundResource(R.mipmap.unselected);
        setPrice();
    }

    private void allSelect() {
        isAllOrder = true;
        adapter.selectAll();
        all_iv.setBackgroundResource(R.drawable.icon_selected_button);
        setPrice();
    }

    /**
     * Shows the adapter's ticked amount with a yuan sign, so a ticked amount of "120.50" is shown
     * as "¥120.50".
     */
    private void setPrice() {
        price_two_bt.setText(String.format("¥%s", adapter.getCheckedNumber()));
    }

    @Override
    public void futureBackMoneyList(DealerOderPrentBean dealerOderPrentBean) {
        deductionSpecialAmount = dealerOderPrentBean.getDeductionSpecialAmount();
        adapter.setNewData(dealerOderPrentBean.getOrderList());
        if (!StringUtils.isEmpty(mBeFromType) && "RELEASE".equals(mBeFromType)) {
            allSelect();
        } else {
            setPrice();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealers_order_repayment;
    }
}
