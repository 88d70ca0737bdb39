// Stand-in for the ChinaUMS face SDK's face collection screen: no face is recognised, so it answers a failure at once.
package com.chinaums.face.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chinaums.face.sdk.UmsFaceSdk;

public class FaceCollectionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("respCode", UmsFaceSdk.CODE_FAIL).putExtra("respInfo", "未识别到人脸"));
        finish();
    }
}
