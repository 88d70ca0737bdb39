/*
 * Handles the first step of password recovery. It checks the mobile number and message code, then
 * passes both to the next screen. "Get code" sends the mobile to presenter.sendMsgCode, and the
 * presenter's resultCode call starts a countdown on that button. "Submit" sends mobile and msgCode
 * to presenter.verifyCode. resultVerifyCode then opens ForgetPasswordOneActivity with the mobile
 * and the returned token and closes this screen. Input checks happen here before any presenter
 * call, and every outcome is reported back through the two View callbacks.
 */
package cn.com.belrofen.dwcheck.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.login.contract.ForgetContract;
import cn.com.belrofen.dwcheck.login.presenter.ForgetPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CountDownTimerUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码：验证手机号和验证码，通过后进入设置新密码（ForgetPasswordOneActivity）
 */
public class ForgetPasswordActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View<ApiResponse> {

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
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected int getLayoutId() {
        return R.layout.forget_password_aty;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "找回密码";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
    }

    @Override
    public void resultCode() {
        // The arguments are 60000 ms total and 1000 ms per tick, which gives a 60-second count in
        // one-second steps on the get-code view.
        new CountDownTimerUtils(getCode, 60000, 1000).start();
    }

    @Override
    public void resultVerifyCode(String token) {
        Intent intent = new Intent(this, ForgetPasswordOneActivity.class);
        // The mobile is read from the field again at this moment. If the user edited the field
        // after submitting, the edited text is what gets passed on.
        intent.putExtra("mobile", phoneEt.getText().toString());
        // The token may be null, as the contract allows, and it is forwarded as is.
        intent.putExtra("token", token);
        startActivity(intent);
        // Finishing removes this screen, so pressing back from the new-password screen does not
        // return here.
        finish();
    }

    @OnClick({R.id.back_rl, R.id.get_code, R.id.submit})
    public void onViewClicked(View view) {
        // The phone text is read once for all three buttons, including back, where it goes unused.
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
            // Unlike get-code, submit checks only that the phone is non-empty, not that it has 11
            // characters.
            case R.id.submit:
                String code = codeEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showS(this, "请输入手机号码");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showS(this, "请输入验证码");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("msgCode", code);
                    presenter.verifyCode(map);
                }
                break;
            default:
                break;
        }
    }
}
