/*
 * Drives the invoice list screen with three independent DataManager requests: the invoice order
 * list, a check of selected order ids, and the invoice amount. Each builds the same RxJava chain,
 * with RxUtils scheduling and result unwrapping, a loading dialog on subscription and a
 * BaseObserver bound to mView, and registers it through addSubscribe. A successful result goes to
 * a matching view callback, and every failure or error path dismisses the dialog. The methods
 * share no state beyond dataManager and mView, so they can be called in any order.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceAmountBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceListBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceListContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * 功能：发票
 */
public class InvoiceListPresenter extends BaseRxPresenter<InvoiceListContract.View>
        implements InvoiceListContract.Presenter {
    /**
     * Shared by all three requests and set once by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public InvoiceListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryInvoiceOrderList(Map<String, String> params) {
        // Params are forwarded as given; the keys they must hold are decided by DataManager and
        // are not checked here.
        addSubscribe(dataManager.queryInvoiceOrderList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.<InvoiceListBean>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InvoiceListBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<InvoiceListBean> invoiceListBeanOptional) {
                        mView.hideDialog();
                        // get() unwraps the Optional that the stream emits after handlerResult
                        // before the bean is passed to the view.
                        mView.resultQueryInvoiceOrderList(invoiceListBeanOptional.get());
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }
                }));
    }

    /**
     * Sends the selected order ids to the server and reports the outcome to the view as a boolean.
     */
    @Override
    public void findNoCreateInvoiceOrderIdS(List<String> orderIds) {
        addSubscribe(dataManager.findNoCreateInvoiceOrderIdS(orderIds)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.<Object>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> invoiceListBeanOptional) {
                        mView.hideDialog();
                        // Only success matters here, so the payload is ignored and true is
                        // reported.
                        mView.findNoCreateInvoiceOrderIdS(true);
                    }

                    @Override
                    protected void onFailed() {
                        // Unlike onError, this path reports no boolean to the view, so
                        // findNoCreateInvoiceOrderIdS on the view is not called after a failed
                        // result.
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                        // false is sent after the dialog is dismissed, so the view reacts with the
                        // dialog already gone.
                        mView.findNoCreateInvoiceOrderIdS(false);
                    }
                }));
    }

    /**
     * Fetches the invoice amount for the orders described by params and hands the
     * InvoiceAmountBean to resultQueryOrderInvoiceAmount.
     */
    @Override
    public void queryOrderInvoiceAmount(Map<String, String> params) {
        addSubscribe(dataManager.queryOrderInvoiceAmount(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.<InvoiceAmountBean>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InvoiceAmountBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<InvoiceAmountBean> invoiceAmountBeanOptional) {
                        mView.hideDialog();
                        mView.resultQueryOrderInvoiceAmount(invoiceAmountBeanOptional.get());
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }
                }));
    }
}
