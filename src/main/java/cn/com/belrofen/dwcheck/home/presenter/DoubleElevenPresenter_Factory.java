/*
 * Builds DoubleElevenPresenter instances for Dagger. create wraps a DataManager provider, and each
 * get() asks that provider for a DataManager and hands it to newInstance, which calls the injected
 * constructor, so every get() call returns a new presenter.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubleElevenPresenter_Factory implements Factory<DoubleElevenPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DoubleElevenPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DoubleElevenPresenter get() {
    // The provider is queried at each get(), not when the factory is built.
    return newInstance(dataManagerProvider.get());
  }

  public static DoubleElevenPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DoubleElevenPresenter_Factory(dataManagerProvider);
  }

  public static DoubleElevenPresenter newInstance(DataManager dataManager) {
    return new DoubleElevenPresenter(dataManager);
  }
}
