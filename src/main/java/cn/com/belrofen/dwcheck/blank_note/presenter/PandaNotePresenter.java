/*
 * Drives the loan screen through four requests to DataManager, each passed through
 * RxUtils.applyScheduler and RxUtils.handlerResult, with the subscriber from subscribeWith
 * registered through addSubscribe. loanInfo passes its PandaNoteBean straight to the view and
 * shows no loading dialog. The three H5 requests share one shape: a loading dialog opens on
 * subscribe, and the success, failure and error paths each hide it. Each H5 string goes to the
 * view callback named after its request.
 */
package cn.com.belrofen.dwcheck.blank_note.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.blank_note.bean.PandaNoteBean;
import cn.com.belrofen.dwcheck.blank_note.contract.PandaNoteContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class PandaNotePresenter extends BaseRxPresenter<PandaNoteContract.View> implements PandaNoteContract.Presenter {
    private DataManager dataManager;

    @Inject
    public PandaNotePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void loanInfo() {
        // No dialog is shown for this request, so the error and failure handling of BaseObserver
        // is left as it is and there is nothing to hide.
        addSubscribe(dataManager.loanInfo().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<PandaNoteBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<PandaNoteBean> data) {
                        // Unwraps the Optional and passes the bean to the view unchanged.
                        mView.resultsLoanInfo(data.get());
                    }
                }));
    }

    @Override
    public void findRepaymentH5() {
        addSubscribe(dataManager.findRepaymentH5().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Here the base handler runs first and the dialog is hidden after it,
                        // unlike ApplyNotePresenter, which hides first; the null check skips
                        // hiding once the view has detached.
                        super.onError(e);
                        if (mView != null) mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        // Failures reported through onFailed close the same dialog, so it does not
                        // stay open after a rejected result.
                        if (mView != null) mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<String> data) {
                        // Hiding comes before delivery, so the view handles the string with no
                        // dialog on top.
                        mView.hideDialog();
                        mView.resultsFindRepaymentH5(data.get());
                    }
                }));
    }

    @Override
    public void findLoanDetailH5() {
        // Same dialog and hide pattern as findRepaymentH5, differing only in the DataManager call
        // and in delivering to resultsFindLoanDetailH5.
        addSubscribe(dataManager.findLoanDetailH5().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<String> data) {
                        mView.hideDialog();
                        mView.resultsFindLoanDetailH5(data.get());
                    }
                }));
    }

    @Override
    public void findProtocolH5() {
        // Same pattern again, fetching through findProtocolH5 and delivering to
        // resultsFindProtocolH5.
        addSubscribe(dataManager.findProtocolH5().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<String> data) {
                        mView.hideDialog();
                        mView.resultsFindProtocolH5(data.get());
                    }
                }));
    }
}
