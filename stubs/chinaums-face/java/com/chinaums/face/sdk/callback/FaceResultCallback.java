// Stand-in for the ChinaUMS face SDK's face action callback.
package com.chinaums.face.sdk.callback;

public interface FaceResultCallback {
    void onResult(String respCode, String respInfo, String token);
}
