/*
 * Creates ShowPrizePresenter instances for dependency injection. Each get() call takes a
 * DataManager from the provider and builds a fresh presenter through newInstance.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPrizePresenter_Factory implements Factory<ShowPrizePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ShowPrizePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShowPrizePresenter get() {
    // Nothing is cached here, so the provider is consulted every time get() is called.
    return newInstance(dataManagerProvider.get());
  }

  public static ShowPrizePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ShowPrizePresenter_Factory(dataManagerProvider);
  }

  public static ShowPrizePresenter newInstance(DataManager dataManager) {
    return new ShowPrizePresenter(dataManager);
  }
}
