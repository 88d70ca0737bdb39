/*
 * Payment success screen: it shows the paid amount passed in the orderY extra and closes
 * DealersOrderRepaymentActivity if it is still open. No presenter is injected, and the back button
 * only finishes this activity.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;

/**
 * 支付成功界面
 */
public class DealerPayStateActivity extends BaseActivity {
    private String orderY;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.tv_payment)
    TextView tv_payment;

    @Override
    public String getTitleName() {
        return "支付";
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_pay_state;
    }

    @Override
    protected void initData() {
        title_tv.setText(getTitleName());
        orderY = getIntent().getStringExtra("orderY");
        // The amount string is shown as received with a ¥ prefix; a missing extra formats as
        // ¥null.
        tv_payment.setText(String.format("¥%s", orderY));

        // Closes the repayment activity through the application's activity tracking, but only when
        // it still exists.
        if (BaseApplication.getInstance().isActivityExist(DealersOrderRepaymentActivity.class))
            BaseApplication.getInstance().finishActivity(DealersOrderRepaymentActivity.class);

    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;

        }
    }

}
