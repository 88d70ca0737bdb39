/*
 * Dagger factory for RecordWYPresenter. get() fetches a DataManager from the stored provider on
 * each call and builds a new presenter through newInstance. create wraps a provider, and
 * newInstance lets callers supply a DataManager directly.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordWYPresenter_Factory implements Factory<RecordWYPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RecordWYPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecordWYPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RecordWYPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RecordWYPresenter_Factory(dataManagerProvider);
  }

  public static RecordWYPresenter newInstance(DataManager dataManager) {
    return new RecordWYPresenter(dataManager);
  }
}
