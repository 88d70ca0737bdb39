// Stand-in for the ChinaUMS face SDK's QueryAction request and response.
package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.BaseRequest;
import com.chinaums.opensdk.net.base.BaseResponse;

public class QueryAction {
    public static class Request extends BaseRequest { public String queryId, queryItem; }

    public static class Response extends BaseResponse {}
}
