/*
 * Shows the About Us screen: the base activity's hooks supply the title, layout and setup, and
 * initData writes the app's version name into the version text.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.widget.TextView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;

/**
 * 关于我们：应用图标、当前版本号和平台介绍。没有请求，所以不注入 presenter。
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void injectPresenter() {

    }

    @Override
    public String getTitleName() {
        return "关于我们";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        setTitleBar(getTitleName());
    }

    @Override
    protected void initData() {
        // The version name follows "V", so a version name 2.3.1 displays as 版本号 V2.3.1.
        tvVersion.setText(String.format("版本号 V%s", BaseApplication.getVersionName()));
    }
}
