// Stand-in for the ChinaUMS face SDK's RegistAction request and response.
package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.BaseRequest;
import com.chinaums.opensdk.net.base.BaseResponse;

public class RegistAction {
    public static class Request extends BaseRequest { public String timestamp, nonce, signature; }

    public static class Response extends BaseResponse {}
}
