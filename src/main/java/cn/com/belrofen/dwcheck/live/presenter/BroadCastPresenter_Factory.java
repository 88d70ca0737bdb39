/*
 * Dagger factory for BroadCastPresenter. Each get() call takes a DataManager from the provider and
 * builds a new presenter through newInstance.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadCastPresenter_Factory implements Factory<BroadCastPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BroadCastPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BroadCastPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static BroadCastPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BroadCastPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets callers build the presenter from a DataManager they already have, without going through a
   * Provider.
   */
  public static BroadCastPresenter newInstance(DataManager dataManager) {
    return new BroadCastPresenter(dataManager);
  }
}
