/*
 * Dagger factory for NewTrialHomePresenter. get pulls a DataManager from the provider on each call
 * and passes it to newInstance, so every get builds a new presenter; create wraps a provider, and
 * newInstance builds directly from a given DataManager.
 */
package cn.com.belrofen.dwcheck.newTrial.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTrialHomePresenter_Factory
        implements Factory<NewTrialHomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewTrialHomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewTrialHomePresenter get() {
    // Asks the provider each time rather than caching, so the DataManager's scope is set by the
    // provider.
    return newInstance(dataManagerProvider.get());
  }

  public static NewTrialHomePresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new NewTrialHomePresenter_Factory(dataManagerProvider);
  }

  public static NewTrialHomePresenter newInstance(DataManager dataManager) {
    return new NewTrialHomePresenter(dataManager);
  }
}
