/*
 * Builds LiveCartGroupPresenter instances for dagger. Each get call pulls a DataManager from the
 * stored Provider and passes it to newInstance, so every call yields a new presenter. create wraps
 * a Provider in a factory.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCartGroupPresenter_Factory implements Factory<LiveCartGroupPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveCartGroupPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveCartGroupPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LiveCartGroupPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveCartGroupPresenter_Factory(dataManagerProvider);
  }

  public static LiveCartGroupPresenter newInstance(DataManager dataManager) {
    return new LiveCartGroupPresenter(dataManager);
  }
}
