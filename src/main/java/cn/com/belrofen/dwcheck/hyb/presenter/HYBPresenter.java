/*
 * Runs the two HYB requests from DataManager and hands each result string to the attached view.
 * Both methods build the same chain. The request stream passes through RxUtils' scheduler and
 * result transformers, and opens a loading dialog when it is subscribed. It is then subscribed
 * with a BaseObserver bound to the view, which is registered through addSubscribe. Only the
 * success callback differs: each calls the view method of the same name. A view must already be
 * attached before either method runs, because mView is used as soon as the chain is subscribed.
 */
package cn.com.belrofen.dwcheck.hyb.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.hyb.contract.HYBContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class HYBPresenter extends BaseRxPresenter<HYBContract.View> implements HYBContract.Presenter {
    private DataManager dataManager;

    @Inject
    public HYBPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void HYBDoctor() {
        addSubscribe(dataManager.HYBDoctor()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs when the chain is subscribed, so the loading dialog opens before
                        // any result is delivered.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Error and failure handling are passed unchanged to BaseObserver.
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<String> response) {
                        // Unwraps the Optional and passes the string straight to the view without
                        // parsing it.
                        mView.HYBDoctor(response.get());
                    }
                }));
    }

    @Override
    public void HYBActivity() {
        addSubscribe(dataManager.HYBActivity()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<String> response) {
                        // Same flow as HYBDoctor, but the result goes to the view's HYBActivity
                        // callback.
                        mView.HYBActivity(response.get());
                    }
                }));
    }
}
