/*
 * Dagger Factory for ReductionPresenter. Each get pulls a DataManager from the held provider and
 * builds a fresh presenter through newInstance. The static create and newInstance let wiring code
 * obtain a factory or a presenter directly.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductionPresenter_Factory implements Factory<ReductionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReductionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReductionPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ReductionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReductionPresenter_Factory(dataManagerProvider);
  }

  public static ReductionPresenter newInstance(DataManager dataManager) {
    return new ReductionPresenter(dataManager);
  }
}
