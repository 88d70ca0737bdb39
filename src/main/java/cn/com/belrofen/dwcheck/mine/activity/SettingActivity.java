/*
 * Settings screen that shows the installed version name and sends each tapped row to a sub-screen,
 * a logout, an external URI or a version check. It acts as the view of MainNewContract, but only
 * the version callback does work here. Tapping the version row asks the injected presenter for the
 * newest version, and getAppVersionNew compares the reply with the installed version to show
 * either an update dialog or a toast. Logout and the identity row both clear the stored session
 * through clearLoginInfo before leaving.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.VersionNewResult;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.login.YWYLoginActivity;
import cn.com.belrofen.dwcheck.main.bean.HomeDataBean;
import cn.com.belrofen.dwcheck.main.bean.ShowPriceTipsBean;
import cn.com.belrofen.dwcheck.main.contract.MainNewContract;
import cn.com.belrofen.dwcheck.main.presenter.MainNewPresenter;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.view.dialog.VersionUpdateDialog;

public class SettingActivity extends BaseActivity<MainNewPresenter> implements MainNewContract.View<ApiResponse> {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.message_rl)
    RelativeLayout messageRl;
    @BindView(R.id.about_rl)
    RelativeLayout aboutRl;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.exit_btn)
    Button exitBtn;
    @BindView(R.id.version_rl)
    RelativeLayout versionRl;
    @BindView(R.id.privacy_rl)
    RelativeLayout privacy_rl;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.mRelativeLayout_setPay)
    RelativeLayout mRelativeLayout_setPay;

    /**
     * The presenter used by the version branch of onViewClicked is supplied through this component
     * injection.
     */
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void resultQueryCartCount(int cartCount) {

    }

    @Override
    public String getTitleName() {
        return "设置";
    }

    @Override
    protected void initData() {
        titleTv.setText("设置");
        tvVersionName.setText(BaseApplication.getVersionName());
    }

    /**
     * One handler serves every listed id. Views with no field in this class (password, safety
     * center, message settings, identity, device management) are bound by id only, so each id must
     * still exist in setting_activity.
     */
    @OnClick({R.id.version_rl, R.id.back_rl, R.id.message_rl, R.id.about_rl, R.id.address_rl, R.id.exit_btn, R.id.privacy_rl, R.id.mRelativeLayout_password, R.id.mRelativeLayout_setPay
        , R.id.safety_center, R.id.about_message, R.id.iv_identity, R.id.mRelativeLayout_sbgl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.version_rl:
                // The URL is the stored "app_host" value, or the default, followed directly by the
                // path, so the host must end with a slash. For version 2.1.0 the path becomes
                // rest/v/103-2.1.0-official-android. The reply arrives in getAppVersionNew.
                presenter.getAppVersionNew(String.format("%srest/v/103-%s-official-android", SharedPreferencesUtils.getString("app_host", "https://updates.example/"), BaseApplication.getVersionName()));
                break;
            case R.id.back_rl:
                finish();
                break;
            case R.id.message_rl:
                startActivity(new Intent(this, BaseMessageActivity.class));
                break;
            case R.id.about_rl:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.address_rl:
                startActivity(new Intent(this, AddressManageActivity.class));
                break;
            case R.id.exit_btn:
                // After the session is cleared, the isSalesman flag picks the login screen. The
                // flag is then reset to false, so a later logout goes to AccountLoginActivity
                // unless the flag is set again.
                clearLoginInfo();
                if (BaseApplication.getKV().decodeBool("isSalesman")){
                    BaseApplication.getKV().encode("isSalesman", false);
                    BaseApplication.getInstance().resetMainActivity(this, YWYLoginActivity.class);
                }else {
                    BaseApplication.getInstance().resetMainActivity(this, AccountLoginActivity.class);
                }

                finish();
                break;
            case R.id.privacy_rl:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.mRelativeLayout_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.mRelativeLayout_setPay:
                startActivity(new Intent(this, SetPasswordActivity.class));
                break;
            case R.id.safety_center:
                startActivity(new Intent(this, SafetyCenterActivity.class));
                break;
            case R.id.about_message:
                startActivity(new Intent(this, MessageSettingActivity.class));
                break;
            case R.id.iv_identity:
                clearLoginInfo();
                //跳转采购中心
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("caigou://yyt:6666/HomePageActivity"));
                startActivity(intent);
                break;
            case R.id.mRelativeLayout_sbgl:
                //设备管理
                startActivity(new Intent(this, DeviceManagementActivity.class));
                break;
        }
    }

    /**
     * Detaches the InteractionManager singleton when instance() returns one, then clears the
     * application's stored login. Both logout and the identity row use it.
     */
    private void clearLoginInfo() {
        InteractionManager interactionManager = InteractionManager.instance();
        if (interactionManager != null) {
            interactionManager.remove();
        }
        BaseApplication.clearLoginInfo();
    }

    @Override
    public void mobilemainSuccee(HomeDataBean result) {

    }

    @Override
    public void resultQueryShopInfo(ShopInfoBean shopInfoBean) {

    }

    @Override
    public void resultVerifyShowPrice(ShowPriceTipsBean showPriceTipsBean) {

    }

    @Override
    public void getAppVersionNew(VersionNewResult appVersion) {
        // A null reply ends silently, with no toast and no dialog.
        if (appVersion == null) {
            return;
        }
        final String versionName = BaseApplication.getVersionName();
        // This is plain string equality, so any difference opens the dialog, even a server version
        // lower than the installed one. With "2.1.0" installed and "2.1.1" on the server the
        // dialog shows; with "2.1.0" on both the toast shows.
        if (!versionName.equals(appVersion.version)) {
            // The flag is "1" when forceUpdate is 0 or when isForceDownloadApk accepts
            // allowLowestVersion. Otherwise it is the empty string, and bindDataShow receives it
            // as its fourth argument.
            final String isForceDownload =
                    (appVersion.forceUpdate == 0) || BaseApplication.isForceDownloadApk(appVersion.allowLowestVersion) ? "1" : "";
            VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(this);
            versionUpdateDialog.setVersionUpdateListener(new VersionUpdateDialog.VersionUpdateListener() {
                @Override
                public void close() {
                    // Closing only dismisses this dialog instance, which the listener captures
                    // from the enclosing method.
                    versionUpdateDialog.dismiss();
                }

                @Override
                public void update() {
                }
            });
            versionUpdateDialog.bindDataShow(appVersion.version, appVersion.description, appVersion.downloadUrl, isForceDownload);
        } else {
            ToastUtil.showS(this, "已是最新版本！");
        }
    }

    @Override
    public void resultGetAppVersion(VersionResult versionResult) {

    }
}
