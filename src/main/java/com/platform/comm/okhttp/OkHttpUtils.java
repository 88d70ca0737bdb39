/*
 * Runs HTTP requests built by GetStringBuilder, PostFormBuilder and PostStringBuilder on a single
 * lazily created OkHttpClient, always asynchronously through enqueue. execute reads the whole body
 * on the OkHttp thread and takes errCode and errMsg from a top-level JSON object when it has them,
 * otherwise from the HTTP status. It then either hands the call to sendFailed or lets the Callback
 * parse a rebuilt copy of the response. One OnResultCallback is shared by all requests and is read
 * inside each posted runnable, so replacing it also changes who hears about requests already in
 * flight.
 */
package com.platform.comm.okhttp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.platform.comm.okhttp.builder.GetStringBuilder;
import com.platform.comm.okhttp.builder.PostFormBuilder;
import com.platform.comm.okhttp.builder.PostStringBuilder;
import com.platform.comm.okhttp.callback.Callback;
import com.platform.comm.okhttp.request.RequestCall;
import com.platform.comm.okhttp.utils.Platform;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs the builders' requests on one OkHttp client. A body whose errCode is not 0 (or an HTTP or
 * network failure) goes to OnResultCallback.onFailed and Callback.onError; otherwise the parsed
 * result goes to Callback.onResponse after OnResultCallback.onCancel. Callbacks run on the main
 * thread.
 */
public class OkHttpUtils {
    public static final int SUCCESS = 0;
    /**
     * volatile makes the double-checked locking in getInstance sound: without it another thread
     * could see a non-null instance before its client field is written.
     */
    private static volatile OkHttpUtils instance;
    private final OkHttpClient client;
    private OnResultCallback onResultCallback;

    private OkHttpUtils() {
        // The client is built once, so every request shares these timeouts: 10 s to connect and 20
        // s for each read or write.
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                // The second null check runs under the lock, so two threads that both passed the
                // outer check still create only one instance.
                if (instance == null) instance = new OkHttpUtils();
            }
        }
        return instance;
    }

    /**
     * The shared client (TLS with the platform's trust store).
     */
    public static OkHttpClient getSSLOkHttpClient() {
        return getInstance().client;
    }

    public static GetStringBuilder getString() {
        return new GetStringBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public void setOnResultCallback(OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    /**
     * Nothing in execute calls this, so a caller that wants onPreview before a request must call
     * it first. With no listener set, the posted runnable does nothing.
     */
    public void onPreview() {
        Platform.get().execute(() -> {
            if (onResultCallback != null) onResultCallback.onPreview();
        });
    }

    public void execute(RequestCall requestCall, Callback callback) {
        // The id is copied once so every path below, success or failure, reports the id the
        // builder set, or 0 if none was set.
        int id = requestCall.getId();
        client.newCall(requestCall.getRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures, including cancellation, report errCode -1; call.isCanceled()
                // only picks which of the two messages is passed on.
                sendFailed(call, e, -1, call.isCanceled() ? "请求已取消" : "网络连接失败", id, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including the early return
                // after sendFailed and any exception caught below.
                try (Response r = response) {
                    ResponseBody body = r.body();
                    // The body is read completely here, once; it cannot be read a second time,
                    // which is why the parser below is given a new body built from this string.
                    String string = body == null ? "" : body.string();
                    // Start from the HTTP status: 0 for any 2xx, otherwise the status code itself,
                    // for example 404. The JSON fields below may still override both values.
                    int errCode = r.isSuccessful() ? SUCCESS : r.code();
                    String errMsg = r.message();
                    try {
                        JsonElement el = JsonParser.parseString(string);
                        if (el.isJsonObject()) {
                            JsonObject o = el.getAsJsonObject();
                            // A JSON errCode wins over the HTTP status: a 500 whose body has
                            // errCode 0 counts as success, and a 200 with errCode 3 and errMsg x
                            // fails as 3. A non-numeric errCode throws, and the catch below leaves
                            // the HTTP-based code in place.
                            if (o.has("errCode") && !o.get("errCode").isJsonNull()) errCode = o.get("errCode").getAsInt();
                            if (o.has("errMsg") && !o.get("errMsg").isJsonNull()) errMsg = o.get("errMsg").getAsString();
                        }
                    } catch (RuntimeException ignored) {
                        // not JSON: the HTTP status decides
                    }
                    if (errCode != SUCCESS) {
                        // The exception message joins code and text, so the example above yields
                        // 3:x, while the listener gets the bare errCode and errMsg.
                        sendFailed(call, new IOException(errCode + ":" + errMsg), errCode, errMsg, id, callback);
                        return;
                    }
                    // Parsing runs on the OkHttp thread with a copy of the response carrying the
                    // already-read text and the original content type. With no callback the result
                    // is null; anything parseNetworkResponse throws lands in the catch below as
                    // errCode -1.
                    Object result = callback == null ? null : callback.parseNetworkResponse(
                            r.newBuilder().body(ResponseBody.create(string, body == null ? null : body.contentType())).build(), id);
                    // On success the listener's onCancel runs before the callback's onResponse,
                    // both in the same posted runnable.
                    Platform.get().execute(() -> {
                        if (onResultCallback != null) onResultCallback.onCancel();
                        if (callback != null) callback.onResponse(result, id);
                    });
                } catch (Exception e) {
                    // Covers a failing body read as well as parse errors, so both report errCode
                    // -1 with the parse-failure message.
                    sendFailed(call, e, -1, "数据解析失败", id, callback);
                }
            }
        });
    }

    /**
     * onFailed gets an empty string in place of a null errMsg, and runs before onError in one
     * runnable.
     */
    private void sendFailed(Call call, Exception e, int errCode, String errMsg, int id, Callback callback) {
        Platform.get().execute(() -> {
            if (onResultCallback != null) onResultCallback.onFailed(errCode, errMsg == null ? "" : errMsg, id);
            if (callback != null) callback.onError(call, e, id);
        });
    }

    /**
     * onPreview is reached only through onPreview(), onFailed through sendFailed, and onCancel
     * only on the success path of execute.
     */
    public interface OnResultCallback {
        void onPreview();

        void onFailed(int errCode, String errMsg, int id);

        void onCancel();
    }
}
