/*
 * Dagger factory for VCPresenter. get() takes a fresh DataManager from the provider on each call
 * and builds a new presenter via newInstance. create wraps a provider, and newInstance builds from
 * a given DataManager.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VCPresenter_Factory implements Factory<VCPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public VCPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VCPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static VCPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new VCPresenter_Factory(dataManagerProvider);
  }

  public static VCPresenter newInstance(DataManager dataManager) {
    return new VCPresenter(dataManager);
  }
}
