// Stand-in for the ChinaUMS face SDK's ValidateAction request.
package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.BaseRequest;

public class ValidateAction {
    public static class Request extends BaseRequest { public String name, queryId, certNo; }
}
