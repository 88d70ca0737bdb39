/*
 * Screen where the user types the verification code to finish a login or an account switch.
 * initData reads the flow type, the phone text, the shop id and the credentials from the intent,
 * and shows the phone in the prompt. On submit it sends the code plus device id and name, together
 * with username and password for "Login" or the shop id for "switch", through
 * presenter.loginForTrust. When a LoginBean comes back, resultLogin stores the session values in
 * MMKV, closes the earlier main screen and the login or switch screen, and opens the home page.
 */
package cn.com.belrofen.dwcheck.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.login.contract.VCContract;
import cn.com.belrofen.dwcheck.login.presenter.VCPresenter;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.mine.activity.SwitchAccountActivity;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class VerificationCodeActivity extends BaseActivity<VCPresenter> implements VCContract.View<ApiResponse> {


    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Phone text placed into the prompt. It is only displayed and never sent.
     */
    private String call;
    private String shopId;
    private String username;
    private String password;
    /**
     * Chooses which credentials submit sends and which screen resultLogin closes. The default is
     * overwritten in initData by the intent's "type" extra.
     */
    private String type = "Login";
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleName() {
        // Returns an empty string; initData writes the title text directly instead.
        return "";
    }

    @Override
    protected void initData() {
        titleTv.setText("登录");
        type = getIntent().getStringExtra("type");
        call = getIntent().getStringExtra("call");
        shopId = getIntent().getStringExtra("shopId");
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
        // String.format puts call into the %s slot of the prompt sentence.
        tv_call.setText(String.format("为了您的账户安全，系统已经向您的手机（%s）发送验证码，请输入您的验证码", call));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void resultLogin(LoginBean data) {
        // A null result does nothing, so the user stays on this screen.
        if (data != null) {
            ToastUtil.showS(this, "" + data.getSuccess());
            MMKV kv = BaseApplication.getKV();
            kv.encode("username", data.getUserName());
            kv.encode("currentUserName", data.getUserName());
            kv.encode("shopType", data.getBaseInfo().getShopType());//商户类型
            // The shop token is stored under "Authorization", the key the back button checks to
            // decide whether to go home.
            kv.encode("Authorization", data.getShopToken().getToken());
            kv.encode("SHOP_CODE", data.getShopCode());
            kv.encode("priceTips", data.getBaseInfo().getPriceTips());
            kv.encode("LicenseBoxTips", data.getBaseInfo().getLicenseBoxTips());
            kv.encode("shopId", data.getShopId());
            kv.encode("isVip", data.getIsVip().booleanValue());
            kv.encode("shopName", data.getShopName());
            kv.encode("DKKeyserct", data.getDkkeySecret());

            // Phone and area code are written only when non-empty, so any value stored earlier
            // under those keys survives otherwise.
            if (!StringUtils.isEmpty(data.getMobile())) {
                kv.encode("phone", data.getMobile());
            }
            if (!StringUtils.isEmpty(data.getAreaCode())) {
                kv.encode("areaCode", data.getAreaCode());
            }
            // MainNewActivity is closed in both flows. The second close depends on type: "Login"
            // closes AccountLoginActivity, and any other value closes SwitchAccountActivity.
            BaseApplication.getInstance().finishActivity(MainNewActivity.class);
            if (type.equals("Login")) {
                BaseApplication.getInstance().finishActivity(AccountLoginActivity.class);
            } else {
                BaseApplication.getInstance().finishActivity(SwitchAccountActivity.class);
            }
            HomePageActivity.launcher(context);
        }
    }

    @BindView(R.id.tv_call)
    TextView tv_call;

    @OnClick({R.id.back_rl, R.id.login_submit, R.id.call_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                String Authorization = BaseApplication.getKV().decodeString("Authorization");
                String savedShopId = BaseApplication.getKV().getString("shopId", null);
                // Going back opens the home page, instead of just closing, only when no token is
                // stored but a shop id is. The stored shop id is then removed. For example, an
                // empty Authorization with a stored shopId launches home and drops shopId; a
                // stored token simply finishes this screen.
                if (StringUtils.isEmpty(Authorization) && !StringUtils.isEmpty(savedShopId)) {
                    HomePageActivity.launcher(context);
                    BaseApplication.getKV().remove("shopId");
                } else {
                    finish();
                }
                break;

            //登录
            case R.id.login_submit:
                // An empty code stops here with a toast, and no request is sent.
                if (StringUtils.isEmpty(codeEt.getText().toString())) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                // A type other than "Login" or "switch" sends only the code and the device fields.
                if (type.equals("Login")) {
                    params.put("password", password);
                    params.put("username", username);
                } else if (type.equals("switch")) {
                    params.put("shopId", shopId);
                }
                params.put("msgCode", codeEt.getText().toString());
                // The device id and name go with every attempt, whatever the type.
                params.put("equipmentId", DvUtils.getAndroidID());
                params.put("equipmentName", DvUtils.getDeviceName());
                // The answer comes back through resultLogin.
                presenter.loginForTrust(params);
                break;

        }
    }

}
