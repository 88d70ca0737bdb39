/*
 * Supplies DrugsPresenter instances for injection. create wraps a DataManager provider, and get
 * pulls a DataManager from it on every call and passes it to newInstance, so each get yields a new
 * presenter. newInstance can also be called directly with an existing DataManager.
 */
package cn.com.belrofen.dwcheck.drugs.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugsPresenter_Factory implements Factory<DrugsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DrugsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DrugsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DrugsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DrugsPresenter_Factory(dataManagerProvider);
  }

  public static DrugsPresenter newInstance(DataManager dataManager) {
    return new DrugsPresenter(dataManager);
  }
}
