/*
 * Builds ActiveGoodsActivityPresenter instances for Dagger from a DataManager provider. create
 * wraps the provider. get asks the provider for a DataManager on each call and constructs a new
 * presenter. newInstance builds one directly from a given DataManager.
 */
package cn.com.belrofen.dwcheck.coupon.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveGoodsActivityPresenter_Factory implements Factory<ActiveGoodsActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ActiveGoodsActivityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ActiveGoodsActivityPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ActiveGoodsActivityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ActiveGoodsActivityPresenter_Factory(dataManagerProvider);
  }

  public static ActiveGoodsActivityPresenter newInstance(DataManager dataManager) {
    return new ActiveGoodsActivityPresenter(dataManager);
  }
}
