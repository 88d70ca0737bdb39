/*
 * Builds HYBPresenter instances for Dagger. get() takes a DataManager from the stored provider on
 * every call and passes it to newInstance, so each call yields a new presenter rather than a
 * shared one.
 */
package cn.com.belrofen.dwcheck.hyb.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HYBPresenter_Factory implements Factory<HYBPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HYBPresenter_Factory(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HYBPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HYBPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new HYBPresenter_Factory(dataManagerProvider);
  }

  public static HYBPresenter newInstance(DataManager dataManager) {
    return new HYBPresenter(dataManager);
  }
}
