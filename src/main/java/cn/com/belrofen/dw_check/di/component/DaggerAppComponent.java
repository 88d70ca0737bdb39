/*
 * Implements AppComponent by wiring provider objects for the bindings of AppModule and HttpModule.
 * The Builder collects the modules, requiring an AppModule and creating a default HttpModule if
 * none was given, and the private constructor runs initialize once to build the provider graph.
 * Most providers are wrapped in DoubleCheck, so the first get() creates the object and later calls
 * return that same one; the RetrofitHelper and interceptor factories are not wrapped. The public
 * getters pull from these providers, so no object is built until first requested.
 */
package cn.com.belrofen.dw_check.di.component;

import android.content.Context;

import cn.com.belrofen.dw_check.di.module.AppModule;
import cn.com.belrofen.dw_check.di.module.AppModule_ProvideApplicationContextFactory;
import cn.com.belrofen.dw_check.di.module.AppModule_ProvideDataManagerFactory;
import cn.com.belrofen.dw_check.di.module.AppModule_ProvideHttpHelperFactory;
import cn.com.belrofen.dw_check.di.module.HttpModule;
import cn.com.belrofen.dw_check.di.module.HttpModule_ProvideApiRetrofitFactory;
import cn.com.belrofen.dw_check.di.module.HttpModule_ProvideApiServiceFactory;
import cn.com.belrofen.dw_check.di.module.HttpModule_ProvideClientFactory;
import cn.com.belrofen.dw_check.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import cn.com.belrofen.dw_check.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.model.network.HttpHelper;
import cn.com.belrofen.dw_check.model.network.RetrofitHelper;
import cn.com.belrofen.dw_check.model.network.RetrofitHelper_Factory;
import cn.com.belrofen.dw_check.model.network.api.ApiService;
import cn.com.belrofen.dw_check.model.network.interceptor.DownloadProgressInterceptor_Factory;
import cn.com.belrofen.dw_check.model.network.interceptor.HttpCacheInterceptor_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Only reachable through Builder.build(), which ensures appModule is set and httpModule is
   * non-null before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider memoizes: the wrapped factory runs on the first get() and every later
    // call returns that stored object, which is how @Singleton is kept.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
 
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
 
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
 
    // The OkHttp builder provider must already be assigned here because it is passed in as a
    // reference; the interceptor factories are unscoped, so each get() on them yields a new
    // interceptor.
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(
                builder.httpModule,
                provideOkHttpBuilderProvider,
                HttpCacheInterceptor_Factory.create(),
                DownloadProgressInterceptor_Factory.create()));
 
    // Nested assignments set the HttpHelper, RetrofitHelper, ApiService and API Retrofit providers
    // while building the DataManager provider, innermost first; the Retrofit builder and client
    // providers used at the deepest level had to be assigned earlier in this method.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule,
                provideHttpHelperProvider =
                    DoubleCheck.provider(
                        AppModule_ProvideHttpHelperFactory.create(
                            builder.appModule,
                            retrofitHelperProvider =
                                RetrofitHelper_Factory.create(
                                    provideApiServiceProvider =
                                        DoubleCheck.provider(
                                            HttpModule_ProvideApiServiceFactory.create(
                                                builder.httpModule,
                                                provideApiRetrofitProvider =
                                                    DoubleCheck.provider(
                                                        HttpModule_ProvideApiRetrofitFactory.create(
                                                            builder.httpModule,
                                                            provideRetrofitBuilderProvider,
                                                            provideClientProvider)))))))));
  }

  @Override
  public Context getContext() {  
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {  
    return provideDataManagerProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {  
    // Builds a new RetrofitHelper per call instead of using retrofitHelperProvider, but every one
    // wraps the same cached ApiService.
    return new RetrofitHelper(provideApiServiceProvider.get());
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {  
    }

    public AppComponent build() {  
      // A missing AppModule makes checkBuilderRequirement throw, so build() fails before any
      // provider exists; HttpModule is optional because a default instance is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {  
      // Null is rejected immediately with an exception instead of surfacing later inside a
      // provider.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {  
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
