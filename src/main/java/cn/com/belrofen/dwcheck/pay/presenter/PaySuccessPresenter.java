/*
 * Drives the screen shown after payment. It asks DataManager for the payment result, recommended
 * goods, the lottery for an order, a receive notification and a draw-popup flag, and it adds goods
 * to the cart. Each method builds the same chain as PayPresenter: schedulers, result handling, a
 * subscribe hook and a BaseObserver registered with addSubscribe. Here, though, every observer
 * calls hideDialog on success, failure and error, so the loading dialog is closed on each exit
 * path. addCart sends one ApiException code to addCartErr and accepts an empty payload, and
 * addReceiveNotify opens no dialog at all.
 */
package cn.com.belrofen.dwcheck.pay.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.PaySuccessResult;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.LotteryByOrder;
import cn.com.belrofen.dwcheck.pay.contract.PaySuccessContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class PaySuccessPresenter extends BaseRxPresenter<PaySuccessContract.View>
        implements PaySuccessContract.Presenter {

    /**
     * Source of every request in this class; set once by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public PaySuccessPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void paySuccess(Map<String, String> param) {
        addSubscribe(dataManager.paySuccess(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("支付成功");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<PaySuccessResult>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Hides the dialog after the base error handling has run, closing the
                        // dialog opened on subscribe.
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<PaySuccessResult> data) {
                        // The dialog is hidden before the result is delivered, and the same order
                        // is kept in each onSuccess below.
                        mView.hideDialog();
                        mView.resultPaySuccess(data.get());
                    }
                }));
    }

    @Override
    public void queryIndexRecommendList(Map<String, String> params) {
        addSubscribe(dataManager.queryIndexRecommendList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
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
                    protected void onSuccess(Optional<CommentBean> data) {
                        mView.hideDialog();
                        // Passes the CommentBean unchanged to the view, which renders the
                        // recommendations.
                        mView.resultQueryIndexRecommendList(data.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> params) {
        addSubscribe(dataManager.addCart(params)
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
                    public void onError(Throwable e) {
                        // Every error except ApiException code 1042 reaches super.onError. The
                        // dialog is hidden afterwards.
                        if (e instanceof ApiException) {
                            // code 1042 is reported to the view instead of the default error handling
                            if (((ApiException) e).getCode() != 1042) {
                                super.onError(e);
                            } else {
                                mView.addCartErr(e.getMessage());
                            }
                        } else {
                            super.onError(e);
                        }
                        // Only addCart and addReceiveNotify null-check mView before hiding the
                        // dialog in onError and onFailed. The other handlers call mView directly.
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
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        mView.hideDialog();
                        // get runs inside try because it can throw ApiException. A non-null
                        // payload goes to resultAddCart, and a null payload goes there as null.
                        try {
                            if (data.get() != null) {
                                mView.resultAddCart(data.get());
                            } else {
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            // An ApiException whose message is "数据为空" or whose code is 205 becomes
                            // resultAddCart(null). Any other ApiException ends with no view
                            // callback, although the dialog has already been hidden.
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.resultAddCart(null);
                            }
                        }
                    }
                }));
    }

    @Override
    public void getLotteryByOrder(Map<String, String> params) {
        addSubscribe(dataManager.getLotteryByOrder(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LotteryByOrder>>(mView) {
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
                    protected void onSuccess(Optional<LotteryByOrder> data) {
                        mView.hideDialog();
                        // Hands the LotteryByOrder payload to the view's getLotteryByOrder, a
                        // result method despite its name.
                        mView.getLotteryByOrder(data.get());
                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String, String> params) {
        addSubscribe(dataManager.addReceiveNotify(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    // The subscribe hook is empty, so no loading dialog opens, yet hideDialog is
                    // still called on every exit path.
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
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
                    protected void onSuccess(Optional<Object> data) {
                        mView.hideDialog();
                        // The Object payload is ignored; the view only hears that the notification
                        // call succeeded.
                        mView.resultAddReceiveNotify();
                    }
                }));
    }

    @Override
    public void findDrawPopup(Map<String, String> params) {
        addSubscribe(dataManager.findDrawPopup(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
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
                    protected void onSuccess(Optional<Boolean> data) {
                        mView.hideDialog();
                        // Passes the boxed Boolean, so the view receives it as an object rather
                        // than a primitive.
                        mView.findDrawPopupResult(data.get());
                    }
                }));
    }
}
