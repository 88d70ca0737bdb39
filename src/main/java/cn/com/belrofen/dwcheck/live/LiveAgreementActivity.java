/*
 * Shows the activity_live_agreement layout with a fixed header title and closes itself when the
 * back row is tapped. Butter Knife view binding fills in the header fields and routes the tap to
 * onClick.
 */
package cn.com.belrofen.dwcheck.live;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;

public class LiveAgreementActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout mRlBack;
    @BindView(R.id.title_tv)
    TextView mTvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_agreement;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("边看边买");
    }

    @Override
    protected void injectPresenter() {

    }

    @OnClick({R.id.back_rl})
    void onClick(View v) {
        // The id check means only a back_rl tap finishes the activity, even if more ids join the
        // @OnClick list.
        if (v.getId() == R.id.back_rl) {
            finish();
        }
    }

    @Override
    public String getTitleName() {
        return "";
    }
}
