/*
 * Dagger factory for ZXEPresenter. Each get() call builds a new presenter from a DataManager
 * supplied by the provider. The static create and newInstance helpers wrap a provider or construct
 * directly.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZXEPresenter_Factory implements Factory<ZXEPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ZXEPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ZXEPresenter get() {
    // No instance is cached, so repeated calls yield separate presenters.
    return newInstance(dataManagerProvider.get());
  }

  public static ZXEPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ZXEPresenter_Factory(dataManagerProvider);
  }

  public static ZXEPresenter newInstance(DataManager dataManager) {
    return new ZXEPresenter(dataManager);
  }
}
