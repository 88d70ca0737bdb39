// Stand-in for AliPlayer's InfoBean: an info event's code and value.
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() { return code; }
    public long getExtraValue() { return extraValue; }
}
