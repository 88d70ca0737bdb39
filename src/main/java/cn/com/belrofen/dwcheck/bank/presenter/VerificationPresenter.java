/*
 * Asks for an SMS verification tied to a bank card and passes the reply to the view. smsApply
 * sends params to DataManager.smsApply and composes RxUtils.applyScheduler and
 * RxUtils.handlerResult. It shows a loading dialog once subscribed, delivers the BankCarSmsBean
 * inside the Optional to view.smsApply and registers the subscriber with addSubscribe.
 */
package cn.com.belrofen.dwcheck.bank.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.bank.bean.BankCarSmsBean;
import cn.com.belrofen.dwcheck.bank.contract.VerificationContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class VerificationPresenter extends BaseRxPresenter<VerificationContract.View> implements VerificationContract.Presenter {
    private DataManager dataManager;

    @Inject
    public VerificationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void smsApply(Map<String, Object> params) {
        addSubscribe(dataManager.smsApply(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BankCarSmsBean>>(mView) {
                    // Both the error and failure overrides only defer to BaseObserver, so the
                    // view's smsApply is called solely on success.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<BankCarSmsBean> t) {
                        // The bean is unwrapped with get() and handed over unchanged.
                        mView.smsApply(t.get());
                    }
                }));
    }
}
