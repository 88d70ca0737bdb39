/*
 * Logs each request's method and URL before it proceeds, then the response code, the URL and the
 * elapsed milliseconds once a response returns.
 */
package cn.com.belrofen.dw_check.model.network.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求日志：方法、地址、响应码和耗时。
 */
public class HttpLogInterceptor implements Interceptor {

    private static final String TAG = "HttpLog";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // nanoTime is monotonic, so wall-clock changes do not skew the duration; for example
        // 1,500,000 ns is logged as 1ms after truncation.
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        // If proceed throws, the exception propagates and no closing line is written.
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
