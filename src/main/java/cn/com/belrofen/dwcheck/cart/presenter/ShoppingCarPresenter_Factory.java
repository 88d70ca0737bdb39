/*
 * Builds ShoppingCarPresenter instances for Dagger. get asks the held Provider for a DataManager
 * on each call and passes it through newInstance to the constructor, so each get creates a new
 * presenter. create wraps a Provider in a new factory.
 */
package cn.com.belrofen.dwcheck.cart.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCarPresenter_Factory implements Factory<ShoppingCarPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ShoppingCarPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ShoppingCarPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static ShoppingCarPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ShoppingCarPresenter_Factory(dataManagerProvider);
    }

    public static ShoppingCarPresenter newInstance(DataManager dataManager) {
        return new ShoppingCarPresenter(dataManager);
    }

}
