/*
 * Dagger factory that builds an AfterDetailPresenter from a DataManager provider.
 */
package cn.com.belrofen.dwcheck.after.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterDetailPresenter_Factory implements Factory<AfterDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AfterDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AfterDetailPresenter get() {
    // Asks the provider for a DataManager on every call, so each get() returns a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static AfterDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AfterDetailPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static route for callers that already hold a DataManager.
   */
  public static AfterDetailPresenter newInstance(DataManager dataManager) {
    return new AfterDetailPresenter(dataManager);
  }
}
