package cn.com.belrofen.dwcheck.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.mine.contract.ModifyPasswordContract;
import cn.com.belrofen.dwcheck.mine.presenter.ModifyPasswordPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements
        ModifyPasswordContract.View<ApiResponse> {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.old_password_et)
    EditText oldPasswordEt;
    @BindView(R.id.new_password_et)
    EditText newPasswordEt;
    @BindView(R.id.sure_password_et)
    EditText surePasswordEt;
    @BindView(R.id.submit_bt)
    Button submitBt;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "修改密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields must be bound before the watchers below dereference them.
        ButterKnife.bind(this);
        // The submit click handler is attached only after the first edit in any of the three
        // fields. Until then, tapping submitBt does nothing from this class. Each edit replaces
        // the listener with an identical one. The three watchers are copies, so any change to the
        // validation must be made in all three.
        oldPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The green background marks the button as active. It is never reset, even if the
                // fields are emptied again.
                submitBt.setBackgroundResource(R.drawable.shape_btn_green_20);
                submitBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String oldPassword = oldPasswordEt.getText().toString();
                        String newPassword = newPasswordEt.getText().toString();
                        String surePassword = surePasswordEt.getText().toString();
                        // The checks run in order and only the first failure is shown. For
                        // example, new "abc" with confirm "abd" reports the mismatch, not the
                        // length.
                        if (TextUtils.isEmpty(oldPassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "请输入旧密码");
                        } else if (TextUtils.isEmpty(newPassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "请输入新密码");
                        } else if (!newPassword.equals(surePassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "新密码与确认密码不一致");
                        } else if (newPassword.length() < 6 || newPassword.length() > 24) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "密码长度为6-24位");
                        } else if (TextUtils.isEmpty(surePassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "请输入确认密码");
                        } else {
                            // The keys are the request field names. The values are the raw field
                            // text, not trimmed.
                            Map<String, String> params = new HashMap<>();
                            params.put("confirmPassword", surePassword);
                            params.put("newPassword", newPassword);
                            params.put("originalPassword", oldPassword);
                            presenter.modifyPassword(params);

                        }
                    }
                });
            }
        });
        newPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                submitBt.setBackgroundResource(R.drawable.shape_btn_green_20);
                submitBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String oldPassword = oldPasswordEt.getText().toString();
                        String newPassword = newPasswordEt.getText().toString();
                        String surePassword = surePasswordEt.getText().toString();
                        if (TextUtils.isEmpty(oldPassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "请输入旧密码");
                        } else if (TextUtils.isEmpty(newPassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "请输入新密码");
                        } else if (!newPassword.equals(surePassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "新密码与确认密码不一致");
                        } else if (newPassword.length() < 6 || newPassword.length() > 24) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "密码长度为6-24位");
                        } else if (TextUtils.isEmpty(surePassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "请输入确认密码");
                        } else {
                            Map<String, String> params = new HashMap<>();
                            params.put("confirmPassword", surePassword);
                            params.put("newPassword", newPassword);
                            params.put("originalPassword", oldPassword);
                            presenter.modifyPassword(params);

                        }
                    }
                });
            }
        });
        surePasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                submitBt.setBackgroundResource(R.drawable.shape_btn_green_20);
                submitBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String oldPassword = oldPasswordEt.getText().toString();
                        String newPassword = newPasswordEt.getText().toString();
                        String surePassword = surePasswordEt.getText().toString();
                        if (TextUtils.isEmpty(oldPassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "请输入旧密码");
                        } else if (TextUtils.isEmpty(newPassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "请输入新密码");
                        } else if (!newPassword.equals(surePassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "新密码与确认密码不一致");
                        } else if (newPassword.length() < 6 || newPassword.length() > 24) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "密码长度为6-24位");
                        } else if (TextUtils.isEmpty(surePassword)) {
                            ToastUtil.showS(ModifyPasswordActivity.this, "请输入确认密码");
                        } else {
                            Map<String, String> params = new HashMap<>();
                            params.put("confirmPassword", surePassword);
                            params.put("newPassword", newPassword);
                            params.put("originalPassword", oldPassword);
                            presenter.modifyPassword(params);

                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());
        // The status bar gets dark icons to suit this page's light title bar.
        BarUtils.StatusBarLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.modify_password_aty;
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_rl) {
            finish();
        }
    }

    @Override
    public void resultModifyPassword() {
        ToastUtil.showS(this, "修改成功");
        if (BaseApplication.mActivityList != null) {
            for (Activity a : BaseApplication.mActivityList) {
                a.finish();//关闭所有正在运行的activity
            }
            finish();
            // The token is cleared before the login screen starts, so that screen never sees the
            // old value.
            BaseApplication.getKV().encode("Authorization", "");
            startActivity(new Intent(this, AccountLoginActivity.class));
        }
        finish();
    }
}
