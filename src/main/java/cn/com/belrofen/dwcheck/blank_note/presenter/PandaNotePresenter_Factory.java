/*
 * Lets Dagger build a PandaNotePresenter from a Provider of DataManager; newInstance is the static
 * path, while get first pulls a DataManager from the provider.
 */
package cn.com.belrofen.dwcheck.blank_note.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PandaNotePresenter_Factory implements Factory<PandaNotePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PandaNotePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PandaNotePresenter get() {
    // A new presenter on every call; whether the DataManager is shared between them depends on the
    // provider.
    return newInstance(dataManagerProvider.get());
  }

  public static PandaNotePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PandaNotePresenter_Factory(dataManagerProvider);
  }

  public static PandaNotePresenter newInstance(DataManager dataManager) {
    return new PandaNotePresenter(dataManager);
  }
}
