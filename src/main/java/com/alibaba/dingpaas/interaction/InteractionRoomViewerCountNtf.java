/*
 * Notification payload for InteractionRoomNotificationListener.onViewersCountNtf, carrying uv and
 * onlineCount as int values, the same types InteractionGetRoomDetailRsp uses.
 */
package com.alibaba.dingpaas.interaction;

public final class InteractionRoomViewerCountNtf {
    public InteractionRoomViewerCountNtf() {
        uv = 0;
        onlineCount = 0;
    }

    public int uv;

    public int getUv() {
        return uv;
    }

    public int onlineCount;

    public int getOnlineCount() {
        return onlineCount;
    }

    /**
     * Both counts are stored unchecked; zero is also the default from the no-argument constructor.
     */
    public InteractionRoomViewerCountNtf(int uv,
                                  int onlineCount) {
        this.uv = uv;
        this.onlineCount = onlineCount;
    }

    @Override
    public String toString() {
        return "InteractionRoomViewerCountNtf{" +
                "uv=" + uv +
                ",onlineCount=" + onlineCount +
                "}";
    }
}
