/*
 * Builds CouponCenterListPresenter instances for Dagger from a DataManager provider. create wraps
 * the provider. get asks the provider for a DataManager on each call and constructs a new
 * presenter. newInstance builds one directly from a given DataManager.
 */
package cn.com.belrofen.dwcheck.coupon.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCenterListPresenter_Factory implements Factory<CouponCenterListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CouponCenterListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CouponCenterListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CouponCenterListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CouponCenterListPresenter_Factory(dataManagerProvider);
  }

  public static CouponCenterListPresenter newInstance(DataManager dataManager) {
    return new CouponCenterListPresenter(dataManager);
  }
}
