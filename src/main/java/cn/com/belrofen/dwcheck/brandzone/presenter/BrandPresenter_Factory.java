/*
 * Supplies BrandPresenter instances to dagger. get() takes a DataManager from the stored provider
 * on each call and builds a new presenter through newInstance.
 */
package cn.com.belrofen.dwcheck.brandzone.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandPresenter_Factory implements Factory<BrandPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BrandPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BrandPresenter get() {
    // A fresh presenter is built on every call; any scoping is left to whatever holds this
    // factory.
    return newInstance(dataManagerProvider.get());
  }

  public static BrandPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BrandPresenter_Factory(dataManagerProvider);
  }

  public static BrandPresenter newInstance(DataManager dataManager) {
    return new BrandPresenter(dataManager);
  }
}
