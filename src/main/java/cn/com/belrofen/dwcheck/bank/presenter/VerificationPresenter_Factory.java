/*
 * Dagger factory for VerificationPresenter. create wraps a Provider<DataManager>. get draws a
 * DataManager from it on every call and passes it to newInstance, so each call yields a separate
 * presenter instance.
 */
package cn.com.belrofen.dwcheck.bank.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public VerificationPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VerificationPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static VerificationPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new VerificationPresenter_Factory(dataManagerProvider);
  }

  public static VerificationPresenter newInstance(DataManager dataManager) {
    return new VerificationPresenter(dataManager);
  }
}
