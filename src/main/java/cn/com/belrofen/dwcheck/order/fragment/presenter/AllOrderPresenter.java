/*
 * Runs the order screen's server calls. Each method asks DataManager for a stream, passes it
 * through RxUtils.applyScheduler and then RxUtils.handlerResult, and subscribes a BaseObserver
 * built around mView. On success that observer unwraps the Optional result and hands it to the
 * matching view callback; for replies with no data it sends a fixed "200" instead. Every resulting
 * Disposable goes to addSubscribe from BaseRxPresenter, so beyond the injected DataManager this
 * class keeps no state of its own. Some calls open a loading dialog on subscribe, and only
 * onceAgainOrder, getExpressInfo and orderReceiptCheck call hideDialog themselves.
 */
package cn.com.belrofen.dwcheck.order.fragment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.fragment.bean.EmptyBean;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean;
import cn.com.belrofen.dwcheck.order.fragment.contract.AllOrderContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class AllOrderPresenter extends BaseRxPresenter<AllOrderContract.View> implements AllOrderContract.Presenter {

    private DataManager dataManager;

    @Inject
    public AllOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Takes no request parameters; on success it passes the server's Boolean to the view, unboxed
     * into the view's boolean parameter.
     */
    @Override
    public void specialPayVerify() {
        Disposable subscribe = dataManager.specialPayVerify()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        // Opened when the stream is subscribed, with an empty message; this method
                        // never calls hideDialog itself.
                        mView.showLoadingDialog("");
                    }
                }).subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Boolean> trueOptional) {
                        mView.specialPayVerify(trueOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after BaseObserver's own error handling, so the view still gets a
                        // verdict, false, when the request fails.
                        mView.specialPayVerify(false);
                    }
                });

        addSubscribe(subscribe);
    }

    @Override
    public void queryOrderList(Map<String, String> params) {
        Disposable subscribe = dataManager.queryOrderList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<OrderBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<OrderBean>> listOptional) {
                        // A null list is dropped rather than forwarded, so for that reply the
                        // view's queryOrderList is not called at all.
                        if (listOptional.get() != null) {
                            mView.queryOrderList(listOptional.get());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to BaseObserver; the view gets no list callback on error.
                        super.onError(e);
                    }
                });
        addSubscribe(subscribe);
    }


    /**
     * acceptOrder and cancelOrder have the same shape: the EmptyBean reply is ignored, and the
     * view is told "200" only on success, while failures go through BaseObserver alone.
     */
    @Override
    public void acceptOrder(Map<String, String> params) {
        Disposable subscribe = dataManager.acceptOrder(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<EmptyBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<EmptyBean> objectOptional) {
                        // The code is fixed rather than read from the reply, so every successful
                        // accept looks the same to the view.
                        mView.acceptOrder("200");
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void cancelOrder(Map<String, String> params) {
        Disposable subscribe = dataManager.cancelOrder(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<EmptyBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<EmptyBean> objectOptional) {
                        mView.cancelOrder("200");
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * Calls dataManager.settleOrder; it is the only call here whose loading dialog carries a
     * message other than empty, apart from onceAgainOrder, which uses the same text.
     */
    @Override
    public void addSettleOrder(Map<String, String> params) {
        Disposable subscribe = dataManager.settleOrder(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在生成订单");

                    }
                })
                .subscribeWith(new BaseObserver<Optional<PayResult>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<PayResult> payResultOptional) {
                        // Forwards the PayResult from get() as is; the view receives whatever the
                        // Optional holds.
                        mView.addSettleOrder(payResultOptional.get());
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void onceAgainOrder(Map<String, String> params) {
        Disposable subscribe = dataManager.onceAgainOrder(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在生成订单");

                    }
                })
                .subscribeWith(new BaseObserver<Optional<EmptyBean>>(mView) {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // hideDialog runs after super.onError here and after super.onFailed below,
                        // so the dialog opened on subscribe is closed on every outcome.
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<EmptyBean> payResultOptional) {
                        // Hides the dialog before notifying, so the view's onceAgainOrder callback
                        // runs with the dialog already closed.
                        mView.hideDialog();
                        mView.onceAgainOrder("200");
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * The result reaches the view through resultExpressInfo rather than a method named after this
     * one.
     */
    @Override
    public void getExpressInfo(Map<String, String> params) {
        Disposable subscribe = dataManager.getExpressInfo(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    // Left empty, so no loading dialog is opened for this call, yet all three
                    // outcomes below still call hideDialog.
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<LogisticsV2Bean.ExpressBean>>>(mView) {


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
                    protected void onSuccess(Optional<List<LogisticsV2Bean.ExpressBean>> payResultOptional) {
                        mView.hideDialog();
                        mView.resultExpressInfo(payResultOptional.get());
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * code and orderId are not sent with params; the observer captures them and returns them to
     * the view with the CheckBean.
     */
    @Override
    public void orderReceiptCheck(Map<String, String> params, int code, String orderId) {
        Disposable subscribe = dataManager.orderReceiptCheck(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    // Left empty as in getExpressInfo, so no dialog is opened, though every
                    // outcome calls hideDialog.
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CheckBean>>(mView) {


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
                    protected void onSuccess(Optional<CheckBean> payResultOptional) {
                        mView.hideDialog();
                        mView.orderReceiptCheck(payResultOptional.get(),code,orderId);
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * Opens an empty-message dialog on subscribe and, like specialPayVerify, calls no hideDialog
     * itself.
     */
    @Override
    public void infoIncAccountPeriod(Map<String, String> params) {
        Disposable subscribe = dataManager.infoIncAccountPeriod(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InfoIncAccountPeriodBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<InfoIncAccountPeriodBean> objectOptional) {
                        mView.infoIncAccountPeriod(objectOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscribe(subscribe);
    }


}
