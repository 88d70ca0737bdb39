// Stand-in for DingPaaS' engine start callback.
package com.alibaba.dingpaas.base;

public interface DPSEngineStartListener {
    void onSuccess();

    void onFailure(DPSError error);
}
