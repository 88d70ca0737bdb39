/*
 * Invoice management screen that shows this month's remaining invoice count and links to invoicing
 * and to invoice records. It requests the first page of the invoice order list (page 1, size 10)
 * when data is initialised and again on every resume. Only the count from that response is used.
 * The count is kept in num, which gates the invoicing tile.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceAmountBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceListBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceListContract;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceListPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票管理
 */
public class InvoiceActivity extends BaseActivity<InvoiceListPresenter> implements InvoiceListContract.View<ApiResponse> {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.mRelativeLayout_01)
    RelativeLayout mRelativeLayout_01;
    @BindView(R.id.mRelativeLayout_02)
    RelativeLayout mRelativeLayout_02;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mTextView_num)
    TextView mTextView_num;

    /**
     * Starts at "0", so a tap on the invoicing tile before the first response arrives shows the
     * used-up message instead of opening the list.
     */
    private String num = "0";

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    public String getTitleName() {
        return "发票管理";
    }


    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        titleTv.setText(getTitleName());
    }

    @Override
    protected void initData() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("pageNum", "1");
        requestMap.put("pageSize", "10");
        presenter.queryInvoiceOrderList(requestMap);
    }


    @OnClick({R.id.back_rl, R.id.mRelativeLayout_01, R.id.mRelativeLayout_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.mRelativeLayout_01: // 开票管理
                // Example: num "3" opens InvoiceListActivity, while "0", empty or null shows the
                // monthly used-up message.
                if (!TextUtils.isEmpty(num) && !num.equals("0")) {
                    startActivity(new Intent(this, InvoiceListActivity.class));
                } else {
                    showMessage("本月开票次数已用完");
                }
                break;
            case R.id.mRelativeLayout_02: // 发票记录
                startActivity(new Intent(this, InvoiceRecordActivity.class));
                break;
        }
    }


    /**
     * The contract requires this callback and the next one, but this screen only uses the list
     * result.
     */
    @Override
    public void resultQueryOrderInvoiceAmount(InvoiceAmountBean bean) {

    }

    @Override
    public void findNoCreateInvoiceOrderIdS(Boolean bean) {

    }

    @Override
    public void resultQueryInvoiceOrderList(InvoiceListBean bean) {
        try {
            // num takes the raw value, even null or empty, so in those cases the tile check
            // rejects it and the label shows 0.
            num = bean.getInvoiceNumber();
            if (!TextUtils.isEmpty(bean.getInvoiceNumber())) {
                mTextView_num.setText(bean.getInvoiceNumber());
            } else {
                mTextView_num.setText("0");
            }
        } catch (Exception e) {
            // Any exception while reading the bean, such as a null bean, makes the label fall back
            // to 0.
            mTextView_num.setText("0");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the initData request so the count is refreshed whenever the screen comes back to
        // the foreground, for example after returning from InvoiceListActivity.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("pageNum", "1");
        requestMap.put("pageSize", "10");
        presenter.queryInvoiceOrderList(requestMap);
    }
}
