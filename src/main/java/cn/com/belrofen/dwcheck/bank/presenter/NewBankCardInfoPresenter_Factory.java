/*
 * Dagger factory for NewBankCardInfoPresenter. create stores the given Provider<DataManager>. get
 * asks that provider for a DataManager on each call and hands it to newInstance, so callers
 * receive a new presenter every time.
 */
package cn.com.belrofen.dwcheck.bank.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBankCardInfoPresenter_Factory implements Factory<NewBankCardInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewBankCardInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewBankCardInfoPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static NewBankCardInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewBankCardInfoPresenter_Factory(dataManagerProvider);
  }

  public static NewBankCardInfoPresenter newInstance(DataManager dataManager) {
    return new NewBankCardInfoPresenter(dataManager);
  }
}
