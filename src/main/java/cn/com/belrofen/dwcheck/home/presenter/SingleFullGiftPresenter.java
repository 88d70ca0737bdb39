/*
 * Loads a single-item gift activity list and adds goods to the cart through the injected
 * DataManager. Both methods pass the DataManager stream through the RxUtils scheduler and result
 * transformers and subscribe a BaseObserver bound to the view. addSubscribe then registers that
 * observer. Neither method shows or hides a loading dialog. The list result goes to
 * singleGiftList. The cart call routes error code 1042 to addCartErr and turns an empty result
 * into resultAddCart(null).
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
import cn.com.belrofen.dwcheck.home.contract.SingleFullGiftContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class SingleFullGiftPresenter extends BaseRxPresenter<SingleFullGiftContract.View> implements SingleFullGiftContract.Presenter {

    /**
     * Set once by the injected constructor; read by both request methods.
     */
    private DataManager dataManager;

    @Inject
    public SingleFullGiftPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void singleGiftList(Map<String, String> params) {
        // The doOnSubscribe hook is empty and the error overrides only call super, so this load
        // shows no loading UI and the base observer handles its failures.
        addSubscribe(dataManager.singleGiftList(params)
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
                        // The unwrapped SingleActivityBean is passed as is; get() is outside any
                        // try block here.
                        mView.singleGiftList(optional.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> shoppingCartProperties) {
        // Same add-to-cart flow as in the other presenters, but no dialog is shown at subscribe
        // and none is hidden on any completion path.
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

                        // Code 1042 goes to the one-argument addCartErr with the server message.
                        // All other errors fall to super.onError.
                        if (e instanceof ApiException) {
                            switch (((ApiException) e).getCode()) {
                                case 1042:
                                    mView.addCartErr(e.getMessage());
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        // A null payload is reported as resultAddCart(null). The same happens when
                        // get() throws an ApiException whose message equals the fixed empty-data
                        // text or whose code is 205. Any other caught ApiException leads to no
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
