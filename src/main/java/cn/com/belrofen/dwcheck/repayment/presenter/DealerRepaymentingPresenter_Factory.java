/*
 * Supplies DealerRepaymentingPresenter instances from a Provider of DataManager. get asks the
 * provider for a DataManager on every call and passes it to newInstance, which calls the @Inject
 * constructor, so each call yields a new presenter. create is the static way to wrap a provider in
 * this factory.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerRepaymentingPresenter_Factory implements Factory<DealerRepaymentingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DealerRepaymentingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DealerRepaymentingPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DealerRepaymentingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DealerRepaymentingPresenter_Factory(dataManagerProvider);
  }

  public static DealerRepaymentingPresenter newInstance(DataManager dataManager) {
    return new DealerRepaymentingPresenter(dataManager);
  }
}
