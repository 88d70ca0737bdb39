// Stand-in for ren.yale CacheWebView's interceptor: caches nothing, so the WebView loads every request itself.
package ren.yale.android.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    public static WebViewCacheInterceptorInst getInstance() { return INSTANCE; }

    /** null: not intercepted. */
    public WebResourceResponse interceptRequest(WebResourceRequest request) { return null; }

    public WebResourceResponse interceptRequest(String url) { return null; }
}
