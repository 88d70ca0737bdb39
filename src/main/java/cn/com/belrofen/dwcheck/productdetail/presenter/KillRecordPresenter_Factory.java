/*
 * A Dagger factory that builds KillRecordPresenter from a DataManager provider. get asks the
 * provider for a DataManager and builds a new presenter each time it is called. newInstance builds
 * a presenter directly from a DataManager without a provider.
 */
package cn.com.belrofen.dwcheck.productdetail.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KillRecordPresenter_Factory implements Factory<KillRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public KillRecordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KillRecordPresenter get() {
    // Each call both queries the provider and constructs a new presenter, so presenters are not
    // shared.
    return newInstance(dataManagerProvider.get());
  }

  public static KillRecordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new KillRecordPresenter_Factory(dataManagerProvider);
  }

  public static KillRecordPresenter newInstance(DataManager dataManager) {
    return new KillRecordPresenter(dataManager);
  }
}
