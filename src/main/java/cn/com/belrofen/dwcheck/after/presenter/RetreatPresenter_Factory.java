/*
 * Dagger factory for RetreatPresenter that builds a new presenter from the DataManager provider on
 * every get call.
 */
package cn.com.belrofen.dwcheck.after.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetreatPresenter_Factory implements Factory<RetreatPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RetreatPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RetreatPresenter get() {
    // The provider is read on each call rather than once, in the constructor.
    return newInstance(dataManagerProvider.get());
  }

  public static RetreatPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RetreatPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static path for building a presenter when a DataManager is already at hand.
   */
  public static RetreatPresenter newInstance(DataManager dataManager) {
    return new RetreatPresenter(dataManager);
  }
}
