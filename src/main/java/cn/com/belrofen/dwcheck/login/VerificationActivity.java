/*
 * Shows a verification-code entry screen with a light status bar and, once the code view reports
 * complete input, toasts the entered code. Wrong input is ignored: invalidContent does nothing.
 * The code view field is filled by VerificationActivity_ViewBinding.
 */
package cn.com.belrofen.dwcheck.login;

import android.widget.Toast;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.view.VerifyCodeView;

public class VerificationActivity extends BaseActivity {
    /**
     * Set by VerificationActivity_ViewBinding through findRequiredViewAsType and set back to null
     * by its unbind.
     */
    @BindView(R.id.verify_code_view)
    VerifyCodeView verify_code_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initData() {
        verify_code_view.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Reads the text through getEditContent only when the completion callback fires.
                Toast.makeText(VerificationActivity.this, "inputComplete: " + verify_code_view.getEditContent(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void invalidContent() {
            }
        });
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
    }
}
