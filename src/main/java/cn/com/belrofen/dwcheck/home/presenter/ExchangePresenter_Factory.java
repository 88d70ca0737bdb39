/*
 * Dagger factory that builds ExchangePresenter objects: get() pulls a DataManager from the held
 * provider and passes it to newInstance, so each call yields a new presenter.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangePresenter_Factory implements Factory<ExchangePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ExchangePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExchangePresenter get() {
    // The provider is asked again on every call, so the DataManager's lifetime follows whatever
    // scope its binding has.
    return newInstance(dataManagerProvider.get());
  }

  public static ExchangePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ExchangePresenter_Factory(dataManagerProvider);
  }

  public static ExchangePresenter newInstance(DataManager dataManager) {
    return new ExchangePresenter(dataManager);
  }
}
