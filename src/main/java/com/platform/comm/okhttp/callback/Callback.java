package com.platform.comm.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Request callback: parseNetworkResponse runs on the OkHttp thread, onResponse and onError on the
 * main thread (see OkHttpUtils.execute).
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
