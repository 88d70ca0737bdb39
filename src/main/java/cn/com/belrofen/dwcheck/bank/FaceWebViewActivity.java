/*
 * The page is driven by callbacks. initView builds the WebView in code inside rlContainer and adds
 * the activity to BaseApplication.mClearActivityList. initData asks the presenter for the sign
 * link, and the presenter answers through createFaceRecognitionUrl, which stores url and calls
 * load(). A main-frame load error swaps rlContainer for rlError, whose tap calls load() again.
 * onDestroy leaves the shared list and destroys the WebView. The other callbacks of the shared
 * contract do nothing here.
 */
package cn.com.belrofen.dwcheck.bank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.bank.bean.BankInfoBean;
import cn.com.belrofen.dwcheck.bank.bean.CorporateBean;
import cn.com.belrofen.dwcheck.bank.bean.SignedBankBean;
import cn.com.belrofen.dwcheck.bank.contract.NewBankCardInfoContract;
import cn.com.belrofen.dwcheck.bank.presenter.NewBankCardInfoPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡签约（人脸核验）网页：用签约单号 "signOrderContractNo" 申请签约链接并在页面内打开；
 * “完成”关闭整个添加银行卡流程，回到银行卡列表（列表在 onResume 时重新加载）。
 */
public class FaceWebViewActivity extends BaseActivity<NewBankCardInfoPresenter> implements NewBankCardInfoContract.View<ApiResponse> {
    @BindView(R.id.pgb_load)
    ProgressBar pgbLoad;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;

    /**
     * Created in initView rather than taken from the layout. It is destroyed and set to null in
     * onDestroy.
     */
    private WebView webView;
    /**
     * Null until createFaceRecognitionUrl runs. load() returns early while it is null or empty, so
     * a tap on the error page before then does nothing.
     */
    private String url;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_webview;
    }

    @Override
    public String getTitleName() {
        return "银行卡签约";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // Joins the shared list that the tv_finish handler walks to close every page of the
        // add-card flow; onDestroy removes it again.
        BaseApplication.mClearActivityList.add(this);
        title_tv.setText(getTitleName());
        webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rlContainer.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Lets the page start media playback without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 只有主页面出错才显示错误页，点击错误页重新加载
                if (request.isForMainFrame()) {
                    rlError.setVisibility(View.VISIBLE);
                    rlContainer.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pgbLoad.setProgress(newProgress);
                // Hidden at 100 and shown again for any lower value, for example when a retry
                // reloads the page.
                pgbLoad.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // 人脸核验页面需要摄像头
                request.grant(request.getResources());
            }
        });
        // load() itself hides rlError and shows rlContainer before loading, so the error view
        // clears on retry.
        rlError.setOnClickListener(v -> load());
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // If the extra is absent, the map holds a null value and the request is still sent.
        map.put("signOrderContractNo", getIntent().getStringExtra("signOrderContractNo"));
        presenter.createFaceRecognitionUrl(map);
    }

    @Override
    public void createFaceRecognitionUrl(SignedBankBean platformSign) {
        // Reads platformSign without a null check. A null or empty contract URL leaves the page
        // blank, because load() returns early.
        url = platformSign.getContractUrl();
        load();
    }

    private void load() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Undoes the swap made by onReceivedError before every load, including the first.
        rlError.setVisibility(View.GONE);
        rlContainer.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @OnClick({R.id.back_rl, R.id.tv_finish})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                // Back walks the WebView history first and leaves the activity only when there is
                // none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_finish:
                // 关闭添加银行卡的各个页面
                for (Activity activity : BaseApplication.mClearActivityList) {
                    activity.finish();
                }
                // finish() only schedules destruction, so onDestroy's remove() does not run during
                // the loop. Clearing afterwards empties the list, and this page's later remove()
                // finds nothing.
                BaseApplication.mClearActivityList.clear();
                break;
            default:
                break;
        }
    }

    /**
     * The shared contract's other callbacks are not used on this page and are left empty.
     */
    @Override
    public void findCardNameByCardMarkErr() {
    }

    @Override
    public void findCardNameByCardMark(BankInfoBean bankInfo) {
    }

    @Override
    public void findShopInfoPerson(List<CorporateBean> list) {
    }

    @Override
    public void signBankCard(SignedBankBean baseStringDateBean) {
    }

    @Override
    protected void onDestroy() {
        BaseApplication.mClearActivityList.remove(this);
        // The WebView is detached from its parent before destroy(). The null check covers an
        // onDestroy where initView never created it.
        if (webView != null) {
            rlContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
