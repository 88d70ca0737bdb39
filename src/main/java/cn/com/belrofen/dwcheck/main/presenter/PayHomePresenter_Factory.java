/*
 * Dagger Factory for PayHomePresenter holding one Provider<DataManager>; get() pulls a DataManager
 * from it and builds the presenter through newInstance.
 */
package cn.com.belrofen.dwcheck.main.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayHomePresenter_Factory implements Factory<PayHomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PayHomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayHomePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PayHomePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PayHomePresenter_Factory(dataManagerProvider);
  }

  /**
   * newInstance can also be called directly with a DataManager, without going through the
   * provider.
   */
  public static PayHomePresenter newInstance(DataManager dataManager) {
    return new PayHomePresenter(dataManager);
  }
}
