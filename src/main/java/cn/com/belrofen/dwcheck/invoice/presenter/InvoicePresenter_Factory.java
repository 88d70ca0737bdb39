/*
 * Dagger factory that builds InvoicePresenter from a DataManager provider. get() asks the provider
 * for a DataManager on each call and constructs a fresh presenter through newInstance, so this
 * factory never shares instances. create wraps a provider, and newInstance lets callers pass a
 * DataManager directly.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InvoicePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvoicePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static InvoicePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InvoicePresenter_Factory(dataManagerProvider);
  }

  public static InvoicePresenter newInstance(DataManager dataManager) {
    return new InvoicePresenter(dataManager);
  }
}
