/*
 * Presenter for the shopping-cart screen that turns view requests into DataManager calls and
 * reports the results back through mView. Each method that does work follows the same path. It
 * builds one request Observable, composes RxUtils.applyScheduler and then RxUtils.handlerResult,
 * and may show a dialog or progress indicator in doOnSubscribe. It then subscribes a BaseObserver
 * subclass whose onSuccess, onError and onFailed pick the view callback. Every subscription is
 * passed to addSubscribe from BaseRxPresenter. An ApiException code of 401 leads to notLoggedIn in
 * most methods, selected other codes get dedicated callbacks, and the remaining errors fall
 * through to BaseObserver's default handling.
 */
package cn.com.belrofen.dwcheck.cart.presenter;

import android.text.TextUtils;
import android.util.Log;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.contract.ShoppingCarContract;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * The view type parameter types mView, the field every observer below reports to, as
 * ShoppingCarContract.View.
 */
public class ShoppingCarPresenter extends BaseRxPresenter<ShoppingCarContract.View> implements ShoppingCarContract.Presenter {

    /**
     * Source of every request Observable in this class; set once by the constructor and not
     * reassigned afterwards.
     */
    private DataManager dataManager;

    /**
     * Constructor injection is the only way the DataManager arrives; no other fields are declared
     * in this class.
     */
    @Inject
    public ShoppingCarPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void addCart(Map<String, String> map) {
        // The doOnSubscribe hook runs when the chain is subscribed, so the loading dialog appears
        // before any response. Each outcome below then hides it.
        addSubscribe(dataManager.addCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加购物车");
            }
        }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
            @Override
            public void onError(Throwable e) {
                // Hiding the dialog first means every branch below, including the fallbacks to
                // super.onError, runs with the dialog already dismissed.
                if (mView != null)
                    mView.hideDialog();
                // Code 1042 passes the exception message to addCartErr, and 401 calls notLoggedIn.
                // Any other ApiException code, and any non-API error, goes to the base handler.
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    switch (code) {
                        case 1042:
                            mView.addCartErr(e.getMessage());
                            break;
                        case 401:
                            mView.notLoggedIn();
                            break;
                        default:
                            super.onError(e);
                            break;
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
            protected void onSuccess(Optional<ShoppingCartResultNew> shoppingCartBeanOptional) {
                mView.hideDialog();
                // Optional.get can throw ApiException here. An exception whose message equals the
                // literal checked below, or whose code is 205, is reported as a null result, the
                // same as a present but null value. Other codes are caught and produce no
                // callback.
                try {
                    if (shoppingCartBeanOptional.get() != null) {
                        mView.resultAddCart(shoppingCartBeanOptional.get());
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

    @Override
    public void checkedCart(Map<String, Object> map) {
        // The subscribe hook is empty, so no dialog is shown when this request starts, yet
        // onSuccess still calls hideDialog.
        addSubscribe(dataManager.checkedCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
            }
        }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
            @Override
            public void onError(Throwable e) {
                // The dialog is hidden only on the ApiException path. There a 401 goes to
                // notLoggedIn and other codes go to the base handler.
                if (e instanceof ApiException) {
                    if (mView != null)
                        mView.hideDialog();
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                    } else {
                        super.onError(e);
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
            protected void onSuccess(Optional<ShoppingCartResultNew> shoppingCartBeanOptional) {
                mView.hideDialog();
                Log.i("OUTPUT","111111設置1111111");
                mView.resultCheckedCart(shoppingCartBeanOptional.get());
            }
        }));
    }

    @Override
    public void inputCart(Map<String, String> map) {
        // Uses the same transformer chain as addCart but routes a successful payload one of two
        // ways, decided in onSuccess.
        addSubscribe(dataManager.inputCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加商品");
            }
        }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
            @Override
            public void onError(Throwable e) {
                // Same code mapping as addCart, but hideDialog runs after the callback instead of
                // before, on both the ApiException and the other-error paths.
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();

                    switch (code) {
                        case 1042:
                            mView.addCartErr(e.getMessage());
                            break;
                        case 401:
                            mView.notLoggedIn();
                            break;
                        default:
                            super.onError(e);
                            break;
                    }
                    if (mView != null)
                        mView.hideDialog();
                } else {
                    super.onError(e);
                    if (mView != null)
                        mView.hideDialog();
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // Unlike addCart, onFailed here also hides the dialog, null-checked like the error
                // path.
                if (mView != null)
                    mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<ShoppingCartResultNew> shoppingCartBeanOptional) {
                mView.hideDialog();
                // The payload is round-tripped through JSON to test whether it parses as a list of
                // OtherResult. fastjson serialises the cart bean to a JSONObject string, and Gson
                // parses that string as List<OtherResult>. If parsing throws, the message is
                // logged and list stays null, which selects the resultInputCart path.
                List<OtherResult> list =null;
                String json= ((JSONObject) JSON.toJSON(shoppingCartBeanOptional.get())).toJSONString();
                try {
                    Gson gson = new Gson();
                    list = gson.fromJson(json,new TypeToken<List<OtherResult>>(){}.getType());
                } catch (Exception ex) {
                    Log.e("json转换",ex.getMessage());
                }
                // For example, a parsed list whose first element has goodsId "A1" sends that
                // element to resultOtherResult. A null list, an empty list or a first element with
                // an empty goodsId sends the original bean to resultInputCart.
                if(list!=null&&list.size()>0 && !TextUtils.isEmpty(list.get(0).getGoodsId()) ){//有id的
                    mView.resultOtherResult(list.get(0));
                }else{//无id的
                    mView.resultInputCart(shoppingCartBeanOptional.get());
                }

            }


        }));


    }

    @Override
    public void queryMyCart(Map<String, String> map) {
        // This method uses showProgress and hideProgress instead of the dialog pair used by the
        // other methods.
        addSubscribe(dataManager.queryMyCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showProgress();
            }
        }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    // A 401 returns right after notLoggedIn, so the hideProgress call below runs
                    // only for the other error cases.
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                        return;
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
                if (mView != null)
                    mView.hideProgress();
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (mView != null)
                    mView.hideProgress();
            }

            @Override
            protected void onSuccess(Optional<ShoppingCartResultNew> shoppingCartBeanOptional) {
                // Progress is hidden before the view receives the cart, so the view's handler runs
                // with the indicator already gone.
                mView.hideProgress();
                mView.resultQueryMyCart(shoppingCartBeanOptional.get());
            }
        }));
    }

    @Override
    public void reduceCart(Map<String, String> map) {
        // Same error flow as queryMyCart but with the loading dialog; a 401 returns before
        // hideDialog is reached.
        addSubscribe(dataManager.reduceCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在删除购物车");
                    }
                }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                        return;
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
                if (mView != null)
                    mView.hideDialog();
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                    mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<ShoppingCartResultNew> shoppingCartBeanOptional) {
                mView.hideDialog();
                mView.resultReduceCart(shoppingCartBeanOptional.get());
            }
        }));
    }

    @Override
    public void removeCart(Map<String, Object> map) {
        // Takes an Object-valued map like checkedCart, and reports the returned cart through
        // resultRemoveCart.
        addSubscribe(dataManager.removeCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在刪除");
                    }
        }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
            @Override
            public void onError(Throwable e) {
                // A 401 returns early, as in reduceCart; every other error reaches the base
                // handler and then hides the dialog.
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                        return;
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
                if (mView != null)
                    mView.hideDialog();
            }

            @Override
            protected void onFailed() {
                super.onFailed();
            mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<ShoppingCartResultNew> shoppingCartBeanOptional) {
                mView.hideDialog();
                mView.resultRemoveCart(shoppingCartBeanOptional.get());
            }
        }));
    }

    @Override
    public void confirmOrder(Map<String, Object> map) {
        // Emits a ConfirmOrderBean instead of a cart result. The observer's type parameter changes
        // to match, and success goes to resultConfirmOrder.
        addSubscribe(dataManager.confirmOrder(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("确认订单");
                    }
        }).subscribeWith(new BaseObserver<Optional<ConfirmOrderBean>>(mView) {
            @Override
            public void onError(Throwable e) {
                // Code 1042 here calls onSpecialCheckStations instead of addCartErr. A 401 has no
                // branch of its own and reaches the base handler.
                if (mView != null)
                    mView.hideDialog();
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 1042) {
                        mView.onSpecialCheckStations();
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (mView != null)
                    mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<ConfirmOrderBean> confirmOrderBeanOptional) {
                mView.hideDialog();
                mView.resultConfirmOrder(confirmOrderBeanOptional.get());
            }
        }));
    }

    @Override
    public void getAppVersion(Map<String, String> map) {
    }

    @Override
    public void addCartForVerify(Map<String, String> map) {
        // The loading dialog is shown with empty text. The Object payload is never read; success
        // only signals the view through resultAddCartForVerify.
        addSubscribe(dataManager.addCartForVerify(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
        }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
            @Override
            public void onError(Throwable e) {
                // Same 401 handling as reduceCart: return right after notLoggedIn, otherwise use
                // the base handler and hide the dialog.
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                        return;
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
                if (mView != null)
                    mView.hideDialog();
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                    mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<Object> shoppingCartBeanOptional) {
                mView.hideDialog();
                mView.resultAddCartForVerify();
            }
        }));
    }

    @Override
    public void checkedAllCart(Map<String, String> map) {
        // Sends a String-valued map and, on success, passes the returned cart to
        // resultCheckedAllCart. Its error handling matches reduceCart.
        addSubscribe(dataManager.checkedAllCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
            }
        }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                        return;
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
                if (mView != null)
                    mView.hideDialog();
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                    mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<ShoppingCartResultNew> shoppingCartBeanOptional) {
                mView.hideDialog();
                mView.resultCheckedAllCart(shoppingCartBeanOptional.get());
            }
        }));
    }

    @Override
    public void orderReceiptCheck(Map<String, String> map, ConfirmOrderBean confirmOrderBean) {
        // The ConfirmOrderBean argument is not part of the request. The observer captures it and
        // hands it back unchanged with the CheckBean in the view's orderReceiptCheck callback.
        addSubscribe(dataManager.orderReceiptCheck(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
            }
        }).subscribeWith(new BaseObserver<Optional<CheckBean>>(mView) {
            @Override
            public void onError(Throwable e) {
                // No dialog is shown on subscribe, but every path except the 401 return ends in
                // hideDialog.
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                        return;
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            mView.hideDialog();
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                    mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<CheckBean> checkBeanOptional) {
                mView.hideDialog();
                mView.orderReceiptCheck(checkBeanOptional.get(), confirmOrderBean);
            }
        }));
    }

    @Override
    public void findGoodsByPackageId(Map<String, String> map) {
        // The request goes to DataManager.findGoodsByGoodsId with the given map. The lambda form
        // of doOnSubscribe does the same job as the anonymous Consumers above.
        addSubscribe(dataManager.findGoodsByGoodsId(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> commentBeanOptional) {
                        mView.hideDialog();
                        mView.findGoodsByPackageId(commentBeanOptional.get());
                    }

                    // The error override only delegates to BaseObserver; onSuccess is the only
                    // path in this method that calls hideDialog.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
