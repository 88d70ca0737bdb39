/*
 * Dagger factory for LiveAddCartPresenter. Each get() call takes a DataManager from the provider
 * and builds a new presenter through newInstance.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAddCartPresenter_Factory implements Factory<LiveAddCartPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveAddCartPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveAddCartPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LiveAddCartPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveAddCartPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets callers build the presenter from a DataManager they already have, without going through a
   * Provider.
   */
  public static LiveAddCartPresenter newInstance(DataManager dataManager) {
    return new LiveAddCartPresenter(dataManager);
  }
}
