package cn.com.belrofen.weiy.yyt.wxapi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.Base1Activity;
import cn.com.belrofen.dwcheck.bean.GraphicVerificationBean;
import cn.com.belrofen.dwcheck.charge.contract.RebateContract;
import cn.com.belrofen.dwcheck.charge.presenter.RebatePresenter;

/**
 * 微信支付结果页（充值）：成功时显示充值金额并查询返利，失败或取消时提示后关闭。
 */
public class WXPayEntryActivity extends Base1Activity<RebatePresenter> implements RebateContract.View<Object>, IWXAPIEventHandler {

    private TextView tvResult;
    private TextView tvCharge;
    private TextView tvRebate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_pay_entry;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        tvResult = findViewById(R.id.tv_result);
        tvCharge = findViewById(R.id.tv_charge);
        tvRebate = findViewById(R.id.tv_rebate);
        findViewById(R.id.back_rl).setOnClickListener(v -> finish());
        BaseApplication.getInstance().getWXApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.getInstance().getWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish();
            return;
        }
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            tvResult.setText("充值成功");
            String price = BaseApplication.getChargeMoney();
            if (!TextUtils.isEmpty(price)) {
                tvCharge.setText("¥" + price);
                Map<String, String> map = new HashMap<>();
                map.put("money", price);
                presenter.queryRebate(map);
            }
            if (!TextUtils.isEmpty(BaseApplication.getOrderNumber())) {
                Map<String, String> map1 = new HashMap<>();
                map1.put("prizeSourceValue", BaseApplication.getOrderNumber());
                presenter.findDrawPopup(map1);
            }
        } else {
            showMessage(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消支付" : "支付失败");
            finish();
        }
    }

    @Override
    public void queryRebate(String rebate) {
        double value = 0;
        try {
            value = Double.parseDouble(rebate);
        } catch (Exception ignored) {
        }
        if (value > 0) {
            tvRebate.setVisibility(View.VISIBLE);
            tvRebate.setText("¥" + rebate);
        } else {
            tvRebate.setVisibility(View.GONE);
        }
    }

    @Override
    public void findDrawPopupResult(Boolean result) {
    }

    // 微信回调页不走图文验证码流程
    @Override
    public void GraphicVerificationEr(String str) {
    }

    @Override
    public void GraphicVerification(GraphicVerificationBean bean, boolean isRefresh) {
    }

    @Override
    public void verifyCodeSucceed() {
    }

    @Override
    public void verifyCodeFailure() {
    }
}
