/*
 * Dagger factory that builds BankCardInfoPresenter objects from a Provider<DataManager>. create
 * wraps the provider. get fetches a DataManager from that provider on every call and passes it to
 * newInstance, so each get returns a new presenter.
 */
package cn.com.belrofen.dwcheck.bank.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardInfoPresenter_Factory implements Factory<BankCardInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BankCardInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BankCardInfoPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static BankCardInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BankCardInfoPresenter_Factory(dataManagerProvider);
  }

  public static BankCardInfoPresenter newInstance(DataManager dataManager) {
    return new BankCardInfoPresenter(dataManager);
  }
}
