/*
 * Dagger factory for ReceiptDetailsPresenter. get() takes a DataManager from the provider and
 * passes it to the @Inject constructor through newInstance, so each call builds a new presenter.
 * create wraps a provider, and newInstance builds from an existing DataManager.
 */
package cn.com.belrofen.dwcheck.hemp.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptDetailsPresenter_Factory implements Factory<ReceiptDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReceiptDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReceiptDetailsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ReceiptDetailsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ReceiptDetailsPresenter_Factory(dataManagerProvider);
  }

  public static ReceiptDetailsPresenter newInstance(DataManager dataManager) {
    return new ReceiptDetailsPresenter(dataManager);
  }
}
