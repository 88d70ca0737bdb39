/*
 * Drives the after-sale progress screen: each method issues one DataManager request, passes it
 * through RxUtils.applyScheduler and then RxUtils.handlerResult, and hands the payload it unwraps
 * from an Optional to a matching view callback. Every pipeline is passed to addSubscribe of the
 * base presenter, and mView is the view held by that base class. The refund-detail, goods-list and
 * cancel calls open no loading dialog of their own, but their observers call hideDialog on
 * success, failure and error. The address, progress and logistics calls open the dialog when the
 * request is subscribed, and their observers override only onSuccess, leaving failure and error to
 * BaseObserver.
 */
package cn.com.belrofen.dwcheck.after.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.after.bean.RefundAddressEntity;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.bean.RefundGoodsListBean;
import cn.com.belrofen.dwcheck.after.bean.RefundProgressBean;
import cn.com.belrofen.dwcheck.after.contract.AfterScheduleContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * 售后进度详情
 */
public class AfterSchedulePresenter extends BaseRxPresenter<AfterScheduleContract.View> implements AfterScheduleContract.Presenter {

    /**
     * Source of every request in this presenter; set once by the injected constructor and never
     * reassigned.
     */
    private DataManager dataManager;

    /**
     * Dagger builds the presenter through AfterSchedulePresenter_Factory, which passes in the
     * DataManager its provider supplies.
     */
    @Inject
    public AfterSchedulePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Loads one refund's details for the given params and passes the unwrapped RefundDetailBean to
     * the view's queryRefundDetailsById.
     */
    @Override
    public void queryRefundDetailsById(Map<String, Object> params) {
        // subscribeWith returns the observer, and that observer is what addSubscribe receives; the
        // two compose steps run in the order written, so handlerResult sees the output of
        // applyScheduler.
        addSubscribe(dataManager.queryRefundDetailsById(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RefundDetailBean>>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        // The base error handling runs first, then the dialog is closed.
                        super.onError(throwable);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<RefundDetailBean> refundDetailBeanOptional) {
                        mView.hideDialog();
                        // get() unwraps the payload that handlerResult wrapped in Optional before
                        // it reaches the view.
                        mView.queryRefundDetailsById(refundDetailBeanOptional.get());
                    }

                    @Override
                    protected void onFailed() {
                        // Keeps the base failure handling and then closes the dialog, so all three
                        // outcomes this observer overrides end with hideDialog.
                        super.onFailed();
                        mView.hideDialog();
                    }
                })
        );
    }

    /**
     * Fetches the goods list of an order; its params map holds String values, while
     * queryRefundDetailsById takes Object values.
     */
    @Override
    public void findByOrderId(Map<String, String> params) {

        addSubscribe(dataManager.findByOrderId(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<RefundGoodsListBean>>>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<List<RefundGoodsListBean>> listOptional) {
                        mView.hideDialog();
                        // The whole list is passed on as received, with no filtering or sorting
                        // here.
                        mView.resultFindByOrderId(listOptional.get());
                    }
                })
        );
    }

    /**
     * Cancels a refund; the payload is typed as Object and not read, so the view only learns that
     * the call succeeded.
     */
    @Override
    public void refundCancel(Map<String, String> params) {
        addSubscribe(dataManager.refundCancel(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> optional) {
                        mView.hideDialog();
                        // resultRefundCancel takes no arguments because the response body carries
                        // nothing the view uses.
                        mView.resultRefundCancel();
                    }
                })
        );
    }

    /**
     * Takes no params; fetches the return address and shows a loading dialog as soon as the
     * request is subscribed.
     */
    @Override
    public void findRefundAddress() {
        addSubscribe(dataManager.findRefundAddress()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        // Runs at subscription, before any result arrives, so the dialog covers
                        // the whole wait.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RefundAddressEntity>>(mView) {
                    // Only onSuccess is overridden here; failure and error go to BaseObserver's
                    // own handling, and hideDialog is not called for them in this class.
                    @Override
                    protected void onSuccess(Optional<RefundAddressEntity> optional) {
                        mView.hideDialog();
                        mView.resultFindRefundAddress(optional.get());
                    }
                })
        );
    }

    /**
     * Fetches a refund's processing progress and hands the RefundProgressBean to the view's
     * processingProgress, with the same dialog pattern as findRefundAddress.
     */
    @Override
    public void processingProgress(Map<String, String> params) {
        addSubscribe(dataManager.processingProgress(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RefundProgressBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RefundProgressBean> listOptional) {
                        mView.hideDialog();
                        mView.processingProgress(listOptional.get());
                    }
                })
        );
    }

    /**
     * Submits logistics details for a return; the Object payload is dropped, and the view's
     * fillInLogisticsInformation is called with no arguments once onSuccess runs.
     */
    @Override
    public void fillInLogisticsInformation(Map<String, Object> params) {
        addSubscribe(dataManager.fillInLogisticsInformation(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> progressBeanOptional) {
                        mView.hideDialog();
                        mView.fillInLogisticsInformation();
                    }
                })
        );
    }
}
