/*
 * Dagger factory for AnchorInfoPresenter. Each get() call takes a DataManager from the provider
 * and builds a new presenter through newInstance.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorInfoPresenter_Factory implements Factory<AnchorInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AnchorInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnchorInfoPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AnchorInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AnchorInfoPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets callers build the presenter from a DataManager they already have, without going through a
   * Provider.
   */
  public static AnchorInfoPresenter newInstance(DataManager dataManager) {
    return new AnchorInfoPresenter(dataManager);
  }
}
