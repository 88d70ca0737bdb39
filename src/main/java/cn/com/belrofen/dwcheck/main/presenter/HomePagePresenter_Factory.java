/*
 * Dagger Factory that builds HomePagePresenter objects: get() asks the held Provider for a
 * DataManager and passes it to newInstance, which calls the constructor.
 */
package cn.com.belrofen.dwcheck.main.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomePagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePagePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * create wraps a provider in a new factory; nothing is cached, so each get() makes a new
   * presenter.
   */
  public static HomePagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomePagePresenter_Factory(dataManagerProvider);
  }

  public static HomePagePresenter newInstance(DataManager dataManager) {
    return new HomePagePresenter(dataManager);
  }
}
