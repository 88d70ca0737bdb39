/*
 * Turns payment-screen requests into DataManager calls and reports each outcome to the view. Every
 * active method builds the same chain. It takes the source from DataManager, composes
 * RxUtils.applyScheduler and RxUtils.handlerResult, and shows a loading dialog in doOnSubscribe.
 * It then subscribes a BaseObserver built with mView and registers the result through
 * addSubscribe. On success the payload is taken from the Optional and passed to the matching view
 * method. Only specialPayVerify and findSignBankList also notify the view on error. No method here
 * calls hideDialog, and four interface methods have empty bodies.
 */
package cn.com.belrofen.dwcheck.pay.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dw_check.bean.vo.PaySuccessResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.PayResultBean;
import cn.com.belrofen.dwcheck.pay.contract.PayContract;
import cn.com.belrofen.dwcheck.utils.L;

import com.alibaba.fastjson.JSON;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class PayPresenter extends BaseRxPresenter<PayContract.View>
        implements PayContract.Presenter {

    /**
     * Source of every request in this class; assigned once in the injected constructor.
     */
    private DataManager dataManager;

    /**
     * PayPresenter_Factory builds the presenter through this constructor, supplying the
     * DataManager.
     */
    @Inject
    public PayPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void specialPayVerify() {
        // The loading dialog is requested in doOnSubscribe, so it opens when the chain is
        // subscribed, before any response arrives.
        addSubscribe(dataManager.specialPayVerify()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Boolean> data) {
                        // Unboxes the Boolean payload before handing it to the view.
                        mView.specialPayVerify(data.get().booleanValue());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base handling and answers false, so the view gets a
                        // verdict even when the request errors. onFailed is not overridden and
                        // makes no such call.
                        mView.specialPayVerify(false);
                    }
                }));
    }

    @Override
    public void addSettleOrder(Map<String, String> params) {
        addSubscribe(dataManager.settleOrder(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加订单");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<PayResult>>(mView) {
                    // This onError override and the onFailed override below only delegate to super
                    // and add no view callback of their own. The same holds in the other handlers
                    // below, except where noted.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<PayResult> data) {
                        // The PayResult goes to the view as returned; no field is checked here.
                        mView.resultSettleOrder(data.get());
                    }
                }));
    }

    @Override
    public void payOrder(Map<String, Object> params) {
        addSubscribe(dataManager.payOrder(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加订单");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<PayResultBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<PayResultBean> data) {
                        // The PayResultBean is passed straight to the view; no field is read here.
                        mView.resultPayOrder(data.get());
                    }
                }));
    }

    @Override
    public void queryOrderResultTimer(Map<String, String> params) {
        addSubscribe(dataManager.queryOrderResultTimer(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在等得订单结果");
                    }
                })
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
                    protected void onSuccess(Optional<Object> data) {
                        // Passes the payload typed as Object, leaving interpretation to the view.
                        mView.resultPaySuccessObj(data.get());
                    }
                }));
    }

    @Override
    public void paySuccess(Map<String, String> params) {
        addSubscribe(dataManager.paySuccess(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加订单");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<PaySuccessResult>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<PaySuccessResult> data) {
                        // The PaySuccessResult is discarded; the view only learns that the call
                        // succeeded.
                        mView.resultPaySuccess();
                    }
                }));
    }

    /**
     * This method and the three after it have empty bodies. They issue no request, so
     * resultLoanInfo, resultInWhiteList, findLoanResult and resultHbStagingList on the view are
     * not called from this class.
     */
    @Override
    public void loanInfo() {

    }

    @Override
    public void inWhiteList() {

    }

    @Override
    public void findLoanResult(Map<String, String> params) {

    }

    @Override
    public void hbStagingList(Map<String, String> params) {

    }

    @Override
    public void findLoanH5(Map<String, String> params) {
        addSubscribe(dataManager.findLoanH5(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加订单");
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
                    protected void onSuccess(Optional<String> data) {
                        // Delivers the String payload to resultFindLoanH5 without checking it.
                        mView.resultFindLoanH5(data.get());
                    }
                }));
    }

    @Override
    public void sharePayOrder(Map<String, Object> params) {
        addSubscribe(dataManager.sharePayOrder(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加订单");
                    }
                })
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
                    protected void onSuccess(Optional<Object> data) {
                        // The payload is only logged as JSON through L.show; the view callback
                        // carries nothing.
                        L.show(JSON.toJSONString(data.get()));
                        mView.resultSharePayOrder();
                    }
                }));
    }

    @Override
    public void isExcuteOldPayLogic() {
        addSubscribe(dataManager.isExcuteOldPayLogic()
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
                    protected void onSuccess(Optional<OldPayLogicBean> data) {
                        // Reads the payload with getIncludeNull, whereas every other handler here
                        // calls get.
                        mView.isExcuteOldPayLogic(data.getIncludeNull());
                    }
                }));
    }

    @Override
    public void findSignBankList(final Map<String, Object> params, final boolean isShowDialog, final boolean addBankCard) {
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
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handling, the view gets a new empty list with the same
                        // flags, so an error still produces a list callback. onFailed does not do
                        // this.
                        mView.findSignBankList(new ArrayList<>(),isShowDialog,addBankCard);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<List<MyBankBean>> data) {
                        // Success returns the list with the flags exactly as the caller passed
                        // them.
                        mView.findSignBankList(data.get(),isShowDialog,addBankCard);
                    }
                }));
    }

}
