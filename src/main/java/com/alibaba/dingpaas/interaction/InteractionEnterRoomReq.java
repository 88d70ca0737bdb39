/*
 * Request holding the room id and nickname that InteractionRoomServiceInterface.enterRoom takes.
 */
package com.alibaba.dingpaas.interaction;

public final class InteractionEnterRoomReq {
    /**
     * Both fields default to empty strings rather than null.
     */
    public InteractionEnterRoomReq() {
        roomId = "";
        nick = "";
    }

    public String roomId;

    public String getRoomId() {
        return roomId;
    }

    public String nick;

    public String getNick() {
        return nick;
    }

    /**
     * Arguments are stored as given, so null is possible here.
     */
    public InteractionEnterRoomReq(String roomId,
                            String nick) {
        this.roomId = roomId;
        this.nick = nick;
    }

    @Override
    public String toString() {
        return "InteractionEnterRoomReq{" +
                "roomId=" + roomId +
                ",nick=" + nick +
                "}";
    }
}
