/*
 * Builds MoreFullReductionPresenter_v2 for Dagger's Factory interface: create wraps a DataManager
 * provider, and each get call pulls a DataManager from it and hands it to newInstance, which
 * always constructs a new presenter, so no instance is shared between calls.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFullReductionPresenter_v2_Factory implements Factory<MoreFullReductionPresenter_v2> {
  private final Provider<DataManager> dataManagerProvider;

  public MoreFullReductionPresenter_v2_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MoreFullReductionPresenter_v2 get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MoreFullReductionPresenter_v2_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MoreFullReductionPresenter_v2_Factory(dataManagerProvider);
  }

  public static MoreFullReductionPresenter_v2 newInstance(DataManager dataManager) {
    return new MoreFullReductionPresenter_v2(dataManager);
  }
}
