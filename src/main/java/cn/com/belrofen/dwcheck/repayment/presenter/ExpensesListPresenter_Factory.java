/*
 * Supplies ExpensesListPresenter instances from a Provider of DataManager. get resolves the
 * provider each time and passes the DataManager to newInstance, which calls the @Inject
 * constructor, so each call returns a new presenter. create wraps a provider in this factory.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpensesListPresenter_Factory implements Factory<ExpensesListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ExpensesListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExpensesListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ExpensesListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ExpensesListPresenter_Factory(dataManagerProvider);
  }

  public static ExpensesListPresenter newInstance(DataManager dataManager) {
    return new ExpensesListPresenter(dataManager);
  }
}
