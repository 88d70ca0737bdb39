// Stand-in for DingPaaS interaction's custom message answer.
package com.alibaba.dingpaas.interaction;

public final class InteractionSendCustomMessageRsp {
    public String messageId;

    public InteractionSendCustomMessageRsp(String messageId) { this.messageId = messageId; }

    @Override
    public String toString() { return "InteractionSendCustomMessageRsp{messageId=" + messageId + "}"; }
}
