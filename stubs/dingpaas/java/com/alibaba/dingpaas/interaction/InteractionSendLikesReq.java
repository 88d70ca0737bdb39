// Stand-in for DingPaaS interaction's likes request (the app sends no likes).
package com.alibaba.dingpaas.interaction;

public final class InteractionSendLikesReq {
}
