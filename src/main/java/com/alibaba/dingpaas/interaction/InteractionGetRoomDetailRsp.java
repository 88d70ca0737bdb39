/*
 * Response passed to InteractionGetRoomDeitalCb.onSuccess after
 * InteractionRoomServiceInterface.getRoomDetail, holding a room's title, owner nickname, notice
 * and counters.
 */
package com.alibaba.dingpaas.interaction;

public final class InteractionGetRoomDetailRsp {
    /**
     * All strings start empty and all counters start at zero, so no field is null after this
     * constructor.
     */
    public InteractionGetRoomDetailRsp() {
        title = "";
        ownerNick = "";
        notice = "";
        uv = 0;
        onlineCount = 0;
        likesCount = 0;
    }

    public String title;

    public String getTitle() {
        return title;
    }

    public String ownerNick;

    public String getOwnerNick() {
        return ownerNick;
    }

    public String notice;

    public String getNotice() {
        return notice;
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
     * likesCount is a long while uv and onlineCount are int, so the like total can go beyond the
     * int range that limits the two viewer counters.
     */
    public long likesCount;

    public long getLikesCount() {
        return likesCount;
    }

    /**
     * Stores the arguments unchecked, so negative counters or null strings pass through.
     */
    public InteractionGetRoomDetailRsp(String title,
                                String ownerNick,
                                String notice,
                                int uv,
                                int onlineCount,
                                long likesCount) {
        this.title = title;
        this.ownerNick = ownerNick;
        this.notice = notice;
        this.uv = uv;
        this.onlineCount = onlineCount;
        this.likesCount = likesCount;
    }

    @Override
    public String toString() {
        return "InteractionGetRoomDetailRsp{" +
                "title=" + title +
                ",ownerNick=" + ownerNick +
                ",notice=" + notice +
                ",uv=" + uv +
                ",onlineCount=" + onlineCount +
                ",likesCount=" + likesCount +
                "}";
    }
}
