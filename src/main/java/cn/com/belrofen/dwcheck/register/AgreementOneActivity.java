/*
 * Shows the terms of service screen. initData sets the title and a light status bar, then asks
 * AgreementPresenter for the treaty list with belongGroup and treatyType both set to 1. When the
 * list comes back, the first entry's HTML is rendered in the WebView. The back button finishes the
 * activity.
 */
package cn.com.belrofen.dwcheck.register;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.AgreementResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.register.contract.AgreementContract;
import cn.com.belrofen.dwcheck.register.presenter.AgreementPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgreementOneActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void injectPresenter() {
        // Fills the injected presenter field that initData calls.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.agreement_one_aty;
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleName() {
        return "服务条款";
    }

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        Map<String, String> map = new HashMap<>();
        map.put("belongGroup", "1");
        map.put("treatyType", "1");
        presenter.queryTreatyList(map);
    }

    @Override
    public void resultQueryTreatyList( List<AgreementResult> list ) {
        // Only a list of exactly two entries is shown; a null list, one entry or three entries
        // leave the WebView blank. Index 0 holds this screen's document, and AgreementTwoActivity
        // takes index 1 from the same query.
        if (list != null && list.size() == 2) {
            AgreementResult result = list.get(0);
            // A null base URL loads the HTML string with no page origin. The later background
            // color of 0 makes the WebView transparent behind the content.
            webView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setBackgroundColor(0);
        }
    }

    @Override
    public void resultQueryTreatyById() {

    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
