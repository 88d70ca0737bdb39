/*
 * Dagger Factory that builds QualificationPresenter instances from a DataManager provider, either
 * through get or directly through newInstance.
 */
package cn.com.belrofen.dwcheck.qualifications.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationPresenter_Factory implements Factory<QualificationPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public QualificationPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QualificationPresenter get() {
    // Queries the provider on each call, so every get returns a new presenter with whatever
    // DataManager the provider supplies at that moment.
    return newInstance(dataManagerProvider.get());
  }

  public static QualificationPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    // Only wraps the provider; nothing is fetched until get is called.
    return new QualificationPresenter_Factory(dataManagerProvider);
  }

  public static QualificationPresenter newInstance(DataManager remoteDataSource) {
    // Builds a presenter from a DataManager already in hand, skipping the provider.
    return new QualificationPresenter(remoteDataSource);
  }
}
