// Stand-in for the ChinaUMS face SDK's error result.
package com.chinaums.face.sdk.data;

public class ErrorData {
    public String respCode;
    public String respInfo;

    public ErrorData(String respCode, String respInfo) { this.respCode = respCode; this.respInfo = respInfo; }
}
