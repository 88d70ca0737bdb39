/*
 * Dagger Factory for QualificationsPresenter, with the same shape as the one for
 * QualificationPresenter: get pulls from the provider, and newInstance takes a ready DataManager.
 */
package cn.com.belrofen.dwcheck.qualifications.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationsPresenter_Factory implements Factory<QualificationsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public QualificationsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QualificationsPresenter get() {
    // Pulls a DataManager from the provider on each call and builds a fresh presenter with it.
    return newInstance(dataManagerProvider.get());
  }

  public static QualificationsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    // Wraps the given provider in a new factory without fetching from it.
    return new QualificationsPresenter_Factory(dataManagerProvider);
  }

  public static QualificationsPresenter newInstance(DataManager remoteDataSource) {
    return new QualificationsPresenter(remoteDataSource);
  }
}
