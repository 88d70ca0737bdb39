/*
 * Dagger factory for RecordPresenter. Each get() call fetches a DataManager from the provider and
 * constructs a new presenter through newInstance. create wraps a provider, and newInstance takes a
 * DataManager directly.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RecordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecordPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RecordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RecordPresenter_Factory(dataManagerProvider);
  }

  public static RecordPresenter newInstance(DataManager dataManager) {
    return new RecordPresenter(dataManager);
  }
}
