/*
 * Runs a face capture screen that reads the caller's intent extras and starts liveness detection.
 * It compresses the captured face and sends it to one collect operation (bind, identify, match or
 * update) or to a name-and-ID comparison, then returns a result intent carrying respCode and
 * respInfo. Control flows onCreate → getIntentValue → startPreView → liveness callback →
 * requestAction or requestRec → setIntentResult → finishResult or finish. umsAction picks the
 * branch at each step: "COLLECT" takes the collect path and any other value the comparison path.
 * The fields read from the intent, plus umsToken from handler callbacks, are shared by all these
 * steps, and with isShowTips on, results pass through showTips, which can show a toast or a retry
 * dialog before closing.
 */
package com.chinaums.face.sdk.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.facelive.api.callback.LivenessCallback;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.chinaums.face.sdk.R;
import com.chinaums.face.sdk.UmsFaceSdk;
import com.chinaums.face.sdk.data.FaceResultData;
import com.chinaums.face.sdk.manager.UmsFaceSDKManager;
import com.chinaums.face.sdk.model.UmsFaceHandler;
import com.chinaums.face.sdk.util.DialogUtil;
import com.chinaums.face.sdk.util.LogUtil;
import com.chinaums.face.sdk.util.NormalDialogCallBack;
import com.chinaums.face.sdk.util.Utils;
import com.chinaums.face.sdk.view.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class UmsFaceLiveActivity extends BaseActivity {

    private final String TAG = UmsFaceLiveActivity.class.getSimpleName();

    /**
     * umsAction is only ever compared against this value, so every other value, COMPARISON
     * included, takes the comparison path.
     */
    public static final String UMS_ACTION_COLLECT = "COLLECT";    //采集动作
    public static final String UMS_ACTION_COMPARISON = "COMPARISON";   //比对动作

    /**
     * Values accepted by getIntentValue and named by showTips; requestAction matches the same
     * strings written out, plus "UMS_FACE_ACTION_BIND_LF", which has no constant here.
     */
    public static final String ACTION_TYPE_BIND = "UMS_FACE_ACTION_BIND";  //人脸绑定
    public static final String ACTION_TYPE_RECOGNITION = "UMS_FACE_ACTION_RECOGNITION";    //人脸识别
    public static final String ACTION_TYPE_MATCH = "UMS_FACE_ACTION_MATCH";   //人脸匹配
    public static final String ACTION_TYPE_UPDATE = "UMS_FACE_ACTION_UPDATE";   //人脸更新

    private static final int REQUESTCODE = 2;

    /**
     * Defaults to "" and on the collect path is read with a "" default, so the switch in showTips
     * and the equals checks get a non-null string.
     */
    private String actionType = "";
    private String umsAction;
    private String userId = "";
    private String token = "";
    private String realName;
    private String idCardNo;
    private String mQueryId;
    /**
     * Token returned by the last collect callback; finishResult adds it to the result only when it
     * is non-empty.
     */
    private String umsToken;
    /**
     * Only the exact string "1" puts the image into a successful comparison result; any other
     * value leaves it out.
     */
    private String needImage = "0";  //需返回图片  1：返回  0：不返回

    /**
     * Stays false until getIntentValue reads it, so the missing-umsAction error finishes at once
     * without tips.
     */
    private boolean isShowTips;

    private TextView mTvTips;
    private CircleImageView mCircleHead;

    //错误码
    public static final String ERR_CODE_08 = "0008";
    public static final String ERR_CODE_9999 = "9999";  //人脸采集异常
    public static final String ERR_CODE_09 = "0009";    //参数异常

    /**
     * At most one dialog is tracked: showLoadingDialog dismisses the old one before creating a new
     * one, and dismissLoadingDialog clears the reference.
     */
    private DialogUtil.DialogProgressView loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate:");
        setContentView(R.layout.activity_face_live);
        setUmsTitle(getString(R.string.face_collect_title));
        // initView must run first because getIntentValue can reach startPreView, whose refreshView
        // writes to mTvTips.
        initView();
        getIntentValue();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void getIntentValue() {
        // umsAction is checked before anything else; without it the result is 0009 and
        // startPreView is never reached.
        if (!getIntent().hasExtra("umsAction")) {
            LogUtil.e(TAG, "error umsAction is null");
            setIntentResult(ERR_CODE_09, "参数缺失");
            return;
        }

        // getExtras is non-null here because hasExtra succeeded.
        umsAction = getIntent().getExtras().getString("umsAction");
        if (umsAction.equals(UMS_ACTION_COLLECT)) {
            actionType = getIntent().getExtras().getString("actionType", "");
            userId = getIntent().getExtras().getString("userId", "");
            token = getIntent().getExtras().getString("token", "");
            isShowTips = getIntent().getExtras().getBoolean("isShowTips", true);
            LogUtil.e(TAG, "getIntent actionType:" + actionType + " userId:" + userId + " token:" + (TextUtils.isEmpty(token) ? "" : "***") + " isShowTips:" + isShowTips);

            if (TextUtils.isEmpty(actionType)) {
                setIntentResult(ERR_CODE_09, "actionType参数缺失");
                return;
            }

            // Only bind and update require both userId and token; the other action types pass with
            // them empty.
            if (ACTION_TYPE_BIND.equals(actionType) || ACTION_TYPE_UPDATE.equals(actionType)) {
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
                    setIntentResult(ERR_CODE_09, "userId或token参数缺失");
                    return;
                }
            }
        } else {
            // The comparison path validates nothing, so empty name or ID strings go straight to
            // faceRec; the queryId read here is replaced in requestRec before the request is sent.
            realName = getIntent().getExtras().getString("realName", "");
            idCardNo = getIntent().getExtras().getString("idCardNo", "");
            mQueryId = getIntent().getExtras().getString("queryId", "");
            needImage = getIntent().getExtras().getString("needImage", "0");
            isShowTips = getIntent().getExtras().getBoolean("isShowTips", true);
            LogUtil.e(TAG, "getIntent : realName:" + (TextUtils.isEmpty(realName) ? "" : "***") + " idCardNo:" + (TextUtils.isEmpty(idCardNo) ? "" : "***") + " queryId:" + mQueryId + " needImage:" + needImage + " isShowTips:" + isShowTips);
        }

        // 开启活体检测
        startPreView();
    }

    private void initView() {
        mTvTips = findViewById(R.id.tv_tips);
        mCircleHead = findViewById(R.id.iv_head);

        // The back arrow returns 9999 through setIntentResult, so with tips on it goes through
        // showTips like any other failure.
        findViewById(R.id.iv_left).setOnClickListener(v -> {
            setIntentResult(ERR_CODE_9999, "用户退出");
        });
    }

    /**
     * Posts to the UI thread so it can be called from the liveness and network callbacks; a null
     * base64 leaves the head image unchanged.
     */
    public void refreshView(String tips, String base64) {
        runOnUiThread(() -> {
            mTvTips.setText(tips);
            if (base64 != null) {
                mCircleHead.setImageBitmap(base64ToBitmap(base64));
            }
        });
    }

    public boolean isCameraGranted() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Without camera permission it only shows a tip and returns; nothing here requests the
     * permission or finishes, so the screen stays open.
     */
    private void startPreView() {
        LogUtil.d(TAG, "startPreView:");
        if (!isCameraGranted()) {
            LogUtil.e(TAG, "无摄像头权限");
            refreshView("请检查摄像头权限", null);
            return;
        }

        UmsFaceSDKManager.getInstance().startFaceLiveness(UmsFaceLiveActivity.this, new LivenessCallback() {
            @Override
            public void onLivenessResult(LivenessResult livenessResult) {
                LogUtil.e(TAG, "livenessResult getStatus: " + livenessResult.getStatus());
                LogUtil.e(TAG, "livenessResult getMessage: " + livenessResult.getMessage());
                // On OK the flow is: extract image, show it, compress, then dispatch by umsAction;
                // each failure returns 9999 with its own message.
                if (livenessResult.getStatus() == FaceStatusNewEnum.OK) {
                    String base64 = UmsFaceSDKManager.getInstance().getImageData(livenessResult);
                    if (base64 == null || TextUtils.isEmpty(base64)) {
                        refreshView("人脸采集失败", null);
                        setIntentResult(ERR_CODE_9999, "获取人脸图片异常");
                        return;
                    }

                    // The uncompressed image is shown in the head view, while the compressed one
                    // is what gets sent.
                    refreshView("人脸采集成功", base64);

                    String compressImage = Utils.compressImage(base64);
                    if (compressImage == null) {
                        refreshView("人脸图片压缩异常", base64);
                        setIntentResult(ERR_CODE_9999, "人脸图片压缩异常");
                        return;
                    }

                    if (umsAction.equals(UMS_ACTION_COLLECT)) {
                        requestAction(compressImage);
                    } else {
                        requestRec(compressImage);
                    }
                } else {
                    // Both timeout codes offer a retry: confirm calls startPreView again with a
                    // new callback, cancel returns 9999.
                    if (livenessResult.getStatus() == FaceStatusNewEnum.DetectRemindCodeTimeout || livenessResult.getStatus() == FaceStatusNewEnum.FaceLivenessActionCodeTimeout) {
                        refreshView("人脸采集超时", null);
                        showChooseDialog("人脸采集超时", "", new NormalDialogCallBack() {
                            @Override
                            public void onCancle() {
                                setIntentResult(ERR_CODE_9999, "人脸采集超时");
                            }

                            @Override
                            public void onConfirm() {
                                startPreView();
                            }
                        });
                    } else {
                        // For example, a library message "X" yields the respInfo "人脸采集错误:X", and
                        // an empty message yields "人脸采集错误".
                        String message = TextUtils.isEmpty(livenessResult.getMessage()) ? "人脸采集错误" : "人脸采集错误:" + livenessResult.getMessage();
                        refreshView("人脸采集错误", null);
                        setIntentResult(ERR_CODE_9999, message);
                    }
                }
            }

            @Override
            public void onLivenessCancle() {
                setIntentResult(ERR_CODE_9999, "用户退出");
            }
        });
    }

    /**
     * Shows the loading dialog before dispatching; each callback stores its token in umsToken and
     * calls setIntentResult, which dismisses it. An unmatched actionType returns 0009 at once.
     */
    public void requestAction(String compressImage) {
        LogUtil.d(TAG, "request actionType :" + actionType);
        showLoadingDialog(getString(R.string.connect_internet));
        // The bindLF call passes userId plus three empty strings, and no token from the intent.
        if ("UMS_FACE_ACTION_BIND_LF".equals(actionType)) {
            UmsFaceHandler.getInstance().bindLF(compressImage, userId, "", "", "", (respCode, respInfo, token) -> {
                LogUtil.d(TAG, "bindCallback: respCode :" + respCode + "respInfo:" + respInfo + "token:" + (TextUtils.isEmpty(token) ? "" : "***"));
                this.umsToken = token;

                setIntentResult(respCode, respInfo);
            });
        } else if ("UMS_FACE_ACTION_BIND".equals(actionType)) {
            UmsFaceHandler.getInstance().bind(userId, token, compressImage, (respCode, respInfo, token) -> {
                LogUtil.d(TAG, "bind: respCode :" + respCode + "respInfo:" + respInfo + "token:" + (TextUtils.isEmpty(token) ? "" : "***"));
                this.umsToken = token;

                setIntentResult(respCode, respInfo);
            });
        } else if ("UMS_FACE_ACTION_RECOGNITION".equals(actionType)) {
            UmsFaceHandler.getInstance().identify(compressImage, (respCode, respInfo, token) -> {
                LogUtil.d(TAG, "identify: respCode :" + respCode + "respInfo:" + respInfo + "token:" + (TextUtils.isEmpty(token) ? "" : "***"));
                this.umsToken = token;

                setIntentResult(respCode, respInfo);
            });
        } else if ("UMS_FACE_ACTION_MATCH".equals(actionType)) {
            UmsFaceHandler.getInstance().match(userId, compressImage, (respCode, respInfo, token) -> {
                LogUtil.d(TAG, "match: respCode :" + respCode + "respInfo:" + respInfo + "token:" + (TextUtils.isEmpty(token) ? "" : "***"));
                this.umsToken = token;

                setIntentResult(respCode, respInfo);
            });
        } else if ("UMS_FACE_ACTION_UPDATE".equals(actionType)) {
            UmsFaceHandler.getInstance().updateFace(userId, token, compressImage, (respCode, respInfo, token) -> {
                LogUtil.d(TAG, "updateFace: respCode :" + respCode + "respInfo:" + respInfo + "token:" + (TextUtils.isEmpty(token) ? "" : "***"));
                this.umsToken = token;

                setIntentResult(respCode, respInfo);
            });
        } else {
            setIntentResult(ERR_CODE_09, "actionType参数类型错误");
        }
    }

    /**
     * 请求人脸识别
     */
    private void requestRec(String compressImage) {
        showLoadingDialog(getString(R.string.connect_internet));
        // queryId is built as appId, a dash, the UUID's 32 hex digits with its dashes removed, a
        // dash and the 14-digit local time from this pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        mQueryId = UmsFaceHandler.appId + "-" + UUID.randomUUID().toString().replaceAll("\\-", "") + "-" + format.format(new Date());

        UmsFaceHandler.getInstance().faceRec(realName, idCardNo, mQueryId, compressImage, (respCode, respInfo, score, threshold, queryId) -> {
            // If the service returns no queryId, the locally generated one is reported instead.
            setIntentResult(respCode, respInfo, score, threshold, TextUtils.isEmpty(queryId) ? mQueryId : queryId, compressImage);
        });
    }

    /**
     * With tips on, showTips decides whether and when to finish a collect action, and a comparison
     * finishes after its tip. Otherwise the result is returned immediately.
     */
    private void setIntentResult(String respCode, String respInfo) {
        dismissLoadingDialog();
        if (isShowTips) {
            showTips(respCode, respInfo);
            // On the collect path showTips itself calls finishResult on success or when the retry
            // dialog is cancelled, so it must not be finished here.
            if (!UMS_ACTION_COLLECT.equals(umsAction)) {
                finishResult(respCode, respInfo);
            }
        } else {
            finishResult(respCode, respInfo);
        }
    }

    private void finishResult(String respCode, String respInfo) {
        Intent intent = new Intent();
        intent.putExtra("respCode", respCode);
        intent.putExtra("respInfo", respInfo);
        if (!TextUtils.isEmpty(umsToken)) {
            intent.putExtra("token", umsToken);
        }
        // RESULT_OK is set for errors too; callers must read respCode to tell success from
        // failure.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Delivers a comparison result both as intent extras and through
     * UmsFaceSdk.onResponseRecResult, and always finishes, tips on or off.
     */
    private void setIntentResult(String respCode, String respInfo, String score, String threshold, String queryId, String image) {
        Intent intent = new Intent();
        FaceResultData data = new FaceResultData();
        intent.putExtra("respCode", respCode);
        intent.putExtra("respInfo", respInfo);

        data.respCode = respCode;
        data.respInfo = respInfo;

        // Score and threshold are only included when respCode is exactly "0000"; failures carry
        // code, info and queryId only.
        if ("0000".equals(respCode)) {
            intent.putExtra("score", score);
            intent.putExtra("threshold", threshold);

            data.score = score;
            data.threshold = threshold;

            // The image is included only when needImage is "1" and the comparison succeeded.
            if (needImage.equals("1")) {
                intent.putExtra("image", image);
                data.image = image;
            }
        }

        if (!TextUtils.isEmpty(queryId)) {
            intent.putExtra("queryId", queryId);
            data.queryId = queryId;
        }

        setResult(Activity.RESULT_OK, intent);
        UmsFaceSdk.getInstance().onResponseRecResult(data);

        dismissLoadingDialog();
        if (isShowTips) {
            showTips(respCode, respInfo);
        }

        finish();
    }

    private void showLoadingDialog(String message) {
        // Dismissing any earlier dialog first keeps a second dialog from being left on screen
        // untracked.
        dismissLoadingDialog();
        // A destroyed activity cannot host a new dialog, so none is created and loadingDialog
        // stays null.
        if (!isDestroyed()) {
            loadingDialog = new DialogUtil.DialogProgressView(this, message, true, 1);
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog == null) {
            return;
        }

        if (loadingDialog.isShowing()) {
            // Assumes the dialog's context is a ContextWrapper; its base context is checked so a
            // finishing or destroyed activity is not asked to dismiss.
            Context context = ((ContextWrapper) loadingDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !isDestroyed()) {
                    loadingDialog.dismiss();
                }
            } else {
                loadingDialog.dismiss();
            }
        }
        // Cleared whether or not dismiss ran, so the next call starts fresh.
        loadingDialog = null;
    }

    private Bitmap base64ToBitmap(String base64) {
        byte[] bitmapArray;
        bitmapArray = Base64Utils.decode(base64, 2);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    private void showChooseDialog(String title, String message, NormalDialogCallBack callBack) {
        // Used for both retry prompts; the callers' onConfirm restarts startPreView and onCancle
        // returns the result.
        DialogUtil.showDoubleBtnDialog2(this, title, message, getString(R.string.again), getString(R.string.cancel), false, callBack);
    }

    private Toast showToast(String message, int length) {
        // From Android R on, the default toast is shown unchanged; below it the default view is
        // enlarged to text size 18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Toast.makeText(this, message, length).show();
        } else {
            try {
                Toast toast = Toast.makeText(this, message, length);
                // Expects the default toast view to be a LinearLayout whose first child is a
                // TextView; if it is not, the exception is printed and no toast is shown.
                LinearLayout layout = (LinearLayout) toast.getView();
                TextView toastTv = (TextView) layout.getChildAt(0);
                toastTv.setTextSize(18);
                toastTv.setText(message);

                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Always returns null, and no caller uses the return value.
        return null;
    }

    /**
     * Collect results decide here whether to finish; comparison results only get a toast, and the
     * caller finishes.
     */
    private void showTips(String respCode, String respInfo) {
        if (umsAction.equals(UMS_ACTION_COLLECT)) {
            String actionTypeName = "";
            // A type with no case, such as UMS_FACE_ACTION_BIND_LF, leaves the name empty, so a
            // success toast reads just "成功".
            switch (actionType) {
                case ACTION_TYPE_BIND:
                    actionTypeName = "人脸绑定";
                    break;
                case ACTION_TYPE_RECOGNITION:
                    actionTypeName = "人脸识别";
                    break;
                case ACTION_TYPE_MATCH:
                    actionTypeName = "人脸匹配";
                    break;
                case ACTION_TYPE_UPDATE:
                    actionTypeName = "人脸更新";
                    break;
            }

            // Success shows a long toast and finishes immediately with the same code and info.
            if ("0000".equals(respCode)) {
                showToast(actionTypeName.concat("成功"), Toast.LENGTH_LONG);
                finishResult(respCode, respInfo);
            } else {
                actionTypeName = actionTypeName.concat("失败:");
                String tip = actionTypeName + (TextUtils.isEmpty(respInfo) ? "未知错误" : respInfo);
                // For TOKEN_NO_VALID and 406 only a toast is shown; finishResult is not called in
                // these two cases.
                if ("TOKEN_NO_VALID".equals(respCode)) {
                    showToast(tip, Toast.LENGTH_LONG);
                } else if ("406".equals(respCode)) {
                    showToast(tip, Toast.LENGTH_LONG);
                } else {
                    // For other errors the dialog shows respInfo alone; cancel finishes with the
                    // original code, confirm restarts capture with the same actionType and inputs.
                    showChooseDialog("错误提示", respInfo, new NormalDialogCallBack() {
                        @Override
                        public void onCancle() {
                            finishResult(respCode, respInfo);
                        }

                        @Override
                        public void onConfirm() {
                            startPreView();
                        }
                    });
                }
            }
        } else {
            if ("0000".equals(respCode)) {
                showToast("人脸比对成功", Toast.LENGTH_LONG);
            } else {
                showToast("人脸比对失败: " + respInfo, Toast.LENGTH_LONG);
            }
        }
    }
}
