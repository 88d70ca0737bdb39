/*
 * Runs two requests through DataManager and reports their results to a BlackCardContract.View.
 * Both methods build the same Rx chain: scheduling and result handling from RxUtils, a loading
 * dialog shown on subscribe, and a BaseObserver subclass whose callbacks hide the dialog and call
 * the view. addSubscribe hands each subscription to the base presenter. queryList fetches a goods
 * list, and addCart adds to the cart with its own error routing.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.contract.BlackCardContract;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class BlackCardPresenter extends BaseRxPresenter<BlackCardContract.View> implements BlackCardContract.Presenter {
    private DataManager dataManager;

    @Inject
    public BlackCardPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryList(Map<String, String> map) {
        // The map is passed unchanged as the request parameters; the loading dialog appears when
        // the chain is subscribed, before any result arrives.
        addSubscribe(dataManager.queryGoodsListForSearchApp(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                }).subscribeWith(new BaseObserver<Optional<SearchGoodsV2>>(mView) {
                    @Override
                    protected void onSuccess(Optional<SearchGoodsV2> searchGoodsV2Optional) {
                        mView.hideDialog();
                        SearchGoodsV2 searchGoods = searchGoodsV2Optional.get();
                        // The list reaches resultSuccess only when the goods, page info, pageable
                        // and list are all non-null. If, say, getPageable() returns null, the
                        // dialog is hidden and the view receives nothing else.
                        if(searchGoods != null && searchGoods.getPageInfo() !=null && searchGoods.getPageInfo().getPageable() !=null && searchGoods.getPageInfo().getPageable().getList() !=null){
                            mView.resultSuccess(searchGoods.getPageInfo().getPageable().getList());
                        }
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> map) {
        addSubscribe(dataManager.addCart(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mView.showLoadingDialog("正在添加购物车");
            }
        }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
            // An ApiException with code 1042 goes to addCartErr with the server message instead of
            // the default handler. Other ApiException codes and errors of any other type take the
            // default path. The dialog is hidden in every case.
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() != 1042) {
                        super.onError(e);
                    } else {
                        mView.addCartErr(e.getMessage());
                    }
                } else {
                    super.onError(e);
                }
                // The dialog is hidden after the error has been routed, on both the 1042 path and
                // the default path.
                if(mView !=null){
                    mView.hideDialog();
                }
            }
            @Override
            protected void onFailed() {
                super.onFailed();
                if(mView !=null){
                    mView.hideDialog();
                }

            }

            @Override
            protected void onSuccess(Optional<ShoppingCartResultNew> shoppingCartResultNewOptional) {
                mView.hideDialog();
                // A null payload still reaches resultAddCart, as null, so the view is also told
                // about an empty result.
                try {
                    if (shoppingCartResultNewOptional.get() != null) {
                        mView.resultAddCart(shoppingCartResultNewOptional.get());
                    } else {
                        mView.resultAddCart(null);
                    }
                } catch (ApiException e) {
                    // An ApiException from get() with the message "数据为空" or code 205 is reported
                    // as a null result. Any other ApiException here leads to no view call, with
                    // the dialog already hidden above.
                    if(e.getMessage().equals("数据为空") || e.getCode() == 205){
                        mView.resultAddCart(null);
                    }
                }
            }
        }));
    }
}
