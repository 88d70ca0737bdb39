/*
 * Dagger factory for MsgMangePresenter. get draws a DataManager from the held provider and builds
 * a fresh presenter per call; create wraps a provider in a factory; newInstance calls the injected
 * constructor directly with a supplied DataManager.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgMangePresenter_Factory implements Factory<MsgMangePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MsgMangePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MsgMangePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MsgMangePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MsgMangePresenter_Factory(dataManagerProvider);
  }

  public static MsgMangePresenter newInstance(DataManager dataManager) {
    return new MsgMangePresenter(dataManager);
  }
}
