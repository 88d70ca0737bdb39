/*
 * Creates LiveMyCouponPresenter for Dagger. get() fetches a DataManager from the provider and
 * builds a new presenter on every call, without caching.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMyCouponPresenter_Factory implements Factory<LiveMyCouponPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveMyCouponPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveMyCouponPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LiveMyCouponPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveMyCouponPresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs the presenter directly from an existing DataManager, bypassing the provider.
   */
  public static LiveMyCouponPresenter newInstance(DataManager dataManager) {
    return new LiveMyCouponPresenter(dataManager);
  }
}
