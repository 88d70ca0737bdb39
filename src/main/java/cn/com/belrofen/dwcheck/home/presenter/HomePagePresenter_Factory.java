/*
 * Dagger factory that builds a HomePagePresenter: get() takes a fresh DataManager from the stored
 * Provider on each call and passes it to newInstance, which calls the constructor directly, while
 * create() only wraps a provider.
 */
package cn.com.belrofen.dwcheck.home.presenter;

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

  public static HomePagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomePagePresenter_Factory(dataManagerProvider);
  }

  public static HomePagePresenter newInstance(DataManager dataManager) {
    return new HomePagePresenter(dataManager);
  }
}
