/*
 * Dagger factory for ForgetPasswordOnePresenter. Each get() call pulls a DataManager from the
 * stored provider and builds a fresh presenter through newInstance. create wraps a provider into a
 * factory, and newInstance can be called directly when a DataManager is already at hand, bypassing
 * the provider.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordOnePresenter_Factory implements Factory<ForgetPasswordOnePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgetPasswordOnePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPasswordOnePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ForgetPasswordOnePresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ForgetPasswordOnePresenter_Factory(dataManagerProvider);
  }

  public static ForgetPasswordOnePresenter newInstance(DataManager dataManager) {
    return new ForgetPasswordOnePresenter(dataManager);
  }
}
