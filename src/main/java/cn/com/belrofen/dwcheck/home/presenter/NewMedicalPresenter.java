/*
 * Handles three requests for its View: store recommendations, add-to-cart and arrival notices.
 * Each is a DataManager call passed through RxUtils.applyScheduler and RxUtils.handlerResult and
 * consumed by a BaseObserver bound to mView, with the chain registered through addSubscribe.
 * Loading dialogs opened in doOnSubscribe are closed by the success handlers and, for add-to-cart,
 * also by the error and failure handlers. Only add-to-cart branches on an API error code.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.contract.NewMedicalContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * Presenter for the new-medical screen: store recommendations, add-to-cart and arrival notices. The
 * first two requests show a loading dialog from subscription until a result arrives.
 */
public class NewMedicalPresenter extends BaseRxPresenter<NewMedicalContract.View>
    implements NewMedicalContract.Presenter {
    /**
     * Set once by the injected constructor and used for all three requests.
     */
    private DataManager dataManager;

    @Inject
    public NewMedicalPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void storeRecommendList(Map<String,Object> params) {
        addSubscribe(dataManager.storeRecommendList(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The dialog opens when the request is subscribed; only onSuccess below
                        // closes it, so error and failure paths rely on BaseObserver's handling.
                        mView.showLoadingDialog("正在加载数据");
                    }
                }).subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<CommentBean> bean) {
                        mView.hideDialog();
                        mView.storeRecommendList(bean.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String,String> params) {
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
                            // Only code 1042 goes to the single-argument addCartErr with the
                            // message; every other code, and any error that is not an
                            // ApiException, uses super.onError.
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
                        // Runs after either branch, so the add-to-cart dialog closes on every
                        // error, including the 1042 case.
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
                        // Closing the dialog first means it is closed even when unwrapping below
                        // throws.
                        mView.hideDialog();
                        try{
                            // Both branches pass along what bean.get() returns, so a null result
                            // reaches resultAddCart as null.
                            if(null != bean.get()){
                                mView.resultAddCart(bean.get());
                            }else{
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            // An ApiException from unwrapping yields resultAddCart(null) only when
                            // the message is exactly 数据为空 or the code is 205; any other
                            // ApiException is caught with no view callback.
                            if(e.getMessage().equals("数据为空") || e.getCode() == 205){
                                mView.resultAddCart(null);
                            }
                        }
                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String,String> params) {
        addSubscribe(dataManager.addReceiveNotify(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {

                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.resultAddReceiveNotify();
                    }
                }));
    }

}
