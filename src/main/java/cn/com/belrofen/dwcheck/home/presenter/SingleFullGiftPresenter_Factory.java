/*
 * Dagger Factory for SingleFullGiftPresenter. get asks the stored DataManager provider for an
 * instance each time and passes it to newInstance, so every call yields a new presenter. The
 * static create and newInstance serve callers that wire without a factory object.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleFullGiftPresenter_Factory implements Factory<SingleFullGiftPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SingleFullGiftPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SingleFullGiftPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SingleFullGiftPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SingleFullGiftPresenter_Factory(dataManagerProvider);
  }

  public static SingleFullGiftPresenter newInstance(DataManager dataManager) {
    return new SingleFullGiftPresenter(dataManager);
  }
}
