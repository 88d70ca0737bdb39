// Stand-in for AgentWeb: builds a plain WebView into the given parent and drives it.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {
    private final WebView mWebView;

    private AgentWeb(WebView webView) { mWebView = webView; }

    public static Builder with(Activity activity) { return new Builder(activity); }

    /** Already ready once created; kept for the call chain. */
    public AgentWeb ready() { return this; }

    public AgentWeb go(String url) {
        if (url != null) mWebView.loadUrl(url);
        return this;
    }

    /** Goes one page back; false when there is no history to go back through. */
    public boolean back() {
        if (!mWebView.canGoBack()) return false;
        mWebView.goBack();
        return true;
    }

    public void clearWebCache() { mWebView.clearCache(true); }

    /** Its onDestroy destroys the WebView. */
    public WebLifeCycle getWebLifeCycle() { return mWebView::destroy; }

    public static class Builder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mParams;
        private android.webkit.WebViewClient mWebViewClient;
        private android.webkit.WebChromeClient mWebChromeClient;

        Builder(Activity activity) { mActivity = activity; }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            mParent = parent;
            mParams = params;
            return this;
        }

        /** No progress bar is drawn; the colour is ignored. */
        public Builder useDefaultIndicator(int color) { return this; }

        public Builder closeIndicator() { return this; }

        /** The platform's own error page is shown instead. */
        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) { return this; }

        public Builder setWebChromeClient(WebChromeClient client) { mWebChromeClient = client; return this; }

        public Builder setWebViewClient(WebViewClient client) { mWebViewClient = client; return this; }

        /** Links stay in the WebView unless its client says otherwise. */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

        public Builder interceptUnkownUrl() { return this; }

        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(mActivity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(mWebViewClient != null ? mWebViewClient : new android.webkit.WebViewClient());
            if (mWebChromeClient != null) webView.setWebChromeClient(mWebChromeClient);
            if (mParent != null) mParent.addView(webView, mParams);
            return new AgentWeb(webView);
        }
    }
}
