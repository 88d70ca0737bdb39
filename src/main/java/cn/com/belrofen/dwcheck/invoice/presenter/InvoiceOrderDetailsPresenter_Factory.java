/*
 * Dagger Factory for InvoiceOrderDetailsPresenter that holds only a DataManager Provider. get()
 * and newInstance() both end in the injected constructor: the first resolves the provider, the
 * second takes the dependency directly.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceOrderDetailsPresenter_Factory implements Factory<InvoiceOrderDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InvoiceOrderDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvoiceOrderDetailsPresenter get() {
    // No instance is cached here, so every call resolves the provider again and builds a new
    // presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static InvoiceOrderDetailsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InvoiceOrderDetailsPresenter_Factory(dataManagerProvider);
  }

  public static InvoiceOrderDetailsPresenter newInstance(DataManager dataManager) {
    return new InvoiceOrderDetailsPresenter(dataManager);
  }
}
