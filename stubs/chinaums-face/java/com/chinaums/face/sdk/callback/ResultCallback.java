// Stand-in for the ChinaUMS face SDK's init callback.
package com.chinaums.face.sdk.callback;

public interface ResultCallback {
    void onResult(String code, String message);
}
