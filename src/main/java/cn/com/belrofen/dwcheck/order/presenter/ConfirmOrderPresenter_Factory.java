/*
 * Dagger Factory that builds ConfirmOrderPresenter instances from a DataManager provider. get()
 * asks the provider for a DataManager on every call and passes it to newInstance, so each get()
 * returns a new presenter. create() wraps a provider in a factory, and newInstance() builds a
 * presenter directly.
 */
package cn.com.belrofen.dwcheck.order.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public ConfirmOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ConfirmOrderPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static ConfirmOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ConfirmOrderPresenter_Factory(dataManagerProvider);
    }

    public static ConfirmOrderPresenter newInstance(DataManager dataManager) {
        return new ConfirmOrderPresenter(dataManager);
    }
}
