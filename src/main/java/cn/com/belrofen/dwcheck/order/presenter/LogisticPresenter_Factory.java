/*
 * Dagger Factory for LogisticPresenter. get() fetches a DataManager from the provider on every
 * call and passes it to newInstance, so each call returns a new presenter. create() wraps a
 * provider in a factory, and newInstance() builds a presenter directly.
 */
package cn.com.belrofen.dwcheck.order.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticPresenter_Factory implements Factory<LogisticPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public LogisticPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public LogisticPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static LogisticPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new LogisticPresenter_Factory(dataManagerProvider);
    }

    public static LogisticPresenter newInstance(DataManager dataManager) {
        return new LogisticPresenter(dataManager);
    }
}
