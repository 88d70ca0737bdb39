/*
 * Loads category lists and bargain goods, adds items to the cart and registers receive
 * notifications, and pushes each result to a TodaySpecialContract.View. Every request follows one
 * pattern. A DataManager call is composed with RxUtils.applyScheduler and RxUtils.handlerResult,
 * may show a loading dialog on subscribe, and is subscribed with a BaseObserver whose onSuccess,
 * onError and onFailed overrides map outcomes to view callbacks. The observer returned by
 * subscribeWith goes to addSubscribe from BaseRxPresenter. The inherited mView is called directly
 * in most callbacks, so a view must be attached before any request starts.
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
import cn.com.belrofen.dwcheck.categorytab.bean.Category;
import cn.com.belrofen.dwcheck.home.contract.TodaySpecialContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class TodaySpecialPresenter extends BaseRxPresenter<TodaySpecialContract.View> implements TodaySpecialContract.Presenter {
    /**
     * Set once by the injected constructor and used as the source of all four requests.
     */
    private DataManager dataManager;

    /**
     * Dagger builds the presenter through TodaySpecialPresenter_Factory, which supplies the
     * DataManager.
     */
    @Inject
    public TodaySpecialPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void queryCategoryList() {
        // Unlike the bargain and cart requests, this one shows no loading dialog when subscribed.
        addSubscribe(
                dataManager.queryCategoryList()
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {

                            }
                        })
                        .subscribeWith(new BaseObserver<Optional<List<Category>>>(mView) {
                            @Override
                            protected void onSuccess(Optional<List<Category>> listOptional) {

                                // An empty Optional gives the view no callback at all, neither a
                                // list nor an error.
                                if (listOptional.get() != null) {
                                    mView.queryCategoryList(listOptional.get());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only an ApiException with code 401 is sent to notLoggedIn, and
                                // in that case the base error handling is skipped. Every other
                                // error, whether an ApiException or not, goes to
                                // BaseObserver.onError.
                                if (e instanceof ApiException) {
                                    int code = ((ApiException) e).getCode();
                                    if (code == 401) {
                                        mView.notLoggedIn();
                                    } else {
                                        super.onError(e);
                                        return;
                                    }
                                } else {
                                    super.onError(e);
                                }
                            }
                        })

        );
    }

    @Override
    public void queryBargainGoodsById(Map<String, Object> map) {
        // The map goes unchanged to bargainStoreList as the query parameters, and a loading dialog
        // opens on subscribe.
        addSubscribe(dataManager.bargainStoreList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Base handling runs first, then the view gets
                        // resultQueryBargainGoodsByIdErr.
                        super.onError(e);
                        mView.resultQueryBargainGoodsByIdErr();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<CommentBean> categoryBeanOptional) {
                        // Whatever get() returns, including null, is forwarded to the view without
                        // a check.
                        mView.resultQueryBargainGoodsById(categoryBeanOptional.get());
                    }
                }));
    }

    /**
     * msg is not sent to the server. It is handed back unchanged with the result, so the caller
     * can match the answer to its add-to-cart call.
     */
    @Override
    public void addCart(Map<String, String> map, final int msg) {
        addSubscribe(dataManager.addCart(map).compose(RxUtils.applyScheduler())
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
                        // An ApiException with code 1042 shows its message through addCartErr
                        // instead of the default handling, and any other error goes to the base
                        // onError. In both branches the loading dialog is then hidden, with a
                        // guard against a detached view.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 1042) {
                                mView.addCartErr(e.getMessage());
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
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
                        // The dialog is hidden before the payload is read, so it closes even when
                        // get() throws below.
                        mView.hideDialog();
                        try {
                            // A null payload still counts as success, and the view receives
                            // resultAddCart(null, msg).
                            if (data.get() != null) {

                                mView.resultAddCart(data.get(), msg);
                            } else {
                                mView.resultAddCart(null, msg);
                            }
                        } catch (ApiException e) {

                            // get() can throw ApiException. A fixed empty-data message or code 205
                            // is reported as a null result, and any other ApiException ends here
                            // with no view callback.
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.resultAddCart(null, msg);
                            }
                        }
                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String, String> map) {
        // Each outcome below calls hideDialog, which closes any dialog the view already shows;
        // this request opens none itself.
        addSubscribe(dataManager.addReceiveNotify(map).compose(RxUtils.applyScheduler())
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
                    protected void onSuccess(Optional<Object> acceptNotify) {

                        // The response body is ignored, and success alone triggers
                        // resultAddReceiveNotify.
                        mView.hideDialog();
                        mView.resultAddReceiveNotify();
                    }
                }));
    }
}
