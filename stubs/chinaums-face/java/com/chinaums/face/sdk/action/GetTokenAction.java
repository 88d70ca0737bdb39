// Stand-in for the ChinaUMS face SDK's GetTokenAction request and response.
package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.BaseRequest;
import com.chinaums.opensdk.net.base.BaseResponse;

public class GetTokenAction {
    public static class Request extends BaseRequest { public String appCustomerId, action; }

    public static class Response extends BaseResponse { public String token; }
}
