/*
 * Fast drug-buying screen that sets a fixed title and places a QuickGoodsFragment created with
 * "BUY_FAST" into fl_container; the back icon finishes it.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.home.fragment.QuickGoodsFragment;
import cn.com.belrofen.dwcheck.utils.BarUtils;

/**
 * 快速购药（BUY_FAST）：承载 QuickGoodsFragment
 */
public class QuickActivity extends BaseActivity {

    @BindView(R.id.mTextView_title)
    TextView mTextView_title;

    @Override
    protected int getLayoutId() {
        return R.layout.quick_aty;
    }

    /**
     * No presenter is injected, and the activity extends the raw BaseActivity type.
     */
    @Override
    protected void injectPresenter() {

    }

    @Override
    public String getTitleName() {
        return "快速购药";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        BarUtils.StatusBarLightMode(this);
        // Uses the same string getTitleName returns, so the screen title and the reported name
        // cannot drift apart.
        mTextView_title.setText(getTitleName());
        // replace drops whatever fragment fl_container already holds before adding the new one;
        // commit runs asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, QuickGoodsFragment.newInstance("BUY_FAST"))
                .commit();
    }

    @OnClick(R.id.mImageView_back)
    public void onViewClicked() {
        finish();
    }
}
