/*
 * Presenter for cart operations that turns each view request into one DataManager call and reports
 * the outcome through CartGroupContract.View. Every method builds the same pipeline: the request
 * stream, then RxUtils.applyScheduler and RxUtils.handlerResult, usually a loading dialog on
 * subscribe, then a BaseObserver whose onSuccess unwraps the Optional and calls a matching view
 * callback. Each resulting subscription is registered with addSubscribe from BaseRxPresenter.
 * Error handlers check ApiException codes (401 for not logged in, 1042 for cart or station errors)
 * before, or instead of, passing the error to BaseObserver's own handling.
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
import cn.com.belrofen.dwcheck.cart.contract.CartGroupContract;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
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

public class CartGroupPresenter extends BaseRxPresenter<CartGroupContract.View> implements CartGroupContract.Presenter
{
    /**
     * Injected data source behind every request stream in this class; it is set once in the
     * constructor and never reassigned.
     */
    private DataManager dataManager;

    @Inject
    public CartGroupPresenter(DataManager dataManager)
    {
        this.dataManager = dataManager;
    }
    /**
     * Sends an add-to-cart request. On success the cart result goes to resultAddCart, or null when
     * the payload is absent or reported as empty.
     */
    @Override
    public void addCart(Map<String, String> param)
    {
        // The two RxUtils transformers are applied before doOnSubscribe, so the loading dialog is
        // requested when subscribeWith connects the observer to the finished chain.
        addSubscribe(dataManager.addCart(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    // The code-specific view callbacks run first, then super.onError runs for
                    // every error. For example, code 1042 shows the server message through
                    // addCartErr and then still reaches BaseObserver's generic handling, and a 401
                    // calls notLoggedIn and does the same.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            switch (((ApiException)e).getCode())
                            {
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                                case 1042:
                                    mView.addCartErr(e.getMessage());
                                    break;
                                default:
                                    break;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        // data.get() can throw ApiException for an empty payload. The catch treats
                        // the "数据为空" message or code 205 as a successful add with nothing to show
                        // and calls resultAddCart(null). Any other ApiException thrown here is
                        // caught and ends with no view callback.
                        try{
                            if(data.get() != null){
                                mView.resultAddCart(data.get());
                            }else{
                                mView.resultAddCart(null);
                            }
                        }catch (ApiException e){
                            if( e.getMessage().equals("数据为空")
                                    || e.getCode() == 205){
                                mView.resultAddCart(null);
                            }
                        }
                    }
                }));
    }

    /**
     * Changes the checked state of cart items using an Object-valued map. Only 401 gets a
     * dedicated view callback before the base error handling runs.
     */
    @Override
    public void checkedCart(Map<String, Object> map)
    {
        addSubscribe(dataManager.checkedCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            switch (((ApiException)e).getCode())
                            {
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        // Debug log written on each successful check, just before the view
                        // callback.
                        Log.i("OUTPUT","111111設置1111111");
                        mView.resultCheckedCart(data.get());
                    }
                }));
    }

    /**
     * Adds goods by direct input. The success payload may be a normal cart result or a list of
     * OtherResult items, and onSuccess decides which view callback receives it.
     */
    @Override
    public void inputCart(Map<String, String> param)
    {
        addSubscribe(dataManager.inputCart(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在添加商品"))
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            switch (((ApiException)e).getCode())
                            {
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                                case 1042:
                                    mView.addCartErr(e.getMessage());
                                    break;
                                default:
                                    break;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        //返回数据若能解析为OtherResult列表，则按OtherResult处理
                        JSONObject jsonObjectOne=(JSONObject) JSON.toJSON(data.get());
                        // The payload is serialised with fastjson and parsed again with Gson as
                        // List<OtherResult>. A parse failure is logged and leaves listsOne null,
                        // which routes the result to resultInputCart.
                        String jsonArraysOne=jsonObjectOne.toJSONString();
                        List<OtherResult> listsOne = null;
                        try{
                            Gson gson = new Gson();
                            listsOne = gson.fromJson(jsonArraysOne, new TypeToken<List<OtherResult>>(){}.getType());
                        }catch (Exception e){
                            Log.e("json转换",e.getMessage());
                        }

                        // The OtherResult path is taken only when the list parsed, is non-empty
                        // and its first entry has a non-blank goodsId, and only that first entry
                        // is passed on. An empty list, or a first item with a blank goodsId, falls
                        // back to resultInputCart with the original payload.
                        if(listsOne != null && listsOne.size() > 0 && !TextUtils.isEmpty(listsOne.get(0).getGoodsId())){
                            mView.resultOtherResult(listsOne.get(0));

                        }else {
                            mView.resultInputCart(data.get());
                        }
                    }
                }));
    }

    /**
     * Loads the current cart contents. Error handling is the same as in checkedCart: 401 calls
     * notLoggedIn, then the base handler runs.
     */
    @Override
    public void queryMyCart(Map<String, String> map)
    {
        addSubscribe(dataManager.queryMyCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载"))
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            switch (((ApiException)e).getCode())
                            {
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        mView.resultQueryMyCart(data.get());
                    }
                }));
    }

    /**
     * Lowers item quantities using a string map. The updated cart result is passed unchanged to
     * resultReduceCart.
     */
    @Override
    public void reduceCart(Map<String, String>  map)
    {
        addSubscribe(dataManager.reduceCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在删除购物车"))
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            switch (((ApiException)e).getCode())
                            {
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        mView.resultReduceCart(data.get());
                    }
                }));
    }

    /**
     * Deletes cart entries using an Object-valued map. The updated cart result goes to
     * resultRemoveCart, and only 401 is given a special branch.
     */
    @Override
    public void removeCart(Map<String, Object> map)
    {
        addSubscribe(dataManager.removeCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())

                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在刪除"))
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            switch (((ApiException)e).getCode())
                            {
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        mView.resultRemoveCart(data.get());
                    }
                }));
    }

    /**
     * Submits the order confirmation. Unlike the cart calls, there is no 401 branch here.
     */
    @Override
    public void confirmOrder(Map<String, Object> param)
    {
        addSubscribe(dataManager.confirmOrder(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {

                    mView.showLoadingDialog("确认订单");

                })
                .subscribeWith(new BaseObserver<Optional<ConfirmOrderBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        // Code 1042 is handled entirely by the view. onSpecialCheckStations runs
                        // and the return skips super.onError, so BaseObserver's generic handling
                        // never sees that code. Every other error goes to super.
                        if (e instanceof ApiException) {
                            switch (((ApiException)e).getCode())
                            {
                                case 1042:
                                    mView.onSpecialCheckStations();
                                    return;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess( Optional<ConfirmOrderBean> data) {
                        mView.resultConfirmOrder(data.get());
                    }
                }));

    }

    /**
     * The response is typed as Optional<Object> and its content is ignored. The view only learns
     * that the call succeeded, through the no-argument resultAddCartForVerify.
     */
    @Override
    public void addCartForVerify(Map<String, String> param) {
        addSubscribe(dataManager.addCartForVerify(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            switch (((ApiException)e).getCode())
                            {
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess( Optional<Object> data ) {

                        mView.resultAddCartForVerify();
                    }
                }));
    }

    @Override
    public void checkedAllCart(Map<String, String> map)
    {
        addSubscribe(dataManager.checkedAllCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            switch (((ApiException)e).getCode())
                            {
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                            }
                        }
                        // resultCheckedAllCartErr runs after the base handling for every error,
                        // not only ApiException, so the view also hears of failures such as
                        // network errors that carry no code.
                        super.onError(e);
                        mView.resultCheckedAllCartErr();
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        mView.resultCheckedAllCart(data.get());
                    }
                }));
    }

    /**
     * The caller's ConfirmOrderBean is not sent with the request. The observer captures it and
     * hands it back unchanged with the CheckBean, which pairs the check result with the order that
     * started it.
     */
    @Override
    public void orderReceiptCheck(Map<String, String> param, ConfirmOrderBean entity)
    {
        addSubscribe(dataManager.orderReceiptCheck(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<CheckBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            switch (((ApiException)e).getCode())
                            {
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<CheckBean> data) {
                        mView.orderReceiptCheck(data.get(),entity);
                    }
                }));
    }
    /*
     * 获取单品商品列表
     * */
    @Override
    public void findGoodsByPackageId(Map<String, String> param){
        // The request goes through dataManager.findGoodsByGoodsId, and the CommentBean is
        // delivered to the view's findGoodsByPackageId. The onError override only delegates, so
        // there is no code-specific branch.
        addSubscribe( dataManager.findGoodsByGoodsId(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver< Optional<CommentBean>>(mView)
                {
                    @Override
                    protected void onSuccess(Optional<CommentBean> data)
                    {
                        mView.findGoodsByPackageId(data.get());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
    /*
     * 批量校验购物车商品
     * */
    @Override
    public void checkBatch(Map<String, Object> param){
        // Validates cart items in a batch. The returned cart result goes to the view's checkBatch,
        // and errors receive only the base handling.
        addSubscribe( dataManager.checkBatch(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver< Optional<ShoppingCartResultNew>>(mView)
                {
                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data)
                    {
                        mView.checkBatch(data.get());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 查询账期信息
     */
    @Override
    public void infoIncAccountPeriod(Map<String, String> param){
        // The doOnSubscribe consumer has an empty body, so unlike most calls in this class no
        // loading dialog is shown while the account-period query runs.
        addSubscribe( dataManager.infoIncAccountPeriod(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver< Optional<InfoIncAccountPeriodBean>>(mView)
                {
                    @Override
                    protected void onSuccess(Optional<InfoIncAccountPeriodBean> data)
                    {
                        mView.infoIncAccountPeriod(data.get());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 爆品列表
     * @param param
     */
    @Override
    public void findMainProductList(Map<String, Object> param) {
        // Loads the list without a loading dialog. onError does not call super, so BaseObserver's
        // generic error handling is bypassed. Instead the view gets resultHotProductListErr and
        // the throwable is logged with its stack trace.
        addSubscribe(dataManager.findMainProductList(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver< Optional<CommentBean>>(mView)
                {
                    @Override
                    protected void onSuccess(Optional<CommentBean> data)
                    {
                        mView.resultHotProductList(data.get());
                    }
                    @Override
                    public void onError(Throwable e) {
                        mView.resultHotProductListErr();
                        Log.e("CartGroupPresenter","加载爆品列表失败",e);
                    }
                }));
    }
}
