/*
 * Lets Dagger build an ApplyNotePresenter: the factory keeps a Provider of DataManager and asks it
 * for an instance on each get call.
 */
package cn.com.belrofen.dwcheck.blank_note.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyNotePresenter_Factory implements Factory<ApplyNotePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ApplyNotePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ApplyNotePresenter get() {
    // Every call builds a new presenter; the factory itself keeps no instance between calls.
    return newInstance(dataManagerProvider.get());
  }

  public static ApplyNotePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ApplyNotePresenter_Factory(dataManagerProvider);
  }

  public static ApplyNotePresenter newInstance(DataManager dataManager) {
    return new ApplyNotePresenter(dataManager);
  }
}
