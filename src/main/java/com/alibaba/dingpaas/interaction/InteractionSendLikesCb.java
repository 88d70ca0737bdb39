package com.alibaba.dingpaas.interaction;

import com.alibaba.dingpaas.base.DPSError;

/**
 * @brief Those interfaces return as api callback
 *
 */
public interface InteractionSendLikesCb {
    /**
     * Receives an InteractionSendLikesRsp on success; onFailure gets the error instead.
     */
    void onSuccess(InteractionSendLikesRsp rsp);

    void onFailure(DPSError error);
}
