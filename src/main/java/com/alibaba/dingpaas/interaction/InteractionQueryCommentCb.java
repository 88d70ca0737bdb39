package com.alibaba.dingpaas.interaction;

import com.alibaba.dingpaas.base.DPSError;

/**
 * @brief Those interfaces return as api callback
 *
 */
public interface InteractionQueryCommentCb {
    /**
     * Receives the history returned for queryHistoryMessage.
     */
    void onSuccess(InteractionQueryCommentRsp rsp);

    void onFailure(DPSError error);
}
