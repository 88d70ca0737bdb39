/*
 * Dagger factory that builds a RetrofitHelper around an ApiService taken from its provider.
 */
package cn.com.belrofen.dw_check.model.network;

import cn.com.belrofen.dw_check.model.network.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<ApiService> apiServiceProvider;

  public RetrofitHelper_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    // The provider is asked again on each get, and a new RetrofitHelper is returned every time;
    // any scoping is left to the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static RetrofitHelper_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RetrofitHelper_Factory(apiServiceProvider);
  }

  public static RetrofitHelper newInstance(ApiService apiService) {
    return new RetrofitHelper(apiService);
  }
}
