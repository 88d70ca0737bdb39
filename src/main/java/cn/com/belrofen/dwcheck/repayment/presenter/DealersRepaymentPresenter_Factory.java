/*
 * Supplies DealersRepaymentPresenter instances from a Provider of DataManager. get asks the
 * provider for a DataManager on every call and hands it to newInstance, which runs the @Inject
 * constructor, so each call returns a new presenter. create wraps a provider in this factory.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealersRepaymentPresenter_Factory implements Factory<DealersRepaymentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DealersRepaymentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DealersRepaymentPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DealersRepaymentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DealersRepaymentPresenter_Factory(dataManagerProvider);
  }

  public static DealersRepaymentPresenter newInstance(DataManager dataManager) {
    return new DealersRepaymentPresenter(dataManager);
  }
}
