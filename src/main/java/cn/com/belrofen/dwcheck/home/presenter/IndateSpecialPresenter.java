/*
 * Presenter for IndateSpecialContract.View that runs three DataManager requests:
 * queryGoodsTimeNear, addCart and addReceiveNotify. Each request builds the same pipeline as
 * HomePresenter: the observable is composed with RxUtils.applyScheduler and handlerResult, may run
 * a view call on subscription, and is subscribed with a BaseObserver bound to mView that is handed
 * to addSubscribe. The goods query and the cart request show a loading dialog when subscribed. All
 * three hide a dialog on error, on failure and on success.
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
import cn.com.belrofen.dwcheck.home.contract.IndateSpecialContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class IndateSpecialPresenter extends BaseRxPresenter<IndateSpecialContract.View>implements IndateSpecialContract.Presenter {

    /**
     * Supplies every request stream; it is set only by the injected constructor, which
     * IndateSpecialPresenter_Factory calls.
     */
    private DataManager dataManager;

    @Inject
    public IndateSpecialPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Each outcome closes the dialog that was shown on subscription. onError and onFailed close it
     * after the inherited handling, and onSuccess closes it before handing the unwrapped
     * CommentBean to the view.
     */
    @Override
    public void queryGoodsTimeNear(Map<String, String> map) {
        addSubscribe(dataManager.queryGoodsTimeNear(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据...");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
                    protected void onSuccess(Optional<CommentBean> optional) {
                        mView.hideDialog();
                        mView.resultQueryGoodsTimeNear(optional.get());
                    }

                })
        );
    }

    /**
     * Differs from HomePresenter.addCart: only code 1042 gets special handling, going to the
     * one-argument addCartErr with the message. Codes 401 and 1088 reach super.onError like any
     * other error.
     */
    @Override
    public void addCart(Map<String, String> map) {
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
                        if (e instanceof ApiException){
                            ApiException exception = (ApiException)e;
                            // Example: code 1042 calls addCartErr(message) and skips
                            // super.onError, while code 401 calls super.onError. Either way,
                            // hideDialog follows.
                            switch (exception.getCode()){
                                case 1042:
                                    mView.addCartErr(e.getMessage());
                                    break;
                                default:
                                    super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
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

                    // The dialog is hidden first. A null value, or an ApiException with message
                    // "数据为空" or code 205, then gives resultAddCart(null); any other ApiException
                    // ends here with no view call.
                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        mView.hideDialog();
                        try {
                            if(optional.get() != null){
                                mView.resultAddCart(optional.get());
                            }else{
                                mView.resultAddCart(null);
                            }
                        }catch (ApiException e){
                            if(e.getMessage().equals("数据为空") || e.getCode()  == 205){
                                mView.resultAddCart(null);
                            }
                        }
                    }
                })
        );
    }

    /**
     * Shows nothing on subscription but hides a dialog on every outcome, and on success it ignores
     * the Optional's payload.
     */
    @Override
    public void addReceiveNotify(Map<String, String> params) {
        addSubscribe(dataManager.addReceiveNotify(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
                    protected void onSuccess(Optional<Object> commentBeans) {
                        mView.hideDialog();
                        mView.resultAddReceiveNotify();
                    }
                })
        );
    }
}
