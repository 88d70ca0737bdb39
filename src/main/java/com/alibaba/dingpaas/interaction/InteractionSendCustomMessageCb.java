/*
 * Callback for InteractionMessageServiceInterface.sendCustomMessage, taking a response on success
 * or a DPSError on failure.
 */
package com.alibaba.dingpaas.interaction;

import com.alibaba.dingpaas.base.DPSError;

public interface InteractionSendCustomMessageCb {
    void onSuccess(InteractionSendCustomMessageRsp rsp);

    void onFailure(DPSError error);
}
