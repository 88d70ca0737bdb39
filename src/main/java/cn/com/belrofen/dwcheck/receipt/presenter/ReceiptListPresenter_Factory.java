/*
 * Supplies ReceiptListPresenter instances for dependency injection. create wraps a DataManager
 * provider. Each get call asks that provider for a DataManager and builds a new presenter through
 * newInstance, which calls the injected constructor directly.
 */
package cn.com.belrofen.dwcheck.receipt.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptListPresenter_Factory implements Factory<ReceiptListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReceiptListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReceiptListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ReceiptListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReceiptListPresenter_Factory(dataManagerProvider);
  }

  public static ReceiptListPresenter newInstance(DataManager dataManager) {
    return new ReceiptListPresenter(dataManager);
  }
}
