/*
 * Dagger Factory for the OkHttpClient.Builder binding. get() delegates to
 * HttpModule.provideOkHttpBuilder and rejects a null result with a NullPointerException.
 */
package cn.com.belrofen.dw_check.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HttpModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {

    private final HttpModule module;

    public HttpModule_ProvideOkHttpBuilderFactory(HttpModule module){
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        // The module method creates a new builder each time and this factory stores nothing, so
        // every call yields a fresh, unconfigured builder.
        return provideOkHttpBuilder(module);
    }

    /*
    * create 方法一般返回一个Factory 不变
    * */
    public static HttpModule_ProvideOkHttpBuilderFactory create(HttpModule module){
        return new HttpModule_ProvideOkHttpBuilderFactory(module);
    }

    /*
    * 通过HttpModule的provide方法名调用匹配
    * */
    public static OkHttpClient.Builder provideOkHttpBuilder(HttpModule module){
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpBuilder());
    }
}
