/*
 * Builds CatalogPresenter instances for Dagger. create wraps a DataManager provider, and each
 * get() asks that provider for a DataManager and passes it to newInstance, which calls the
 * presenter constructor, so every get() returns a new presenter.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogPresenter_Factory implements Factory<CatalogPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CatalogPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CatalogPresenter get() {
    // The provider is read when get() runs, not when the factory is built, so each presenter gets
    // whatever DataManager the provider returns at that moment.
    return newInstance(dataManagerProvider.get());
  }

  public static CatalogPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CatalogPresenter_Factory(dataManagerProvider);
  }

  public static CatalogPresenter newInstance(DataManager dataManager) {
    return new CatalogPresenter(dataManager);
  }
}
