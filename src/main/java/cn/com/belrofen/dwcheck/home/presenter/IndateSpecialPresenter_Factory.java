/*
 * Dagger factory for IndateSpecialPresenter: get() asks the stored Provider for a DataManager each
 * time and passes it to newInstance, which runs the constructor directly, while create() just
 * wraps the given provider in a new factory.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndateSpecialPresenter_Factory implements Factory<IndateSpecialPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public IndateSpecialPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IndateSpecialPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static IndateSpecialPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new IndateSpecialPresenter_Factory(dataManagerProvider);
  }

  public static IndateSpecialPresenter newInstance(DataManager dataManager) {
    return new IndateSpecialPresenter(dataManager);
  }
}
