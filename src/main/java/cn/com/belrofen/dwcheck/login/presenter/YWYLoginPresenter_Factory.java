/*
 * Dagger factory for YWYLoginPresenter: each get() pulls a DataManager from the injected provider
 * and hands it to newInstance, which calls the constructor, so every call yields a new presenter;
 * create wraps a provider into a factory.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YWYLoginPresenter_Factory implements Factory<YWYLoginPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public YWYLoginPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public YWYLoginPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static YWYLoginPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new YWYLoginPresenter_Factory(dataManagerProvider);
  }

  public static YWYLoginPresenter newInstance(DataManager dataManager) {
    return new YWYLoginPresenter(dataManager);
  }
}
