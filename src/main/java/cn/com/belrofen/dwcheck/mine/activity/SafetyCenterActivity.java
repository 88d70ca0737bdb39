/*
 * Security settings screen whose title is set in initData; getTitleName returns an empty string
 * instead. The back area closes the screen and the unsubscribe entry opens UnsubscribeActivity.
 * Both taps reach onViewClicked, which tells them apart by view id.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;

public class SafetyCenterActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void injectPresenter() {

    }

    public String getTitleName() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_center;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        titleTv.setText("安全中心");
    }

    @OnClick({R.id.back_rl, R.id.unsubscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.unsubscribe:
                startActivity(new Intent(this, UnsubscribeActivity.class));
                break;
        }
    }
}
