// Stand-in for AliPlayer's ErrorInfo.
package com.aliyun.player.bean;

public class ErrorInfo {
    private String msg;

    public String getMsg() { return msg; }
}
