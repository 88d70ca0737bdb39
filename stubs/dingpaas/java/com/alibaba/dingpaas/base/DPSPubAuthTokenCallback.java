// Stand-in for DingPaaS' token request hook (set by the app, never called by the local engine).
package com.alibaba.dingpaas.base;

public interface DPSPubAuthTokenCallback {
    void onCallback(String extInfo, DPSAuthTokenGotCallback callback, DPSAuthTokenExpiredReason reason);
}
