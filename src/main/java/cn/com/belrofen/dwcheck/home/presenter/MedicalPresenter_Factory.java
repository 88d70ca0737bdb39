/*
 * Dagger factory for MedicalPresenter. get() takes a fresh DataManager from the provider and
 * passes it to newInstance, returning a new presenter on each call. create wraps a provider, and
 * newInstance builds a presenter from a DataManager the caller supplies.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalPresenter_Factory implements Factory<MedicalPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MedicalPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MedicalPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MedicalPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MedicalPresenter_Factory(dataManagerProvider);
  }

  public static MedicalPresenter newInstance(DataManager dataManager) {
    return new MedicalPresenter(dataManager);
  }
}
