/*
 * Presenter for the order detail screen. Each public method starts one server call through the
 * injected DataManager and passes the result through RxUtils' scheduler and result-handling
 * transformers. It registers the subscription with addSubscribe from the base presenter and hands
 * the value taken from the Optional to a matching callback on the attached view, mView. The
 * methods share no state beyond the DataManager and the view, and none of them needs another to be
 * called first. The two order-creating calls, addSettleOrder and onceAgainOrder, show a loading
 * dialog as the subscription starts and hide it on success, failure or error, so no dialog is left
 * open whichever way the call ends.
 */
package cn.com.belrofen.dwcheck.order.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.bean.OrderInfoDetailBean;
import cn.com.belrofen.dwcheck.order.contract.OrderDetailContract;
import cn.com.belrofen.dwcheck.order.fragment.bean.EmptyBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * Every request method reads mView, both to build its BaseObserver and inside its callbacks, so
 * the view must be attached to the base presenter before any request is made.
 */
public class OrderDetailPresenter extends BaseRxPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    /**
     * The only collaborator the presenter holds; every request goes through it, and it is set once
     * by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public OrderDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Asks the server whether a special payment may go ahead. The view gets the server's boolean
     * on success, or false after an error.
     */
    @Override
    public void specialPayVerify() {
        addSubscribe(
                dataManager.specialPayVerify().compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) {
                                // doOnSubscribe fires when the flow is subscribed, so the dialog
                                // is already showing before the request is sent.
                                mView.showLoadingDialog("");
                            }
                        })
                        .subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
                            @Override
                            protected void onSuccess(Optional<Boolean> data) {
                                mView.specialPayVerify(data.get());
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // super.onError runs first to keep the base observer's error
                                // handling. Passing false then tells the view to treat the check
                                // as not passed rather than leaving it waiting.
                                super.onError(throwable);
                                mView.specialPayVerify(false);
                            }
                        }))
        ;
    }

    /**
     * Loads one order's details using the query parameters in map. No loading dialog is shown, and
     * errors reach only the base observer.
     */
    @Override
    public void queryOrderDetailsById(Map<String, Object> map) {
        addSubscribe(dataManager.queryOrderDetailsById(map).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<OrderInfoDetailBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<OrderInfoDetailBean> data) {
                        // data.get() unwraps the OrderInfoDetailBean from the Optional produced by
                        // the result-handling transformer before it goes to the view.
                        mView.queryOrderDetailsById(data.get());
                    }

                })
        );
    }

    /**
     * Accepting and cancelling return no payload, only EmptyBean. Success is reported to the view
     * as the string "200" (String.valueOf(200)), and any failure is handled only by the base
     * observer, with no view callback.
     */
    @Override
    public void acceptOrder(Map<String, String> map) {
        addSubscribe(dataManager.acceptOrder(map).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<EmptyBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<EmptyBean> data) {
                        mView.acceptOrder(String.valueOf(200));
                    }

                })
        );

    }


    /**
     * Same flow as acceptOrder, sent through dataManager.cancelOrder and reported through
     * mView.cancelOrder.
     */
    @Override
    public void cancelOrder(Map<String, String> map) {
        addSubscribe(dataManager.cancelOrder(map).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<EmptyBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<EmptyBean> data) {
                        mView.cancelOrder(String.valueOf(200));
                    }

                })
        );

    }

    /**
     * Sends the settlement through dataManager.settleOrder and passes the returned PayResult to
     * the view.
     */
    @Override
    public void addSettleOrder(Map<String, String> map) {

        addSubscribe(dataManager.settleOrder(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) {
                        mView.showLoadingDialog("正在生成订单");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<PayResult>>(mView) {
                    // Both failure paths call the base handler first and then close the dialog
                    // opened in doOnSubscribe. Without hideDialog here, a failed or rejected
                    // request would leave the loading dialog on screen.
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
                    protected void onSuccess(Optional<PayResult> data) {
                        // The dialog is closed before the result is handed over, so the view
                        // receives the PayResult with no loading dialog still open.
                        mView.hideDialog();
                        mView.addSettleOrder(data.get());
                    }
                }));
    }

    /**
     * Uses the same dialog lifecycle as addSettleOrder, but the reply carries no payload. Success
     * is therefore reported as "200", the same way acceptOrder does.
     */
    @Override
    public void onceAgainOrder(Map<String, String> map) {
        addSubscribe(dataManager.onceAgainOrder(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mView.showLoadingDialog("正在生成订单");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<EmptyBean>>(mView) {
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
                    protected void onSuccess(Optional<EmptyBean> data) {
                        mView.hideDialog();
                        mView.onceAgainOrder(String.valueOf(200));
                    }
                }));
    }

    /**
     * 获取物流信息
     *
     * @param map
     */
    @Override
    public void getExpressInfo(Map<String, String> map) {
        // Fetches the list of express entries for the parameters in map. hideDialog runs on every
        // outcome, closing any loading dialog the view currently has open, even though this method
        // opens none itself.
        addSubscribe(
                dataManager.getExpressInfo(map)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                            }
                        })
                        .subscribeWith(new BaseObserver<Optional<List<LogisticsV2Bean.ExpressBean>>>(mView) {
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
                            protected void onSuccess(Optional<List<LogisticsV2Bean.ExpressBean>> data) {
                                mView.hideDialog();
                                // The whole list is handed over as returned; any empty-list case
                                // is left to the view to handle.
                                mView.resultExpressInfo(data.get());
                            }
                        }));
    }

    /**
     * position is never sent to the server. It is passed back unchanged with the CheckBean, so the
     * view knows which position the check was made for. For example, a call with position 3 ends
     * in mView.orderReceiptCheck(bean, 3).
     */
    @Override
    public void orderReceiptCheck(Map<String, String> map, int position) {
        addSubscribe(
                dataManager.orderReceiptCheck(map)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                            }
                        })
                        .subscribeWith(new BaseObserver<Optional<CheckBean>>(mView) {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                // As in the other handlers, the base observer runs first and then
                                // any open dialog is closed, so a failed check never leaves the
                                // screen blocked.
                                mView.hideDialog();
                            }

                            @Override
                            protected void onFailed() {
                                super.onFailed();
                                mView.hideDialog();
                            }

                            @Override
                            protected void onSuccess(Optional<CheckBean> data) {
                                mView.hideDialog();
                                mView.orderReceiptCheck(data.get(), position);
                            }
                        })
        );
    }

    /**
     * Loads account-period information. Only success reaches the view; the error override just
     * delegates to the base observer, so a failed request gives the view no callback.
     */
    @Override
    public void infoIncAccountPeriod(Map<String, String> map) {
        addSubscribe(
                dataManager.infoIncAccountPeriod(map)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                            }
                        })
                        .subscribeWith(new BaseObserver<Optional<InfoIncAccountPeriodBean>>(mView) {
                            @Override
                            protected void onSuccess(Optional<InfoIncAccountPeriodBean> data) {
                                mView.infoIncAccountPeriod(data.get());
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        })
        );

    }

}
