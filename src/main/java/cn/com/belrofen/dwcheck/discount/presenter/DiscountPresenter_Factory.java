/*
 * Dagger factory for DiscountPresenter. get pulls a DataManager from the provider and builds a new
 * presenter on each call. create wraps a provider, and newInstance builds a presenter straight
 * from a DataManager.
 */
package cn.com.belrofen.dwcheck.discount.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountPresenter_Factory implements Factory<DiscountPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public DiscountPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public DiscountPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static DiscountPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new DiscountPresenter_Factory(dataManagerProvider);
    }

    public static DiscountPresenter newInstance(DataManager dataManager) {
        return new DiscountPresenter(dataManager);
    }
}
