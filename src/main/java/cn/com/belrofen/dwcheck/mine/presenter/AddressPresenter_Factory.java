/*
 * Builds AddressPresenter instances for Dagger. get pulls a DataManager from the provider on every
 * call and returns a new presenter each time.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {

    private final Provider<DataManager> dataManagerProvider;


    public AddressPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AddressPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static AddressPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new AddressPresenter_Factory(dataManagerProvider);
    }

    /**
     * Constructs directly from a DataManager already in hand; get goes through this method.
     */
    public static AddressPresenter newInstance(DataManager dataManager) {
        return new AddressPresenter(dataManager);
    }

}
