/*
 * Produces UpdateAddressPresenter for Dagger. get() draws a DataManager from the provider on each
 * call and constructs a fresh presenter; nothing is stored between calls.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAddressPresenter_Factory implements Factory<UpdateAddressPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UpdateAddressPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdateAddressPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static UpdateAddressPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UpdateAddressPresenter_Factory(dataManagerProvider);
  }

  /**
   * Direct construction path for callers that supply their own DataManager.
   */
  public static UpdateAddressPresenter newInstance(DataManager dataManager) {
    return new UpdateAddressPresenter(dataManager);
  }
}
