/*
 * Wraps UmsConnection.doServerRequest with logging. The caller's request is serialized for a debug
 * log and sent with the SLOW timeout. Each outcome is logged with the request's action code, then
 * forwarded unchanged to the caller's callback. init() hands out one shared instance. The nested
 * ResultCallback interface declares a result hook and a network-error hook for callers.
 */
package com.chinaums.face.sdk.manager;

import android.content.Context;

import com.chinaums.face.sdk.util.LogUtil;
import com.chinaums.opensdk.net.Timeout;
import com.chinaums.opensdk.net.UmsConnection;
import com.chinaums.opensdk.net.base.BaseRequest;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;

public class OpenSdkUtil {

    static final String TAG = "OpenSdkUtil";
    /**
     * Volatile so that the double-checked locking in init() publishes a fully constructed instance
     * to other threads.
     */
    private static volatile OpenSdkUtil openSdkUtil;


    /**
     * The first null check skips locking once the instance exists; the second check, under the
     * class lock, stops two racing threads from each creating one.
     */
    public static OpenSdkUtil init() {
        if (openSdkUtil == null) {
            synchronized (OpenSdkUtil.class) {
                if (openSdkUtil == null) {
                    openSdkUtil = new OpenSdkUtil();
                }
            }
        }
        return openSdkUtil;
    }

    /**
     * requestCallback is called without a null check, so callers must pass one. uri goes to the
     * connection, while the logs print actionCode under the "uri" label.
     */
    public void doServerRequest(Context context, final String uri,
                                BaseRequest request, Class<? extends BaseResponse> clazz,
                                final IRequestCallback requestCallback) {
        String requestJson = request.toString();
        // Declared final so the anonymous callback can still read it when the response arrives
        // after this method has returned.
        final String actionCode = request.getActionCode();
        LogUtil.d(TAG, "requestJson : " + requestJson);
        // The null argument and the false flag are passed through as they are. Each of the four
        // wrapper callbacks logs first and then delegates with the same arguments.
        UmsConnection.doServerRequest(context, uri, request, null, Timeout.SLOW, clazz,
                false, new IRequestCallback() {
                    @Override
                    public void onTimeout(Context context) {
                        LogUtil.d(TAG, "uri : " + actionCode + ";RequestCallback onTimeout");
                        requestCallback.onTimeout(context);
                    }

                    @Override
                    public void onSuccess(Context context, BaseResponse baseResponse) {
                        LogUtil.d(TAG, "uri : " + actionCode + ";RequestCallback onSuccess : " + baseResponse._rawJson);
                        requestCallback.onSuccess(context, baseResponse);
                    }

                    @Override
                    public void onNetError(Context context, String errCode, String errInfo, int statusCode) {
                        LogUtil.d(TAG, "uri : " + actionCode + ";RequestCallback onNetError httpStatus:" + statusCode + ";errCode:" + errCode + ";errInfo:" + errInfo);
                        requestCallback.onNetError(context, errCode, errInfo, statusCode);
                    }

                    @Override
                    public void onError(Context context, String errCode, String errInfo, BaseResponse baseResponse) {
                        // Reads _rawJson from the response, so a null baseResponse here would
                        // throw before the caller is notified.
                        LogUtil.d(TAG, "uri : " + actionCode + ";RequestCallback onError" + baseResponse._rawJson);
                        requestCallback.onError(context, errCode, errInfo, baseResponse);
                    }
                });
    }

    public interface ResultCallback {
        void onResult(String result, String desc);

        void onNetError(String code, String msg);
    }
}
