/*
 * Supplies RepayListPresenter instances to Dagger. It keeps a DataManager provider and creates a
 * new presenter from a fresh provider lookup on each get call.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepayListPresenter_Factory
        implements Factory<RepayListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RepayListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RepayListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * Only stores the provider, and no presenter or DataManager is created until get runs.
   */
  public static RepayListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new RepayListPresenter_Factory(dataManagerProvider);
  }

  public static RepayListPresenter newInstance(DataManager dataManager) {
    return new RepayListPresenter(dataManager);
  }
}
