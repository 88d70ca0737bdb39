// Stand-in for Baidu face liveness' result callback.
package com.baidu.idl.facelive.api.callback;

import com.baidu.idl.facelive.api.entity.LivenessResult;

public interface LivenessCallback {
    void onLivenessResult(LivenessResult result);

    void onLivenessCancle();
}
