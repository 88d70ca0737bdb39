/*
 * Loads one invoice's details for the detail screen through DataManager and pushes the
 * QueryInvoiceByIdBean back to the attached view. The single request method builds an RxJava
 * chain. RxUtils supplies the scheduler switching and the result unwrapping, and a loading dialog
 * is shown at subscription. A BaseObserver tied to mView receives the outcome. The dialog is
 * hidden in each of the success, failure and error callbacks, so whichever of them fires closes
 * it.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.invoice.bean.QueryInvoiceByIdBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceDetailContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * 功能：发票详情
 */
public class InvoiceDetailPresenter extends BaseRxPresenter<InvoiceDetailContract.View>
        implements InvoiceDetailContract.Presenter {
    /**
     * Injected once through the constructor and used for every request.
     */
    private DataManager dataManager;

    @Inject
    public InvoiceDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryInvoiceById(Map<String, String> params) {
        // The resulting subscription goes to addSubscribe from BaseRxPresenter rather than being
        // kept here. The params map is passed to DataManager unchanged.
        addSubscribe(dataManager.queryInvoiceById(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.<QueryInvoiceByIdBean>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<QueryInvoiceByIdBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<QueryInvoiceByIdBean> queryInvoiceByIdBeanOptional) {
                        mView.hideDialog();
                        mView.resultQueryInvoiceById(queryInvoiceByIdBeanOptional.get());
                    }

                    @Override
                    protected void onFailed() {
                        // The base failure handling runs first, then the dialog is closed; the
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
