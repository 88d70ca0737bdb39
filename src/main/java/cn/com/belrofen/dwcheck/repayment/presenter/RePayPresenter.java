/*
 * Drives the repayment screen. Each public method sends one request through DataManager, and every
 * request takes the same path: RxUtils.applyScheduler, then RxUtils.handlerResult, then a
 * doOnSubscribe hook, then a BaseObserver whose onSuccess passes the unwrapped result to a
 * matching RePayContract.View method. Each observer returned by subscribeWith goes to addSubscribe
 * from BaseRxPresenter. Apart from dataManager and the inherited mView the methods share no state,
 * so they can be called in any order.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.repayment.bean.AccountInfoBean;
import cn.com.belrofen.dwcheck.repayment.bean.BestOfferBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepayBean;
import cn.com.belrofen.dwcheck.repayment.contract.RePayContract;
import cn.com.belrofen.dwcheck.utils.L;

import com.alibaba.fastjson.JSON;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class RePayPresenter extends BaseRxPresenter<RePayContract.View> implements RePayContract.Presenter {

    /**
     * Set once by the injected constructor and used by every request method. The presenter never
     * replaces it.
     */
    private DataManager dataManager;

    @Inject
    public RePayPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Calls dataManager.repaymentAmount with map, shows the loading dialog from subscription
     * onward, and delivers the String result to the view.
     */
    @Override
    public void repaymentAmount(Map<String, Object> map) {
        addSubscribe(dataManager.repaymentAmount(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling the view is also told through
                        // repaymentAmountErr. A failed result takes only the base onFailed path,
                        // so the view gets no such call for it.
                        mView.repaymentAmountErr();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<String> result) {
                        // The view is null-checked before delivery, so a result that arrives while
                        // mView is null is dropped instead of being dereferenced.
                        if (mView != null){
                            mView.repaymentAmount(result.get());
                        }
                    }
                }));
    }

    @Override
    public void isExcuteOldPayLogic() {
        addSubscribe(dataManager.isExcuteOldPayLogicBalance()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<OldPayLogicBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<OldPayLogicBean> result) {
                        if (mView != null){
                            // Uses getIncludeNull instead of get, the only delivery in this class
                            // that does so, and has the same null-view check as repaymentAmount.
                            mView.isExcuteOldPayLogic(result.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void payLaunch(Map<String, Object> map) {
        addSubscribe(dataManager.payLaunch(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RechargeResult>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RechargeResult> result) {
                        // payLaunchPC uses the same view callback, so the call alone does not tell
                        // the view which of the two requests produced the result.
                        mView.payLaunch(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void hasPendingAudit(String paymentBankNumber) {
        addSubscribe(dataManager.hasPendingAudit(paymentBankNumber)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RechargeResult>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RechargeResult> result) {
                        // The RechargeResult is not read. Reaching onSuccess is itself the signal,
                        // because the view's hasPendingAudit takes no argument.
                        mView.hasPendingAudit();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void payLaunchPC(Map<String, Object> map) {
        addSubscribe(dataManager.payLaunchPC(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RechargeResult>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RechargeResult> result) {
                        mView.payLaunch(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void queryOrder(Map<String, String> map) {
        addSubscribe(dataManager.queryOrder(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> result) {
                        // result.get() is called twice: once to turn the value into a JSON string
                        // with fastjson for L.show, and again to hand it to the view.
                        L.show(JSON.toJSONString(result.get()));
                        mView.resultQueryOrder(result.get());
                    }
                }));
    }

    @Override
    public void infoIncAccountPeriod(Map<String, String> map) {
        addSubscribe(dataManager.infoIncAccountPeriod(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InfoIncAccountPeriodBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<InfoIncAccountPeriodBean> result) {
                        mView.infoIncAccountPeriod(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void discountsInfo(String id, String payAmount) {
        addSubscribe(dataManager.discountsInfo(id, payAmount)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BestOfferBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<BestOfferBean> result) {
                        mView.discountsInfo(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void futureBackMoneyinfo(String id) {
        addSubscribe(dataManager.futureBackMoneyinfo(id)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RepayBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RepayBean> result) {
                        mView.futureBackMoneyinfo(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void findSignBankList(Map<String, Object> map, boolean isShowDialog, boolean addBankCard) {
        addSubscribe(dataManager.findSignBankList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<MyBankBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<List<MyBankBean>> result) {
                        mView.findSignBankList(result.get(), isShowDialog, addBankCard);

                    }
                }));
    }

    @Override
    public void findAccountInfo() {
        addSubscribe(dataManager.findAccountInfo()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<AccountInfoBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<AccountInfoBean> result) {
                        mView.findAccountInfo(result.get());
                    }
                }));
    }

    @Override
    public void payBalances(Map<String, String> map) {
        addSubscribe(dataManager.payBalances(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<RechargeResult>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<RechargeResult> result) {
                        L.show(JSON.toJSONString(result.get()));
                        mView.resultPayBalances(result.get());
                    }
                }));
    }
}
