/*
 * Request for InteractionMessageServiceInterface.sendComment, carrying the target room, a numeric
 * comment type, the text and an optional string map.
 */
package com.alibaba.dingpaas.interaction;

import java.util.HashMap;

public final class InteractionSendCommentReq {
    /**
     * Leaves extension null, while roomId and content become empty strings and type becomes zero.
     */
    public InteractionSendCommentReq() {
        roomId = "";
        type = 0;
        content = "";
    }

    public String roomId;

    public String getRoomId() {
        return roomId;
    }

    public int type;

    public int getType() {
        return type;
    }

    public String content;

    public String getContent() {
        return content;
    }

    public HashMap<String, String> extension;

    public HashMap<String, String> getExtension() {
        return extension;
    }

    /**
     * Keeps the caller's map by reference, so changing that map after building the request also
     * changes the request.
     */
    public InteractionSendCommentReq(String roomId,
                              int type,
                              String content,
                              HashMap<String, String> extension) {
        this.roomId = roomId;
        this.type = type;
        this.content = content;
        this.extension = extension;
    }

    @Override
    public String toString() {
        return "InteractionSendCommentReq{" +
                "roomId=" + roomId +
                ",type=" + type +
                ",content=" + content +
                ",extension=" + extension +
                "}";
    }
}
