/*
 * Loads full-reduction and full-gift lists and their "more" variants, and adds goods to the cart,
 * all through the injected DataManager. Every method runs the same chain: RxUtils scheduler and
 * result transformers, a doOnSubscribe hook, then a BaseObserver bound to the view. That
 * observer's onSuccess hands optional.get() to the matching view callback, and the observer is
 * registered through addSubscribe. The four list loads show no dialog and leave errors to the base
 * observer. addCart shows a loading dialog, routes code 1042 to the view and maps empty results to
 * a null result.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.MoreReduceGood;
import cn.com.belrofen.dwcheck.home.bean.ReduceGood;
import cn.com.belrofen.dwcheck.home.contract.ReductionContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ReductionPresenter extends BaseRxPresenter<ReductionContract.View> implements ReductionContract.Presenter {

    /**
     * Set once by the injected constructor and shared by all five request methods.
     */
    private DataManager dataManager;

    @Inject
    public ReductionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryFullReduceList(Map<String, String> params) {
        // The doOnSubscribe hook is empty, so this load shows no loading UI. The onError and
        // onFailed overrides only call super, so error handling is entirely the base observer's.
        addSubscribe(dataManager.queryFullReduceList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<ReduceGood>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ReduceGood> optional) {
                        // get() is not wrapped in a try block here, unlike in addCart, so whatever
                        // it throws propagates out of onSuccess.
                        mView.resultQueryFullReduceList(optional.get());
                    }
                }));
    }

    @Override
    public void QueryFullGiftList(Map<String, String> params) {
        // Same chain as queryFullReduceList and the same ReduceGood payload, but from the gift
        // endpoint; the result goes to resultQueryFullGiftList.
        addSubscribe(dataManager.queryFullGiftList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<ReduceGood>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ReduceGood> optional) {
                        mView.resultQueryFullGiftList(optional.get());
                    }
                }));
    }

    @Override
    public void resultQueryFullReduceList_more(Map<String, String> params) {
        // Despite the result-style name, this method starts the queryFullReduceList_more request.
        // It yields a MoreReduceGood rather than a ReduceGood, which the view receives through its
        // own resultQueryFullReduceList_more.
        addSubscribe(dataManager.queryFullReduceList_more(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<MoreReduceGood>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<MoreReduceGood> optional) {
                        mView.resultQueryFullReduceList_more(optional.get());
                    }
                }));
    }

    @Override
    public void resultQueryFullGiftList_more(Map<String, String> params) {
        // Gift counterpart of the method above: it issues queryFullGiftList_more and hands the
        // MoreReduceGood to resultQueryFullGiftList_more.
        addSubscribe(dataManager.queryFullGiftList_more(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<MoreReduceGood>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<MoreReduceGood> optional) {
                        mView.resultQueryFullGiftList_more(optional.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> shoppingCartProperties) {
        // This is the only method in this class whose subscribe hook shows a dialog. Every
        // completion path below hides it again: onError, onFailed and onSuccess.
        addSubscribe(dataManager.addCart(shoppingCartProperties)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加购物车");
                    }
                }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Code 1042 is handed to addCartErr with the server message. Every other
                        // code, and every non-ApiException error, falls through to super.onError.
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

                        // Placed after the dispatch so the dialog is hidden on both error
                        // branches. The null check skips it when the view is gone.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        // The base handling runs before the dialog is hidden.
                        super.onFailed();

                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        // The dialog is hidden before any result callback. mView is used here
                        // without the null check the error paths apply.
                        mView.hideDialog();
                        // optional.get() may throw ApiException. A null value, or an exception
                        // with the fixed empty-data message or code 205, becomes
                        // resultAddCart(null). Other ApiExceptions caught here produce no view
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
