/*
 * Dagger factory for PayPresenter. Each get call pulls a DataManager from the provider and returns
 * a new presenter, so no instance is cached. create wraps a provider, and newInstance builds a
 * presenter directly from a given DataManager.
 */
package cn.com.belrofen.dwcheck.pay.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PayPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PayPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PayPresenter_Factory(dataManagerProvider);
  }

  public static PayPresenter newInstance(DataManager dataManager) {
    return new PayPresenter(dataManager);
  }
}
