/*
 * Builds RechargePresenter instances for Dagger. get pulls a DataManager from the stored Provider
 * on every call and returns a new presenter through newInstance. create wraps a Provider, and
 * newInstance builds straight from a DataManager.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RechargePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RechargePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RechargePresenter_Factory(dataManagerProvider);
  }

  public static RechargePresenter newInstance(DataManager dataManager) {
    return new RechargePresenter(dataManager);
  }
}
