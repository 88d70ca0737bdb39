/*
 * Request for InteractionMessageServiceInterface.sendCustomMessage, carrying the room, a subType,
 * a body string, an int priority and a list of receiver strings.
 */
package com.alibaba.dingpaas.interaction;

import java.util.ArrayList;

public final class InteractionSendCustomMessageReq {
    /**
     * receivers is the only field left null here; the others get empty strings or zero.
     */
    public InteractionSendCustomMessageReq() {
        roomId = "";
        subType = 0;
        body = "";
        priority = 0;
    }

    public String roomId;

    public String getRoomId() {
        return roomId;
    }

    public int subType;

    public int getSubType() {
        return subType;
    }

    public String body;

    public String getBody() {
        return body;
    }

    public int priority;

    public int getPriority() {
        return priority;
    }

    public ArrayList<String> receivers;

    public ArrayList<String> getReceivers() {
        return receivers;
    }

    /**
     * Stores the receivers list by reference and checks nothing, so an empty or null list passes
     * through unchanged.
     */
    public InteractionSendCustomMessageReq(String roomId,
                                    int subType,
                                    String body,
                                    int priority,
                                    ArrayList<String> receivers) {
        this.roomId = roomId;
        this.subType = subType;
        this.body = body;
        this.priority = priority;
        this.receivers = receivers;
    }

    @Override
    public String toString() {
        // The receivers list prints in ArrayList's bracketed form, or as null when unset.
        return "InteractionSendCustomMessageReq{" +
                "roomId=" + roomId +
                ",subType=" + subType +
                ",body=" + body +
                ",priority=" + priority +
                ",receivers=" + receivers +
                "}";
    }
}
