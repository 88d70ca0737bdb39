/*
 * Cancels a card's signing on request and reports the outcome to the view. signDiscard sends
 * params to DataManager.signDiscard and composes RxUtils.applyScheduler and RxUtils.handlerResult.
 * It shows a loading dialog at subscription, forwards the Boolean inside the Optional to
 * view.signDiscard and registers the subscriber through addSubscribe.
 */
package cn.com.belrofen.dwcheck.bank.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.bank.contract.UnbindBankCardContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class UnbindBankCardPresenter extends BaseRxPresenter<UnbindBankCardContract.View> implements UnbindBankCardContract.Presenter {
    private DataManager dataManager;

    @Inject
    public UnbindBankCardPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void signDiscard(Map<String, Object> params) {
        addSubscribe(dataManager.signDiscard(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
                    // Error and failure only call the BaseObserver versions; this class makes no
                    // signDiscard view call on those paths.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<Boolean> t) {
                        // The Boolean is forwarded as received, leaving the meaning of true or
                        // false to the view.
                        mView.signDiscard(t.get());
                    }
                }));
    }
}
