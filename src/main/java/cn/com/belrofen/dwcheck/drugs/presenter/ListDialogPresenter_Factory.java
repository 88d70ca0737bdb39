/*
 * Supplies ListDialogPresenter instances for injection. create wraps a DataManager provider. get
 * fetches a DataManager from that provider each time and builds a new presenter through
 * newInstance, so repeated get calls never share a presenter. newInstance can also build one from
 * a DataManager the caller already has.
 */
package cn.com.belrofen.dwcheck.drugs.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListDialogPresenter_Factory implements Factory<ListDialogPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ListDialogPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListDialogPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ListDialogPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ListDialogPresenter_Factory(dataManagerProvider);
  }

  public static ListDialogPresenter newInstance(DataManager dataManager) {
    return new ListDialogPresenter(dataManager);
  }
}
