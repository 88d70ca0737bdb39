/*
 * Dagger factory for SearchPresenter. It keeps a Provider of DataManager and builds a new
 * presenter on every get() call, asking the provider for a DataManager each time.
 */
package cn.com.belrofen.dwcheck.search.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SearchPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter straight from a DataManager; get() delegates here with the value taken from
   * the provider.
   */
  public static SearchPresenter newInstance(DataManager dataManager) {
    return new SearchPresenter(dataManager);
  }
}
