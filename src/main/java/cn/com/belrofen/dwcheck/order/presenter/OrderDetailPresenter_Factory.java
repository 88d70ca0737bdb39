/*
 * Dagger factory that builds OrderDetailPresenter from a DataManager. It offers two routes: create
 * plus get through a Provider, or newInstance with a ready DataManager.
 */
package cn.com.belrofen.dwcheck.order.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {

    private final Provider<DataManager> dataManagerProvider;


    public OrderDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {

        this.dataManagerProvider = dataManagerProvider;
    }


    @Override
    public OrderDetailPresenter get() {
        // Each get() asks the provider for a DataManager and builds a new presenter.
        return newInstance(this.dataManagerProvider.get());
    }

    public static OrderDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new OrderDetailPresenter_Factory(dataManagerProvider);
    }

    /**
     * Builds a presenter directly from a DataManager, with no Provider involved.
     */
    public static OrderDetailPresenter newInstance(DataManager dataManager) {
        return new OrderDetailPresenter(dataManager);
    }
}
