/*
 * Carries out the live order-confirmation screen's requests: placing and confirming an order,
 * three kinds of coupon check, and street and freight-template lookups by area or street code.
 * Each method sends a map to the injected DataManager, runs the stream through
 * RxUtils.applyScheduler and handlerResult, registers it with addSubscribe and hands the unwrapped
 * payload to the view in mView. Placing an order, confirming it and the freight lookup show a
 * loading dialog when subscribed. The three coupon checks open none, yet hide any dialog on every
 * outcome.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.OrderResult;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.coupon.bean.CheckCouponResult;
import cn.com.belrofen.dwcheck.live.bean.LiveCheckCouponBean;
import cn.com.belrofen.dwcheck.live.contract.LiveConfirmOrderContract;
import cn.com.belrofen.dwcheck.order.bean.OrderStreetBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * @description 直播确认订单页面的Presenter层实现类
 */
public class LiveConfirmOrderPresenter extends BaseRxPresenter<LiveConfirmOrderContract.View> implements LiveConfirmOrderContract.Presenter {

    /**
     * Set once by the injecting constructor; it is the only field this class declares.
     */
    private DataManager dataManager;

    @Inject
    public LiveConfirmOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 去下单
     *
     * @param map
     */
    @Override
    public void addOrder(Map<String, Object> map) {
        // Submits the order through LiveAddOrder while "正在添加订单" is shown.
        addSubscribe(dataManager.LiveAddOrder(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在添加订单"))
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> t) {
                        mView.hideDialog();
                        OrderResult orderResult = new OrderResult();
                        // The payload is the new order id, read from its text as a double and
                        // truncated, so "1024.0" gives 1024. Unlike the cart count in
                        // LiveClinicPresenter, a NumberFormatException is not caught here.
                        orderResult.setOrderId(Double.valueOf(t.get().toString()).intValue());
                        mView.resultAddOrder(orderResult);
                    }

                    // An ApiException skips BaseObserver's default error handling and sends its
                    // code and message to onErrorDialog. Any other throwable closes the dialog and
                    // goes to the default handling in super.onError.
                    @Override
                    public void onError(Throwable e) {
                        // The dialog closes before the branch, so an ApiException also closes it
                        // before onErrorDialog receives the code and message.
                        mView.hideDialog();
                        if (e instanceof ApiException) {
                            mView.onErrorDialog(((ApiException) e).getCode(), e.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed() {
                        // Runs the base failure handling, then closes the dialog.
                        super.onFailed();
                        mView.hideDialog();
                    }
                }));
    }

    /**
     * 确认订单
     *
     * @param map
     */
    @Override
    public void confirmOrder(Map<String, Object> map) {
        // Shows "确认订单" while the request runs. Each outcome ends by hiding the dialog, with null
        // checks on the error and failure paths.
        addSubscribe(dataManager.confirmOrder(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                    mView.showLoadingDialog("确认订单");
                })
                .subscribeWith(new BaseObserver<Optional<ConfirmOrderBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ConfirmOrderBean> t) {
                        mView.hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }

    @Override
    public void checkCoupon(Map<String, String> map) {
        // Checks coupons with a String-valued map and passes the CheckCouponResult to
        // reusltCheckCoupon. The empty doOnSubscribe opens no dialog, but hideDialog still runs on
        // success, failure and error.
        addSubscribe(dataManager.checkCoupon(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<CheckCouponResult>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<CheckCouponResult> t) {
                        mView.hideDialog();
                        mView.reusltCheckCoupon(t.get());
                    }
                }));
    }

    @Override
    public void checkCouponV2(Map<String, Object> map) {
        // Same flow as checkCoupon, but the map takes Object values and the result goes to
        // reusltCheckCouponV2.
        addSubscribe(dataManager.checkCouponV2(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<CheckCouponResult>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<CheckCouponResult> t) {
                        mView.hideDialog();
                        mView.reusltCheckCouponV2(t.get());
                    }
                }));
    }

    @Override
    public void liveCheckCoupon(Map<String, Object> map) {
        // Coupon check that returns a LiveCheckCouponBean, delivered to the view's liveCheckCoupon
        // with the same dialog handling as the other two coupon checks.
        addSubscribe(dataManager.liveCheckCoupon(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<LiveCheckCouponBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<LiveCheckCouponBean> t) {
                        mView.hideDialog();
                        mView.liveCheckCoupon(t.get());
                    }
                }));
    }

    @Override
    public void findStreetByAreaCode(Map<String, Object> map) {
        // Looks up streets for an area code with no doOnSubscribe step, so no dialog is shown or
        // hidden here. The street list reaches the view unchanged.
        addSubscribe(dataManager.findStreetByAreaCode(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<OrderStreetBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<OrderStreetBean>> t) {
                        mView.findStreetByAreaCode(t.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void findFreightTemplateByStreetCode(Map<String, Object> map) {
        // Shows "正在加载数据" at subscribe time and passes the returned list, typed as OrderStreetBean,
        // to the view on success.
        addSubscribe(dataManager.findFreightTemplateByStreetCode(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<List<OrderStreetBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<OrderStreetBean>> t) {
                        mView.findFreightTemplateByStreetCode(t.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
