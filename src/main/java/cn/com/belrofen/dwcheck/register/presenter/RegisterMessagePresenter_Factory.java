/*
 * Builds RegisterMessagePresenter instances for Dagger. get asks the DataManager provider on every
 * call and passes what it returns to newInstance, which calls the injected constructor. Static
 * create wraps a provider, and newInstance builds a presenter without one.
 */
package cn.com.belrofen.dwcheck.register.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterMessagePresenter_Factory implements Factory<RegisterMessagePresenter> {

  private final Provider<DataManager> dataManagerProvider;

  public  RegisterMessagePresenter_Factory(Provider<DataManager> dataManagerProvider){
    this.dataManagerProvider=dataManagerProvider;
  }

  @Override
  public RegisterMessagePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RegisterMessagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RegisterMessagePresenter_Factory(dataManagerProvider);
  }

  public static RegisterMessagePresenter newInstance(DataManager dataManager) {
    return new RegisterMessagePresenter(dataManager);
  }

}
