/*
 * Builds RebatePresenter instances for Dagger. get pulls a DataManager from the stored Provider
 * each time and constructs a new presenter through newInstance. create wraps a Provider, and
 * newInstance builds from a DataManager directly.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebatePresenter_Factory implements Factory<RebatePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RebatePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RebatePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RebatePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RebatePresenter_Factory(dataManagerProvider);
  }

  public static RebatePresenter newInstance(DataManager dataManager) {
    return new RebatePresenter(dataManager);
  }
}
