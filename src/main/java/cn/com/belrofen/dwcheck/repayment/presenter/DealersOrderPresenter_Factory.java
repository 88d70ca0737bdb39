/*
 * Supplies DealersOrderPresenter instances from a Provider of DataManager. get resolves the
 * provider on each call and passes the result to newInstance, which calls the @Inject constructor,
 * so each call returns a new presenter. create wraps a provider in this factory.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealersOrderPresenter_Factory implements Factory<DealersOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DealersOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DealersOrderPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DealersOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DealersOrderPresenter_Factory(dataManagerProvider);
  }

  public static DealersOrderPresenter newInstance(DataManager dataManager) {
    return new DealersOrderPresenter(dataManager);
  }
}
