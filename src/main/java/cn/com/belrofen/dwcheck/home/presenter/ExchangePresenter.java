/*
 * Handles add-to-cart, exchange-list and arrival-notice requests for an ExchangeContract.View
 * through the injected DataManager. Every request composes RxUtils.applyScheduler and then
 * RxUtils.handlerResult and subscribes a BaseObserver subclass, and addSubscribe keeps each
 * subscriber in the base presenter. Only addCart opens a loading dialog. addReceiveNotify still
 * calls hideDialog on every outcome, while queryExchangeList touches the dialog in no path. Cart
 * errors with codes 1042 and 1088 go to addCartErr, and all others go to the default handling.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.contract.ExchangeContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ExchangePresenter extends BaseRxPresenter<ExchangeContract.View> implements ExchangeContract.Presenter {

    /**
     * Only source of requests. The injected constructor sets it, and all three methods read it.
     */
    private DataManager dataManager;//数据唯一出口

    /**
     * Dagger calls this through an ExchangePresenter_Factory-style newInstance, passing the
     * provided DataManager.
     */
    @Inject
    public ExchangePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * 购物车添加商品
     *
     * @param requestBody
     */
    @Override
    public void addCart(Map<String, String> requestBody) {
        // This observer overrides success, error and failure, so the add-to-cart dialog is closed
        // on every outcome.
        addSubscribe(dataManager.addCart(requestBody)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加购物车");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        // Hidden before the result checks, so the dialog also closes when the
                        // catch below takes the exception.
                        mView.hideDialog();
                        // optional.get() may throw ApiException. A non-null value is forwarded. A
                        // null value, the message "数据为空" or code 205 give resultAddCart(null). Any
                        // other ApiException is caught, and the view gets no result call.
                        try {
                            if (optional.get() != null) {
                                mView.resultAddCart(optional.get());
                            } else {
                                mView.resultAddCart(null);

                            }
                        } catch (ApiException e) {
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.resultAddCart(null);
                            }
                        }
                    }

                    // Codes 1042 and 1088 go to addCartErr with code and message. Every other
                    // code, 401 included, takes the default handling, and so do non-ApiException
                    // errors.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            // 判断code是否是 有其他错误状态需要显示数据
                            ApiException mApiException = (ApiException) e;
                            int code = mApiException.getCode();
                            switch (code) {
                                case 1042:
                                case 1088:
                                    // The view receives the numeric code as well as the message,
                                    // so it can tell 1042 from 1088.
                                    mView.addCartErr(mApiException.getCode(), e.getMessage());
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }

                        } else {
                            super.onError(e);
                        }
                        // Runs after the switch, so the dialog closes whichever handler took the
                        // error. It is null-checked here, unlike in onSuccess.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        // The default failure handling runs before the dialog is closed.
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }

    /**
     * Fetches the exchange list with the given map and hands the CommentBean on to
     * resultQueryExchangeList. No dialog is shown, and errors and failures get BaseObserver's
     * default handling, since both overrides only call super.
     */
    @Override
    public void queryExchangeList(Map<String, String> map) {
        addSubscribe(dataManager.queryExchangeList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> optional) {
                        // No hideDialog here, matching the empty doOnSubscribe. optional.get() is
                        // passed on as it is.
                        mView.resultQueryExchangeList(optional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String, String> map) {
        // No loading dialog opens because the doOnSubscribe callback is empty, yet hideDialog is
        // still called on success, error and failure.
        addSubscribe(dataManager.addReceiveNotify(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> optional) {
                        mView.hideDialog();
                        // resultAddReceiveNotify takes no argument, and the content of the
                        // Optional is not read.
                        mView.resultAddReceiveNotify();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's default error handling runs before the guarded
                        // hideDialog.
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


}
