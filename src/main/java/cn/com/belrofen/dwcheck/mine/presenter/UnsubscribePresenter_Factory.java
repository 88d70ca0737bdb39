/*
 * Factory for UnsubscribePresenter used by dependency injection. get() takes a DataManager from
 * the stored provider and returns a freshly built presenter; create wraps a provider in a new
 * factory.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribePresenter_Factory implements Factory<UnsubscribePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UnsubscribePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UnsubscribePresenter get() {
    // The provider is asked again on each call, so every presenter gets whatever it supplies at
    // that moment.
    return newInstance(dataManagerProvider.get());
  }

  public static UnsubscribePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UnsubscribePresenter_Factory(dataManagerProvider);
  }

  public static UnsubscribePresenter newInstance(DataManager dataManager) {
    return new UnsubscribePresenter(dataManager);
  }
}
