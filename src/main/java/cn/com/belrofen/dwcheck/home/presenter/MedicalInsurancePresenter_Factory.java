/*
 * Dagger factory for MedicalInsurancePresenter. get() pulls a DataManager from the provider on
 * each call and passes it to newInstance, so each get() returns a new presenter. create wraps a
 * provider, and newInstance builds a presenter from a DataManager the caller already has.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalInsurancePresenter_Factory implements Factory<MedicalInsurancePresenter> {
  /**
   * Asked once per get(), not cached by this factory.
   */
  private final Provider<DataManager> dataManagerProvider;

  public MedicalInsurancePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MedicalInsurancePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MedicalInsurancePresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new MedicalInsurancePresenter_Factory(dataManagerProvider);
  }

  public static MedicalInsurancePresenter newInstance(DataManager dataManager) {
    return new MedicalInsurancePresenter(dataManager);
  }
}
