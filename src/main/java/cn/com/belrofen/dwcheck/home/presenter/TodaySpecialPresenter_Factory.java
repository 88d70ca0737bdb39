/*
 * Dagger factory for TodaySpecialPresenter. create wraps a Provider<DataManager>, and each get()
 * pulls a fresh DataManager from it and passes it to newInstance, which calls the injected
 * constructor. Callers that already hold a DataManager can also use newInstance directly.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodaySpecialPresenter_Factory implements Factory<TodaySpecialPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TodaySpecialPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TodaySpecialPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static TodaySpecialPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TodaySpecialPresenter_Factory(dataManagerProvider);
  }

  public static TodaySpecialPresenter newInstance(DataManager dataManager) {
    return new TodaySpecialPresenter(dataManager);
  }
}
