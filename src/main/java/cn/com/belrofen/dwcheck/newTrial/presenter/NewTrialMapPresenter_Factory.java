/*
 * Dagger factory for NewTrialMapPresenter. get pulls a DataManager from the provider on each call
 * and passes it to newInstance, so every get builds a new presenter; create wraps a provider, and
 * newInstance builds directly from a given DataManager.
 */
package cn.com.belrofen.dwcheck.newTrial.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTrialMapPresenter_Factory
        implements Factory<NewTrialMapPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewTrialMapPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewTrialMapPresenter get() {
    // Asks the provider each time rather than caching, so the DataManager's scope is set by the
    // provider.
    return newInstance(dataManagerProvider.get());
  }

  public static NewTrialMapPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new NewTrialMapPresenter_Factory(dataManagerProvider);
  }

  public static NewTrialMapPresenter newInstance(DataManager dataManager) {
    return new NewTrialMapPresenter(dataManager);
  }
}
