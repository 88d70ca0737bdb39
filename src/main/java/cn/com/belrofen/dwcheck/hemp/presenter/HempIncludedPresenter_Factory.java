/*
 * Dagger factory for HempIncludedPresenter. get() takes a DataManager from the provider and passes
 * it to the @Inject constructor through newInstance, so each call builds a new presenter. create
 * wraps a provider, and newInstance builds from an existing DataManager.
 */
package cn.com.belrofen.dwcheck.hemp.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HempIncludedPresenter_Factory implements Factory<HempIncludedPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HempIncludedPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HempIncludedPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HempIncludedPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new HempIncludedPresenter_Factory(dataManagerProvider);
  }

  public static HempIncludedPresenter newInstance(DataManager dataManager) {
    return new HempIncludedPresenter(dataManager);
  }
}
