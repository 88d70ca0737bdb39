/*
 * Builds ChoicePresenter instances for Dagger. get pulls a DataManager from the stored Provider on
 * every call and returns a new presenter through newInstance. create wraps a Provider, and
 * newInstance builds directly from a ready DataManager.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoicePresenter_Factory implements Factory<ChoicePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChoicePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChoicePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ChoicePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ChoicePresenter_Factory(dataManagerProvider);
  }

  public static ChoicePresenter newInstance(DataManager dataManager) {
    return new ChoicePresenter(dataManager);
  }
}
