// Stand-in for DingPaaS interaction's room notice notification.
package com.alibaba.dingpaas.interaction;

public final class InteractionRoomNoticeNtf {
    public String notice;

    public InteractionRoomNoticeNtf(String notice) { this.notice = notice; }
}
