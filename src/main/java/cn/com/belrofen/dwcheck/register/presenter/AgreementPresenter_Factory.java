/*
 * Builds AgreementPresenter instances for Dagger. get asks the DataManager provider on every call
 * and passes the result to newInstance, which calls the injected constructor. The static create
 * and newInstance methods let other code obtain the factory or a presenter directly.
 */
package cn.com.belrofen.dwcheck.register.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AgreementPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AgreementPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AgreementPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AgreementPresenter_Factory(dataManagerProvider);
  }

  public static AgreementPresenter newInstance(DataManager dataManager) {
    return new AgreementPresenter(dataManager);
  }
}
