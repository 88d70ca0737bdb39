/*
 * Dagger factory for OftenBuyPresenter. get asks the stored provider for a DataManager on every
 * call and returns a new presenter. create wraps a provider, and newInstance builds a presenter
 * from a DataManager directly.
 */
package cn.com.belrofen.dwcheck.oftenBuy.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OftenBuyPresenter_Factory implements Factory<OftenBuyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OftenBuyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OftenBuyPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static OftenBuyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OftenBuyPresenter_Factory(dataManagerProvider);
  }

  public static OftenBuyPresenter newInstance(DataManager dataManager) {
    return new OftenBuyPresenter(dataManager);
  }
}
