/*
 * Supplies ScanerCodePresenter instances to Dagger while holding only a Provider of DataManager;
 * each get call fetches a DataManager and builds a fresh presenter, and the static create and
 * newInstance methods build the factory and the presenter directly.
 */
package cn.com.belrofen.dwcheck.feature.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanerCodePresenter_Factory implements Factory<ScanerCodePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ScanerCodePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScanerCodePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ScanerCodePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ScanerCodePresenter_Factory(dataManagerProvider);
  }

  public static ScanerCodePresenter newInstance(DataManager dataManager) {
    return new ScanerCodePresenter(dataManager);
  }
}
