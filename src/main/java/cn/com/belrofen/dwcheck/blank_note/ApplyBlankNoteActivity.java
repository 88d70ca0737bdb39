/*
 * initData loads nothing, so the page stays static until tv_apply is tapped. The tap asks the
 * presenter for the credit URL, and the presenter answers through resultFindCreditH5. That method
 * wraps the URL in a BannerBean for WebViewActivity and finishes this page.
 */
package cn.com.belrofen.dwcheck.blank_note;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.blank_note.contract.ApplyNoteContract;
import cn.com.belrofen.dwcheck.blank_note.presenter.ApplyNotePresenter;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;

/**
 * 申请熊猫白条：说明页，“立即申请”向服务端取授信申请的 H5 地址并在 WebViewActivity 中打开。
 */
public class ApplyBlankNoteActivity extends BaseActivity<ApplyNotePresenter> implements ApplyNoteContract.View<ApiResponse> {

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "申请白条";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_blank_note;
    }

    @Override
    protected void initView() {
        setTitleBar(getTitleName());
    }

    @Override
    protected void initData() {
    }

    /**
     * Reached only after findCreditH5. web_type 8 is the same value that
     * PandaBlankNoteActivity.openH5 passes.
     */
    @Override
    public void resultFindCreditH5(String h5) {
        BannerBean bannerBean = new BannerBean();
        bannerBean.setChildLink(h5);
        bannerBean.setChildName(getTitleName());
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("data", bannerBean);
        intent.putExtra("web_type", 8);
        startActivity(intent);
        // Finishing after startActivity takes this page off the back stack, so going back from the
        // web page lands on the page beneath it.
        finish();
    }

    @OnClick(R.id.tv_apply)
    public void onViewClicked(View view) {
        // Each tap sends a new request. The binder's debouncing drops only taps that arrive before
        // clicks are re-enabled.
        presenter.findCreditH5();
    }
}
