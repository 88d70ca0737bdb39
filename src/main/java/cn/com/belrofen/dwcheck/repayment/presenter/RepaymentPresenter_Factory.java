/*
 * Supplies RepaymentPresenter instances to Dagger. Each get call takes a DataManager from the
 * stored provider and builds a new presenter with it through newInstance.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepaymentPresenter_Factory
        implements Factory<RepaymentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RepaymentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RepaymentPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RepaymentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RepaymentPresenter_Factory(dataManagerProvider);
  }

  /**
   * Calls the injected constructor directly, so a presenter can be built without going through a
   * provider.
   */
  public static RepaymentPresenter newInstance(DataManager dataManager) {
    return new RepaymentPresenter(dataManager);
  }
}
