/*
 * Dagger Factory for the HttpHelper binding. get() takes a RetrofitHelper from its provider and
 * passes it to AppModule.provideHttpHelper, which returns that same object typed as HttpHelper. A
 * null result throws a NullPointerException.
 */
package cn.com.belrofen.dw_check.di.module;

import cn.com.belrofen.dw_check.model.network.HttpHelper;
import cn.com.belrofen.dw_check.model.network.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper>{


    private final AppModule module;
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public AppModule_ProvideHttpHelperFactory(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider){
        this.module = module;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public HttpHelper get() {
        // No caching happens here; every call asks retrofitHelperProvider again, so reuse depends
        // on how that provider is scoped.
        return provideHttpHelper(module, retrofitHelperProvider.get());
    }


    public static AppModule_ProvideHttpHelperFactory create(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider){
        return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
    }

    // Static form of get(), usable when the RetrofitHelper is already at hand, with the same
    // non-null check on the module's result.
    public static HttpHelper provideHttpHelper(AppModule module, RetrofitHelper retrofitHelper){
        return Preconditions.checkNotNullFromProvides(module.provideHttpHelper(retrofitHelper));
    }


}
