/*
 * Dagger factory for SchoolPresenter: get() reads a DataManager from the provider on every call
 * and passes it to newInstance, so each get() returns a new presenter; create wraps a provider and
 * newInstance builds one directly.
 */
package cn.com.belrofen.dwcheck.school.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolPresenter_Factory implements Factory<SchoolPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SchoolPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SchoolPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SchoolPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SchoolPresenter_Factory(dataManagerProvider);
  }

  public static SchoolPresenter newInstance(DataManager dataManager) {
    return new SchoolPresenter(dataManager);
  }
}
