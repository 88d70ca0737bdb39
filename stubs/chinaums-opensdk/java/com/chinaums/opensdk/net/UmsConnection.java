// Stand-in for ChinaUMS open SDK's connection: nothing is sent; every request answers a network error.
package com.chinaums.opensdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chinaums.opensdk.net.base.BaseRequest;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;

public class UmsConnection {
    public static void doServerRequest(Context context, String uri, BaseRequest request, Object extra, Timeout timeout,
                                       Class<? extends BaseResponse> responseClass, boolean showLoading, IRequestCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onNetError(context, "9999", "开放平台不可用", 0));
    }
}
