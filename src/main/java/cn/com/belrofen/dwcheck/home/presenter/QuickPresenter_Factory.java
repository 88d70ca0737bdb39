/*
 * Builds QuickPresenter for Dagger's Factory interface: create wraps a DataManager provider, and
 * each get call pulls a DataManager from it and passes it to newInstance, which always constructs
 * a fresh presenter.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickPresenter_Factory implements Factory<QuickPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public QuickPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static QuickPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new QuickPresenter_Factory(dataManagerProvider);
  }

  public static QuickPresenter newInstance(DataManager dataManager) {
    return new QuickPresenter(dataManager);
  }
}
