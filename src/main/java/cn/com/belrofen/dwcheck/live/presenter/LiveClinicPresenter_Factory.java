/*
 * Dagger Factory for LiveClinicPresenter. It holds a Provider of DataManager, and each get asks
 * that provider for a DataManager and builds a new presenter through newInstance. The static
 * create and newInstance methods let wiring code build the factory or the presenter directly.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClinicPresenter_Factory implements Factory<LiveClinicPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveClinicPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveClinicPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LiveClinicPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveClinicPresenter_Factory(dataManagerProvider);
  }

  public static LiveClinicPresenter newInstance(DataManager dataManager) {
    return new LiveClinicPresenter(dataManager);
  }
}
