/*
 * Dagger Factory for LiveConfirmOrderPresenter. Each get resolves the DataManager provider and
 * builds a new presenter through newInstance. The static create wraps a provider, and newInstance
 * calls the injecting constructor directly.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveConfirmOrderPresenter_Factory implements Factory<LiveConfirmOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveConfirmOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveConfirmOrderPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LiveConfirmOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveConfirmOrderPresenter_Factory(dataManagerProvider);
  }

  public static LiveConfirmOrderPresenter newInstance(DataManager dataManager) {
    return new LiveConfirmOrderPresenter(dataManager);
  }
}
