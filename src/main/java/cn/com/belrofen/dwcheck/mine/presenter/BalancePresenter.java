/*
 * Loads the balance list through DataManager and hands the result to BalanceContract.View, with a
 * loading dialog shown while the request runs. The Flowable passes through RxUtils' transformers
 * and opens the dialog when subscribed. Its BaseObserver closes the dialog on error, failure and
 * success alike, and the subscription is registered with addSubscribe.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.BalanceResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.contract.BalanceContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class BalancePresenter extends BaseRxPresenter<BalanceContract.View> implements BalanceContract.Presenter {

    private DataManager dataManager;

    @Inject
    public BalancePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryBalanceList() {

        addSubscribe(dataManager.queryBalanceList()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BalanceResult>>(mView) {

                    // On error or failure, BaseObserver's handling runs first, then the dialog
                    // opened in doOnSubscribe is closed; resultQueryBalanceList is not called.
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
                    protected void onSuccess(Optional<BalanceResult> balanceResultOptional) {
                        // The result reaches the view before hideDialog, so the view updates while
                        // the dialog is still showing.
                        mView.resultQueryBalanceList(balanceResultOptional.get());
                        mView.hideDialog();
                    }

                }));
    }

}
