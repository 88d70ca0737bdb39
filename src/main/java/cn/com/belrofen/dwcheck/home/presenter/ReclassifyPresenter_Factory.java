/*
 * Dagger Factory for ReclassifyPresenter. get reads a DataManager from the stored provider on each
 * call and passes it to newInstance, so every get builds a new presenter. create and newInstance
 * are static entry points for wiring without holding a factory.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReclassifyPresenter_Factory implements Factory<ReclassifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReclassifyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReclassifyPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ReclassifyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReclassifyPresenter_Factory(dataManagerProvider);
  }

  public static ReclassifyPresenter newInstance(DataManager dataManager) {
    return new ReclassifyPresenter(dataManager);
  }
}
