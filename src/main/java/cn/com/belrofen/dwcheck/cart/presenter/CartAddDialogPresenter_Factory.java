/*
 * Builds CartAddDialogPresenter instances for dependency injection. get() pulls a DataManager from
 * the stored provider on each call and passes it to newInstance, so every call yields a new
 * presenter. create() only wraps a provider, and newInstance() constructs the presenter directly.
 */
package cn.com.belrofen.dwcheck.cart.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartAddDialogPresenter_Factory implements Factory<CartAddDialogPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CartAddDialogPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CartAddDialogPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CartAddDialogPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CartAddDialogPresenter_Factory(dataManagerProvider);
  }

  public static CartAddDialogPresenter newInstance(DataManager dataManager) {
    return new CartAddDialogPresenter(dataManager);
  }
}
