/*
 * Dagger factory for SwitchAccountPresenter. get() resolves the DataManager from the provider and
 * builds a new presenter each time. The static newInstance does the same construction when a
 * DataManager is already at hand.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountPresenter_Factory implements Factory<SwitchAccountPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SwitchAccountPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SwitchAccountPresenter get() {
    // A new presenter is returned on every call, never a cached one.
    return newInstance(dataManagerProvider.get());
  }

  public static SwitchAccountPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SwitchAccountPresenter_Factory(dataManagerProvider);
  }

  public static SwitchAccountPresenter newInstance(DataManager dataManager) {
    return new SwitchAccountPresenter(dataManager);
  }
}
