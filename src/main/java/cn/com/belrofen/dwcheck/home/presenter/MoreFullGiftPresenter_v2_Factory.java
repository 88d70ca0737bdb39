/*
 * Dagger factory for MoreFullGiftPresenter_v2. get() takes a DataManager from the provider and
 * hands it to newInstance, so each call returns a new presenter. create wraps a provider, and
 * newInstance builds a presenter from a DataManager the caller already holds.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFullGiftPresenter_v2_Factory implements Factory<MoreFullGiftPresenter_v2> {
  /**
   * Read on each get(); this factory keeps no presenter or DataManager between calls.
   */
  private final Provider<DataManager> dataManagerProvider;

  public MoreFullGiftPresenter_v2_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MoreFullGiftPresenter_v2 get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MoreFullGiftPresenter_v2_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new MoreFullGiftPresenter_v2_Factory(dataManagerProvider);
  }

  public static MoreFullGiftPresenter_v2 newInstance(DataManager dataManager) {
    return new MoreFullGiftPresenter_v2(dataManager);
  }
}
