/*
 * Dagger factory for ForgetPresenter. get() fetches a DataManager from the provider on each call
 * and builds a new presenter through newInstance. The static create and newInstance give a factory
 * from a provider or a presenter from a DataManager.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPresenter_Factory implements Factory<ForgetPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgetPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ForgetPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ForgetPresenter_Factory(dataManagerProvider);
  }

  public static ForgetPresenter newInstance(DataManager dataManager) {
    return new ForgetPresenter(dataManager);
  }
}
