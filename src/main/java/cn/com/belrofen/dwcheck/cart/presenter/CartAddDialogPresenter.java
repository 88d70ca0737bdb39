/*
 * Wraps cart-related DataManager calls for a dialog view. Each public method builds one Rx chain
 * that applies the shared scheduler and result-handling transformers, shows a loading dialog when
 * subscribed, and registers the subscriber through addSubscribe from BaseRxPresenter. Results and
 * selected ApiException codes are routed back to the CartAddDialogContract.View held in mView, and
 * everything else falls through to BaseObserver. The view must be attached before any method runs,
 * because mView is dereferenced in doOnSubscribe without a null check. The methods share no state
 * beyond dataManager and mView, so they can be called in any order.
 */
package cn.com.belrofen.dwcheck.cart.presenter;

import android.text.TextUtils;
import android.util.Log;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.GoodsSpecBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.contract.CartAddDialogContract;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class CartAddDialogPresenter extends BaseRxPresenter<CartAddDialogContract.View> implements CartAddDialogContract.Presenter {
    /**
     * The only data source; every request goes through it, and it is set once in the constructor.
     */
    private DataManager dataManager;


    /**
     * The DataManager is injected through this constructor, which is also what
     * CartAddDialogPresenter_Factory.newInstance calls.
     */
    @Inject
    public CartAddDialogPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Sends params to dataManager.inputCart. On success the view gets the cart result through
     * resultInputCart, or the first OtherResult through resultOtherResult when the result can be
     * read as a list of OtherResult whose first entry has a goodsId.
     */
    @Override
    public void inputCart(Map<String, String> params) {
        addSubscribe(
                dataManager
                        .inputCart(params)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {

                                // The loading dialog opens on subscription; the ApiException
                                // branch below hides it itself before routing the error code.
                                mView.showLoadingDialog("正在添加商品");

                            }
                        })
                        .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                            // An ApiException first hides the dialog, with mView checked for null.
                            // Only codes 1042 and 1088 go to the view with their message; every
                            // other ApiException, like any other Throwable, is left to
                            // BaseObserver.onError.
                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof ApiException) {
                                    if (mView != null) {
                                        mView.hideDialog();
                                    }
                                    ApiException error = (ApiException) e;
                                    // For example, an ApiException with code 1042 reaches
                                    // addCartErr(1042, message), while code 1099, which addCart
                                    // does accept, goes to super.onError here.
                                    switch (error.getCode()) {
                                        case 1042:
                                        case 1088:
                                            mView.addCartErr(error.getCode(), e.getMessage());
                                            break;
                                        default:
                                            super.onError(e);
                                    }


                                } else {
                                    super.onError(e);
                                }
                            }

                            // A pass-through to BaseObserver's failure handling.
                            @Override
                            protected void onFailed() {
                                super.onFailed();
                            }

                            @Override
                            protected void onSuccess(Optional<ShoppingCartResultNew> suc) {
                                // Round-trips the result through fastjson: the bean becomes a
                                // JSONObject and then a JSON string, so that Gson below can
                                // attempt a second reading of the same data.
                                JSONObject json = (JSONObject) JSON.toJSON(suc.get());
                                String data = json.toJSONString();

                                List<OtherResult> otherResultList = null;
                                try {
                                    // Gson tries to read the string as a List<OtherResult>. If it
                                    // cannot, for example because the string holds a JSON object
                                    // rather than an array, the exception is logged and
                                    // otherResultList stays null.
                                    otherResultList = new Gson().fromJson(data, new TypeToken<List<OtherResult>>() {
                                    }.getType());
                                } catch (Exception e) {
                                    Log.e("json转换", e.getMessage());
                                }

                                // Falls back to the normal cart result when the list is null or
                                // empty, or when its first entry has an empty goodsId. Only a
                                // first OtherResult with a non-empty goodsId goes to
                                // resultOtherResult, and later entries are ignored.
                                if (otherResultList == null || otherResultList.size() <= 0 || TextUtils.isEmpty(otherResultList.get(0).getGoodsId())) {
                                    mView.resultInputCart(suc.get());
                                } else {
                                    mView.resultOtherResult(otherResultList.get(0));
                                }
                            }


                        })

        );
    }

    /**
     * Follows the same chain shape as inputCart but calls dataManager.addCart, passes a wider set
     * of error codes to the view, and routes success differently.
     */
    @Override
    public void addCart(Map<String, String> params) {
        addSubscribe(
                dataManager.addCart(params)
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
                                if (e instanceof ApiException) {
                                    if (mView != null) {
                                        mView.hideDialog();
                                    }
                                    ApiException error = (ApiException) e;

                                    // Adds 1099 to the codes that inputCart sends to addCartErr;
                                    // any other code goes to BaseObserver.onError.
                                    switch (error.getCode()) {
                                        case 1042:
                                        case 1088:
                                        case 1099:
                                            mView.addCartErr(error.getCode(), e.getMessage());
                                            break;
                                        default:
                                            super.onError(e);
                                    }
                                } else {
                                    super.onError(e);
                                }
                            }


                            @Override
                            protected void onSuccess(Optional<ShoppingCartResultNew> suc) {
                                // Reading suc.get() sits inside the try so that the catch below
                                // can handle an ApiException thrown while reading the result.
                                try {
                                    // Since get() is typed as ShoppingCartResultNew, this
                                    // instanceof test fails only for null. A present result goes
                                    // to resultInputCart, and a null one goes to resultAddCart.
                                    if (suc.get() instanceof ShoppingCartResultNew) {

                                        mView.resultInputCart(suc.get());

                                    } else {
                                        mView.resultAddCart();

                                    }

                                } catch (ApiException e) {
                                    // An ApiException from get() counts as a completed add only
                                    // when its message equals the fixed text here or its code is
                                    // 205. Any other ApiException leaves the view with no callback
                                    // from this method.
                                    if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                        mView.resultAddCart();
                                    }
                                }
                            }


                        })

        );
    }

    /**
     * Removes items through dataManager.reduceCart. On success the payload is not read and only
     * resultReduceCart is called, while errors and failures go unchanged to BaseObserver.
     */
    @Override
    public void reduceCart(Map<String, String> params) {

        addSubscribe(
                dataManager.reduceCart(params)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {

                                mView.showLoadingDialog("正在删除购物车");

                            }
                        })
                        .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            protected void onFailed() {
                                super.onFailed();
                            }

                            @Override
                            protected void onSuccess(Optional<ShoppingCartResultNew> suc) {
                                mView.resultReduceCart();
                            }
                        })

        );
    }

    /**
     * Posts to dataManager.addCartForVerify with an untyped Optional<Object> result, and errors
     * are left to BaseObserver. On success the payload is ignored: the loading dialog is hidden
     * first, then resultAddCartForVerify is called.
     */
    @Override
    public void addCartForVerify(Map<String, String> params) {
        addSubscribe(
                dataManager.addCartForVerify(params)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {

                                mView.showLoadingDialog("正在删除购物车");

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
                            protected void onSuccess(Optional<Object> suc) {
                                mView.hideDialog();
                                mView.resultAddCartForVerify();
                            }
                        })

        );
    }

    /**
     * Fetches activity specs for params, which, unlike the other methods' params, may carry
     * non-string values. The list from suc.get() is passed unchanged to the view's activitySpec.
     */
    @Override
    public void activitySpec(Map<String, Object> params) {
        addSubscribe(
                dataManager.activitySpec(params)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                                mView.showLoadingDialog("");
                            }
                        })
                        .subscribeWith(new BaseObserver<Optional<List<GoodsSpecBean>>>(mView) {
                            @Override
                            protected void onSuccess(Optional<List<GoodsSpecBean>> suc) {
                                mView.activitySpec(suc.get());
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            protected void onFailed() {
                                super.onFailed();
                            }
                        })

        );
    }


}
