// Stand-in for the ChinaUMS face SDK's request handler: no server is reached, so every face action fails.
package com.chinaums.face.sdk.model;

import com.chinaums.face.sdk.action.QueryAction;
import com.chinaums.face.sdk.action.ValidateAction;
import com.chinaums.face.sdk.callback.FaceResultCallback;
import com.chinaums.opensdk.net.Timeout;
import com.chinaums.opensdk.net.UmsConnection;
import com.chinaums.opensdk.net.base.BaseRequest;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;

public class UmsFaceHandler {
    public static String appId;
    public static String sdkKey;
    private static final UmsFaceHandler INSTANCE = new UmsFaceHandler();
    private static final String FAIL = "9999", UNAVAILABLE = "人脸服务不可用";

    /** Comparison result: code, message, score, threshold, query id. */
    public interface FaceRecCallback {
        void onResult(String respCode, String respInfo, String score, String threshold, String queryId);
    }

    public static UmsFaceHandler getInstance() { return INSTANCE; }

    public void doServerRequest(BaseRequest request, Class<? extends BaseResponse> responseClass, IRequestCallback callback) {
        UmsConnection.doServerRequest(null, appId, request, null, Timeout.NORMAL, responseClass, false, callback);
    }

    public void validateAction(ValidateAction.Request request, IRequestCallback callback) { doServerRequest(request, BaseResponse.class, callback); }

    public void queryStatus(QueryAction.Request request, IRequestCallback callback) { doServerRequest(request, QueryAction.Response.class, callback); }

    public void bindLF(String userNo, String idType, String idCardNo, String realName, String deviceId, FaceResultCallback cb) { cb.onResult(FAIL, UNAVAILABLE, null); }

    public void bind(String userId, String token, String image, FaceResultCallback cb) { cb.onResult(FAIL, UNAVAILABLE, null); }

    public void identify(String image, FaceResultCallback cb) { cb.onResult(FAIL, UNAVAILABLE, null); }

    public void match(String userId, String image, FaceResultCallback cb) { cb.onResult(FAIL, UNAVAILABLE, null); }

    public void updateFace(String userId, String token, String image, FaceResultCallback cb) { cb.onResult(FAIL, UNAVAILABLE, null); }

    public void faceRec(String realName, String idCardNo, String queryId, String image, FaceRecCallback cb) { cb.onResult(FAIL, UNAVAILABLE, null, null, queryId); }
}
