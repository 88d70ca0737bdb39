/*
 * Fills Base1Activity's presenter field from a provider: injectMembers fetches one presenter per
 * call and passes it to the static injectPresenter, which assigns the protected field directly.
 */
package cn.com.belrofen.dw_check.base.activity;

import cn.com.belrofen.dw_check.base.BaseRxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Base1Activity_MembersInjector<T extends BaseRxPresenter> implements MembersInjector<Base1Activity<T>> {
  private final Provider<T> presenterProvider;

  public Base1Activity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BaseRxPresenter> MembersInjector<Base1Activity<T>> create(
      Provider<T> presenterProvider) {
    return new Base1Activity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(Base1Activity<T> instance) {
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BaseRxPresenter> void injectPresenter(
      Base1Activity<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
