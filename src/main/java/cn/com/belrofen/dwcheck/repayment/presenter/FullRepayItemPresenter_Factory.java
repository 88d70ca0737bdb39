/*
 * Supplies FullRepayItemPresenter instances to Dagger. The factory keeps a DataManager provider,
 * and each get call takes a DataManager from it and passes it to newInstance, which calls the
 * presenter's constructor.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullRepayItemPresenter_Factory
        implements Factory<FullRepayItemPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FullRepayItemPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FullRepayItemPresenter get() {
    // Each call builds a new presenter, and the provider decides whether the DataManager is
    // shared.
    return newInstance(dataManagerProvider.get());
  }

  public static FullRepayItemPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new FullRepayItemPresenter_Factory(dataManagerProvider);
  }

  public static FullRepayItemPresenter newInstance(DataManager dataManager) {
    return new FullRepayItemPresenter(dataManager);
  }
}
