/*
 * Dagger factory for MemberPresenter. get pulls a DataManager from the held provider and builds a
 * new presenter on each call; create wraps a provider in a factory; newInstance calls the injected
 * constructor directly with a given DataManager.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MemberPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MemberPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MemberPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MemberPresenter_Factory(dataManagerProvider);
  }

  public static MemberPresenter newInstance(DataManager dataManager) {
    return new MemberPresenter(dataManager);
  }
}
