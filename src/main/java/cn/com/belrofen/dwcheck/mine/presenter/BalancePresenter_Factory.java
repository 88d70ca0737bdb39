/*
 * Builds BalancePresenter instances for Dagger. get asks the provider for a DataManager on each
 * call and returns a new presenter.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalancePresenter_Factory implements Factory<BalancePresenter> {

    private final Provider<DataManager> dataManagerProvider;


    public BalancePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BalancePresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * create only wraps the provider; no presenter exists until get is called.
     */
    public static BalancePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new BalancePresenter_Factory(dataManagerProvider);
    }

    public static BalancePresenter newInstance(DataManager dataManager) {
        return new BalancePresenter(dataManager);
    }

}
