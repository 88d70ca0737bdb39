/*
 * Sends the closing request through DataManager.closeUnsubscribe, which needs no arguments. The
 * result passes through the RxUtils transformers. A loading dialog opens when the subscription
 * starts, and each outcome (error, failure or success) closes it. On success the view is called
 * with true, the only value this presenter passes to resultcloseUnsubscribe.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.contract.UnsubscribeContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class UnsubscribePresenter extends BaseRxPresenter<UnsubscribeContract.View> implements UnsubscribeContract.Presenter{
    private DataManager dataManager;  /**
     * 注入 调用的方法构造!
     *
     * @param dataManager
     */
    @Inject
    public UnsubscribePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void closeUnsubscribe() {
        addSubscribe(dataManager.closeUnsubscribe().compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mView.showLoadingDialog("正在加载数据");
            }
        }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
            @Override
            public void onError(Throwable e) {
                // The base handling runs before the dialog is closed; the view gets no result
                // callback on this path.
                super.onError(e);
                mView.hideDialog();
            }

            @Override
            protected void onFailed() {
                // Failure is treated like an error: base handling first, then the dialog closes.
                super.onFailed();
                mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<Object> bean) {
                // The response payload is ignored; success alone triggers the callback, before the
                // dialog is hidden.
                mView.resultcloseUnsubscribe(true);
                mView.hideDialog();

            }
        }));
    }
}
