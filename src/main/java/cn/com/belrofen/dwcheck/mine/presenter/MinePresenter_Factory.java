/*
 * Dagger factory for MinePresenter. get resolves a DataManager from the held provider and returns
 * a newly built presenter each time; create wraps a provider in a factory; newInstance calls the
 * injected constructor with a given DataManager.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MinePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MinePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MinePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MinePresenter_Factory(dataManagerProvider);
  }

  public static MinePresenter newInstance(DataManager dataManager) {
    return new MinePresenter(dataManager);
  }
}
