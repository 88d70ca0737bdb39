/*
 * Dagger factory that builds a BalanceListPresenter from a DataManager taken from its provider.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceListPresenter_Factory implements Factory<BalanceListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BalanceListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BalanceListPresenter get() {
    // Each get asks the provider again and builds a new presenter; whether the DataManager is
    // shared depends on how the provider is bound.
    return newInstance(dataManagerProvider.get());
  }

  public static BalanceListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BalanceListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager, without going through a provider.
   */
  public static BalanceListPresenter newInstance(DataManager dataManager) {
    return new BalanceListPresenter(dataManager);
  }
}
