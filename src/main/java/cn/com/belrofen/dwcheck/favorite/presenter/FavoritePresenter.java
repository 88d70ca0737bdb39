/*
 * Runs the three favorites requests through DataManager and passes the results to the attached
 * view. Each method builds an observable, applies the shared scheduler and result-unwrapping
 * transforms, and hands the subscription to addSubscribe. Results arrive wrapped in Optional and
 * are unwrapped with get() before they reach the view. The observers are built with mView and most
 * success paths call it directly, so a view must be attached before a request is sent.
 */
package cn.com.belrofen.dwcheck.favorite.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.favorite.bean.CollectingBean;
import cn.com.belrofen.dwcheck.favorite.bean.FavoriteBean;
import cn.com.belrofen.dwcheck.favorite.contract.FavoriteContract;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FavoritePresenter extends BaseRxPresenter<FavoriteContract.View> implements FavoriteContract.Presenter {
    /**
     * Set once by the injected constructor; every request goes through it.
     */
    private DataManager dataManager;

    @Inject
    public FavoritePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findFavoriteList(Map<String, String> map) {
        addSubscribe(dataManager.findFavoriteList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new BaseObserver<Optional<FavoriteBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<FavoriteBean> o) {
                        // The unwrapped FavoriteBean goes to the view unchanged, including a null
                        // list.
                        mView.resultFindFavoriteList(o.get());
                    }
                }));

    }

    @Override
    public void reduceAllFavorite(Map<String, List<Long>> map) {
        addSubscribe(dataManager.reduceAllFavorite(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new BaseObserver<Optional<CollectingBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is closed on every outcome of the removal request: error,
                        // failure and success each call hideDialog when a view is attached.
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
                    protected void onSuccess(Optional<CollectingBean> o) {
                        if (mView != null) {
                            mView.hideDialog();
                        }
                        // Passes the unwrapped flag on after the dialog has been closed.
                        mView.resultReduceAllFavorite(o.get());
                    }
                }));

    }

    @Override
    public void addCart(Map<String, String> map) {
        addSubscribe(dataManager.addCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException with code 1042 skips the base error handling and
                        // hands its message to addCartErr. Any other ApiException or throwable
                        // goes to super.onError. For example, code 1042 with message m calls
                        // addCartErr(m) and nothing else.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() != 1042) {
                                super.onError(e);
                            } else {
                                mView.addCartErr(e.getMessage());
                            }
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> o) {
                        // get() can throw ApiException, as the catch below requires; an empty body
                        // reaches the view as resultAddCart(null).
                        try {
                            if (o.get() != null) {
                                mView.resultAddCart(o.get());
                            } else {
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            // Null is passed on only when the message equals the fixed text or the
                            // code is 205; any other ApiException is dropped, and the view gets no
                            // callback.
                            if (e.getMessage().equals("数据为空")||e.getCode() == 205)
                                mView.resultAddCart(null);
                        }
                    }
                }));
    }
}
