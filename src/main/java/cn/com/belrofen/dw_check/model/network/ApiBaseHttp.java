/*
 * Builds one shared OkHttpClient and turns Retrofit service interfaces into implementations on top
 * of it. getInstance creates the singleton, whose constructor builds the client once. create then
 * wraps that client in a new Retrofit with a Gson converter and an RxJava2 call adapter for the
 * given base URL. Every request passes through a header interceptor, logging and a network cache
 * interceptor, and responses are cached on disk.
 */
package cn.com.belrofen.dw_check.model.network;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.constant.Constants;
import cn.com.belrofen.dw_check.model.network.interceptor.HttpCacheInterceptor;
import cn.com.belrofen.dw_check.model.network.interceptor.HttpLogInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiBaseHttp {

    /**
     * Static, so the first instance's client is shared by any later instance; initSetting only
     * builds it while it is still null.
     */
    private static OkHttpClient mOkHttpClient;

    /**
     * 超时时间
     */
    private static final int DEFAULT_TIMEOUT = 15;

    /**
     * 读取超时时间
     */
    private static final int DEFAULT_READ_TIMEOUT = 10;

    /**
     * cache
     */
    public static final String CACHE_CONTROL_AGE = "Cache-Control: public, max-age=360";
    public static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=172800";
    public static final String CACHE_CONTROL_NETWORK = "max-age=0";

    /**
     * 失效时间 second
     */
    public static final int CACHE_STALE_LONG = 60 * 60 * 24 * 2;


    private static volatile ApiBaseHttp mApiService;

    /**
     * Adds appType and the stored Authorization value to every request before passing it on; when
     * nothing is stored, the header is sent with an empty string.
     */
    private Interceptor mRewriteCacheControlInterceptor= new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            request = request.newBuilder()
                    .addHeader("appType", "XMYY-ANDROID")
                    .addHeader("Authorization", BaseApplication.getKV().decodeString("Authorization",""))
                    .build();
            return chain.proceed(request);
        }
    };

    public ApiBaseHttp() {
        initSetting();
    }

    /**
     * 判断对象是否Null
     *
     * @param reference 判断对象
     * @param errorMessage 为空时提示
     * @return 判断结果
     */
    private <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * 获取单例
     */
    public static ApiBaseHttp getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (mApiService == null) {
            synchronized (ApiBaseHttp.class) {
                if (mApiService == null) {
                    mApiService = new ApiBaseHttp();
                }
            }
        }
        return mApiService;
    }

    /**
     * 初始化基本设置
     */
    private void initSetting() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        if (mOkHttpClient == null) {
            // Disk cache under Constants.PATH_CACHE, capped at 1024*1024*100 = 104,857,600 bytes.
            Cache cache = new Cache(new File(Constants.PATH_CACHE), 1024 * 1024 * 100);
            //网络缓存
            mOkHttpClient = new OkHttpClient.Builder()
                    .cache(cache)
                    .addInterceptor(mRewriteCacheControlInterceptor)
                    .addNetworkInterceptor(new HttpCacheInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new HttpLogInterceptor())
                    .retryOnConnectionFailure(true)
                    .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .build();
        }
    }

    /**
     * create you ApiService
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     */
    public <T> T create(final Class<T> service, String baseUrl) {
        checkNotNull(service, "service is null");
        checkNotNull(baseUrl, "baseUrl is null");
        // A new Retrofit is built on every call, so keep the returned service rather than calling
        // create repeatedly. baseUrl must be a valid URL ending in '/', or Retrofit's builder
        // throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

}
