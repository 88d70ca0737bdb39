/*
 * Dagger factory for MoreFullGiftPresenter. get() draws a DataManager from the provider on each
 * call and passes it to newInstance, so each get() yields a new presenter. create wraps a
 * provider, and newInstance builds a presenter directly from a DataManager.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFullGiftPresenter_Factory implements Factory<MoreFullGiftPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MoreFullGiftPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MoreFullGiftPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MoreFullGiftPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MoreFullGiftPresenter_Factory(dataManagerProvider);
  }

  public static MoreFullGiftPresenter newInstance(DataManager dataManager) {
    return new MoreFullGiftPresenter(dataManager);
  }
}
