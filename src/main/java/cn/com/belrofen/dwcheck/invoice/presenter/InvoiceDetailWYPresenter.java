/*
 * Backs an invoice detail screen with a paged order list. queryInvoiceById sends its params map to
 * DataManager.invoiceOrderList and delivers a BasePageEntity of InvoiceDataOderBean to the view
 * through resultQueryInvoiceById. The chain applies RxUtils' scheduler and result handling and
 * shows a loading dialog when subscribed. The dialog is closed in the success, failure and error
 * callbacks of a BaseObserver bound to mView.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataOderBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceDetailWYContract;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class InvoiceDetailWYPresenter extends BaseRxPresenter<InvoiceDetailWYContract.View>
        implements InvoiceDetailWYContract.Presenter {

    private DataManager dataManager;

    @Inject
    public InvoiceDetailWYPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryInvoiceById(Map<String, String> params) {
        // The request goes to the order-list endpoint, not the single-invoice query used by
        // InvoiceDetailPresenter; only the presenter and view method names match.
        addSubscribe(dataManager.invoiceOrderList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.<BasePageEntity<InvoiceDataOderBean>>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<InvoiceDataOderBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<BasePageEntity<InvoiceDataOderBean>> favoriteBeanOptional) {
                        mView.hideDialog();
                        mView.resultQueryInvoiceById(favoriteBeanOptional.get());
                    }

                    @Override
                    protected void onFailed() {
                        // The base failure handling runs before the dialog is dismissed, and the
                        // view gets no result call on this path.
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
