/*
 * Builds ControlPresenter instances for Dagger. create stores a DataManager provider, and each
 * get() asks it for a DataManager and passes that to newInstance, which calls the injected
 * constructor, so every get() returns a new presenter.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlPresenter_Factory implements Factory<ControlPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ControlPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ControlPresenter get() {
    // The DataManager is fetched from the provider at each get() call.
    return newInstance(dataManagerProvider.get());
  }

  public static ControlPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ControlPresenter_Factory(dataManagerProvider);
  }

  public static ControlPresenter newInstance(DataManager dataManager) {
    return new ControlPresenter(dataManager);
  }
}
