/*
 * Dagger factory for SeckillFragmentPresenter. get resolves a DataManager from the provider on
 * every call and passes it to newInstance, which calls the @Inject constructor, so each get
 * returns a new presenter.
 */
package cn.com.belrofen.dwcheck.seckill.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeckillFragmentPresenter_Factory implements Factory<SeckillFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SeckillFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SeckillFragmentPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * create only stores the provider; DataManager is not requested until get runs.
   */
  public static SeckillFragmentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SeckillFragmentPresenter_Factory(dataManagerProvider);
  }

  public static SeckillFragmentPresenter newInstance(DataManager dataManager) {
    return new SeckillFragmentPresenter(dataManager);
  }
}
