// Stand-in for JsBridge's BridgeWebView: a WebView with a map of named native handlers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();

    public BridgeWebView(Context context) { super(context); }

    public BridgeWebView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) mHandlers.put(handlerName, handler);
    }
}
