/*
 * Supplies PaymentDaysPresenter instances to Dagger. It holds a DataManager provider and builds a
 * new presenter from a fresh provider lookup on every get call.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDaysPresenter_Factory
        implements Factory<PaymentDaysPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PaymentDaysPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentDaysPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * Only wraps the provider, and no DataManager is requested until get is called.
   */
  public static PaymentDaysPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PaymentDaysPresenter_Factory(dataManagerProvider);
  }

  public static PaymentDaysPresenter newInstance(DataManager dataManager) {
    return new PaymentDaysPresenter(dataManager);
  }
}
