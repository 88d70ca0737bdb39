/*
 * Loads a single-item reduction activity list and adds goods to the cart through the injected
 * DataManager. Each method pipes the stream through the RxUtils scheduler and result transformers
 * and subscribes a BaseObserver bound to the view. addSubscribe registers that observer. No dialog
 * is shown. The list result goes to singleReduceList. The cart call reports two error codes with
 * the code attached and maps empty results to resultAddCart(null).
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;
import cn.com.belrofen.dwcheck.home.contract.SingleFullReductionContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class SingleFullReductionPresenter extends BaseRxPresenter<SingleFullReductionContract.View> implements SingleFullReductionContract.Presenter {

    /**
     * Set once by the injected constructor and read by both request methods.
     */
    private DataManager dataManager;

    @Inject
    public SingleFullReductionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void singleReduceList(Map<String, String> params) {
        // Empty subscribe hook and pass-through error overrides: no loading UI, and failures are
        // left to the base observer.
        addSubscribe(dataManager.singleReduceList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<SingleActivityBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<SingleActivityBean> optional) {
                        // The SingleActivityBean from get() goes straight to the view, outside any
                        // try block.
                        mView.singleReduceList(optional.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> shoppingCartProperties) {
        addSubscribe(dataManager.addCart(shoppingCartProperties)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            // 1042 and 1088 share one branch by falling through. The two-argument
                            // addCartErr receives the code along with the message, so the view can
                            // tell the two apart, for example 1088 arrives as (1088, message). Any
                            // other code goes to super.onError.
                            int errCode = ((ApiException) e).getCode();
                            switch (errCode) {
                                case 1042:
                                case 1088:
                                    mView.addCartErr(((ApiException) e).getCode(), e.getMessage());
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }
                        } else {
                            // Errors that are not ApiException always take the base handling.
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        // get() may throw ApiException. A null payload is reported as
                        // resultAddCart(null). So is a caught exception with the fixed empty-data
                        // message or code 205. Any other ApiException caught here ends without a
                        // view call.
                        try {
                            if (optional.get() != null) {
                                mView.resultAddCart(optional.get());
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
}
