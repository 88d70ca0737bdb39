/*
 * Loads balance-detail data for the payment-days screen and hands it to the view.
 * queryBalanceDetail sends the query map to DataManager.queryAccountDetail and passes the stream
 * through RxUtils.applyScheduler, then RxUtils.handlerResult. It shows a loading dialog when
 * subscribed and registers the returned observer with addSubscribe. Error, failure and success
 * each close the dialog with hideDialog.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;
import cn.com.belrofen.dwcheck.repayment.contract.PaymentDaysContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class PaymentDaysPresenter extends BaseRxPresenter<PaymentDaysContract.View> implements PaymentDaysContract.Presenter {

    private DataManager dataManager;

    @Inject
    public PaymentDaysPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryBalanceDetail(Map<String, String> map) {
        addSubscribe(dataManager.queryAccountDetail(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs at subscription, before any result arrives, so the dialog stays up
                        // for the whole request.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BalanceDetailBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The base class handles the error first, then the dialog is closed so it
                        // does not stay on screen after an error.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<BalanceDetailBean> result) {
                        // The dialog is hidden before the detail is passed on, so the view gets
                        // the BalanceDetailBean with no dialog showing.
                        mView.hideDialog();
                        mView.queryBalanceDetail(result.get());
                    }
                }));
    }
}
