/*
 * Adapts Callback to a String-only contract: the body text passes straight through, and onError
 * and onResponse are forwarded to onErr and onCall.
 */
package com.platform.comm.okhttp.http;

import com.platform.comm.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Hands the raw response body to onCall, unparsed.
 */
public abstract class OnHttpResultRootCall extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        // Under OkHttpUtils.execute this is the rebuilt body holding the already-read text, so
        // reading it here works; a response without a body yields null.
        return response.body() == null ? null : response.body().string();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onErr(e, id);
    }

    @Override
    public void onResponse(String result, int id) {
        onCall(result, id);
    }

    public abstract void onCall(String result, int id);

    /**
     * Empty by default, so subclasses override it only when they handle failures.
     */
    public void onErr(Exception e, int id) {
    }
}
