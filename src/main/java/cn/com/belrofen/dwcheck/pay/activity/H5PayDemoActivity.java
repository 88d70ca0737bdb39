/*
 * Opens an H5 payment URL, given as the url extra, in a plain WebView built in code without a
 * layout file. onCreate closes the activity when the extras cannot be read or are missing, and
 * shows a blocking dialog when the URL is empty. Otherwise it enables JavaScript, cookies and DOM
 * storage and loads the page. MyWebViewClient takes every navigation: alipay scheme links go to an
 * outside app and close this screen, http links stay in the web view, and the rest are dropped.
 * Back steps through web history first, and onDestroy tears the WebView down.
 */
package cn.com.belrofen.dwcheck.pay.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.com.belrofen.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class H5PayDemoActivity extends Activity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = null;

        // Any failure while reading the intent closes the activity before anything is shown.
        try {
            bundle = getIntent().getExtras();
        } catch (Exception e) {
            finish();
            return;
        }

        if (bundle == null) {
            finish();
            return;
        }

        String url;
        try {
            url = bundle.getString("url");
        } catch (Exception e) {
            finish();
            return;
        }

        // An empty or missing URL shows a dialog that back presses and outside taps cannot
        // dismiss. Its OK button closes the activity. No web view is made on this path, so
        // mWebView stays null.
        if (TextUtils.isEmpty(url)) {
            new MaterialAlertDialogBuilder(this, R.style.MaterialTheme)
                    .setTitle("H5支付")
                    .setMessage("h5_pay_url null")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create()
                    .show();
            return;
        }

        // The platform requires requestWindowFeature to come before setContentView, which is why
        // it sits here.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(getApplicationContext());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout, layoutParam);

        // The WebView is built on the application context, while the alert dialogs below use the
        // activity.
        mWebView = new WebView(getApplicationContext());
        // The same params object is reused with weight 1 so the web view fills the vertical
        // layout.
        layoutParam.weight = 1;
        mWebView.setVisibility(View.VISIBLE);
        layout.addView(mWebView, layoutParam);

        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // 设置可以打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        // 开启Cookie
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are enabled per web view, so this call must follow the view's
        // creation.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        webSetting.setDomStorageEnabled(true);

        // Passing true also clears cached disk files, so every opening starts without cached
        // content.
        mWebView.clearCache(true);
        mWebView.setVerticalScrollbarOverlay(true);

        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.loadUrl(url);
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            final Activity context = H5PayDemoActivity.this;
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    // Hands the URL to whichever app handles it, then closes this screen. If no
                    // app accepts it, startActivity throws and the install prompt is shown
                    // instead.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    H5PayDemoActivity.this.finish();
                } catch (Exception e) {
                    new AlertDialog
                            .Builder(H5PayDemoActivity.this)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                }

                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
                return true;
            } else if (url.startsWith("http") || url.startsWith("https")) {
                view.loadUrl(url);
                return true;
            }

            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the web view's history before closing the activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when onCreate returned early. Otherwise child views are removed, the view is
        // destroyed with any error ignored, and the reference is cleared.
        if (mWebView != null) {
            mWebView.removeAllViews();

            try {
                mWebView.destroy();
            } catch (Throwable ex) {
                // 销毁失败时忽略
            }

            mWebView = null;
        }
    }

    /**
     * Stores the URL under the key that onCreate reads. H5PayActivity.jumpTo uses a different key,
     * so the two launchers cannot be swapped.
     */
    public static void jumpTo(Context context, String url) {
        Intent intent = new Intent(context, H5PayDemoActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
