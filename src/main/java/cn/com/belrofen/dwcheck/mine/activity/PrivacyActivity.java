/*
 * Shows a web page inside a titled screen, defaulting to the privacy policy. onCreate sets the
 * layout, finds the views by id and calls initData. initData reads the optional "title" and
 * "linkUrl" intent extras and starts AgentWeb loading the chosen address into ll_pl. Back presses
 * step back through the web history first and close the activity only when there is none left.
 * onDestroy clears the web cache and ends the web view lifecycle.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class PrivacyActivity extends Activity {

    RelativeLayout backRl;
    LinearLayout ll_pl;
    TextView titleTv;
    TextView privacyTv;
    /**
     * Created in initData; the back handlers and onDestroy rely on it, and only onDestroy checks
     * it for null.
     */
    AgentWeb mAgentWeb;
    /**
     * 默认加载的隐私政策页面
     */
    private String url = "https://app.example/download/android-privacy.html";

    @Override
    //设置Activity的Layout
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_layout);
        BarUtils.StatusBarLightMode(this);
        backRl = (RelativeLayout) findViewById(R.id.back_rl);
        ll_pl = (LinearLayout) findViewById(R.id.ll_pl);
        titleTv = (TextView) findViewById(R.id.title_tv);
        privacyTv = (TextView) findViewById(R.id.privacy_tv);

        // initData must run after the findViewById calls because it writes titleTv and mounts the
        // web view into ll_pl.
        initData();
        backRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void initData() {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("linkUrl"))) {
            //判断跳转到哪个webView页面的链接
            url = getIntent().getStringExtra("linkUrl");
        }
        // A missing or empty "title" falls back to the privacy-policy title. Below, the web view
        // fills ll_pl.
        titleTv.setText(TextUtils.isEmpty(title) ? "隐私政策" : title);
        //初始化AgentWeb。
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_pl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Both clients are passed to AgentWeb in initData; they are ready by then because field
     * initialisers run before onCreate.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb.back() returns true when it moved back in the web history, and then the key is
        // consumed. Otherwise the activity finishes and the key still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!mAgentWeb.back()) {
                finish();
            } else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from the binding's click listener on back_rl; like the back key, it goes back one web
     * page before it will finish.
     */
    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除缓存
        if (mAgentWeb != null) {
            // The cache is cleared before the web lifecycle's onDestroy is called.
            mAgentWeb.clearWebCache();
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }
}
