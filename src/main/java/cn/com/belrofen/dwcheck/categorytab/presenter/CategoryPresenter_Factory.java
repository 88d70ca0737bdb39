/*
 * Dagger Factory for CategoryPresenter. Each get() reads a DataManager from the held provider and
 * builds a fresh presenter through newInstance, so nothing is cached here. create and newInstance
 * are static entry points used when wiring the graph.
 */
package cn.com.belrofen.dwcheck.categorytab.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CategoryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CategoryPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CategoryPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CategoryPresenter_Factory(dataManagerProvider);
  }

  public static CategoryPresenter newInstance(DataManager dataManager) {
    return new CategoryPresenter(dataManager);
  }
}
