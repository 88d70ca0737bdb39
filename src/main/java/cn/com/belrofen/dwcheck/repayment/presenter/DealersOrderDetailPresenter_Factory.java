/*
 * Supplies DealersOrderDetailPresenter instances from a Provider of DataManager. Each get call
 * fetches a DataManager from the provider and builds a new presenter through newInstance, which
 * calls the @Inject constructor. create is the static way to wrap a provider in this factory.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealersOrderDetailPresenter_Factory implements Factory<DealersOrderDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DealersOrderDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DealersOrderDetailPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DealersOrderDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DealersOrderDetailPresenter_Factory(dataManagerProvider);
  }

  public static DealersOrderDetailPresenter newInstance(DataManager dataManager) {
    return new DealersOrderDetailPresenter(dataManager);
  }
}
