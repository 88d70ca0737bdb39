/*
 * Runs the three balance requests through DataManager and hands each result to the attached view.
 * Every method builds the same chain: schedulers, result unwrapping via handlerResult, a loading
 * dialog on subscribe, then a BaseObserver. That observer hides the dialog on error, failure or
 * success and passes a successful bean to the matching view method. Each subscription is
 * registered with addSubscribe from BaseRxPresenter. Only the list request reports failure to the
 * view, through queryBalanceListErr.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceListBean;
import cn.com.belrofen.dwcheck.charge.contract.BalanceListContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class BalanceListPresenter extends BaseRxPresenter<BalanceListContract.View> implements BalanceListContract.Presenter {

    /**
     * Supplied by Dagger through the injected constructor and used by all three requests.
     */
    private DataManager dataManager;

    @Inject
    public BalanceListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryBalanceList(Map<String, String> params) {
        // The dialog shown in doOnSubscribe is closed only by the observer callbacks. Each of
        // onError, onFailed and onSuccess must therefore call hideDialog, or the dialog would stay
        // up.
        addSubscribe(dataManager.queryBalancesList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BalanceListBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        // Only hides the dialog; the view's error callback is sent from onFailed.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                        // Lets the fragment take back the page number it raised before the
                        // request.
                        mView.queryBalanceListErr();
                    }

                    @Override
                    protected void onSuccess(Optional<BalanceListBean> response) {
                        mView.hideDialog();
                        // Passes on the bean held by the Optional that handlerResult produced.
                        mView.queryBalanceList(response.get());
                    }
                }));
    }

    @Override
    public void queryBalanceDetail(Map<String, String> params) {
        // Same chain as queryBalanceList, except that a failure only hides the dialog and the view
        // gets no error callback.
        addSubscribe(dataManager.queryBalanceDetail(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BalanceDetailBean>>(mView) {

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
                    protected void onSuccess(Optional<BalanceDetailBean> response) {
                        mView.hideDialog();
                        mView.queryBalanceDetail(response.get());
                    }
                }));
    }

    @Override
    public void balance() {
        // Takes no parameters; the same chain delivers the result to view.balance.
        addSubscribe(dataManager.balance()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BalanceDataBean>>(mView) {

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
                    protected void onSuccess(Optional<BalanceDataBean> response) {
                        mView.hideDialog();
                        mView.balance(response.get());
                    }
                }));
    }
}
