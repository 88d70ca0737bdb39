// Stand-in for DingPaaS' callback that takes a fetched auth token, or the failure to fetch one.
package com.alibaba.dingpaas.base;

public interface DPSAuthTokenGotCallback {
    void onSuccess(DPSAuthToken token);

    void onFailure(int errorCode, String errorMsg);
}
