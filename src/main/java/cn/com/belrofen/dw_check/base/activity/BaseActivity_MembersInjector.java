/*
 * Dagger MembersInjector for BaseActivity. injectMembers asks the Provider for a presenter on
 * every call and stores it with the static injectPresenter. Because the class shares
 * BaseActivity's package, it can write the protected presenter field directly.
 */
package cn.com.belrofen.dw_check.base.activity;

import cn.com.belrofen.dw_check.base.BaseRxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BaseRxPresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BaseRxPresenter> MembersInjector<BaseActivity<T>> create(Provider<T> presenterProvider) {
    return new BaseActivity_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BaseRxPresenter> void injectPresenter(BaseActivity<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
