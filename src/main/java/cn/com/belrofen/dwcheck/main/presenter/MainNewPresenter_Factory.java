/*
 * Dagger Factory for MainNewPresenter: get() fetches a DataManager from the stored Provider and
 * hands it to newInstance, which runs the injected constructor.
 */
package cn.com.belrofen.dwcheck.main.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNewPresenter_Factory implements Factory<MainNewPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MainNewPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainNewPresenter get() {
    // No instance is kept here, so every get() call yields a separate presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static MainNewPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MainNewPresenter_Factory(dataManagerProvider);
  }

  public static MainNewPresenter newInstance(DataManager dataManager) {
    return new MainNewPresenter(dataManager);
  }
}
