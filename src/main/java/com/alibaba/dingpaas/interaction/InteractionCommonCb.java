package com.alibaba.dingpaas.interaction;

import com.alibaba.dingpaas.base.DPSError;

/**
 * @brief Those interfaces return as api callback
 *
 */
public interface InteractionCommonCb {
    void onSuccess();

    /**
     * Receives the error when the call fails; onSuccess carries no result at all.
     */
    void onFailure(DPSError error);
}
