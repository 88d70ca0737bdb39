package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NewMedicalPresenter for injection, taking its DataManager from a Provider.
 */
public final class NewMedicalPresenter_Factory implements Factory<NewMedicalPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewMedicalPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewMedicalPresenter get() {
    // Each call asks the provider again and returns a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static NewMedicalPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewMedicalPresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs directly, for callers that already hold a DataManager.
   */
  public static NewMedicalPresenter newInstance(DataManager dataManager) {
    return new NewMedicalPresenter(dataManager);
  }
}
