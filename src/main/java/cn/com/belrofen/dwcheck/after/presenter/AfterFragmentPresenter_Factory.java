/*
 * Dagger factory that builds an AfterFragmentPresenter from a DataManager provider.
 */
package cn.com.belrofen.dwcheck.after.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterFragmentPresenter_Factory implements Factory<AfterFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AfterFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AfterFragmentPresenter get() {
    // Asks the provider for a DataManager on every call, so each get() returns a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static AfterFragmentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AfterFragmentPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static route for callers that already hold a DataManager, bypassing the provider.
   */
  public static AfterFragmentPresenter newInstance(DataManager dataManager) {
    return new AfterFragmentPresenter(dataManager);
  }
}
