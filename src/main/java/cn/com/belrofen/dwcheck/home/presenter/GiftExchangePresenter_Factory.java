/*
 * Dagger factory for GiftExchangePresenter. create wraps a DataManager provider, and get()
 * resolves that provider and builds the presenter through newInstance, which can also be called
 * directly with a ready DataManager.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftExchangePresenter_Factory implements Factory<GiftExchangePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GiftExchangePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GiftExchangePresenter get() {
    // A new GiftExchangePresenter is constructed on every call; the factory itself caches nothing.
    return newInstance(dataManagerProvider.get());
  }

  public static GiftExchangePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GiftExchangePresenter_Factory(dataManagerProvider);
  }

  public static GiftExchangePresenter newInstance(DataManager dataManager) {
    return new GiftExchangePresenter(dataManager);
  }
}
