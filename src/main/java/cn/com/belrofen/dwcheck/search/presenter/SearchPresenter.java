/*
 * Runs the search screen's requests. Each method builds one DataManager call, passes it through
 * the applyScheduler and handlerResult transformers from RxUtils, subscribes a BaseObserver bound
 * to mView, and registers it with addSubscribe. Success callbacks unwrap the Optional with get()
 * and forward the value to the matching SearchContract.View method. Several requests show a
 * loading dialog on subscribe, but only addCart calls hideDialog itself. addCart is also the only
 * method that treats one API error code and an empty result specially.
 */
package cn.com.belrofen.dwcheck.search.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.search.bean.HotGoodsBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.search.bean.SearchTypeBean;
import cn.com.belrofen.dwcheck.search.contract.SearchContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class SearchPresenter extends BaseRxPresenter<SearchContract.View> implements SearchContract
        .Presenter {

    /**
     * Set once by the injected constructor; every request below goes through it.
     */
    private DataManager dataManager;

    @Inject
    public SearchPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void findMainProductList(Map<String, Object> map) {
        // No loading dialog is shown for this request. The CommentBean result goes to the view
        // method of the same name.
        addSubscribe(dataManager.findMainProductList(map).compose(RxUtils
                .applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> optional) {
                        mView.findMainProductList(optional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void searchClassify(Map<String, Object> map) {
        // Shows a loading dialog on subscribe. This method never calls hideDialog itself, and the
        // class list is passed to the view unchanged.
        addSubscribe(dataManager.searchClassify(map).compose(RxUtils
                .applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<SearchTypeBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<SearchTypeBean>> optional) {
                        mView.searchClassify(optional.get());
                    }
                }));
    }

    @Override
    public void queryGoodsListForAotu(Map<String, String> map) {
        // The doOnSubscribe consumer is empty, so this request runs without a dialog.
        addSubscribe(dataManager.queryGoodsListForAotu(map).compose(RxUtils
                .applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<String>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<String>> optional) {
                        mView.resultQueryGoodsListForAotu(optional.get());
                    }
                }));
    }

    @Override
    public void queryGoodsListForEdit(Map<String, String> map) {
        // Backs the edit query with dataManager.queryGoodsListForSearch, not with a method of the
        // same name.
        addSubscribe(dataManager.queryGoodsListForSearch(map).compose(RxUtils
                .applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<SearchGoodsV2>>(mView) {
                    @Override
                    protected void onSuccess(Optional<SearchGoodsV2> optional) {
                        mView.resultQueryGoodsListForEdit(optional.get());
                    }
                }));
    }

    @Override
    public void queryGoodsListForItemData(Map<String, String> map) {
        // Same shape as queryGoodsListForEdit, but it calls queryGoodsListForSearchApp and answers
        // through resultQueryGoodsListForItemData.
        addSubscribe(dataManager.queryGoodsListForSearchApp(map).compose(RxUtils
                .applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<SearchGoodsV2>>(mView) {
                    @Override
                    protected void onSuccess(Optional<SearchGoodsV2> optional) {
                        mView.resultQueryGoodsListForItemData(optional.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> map) {
        // Reports through three outlets: resultAddCart with a bean or null on success, addCartErr
        // for error code 1042, and the shared BaseObserver handling for any other error.
        addSubscribe(dataManager.addCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        // Shown as soon as the request is subscribed. Both onError and onSuccess
                        // below close it.
                        mView.showLoadingDialog("正在添加购物车");

                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Every error except ApiException code 1042 reaches super.onError. The
                        // dialog is hidden afterwards.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() != 1042) {
                                super.onError(e);



                            }else {
                                // For code 1042 the exception's message goes to addCartErr, and
                                // the base onError is not called.
                                mView.addCartErr(e.getMessage());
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
                        // Unlike onError and onSuccess, this path does not call hideDialog here.
                        super.onFailed();

                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        // The dialog is hidden before the result is examined, so it closes even if
                        // the catch below swallows the exception.
                        mView.hideDialog();

                        try {
                            // A null value is still reported, as resultAddCart(null), not skipped;
                            // on the non-null path get() is called a second time to fetch the
                            // bean.
                            if(optional.get()!=null){
                                ShoppingCartResultNew shoppingCartResultNew = optional.get();
                                mView.resultAddCart(shoppingCartResultNew);
                            }else {
                                mView.resultAddCart(null);
                            }

                        } catch (ApiException e) {
                            // An ApiException from get() counts as an empty cart result when its
                            // message equals the fixed text here or its code is 205, which leads
                            // to resultAddCart(null). Any other ApiException ends the call with no
                            // view callback.
                            if (e.getMessage().equals("数据为空")||e.getCode()==205) {
                                mView.resultAddCart(null);
                            }
                        }
                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String, String> map) {
        // Shows a dialog with an empty message on subscribe. On success it only signals
        // resultAddReceiveNotify, because the response is typed as plain Object and is not passed
        // on.
        addSubscribe(dataManager.addReceiveNotify(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }

                    @Override
                    protected void onSuccess(Optional<Object> optional) {
                        mView.resultAddReceiveNotify();
                    }
                }));
    }

    @Override
    public void findHotGoods() {
        // Takes no parameters and shows no dialog, since the subscribe hook is empty. The
        // hot-goods list goes to resultFindHotGoods.
        addSubscribe(dataManager.findHotGoods()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<HotGoodsBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }

                    @Override
                    protected void onSuccess(Optional<List<HotGoodsBean>> optional) {
                        mView.resultFindHotGoods(optional.get());
                    }
                }));
    }

}
