// Stand-in for DingPaaS interaction's comment history request.
package com.alibaba.dingpaas.interaction;

public final class InteractionQueryCommentReq {
    public String roomId;
}
