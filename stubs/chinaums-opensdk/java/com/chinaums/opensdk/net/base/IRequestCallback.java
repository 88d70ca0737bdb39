// Stand-in for ChinaUMS open SDK's request callback.
package com.chinaums.opensdk.net.base;

import android.content.Context;

public interface IRequestCallback {
    void onSuccess(Context context, BaseResponse response);

    void onError(Context context, String errCode, String errInfo, BaseResponse response);

    void onNetError(Context context, String errCode, String errInfo, int httpStatus);

    void onTimeout(Context context);
}
