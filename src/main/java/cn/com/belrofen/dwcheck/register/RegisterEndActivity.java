/*
 * Final registration screen. It sets its title, and each of its two clickable views opens the home
 * page through HomePageActivity.launcher. It implements LoginContract.View but never calls its
 * presenter, so each login callback has an empty body.
 */
package cn.com.belrofen.dwcheck.register;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.YZMLoginBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.login.contract.LoginContract;
import cn.com.belrofen.dwcheck.login.presenter.LoginPresenter;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;

/**
 * 注册完成：资料已提交，返回首页
 */
public class RegisterEndActivity extends BaseActivity<LoginPresenter> implements LoginContract.View<ApiResponse> {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.register_end_aty;
    }

    @Override
    protected void injectPresenter() {
        // Injection provides the LoginPresenter that BaseActivity is typed with, even though this
        // screen makes no call on it.
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "注册完成";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The title bar shows the text that getTitleName returns.
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
    }

    @OnClick({R.id.back_rl, R.id.tv_go_home})
    public void onViewClicked(View view) {
        // The view id is not checked, so the back arrow also opens the home page instead of going
        // back to the previous screen.
        HomePageActivity.launcher(context);
    }

    /**
     * Nothing on this screen asks the presenter for anything, so these LoginContract.View
     * callbacks have no work to do and are left empty.
     */
    @Override
    public void resultCode() {

    }

    @Override
    public void resultLogin(LoginBean bean) {

    }

    @Override
    public void resultCodeLogin(YZMLoginBean bean) {

    }

    @Override
    public void notVr(String call) {

    }

    @Override
    public void AddressNotSelected(String json) {

    }
}
