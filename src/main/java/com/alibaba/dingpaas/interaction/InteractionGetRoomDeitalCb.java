package com.alibaba.dingpaas.interaction;

import com.alibaba.dingpaas.base.DPSError;

/**
 * @brief Those interfaces return as api callback
 *
 */
public interface InteractionGetRoomDeitalCb {
    /**
     * Delivers the room details on success; getRoomDetail takes this callback type.
     */
    void onSuccess(InteractionGetRoomDetailRsp rsp);

    void onFailure(DPSError error);
}
