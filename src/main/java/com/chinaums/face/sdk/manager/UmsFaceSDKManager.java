/*
 * Configures and drives the Baidu face-liveness SDK through FaceLiveManager. init() first applies
 * a FaceLiveConfig: the quality level comes from Common.faceLiveLevel, action liveness uses blink
 * and mouth-open, colour liveness is off, and the built-in result page is off. It then initializes
 * the SDK with the license key and file, and reports "0000" or "9999" through ResultCallback.
 * startFaceLiveness only forwards the activity and callback to the SDK. getImageData extracts the
 * first image string from a LivenessResult. A holder-class singleton supplies the instance.
 */
package com.chinaums.face.sdk.manager;

import android.app.Activity;
import android.content.Context;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.callback.InitCallback;
import com.baidu.idl.facelive.api.callback.LivenessCallback;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.InitOption;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.baidu.idl.facelive.api.entity.ViewBackgroundType;
import com.chinaums.face.sdk.callback.ResultCallback;
import com.chinaums.face.sdk.config.Common;
import com.chinaums.face.sdk.util.LogUtil;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class UmsFaceSDKManager {
    private final String TAG = UmsFaceSDKManager.class.getSimpleName();

    public static UmsFaceSDKManager getInstance() {
        return HolderClass.instance;
    }

    /**
     * The JVM loads this class on the first getInstance() call, which gives lazy, thread-safe
     * creation without explicit locking.
     */
    private static class HolderClass {
        private static final UmsFaceSDKManager instance = new UmsFaceSDKManager();
    }

    /**
     * Returns false, after logging, if any SDK call throws. init() then stops before the license
     * initialization.
     */
    private boolean setFaceConfig(Context context) {
        LogUtil.d(TAG, "setFaceConfig start");
        try {
            // Get faceConfig Object
            FaceLiveConfig faceConfig = FaceLiveManager.getInstance().getFaceConfig();

            // 可在该方法修改检测质量等级
            if (Objects.equals(Common.faceLiveLevel, Common.Level.HARD)) {
                // HARD maps to 2, LOW maps to 1, and any other value, including null, maps to 0.
                // Objects.equals keeps a null level from throwing.
                faceConfig.setQualityLevel(context, 2);
            } else if (Objects.equals(Common.faceLiveLevel, Common.Level.LOW)) {
                faceConfig.setQualityLevel(context, 1);
            } else {
                faceConfig.setQualityLevel(context, 0);
            }


            // 设置数据模型
            LivenessValueModel valueModel = new LivenessValueModel();
            // Only action liveness is switched on, so the actions configured below drive the
            // check.
            faceConfig.setIsOpenColorLive(false);
            faceConfig.setIsOpenActionLive(true);
            // 随机动作的个数
            valueModel.actionRandomNumber = Common.faceLiveRandomCount;
            LogUtil.d(TAG, "umsModel.actionRandomNumber " + valueModel.actionRandomNumber);

            // 配置用户添加的动作
            valueModel.actionList.add(LivenessTypeEnum.Eye);            // 眨眼
            valueModel.actionList.add(LivenessTypeEnum.Mouth);           // 张嘴
            faceConfig.setLivenessValueModel(valueModel);

            // These display and capture options are fixed here and are not read from Common.
            faceConfig.setCompressValue(300);
            faceConfig.setSound(true);
            faceConfig.setOpenRecord(false);
            faceConfig.setBackgroundType(ViewBackgroundType.WHITE);
            faceConfig.setIsShowTimeoutDialog(false);
            //关闭百度SDK自带的结果页
            faceConfig.setShowResultView(false);
            // 设置通用配置
            FaceLiveManager.getInstance().setFaceConfig(faceConfig);
            LogUtil.d(TAG, "setFaceConfig end");
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, "刷脸配置失败 = " + e.getMessage());
            return false;
        }
    }


    /**
     * Returns null for a null result, for missing image data, or for any parse failure. Otherwise
     * it parses the "imageData" string as a JSON array and returns the first element. For example,
     * a value of ["a","b"] yields "a". An empty array gives optString's fallback rather than null.
     */
    public String getImageData(LivenessResult livenessResult) {

        if (livenessResult == null) {
            return null;
        }

        try {
            JSONObject imageData = livenessResult.getImageData();

            if (imageData == null) {
                return null;
            }

            String imageDataS = imageData.optString("imageData");

            // optString returns an empty string when the key is absent; that string fails to
            // parse, so control goes to the catch and the method returns null.
            JSONArray arr = new JSONArray(imageDataS);

            LogUtil.e(TAG, "arr length = " + arr.length());

            String bestImageData = arr.optString(0);

            LogUtil.e(TAG, "bestImageData = " + bestImageData.length());

            return bestImageData;
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * If configuration fails, the method reports "9999" synchronously and skips SDK init.
     * Otherwise the outcome arrives later through InitCallback. initCallback may be null on either
     * path.
     */
    public void init(Context context, final ResultCallback initCallback) {

        if (!setFaceConfig(context)) {
            if (initCallback != null) {
                initCallback.onResult("9999", "初始化失败:配置刷脸参数失败");
            }
            LogUtil.e(TAG, "初始化失败:配置刷脸参数失败");
            return;
        }

        InitOption initOption = new InitOption();

        // The license key comes from Common and is paired with the fixed license file name below.
        initOption.licenseKey = Common.faceLicenseId;
        initOption.licenseFileName = "idl-license.face-android"; //授权文件名称

        FaceLiveManager.getInstance().init(context, initOption, new InitCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                // 错误码, 错误信息
                if (initCallback != null) {
                    initCallback.onResult("9999", "初始化失败: " + errCode + " " + errMsg);
                }
                LogUtil.e(TAG, "初始化失败: " + errCode + " " + errMsg);
            }

            @Override
            public void onSuccess(int successCode, String successMsg) {
                // 成功码, 成功描述, 授权成功
                if (initCallback != null) {
                    // The SDK's own success code and message only go to the log; the caller always
                    // receives "0000".
                    initCallback.onResult("0000", "初始化成功");
                }

                LogUtil.d(TAG, "初始化成功: " + successCode + " " + successMsg);

            }
        });
    }

    public void startFaceLiveness(Activity activity, LivenessCallback livenessCallback) {
        LogUtil.d(TAG, "startFaceLiveness start:");

        // The null second argument is passed as it is; detection results arrive on
        // livenessCallback, not as a return value.
        FaceLiveManager.getInstance().startFaceLiveness(activity, null, livenessCallback);

        LogUtil.d(TAG, "startFaceLiveness end:");
    }
}
