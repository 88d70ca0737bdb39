/*
 * Loads the goods available for invoicing through DataManager.findInvoiceReserveGoodsList and
 * passes the InvoiceOrderDetailBean to the view method of the same name. The chain follows the
 * pattern of the other invoice presenters. It uses RxUtils scheduling and result unwrapping and
 * shows a loading dialog with its own message on subscription. A BaseObserver bound to mView
 * dismisses the dialog on success, failure and error, and the subscription is registered through
 * addSubscribe.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOrderDetailBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceOrderDetailsContract;
import cn.com.belrofen.dwcheck.utils.L;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * 功能：可开发票商品
 */
public class InvoiceOrderDetailsPresenter extends BaseRxPresenter<InvoiceOrderDetailsContract.View>
        implements InvoiceOrderDetailsContract.Presenter {
    /**
     * Held for the presenter's lifetime and assigned once by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public InvoiceOrderDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findInvoiceReserveGoodsList(Map<String, String> params) {
        addSubscribe(dataManager.findInvoiceReserveGoodsList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.<InvoiceOrderDetailBean>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在查询发票");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InvoiceOrderDetailBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<InvoiceOrderDetailBean> invoiceOrderDetailBeanOptional) {
                        L.show("========================================");
                        mView.hideDialog();
                        // The view callback shares its name with the presenter method, so the
                        // result arrives on the view's findInvoiceReserveGoodsList.
                        mView.findInvoiceReserveGoodsList(invoiceOrderDetailBeanOptional.get());
                    }

                    @Override
                    protected void onFailed() {
                        // The base failure handling runs first; the view receives no data on this
                        // path, only the dialog dismissal.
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
