// Stand-in for DingPaaS interaction's likes answer.
package com.alibaba.dingpaas.interaction;

public final class InteractionSendLikesRsp {
}
