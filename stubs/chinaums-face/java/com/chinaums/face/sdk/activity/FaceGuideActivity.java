// Stand-in for the ChinaUMS face SDK's guide + liveness screen: no face is recognised, so it answers a failure at once.
package com.chinaums.face.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chinaums.face.sdk.UmsFaceSdk;
import com.chinaums.face.sdk.data.FaceResultData;

public class FaceGuideActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceResultData data = new FaceResultData();
        data.respCode = UmsFaceSdk.CODE_FAIL;
        data.respInfo = "未识别到人脸";
        setResult(RESULT_OK, new Intent().putExtra("respCode", data.respCode).putExtra("respInfo", data.respInfo));
        UmsFaceSdk.getInstance().onResponseRecResult(data);
        finish();
    }
}
