// Stand-in for DingPaaS' token-request reason (the local engine never asks for a token).
package com.alibaba.dingpaas.base;

public enum DPSAuthTokenExpiredReason {
    ;

    public int getValue() { return ordinal(); }
}
