/*
 * Dagger factory for InvoiceShowPresenter. get() pulls a DataManager from the stored provider on
 * every call and builds a new presenter through newInstance. create wraps a provider, and
 * newInstance accepts a DataManager directly for callers that already hold one.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceShowPresenter_Factory implements Factory<InvoiceShowPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InvoiceShowPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvoiceShowPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static InvoiceShowPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InvoiceShowPresenter_Factory(dataManagerProvider);
  }

  public static InvoiceShowPresenter newInstance(DataManager dataManager) {
    return new InvoiceShowPresenter(dataManager);
  }
}
