// Stand-in for the ChinaUMS face SDK's comparison callback (result as JSON).
package com.chinaums.face.sdk.callback;

public interface RecResultCallback {
    void onResult(String result);
}
