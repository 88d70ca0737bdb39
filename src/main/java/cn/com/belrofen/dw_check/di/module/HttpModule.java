/*
 * Builds the networking stack as singletons. A Retrofit.Builder and an OkHttpClient.Builder are
 * provided first. provideClient adds interceptors and timeouts and builds the client.
 * provideApiRetrofit combines the client with a Gson converter and an RxJava2 adapter, against a
 * base URL read from SharedPreferences. provideApiService turns that Retrofit into the ApiService
 * implementation.
 */
package cn.com.belrofen.dw_check.di.module;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.model.network.api.ApiService;
import cn.com.belrofen.dw_check.model.network.interceptor.DownloadProgressInterceptor;
import cn.com.belrofen.dw_check.model.network.interceptor.HttpCacheInterceptor;
import cn.com.belrofen.dw_check.model.network.interceptor.MyGsonConverterFactory;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@dagger.Module
public class HttpModule {


    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder(){
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder(){
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    Retrofit provideApiRetrofit(Retrofit.Builder builder, OkHttpClient client){
        // The host is read only once, when the Retrofit singleton is created, so later changes to
        // the "app_host" preference take effect only in a newly built component. A built-in
        // default is used when the key is absent.
        return createRetrofit(builder, client, SharedPreferencesUtils.getString("app_host", "https://api.pharmacy.example/"));
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder, HttpCacheInterceptor httpCacheInterceptor, DownloadProgressInterceptor downloadProgressInterceptor) {
        // 为每个请求添加 appType 和 Authorization 请求头
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Authorization is read from the key-value store on every request, so a value
                // stored after startup is sent without rebuilding the client.
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("appType", "XMYY-ANDROID")
                        .addHeader("Authorization", BaseApplication.getKV().decodeString("Authorization", ""))
                        .build();
                return chain.proceed(request);
            }
        };


        // Application interceptors run in the order added: download progress is outermost, then
        // headers, then cache. The cache interceptor is also registered as a network interceptor,
        // so it additionally runs on each real network exchange.
        builder.addInterceptor(downloadProgressInterceptor);
        builder.addInterceptor(headerInterceptor);
        builder.addNetworkInterceptor(httpCacheInterceptor);
        builder.addInterceptor(httpCacheInterceptor);

        //设置超时和重连
        builder.connectTimeout(300, TimeUnit.SECONDS);
        // Each phase gets 300 seconds (five minutes), and OkHttp may retry silently after
        // connection failures.
        builder.readTimeout(300, TimeUnit.SECONDS);
        builder.writeTimeout(300, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    @Singleton
    @Provides
    ApiService provideApiService(Retrofit retrofit){
        return retrofit.create(ApiService.class);
    }

    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String host){
        // serializeNulls writes null fields as JSON null instead of dropping them. The date
        // pattern applies both when serializing and when parsing.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls() //配置序列化null对象
                .create();
        return builder
                .baseUrl(host)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //将Call转换为rx可用的 Observable
                .addConverterFactory(MyGsonConverterFactory.create(gson))
                .build();
    }
}
