/*
 * Lets Dagger build AllOrderPresenter. The factory holds a Provider of DataManager, and on each
 * get() it pulls a DataManager from that provider and passes it to the presenter's constructor
 * through newInstance. create wraps a provider in a new factory, while newInstance takes a
 * DataManager directly, without any provider.
 */
package cn.com.belrofen.dwcheck.order.fragment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllOrderPresenter_Factory implements Factory<AllOrderPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public AllOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AllOrderPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static AllOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new AllOrderPresenter_Factory(dataManagerProvider);
    }

    public static AllOrderPresenter newInstance(DataManager dataManager) {
        return new AllOrderPresenter(dataManager);
    }
}
