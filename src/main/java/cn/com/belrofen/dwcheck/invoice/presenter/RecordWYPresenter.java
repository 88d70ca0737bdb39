/*
 * Presents invoice records in paged form and resubmits invoice requests for RecordWYContract.View.
 * It mirrors RecordPresenter, except that queryInvoiceList calls DataManager.invoiceList and
 * returns a BasePageEntity of InvoiceDataBean. Each method composes RxUtils.applyScheduler and
 * RxUtils.handlerResult and opens a loading dialog when subscribed. It closes the dialog in
 * onError, onFailed and onSuccess, passes the unwrapped result to the view, and registers its
 * observer via addSubscribe.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOnceAgainBean;
import cn.com.belrofen.dwcheck.invoice.contract.RecordWYContract;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.utils.L;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class RecordWYPresenter extends BaseRxPresenter<RecordWYContract.View> implements RecordWYContract.Presenter {

    /**
     * Assigned only by the injected constructor; both request methods read it.
     */
    private DataManager dataManager;

    @Inject
    public RecordWYPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Shares its name with RecordPresenter.queryInvoiceList, but the data comes from
     * DataManager.invoiceList. The caller's map is forwarded as-is.
     */
    @Override
    public void queryInvoiceList(Map<String, String> map) {
        addSubscribe(dataManager.invoiceList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在查询发票");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<InvoiceDataBean>>>(mView) {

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

                    // data.get() yields the whole BasePageEntity, so the view receives the page
                    // wrapper rather than a bare list.
                    @Override
                    protected void onSuccess(Optional<BasePageEntity<InvoiceDataBean>> data) {
                        L.show("========================================");
                        mView.hideDialog();
                        mView.resultQueryInvoiceList(data.get());
                    }
                }));
    }

    /**
     * Identical to RecordPresenter.queryInvoiceOnceAgain: it sends map to
     * DataManager.queryInvoiceOnceAgain and reports an InvoiceOnceAgainBean through
     * resultQueryInvoiceOnceAgain.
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
