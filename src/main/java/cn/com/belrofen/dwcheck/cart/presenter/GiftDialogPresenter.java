/*
 * Presenter for the gift dialog that only stores its injected DataManager and makes no requests of
 * its own in this class.
 */
package cn.com.belrofen.dwcheck.cart.presenter;

import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dwcheck.cart.contract.GiftDialogContract;

import javax.inject.Inject;

public class GiftDialogPresenter extends BaseRxPresenter<GiftDialogContract.View> implements GiftDialogContract.Presenter
{
    private DataManager dataManager;

    @Inject
    public GiftDialogPresenter(DataManager dataManager)
    {
        this.dataManager = dataManager;
    }

}
