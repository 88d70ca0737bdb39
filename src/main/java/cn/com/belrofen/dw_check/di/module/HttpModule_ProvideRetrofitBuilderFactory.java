/*
 * Dagger Factory for the Retrofit.Builder binding. get() delegates to
 * HttpModule.provideRetrofitBuilder and rejects a null result with a NullPointerException.
 */
package cn.com.belrofen.dw_check.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HttpModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {

    private final HttpModule module;

    public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module){
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        // The module method creates a new Retrofit.Builder per call and nothing is cached here, so
        // each call returns a fresh builder with no base URL set.
        return provideRetrofitBuilder(module);
    }

    /*
    * create 方法一般返回一个Factory 不变
    * */
    public static HttpModule_ProvideRetrofitBuilderFactory create(HttpModule module){
        return new HttpModule_ProvideRetrofitBuilderFactory(module);
    }

    /*
    * 通过HttpModule的provide方法名调用匹配
    * */
    public static Retrofit.Builder provideRetrofitBuilder(HttpModule module){
        return Preconditions.checkNotNullFromProvides(module.provideRetrofitBuilder());
    }
}
