/*
 * Builds CouponGotedDialogActivityPresenter instances under Dagger's Factory contract from a
 * Provider of DataManager. create wraps the provider, and get pulls a DataManager from it on each
 * call and passes it to newInstance, which calls the constructor directly.
 */
package cn.com.belrofen.dwcheck.coupon.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponGotedDialogActivityPresenter_Factory implements Factory<CouponGotedDialogActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CouponGotedDialogActivityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CouponGotedDialogActivityPresenter get() {
    // Each call builds a new presenter; whether the DataManager is shared depends on the
    // provider's own scoping.
    return newInstance(dataManagerProvider.get());
  }

  public static CouponGotedDialogActivityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CouponGotedDialogActivityPresenter_Factory(dataManagerProvider);
  }

  public static CouponGotedDialogActivityPresenter newInstance(DataManager dataManager) {
    return new CouponGotedDialogActivityPresenter(dataManager);
  }
}
