/*
 * Supplies FavoritePresenter instances to the Dagger graph. Each get() call pulls a DataManager
 * from the stored provider and builds a new presenter, so no instance is cached here.
 */
package cn.com.belrofen.dwcheck.favorite.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritePresenter_Factory implements Factory<FavoritePresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public FavoritePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FavoritePresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * create only wraps the provider; no DataManager is requested until get() runs.
     */
    public static FavoritePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new FavoritePresenter_Factory(dataManagerProvider);
    }

    public static FavoritePresenter newInstance(DataManager dataManager) {
        return new FavoritePresenter(dataManager);
    }
}
