/*
 * Supplies AuthorizedLoginPresenter instances to Dagger: get pulls a DataManager from the held
 * Provider on each call and builds a new presenter through newInstance, so no instance is cached
 * here.
 */
package cn.com.belrofen.dwcheck.feature.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedLoginPresenter_Factory implements Factory<AuthorizedLoginPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AuthorizedLoginPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuthorizedLoginPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AuthorizedLoginPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AuthorizedLoginPresenter_Factory(dataManagerProvider);
  }

  /**
   * Used by get, and callable directly when a DataManager is already in hand.
   */
  public static AuthorizedLoginPresenter newInstance(DataManager dataManager) {
    return new AuthorizedLoginPresenter(dataManager);
  }
}
