/*
 * Dagger factory for SeckillActivityPresenter. get resolves a DataManager from the provider on
 * every call and passes it to newInstance, which calls the @Inject constructor, so each get
 * returns a new presenter.
 */
package cn.com.belrofen.dwcheck.seckill.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeckillActivityPresenter_Factory implements Factory<SeckillActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SeckillActivityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SeckillActivityPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * create only stores the provider; DataManager is not requested until get runs.
   */
  public static SeckillActivityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SeckillActivityPresenter_Factory(dataManagerProvider);
  }

  public static SeckillActivityPresenter newInstance(DataManager dataManager) {
    return new SeckillActivityPresenter(dataManager);
  }
}
