// Stand-in for DingPaaS' manager creation callback.
package com.alibaba.dingpaas.base;

public interface DPSPubManagerCreateListener {
    void onSuccess(DPSPubManager manager);

    void onFailure(DPSError error);
}
