/*
 * Sends HTTP requests through OkHttpUtils from one lazily created shared instance, passing the
 * server's answer or any setup failure to a Callback. Each entry point first calls
 * OkHttpUtils.getInstance().onPreview(), then fills a builder with id, URL, params and headers and
 * calls execute with the callback. Overloads without an ip argument prefix HttpConfig.IP. The GET
 * path joins ip and url before reaching requestBaseGet, which takes the full URL. Every request
 * method is synchronized on the shared instance, so only one thread at a time builds and starts a
 * request.
 */
package com.platform.comm.okhttp.http;

import com.platform.comm.HttpConfig;
import com.platform.comm.okhttp.OkHttpUtils;
import com.platform.comm.okhttp.builder.GetStringBuilder;
import com.platform.comm.okhttp.builder.PostFormBuilder;
import com.platform.comm.okhttp.builder.PostStringBuilder;
import com.platform.comm.okhttp.callback.Callback;

import java.io.File;
import java.util.Map;

/**
 * Base HTTP 请求
 */
public class HttpBaseManager {

    /**
     * Volatile so that the double-checked lock in get() hands other threads a fully constructed
     * instance.
     */
    private static volatile HttpBaseManager httpBaseManager;

    /**
     * Returns the one shared instance, creating it on first use. The second null check inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static HttpBaseManager get() {
        if (httpBaseManager == null) {
            synchronized (HttpBaseManager.class) {
                if (httpBaseManager == null) {
                    httpBaseManager = new HttpBaseManager();
                }
            }
        }
        return httpBaseManager;
    }

    /**
     * POST to the default host: delegates with HttpConfig.IP as the ip.
     */
    public synchronized <Q, R extends Callback> void request(String url, int id, Map<String, String> headers, Q data, R callback) {
        request(HttpConfig.IP, url, id, headers, data, callback);
    }

    /**
     * A Map in data is sent as form parameters, and anything else goes as a string body. Headers
     * are added only when non-null. An exception while building or starting the request is printed
     * and goes to callback.onError. The URL is ip + url with no separator added, so the slash must
     * already be in one of them.
     */
    public synchronized <Q, R extends Callback> void request(String ip, String url, int id, Map<String, String> headers, Q data, R callback) {
        try {
            OkHttpUtils.getInstance().onPreview();

            // The Map test picks the encoding. For example, a Map {"a":"1"} becomes the form field
            // a=1, while a String or any other object goes through postString.
            if (data instanceof Map) {
                PostFormBuilder o = OkHttpUtils.post().id(id);
                o.params((Map<String, String>) data);
                if (headers != null) {
                    o.headers(headers);
                }
                o.url(ip + url).build().execute(callback);
            } else {
                PostStringBuilder p = OkHttpUtils.postString().id(id);
                if (data instanceof String) {
                    p.content((String) data);
                } else if (data instanceof Map) {
                    p.content((Map)data);
                } else {
                    // A non-String object is handed to content as it is, and PostStringBuilder
                    // decides how it is written.
                    p.content(data);
                }
                if (headers != null) {
                    p.headers(headers);
                }
                p.url(ip + url).build().execute(callback);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // callback may be null on this path, and the check keeps the error handling itself
            // from throwing.
            if (callback != null) callback.onError(null, e, id);
        }
    }

    /**
     * GET to the default host through the ip overload.
     */
    public synchronized <R extends Callback> void requestGet(String url, int id, Map<String, String> headers, Map<String, String> params, R callback) {
        requestGet(HttpConfig.IP, url, id, headers, params, callback);
    }

    public synchronized <R extends Callback> void requestGet(String ip, String url, int id, Map<String, String> headers, Map<String, String> params, R callback) {
        requestBaseGet(ip + url, id, headers, params, callback);
    }

    /**
     * Unlike request(), params and headers are passed on even when null. An exception while
     * building or starting the request goes to callback.onError.
     */
    public synchronized <R extends Callback> void requestBaseGet(String url, int id, Map<String, String> headers, Map<String, String> params, R callback) {
        try {
            OkHttpUtils.getInstance().onPreview();

            GetStringBuilder getStringBuilder = OkHttpUtils.getString().id(id);
            getStringBuilder.params(params);
            getStringBuilder.url(url);
            getStringBuilder.headers(headers);
            getStringBuilder.build().execute(callback);
        } catch (Exception e) {
            // callback must be non-null here because it is called without a check.
            callback.onError(null, e, id);
        }

    }

    /**
     * Uploads files as a multipart form under fileKey with optional params, to a full URL with no
     * ip prefix, and reports to an OnHttpResultRootCall.
     */
    public synchronized <R> void requestPostFiles(String url, String fileKey, Map<String,File> files, Map<String, String> params, int id, OnHttpResultRootCall call) {
        try {
            OkHttpUtils.getInstance().onPreview();

            PostFormBuilder postFormBuilder = OkHttpUtils.post().id(id).url(url).files(fileKey, files);
            if (params != null) {
                postFormBuilder.params(params);
            }
            // A fixed set of headers is added to every upload, and there is no parameter for the
            // caller's own headers.
            postFormBuilder.addHeader("User-Agent", "android");
            postFormBuilder.addHeader("Content-Type", "application/json; charset=utf-8;");
            postFormBuilder.addHeader("Connection", "keep-alive");
            postFormBuilder.addHeader("Accept", "*/*");
            postFormBuilder.addHeader("Access-Control-Allow-Origin", "*");
            postFormBuilder.addHeader("Access-Control-Allow-Headers", "X-Requested-With");
            postFormBuilder.addHeader("Vary", "Accept-Encoding");
            postFormBuilder.build().execute(call);
        } catch (Exception e) {
            // call must be non-null because it is used without a check.
            call.onError(null, e, id);
        }
    }

}
