/*
 * Builds LicensePresenter instances for Dagger. get pulls a DataManager from the provider on each
 * call and passes it to newInstance, which calls the injected constructor. The static create and
 * newInstance methods let callers build the factory or a presenter directly.
 */
package cn.com.belrofen.dwcheck.register.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicensePresenter_Factory implements Factory<LicensePresenter>{

  private final Provider<DataManager> dataManagerProvider;

  public LicensePresenter_Factory(Provider<DataManager> dataManagerProvider){
      this.dataManagerProvider=dataManagerProvider;
  }

  @Override
  public LicensePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LicensePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LicensePresenter_Factory(dataManagerProvider);
  }

  public static LicensePresenter newInstance(DataManager dataManager) {
    return new LicensePresenter(dataManager);
  }

}
