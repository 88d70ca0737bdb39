/*
 * Dagger factory that builds HomeActivePresenter from a DataManager provider. Each get() reads the
 * provider and returns a new presenter, and newInstance builds one from a DataManager the caller
 * already has.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivePresenter_Factory implements Factory<HomeActivePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeActivePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeActivePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HomeActivePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomeActivePresenter_Factory(dataManagerProvider);
  }

  public static HomeActivePresenter newInstance(DataManager dataManager) {
    return new HomeActivePresenter(dataManager);
  }
}
