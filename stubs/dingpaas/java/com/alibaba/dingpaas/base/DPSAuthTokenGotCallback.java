// Stand-in for DingPaaS' callback that takes a fetched auth token.
package com.alibaba.dingpaas.base;

public interface DPSAuthTokenGotCallback {
    void onSuccess(DPSAuthToken token);
}
