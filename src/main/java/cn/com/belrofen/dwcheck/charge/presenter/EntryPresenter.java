/*
 * Runs one request to decide whether the entry screen follows the old payment logic, then reports
 * the answer to the view after hiding the loading dialog.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.charge.contract.EntryContract;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class EntryPresenter extends BaseRxPresenter<EntryContract.View> implements EntryContract.Presenter {
    private DataManager dataManager;

    @Inject
    public EntryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void isExcuteOldPayLogic() {
        // BaseApplication.isIsOrderOrRecharge() is read once, when this method runs, to pick the
        // source: true selects isExcuteOldPayLogicBalance, false selects isExcuteOldPayLogic.
        // Changing the flag later does not affect a request already built.
        addSubscribe((BaseApplication.isIsOrderOrRecharge() ? dataManager.isExcuteOldPayLogicBalance()
                : dataManager.isExcuteOldPayLogic())
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe((Subscription s) -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<OldPayLogicBean>>(mView) {
                    // Error, failure and success each end with hideDialog, so the dialog shown on
                    // subscribe closes whichever way the request ends. In the error and failure
                    // paths, super runs first.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<OldPayLogicBean> t) {
                        // The dialog is hidden before the result is forwarded, so the view handles
                        // the result with the dialog already dismissed.
                        mView.hideDialog();
                        mView.isExcuteOldPayLogic(t.getIncludeNull());
                    }
                }));
    }
}
