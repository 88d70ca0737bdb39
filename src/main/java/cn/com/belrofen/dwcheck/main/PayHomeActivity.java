/*
 * Test payment screen. Four buttons send an order request through the presenter, each with its own
 * msgType. The presenter replies with paySucces, passing the same method string, and that string
 * picks the channel that launches payment. UnifyPayPlugin handles three channels and the UnionPay
 * control handles "uac.appOrder". A fifth button launches a WeChat mini program directly. UnionPay
 * results come back in onActivityResult.
 */
package cn.com.belrofen.dwcheck.main;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseBackActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.main.bean.PayBean;
import cn.com.belrofen.dwcheck.main.contract.PayHomeContract;
import cn.com.belrofen.dwcheck.main.presenter.PayHomePresenter;

import com.blankj.utilcode.util.StringUtils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;

@Deprecated
public class PayHomeActivity extends BaseBackActivity<PayHomePresenter> implements PayHomeContract.View<ApiResponse> {
    private Button cloud_quickpass;
    private Button weixin_xiao;
    private Button weixin;
    private Button ali;
    private Button ali_xiao;
    private EditText edit_q;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_home;
    }

    @Override
    protected void injectPresenter() {
        // Fills presenter, which postWithBarResponse dereferences, so injection must happen before
        // any button click.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Views are looked up by hand here; no Butter Knife binding is used for this screen.
        weixin_xiao = findViewById(R.id.weixin_xiao);
        weixin = findViewById(R.id.weixin);
        ali = findViewById(R.id.ali);
        ali_xiao = findViewById(R.id.ali_xiao);
        cloud_quickpass = findViewById(R.id.cloud_quickpass);
        edit_q = findViewById(R.id.edit_q);

        weixin_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registers the app id with the WeChat API, then asks WeChat to open the mini
                // program page at req.path.
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                api.registerApp("YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "pages/view/wxPay/paymentTest/index";
                req.miniprogramType = 2;
                api.sendReq(req);
            }
        });
        // Each string is sent as msgType and comes back as the switch key in paySucces; a new or
        // renamed method must change both places.
        weixin.setOnClickListener(view -> postWithBarResponse("wx.unifiedOrder"));
        ali.setOnClickListener(view -> postWithBarResponse("trade.precreate"));
        ali_xiao.setOnClickListener(view -> postWithBarResponse("trade.appPreOrder"));
        cloud_quickpass.setOnClickListener(view -> postWithBarResponse("uac.appOrder"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ddebug", "---onActivityResult---");

        // A result with no Intent is dropped without a toast.
        if (data == null) {
            return;
        }
        String msg = "";
        String result = data.getExtras().getString("pay_result");
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        if (result.equalsIgnoreCase("success")) {
            msg = "云闪付支付成功";
        } else if (result.equalsIgnoreCase("fail")) {
            msg = "云闪付支付失败！";
        } else if (result.equalsIgnoreCase("cancel")) {
            msg = "用户取消了云闪付支付";
        }
        // For any value other than success, fail or cancel, msg stays "" and the toast text is
        // empty.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * A null AppPayRequest means no order was created, so errMsg is shown instead. A method string
     * matching no case does nothing. Three channels receive AppPayRequest as Gson JSON; UnionPay
     * receives only its tn.
     */
    @Override
    public void paySucces(PayBean response, String methed) {
        if (response.getAppPayRequest() != null) {
            switch (methed) {
                case "trade.appPreOrder":
                    payAliPayMiniPro(new Gson().toJson(response.getAppPayRequest()));
                    break;
                case "trade.precreate":
                    payAliPay(new Gson().toJson(response.getAppPayRequest()));
                    break;
                case "wx.unifiedOrder":
                    payWX(new Gson().toJson(response.getAppPayRequest()));
                    break;
                case "uac.appOrder":
                    payCloudQuickPay(response);
                    break;
            }
        } else {
            ToastUtil.showS(this, response.getErrMsg());
        }
    }

    /**
     * Same flow as payWX and payAliPayMiniPro; only payChannel differs ("02" here, "04" and "01"
     * there).
     */
    private void payAliPay(String wxPayResponse) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "02";
        request.payData = wxPayResponse;
        // 调起ump支付
        UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    private void payAliPayMiniPro(String wxPayResponse) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "04";
        request.payData = wxPayResponse;
        // 调起ump支付
        UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    /**
     * An empty tn is replaced by "空" before startPay, so the control always gets a non-empty
     * string; the result arrives in onActivityResult.
     */
    private void payCloudQuickPay(PayBean response) {
        /*
         * 调用银联支付控件所需的 tn
         */
        String tn = StringUtils.isEmpty(response.getAppPayRequest().getTn()) ? "空" : response.getAppPayRequest().getTn();
        UPPayAssistEx.startPay(this, null, null, tn, "00");
        Log.d("test", "云闪付支付 tn = " + tn);
    }

    private void payWX(String wxPayResponse) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "01";
        request.payData = wxPayResponse;
        Log.d("ddebug", "payWX ===> " + request.payData);
        // 调起ump支付
        UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    /**
     * Order id is the raw EditText text and may be empty; totalAmount is always "1". method is
     * passed to pay so paySucces can route the reply.
     */
    public void postWithBarResponse(String method) {
        HashMap<String, String> params = new HashMap<>();
        params.put("msgType", method);
        params.put("merOrderId",edit_q.getText().toString());
        params.put("totalAmount", "1");
        presenter.pay(params, method);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public String getTitleName() {
        return "";
    }
}
