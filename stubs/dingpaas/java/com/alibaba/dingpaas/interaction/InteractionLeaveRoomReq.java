// Stand-in for DingPaaS interaction's leave-room request.
package com.alibaba.dingpaas.interaction;

public final class InteractionLeaveRoomReq {
    public String roomId;
}
