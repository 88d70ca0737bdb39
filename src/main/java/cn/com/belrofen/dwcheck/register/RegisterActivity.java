/*
 * First registration screen. onViewClicked checks the typed phone, code and passwords in a fixed
 * order and shows one toast for the first check that fails. When every check passes, it hands a
 * map of request fields to the presenter. The presenter reports back through resultCode, which
 * starts the resend countdown, and through resultRegisterSuccess, which moves on to
 * RegisterMessageActivity and closes this screen.
 */
package cn.com.belrofen.dwcheck.register;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.mine.activity.PrivacyActivity;
import cn.com.belrofen.dwcheck.register.contract.RegisterContract;
import cn.com.belrofen.dwcheck.register.presenter.RegisterPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CountDownTimerUtils;
import cn.com.belrofen.dwcheck.utils.FilterUtil;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册第一步：手机号、验证码和密码；成功后进入企业信息（RegisterMessageActivity）
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View<ApiResponse> {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.sure_et)
    EditText sureEt;
    @BindView(R.id.checked)
    CheckBox checked;

    @Override
    protected int getLayoutId() {
        return R.layout.register_aty;
    }

    @Override
    protected void injectPresenter() {
        // Hands this activity to the activity component for injection, which is where the
        // presenter used in onViewClicked is expected to come from.
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "注册";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The same title text that getTitleName returns is shown in the title bar.
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
    }

    @Override
    public void resultCode() {
        // Counts down 60000 ms in 1000 ms steps, which is 60 ticks, on the get_code view itself.
        new CountDownTimerUtils(getCode, 60000, 1000).start();
    }

    @Override
    public void resultRegisterSuccess() {
        startActivity(new Intent(this, RegisterMessageActivity.class));
        // Finishing here means Back from the next screen does not come back to this form.
        finish();
    }

    @OnClick({R.id.back_rl, R.id.get_code, R.id.submit, R.id.agreement_two_tv, R.id.tv_privacy})
    public void onViewClicked(View view) {
        // The phone is read once before the switch, so it is read even for back and the links,
        // where it is not used.
        String phone = phoneEt.getText().toString();
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.get_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showS(this, "请输入手机号码");
                } else if (phone.length() != 11) {
                    ToastUtil.showS(this, "请输入正确的手机号码");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    presenter.sendMsgCode(map);
                }
                break;
            case R.id.submit:
                String code = codeEt.getText().toString();
                String password = passwordEt.getText().toString();
                String sure = sureEt.getText().toString();
                // The checks run in this order and only the first failure is shown. Example: a
                // password of abc12345 passes the 8-character test, and FilterUtil then decides
                // whether its format is accepted.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showS(this, "请输入手机号码");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showS(this, "请输入验证码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.showS(this, "请输入密码");
                } else if (password.length() < 8) {
                    ToastUtil.showS(this, "密码少于8个字符，请重新输入");
                } else if (!FilterUtil.isInputPasswordFormat(password)) {
                    ToastUtil.showS(this, "输入密码格式有误，请重新输入");
                } else if (!password.equals(sure)) {
                    ToastUtil.showS(this, "两次输入的密码不一致");
                } else if (!checked.isChecked()) {
                    ToastUtil.showS(this, "请阅读并勾选协议");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("msgCode", code);
                    map.put("password", password);
                    // confirmPassword is sent even though the code above has already made sure it
                    // equals password.
                    map.put("confirmPassword", sure);
                    // The device id and name are added to the request with each registration.
                    map.put("equipmentId", DvUtils.getAndroidID());
                    map.put("equipmentName", DvUtils.getDeviceName());
                    presenter.register(map);
                }
                break;
            // The braces give intent its own scope within this case.
            case R.id.agreement_two_tv: {
                Intent intent = new Intent(this, WebViewActivity.class);
                // Opens a page bundled in the app's assets, not one loaded from the network.
                intent.putExtra("html", "file:///android_asset/poxy/yhfwxy.html");
                intent.putExtra("title", "用户服务协议");
                startActivity(intent);
            }
            break;
            case R.id.tv_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            default:
                break;
        }
    }
}
