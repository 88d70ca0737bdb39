// Stand-in for DingPaaS' auth token.
package com.alibaba.dingpaas.base;

public class DPSAuthToken {
    public String accessToken;
    public String refreshToken;
}
