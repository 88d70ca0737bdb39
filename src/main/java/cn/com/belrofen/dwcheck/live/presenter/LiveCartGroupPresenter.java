/*
 * Presents the live-stream shopping cart. Each contract method sends one request through the
 * injected DataManager and passes it through the shared RxUtils scheduler and result transformers.
 * It then registers the request with addSubscribe and hands the outcome to the attached view. Most
 * handlers turn an ApiException with code 401 into notLoggedIn and pass other errors to
 * BaseObserver. Several methods open a loading dialog in doOnSubscribe and close it in their
 * success and error callbacks. The callbacks call mView directly, so the view must stay attached
 * while a request is in flight.
 */
package cn.com.belrofen.dwcheck.live.presenter;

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
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.bean.LiveConfirmOrderBean;
import cn.com.belrofen.dwcheck.live.contract.LiveCartGroupContract;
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
 * 直播购物车
 */
public class LiveCartGroupPresenter extends BaseRxPresenter<LiveCartGroupContract.View> implements LiveCartGroupContract.Presenter {
    /**
     * Log tag used only by the queryMyCart callbacks.
     */
    private static final String TAG = "LiveCartGroupPresenter";
    /**
     * Source of every request this presenter makes; it is set once by the constructor and never
     * reassigned.
     */
    private DataManager dataManager;
    /**
     * Injected constructor; LiveCartGroupPresenter_Factory also reaches it through newInstance.
     */
    @Inject
    public LiveCartGroupPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    /**
     * Adds to the live cart and shows a loading dialog from subscription until a result arrives.
     * Code 401 triggers notLoggedIn, and 1042 passes the server message to addCartErr. Any other
     * error goes to the base handler. Every onError path then reaches the hideDialog step.
     */
    @Override
    public void addCart(Map<String, Object> params) {
        addSubscribe(dataManager.addLivesCart(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<LiveCartPrentBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            int code = ((ApiException) e).getCode();
                            switch (code){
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
                        }else {
                            super.onError(e);
                        }
                        // The null check means a view detached before the error arrives is simply
                        // skipped when closing the dialog.
                        if(mView != null){
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null){
                            mView.hideDialog();
                        }
                    }

                    // The dialog is closed first, so the view's result callback runs with it
                    // already gone.
                    @Override
                    protected void onSuccess(Optional<LiveCartPrentBean> addCartResult) {
                        mView.hideDialog();
                        // get() can itself throw ApiException. The empty-data message checked
                        // below, or code 205, is reported as a null result. Any other ApiException
                        // ends the callback with no further view call.
                        try {
                            // A present value and an absent one both reach resultAddCart; in the
                            // second case the view receives null.
                            if(addCartResult.get() != null){
                                mView.resultAddCart(addCartResult.get());
                            }else {
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            if(e.getMessage().equals("数据为空") || e.getCode() == 205){
                                mView.resultAddCart(null);
                            }
                        }
                    }
                }));
    }

    /**
     * Calls checkedLiveCart without a loading dialog, so none of its callbacks needs to hide one.
     * The returned bean goes straight to resultCheckedCart.
     */
    @Override
    public void checkedCart(Map<String, Object> params) {
        addSubscribe(dataManager.checkedLiveCart(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveCartPrentBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // ApiException codes are dispatched below. Any other throwable goes to the
                        // base handler.
                        if (e instanceof ApiException){
                            int code = ((ApiException) e).getCode();
                            switch (code){
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }
                        }else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<LiveCartPrentBean> checkedCartResult) {
                        Log.i("OUTPUT", "111111設置1111111");
                        mView.resultCheckedCart(checkedCartResult.get());
                    }
                }));
    }

    /**
     * Calls inputLiveCart and chooses between resultOtherResult and resultInputCart by re-reading
     * the response as a list of OtherResult. Error codes map as in addCart, but no dialog is
     * involved. The doOnSubscribe consumer has an empty body.
     */
    @Override
    public void inputCart(Map<String, Object> params) {
        addSubscribe(dataManager.inputLiveCart(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LiveCartPrentBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            int code = ((ApiException) e).getCode();
                            switch (code){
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
                        }else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<LiveCartPrentBean> ShoppingCartResult) {

                        List<OtherResult> results = null;
                        // The response bean is serialized with fastjson. The cast to JSONObject
                        // sits outside the try, so only the Gson parse below is guarded.
                        String s = ((JSONObject) JSON.toJSON(ShoppingCartResult.get())).toJSONString();
                        try {
                            // Gson reparses the same text as List<OtherResult>. A parse failure is
                            // logged and leaves results null, which sends control to the fallback
                            // branch.
                            results = new Gson().fromJson(s,new TypeToken<List<OtherResult>>(){}.getType());
                        }catch (Exception e){
                            Log.e("json转换", e.getMessage());
                        }
                        // Only a non-empty list whose first entry has a non-empty goodsId goes to
                        // resultOtherResult. A null list, an empty list or a blank first goodsId
                        // falls back to resultInputCart with the original bean. Example: a first
                        // entry with goodsId "" leads to resultInputCart.
                        if(results != null  && results.size() > 0 && !TextUtils.isEmpty(results.get(0).getGoodsId())){
                            mView.resultOtherResult(results.get(0));
                        }else {
                            mView.resultInputCart(ShoppingCartResult.get());
                        }
                    }
                }));
    }

    /**
     * Calls queryLiveMyCart with string parameters and passes the returned bean to
     * resultQueryMyCart.
     */
    @Override
    public void queryMyCart(Map<String, String> params) {
        addSubscribe(dataManager.queryLiveMyCart(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LiveCartPrentBean>>(mView) {
                    // Does not call the base handler. Every error first reaches
                    // resultQueryMyCartErr with its message. A 401 then also triggers notLoggedIn,
                    // so the view gets two calls in that order. Other codes and non-API errors
                    // stop after resultQueryMyCartErr.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ");
                        mView.resultQueryMyCartErr(e.getMessage());
                        if (e instanceof ApiException){
                            int code = ((ApiException) e).getCode();
                            switch (code){
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                            }
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<LiveCartPrentBean> shoppingCartResult) {
                        Log.e(TAG, "onSuccess: ");
                        mView.resultQueryMyCart(shoppingCartResult.get());
                    }
                }));
    }

    /**
     * Calls reduceLiveCart without a dialog. 401 maps to notLoggedIn and other errors go to the
     * base handler. The returned bean goes to resultReduceCart.
     */
    @Override
    public void reduceCart(Map<String, String> params) {
        addSubscribe(dataManager.reduceLiveCart(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LiveCartPrentBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            int code = ((ApiException) e).getCode();
                            switch (code){
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }
                        }else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<LiveCartPrentBean> noResult) {
                        mView.resultReduceCart(noResult.get());
                    }
                }));
    }

    /**
     * Calls removeLiveCart and shows a deleting dialog once subscribed. Success, onFailed and
     * onError each close it, and success does so before resultRemoveCart runs.
     */
    @Override
    public void removeCart(Map<String, Object> params) {
        addSubscribe(dataManager.removeLiveCart(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在刪除");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LiveCartPrentBean>>(mView) {
                    // A 401 reports not logged in. Other codes and non-API errors go to the base
                    // handler. Every branch then reaches the hideDialog step below.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            int code = ((ApiException) e).getCode();
                            switch (code){
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }
                        }else {
                            super.onError(e);
                        }
                        if(mView != null){
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<LiveCartPrentBean> shoppingCartResult) {
                        mView.hideDialog();
                        mView.resultRemoveCart(shoppingCartResult.get());
                    }
                }));
    }

    /**
     * Calls confirmLiveOrder behind a loading dialog and passes the LiveConfirmOrderBean to
     * resultConfirmOrder.
     */
    @Override
    public void confirmOrder(Map<String, Object> params) {
        addSubscribe(dataManager.confirmLiveOrder(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("确认订单");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LiveConfirmOrderBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before any error dispatch, so both the 1042
                        // callback and the base handler run with it already gone.
                        if(mView != null){
                            mView.hideDialog();
                        }

                        // 401 has no case here, so it reaches the base handler like every code
                        // other than 1042.
                        if (e instanceof ApiException){
                            int code = ((ApiException) e).getCode();
                            switch (code){
                                case 1042: //特殊检查站
                                    mView.onSpecialCheckStations();
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }
                        }else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null){
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<LiveConfirmOrderBean> confirmOrderResult) {
                        mView.hideDialog();
                        // The logged text is a fixed string literal, not the result's contents.
                        Log.d("hhh","confirmOrderResult.toString()");
                        mView.resultConfirmOrder(confirmOrderResult.get());
                    }
                }));
    }

    /**
     * Calls dataManager.addCartForVerify behind a loading dialog. The response body is ignored:
     * success only closes the dialog and then notifies resultAddCartForVerify.
     */
    @Override
    public void addCartForVerify(Map<String, String> params) {
        addSubscribe(dataManager.addCartForVerify(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    // A 401 reports not logged in. Every other error goes to the base handler.
                    // Both then close the dialog.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            int code = ((ApiException) e).getCode();
                            switch (code){
                                case 401:    //未登陆异常
                                    mView.notLoggedIn();
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }
                        }else {
                            super.onError(e);
                        }
                        if(mView != null){
                            mView.hideDialog();
                        }

                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> addCartResult) {
                        mView.hideDialog();
                        mView.resultAddCartForVerify();
                    }
                }));
    }

    /**
     * Calls checkAllLiveCart with no dialog. The error flow matches checkedCart, and the returned
     * bean goes to resultCheckedAllCart.
     */
    @Override
    public void checkedAllCart(Map<String, Object> params) {
        addSubscribe(dataManager.checkAllLiveCart(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveCartPrentBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            int code = ((ApiException) e).getCode();
                            switch (code){
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }
                        }else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<LiveCartPrentBean> numberResult) {
                        mView.resultCheckedAllCart(numberResult.get());
                    }
                }));
    }

    /**
     * Runs a receipt check and hands its CheckBean to the view together with the ConfirmOrderBean
     * passed in. The success callback captures that bean unchanged.
     */
    @Override
    public void orderReceiptCheck(Map<String, String> params, ConfirmOrderBean code) {
        addSubscribe(dataManager.orderReceiptCheck(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<CheckBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            // This local int shadows the ConfirmOrderBean parameter named code,
                            // but only inside onError; onSuccess still sees the parameter.
                            int code = ((ApiException) e).getCode();
                            switch (code){
                                case 401:
                                    mView.notLoggedIn();
                                    // Returning rather than breaking skips the hideDialog step
                                    // below for a 401. Every other error path reaches it.
                                    return;
                                default:
                                    super.onError(e);
                                    break;
                            }
                        }else {
                            super.onError(e);
                        }
                        if(mView != null){
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<CheckBean> checkBean) {
                        mView.orderReceiptCheck(checkBean.get(),code);
                    }
                }));
    }

    /**
     * Calls dataManager.findGoodsByGoodsId behind a loading dialog and passes the CommentBean to
     * the view's findGoodsByPackageId after closing the dialog.
     */
    @Override
    public void findGoodsByPackageId(Map<String, String> params) {
        addSubscribe(dataManager.findGoodsByGoodsId(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> response) {
                        mView.hideDialog();
                        mView.findGoodsByPackageId(response.get());
                    }

                    // Every error, including a 401, is left entirely to the base handler; this
                    // override adds no steps of its own.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Calls dataManager.checkBatch behind a loading dialog. Success closes the dialog, then passes
     * the ShoppingCartResultNew to the view's checkBatch.
     */
    @Override
    public void checkBatch(Map<String, Object> params) {
        addSubscribe(dataManager.checkBatch(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> response) {
                        mView.hideDialog();
                        mView.checkBatch(response.get());
                    }

                    // As in findGoodsByPackageId, errors go only to the base handler, with no
                    // code-specific branches.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

}
