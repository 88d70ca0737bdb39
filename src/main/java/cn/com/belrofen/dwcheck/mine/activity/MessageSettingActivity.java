package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.home.bean.RecommendEvent;
import cn.com.belrofen.dwcheck.mine.contract.MsgMangeContract;
import cn.com.belrofen.dwcheck.mine.presenter.MsgMangePresenter;

import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息设置页面
 */
public class MessageSettingActivity extends BaseActivity<MsgMangePresenter> implements
        MsgMangeContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.image_switch)
    Switch image_switch;
    @BindView(R.id.image_switch_recommend)
    Switch image_switch_recommend;
    private String enableStatus = "ENABLE";
    private boolean isReceiveRecommend = true;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }


    @Override
    public String getTitleName() {
        return "推送设置";
    }


    @Override
    protected void initView() {
        image_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked() from findEnableStatus and updateErrStatus also fires this listener.
            // Without the isPressed check, restoring server state would send another update
            // request.
            if (!buttonView.isPressed()) {
                return;
            }
            // The switch stays disabled until updateEnableStatus or updateErrStatus re-enables
            // it, which blocks a second toggle while a request is in flight.
            image_switch.setEnabled(false);
            if (isChecked) {
                enableStatus = "ENABLE";
            } else {
                enableStatus = "DISABLE";
            }
            presenter.updateEnableStatus(enableStatus);

        });
        image_switch_recommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                // The recommend setting is only stored locally and never sent through the
                // presenter. The event tells other screens to reload.
                BaseApplication.getKV().encode("IS_RECEIVE_RECOMMEND", isChecked);
                EventBus.getDefault().post(new RecommendEvent(true));
            }
        });
    }


    @Override
    protected void initData() {
        titleTv.setText(getTitleName());
        presenter.findEnableStatus();
        // Defaults to true when nothing has been stored yet.
        isReceiveRecommend = BaseApplication.getKV().decodeBool("IS_RECEIVE_RECOMMEND", true);
        image_switch_recommend.setChecked(isReceiveRecommend);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_rl) {
            finish();
        }
    }

    @Override
    public void findEnableStatus(String enableStatus) {
        this.enableStatus = enableStatus;
        // Any value other than "ENABLE", "DISABLE" included, shows the switch off.
        if (enableStatus.equals("ENABLE")) {
            image_switch.setChecked(true);
        } else {
            image_switch.setChecked(false);
        }

    }


    @Override
    public void updateEnableStatus(String data) {
        image_switch.setEnabled(true);
        if (data.equals("ENABLE")) {
            ToastUtils.showShort("消息接收已开启");
        } else {
            ToastUtils.showShort("消息接收已关闭");
        }
    }

    @Override
    public void updateErrStatus(String message) {
        // Treats message as the status that failed to apply and reverts both the switch and
        // enableStatus to the opposite value. setChecked here does not resend, because the switch
        // is not pressed.
        image_switch.setEnabled(true);
        if (message.equals("ENABLE")) {
            image_switch.setChecked(false);
            enableStatus = "DISABLE";
        } else {
            image_switch.setChecked(true);
            enableStatus = "ENABLE";
        }
    }
}
