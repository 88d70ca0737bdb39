/*
 * Supplies RePayPresenter instances to Dagger. Every get call takes a DataManager from the held
 * provider and passes it to the presenter's injected constructor through newInstance.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RePayPresenter_Factory
        implements Factory<RePayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RePayPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RePayPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RePayPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RePayPresenter_Factory(dataManagerProvider);
  }

  /**
   * Bypasses the provider entirely, so the caller chooses the DataManager directly.
   */
  public static RePayPresenter newInstance(DataManager dataManager) {
    return new RePayPresenter(dataManager);
  }
}
