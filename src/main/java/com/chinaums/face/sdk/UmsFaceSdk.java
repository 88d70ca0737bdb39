/*
 * Singleton entry point for a face-recognition SDK. init validates its arguments, writes the
 * environment, license and liveness settings into static config and UmsFaceHandler, then hands
 * device setup to UmsFaceSDKManager. startFaceRec and startFaceComparison parse a JSON request,
 * check it with checkParams and launch FaceRecActivity; results reach the caller when
 * onResponseRecResult serializes them to JSON for the stored RecResultCallback. getToken and
 * registerOpenSdk make server requests and report through a ResultCallback. There is one shared
 * instance, so each call's callbacks, context and loading dialog replace those of the previous
 * call.
 */
package com.chinaums.face.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.chinaums.face.sdk.action.GetTokenAction;
import com.chinaums.face.sdk.action.RegistAction;
import com.chinaums.face.sdk.activity.FaceRecActivity;
import com.chinaums.face.sdk.callback.FaceResultCallback;
import com.chinaums.face.sdk.callback.RecResultCallback;
import com.chinaums.face.sdk.callback.ResultCallback;
import com.chinaums.face.sdk.config.Common;
import com.chinaums.face.sdk.data.ErrorData;
import com.chinaums.face.sdk.data.FaceComparisonData;
import com.chinaums.face.sdk.data.FaceResultData;
import com.chinaums.face.sdk.manager.OpenPlatformManager;
import com.chinaums.face.sdk.manager.UmsFaceSDKManager;
import com.chinaums.face.sdk.model.UmsFaceHandler;
import com.chinaums.face.sdk.util.DialogUtil;
import com.chinaums.face.sdk.util.IdcardUtils;
import com.chinaums.face.sdk.util.LogUtil;
import com.chinaums.face.sdk.util.SignUtil;
import com.chinaums.opensdk.net.Timeout;
import com.chinaums.opensdk.net.UmsConnection;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;

public class UmsFaceSdk {

    /**
     * Result codes passed as the code argument of the callbacks; the registerOpenSdk timeout path
     * uses a separate code, "2000".
     */
    public static final String CODE_SUCCESS = "0000";
    public static final String CODE_FAIL = "9999";
    private final String TAG = "UmsFaceSdk";
    /**
     * Replaced only when init receives a non-null callback. registerOpenSdk's signing and
     * parameter failures also report here, not to the callback passed to that method.
     */
    private ResultCallback initResultCallBack;
    /**
     * Overwritten by every start call, so only the most recent caller receives results.
     */
    private RecResultCallback recResultCallback;
    /**
     * Holds at most one dialog; showLoadingDialog closes any earlier one before creating a new
     * one.
     */
    private DialogUtil.DialogProgressView loadingDialog = null;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and the JVM's class
     * initialization makes that creation thread-safe.
     */
    private static class HolderClass {
        private static final UmsFaceSdk instance = new UmsFaceSdk();
    }

    public static UmsFaceSdk getInstance() {
        return HolderClass.instance;
    }

    /**
     * 设置控制台log
     */
    public void setLogDebug(boolean logDebug) {
        LogUtil.setLogDebug(logDebug);
        LogUtil.d(TAG,"setLogDebug: "+logDebug);
    }

    /**
     * 设置本地日志文件log
     */
    public void setLogFileDebug(boolean logFileDebug) {
        LogUtil.d(TAG,"setLogFileDebug: "+logFileDebug);
        // The permission is checked only after a successful init has stored cxt. Before init, the
        // flag is set with no check. When permission is denied, the flag is left as it was.
        if (null != cxt){
            if (cxt.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                LogUtil.e(TAG,"SDK本地日志记录已经开启失败:无本地存储权限");
                return;
            }
        }
        LogUtil.setLocalLogDebug(logFileDebug);
        LogUtil.d(TAG,"SDK本地日志文件记录已经开启: ");
    }

    /**
     * 设置面部活体检测的动作个数
     *
     * @param faceLiveActionCount (取值范围[1-2])
     */
    public void setFaceLiveActionCount(int faceLiveActionCount) {
        LogUtil.d(TAG,"setFaceLiveActionCount: "+faceLiveActionCount);
        // No range check here, but init later rejects any count outside 1–2.
        Common.setFaceLiveRandomCount(faceLiveActionCount);
    }

    /**
     * 设置面部活体检测的等级
     *
     * @param level 三个等级:[1.HARD] [2.NORMAL] [3.LOW]
     */
    public void setFaceLiveLevel(String level) {
        LogUtil.d(TAG,"setFaceLiveLevel: "+level);
        // The level is stored unvalidated; init compares it against the three Common.Level values.
        Common.setFaceLiveLevel(level);

    }

    /**
     * 回调SDK初始化结果
     */
    private void onInitResponse(String code, String message) {
        // Results are silently dropped when no init callback has ever been supplied.
        if (null != initResultCallBack) {
            initResultCallBack.onResult(code,message);
        }
    }

    /**
     * sdk初始化
     *
     * @param currentEnvironment  当前环境访问配置[TEST] [PROD]
     */
    public void init(Context context, String appId,String sdkKey,String currentEnvironment, String faceLicenseId, ResultCallback initResultCallBack) {
        // Passes the current Common values, so settings made earlier through the setters are
        // reused and still pass through the full validation.
        this.init(context, appId,sdkKey,currentEnvironment,faceLicenseId, Common.faceLiveRandomCount, Common.faceLiveLevel, initResultCallBack);
    }

    /**
     * sdk初始化
     *
     * @param faceLiveRandomCount  设置面部活体检测的动作个数(请查阅设置函数)
     */
    public void init(Context context, String appId,String sdkKey,String currentEnvironment, String faceLicenseId, int faceLiveRandomCount, ResultCallback initResultCallBack) {
        // Keeps the current Common.faceLiveLevel while overriding the action count.
        this.init(context, appId,sdkKey,currentEnvironment,faceLicenseId, faceLiveRandomCount, Common.faceLiveLevel, initResultCallBack);

    }

    /**
     * sdk初始化
     *
     * @param currentEnvironment 当前环境访问配置[TEST] [PROD]
     * @param faceLiveRandomCount 设置面部活体检测的动作个数(请查阅设置函数)
     * @param faceLiveLevel  设置面部活体检测的等级(请查阅设置函数)
     */
    public void init(Context context, String appId,String sdkKey,String currentEnvironment, String faceLicenseId, int faceLiveRandomCount,String faceLiveLevel, ResultCallback initResultCallBack) {
        //sdk初始化回调
        if (initResultCallBack!=null){
            // A null argument keeps the previously stored callback, so the failures below are
            // reported to that earlier one.
            this.initResultCallBack = initResultCallBack;
        }

        // Each check reports only the first failing field and returns before anything is stored.
        // For example, if both appId and sdkKey are missing, only the appId message is sent.
        if (null == context) {
            onInitResponse(CODE_FAIL,"请传入context");
            return;
        }
        if (TextUtils.isEmpty(appId)){
            onInitResponse(CODE_FAIL,"请传入appId");
            return;
        }

        if (TextUtils.isEmpty(sdkKey)){
            onInitResponse(CODE_FAIL,"请传入sdkKey");
            return;
        }

        if (TextUtils.isEmpty(currentEnvironment)) {
            onInitResponse(CODE_FAIL,"请传入environment");
            return;
        }

        // The comparison is case-sensitive, so "prod" is rejected.
        if (!currentEnvironment.equals("PROD") && !currentEnvironment.equals("TEST")) {
            onInitResponse(CODE_FAIL,"请传入正确的environment");
            return;
        }

        if (TextUtils.isEmpty(faceLicenseId)) {
            onInitResponse(CODE_FAIL,"请传入faceLicenseId");
            return;
        }

        // Only 1 and 2 pass: 0 fails the first test and 3 fails the second.
        if (faceLiveRandomCount<=0||faceLiveRandomCount> 2){
            onInitResponse(CODE_FAIL,"请传入正确的faceLiveRandomCount 取值范围[1-2]");
            return;
        }

        if (TextUtils.isEmpty(faceLiveLevel)) {
            onInitResponse(CODE_FAIL,"请传入faceLiveLevel");
            return;
        }

        if (!faceLiveLevel.equals(Common.Level.HARD)&&!faceLiveLevel.equals(Common.Level.NORMAL)&&!faceLiveLevel.equals(Common.Level.LOW)){
            onInitResponse(CODE_FAIL,"请传入正确的faceLiveLevel");
            return;
        }

        LogUtil.d(TAG,"init start");
        // Shared state is written only after every check has passed, so a rejected init leaves the
        // previous configuration untouched.
        this.cxt = context;

        Common.currentEnvironment = currentEnvironment;
        Common.faceLicenseId = faceLicenseId;

        Common.faceLiveLevel = faceLiveLevel;
        Common.setFaceLiveRandomCount(faceLiveRandomCount);
        
        // Static configuration and handler credentials are set before device initialization, which
        // runs after the log line below.
        OpenPlatformManager.getInstance().init(context);
        UmsFaceHandler.appId = appId;
        UmsFaceHandler.sdkKey = sdkKey;

        // The device-manager call below passes the parameter initResultCallBack, which shadows the
        // field. A null argument therefore reaches the manager as null, even though onInitResponse
        // would still use the stored callback.
        LogUtil.d(TAG,"init environment:"+currentEnvironment+" faceLicenseId:"+faceLicenseId+" faceLiveRandomCount:"+faceLiveRandomCount+" faceLiveLevel:"+faceLiveLevel);
        //初始化设备
        UmsFaceSDKManager.getInstance().init(cxt, initResultCallBack);

        LogUtil.d(TAG,"init end");
    }

    /**
     * 返回人证对比结果
     */
    public void onResponseRecResult(FaceResultData faceResultData) {
        // fastjson serializes the result into a string. If serialization throws, the exception is
        // only logged and the caller receives nothing.
        if (null != recResultCallback) {
            try {
                recResultCallback.onResult(JSONObject.toJSONString(faceResultData));
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.e(TAG,e.getMessage());
            }
        }
    }

    /**
     * 返回错误人证对比结果
     */
    public void onResponseRecResult(ErrorData errorData) {
        // Same path as the FaceResultData overload, used for failures carrying a code and message.
        if (null != recResultCallback) {
            try {
                recResultCallback.onResult(JSONObject.toJSONString(errorData));
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.e(TAG,e.getMessage());
            }
        }
    }

    /**
     * SDK调用方传入的参数
     */
    private Context cxt;

    /**
     * 开始人证对比
     */
    public void startFaceRec(Activity context, String recStrJson, RecResultCallback recResultCallback) {
        // Returns silently when any argument is missing, since there may be no callback to report
        // the problem to.
        if (null == context||null==recResultCallback||TextUtils.isEmpty(recStrJson)){
            return;
        }
        // Stored before parsing, so parse and validation failures below reach this caller.
        this.recResultCallback = recResultCallback;

        try {
            //校验参数
            FaceComparisonData faceComparisonData = JSON.parseObject(recStrJson, FaceComparisonData.class);

            // A null parse result is reported as a parse error. Malformed JSON throws instead and
            // ends in the catch with the generic start-failure message.
            if (null == faceComparisonData) {
                this.onResponseRecResult(new ErrorData(CODE_FAIL, "解析入参错误"));
                return;
            }
            String check = checkParams(faceComparisonData);
            if (!TextUtils.isEmpty(check)) {
                this.onResponseRecResult(new ErrorData(CODE_FAIL, check));
                return;
            }

            LogUtil.d(TAG, "startFaceRec: " + faceComparisonData.toString());

            String identifyType = faceComparisonData.identifyType;
            String idCardNo = faceComparisonData.idCardNo;
            String realName = faceComparisonData.realName;
            String needImage = faceComparisonData.needImage;

            // The four validated fields travel as string extras; this method produces no result
            // itself.
            Intent intent = new Intent(context, FaceRecActivity.class);
            intent.putExtra("identifyType", identifyType);
            intent.putExtra("idCardNo", idCardNo);
            intent.putExtra("realName", realName);
            intent.putExtra("needImage", needImage);
            context.startActivity(intent);

        } catch (Exception e) {
            // Any exception, including one from startActivity, is reported as the generic
            // start-failure ErrorData.
            e.printStackTrace();
            this.onResponseRecResult(new ErrorData(CODE_FAIL, "开启人证比对异常"));
        }
    }

    /**
     * 开始人证对比
     */
    public void startFaceComparison(Activity context, String recStrJson, RecResultCallback recResultCallback) {
        // Same contract and steps as startFaceRec: silent return on missing arguments, then parse,
        // validate and launch.
        if (null == context||null==recResultCallback||TextUtils.isEmpty(recStrJson)){
            return;
        }
        this.recResultCallback = recResultCallback;
        try {
            //校验参数
            FaceComparisonData faceComparisonData = JSON.parseObject(recStrJson, FaceComparisonData.class);

            if (null == faceComparisonData) {
                this.onResponseRecResult(new ErrorData(CODE_FAIL, "解析入参错误"));
                return;
            }
            String check = checkParams(faceComparisonData);
            if (!TextUtils.isEmpty(check)) {
                this.onResponseRecResult(new ErrorData(CODE_FAIL, check));
                return;
            }

            LogUtil.d(TAG, "startFaceRec: " + faceComparisonData);

            String identifyType = faceComparisonData.identifyType;
            String idCardNo = faceComparisonData.idCardNo;
            String realName = faceComparisonData.realName;
            String needImage = faceComparisonData.needImage;

            Intent intent = new Intent(context, FaceRecActivity.class);
            intent.putExtra("identifyType", identifyType);
            intent.putExtra("idCardNo", idCardNo);
            intent.putExtra("realName", realName);
            intent.putExtra("needImage", needImage);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            this.onResponseRecResult(new ErrorData(CODE_FAIL, "开启人证比对异常"));
        }
    }

    /**
     * 检查入参参数
     *
     * @return 错误信息，参数正确时为null
     */
    private String checkParams(FaceComparisonData faceComparisonData) {

        String identifyType = faceComparisonData.identifyType;
        String idCardNo = faceComparisonData.idCardNo;
        String realName = faceComparisonData.realName;
        String needImage = faceComparisonData.needImage;

        // identifyType must be "0", "1" or "2"; anything else is rejected before the identity
        // checks.
        if (TextUtils.isEmpty(identifyType)) {
            return "identifyType参数缺失";
        }
        if (!"0".equals(identifyType) && !"1".equals(identifyType) && !"2".equals(identifyType)) {
            return "identifyType参数错误";
        }
        // Types "1" and "2" require both name and ID number. Type "0" skips these checks, so both
        // fields may be absent. Example: an idCardNo of 5 characters fails the length test before
        // the checksum validation runs, and a 17-character realName fails the name-length test.
        if ("1".equals(identifyType) || "2".equals(identifyType)) {
            if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCardNo)) {
                return "姓名或身份证号码参数缺失";
            } else {
                if (idCardNo.length() != 15 && idCardNo.length() != 18) {
                    return "身份证号码长度错误";
                }
                if (realName.length() > 16) {
                    return "姓名长度错误";
                }
                if (!IdcardUtils.validateCard(idCardNo)) {
                    return "身份证号码输入错误";
                }
            }
        }
        //校验图片需要
        if (!TextUtils.isEmpty(needImage) && !"1".equals(needImage) && !"0".equals(needImage)) {
            // needImage is optional: null or empty is accepted, and otherwise only "0" or "1"
            // pass.
            return "needImage参数错误";
        }
        // null means valid; callers test the result with TextUtils.isEmpty.
        return null;
    }

    /**
     * 显示对话框
     */
    private void showLoadingDialog(Activity context, String message) {
        // Closes and forgets any earlier dialog so that only the new one is tracked.
        dismissLoadingDialog();
        loadingDialog = new DialogUtil.DialogProgressView(context, message, false, 1);
        loadingDialog.show();
    }

    /**
     * 关闭对话框
     */
    private void dismissLoadingDialog() {
        // A dismiss is attempted only when the dialog's context is an Activity that is not
        // finishing and the dialog is showing. Any exception is ignored so that cleanup never
        // fails.
        if (null != loadingDialog) {
            try {
                Context cxt = loadingDialog.context;
                if (cxt instanceof Activity) {
                    if (!((Activity) cxt).isFinishing()){
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }else{
                    if (null != cxt && cxt instanceof Activity) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Cleared in every case, so a later show starts fresh even when no dismiss happened.
        loadingDialog = null;
    }

    /**
     * Delegates straight to the handler without checking any argument.
     */
    public void bindFace(String userNo, String idType, String idCardNo, String realName, String deviceId, FaceResultCallback faceResultCallback) {
        UmsFaceHandler.getInstance().bindLF(userNo, idType, idCardNo, realName, deviceId, faceResultCallback);
    }

    /**
     * 获取token
     */
    public void getToken(final Activity activity, String appCustomerId, String action, String extra,final ResultCallback callback) {
        GetTokenAction.Request pageRequest = new GetTokenAction.Request();
        pageRequest.appCustomerId = appCustomerId;
        pageRequest.action = action;
        // The callback is invoked on every path. A non-empty token is passed as the message with
        // the server's errCode as the code; every failure shows a toast and reports CODE_FAIL.
        UmsFaceHandler.getInstance().doServerRequest(pageRequest, GetTokenAction.Response.class, new IRequestCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse baseResponse) {

                // The cast holds because GetTokenAction.Response.class is the response type passed
                // to doServerRequest.
                GetTokenAction.Response response = (GetTokenAction.Response) baseResponse;
                String token = response.token;
                LogUtil.d(TAG,"response:"+response);
                if (TextUtils.isEmpty(token)){
                    Toast.makeText(activity,"获取token错误",Toast.LENGTH_SHORT).show();
                    callback.onResult(CODE_FAIL,"获取token错误");
                }else{
                    callback.onResult(response.errCode,token);
                }
            }

            @Override
            public void onError(Context context, String errcode, String errMsg, BaseResponse baseResponse) {
                Toast.makeText(activity,"获取token错误",Toast.LENGTH_SHORT).show();
                callback.onResult(CODE_FAIL,"获取token错误");
            }

            @Override
            public void onNetError(Context context, String errcode, String errMsg, int httpStatus) {
                Toast.makeText(activity,"获取token错误",Toast.LENGTH_SHORT).show();
                callback.onResult(CODE_FAIL,"获取token错误");
            }

            @Override
            public void onTimeout(Context context) {
                // Uses the context supplied by the request callback for the toast, unlike the
                // other branches, which use activity.
                Toast.makeText(context,"获取token错误",Toast.LENGTH_SHORT).show();
                callback.onResult(CODE_FAIL,"获取token错误");
            }
        });
    }

    public void registerOpenSdk(Context context,String appId,String sdkKey,final ResultCallback callback){
        // The signature is an HMAC-SHA256 over appId + timestamp + nonce, keyed with sdkKey, using
        // a 10-character random nonce. A failure is reported through onInitResponse, not through
        // callback.
        String nonce = SignUtil.getRandomString(10);
        String timestamp = SignUtil.getTimestamp();
        String signature = null;
        try {
            signature = SignUtil.hmacSHA256(appId + timestamp + nonce, sdkKey);
        } catch (Exception e) {
            onInitResponse(CODE_FAIL,"生成请求签名异常");
            return;
        }

        // context must be an Activity, because it is cast for the loading dialog below.
        if (null == context||TextUtils.isEmpty(appId)
                ||TextUtils.isEmpty(timestamp)||TextUtils.isEmpty(nonce)||TextUtils.isEmpty(signature)){
            onInitResponse(CODE_FAIL,"生成请求参数异常");
            return;
        }

        showLoadingDialog((Activity) context, "注册中…");

        //注册request
        RegistAction.Request request = new RegistAction.Request();
        // The request body carries only timestamp, nonce and signature; appId is passed to the
        // connection separately.
        request.timestamp = timestamp;
        request.nonce = nonce;
        request.signature = signature;
        String requestJson = request.toJsonString();
        LogUtil.d(TAG,"registerOpenSdk appId : " + appId);
        LogUtil.d(TAG,"registerOpenSdk requestJson : " + requestJson);

        UmsConnection.doServerRequest(context, appId, request, null, Timeout.NORMAL, RegistAction.Response.class, false, new IRequestCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse baseResponse) {
                // Success passes the server's errCode and errInfo straight through, so reaching
                // onSuccess does not guarantee CODE_SUCCESS.
                LogUtil.d(TAG,"registerOpenSdk onSuccess : " + baseResponse._rawJson);
                dismissLoadingDialog();
                RegistAction.Response response = (RegistAction.Response) baseResponse;
                callback.onResult(response.errCode,response.errInfo);
            }

            @Override
            public void onError(Context context, String errcode, String errMsg, BaseResponse baseResponse) {
                LogUtil.d(TAG,"registerOpenSdk onError : " + baseResponse._rawJson);
                dismissLoadingDialog();
                // A null or blank code becomes CODE_FAIL, so the caller always receives a
                // non-empty code.
                if (errcode==null||"".equals(errcode.trim())){
                    errcode = CODE_FAIL;
                }
                callback.onResult(errcode,errMsg);
            }

            @Override
            public void onNetError(Context context, String errcode, String errMsg, int httpStatus) {
                LogUtil.d(TAG,"registerOpenSdk onNetError : " + errMsg);
                dismissLoadingDialog();
                // Network errors and timeouts clear the appId that init stored in UmsFaceHandler,
                // while onError does not. After such a failure the handler has no appId until init
                // runs again.
                UmsFaceHandler.appId = null;
                if (errcode==null||"".equals(errcode.trim())){
                    errcode = CODE_FAIL;
                }
                if (errMsg==null||"".equals(errMsg.trim())){
                    // Example: httpStatus 502 with an empty message gives "通讯错误(502)".
                    errMsg = "通讯错误("+httpStatus+")";
                }
                callback.onResult(errcode,errMsg);
            }

            @Override
            public void onTimeout(Context context) {
                UmsFaceHandler.appId = null;
                dismissLoadingDialog();
                // A timeout reports the fixed code "2000", which is distinct from CODE_FAIL.
                callback.onResult("2000","网络通讯超时");
            }
        });
    }
}
