/*
 * Dagger factory for MyBankCardPresenter. It holds a Provider<DataManager>, and each get call
 * pulls a DataManager from it and builds a fresh presenter through newInstance. create is the
 * static entry point that wraps a provider.
 */
package cn.com.belrofen.dwcheck.bank.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBankCardPresenter_Factory implements Factory<MyBankCardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyBankCardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyBankCardPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MyBankCardPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyBankCardPresenter_Factory(dataManagerProvider);
  }

  public static MyBankCardPresenter newInstance(DataManager dataManager) {
    return new MyBankCardPresenter(dataManager);
  }
}
