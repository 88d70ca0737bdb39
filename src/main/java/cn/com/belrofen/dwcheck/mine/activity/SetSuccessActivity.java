/*
 * Confirmation screen shown after the payment password is set. It sets its title in initView, and
 * each time it pauses it posts IsPayEvent(true) on the default EventBus for subscribers elsewhere.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.pay.bean.IsPayEvent;

import org.greenrobot.eventbus.EventBus;

public class SetSuccessActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout back_rl;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.mTextView)
    TextView mTextView;

    @Override
    protected void injectPresenter() {

    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setsuccess;
    }

    @Override
    protected void initView() {
        title_tv.setText("设置成功");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only on exit, so subscribers can receive this event more than
        // once.
        EventBus.getDefault().post(new IsPayEvent(true));
    }
}
