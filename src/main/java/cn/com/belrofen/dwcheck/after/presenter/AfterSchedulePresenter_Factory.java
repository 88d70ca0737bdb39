/*
 * Dagger factory for AfterSchedulePresenter: get reads a DataManager from the stored provider and
 * builds a new presenter on every call, with no caching.
 */
package cn.com.belrofen.dwcheck.after.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSchedulePresenter_Factory implements Factory<AfterSchedulePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AfterSchedulePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AfterSchedulePresenter get() {
    // The provider is asked again on every call, so each presenter gets whatever DataManager the
    // provider supplies at that moment.
    return newInstance(dataManagerProvider.get());
  }

  public static AfterSchedulePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AfterSchedulePresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager that is already at hand, skipping the provider.
   */
  public static AfterSchedulePresenter newInstance(DataManager dataManager) {
    return new AfterSchedulePresenter(dataManager);
  }
}
