// Stand-in for the ChinaUMS face SDK's comparison parameters (parsed from the caller's JSON).
package com.chinaums.face.sdk.data;

public class FaceComparisonData {
    public String identifyType;
    public String idCardNo;
    public String realName;
    public String needImage;

    @Override
    public String toString() { return "FaceComparisonData{identifyType=" + identifyType + ", needImage=" + needImage + "}"; }
}
