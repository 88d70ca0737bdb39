/*
 * Supplies LiveListPresenter to Dagger. Each get() pulls a DataManager from the provider and
 * returns a newly constructed presenter, so repeated calls never share an instance here.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveListPresenter_Factory implements Factory<LiveListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LiveListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Direct constructor call for callers that already have a DataManager.
   */
  public static LiveListPresenter newInstance(DataManager dataManager) {
    return new LiveListPresenter(dataManager);
  }
}
