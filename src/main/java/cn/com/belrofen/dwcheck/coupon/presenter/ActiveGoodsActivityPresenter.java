/*
 * Runs three requests for the view of ActiveGoodsActivityContract: couponGoodsList, addCart and
 * addReceiveNotify. Each method passes its request map to DataManager. It then applies RxUtils'
 * applyScheduler and handlerResult, turning the ApiResponse stream into an Optional of its
 * payload, and hands a BaseObserver bound to mView to addSubscribe. Results reach the view through
 * its matching result method. Every success, error and failure path hides the loading dialog, but
 * only addCart shows one when its request starts.
 */
package cn.com.belrofen.dwcheck.coupon.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.contract.ActiveGoodsActivityContract;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ActiveGoodsActivityPresenter extends BaseRxPresenter<ActiveGoodsActivityContract.View> implements ActiveGoodsActivityContract.Presenter{
    /**
     * Injected through the constructor and used by all three requests.
     */
    private DataManager dataManager;

    @Inject
    public ActiveGoodsActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void couponGoodsList(Map<String, String> map) {
        // The subscribe hook is empty, so this request shows no dialog of its own; the callbacks
        // still call hideDialog.
        addSubscribe(dataManager.couponGoodsList(map)
                .compose(RxUtils.<ApiResponse<SearchGoodsV2>>applyScheduler())
                .compose(RxUtils.<SearchGoodsV2>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<SearchGoodsV2>>(mView) {
                    @Override
                    protected void onSuccess(Optional<SearchGoodsV2> data) {
                        //loading 隐藏
                        mView.hideDialog();
                        // Passes the payload taken out of the Optional straight to the view.
                        mView.resultCouponGoodsList(data.get());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handling runs first; the dialog is then hidden only if a view
                        // is still set.
                        super.onError(t);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }

    @Override
    public void addCart(Map<String,String> map) {
        // Shows the add-to-cart loading dialog as soon as the request is subscribed; every
        // callback below hides it.
        addSubscribe(dataManager.addCart(map)
                .compose(RxUtils.<ApiResponse<ShoppingCartResultNew>>applyScheduler())
                .compose(RxUtils.<ShoppingCartResultNew>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        //loading 显示
                        mView.showLoadingDialog("正在添加购物车");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        mView.hideDialog();
                        // data.get can throw ApiException. The message 数据为空 or code 205 is
                        // reported to the view as a null result, the same as a null payload.
                        try {
                            if (data.get() != null) {
                                mView.resultAddCart(data.get());
                            } else {
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.resultAddCart(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Code 1042 goes to addCartErr with the server message in place of the
                        // default handling. Other ApiExceptions and errors that are not
                        // ApiExceptions use the base handling.
                        if(t instanceof ApiException){
                            if(((ApiException) t).getCode().intValue()==1042){
                                mView.addCartErr(t.getMessage());
                            }else {
                                super.onError(t);
                            }
                        } else {
                            super.onError(t);
                        }
                        // The dialog is hidden after each branch, including the 1042 case that
                        // skips the base handling.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String, String> map) {
        // Sends the addReceiveNotify request; on success the view is only told through
        // resultAddReceiveNotify, since the Object payload is never read.
        addSubscribe(dataManager.addReceiveNotify(map)
                .compose(RxUtils.<ApiResponse<Object>>applyScheduler())
                .compose(RxUtils.<Object>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.hideDialog();
                        mView.resultAddReceiveNotify();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }
}
