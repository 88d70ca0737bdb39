/*
 * Shows a web page in a BridgeWebView under a title bar. initData asks the presenter for a URL:
 * HYBDoctor when the key_words extra is empty, HYBActivity otherwise. The matching view callbacks
 * store that URL in hybUrl and load it with the web view hidden. The WebChromeClient drives the
 * progress bar, reveals the page and unblocks network images at 100%. It grants page permission
 * requests only to hybUrl's scheme, host and port. Through the App_Echo bridge handler, the page
 * can open NewSearchActivity with a search term.
 */
package cn.com.belrofen.dwcheck.hyb.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.hyb.bean.HYBBean;
import cn.com.belrofen.dwcheck.hyb.contract.HYBContract;
import cn.com.belrofen.dwcheck.hyb.presenter.HYBPresenter;
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class HYBWebViewActivity extends BaseActivity<HYBPresenter> implements HYBContract.View<ApiResponse> {
    private static final String TAG = "HYBWebViewActivity";

    @BindView(R.id.pgb_load)
    ProgressBar pgbLoad;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.b_webview)
    BridgeWebView webView;
    /**
     * The URL last handed over by the presenter. While it is empty, isPageOrigin denies every
     * permission request.
     */
    private String hybUrl = "";
    /**
     * Value of the key_words intent extra; it only decides which URL the presenter is asked for.
     */
    private String home;
    /**
     * Kept so the chrome client can lift the network-image block once loading reaches 100%.
     */
    private WebSettings webSettings;
    private boolean bError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hyb_webview;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Initial title, replaced when the loaded page reports a non-empty title at 100% progress.
        title_tv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);

        initWeb();
    }

    @Override
    protected void initData() {
        home = getIntent().getStringExtra("key_words");
        // A missing or empty extra selects HYBDoctor; any other value selects HYBActivity.
        if (TextUtils.isEmpty(home)) {
            presenter.HYBDoctor();
        } else {
            presenter.HYBActivity();
        }
    }

    @Override
    public String getTitleName() {
        return "\u8d6be\u5e2e";
    }

    @Override
    public void HYBDoctor(String url) {
        // Stored before loading, so permission requests are checked against this page's origin.
        hybUrl = url;
        refreshPage(url);
    }

    @Override
    public void HYBActivity(String url) {
        hybUrl = url;
        refreshPage(url);
    }

    private void initWeb() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存策略
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setBuiltInZoomControls(false);//隐藏缩放工具按钮
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        webSettings.setDomStorageEnabled(true);   //是否开启DOM存储
        webSettings.setDefaultTextEncodingName("UTF-8");  //运行html和css编码设置

        //DOM Storage
        webSettings.setDomStorageEnabled(true);
        //其他细节操作
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        //1. 网络和本地图片都不加载： WebSettings.getLoadsImagesAutomatically = false  and  WebSettings.getBlockNetworkImage = true    （都不加载）
        //2. 网络图片不加载： WebSettings.getLoadsImagesAutomatically = true  and WebSettings.getBlockNetworkImage = true （ 本地加载，网络图片不加载）
        //3. 网络图片加载： WebSettings.getLoadsImagesAutomatically = true  and WebSettings.getBlockNetworkImage = false     （都加载）
        webSettings.setBlockNetworkImage(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // This client shows load progress, sets the title, and re-enables the images blocked
        // above.
        webView.setWebChromeClient(webChromeClient);
        // 页面请求搜索时，打开搜索页
        webView.registerHandler("App_Echo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // The JSON's parameters value becomes the search term. Any exception while
                    // parsing or reading it is swallowed, so no search page opens and function is
                    // never called.
                    HYBBean hybBean = JSON.parseObject(data, HYBBean.class);
                    Intent intent = new Intent(HYBWebViewActivity.this, NewSearchActivity.class);
                    intent.putExtra("key_words", hybBean.getParameters().getValue());
                    intent.putExtra("isHYB", true);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (pgbLoad != null){
                // The bar is visible while progress is below 100 and hidden at 100.
                pgbLoad.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                pgbLoad.setProgress(progress);
            }
            if (progress == 100) {
                if (webView != null) {
                    // refreshPage hid the view before loading; it becomes visible again only here,
                    // at 100%.
                    webView.setVisibility(View.VISIBLE);
                    // Network images stay blocked from initWeb until this point, then load along
                    // with the finished page.
                    webSettings.setBlockNetworkImage(false);
                }
                if (!TextUtils.isEmpty(view.getTitle()) && title_tv != null) {
                    title_tv.setText(view.getTitle());
                }

            }
            super.onProgressChanged(view, progress);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Every requested resource is granted only when the origin matches hybUrl; all other
            // origins are denied.
            if (isPageOrigin(request.getOrigin())) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }
    };

    private boolean isPageOrigin(Uri origin) {
        if (origin == null || TextUtils.isEmpty(hybUrl)) {
            return false;
        }
        Uri page = Uri.parse(hybUrl);
        // Scheme and host compare case-insensitively, and the ports must be equal. If hybUrl has
        // no port (-1), an origin with the same scheme and host but port 8443 is denied.
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(page.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(page.getHost())
                && origin.getPort() == page.getPort();
    }

    private void refreshPage(String url) {
        if (webView!= null){
            // Hidden until onProgressChanged reaches 100, so a partly loaded page is never shown.
            webView.setVisibility(View.GONE);
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.back_rl, R.id.tv_finish})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                // The title-bar back button walks web history first and closes the activity only
                // on the first page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_finish:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //接收到了回退按钮的消息，判断webView是否可以回退，如果可以回退则回退。否则简单的finish()就行了。
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The hardware back key follows web history too. Otherwise, or for other keys, the
            // default handling applies.
            if (KeyEvent.KEYCODE_BACK == keyCode && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the web view pauses and resumes together with the activity.
        if (webView!= null)
         webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null)
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Clears the cache, including disk files since true is passed, before destroy; after
            // destroy the view must not be used.
            webView.clearCache(true);
            webView.destroy();
        }
    }
}
