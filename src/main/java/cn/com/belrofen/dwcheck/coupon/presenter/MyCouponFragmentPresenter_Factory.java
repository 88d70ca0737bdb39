/*
 * Dagger Factory that supplies MyCouponFragmentPresenter from a Provider of DataManager. get
 * resolves the provider on every call and passes the result to newInstance. create builds the
 * factory around a provider, and newInstance runs the constructor when a DataManager is already at
 * hand.
 */
package cn.com.belrofen.dwcheck.coupon.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponFragmentPresenter_Factory implements Factory<MyCouponFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyCouponFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyCouponFragmentPresenter get() {
    // Nothing is cached here, so each call yields a distinct presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static MyCouponFragmentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyCouponFragmentPresenter_Factory(dataManagerProvider);
  }

  public static MyCouponFragmentPresenter newInstance(DataManager dataManager) {
    return new MyCouponFragmentPresenter(dataManager);
  }
}
