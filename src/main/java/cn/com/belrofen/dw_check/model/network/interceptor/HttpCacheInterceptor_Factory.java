/*
 * Dagger factory for HttpCacheInterceptor that needs no inputs. One factory is shared through the
 * lazily loaded holder, and each get or newInstance builds a new interceptor.
 */
package cn.com.belrofen.dw_check.model.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpCacheInterceptor_Factory implements Factory<HttpCacheInterceptor> {
  @Override
  public HttpCacheInterceptor get() {
    return newInstance();
  }

  public static HttpCacheInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpCacheInterceptor newInstance() {
    return new HttpCacheInterceptor();
  }

  private static final class InstanceHolder {
    private static final HttpCacheInterceptor_Factory INSTANCE = new HttpCacheInterceptor_Factory();
  }
}
