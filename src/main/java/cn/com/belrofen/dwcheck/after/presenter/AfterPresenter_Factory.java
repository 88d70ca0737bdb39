/*
 * Dagger factory that builds an AfterPresenter from a DataManager provider.
 */
package cn.com.belrofen.dwcheck.after.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterPresenter_Factory implements Factory<AfterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AfterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AfterPresenter get() {
    // Asks the provider for a DataManager on every call, so each get() returns a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static AfterPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AfterPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static route for callers that already hold a DataManager.
   */
  public static AfterPresenter newInstance(DataManager dataManager) {
    return new AfterPresenter(dataManager);
  }
}
