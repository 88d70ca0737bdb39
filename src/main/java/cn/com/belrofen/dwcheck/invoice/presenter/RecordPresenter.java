/*
 * Loads invoice records and resubmits invoice requests for RecordContract.View. Both methods send
 * the given map to DataManager and run the chain through RxUtils.applyScheduler and
 * RxUtils.handlerResult. They open a loading dialog when subscribed and subscribe a BaseObserver
 * that closes the dialog on onError, onFailed or onSuccess. On success, the unwrapped OrderBean or
 * InvoiceOnceAgainBean goes to the view. The observers are kept through addSubscribe, and mView
 * must be set before either method is called.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOnceAgainBean;
import cn.com.belrofen.dwcheck.invoice.bean.OrderBean;
import cn.com.belrofen.dwcheck.invoice.contract.RecordContract;
import cn.com.belrofen.dwcheck.utils.L;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class RecordPresenter extends BaseRxPresenter<RecordContract.View> implements RecordContract.Presenter {

    /**
     * Assigned only by the injected constructor; both request methods read it.
     */
    private DataManager dataManager;

    @Inject
    public RecordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Builds no query itself; whatever keys the caller puts in map are forwarded as-is to
     * DataManager.queryInvoiceList.
     */
    @Override
    public void queryInvoiceList(Map<String, String> map) {
        addSubscribe(dataManager.queryInvoiceList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在查询发票");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<OrderBean>>(mView) {

                    // BaseObserver handles the error first; then the dialog is closed so it does
                    // not outlive the failed request.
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

                    // The result arrives as an OrderBean. RecordWYPresenter.queryInvoiceList
                    // instead calls DataManager.invoiceList and returns a paged BasePageEntity.
                    @Override
                    protected void onSuccess(Optional<OrderBean> data) {
                        L.show("========================================");
                        mView.hideDialog();
                        mView.resultQueryInvoiceList(data.get());
                    }
                }));
    }

    /**
     * Sends the repeat-application request built from map and reports the InvoiceOnceAgainBean.
     * RecordWYPresenter makes the same DataManager.queryInvoiceOnceAgain call.
     */
    @Override
    public void queryInvoiceOnceAgain(Map<String, String> map) {
        addSubscribe(dataManager.queryInvoiceOnceAgain(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在再次申请中");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InvoiceOnceAgainBean>>(mView) {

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
                    protected void onSuccess(Optional<InvoiceOnceAgainBean> data) {
                        L.show("========================================");
                        mView.hideDialog();
                        mView.resultQueryInvoiceOnceAgain(data.get());
                    }
                }));
    }
}
