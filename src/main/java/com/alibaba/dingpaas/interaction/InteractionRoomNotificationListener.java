package com.alibaba.dingpaas.interaction;

import com.alibaba.dingpaas.base.DPSUserId;

/**
 * @brief Those interfaces are used to receive notifiaction.
 *
 */
public interface InteractionRoomNotificationListener {
    /**
     * Viewer counts arrive as uv plus onlineCount, the same pair getRoomDetail returns.
     */
    void onViewersCountNtf(DPSUserId uid, String bizId, InteractionRoomViewerCountNtf ntf);

    void onRoomNoticeNtf(DPSUserId uid, String bizId, InteractionRoomNoticeNtf ntf);
}
