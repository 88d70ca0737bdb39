/*
 * Shows a confirmation prompt in an activity and, when the user confirms, asks the presenter to
 * cancel an order or to confirm its receipt, depending on the "type" extra. initData reads the
 * extras and sets the message text. The positive button sends the "orderId" through the shared
 * param map to the presenter. The presenter answers through cancelOrder or acceptOrder, which post
 * a RefreshOrderBean on the default EventBus and then close the activity. The other callbacks of
 * AllOrderContract.View have empty bodies here.
 */
package cn.com.belrofen.dwcheck.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.brandzone.bean.RefreshOrderBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean;
import cn.com.belrofen.dwcheck.order.fragment.contract.AllOrderContract;
import cn.com.belrofen.dwcheck.order.fragment.presenter.AllOrderPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DialogActivity extends BaseActivity<AllOrderPresenter> implements AllOrderContract.View<ApiResponse> {

    @BindView(R.id.negativeTextView)
    TextView tv_cancel;
    @BindView(R.id.positiveTextView)
    TextView tv_confirm;

    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.message)
    TextView tv_content;

    @BindView(R.id.message_type)
    TextView message_type;

    /**
     * Filled only in initData. Both ints fall back to -1 when the extra is absent.
     */
    String orderId;
    int type;
    int orderType;

    @Override
    public String getTitleName() {
        return "温馨提示";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_normal_layout;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }


    /**
     * Reused for every request; put replaces any earlier orderId value rather than adding a second
     * entry.
     */
    Map<String, String> param = new HashMap<>();

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // If type is -1 or any value other than 0 or 1, no case matches: the message text is left
        // as the layout has it, and the confirm button does nothing.
        type = getIntent().getIntExtra("type", -1);
        orderType = getIntent().getIntExtra("orderType", -1);
        // type 0: cancel order, type 1: confirm receipt
        switch (type) {
            case 0:
                tv_content.setText("确定取消订单吗?");
                // Only orderType 1 shows the extra message_type line. Any other value, including
                // the -1 default, hides it.
                if (orderType == 1) {
                    message_type.setVisibility(View.VISIBLE);
                } else {
                    message_type.setVisibility(View.GONE);
                }
                break;
            case 1:
                tv_content.setText("确认收货吗?");
                break;
        }
    }

    /**
     * ButterKnife's generated binding calls this for both buttons; the outer switch separates them
     * by view id.
     */
    @OnClick({R.id.positiveTextView, R.id.negativeTextView})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.positiveTextView:
                switch (type) {
                    case 0:
                        // When orderId is null or empty, confirming sends no request and the
                        // dialog stays open.
                        if (!TextUtils.isEmpty(orderId)) {
                            param.put("orderId", orderId);
                            // The result comes back asynchronously through the cancelOrder
                            // callback below, not as a return value here.
                            presenter.cancelOrder(param);
                        }
                        break;
                    case 1:
                        if (!TextUtils.isEmpty(orderId)) {
                            param.put("orderId", orderId);
                            presenter.acceptOrder(param);
                        }
                        break;
                }
                break;
            case R.id.negativeTextView:
                // Closes the dialog without posting any refresh event.
                finish();
                break;
        }
    }

    @Override
    public void queryOrderList(List<OrderBean> value) {

    }

    @Override
    public void cancelOrder(String value) {
        // The response value is ignored; subscribers to RefreshOrderBean are notified before the
        // activity finishes.
        EventBus.getDefault().post(new RefreshOrderBean());
        finish();
    }

    @Override
    public void acceptOrder(String value) {
        EventBus.getDefault().post(new RefreshOrderBean());
        finish();
    }

    @Override
    public void onceAgainOrder(String value) {

    }

    @Override
    public void addSettleOrder(PayResult value) {

    }

    @Override
    public void orderReceiptCheck(CheckBean bean, int type, String orderId) {

    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean) {

    }

    @Override
    public void specialPayVerify(boolean value) {

    }

    @Override
    public void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> value) {

    }
}
