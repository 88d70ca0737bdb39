package cn.com.belrofen.dwcheck.big_gift_bag.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CombinedProductListPresenter. get() asks the DataManager provider for a value
 * on each call and hands it to newInstance, which calls the injected constructor; create wraps a
 * provider in a new factory.
 */
public final class CombinedProductListPresenter_Factory implements Factory<CombinedProductListPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public CombinedProductListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CombinedProductListPresenter get() {
        // Builds a new presenter per call, and the factory keeps no instance of its own.
        return newInstance(dataManagerProvider.get());
    }

    public static CombinedProductListPresenter_Factory create(
            Provider<DataManager> dataManagerProvider) {
        return new CombinedProductListPresenter_Factory(dataManagerProvider);
    }

    public static CombinedProductListPresenter newInstance(DataManager dataManager) {
        return new CombinedProductListPresenter(dataManager);
    }
}
