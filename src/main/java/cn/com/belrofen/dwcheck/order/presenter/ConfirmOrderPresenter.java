/*
 * Sends the order-confirmation screen's server requests through DataManager and reports each
 * outcome to the attached view. The requests create and confirm orders, check coupons, run a
 * special pay check, look up goods and look up account-period data. Each request has the same
 * shape: the DataManager stream gets RxUtils' scheduler and result transformers, may show a
 * loading dialog when subscribed, and is subscribed with a BaseObserver whose callbacks call into
 * mView. The subscriber is then registered with addSubscribe. Results arrive wrapped in Optional
 * and are unwrapped with get() before reaching the view. The view must be attached before a
 * request method is called, because the subscribe step can use mView straight away.
 */
package cn.com.belrofen.dwcheck.order.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.OrderResult;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.coupon.bean.CheckCouponResult;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.order.contract.ConfirmOrderContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * mView and addSubscribe are inherited through BaseRxPresenter; this class only builds the request
 * streams and maps their outcomes onto the view contract.
 */
public class ConfirmOrderPresenter extends BaseRxPresenter<ConfirmOrderContract.View>
        implements ConfirmOrderContract.Presenter {

    /**
     * Source of every request stream; it is set once by the injected constructor and never
     * reassigned here.
     */
    private DataManager dataManager;

    /**
     * javax.inject marks this as the injection constructor; ConfirmOrderPresenter_Factory calls it
     * with the DataManager it is given.
     */
    @Inject
    public ConfirmOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Submits the order map behind a loading dialog, and on success turns the returned order id
     * into an OrderResult for resultAddOrder.
     */
    @Override
    public void addOrder(Map<String, Object> data) {
        this.addSubscribe(dataManager.addOrder(data)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加订单");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onFailed() {
                        // BaseObserver's own failure handling runs first, then the dialog opened
                        // on subscribe is closed.
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> result) {
                        mView.hideDialog();
                        OrderResult orderResult = new OrderResult();

                        // The id arrives as an untyped value and is read through its text. A value
                        // printing as 1024.0 parses to 1024.0 and intValue gives 1024, and 1024.9
                        // truncates to 1024. A value beyond the int range clamps to
                        // Integer.MAX_VALUE, and non-numeric text throws NumberFormatException.
                        orderResult.setOrderId(Double.valueOf(result.get().toString()).intValue());
                        mView.resultAddOrder(orderResult);
                    }

                    // An ApiException reaches the user as a dialog with its code. Any other error
                    // closes the loading dialog and goes to BaseObserver's own error handling.
                    @Override
                    public void onError(Throwable e) {
                        mView.hideDialog();
                        if (e instanceof ApiException) {
                            mView.onErrorDialog(((ApiException) e).getCode(), e.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }

    /**
     * Sends the order data for confirmation behind a loading dialog and passes the unwrapped
     * ConfirmOrderBean to resultConfirmOrder.
     */
    @Override
    public void confirmOrder(Map<String, Object> data) {
        this.addSubscribe(dataManager.confirmOrder(data)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("确认订单");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ConfirmOrderBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver handles the error first; the null check keeps a detached
                        // view (null mView) from throwing while the dialog is being closed.
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }

                    }

                    @Override
                    protected void onFailed() {
                        // Same order as onError: the base handling runs, then the dialog closes if
                        // a view is still attached.
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<ConfirmOrderBean> result) {
                        mView.hideDialog();
                        mView.resultConfirmOrder(result.get());
                    }
                }));

    }

    /**
     * Checks coupons for a string-valued request map without opening a dialog on subscribe. Every
     * outcome still calls hideDialog, and success passes the CheckCouponResult to
     * reusltCheckCoupon.
     */
    @Override
    public void checkCoupon(Map<String, String> data) {
        addSubscribe(dataManager.checkCoupon(data)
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
                    protected void onSuccess(Optional<CheckCouponResult> result) {
                        mView.hideDialog();
                        mView.reusltCheckCoupon(result.get());
                    }
                }));
    }

    /**
     * Same flow as checkCoupon, but an object-valued map goes to DataManager.checkCouponV2 and the
     * result is reported through reusltCheckCouponV2.
     */
    @Override
    public void checkCouponV2(Map<String, Object> data) {
        addSubscribe(dataManager.checkCouponV2(data)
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
                    protected void onSuccess(Optional<CheckCouponResult> result) {
                        mView.hideDialog();
                        mView.reusltCheckCouponV2(result.get());
                    }
                }));
    }

    /**
     * Asks the server for a boolean pay check behind a loading dialog with empty text. The view
     * receives the server's answer through specialPayVerify on success, or false when onError
     * runs.
     */
    @Override
    public void specialPayVerify() {
        addSubscribe(dataManager.specialPayVerify()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Boolean> result) {
                        mView.specialPayVerify(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After BaseObserver's handling, the error is reported as false, so the
                        // view treats a check that could not complete like a negative answer.
                        super.onError(e);
                        mView.specialPayVerify(false);
                    }
                }));
    }

    @Override
    public void findFreightTemplateByStreetCode(Map<String, Object> data) {
    }

    @Override
    public void findStreetByAreaCode(Map<String, Object> data) {
    }

    /**
     * Loads goods for the given map through DataManager.findGoodsByGoodsId behind a loading
     * dialog, then closes the dialog and passes the unwrapped CommentBean to the view's
     * findGoodsByPackageId.
     */
    @Override
    public void findGoodsByPackageId(Map<String, String> data) {
        addSubscribe(dataManager.findGoodsByGoodsId(data)
        .compose(RxUtils.applyScheduler())
        .compose(RxUtils.handlerResult())
        .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
        .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
            @Override
            protected void onSuccess(Optional<CommentBean> result) {
                mView.hideDialog();
                mView.findGoodsByPackageId(result.get());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Fetches account-period data behind a loading dialog and passes the unwrapped
     * InfoIncAccountPeriodBean to the view; errors are left to BaseObserver's handling.
     */
    @Override
    public void infoIncAccountPeriod(Map<String, String> data) {

        addSubscribe(dataManager.infoIncAccountPeriod(data)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加订单");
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
}
