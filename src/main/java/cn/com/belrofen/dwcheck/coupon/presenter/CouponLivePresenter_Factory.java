/*
 * Dagger Factory for CouponLivePresenter that holds a Provider of DataManager. The static create
 * wraps the provider, and get resolves it and delegates to newInstance. newInstance calls the
 * injected constructor directly, for callers that already hold a DataManager.
 */
package cn.com.belrofen.dwcheck.coupon.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponLivePresenter_Factory implements Factory<CouponLivePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CouponLivePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CouponLivePresenter get() {
    // Each call yields a new presenter; whether DataManager is shared is decided by the provider.
    return newInstance(dataManagerProvider.get());
  }

  public static CouponLivePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CouponLivePresenter_Factory(dataManagerProvider);
  }

  public static CouponLivePresenter newInstance(DataManager dataManager) {
    return new CouponLivePresenter(dataManager);
  }
}
