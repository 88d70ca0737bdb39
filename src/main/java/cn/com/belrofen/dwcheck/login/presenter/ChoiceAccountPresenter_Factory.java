/*
 * Dagger factory that builds ChoiceAccountPresenter instances from a DataManager provider. get()
 * asks the provider for a DataManager on every call and passes it to newInstance, so each call
 * yields a new presenter. create wraps a provider, and newInstance builds directly from a ready
 * DataManager.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceAccountPresenter_Factory implements Factory<ChoiceAccountPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChoiceAccountPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChoiceAccountPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ChoiceAccountPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ChoiceAccountPresenter_Factory(dataManagerProvider);
  }

  public static ChoiceAccountPresenter newInstance(DataManager dataManager) {
    return new ChoiceAccountPresenter(dataManager);
  }
}
