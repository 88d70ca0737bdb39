/*
 * Builds EntryPresenter instances for Dagger. get pulls a DataManager from the stored Provider on
 * each call and constructs a new presenter through newInstance. create wraps a Provider, and
 * newInstance skips the Provider entirely.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryPresenter_Factory implements Factory<EntryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public EntryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EntryPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static EntryPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new EntryPresenter_Factory(dataManagerProvider);
  }

  public static EntryPresenter newInstance(DataManager dataManager) {
    return new EntryPresenter(dataManager);
  }
}
