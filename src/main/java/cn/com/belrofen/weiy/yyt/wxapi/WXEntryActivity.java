package cn.com.belrofen.weiy.yyt.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.Base1Activity;
import cn.com.belrofen.dwcheck.bean.GraphicVerificationBean;
import cn.com.belrofen.dwcheck.charge.contract.EntryContract;
import cn.com.belrofen.dwcheck.charge.presenter.EntryPresenter;
import cn.com.belrofen.dwcheck.pay.activity.PaySuccessActivity;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;

/**
 * 微信回调页：分享结果和从小程序支付返回。小程序返回后先查询支付逻辑，再按下单 / 充值打开对应的支付成功页。
 */
public class WXEntryActivity extends Base1Activity<EntryPresenter> implements EntryContract.View<Object>, IWXAPIEventHandler {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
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
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            finish();
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // 从小程序支付页返回
            presenter.isExcuteOldPayLogic();
        } else {
            showMessage(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消支付" : "支付失败");
            finish();
        }
    }

    @Override
    public void isExcuteOldPayLogic(OldPayLogicBean oldPayLogic) {
        if (BaseApplication.isIsOrderOrRecharge()) {
            Intent intent = new Intent(this, cn.com.belrofen.dwcheck.charge.activity.PaySuccessActivity.class);
            intent.putExtra("price", BaseApplication.getChargeMoney());
            intent.putExtra("orderNumber", BaseApplication.getOrderNumber());
            startActivity(intent);
        } else {
            // 订单号为空时支付成功页读取 BaseApplication 里保存的订单号
            PaySuccessActivity.jumpTo(this, BaseApplication.getOrderId(), BaseApplication.getChargeMoney(), "1", false);
        }
        finish();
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
