/*
 * Shows an account-cancellation screen. initData writes the title, the apply button asks the
 * presenter to closeUnsubscribe, and the presenter answers through resultcloseUnsubscribe. On
 * failure a caution panel replaces the request form. On success the stored login values in MMKV
 * are cleared or reset to visitor defaults, this activity and several others are finished, and the
 * account login screen is opened. Views and click handling are bound through @BindView and
 * @OnClick, and injectPresenter supplies the presenter from the activity component.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.mine.contract.UnsubscribeContract;
import cn.com.belrofen.dwcheck.mine.presenter.UnsubscribePresenter;

import com.tencent.mmkv.MMKV;

public class UnsubscribeActivity extends BaseActivity<UnsubscribePresenter> implements UnsubscribeContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.apply_logout)
    Button apply_logout;

    @BindView(R.id.unsubscribe)
    ConstraintLayout unsubscribe;

    @BindView(R.id.cl_caution)
    ConstraintLayout cl_caution;


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unsubscribe;
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleName() {
        return "注销账户";
    }

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());
    }

    /**
     * Both ids share this handler because the bound listeners pass in the clicked view; any other
     * id does nothing.
     */
    @OnClick({R.id.back_rl, R.id.apply_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.apply_logout:
                presenter.closeUnsubscribe();
                break;
        }
    }

    @Override
    public void resultcloseUnsubscribe(boolean isSuccess) {
        // On failure the request form and apply button are hidden and the caution panel is shown,
        // so this screen offers no second attempt.
        if(!isSuccess){
            unsubscribe.setVisibility(View.GONE);
            cl_caution.setVisibility(View.VISIBLE);
            apply_logout.setVisibility(View.GONE);
        }else{
            BaseApplication.getInstance().finishActivity(MainNewActivity.class);
            InteractionManager instance = InteractionManager.instance();
            if(instance !=null){
                instance.remove();
            }
            // Removes the saved session values and writes visitor defaults: currentUserName
            // "visitor", isVip false and the login-required price tip. Later reads of these keys
            // then see a signed-out state.
            MMKV spKV = BaseApplication.getKV();
            spKV.removeValueForKey("username");
            spKV.putString("currentUserName","visitor");
            spKV.removeValueForKey("shopType");
            spKV.removeValueForKey("Authorization");
            spKV.putString("priceTips", "登录可见");
            spKV.removeValueForKey("phone");
            spKV.removeValueForKey("shopId");
            spKV.putBoolean("isVip", false);
            // This screen and the ones close() names are finished before the login screen is
            // started.
            finish();
            close();
            Intent intent = new Intent(UnsubscribeActivity.this, AccountLoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Finishes the main, settings and safety-center activities through BaseApplication. On the
     * success path MainNewActivity was already finished just before, so this repeats that call.
     */
    public void close() {
        BaseApplication.getInstance().finishActivity(MainNewActivity.class);
        BaseApplication.getInstance().finishActivity(SettingActivity.class);
        BaseApplication.getInstance().finishActivity(SafetyCenterActivity.class);
    }
}
