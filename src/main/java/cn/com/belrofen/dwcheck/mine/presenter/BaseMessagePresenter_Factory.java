/*
 * Builds BaseMessagePresenter instances for Dagger. get pulls a DataManager from the provider each
 * time and constructs a fresh presenter through newInstance.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMessagePresenter_Factory implements Factory<BaseMessagePresenter> {

    private final Provider<DataManager> dataManagerProvider;


    public BaseMessagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BaseMessagePresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * create only stores the provider; the DataManager is not requested until get runs.
     */
    public static BaseMessagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new BaseMessagePresenter_Factory(dataManagerProvider);
    }

    public static BaseMessagePresenter newInstance(DataManager dataManager) {
        return new BaseMessagePresenter(dataManager);
    }

}
