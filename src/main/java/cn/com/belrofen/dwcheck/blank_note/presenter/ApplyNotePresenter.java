/*
 * Fetches a credit H5 string from DataManager and hands it to the view, with a loading dialog
 * shown while the request runs. The stream passes through RxUtils.applyScheduler and
 * RxUtils.handlerResult, and the subscriber returned by subscribeWith is registered through
 * addSubscribe from BaseRxPresenter. The error, failure and success paths overridden here each
 * hide the dialog again.
 */
package cn.com.belrofen.dwcheck.blank_note.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.blank_note.contract.ApplyNoteContract;

import javax.inject.Inject;

public class ApplyNotePresenter extends BaseRxPresenter<ApplyNoteContract.View> implements ApplyNoteContract.Presenter {
    private DataManager dataManager;

    @Inject
    public ApplyNotePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findCreditH5() {
        addSubscribe(dataManager.findCreditH5().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("加载网络"))
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // In this presenter the dialog is hidden before the base error handling
                        // runs, and only while a view is still attached.
                        if (mView != null) mView.hideDialog();
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<String> data) {
                        // The dialog is hidden before the string is delivered, so the view gets
                        // the page with no dialog on top.
                        mView.hideDialog();
                        mView.resultFindCreditH5(data.get());
                    }
                }));
    }
}
