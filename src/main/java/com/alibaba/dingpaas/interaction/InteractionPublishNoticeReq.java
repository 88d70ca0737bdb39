/*
 * Request naming a room and the notice text that InteractionRoomServiceInterface.publishRoomNotice
 * takes.
 */
package com.alibaba.dingpaas.interaction;

public final class InteractionPublishNoticeReq {
    /**
     * Both fields start as empty strings, never null.
     */
    public InteractionPublishNoticeReq() {
        roomId = "";
        notice = "";
    }

    public String roomId;

    public String getRoomId() {
        return roomId;
    }

    public String notice;

    public String getNotice() {
        return notice;
    }

    /**
     * Stores the arguments unchecked, so an empty or null notice passes through.
     */
    public InteractionPublishNoticeReq(String roomId,
                                String notice) {
        this.roomId = roomId;
        this.notice = notice;
    }

    @Override
    public String toString() {
        return "InteractionPublishNoticeReq{" +
                "roomId=" + roomId +
                ",notice=" + notice +
                "}";
    }
}
