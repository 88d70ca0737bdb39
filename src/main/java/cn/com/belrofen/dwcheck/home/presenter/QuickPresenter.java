/*
 * Drives its View's group lookups and add-to-cart by running DataManager requests through
 * RxUtils.applyScheduler and RxUtils.handlerResult and handing each BaseObserver bound to mView to
 * addSubscribe. queryGroupById and addCart open a loading dialog when subscribed and close it on
 * success; addCart also closes it on error and failure. queryGroupFastBuy shows no dialog and
 * leaves its errors to BaseObserver. Each onSuccess unwraps the Optional and passes the value to
 * the matching result method on the view.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.bean.vo.QuickGoodsResult;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.contract.QuickContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class QuickPresenter extends BaseRxPresenter<QuickContract.View> implements QuickContract.Presenter {

    private DataManager dataManager;

    @Inject
    public QuickPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryGroupById(Map<String, String> params) {
        addSubscribe(dataManager.queryGroupById(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                }).subscribeWith(new BaseObserver<Optional<HomeClassify>>(mView) {

                    @Override
                    protected void onSuccess(Optional<HomeClassify> bean) {
                        mView.hideDialog();
                        mView.resultQueryGroupById(bean.get());
                    }
                }));
    }

    @Override
    public void queryGroupFastBuy(Map<String, String> params) {
        addSubscribe(dataManager.queryGroupFastBuy(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<QuickGoodsResult>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<QuickGoodsResult> bean) {
                        mView.resultQueryGroupFastBuy(bean.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> params) {
        addSubscribe(dataManager.addCart(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加购物车");
                    }
                }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        //处理特殊业务状态
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException)e;
                            // Code 1042 goes to addCartErr with the message and skips the default
                            // handler; other ApiException codes and errors that are not
                            // ApiExceptions go to super.onError.
                            switch (exception.getCode()) {
                                case 1042:
                                    mView.addCartErr(e.getMessage());
                                    break;
                                default :
                                    super.onError(e);
                                    break;
                            }
                        } else {
                            super.onError(e);
                        }
                        // Because this runs after the branch, the view is told about a 1042 error
                        // before its dialog is closed.
                        if(null != mView){
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if(null != mView){
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> bean) {
                        // The dialog closes before the result is read, so a throw from bean.get()
                        // below does not leave it open.
                        mView.hideDialog();
                        try{
                            if(null != bean.get()){
                                mView.resultAddCart(bean.get());
                            }else{
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            // Falls back to resultAddCart(null) only for the message 数据为空 or the
                            // code 205; any other ApiException is caught without notifying the
                            // view.
                            if(e.getMessage().equals("数据为空") || e.getCode() == 205){
                                mView.resultAddCart(null);
                            }
                        }
                    }
                }));
    }

}
