package cn.com.belrofen.dw_check.model.network.interceptor;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络缓存：无网络时只读缓存（最多过期 2 天），有网络时不用缓存。
 */
public class HttpCacheInterceptor implements Interceptor {

    /**
     * 无网络时缓存的最长过期时间，秒
     */
    private static final int CACHE_STALE_LONG = 60 * 60 * 24 * 2;

    @Inject
    public HttpCacheInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once and reused after proceed, so the request rewrite and the response rewrite
        // agree even if connectivity changes during the call.
        boolean connected = NetworkUtils.isConnected();
        if (!connected) {
            // With only-if-cached and no usable entry, OkHttp answers with a 504 instead of
            // touching the network.
            request = request.newBuilder()
                    .cacheControl(new CacheControl.Builder()
                            .onlyIfCached()
                            .maxStale(CACHE_STALE_LONG, TimeUnit.SECONDS)
                            .build())
                    .build();
        }
        Response response = chain.proceed(request);
        if (connected) {
            // max-age=0 marks the stored copy stale at once, so later online requests are not
            // answered from cache without going to the network.
            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=0")
                    .removeHeader("Pragma")
                    .build();
        }
        return response.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_LONG)
                .removeHeader("Pragma")
                .build();
    }
}
