/*
 * Pairs an immutable request with its id. execute only enqueues through the OkHttpUtils singleton
 * and returns at once; results arrive through the callback, and each execute call sends the
 * request again as a new call.
 */
package com.platform.comm.okhttp.request;

import com.platform.comm.okhttp.OkHttpUtils;
import com.platform.comm.okhttp.callback.Callback;

import okhttp3.Request;

/**
 * A built request and its id, ready to run on OkHttpUtils' client.
 */
public class RequestCall {
    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    public int getId() {
        return id;
    }

    public void execute(Callback callback) {
        OkHttpUtils.getInstance().execute(this, callback);
    }
}
