/*
 * Builds ShouldRepayItemPresenter instances for Dagger from a stored DataManager provider; get and
 * newInstance both end in the presenter's injecting constructor.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldRepayItemPresenter_Factory implements Factory<ShouldRepayItemPresenter> {

	private final Provider<DataManager> dataManagerProvider;

	public ShouldRepayItemPresenter_Factory(Provider<DataManager> dataManagerProvider) {
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
	public ShouldRepayItemPresenter get() {
		// Each call asks the provider again and creates a new presenter; whether the DataManager
		// is shared depends on what the provider returns.
		return newInstance(dataManagerProvider.get());
	}

	public static ShouldRepayItemPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
		return new ShouldRepayItemPresenter_Factory(dataManagerProvider);
	}

	/**
	 * Static entry point that skips the provider when a DataManager is already at hand.
	 */
	public static ShouldRepayItemPresenter newInstance(DataManager dataManager) {

		return new ShouldRepayItemPresenter(dataManager);
	}

}
