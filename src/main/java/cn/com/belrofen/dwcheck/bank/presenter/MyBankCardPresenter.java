/*
 * Loads the list of signed bank cards and hands it to the view. findSignBankList sends params to
 * DataManager.findSignBankList and composes RxUtils.applyScheduler and RxUtils.handlerResult. It
 * shows a loading dialog when the subscription starts, forwards the List<MyBankBean> inside the
 * Optional to view.findSignBankList, and registers the subscriber through addSubscribe.
 */
package cn.com.belrofen.dwcheck.bank.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.bank.contract.MyBankCardContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MyBankCardPresenter extends BaseRxPresenter<MyBankCardContract.View> implements MyBankCardContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MyBankCardPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findSignBankList(Map<String, Object> params) {
        addSubscribe(dataManager.findSignBankList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<MyBankBean>>>(mView) {
                    // Both the error and failure paths defer to BaseObserver only; this class
                    // makes no findSignBankList view call when the request does not succeed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<List<MyBankBean>> t) {
                        // The list is unwrapped with get() and passed on unchanged.
                        mView.findSignBankList(t.get());
                    }
                }));

    }
}
