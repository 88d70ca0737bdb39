// Stand-in for hongyang okhttputils' OkHttpUtils: keeps the client handed to initClient.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) { this.client = client != null ? client : new OkHttpClient(); }

    public static OkHttpUtils initClient(OkHttpClient client) {
        synchronized (OkHttpUtils.class) { instance = new OkHttpUtils(client); }
        return instance;
    }
}
