// Stand-in for the ChinaUMS face SDK's comparison result.
package com.chinaums.face.sdk.data;

public class FaceResultData {
    public String respCode;
    public String respInfo;
    public String score;
    public String threshold;
    public String image;
    public String queryId;
}
