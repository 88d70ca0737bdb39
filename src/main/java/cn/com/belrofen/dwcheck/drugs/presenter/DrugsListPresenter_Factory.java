/*
 * Supplies DrugsListPresenter instances for injection. create wraps a DataManager provider. get
 * pulls a DataManager from that provider on each call and passes it to newInstance, so every get
 * returns a new presenter. newInstance also builds one directly from a DataManager the caller
 * already holds.
 */
package cn.com.belrofen.dwcheck.drugs.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugsListPresenter_Factory implements Factory<DrugsListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DrugsListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DrugsListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DrugsListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DrugsListPresenter_Factory(dataManagerProvider);
  }

  public static DrugsListPresenter newInstance(DataManager dataManager) {
    return new DrugsListPresenter(dataManager);
  }
}
