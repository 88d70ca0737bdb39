/*
 * Dagger members injector for BaseFragment: it keeps a presenter Provider and, for each
 * injectMembers call, takes one presenter from it and assigns it to the fragment's public
 * presenter field.
 */
package cn.com.belrofen.dw_check.base.fragment;

import cn.com.belrofen.dw_check.base.BaseRxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BaseRxPresenter> implements MembersInjector<BaseFragment<T>> {
    private final Provider<T> presenterProvider;

    public BaseFragment_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BaseRxPresenter> MembersInjector<BaseFragment<T>> create(Provider<T> presenterProvider) {
        return new BaseFragment_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly; the fragment's subclasses can call it with a presenter they
     * already have.
     */
    public static <T extends BaseRxPresenter> void injectPresenter(BaseFragment<T> instance, T presenter) {
        instance.presenter = presenter;
    }
}
