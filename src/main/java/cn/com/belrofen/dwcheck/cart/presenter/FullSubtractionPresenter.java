/*
 * Presenter that loads one reduction activity and lets its goods be added to the cart, forwarding
 * each DataManager result to FullSubtractionContract.View. Both requests use the RxUtils scheduler
 * and result-handling transformers, show a loading dialog on subscribe and are tracked with
 * addSubscribe.
 */
package cn.com.belrofen.dwcheck.cart.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.contract.FullSubtractionContract;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * 文件描述：满减活动Presenter
 */
public class FullSubtractionPresenter extends BaseRxPresenter<FullSubtractionContract.View> implements FullSubtractionContract.Presenter {

    private DataManager dataManager;

    @Inject
    public FullSubtractionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Fetches the activity details. The SingleActivityBean is passed to the view as-is, and errors
     * get only the base handling.
     */
    @Override
    public void singleReduceList(Map<String, String> param)
    {
        addSubscribe(dataManager.singleReduceList(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())

                .doOnSubscribe(subscription ->
                {
                    mView.showLoadingDialog("正在加载数据");
                })
                .subscribeWith(new BaseObserver< Optional<SingleActivityBean>>(mView)
                {
                    @Override
                    protected void onSuccess(Optional<SingleActivityBean> data)
                    {
                        mView.singleReduceList(data.get());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
    /**
     * Adds a product to the cart. Unlike CartGroupPresenter.addCart, a non-null result goes to
     * resultInputCart, an empty one goes to the no-argument resultAddCart, and there is no 401
     * branch.
     */
    @Override
    public void addCart(Map<String, String> param) {
        addSubscribe(dataManager.addCart(param)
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

                        // For any ApiException the dialog is hidden first. Code 1042 then goes
                        // only to addCartErr, skipping super.onError, while other codes and
                        // non-API errors go to the base handler.
                        if (e instanceof ApiException){
                            if(mView != null){
                                mView.hideDialog();
                            }
                            switch (((ApiException) e).getCode()) {

                                case 1042:
                                    mView.addCartErr(e.getMessage());
                                    break;
                                default:
                                    super.onError(e);
                            }

                        }else
                            super.onError(e);
                    }
                    // Overridden, but it only delegates to the base implementation.
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                       // An empty payload is reported through resultAddCart. That covers both a
                       // null value and an ApiException from data.get() that has the "数据为空"
                       // message or code 205. Other ApiExceptions caught here end with no view
                       // callback.
                       try{
                           if(data.get() != null){
                               mView.resultInputCart(data.get());
                           }else{
                               mView.resultAddCart();
                           }
                       }catch (ApiException e){
                           if( e.getMessage().equals("数据为空")
                                   || e.getCode() == 205){
                                   mView.resultAddCart();
                            }
                       }
                    }
                }));
    }

}
