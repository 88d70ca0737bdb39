/*
 * Builds PageCalssifactionPresenter for dagger. create wraps a DataManager provider, and each get
 * call asks that provider for a DataManager and constructs a new presenter with it.
 */
package cn.com.belrofen.dwcheck.pageclass.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageCalssifactionPresenter_Factory
    implements Factory<PageCalssifactionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PageCalssifactionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PageCalssifactionPresenter get() {
    // Makes a new presenter on every call. Whether the DataManager is shared depends on the
    // provider.
    return newInstance(dataManagerProvider.get());
  }

  public static PageCalssifactionPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PageCalssifactionPresenter_Factory(dataManagerProvider);
  }

  public static PageCalssifactionPresenter newInstance(DataManager dataManager) {
    return new PageCalssifactionPresenter(dataManager);
  }
}
