/*
 * Dagger Factory for the OkHttpClient binding. get() draws an OkHttpClient.Builder, a
 * HttpCacheInterceptor and a DownloadProgressInterceptor from their providers and hands them to
 * HttpModule.provideClient. That method adds interceptors and timeouts to the builder and builds
 * the client. A null result throws a NullPointerException.
 */
package cn.com.belrofen.dw_check.di.module;

import cn.com.belrofen.dw_check.model.network.interceptor.DownloadProgressInterceptor;
import cn.com.belrofen.dw_check.model.network.interceptor.HttpCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {


    private final HttpModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;
    private final Provider<HttpCacheInterceptor> httpCacheInterceptorProvider;
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

    public HttpModule_ProvideClientFactory(HttpModule module,Provider<OkHttpClient.Builder> builderProvider,Provider<HttpCacheInterceptor> httpCacheInterceptorProvider,Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider){
        this.module = module;
        this.builderProvider = builderProvider;
        this.httpCacheInterceptorProvider = httpCacheInterceptorProvider;
        this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // All three providers are queried on each call and the client is not kept. If the builder
        // provider returns the same builder every time, each call adds the interceptors to it
        // again.
        return provideClient(module, builderProvider.get(), httpCacheInterceptorProvider.get(), downloadProgressInterceptorProvider.get());
    }


    public static HttpModule_ProvideClientFactory create(HttpModule module,Provider<OkHttpClient.Builder> builderProvider,Provider<HttpCacheInterceptor> httpCacheInterceptorProvider,Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider){
        return new HttpModule_ProvideClientFactory(module, builderProvider, httpCacheInterceptorProvider, downloadProgressInterceptorProvider);
    }


    // Despite their names ending in Provider, these parameters are the resolved instances
    // themselves. They are passed straight through to the module method, and the result gets the
    // usual non-null check.
    public static OkHttpClient provideClient(HttpModule module,OkHttpClient.Builder builderProvider,HttpCacheInterceptor httpCacheInterceptorProvider,DownloadProgressInterceptor downloadProgressInterceptorProvider){
        return Preconditions.checkNotNullFromProvides(module.provideClient(builderProvider, httpCacheInterceptorProvider, downloadProgressInterceptorProvider));
    }


}
