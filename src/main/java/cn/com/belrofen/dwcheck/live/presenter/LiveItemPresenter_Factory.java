/*
 * Builds LiveItemPresenter instances for Dagger. get() asks the provider for a DataManager on
 * every call and constructs a new presenter, so no instance is cached here.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveItemPresenter_Factory implements Factory<LiveItemPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveItemPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveItemPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LiveItemPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveItemPresenter_Factory(dataManagerProvider);
  }

  /**
   * Calls the injected constructor directly, for callers that already hold a DataManager.
   */
  public static LiveItemPresenter newInstance(DataManager dataManager) {
    return new LiveItemPresenter(dataManager);
  }
}
