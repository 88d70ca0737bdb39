/*
 * Presenter that sends the charge screen's requests through the injected DataManager and passes
 * each result to the view. Every public method follows one shape: it takes a Flowable from
 * DataManager, composes RxUtils.applyScheduler() and then RxUtils.handlerResult(), attaches a
 * doOnSubscribe hook, subscribes with a BaseObserver bound to mView, and hands that subscriber to
 * addSubscribe. Some requests show a loading dialog when they subscribe and close it in each
 * outcome callback; the others run without one. The view is reached through mView, inherited from
 * BaseRxPresenter, both when a request starts and when its result arrives.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceListBean;
import cn.com.belrofen.dwcheck.charge.bean.TopUpStatusBean;
import cn.com.belrofen.dwcheck.charge.contract.ReleaseContract;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepayBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ReleasePresenter extends BaseRxPresenter<ReleaseContract.View> implements ReleaseContract.Presenter {

    /**
     * Single data source for every request; set by the injected constructor and not reassigned
     * anywhere in this class.
     */
    private DataManager dataManager;

    /**
     * Dagger builds the presenter through this constructor, so the DataManager comes from the
     * object graph rather than being created here.
     */
    @Inject
    public ReleasePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Loads the balance list for the given request parameters and hands the unwrapped
     * BalanceListBean to the view, with a loading dialog covering the request.
     */
    @Override
    public void queryBalanceList(Map<String, String> params) {
        addSubscribe(dataManager.queryBalancesList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs when the Flowable is subscribed, so the dialog appears before any
                        // result can arrive.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BalanceListBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, and the dialog is closed afterwards,
                        // so a failed request does not leave it open.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        // onFailed is a separate outcome from onError in BaseObserver, so it needs
                        // its own hideDialog call; without it the dialog opened on subscribe could
                        // stay up.
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<BalanceListBean> optional) {
                        // The dialog is closed before the view is updated, so the view's
                        // queryBalanceList runs with the loading dialog already gone.
                        mView.hideDialog();
                        mView.queryBalanceList(optional.get());
                    }
                })
        );
    }

    /**
     * Same dialog-covered flow as queryBalanceList, but with no parameters, delivering a
     * BalanceDataBean to the view's balance method.
     */
    @Override
    public void balance() {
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
                    protected void onSuccess(Optional<BalanceDataBean> optional) {
                        mView.hideDialog();
                        mView.balance(optional.get());
                    }
                })
        );
    }

    /**
     * Background request with no loading dialog: the subscribe hook is empty and no callback
     * touches a dialog, so the screen is not blocked while the account-period info loads.
     */
    @Override
    public void infoIncAccountPeriod(Map<String, String> params) {
        addSubscribe(dataManager.infoIncAccountPeriod(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InfoIncAccountPeriodBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<InfoIncAccountPeriodBean> optional) {
                        mView.infoIncAccountPeriod(optional.get());
                    }
                })
        );
    }


    /**
     * orderType goes both into the request and, captured by the observer, back to the view
     * together with the result, so the view can tell which order type the data answers.
     */
    @Override
    public void futureBackMoneyList(String numberId, String orderType) {
        addSubscribe(dataManager.futureBackMoneyList(numberId,orderType)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<DealerOderPrentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<DealerOderPrentBean> optional) {
                        // A null result is dropped here; the view is only called when the
                        // unwrapped bean is present, so it keeps whatever it showed before.
                        if(optional.get()!=null){
                            mView.futureBackMoneyList(optional.get(),orderType);
                        }
                    }
                })
        );
    }


    /**
     * Counterpart of futureBackMoneyList that takes only numberId and reports to the view's
     * allfutureBackMoneyList. Like that method, it skips a null result.
     */
    @Override
    public void allfutureBackMoneyList(String numberId) {
        addSubscribe(dataManager.allfutureBackMoneyList(numberId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<DealerOderPrentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<DealerOderPrentBean> optional) {
                        if(optional.get()!=null){
                            mView.allfutureBackMoneyList(optional.get());
                        }
                    }
                })
        );
    }

    /**
     * Fetches repayment detail for numberId without a dialog; unlike the two list requests above,
     * the result goes to the view without a null check.
     */
    @Override
    public void futureBackMoneyinfo(String numberId) {
        addSubscribe(dataManager.futureBackMoneyinfo(numberId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RepayBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<RepayBean> optional) {
                        mView.futureBackMoneyinfo(optional.get());
                    }
                })
        );
    }

    /**
     * Dialog-covered status lookup. The view method that receives the TopUpStatusBean is
     * resultTopUp, not a method named after this request.
     */
    @Override
    public void getDictStatusByTypeNoStatus(Map<String, String> params) {
        addSubscribe(dataManager.getDictStatusByTypeNoStatus(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<TopUpStatusBean>>(mView) {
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
                    protected void onSuccess(Optional<TopUpStatusBean> optional) {
                        mView.hideDialog();
                        mView.resultTopUp(optional.get());
                    }
                }));
    }

    /**
     * Runs without a dialog. The list is read with getIncludeNull(), where the other requests use
     * get().
     */
    @Override
    public void findAffairsByShopId() {
        addSubscribe(dataManager.findAffairsByShopId()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<AffairsBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<AffairsBean>> optional) {
                        mView.findAffairsByShopId(optional.getIncludeNull());
                    }
                })
        );
    }

    /**
     * Gives the view a boolean on either of the two handled outcomes: the server value on success,
     * or false on error.
     */
    @Override
    public void specialPayVerify() {
        addSubscribe(dataManager.specialPayVerify()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {


                    @Override
                    protected void onSuccess(Optional<Boolean> optional) {
                        mView.specialPayVerify(optional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base handler runs first, and then the error is reported to the view
                        // as a failed verification (false), so the view is not left waiting
                        // without a result.
                        mView.specialPayVerify(false);
                    }
                }));
    }

}
