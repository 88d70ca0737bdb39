/*
 * Dagger factory that builds ApiService from Retrofit. On every get() it takes a Retrofit from the
 * injected provider and passes it with the module to HttpModule.provideApiService; the result is
 * checked for null and returned without caching.
 */
package cn.com.belrofen.dw_check.di.module;

import cn.com.belrofen.dw_check.model.network.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ApiService by asking the Retrofit provider on each get() and calling
 * HttpModule.provideApiService.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit provider is asked again on each call. Whether that gives back the same Retrofit
    // depends on how that provider is bound, not on this factory.
    return provideApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideApiServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  // A null ApiService from the module makes checkNotNullFromProvides throw a NullPointerException
  // instead of returning null.
  public static ApiService provideApiService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
