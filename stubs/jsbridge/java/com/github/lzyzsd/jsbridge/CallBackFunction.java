// Stand-in for JsBridge's CallBackFunction: the reply channel of one JS call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
