/*
 * Dagger Factory for InvoiceDetailPresenter that defers obtaining DataManager to a Provider, so
 * the dependency is looked up when get() runs, not when the factory is made with create().
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailPresenter_Factory implements Factory<InvoiceDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InvoiceDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvoiceDetailPresenter get() {
    // Every call builds a fresh presenter from the provider's current DataManager; nothing is
    // cached.
    return newInstance(dataManagerProvider.get());
  }

  public static InvoiceDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InvoiceDetailPresenter_Factory(dataManagerProvider);
  }

  public static InvoiceDetailPresenter newInstance(DataManager dataManager) {
    return new InvoiceDetailPresenter(dataManager);
  }
}
