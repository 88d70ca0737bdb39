/*
 * Dagger factory that builds a ProductDetailsPresenter from a DataManager provider, either through
 * a factory instance or through the static newInstance.
 */
package cn.com.belrofen.dwcheck.productdetail.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProductDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Asks the provider for a DataManager on every call and builds a new presenter with it.
   */
  @Override
  public ProductDetailsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ProductDetailsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProductDetailsPresenter_Factory(dataManagerProvider);
  }

  /**
   * Same constructor call as get, but usable without a factory instance.
   */
  public static ProductDetailsPresenter newInstance(DataManager dataManager) {
    return new ProductDetailsPresenter(dataManager);
  }
}
