/*
 * Dagger factory for LiveCartAddDialogPresenter. Each get() call takes a DataManager from the
 * provider and builds a new presenter through newInstance, so presenters are not shared between
 * calls.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCartAddDialogPresenter_Factory implements Factory<LiveCartAddDialogPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveCartAddDialogPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveCartAddDialogPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LiveCartAddDialogPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveCartAddDialogPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets callers build the presenter from a DataManager they already have, without going through a
   * Provider.
   */
  public static LiveCartAddDialogPresenter newInstance(DataManager dataManager) {
    return new LiveCartAddDialogPresenter(dataManager);
  }
}
