/*
 * Dagger factory for BlackCardPresenter. create wraps a DataManager provider, and each get() asks
 * that provider for a DataManager and passes it to newInstance. newInstance calls the injected
 * constructor, so every get() returns a new presenter.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackCardPresenter_Factory implements Factory<BlackCardPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public BlackCardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BlackCardPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static BlackCardPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new BlackCardPresenter_Factory(dataManagerProvider);
    }

    public static BlackCardPresenter newInstance(DataManager dataManager) {
        return new BlackCardPresenter(dataManager);
    }
}
