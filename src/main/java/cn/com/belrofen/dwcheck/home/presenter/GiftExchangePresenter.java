/*
 * Presenter for the gift exchange screen that turns three DataManager requests into view
 * callbacks: listing exchanges, adding to the cart, and registering a receive notification. Each
 * method builds the same reactive chain. It applies the schedulers, unwraps the result, may show a
 * loading dialog on subscribe, then subscribes with a BaseObserver bound to the view and registers
 * that subscriber through addSubscribe. Every error and failure path hides the dialog after the
 * base handling. Only addCart intercepts a specific error code and an empty result.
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
import cn.com.belrofen.dwcheck.home.contract.GiftExchangeContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class GiftExchangePresenter extends BaseRxPresenter<GiftExchangeContract.View> implements GiftExchangeContract.Presenter {
    /**
     * Data source for all three requests; it is set only in the constructor and never reassigned.
     */
    private DataManager dataManager;

    @Inject
    public GiftExchangePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void queryExchangeList(Map<String, String> map) {
        // The map is passed straight through as request parameters, and addSubscribe keeps the
        // subscriber returned by subscribeWith so the base presenter can manage it.
        addSubscribe(dataManager.queryExchangeList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs when the chain is subscribed, before any result arrives; each
                        // result path below hides this dialog again.
                        mView.showLoadingDialog("正在加载数据...");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the dialog is closed, guarded
                        // against a null view.
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        // onFailed is a separate BaseObserver path from onError, so it needs its
                        // own dialog cleanup.
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<CommentBean> data) {
                        // data.get() unwraps the Optional before the bean is handed to the view.
                        mView.hideDialog();
                        mView.resultQueryExchangeList(data.get());
                    }
                })
        );
    }

    @Override
    public void addCart(Map<String, String> map) {
        // Same chain shape as queryExchangeList, but it yields a cart result and handles errors
        // and empty data specially.
        addSubscribe(dataManager.addCart(map)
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
                        // Every error except ApiException code 1042 reaches the default handling.
                        // The dialog is hidden afterwards.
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

                        // Runs for every error, including code 1042, after the error has been
                        // routed above.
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

                        // Optional.get() may throw ApiException. A null value and the matching
                        // exception below both end in resultAddCart(null), so the view handles an
                        // empty cart response the same way.
                        try {
                            if (data.get() != null)
                                mView.resultAddCart(data.get());
                            else
                                mView.resultAddCart(null);
                        } catch (ApiException exception) {
                            // Only an exception carrying this exact message or code 205 is mapped
                            // to a null result; any other ApiException stops here with no view
                            // callback.
                            if (exception.getMessage().equals("数据为空") || exception.getCode() == 205) {
                                mView.resultAddCart(null);
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void addReceiveNotify(Map<String, String> map) {
        // No loading dialog is shown for this request because the doOnSubscribe consumer is empty,
        // though the result paths still call hideDialog.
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
                        // The payload is ignored, and the view is only told that the registration
                        // succeeded.
                        mView.resultAddReceiveNotify();
                    }
                })
        );
    }
}
