// Stand-in for DingPaaS' token-request reason (the local engine asks for a token when a user's manager is made).
package com.alibaba.dingpaas.base;

public enum DPSAuthTokenExpiredReason {
    FIRST_SIGN_IN;

    public int getValue() { return ordinal(); }
}
