/*
 * Dagger factory for ShowLotteryPresenter. Every get() takes a DataManager from the provider and
 * returns a new presenter, so each caller receives its own instance.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowLotteryPresenter_Factory implements Factory<ShowLotteryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ShowLotteryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShowLotteryPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ShowLotteryPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ShowLotteryPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds the presenter straight from a DataManager the caller already holds.
   */
  public static ShowLotteryPresenter newInstance(DataManager dataManager) {
    return new ShowLotteryPresenter(dataManager);
  }
}
