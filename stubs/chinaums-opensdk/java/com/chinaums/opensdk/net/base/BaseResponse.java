// Stand-in for ChinaUMS open SDK's response base.
package com.chinaums.opensdk.net.base;

public class BaseResponse {
    public String _rawJson;
    public String errCode;
    public String errInfo;
}
