package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailWYPresenter_Factory implements Factory<InvoiceDetailWYPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Stores the provider unresolved; DataManager is only requested inside get().
   */
  public InvoiceDetailWYPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvoiceDetailWYPresenter get() {
    // Every get() yields a separate presenter built from a freshly resolved DataManager.
    return newInstance(dataManagerProvider.get());
  }

  public static InvoiceDetailWYPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InvoiceDetailWYPresenter_Factory(dataManagerProvider);
  }

  public static InvoiceDetailWYPresenter newInstance(DataManager dataManager) {
    return new InvoiceDetailWYPresenter(dataManager);
  }
}
