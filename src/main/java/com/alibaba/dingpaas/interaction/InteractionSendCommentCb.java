package com.alibaba.dingpaas.interaction;

import com.alibaba.dingpaas.base.DPSError;

/**
 * @brief Those interfaces return as api callback
 *
 */
public interface InteractionSendCommentCb {
    /**
     * On success the response carries the new commentId and an interval value.
     */
    void onSuccess(InteractionSendCommentRsp rsp);

    void onFailure(DPSError error);
}
