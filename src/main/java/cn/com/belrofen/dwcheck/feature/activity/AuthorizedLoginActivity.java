/*
 * Confirmation screen for a login request carried by a scanned code. The code string arrives as
 * the qrCode intent extra in initView. The confirm or cancel button sends it to the presenter
 * under the loginInfo key. The presenter answers through confirmLogin or cancelLogin, and each
 * shows a toast and closes the screen.
 */
package cn.com.belrofen.dwcheck.feature.activity;

import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.feature.contract.AuthorizedLoginContract;
import cn.com.belrofen.dwcheck.feature.presenter.AuthorizedLoginPresenter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

public class AuthorizedLoginActivity extends BaseActivity<AuthorizedLoginPresenter> implements AuthorizedLoginContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView title_tv;
    
    /**
     * Null when the qrCode extra is missing, and then both actions skip their request.
     */
    private String info;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "登录确认";
    }

    @Override
    protected void initView() {
        info = getIntent().getStringExtra("qrCode");
    }

    @Override
    protected void initData() {
        title_tv.setText(getTitleName());
    }


    @OnClick({R.id.back_rl, R.id.confirm_tv, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back_rl:
                finish();
                break;
            case R.id.tv_cancel:
                // Cancel finishes at once instead of waiting for the presenter, unlike confirm,
                // which stays open until confirmLogin runs.
                if(!StringUtils.isEmpty(info)){
                    getCancelLogin(info);
                }
                finish();
                break;
            case R.id.confirm_tv:
                if(!StringUtils.isEmpty(info)){
                    // Confirm with an empty code sends nothing and leaves the screen open.
                    getAuthoriedLogin(info);
                }
                break;
        }
    }

    private void getAuthoriedLogin(String loginInfo){
        Map<String, Object> map = new ArrayMap<>();
        map.put("loginInfo", loginInfo);
        presenter.confirmLogin(map);
    }
    private void getCancelLogin(String loginInfo){
        Map<String, Object> map = new ArrayMap<>();
        map.put("loginInfo", loginInfo);
        presenter.cancelLogin(map);
    }

    @Override
    public void confirmLogin(int result) {
        ToastUtils.showShort("授权成功");
        finish();
    }

    @Override
    public void cancelLogin(int result) {
        ToastUtils.showShort("取消授权");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorized_login;
    }
}
