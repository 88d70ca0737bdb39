/*
 * Dagger Factory for LogisticListPresenter. get() pulls a DataManager from the provider on every
 * call and builds a new presenter through newInstance, so no instance is reused. create() wraps a
 * provider in a factory, and newInstance() builds a presenter directly.
 */
package cn.com.belrofen.dwcheck.order.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticListPresenter_Factory implements Factory<LogisticListPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public LogisticListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public LogisticListPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static LogisticListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new LogisticListPresenter_Factory(dataManagerProvider);
    }

    public static LogisticListPresenter newInstance(DataManager dataManager) {
        return new LogisticListPresenter(dataManager);
    }
}
