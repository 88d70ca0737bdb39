// Stand-in for Baidu face liveness: the licence can't be verified here and no face is ever recognised.
package com.baidu.idl.facelive.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.facelive.api.callback.InitCallback;
import com.baidu.idl.facelive.api.callback.LivenessCallback;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.InitOption;
import com.baidu.idl.facelive.api.entity.LivenessResult;

public class FaceLiveManager {
    private static final FaceLiveManager INSTANCE = new FaceLiveManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private FaceLiveConfig config = new FaceLiveConfig();

    public static FaceLiveManager getInstance() { return INSTANCE; }

    public FaceLiveConfig getFaceConfig() { return config; }

    public void setFaceConfig(FaceLiveConfig config) { this.config = config; }

    /** The licence check stays in force: with no verifier, init always fails. */
    public void init(Context context, InitOption option, InitCallback callback) {
        main.post(() -> callback.onError(-1, "licence not verified: " + (option == null ? null : option.licenseFileName)));
    }

    /** No camera runs: answers "no face detected". */
    public void startFaceLiveness(Activity activity, Object extra, LivenessCallback callback) {
        main.post(() -> callback.onLivenessResult(new LivenessResult(FaceStatusNewEnum.DetectRemindCodeNoFaceDetected, "未检测到人脸")));
    }
}
