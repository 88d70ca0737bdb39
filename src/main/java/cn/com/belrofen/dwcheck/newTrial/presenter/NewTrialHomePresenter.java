/*
 * Runs the home screen's server requests. Each public method takes a parameter map, asks
 * DataManager for the matching stream, applies the RxUtils scheduler and result-handling
 * transformers, and subscribes with a BaseObserver bound to the view. onSuccess unwraps the
 * Optional and hands the value to the view, and onError usually runs the base observer's handling
 * before telling the view. Every subscription goes to addSubscribe so the base presenter holds it.
 * mView is inherited and must be attached before any request starts, since the callbacks call it
 * without a null check.
 */
package cn.com.belrofen.dwcheck.newTrial.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.newTrial.bean.NewTrialMapBean;
import cn.com.belrofen.dwcheck.newTrial.contract.NewTrialHomeContract;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class NewTrialHomePresenter extends BaseRxPresenter<NewTrialHomeContract.View> implements NewTrialHomeContract.Presenter {
        /**
         * Set once by the injected constructor and never reassigned.
         */
        private DataManager dataManager;

        @Inject
        public NewTrialHomePresenter(DataManager dataManager) {
                this.dataManager = dataManager;
        }

        @Override
        public void findRuleDescription(Map<String, Object> map) {
                // Unlike the other requests here, this one opens no loading dialog on subscribe.
                addSubscribe(dataManager.findRuleDescription(map)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                                @Override
                                protected void onSuccess(Optional<Object> data) {
                                        mView.hideDialog();
                                        // Calling toString on the unwrapped value turns whatever
                                        // the server returned into the text the view shows.
                                        mView.findRuleDescription(data.get().toString());
                                }
                                @Override
                                public void onError(Throwable e) {
                                        super.onError(e);
                                        mView.findRuleDescriptionErr(e.getMessage());
                                }
                        })
                );
        }

        @Override
        public void trialSaleGoodsList(Map<String, String> map) {
                // Opens the loading dialog when the Flowable is subscribed, so each call gets its
                // own dialog, which both onSuccess and onError close.
                addSubscribe(dataManager.trialSaleGoodsList(map)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                        .subscribeWith(new BaseObserver<Optional<SearchGoodsV2>>(mView) {
                                @Override
                                protected void onSuccess(Optional<SearchGoodsV2> data) {
                                        mView.hideDialog();
                                        mView.trialSaleGoodsList(data.get());
                                }
                                @Override
                                public void onError(Throwable e) {
                                        super.onError(e);
                                        // After the base handler and hideDialog, no other view
                                        // method runs on failure for this request.
                                        mView.hideDialog();
                                }
                        })
                );
        }

        @Override
        public void addCart(Map<String, String> map) {
                // Adds goods to the cart and routes the result to one of four outcomes:
                // resultInputCart with a payload, resultAddCart without one, addCartErr for three
                // known codes, or the base observer's error handling.
                addSubscribe(dataManager.addCart(map)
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

                                        // Only ApiException carries a server code, so any other
                                        // Throwable goes straight to the default handling.
                                        if(e instanceof ApiException){
                                                ApiException apiException = (ApiException) e;
                                                // Example: code 1088 falls through to the shared
                                                // branch, so the view gets addCartErr(1088, message)
                                                // and the base handler never sees it; any code
                                                // outside the three cases reaches default and
                                                // super.onError.
                                                switch(apiException.getCode()) {
                                                        case 1042://商品下柜
                                                        case 1088://超出定额下单权限
                                                        case 1099:// 超出定额下单权限
                                                                mView.addCartErr(apiException.getCode(),e.getMessage());
                                                                break;
                                                        default:
                                                                super.onError(e);
                                                }
                                        }else {
                                                super.onError(e);
                                        }
                                        // Runs after every branch, so the dialog closes whether
                                        // the error went to the view or to the base handler.
                                        mView.hideDialog();
                                }

                                @Override
                                protected void onFailed() {
                                        super.onFailed();
                                        // The onFailed path must also close the dialog opened on
                                        // subscribe, after the base class's own onFailed logic.
                                        mView.hideDialog();
                                }

                                @Override
                                protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                                        mView.hideDialog();
                                        // data.get() can throw ApiException, which is why it is
                                        // wrapped in try; a non-null value goes to resultInputCart
                                        // and null goes to resultAddCart.
                                        try {
                                                if (data.get() != null) {
                                                        mView.resultInputCart(data.get());
                                                } else {
                                                        mView.resultAddCart();
                                                }
                                        }catch (ApiException e){
                                                // 返回数据为空时视为添加成功
                                                if(e.getMessage().equals("数据为空") || e.getCode() == 205){
                                                        // If neither the message nor code 205 matches, the
                                                        // exception stops here with no view call, and the
                                                        // dialog was already closed above.
                                                        mView.resultAddCart();
                                                }
                                        }
                                }
                        })
                );
        }

        @Override
        public void findShopCoordinates(Map<String, Object> map) {
                // Follows the same flow as the trial goods list: a dialog on subscribe, and on
                // success the bean goes to the view's findShopCoordinates.
                addSubscribe(dataManager.findShopCoordinates(map)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                        .subscribeWith(new BaseObserver<Optional<NewTrialMapBean>>(mView) {
                                @Override
                                protected void onSuccess(Optional<NewTrialMapBean> data) {
                                        mView.hideDialog();
                                        mView.findShopCoordinates(data.get());
                                }
                                @Override
                                public void onError(Throwable e) {
                                        super.onError(e);
                                        mView.hideDialog();
                                        // The view receives the fixed text "err", not the
                                        // exception's message, after the base handler and
                                        // hideDialog have run.
                                        mView.findShopCoordinatesErr("err");
                                }
                        })
                );
        }
}
