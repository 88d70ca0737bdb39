/*
 * Dagger factory that builds ReleasePresenter instances, pulling a DataManager from the provider
 * each time get() is called.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleasePresenter_Factory implements Factory<ReleasePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReleasePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReleasePresenter get() {
    // Each get() asks the provider again and builds a new presenter, so this factory adds no
    // caching of its own.
    return newInstance(dataManagerProvider.get());
  }

  public static ReleasePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReleasePresenter_Factory(dataManagerProvider);
  }

  /**
   * Static path for when a DataManager is already at hand; it bypasses the provider.
   */
  public static ReleasePresenter newInstance(DataManager dataManager) {
    return new ReleasePresenter(dataManager);
  }
}
