/*
 * Dagger factory for UnbindBankCardPresenter. It wraps a Provider<DataManager> through create.
 * Each get call fetches a DataManager from the provider and builds a new presenter with
 * newInstance, which can also be called directly with a DataManager.
 */
package cn.com.belrofen.dwcheck.bank.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnbindBankCardPresenter_Factory implements Factory<UnbindBankCardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UnbindBankCardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UnbindBankCardPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static UnbindBankCardPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UnbindBankCardPresenter_Factory(dataManagerProvider);
  }

  public static UnbindBankCardPresenter newInstance(DataManager dataManager) {
    return new UnbindBankCardPresenter(dataManager);
  }
}
