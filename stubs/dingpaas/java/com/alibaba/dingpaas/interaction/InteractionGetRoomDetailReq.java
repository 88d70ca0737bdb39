// Stand-in for DingPaaS interaction's room detail request.
package com.alibaba.dingpaas.interaction;

public final class InteractionGetRoomDetailReq {
    public String roomId;
}
