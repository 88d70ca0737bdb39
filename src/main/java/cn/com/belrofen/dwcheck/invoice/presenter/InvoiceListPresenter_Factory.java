/*
 * Dagger Factory that builds InvoiceListPresenter objects. It takes DataManager from a Provider,
 * so the dependency is resolved at each get() call rather than when the factory is created.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceListPresenter_Factory implements Factory<InvoiceListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InvoiceListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvoiceListPresenter get() {
    // Each call constructs a new presenter; no instance is cached in this class.
    return newInstance(dataManagerProvider.get());
  }

  public static InvoiceListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InvoiceListPresenter_Factory(dataManagerProvider);
  }

  public static InvoiceListPresenter newInstance(DataManager dataManager) {
    return new InvoiceListPresenter(dataManager);
  }
}
