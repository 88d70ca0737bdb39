/*
 * Builds MoreFullReductionPresenter for Dagger's Factory interface: create wraps a DataManager
 * provider, and get asks that provider for a DataManager on each call and passes it to
 * newInstance, which constructs a new presenter every time, so nothing is cached here.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFullReductionPresenter_Factory implements Factory<MoreFullReductionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MoreFullReductionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MoreFullReductionPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MoreFullReductionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MoreFullReductionPresenter_Factory(dataManagerProvider);
  }

  public static MoreFullReductionPresenter newInstance(DataManager dataManager) {
    return new MoreFullReductionPresenter(dataManager);
  }
}
