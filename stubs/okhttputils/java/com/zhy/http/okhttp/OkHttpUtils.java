// Stand-in for hongyang okhttputils' OkHttpUtils: keeps the client handed to initClient.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) { this.client = client; }

    public static OkHttpUtils initClient(OkHttpClient client) { return instance = new OkHttpUtils(client); }
}
