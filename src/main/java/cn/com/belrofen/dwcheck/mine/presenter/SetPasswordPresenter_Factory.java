/*
 * Builds SetPasswordPresenter for dependency injection. get() pulls a DataManager from the stored
 * provider and passes it to newInstance. Each get() call therefore yields a new presenter; whether
 * the DataManager is shared depends on how the provider is scoped.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SetPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    // The provider is asked again on every call, so nothing is cached in this factory.
    return newInstance(dataManagerProvider.get());
  }

  public static SetPasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SetPasswordPresenter_Factory(dataManagerProvider);
  }

  public static SetPasswordPresenter newInstance(DataManager dataManager) {
    return new SetPasswordPresenter(dataManager);
  }
}
