/*
 * Dagger factory for ModifyPasswordPresenter. get takes a DataManager from the held provider and
 * constructs a new presenter on every call; create wraps a provider in a factory; newInstance
 * invokes the injected constructor directly with a supplied DataManager.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ModifyPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ModifyPasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ModifyPasswordPresenter_Factory(dataManagerProvider);
  }

  public static ModifyPasswordPresenter newInstance(DataManager dataManager) {
    return new ModifyPasswordPresenter(dataManager);
  }
}
