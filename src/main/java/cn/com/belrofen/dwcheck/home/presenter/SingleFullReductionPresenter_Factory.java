/*
 * Dagger Factory for SingleFullReductionPresenter. Each get takes a DataManager from the stored
 * provider and builds a new presenter with it through newInstance. The static create and
 * newInstance let wiring code build a factory or a presenter without an existing factory instance.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleFullReductionPresenter_Factory implements Factory<SingleFullReductionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SingleFullReductionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SingleFullReductionPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SingleFullReductionPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new SingleFullReductionPresenter_Factory(dataManagerProvider);
  }

  public static SingleFullReductionPresenter newInstance(DataManager dataManager) {
    return new SingleFullReductionPresenter(dataManager);
  }
}
