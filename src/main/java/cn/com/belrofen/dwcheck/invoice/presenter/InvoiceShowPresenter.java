/*
 * Queries invoice data for the show screen through DataManager.queryInvoice and reports it to
 * InvoiceShowContract.View, with a loading dialog open while the request runs. The chain matches
 * InvoicePresenter.queryInvoice: it composes the two RxUtils transformers and shows the dialog on
 * subscription. It closes the dialog in onError, onFailed and onSuccess, and registers the
 * resulting observer with addSubscribe.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.InvoiceResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceShowContract;
import cn.com.belrofen.dwcheck.utils.L;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class InvoiceShowPresenter extends BaseRxPresenter<InvoiceShowContract.View> implements InvoiceShowContract.Presenter {
    /**
     * Assigned only by the injected constructor and used by queryInvoice.
     */
    private DataManager dataManager;

    @Inject
    public InvoiceShowPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryInvoice() {
        addSubscribe(dataManager.queryInvoice()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在查询发票");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InvoiceResult>>(mView) {

                    // Base error handling runs first; then the dialog opened in the subscription
                    // hook is closed.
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

                    // Closes the dialog before delivering the result, so the view receives the
                    // data with the loading indicator already dismissed.
                    @Override
                    protected void onSuccess(Optional<InvoiceResult> data) {
                        // The separator logged here carries no data from the response.
                        L.show("========================================");
                        mView.hideDialog();
                        mView.resultQueryInvoice(data.get());
                    }
                }));
    }
}
