/*
 * Drives the category tab's network calls. Each request method builds an Rx chain from
 * DataManager, applies the RxUtils scheduler and result transformers, and hands the subscription
 * to addSubscribe; observers receive Optional-wrapped payloads. Results go to the attached mView,
 * while a 401 ApiException goes to notLoggedIn instead of the default BaseObserver error path. The
 * goods and cart calls show a loading dialog on subscribe and hide it on success, failure or most
 * errors, so mView must be attached before these methods run.
 */
package cn.com.belrofen.dwcheck.categorytab.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.categorytab.bean.Category;
import cn.com.belrofen.dwcheck.categorytab.contract.CategoryContract;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CategoryPresenter extends BaseRxPresenter<CategoryContract.View> implements CategoryContract.Presenter {
    /**
     * The only dependency, supplied through the injected constructor and used as the source of
     * each request chain.
     */
    private DataManager dataManager;
    @Inject
    public CategoryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryCategoryList() {

        // No dialog is shown for this query, so the subscribe hook is empty and nothing needs
        // hiding on completion.
        addSubscribe(dataManager.queryCategoryList()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {})
                .subscribeWith(new BaseObserver<Optional<List<Category>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<Category>> result) {
                        // An empty Optional is ignored, so the view gets no callback at all.
                        if (result.get() != null) {
                            mView.queryCategoryList(result.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A 401 is routed to notLoggedIn and skips the base handling; any other
                        // error, whether an API error or not, goes to BaseObserver.onError.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 401) {
                                mView.notLoggedIn();
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                })
        );
    }

    @Override
    public void queryGoodsByCategoryId(Map<String,String> params) {
        addSubscribe(dataManager.queryGoodsByCategoryId(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载..."))
                .subscribeWith(new BaseObserver<Optional<HomeClassifyGoods>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // On 401 the method returns before hideDialog, so notLoggedIn is the only
                        // reaction. Other errors run the base handler and then hide the dialog if
                        // the view is still attached.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 401) {
                                mView.notLoggedIn();
                                return;
                            }
                        }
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
                    protected void onSuccess(Optional<HomeClassifyGoods> result) {
                         // Hidden before the null check so the dialog closes even when the
                         // Optional is empty.
                         mView.hideDialog();
                        if (result.get() != null) {
                            mView.queryGoodsByCategoryId(result.get());
                        }
                    }
                })
        );
    }

    @Override
    public void addCart(Map<String, String> params) {
        addSubscribe(dataManager.addCart(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在添加购物车"))
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Code 1042 passes the server message to addCartErr, 401 calls
                        // notLoggedIn, and any other code falls to the base handler. Non-API
                        // errors also go to the base handler, and in every case the dialog is
                        // hidden afterwards.
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();
                            switch (code) {
                                case 401:
                                    mView.notLoggedIn();
                                break;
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
                    protected void onSuccess(Optional<ShoppingCartResultNew> result) {
                        mView.hideDialog();
                        // get() can throw ApiException here. The catch turns an empty-data
                        // response, matched by its fixed message text or by code 205, into
                        // addCart(null), the same call made when get() returns null; any other
                        // code leads to no view call.
                        try {
                            if (result.get() != null) {
                                mView.addCart(result.get());
                            } else {
                                mView.addCart(null);
                            }
                        } catch (ApiException ae) {
                            if (ae.getMessage().equals("数据为空") || ae.getCode()== 205) {
                                mView.addCart(null);
                            }
                        }
                    }
                })
        );
    }


    @Override
    public void getAppVersion(Map<String,String> params) {

    }

    /**
     * No dialog is shown for this request, and success only signals resultAddReceiveNotify without
     * passing on the payload.
     */
    @Override
    public void addReceiveNotify(Map<String,String> params) {
        addSubscribe(dataManager.addReceiveNotify(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {})
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Uses the same 401 early return as the goods query; other errors go to
                        // the base handler and then hideDialog.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 401) {
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<Object> result) {
                        mView.resultAddReceiveNotify();
                    }
                })
        );
    }
}
