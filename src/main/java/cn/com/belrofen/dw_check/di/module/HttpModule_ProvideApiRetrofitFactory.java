/*
 * Dagger Factory for the Retrofit binding. get() pulls a Retrofit.Builder and an OkHttpClient from
 * their providers and calls HttpModule.provideApiRetrofit. A NullPointerException is thrown if the
 * module returns null.
 */
package cn.com.belrofen.dw_check.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HttpModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {

    private final HttpModule module;
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<OkHttpClient> clientProvider;

    public HttpModule_ProvideApiRetrofitFactory(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider){
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        // Both providers are called on every get() and nothing is stored, so repeated calls
        // rebuild Retrofit unless the factory is wrapped by a caching provider.
        return provideApiRetrofit(module, builderProvider.get(), clientProvider.get());
    }

    /*
    * create 方法一般返回一个Factory 不变
    * */
    public static HttpModule_ProvideApiRetrofitFactory create(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider){
        return new HttpModule_ProvideApiRetrofitFactory(module, builderProvider, clientProvider);
    }

    /*
    * 通过HttpModule的provide方法名调用匹配
    * */
    public static Retrofit provideApiRetrofit(HttpModule module, Retrofit.Builder builder, OkHttpClient client){
        // Static form usable with ready-made arguments. It goes through the same module method, so
        // the base URL is read from preferences on each call.
        return Preconditions.checkNotNullFromProvides(module.provideApiRetrofit(builder, client));
    }
}
