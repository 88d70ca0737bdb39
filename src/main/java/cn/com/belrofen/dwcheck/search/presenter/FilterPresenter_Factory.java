/*
 * Dagger factory for FilterPresenter. It keeps a Provider of DataManager and builds a new
 * presenter on every get() call, asking the provider for a DataManager each time.
 */
package cn.com.belrofen.dwcheck.search.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FilterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FilterPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static FilterPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FilterPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter straight from a DataManager; get() delegates here with the value taken from
   * the provider.
   */
  public static FilterPresenter newInstance(DataManager dataManager) {
    return new FilterPresenter(dataManager);
  }
}
