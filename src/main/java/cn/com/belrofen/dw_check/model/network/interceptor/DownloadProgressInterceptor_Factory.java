/*
 * Dagger factory for DownloadProgressInterceptor; it has no dependencies, so create hands out one
 * shared factory instance.
 */
package cn.com.belrofen.dw_check.model.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadProgressInterceptor_Factory implements Factory<DownloadProgressInterceptor> {
  @Override
  public DownloadProgressInterceptor get() {
    return newInstance();
  }

  public static DownloadProgressInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadProgressInterceptor newInstance() {
    return new DownloadProgressInterceptor();
  }

  // The holder class loads, and builds INSTANCE, only on the first use of create. get still
  // returns a fresh interceptor on each call.
  private static final class InstanceHolder {
    private static final DownloadProgressInterceptor_Factory INSTANCE = new DownloadProgressInterceptor_Factory();
  }
}
