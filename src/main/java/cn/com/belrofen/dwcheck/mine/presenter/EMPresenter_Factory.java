/*
 * Builds EMPresenter instances for Dagger. get pulls a DataManager from the provider on every call
 * and constructs a new presenter through newInstance.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EMPresenter_Factory implements Factory<EMPresenter> {

    private final Provider<DataManager> dataManagerProvider;


    public EMPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public EMPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * create only wraps the provider; nothing is built until get.
     */
    public static EMPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new EMPresenter_Factory(dataManagerProvider);
    }

    public static EMPresenter newInstance(DataManager dataManager) {
        return new EMPresenter(dataManager);
    }

}
