/*
 * Runs two requests for a view through the injected DataManager: a goods search and an add-to-cart
 * call. Each request builds an Rx chain that applies the RxUtils scheduler and result transformers
 * and shows a loading dialog on subscribe. It then subscribes a BaseObserver bound to the view and
 * hands that observer to addSubscribe. Results reach the view through its callbacks. The cart call
 * also routes some error codes to the view and turns an empty result into a null result.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.contract.ReclassifyContract;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ReclassifyPresenter extends BaseRxPresenter<ReclassifyContract.View> implements ReclassifyContract.Presenter {

    /**
     * Set once by the injected constructor; both request methods read it to start their requests.
     */
    private DataManager dataManager;

    @Inject
    public ReclassifyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void searchSecondMallGoods(Map<String, Object> params) {
        // The scheduler transformer comes first, then result handling, so onSuccess below gets the
        // Optional that handlerResult yields. doOnSubscribe runs when subscribeWith subscribes, so
        // the dialog appears before any item arrives.
        addSubscribe(dataManager.searchSecondMallGoods(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                }).subscribeWith(new BaseObserver<Optional<SearchGoodsV2>>(mView) {
                    @Override
                    protected void onSuccess(Optional<SearchGoodsV2> optional) {
                        // The dialog is hidden before the unwrapped SearchGoodsV2 is passed on, so
                        // the view's callback runs with the dialog already gone.
                        mView.hideDialog();
                        mView.searchSecondMallGoods(optional.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> shoppingCartProperties) {
        addSubscribe(dataManager.addCart(shoppingCartProperties)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加购物车");
                    }
                }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    // Code 1042 goes to addCartErr with the server message instead of the base
                    // handling. Any other ApiException code, and any other throwable, goes to
                    // super.onError.
                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof ApiException) {
                            switch (((ApiException) e).getCode()) {
                                case 1042:
                                    mView.addCartErr(e.getMessage());
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }
                        } else {
                            super.onError(e);
                        }

                        // This runs after whichever branch handled the error, so the dialog is
                        // hidden on every error path. It is skipped only when mView is null.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        // The base handling runs first; the dialog is hidden after it, with the
                        // same null guard as onError.
                        super.onFailed();

                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        mView.hideDialog();
                        // optional.get() can throw ApiException here. A null value leads to
                        // resultAddCart(null). So does a caught exception whose message equals the
                        // fixed empty-data text or whose code is 205, so the view gets the same
                        // call in both cases. Any other ApiException caught here ends with no view
                        // call.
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
                }));
    }


}
