/*
 * Shows the live list by placing a LiveListFragment into the frame_view container once the
 * activity's data step runs; the activity itself binds no views and has no presenter.
 */
package cn.com.belrofen.dwcheck.live;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.live.fragment.LiveListFragment;

/**
 * 直播列表页
 */
public class LiveListActivity extends BaseActivity {

    private static final String TAG = "LiveListActivity";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_live;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initData() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm
                .beginTransaction();
        // Uses add rather than replace, so each run of initData stacks another fragment in the
        // container.
        transaction.add(R.id.frame_view, LiveListFragment.getInstance("1"));
        transaction.commit();
    }

    @Override
    public String getTitleName() {
        return "";
    }
}
