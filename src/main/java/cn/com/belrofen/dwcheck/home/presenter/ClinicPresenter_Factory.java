/*
 * Builds ClinicPresenter instances for Dagger. create wraps a DataManager provider, and each get()
 * asks it for a DataManager and passes that to newInstance, which calls the injected constructor,
 * so every get() yields a new presenter.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicPresenter_Factory implements Factory<ClinicPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ClinicPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ClinicPresenter get() {
    // The provider is asked at each get() call, not when the factory is created.
    return newInstance(dataManagerProvider.get());
  }

  public static ClinicPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ClinicPresenter_Factory(dataManagerProvider);
  }

  public static ClinicPresenter newInstance(DataManager dataManager) {
    return new ClinicPresenter(dataManager);
  }
}
