/*
 * Sets a payment password for the logged-in phone number. initView reads the stored phone from the
 * application's key-value store and shows it. initData wires two buttons: one asks the presenter
 * for a verification code and starts a countdown on that button, and the other validates the code
 * and both password entries and sends them. When the presenter reports success through
 * resultModifyPayPassword, the screen opens SetSuccessActivity and closes.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.mine.contract.SetPasswordContract;
import cn.com.belrofen.dwcheck.mine.presenter.SetPasswordPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CountDownTimerUtils;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements SetPasswordContract.View<ApiResponse> {

    @BindView(R.id.back_rl)
    RelativeLayout back_rl;
    @BindView(R.id.mTextView_phone)
    TextView mTextView_phone;
    @BindView(R.id.mEditText_01)
    EditText mEditText_01;
    @BindView(R.id.mEditText_02)
    EditText mEditText_02;
    @BindView(R.id.mEditText_03)
    EditText mEditText_03;
    @BindView(R.id.mTextView_button)
    TextView mTextView_button;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.mTextView_code)
    TextView mTextView_code;
    /**
     * Phone read under the key "phone"; it is null or empty when nothing is stored, and the code
     * button then only shows a message.
     */
    String phoneStr;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "设置支付密码";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setpassword;
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        title_tv.setText(getTitleName());
        back_rl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The null default makes a missing entry take the message branch below and leaves
        // mTextView_phone unset.
        phoneStr = BaseApplication.getKV().decodeString("phone", null);
        if (TextUtils.isEmpty(phoneStr)) {
            showMessage("没有获取到手机号码，请退出账号重新登录");
        } else {
            mTextView_phone.setText(phoneStr);
        }
    }

    @Override
    protected void initData() {
        mTextView_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure with a toast: phone, code,
                // password, confirmation, then equality. Only emptiness and equality are tested,
                // on trimmed text, so "123456" and " 123456 " count as equal.
                if (TextUtils.isEmpty(mTextView_phone.getText().toString().trim())) {
                    ToastUtil.showS(SetPasswordActivity.this, "请添加手机号码");
                    return;
                }
                if (TextUtils.isEmpty(mEditText_01.getText().toString().trim())) {
                    ToastUtil.showS(SetPasswordActivity.this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(mEditText_02.getText().toString().trim())) {
                    ToastUtil.showS(SetPasswordActivity.this, "请输入6位数字组合密码");
                    return;
                }
                if (TextUtils.isEmpty(mEditText_03.getText().toString().trim())) {
                    ToastUtil.showS(SetPasswordActivity.this, "请输入确认6位数字组合密码");
                    return;
                }
                if (!mEditText_02.getText().toString().trim().equals(mEditText_03.getText().toString().trim())) {
                    ToastUtil.showS(SetPasswordActivity.this, "两次输入密码有误，请确认");
                    return;
                }
                // All four values are sent trimmed, including the confirmation, which equals
                // payPassword at this point.
                final Map<String, String> map = new HashMap<>();
                map.put("mobile", mTextView_phone.getText().toString().trim());
                map.put("msgCode", mEditText_01.getText().toString().trim());
                map.put("payPassword", mEditText_02.getText().toString().trim());
                map.put("confirmPayPassword", mEditText_03.getText().toString().trim());
                presenter.modifyPayPassword(map);

            }
        });

        mTextView_code.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phoneStr)) {
                    showMessage("没有获取到手机号码，请退出账号重新登录");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("mobile", phoneStr.trim());
                presenter.updatePayPasswordCode(map);
                CountDownTimerUtils mcdt;
                // The countdown starts as soon as the request is issued, without waiting for a
                // reply: 60000 ms in total in 1000 ms steps, with a new timer on each tap.
                mcdt = new CountDownTimerUtils(mTextView_code, 60000, 1000);
                mcdt.start();
            }
        });


    }

    @Override
    public void resultModifyPayPassword(String message) {
        showMessage(message);
        startActivity(new Intent(SetPasswordActivity.this, SetSuccessActivity.class));
        finish();
    }

    /**
     * Left empty; the countdown was already started in the click handler when the code was
     * requested.
     */
    @Override
    public void resultUpdatePayPasswordCode() {

    }

    @Override
    public void resultCode() {

    }
}
