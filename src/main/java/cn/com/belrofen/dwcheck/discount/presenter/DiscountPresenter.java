/*
 * Sends the discount screen's three requests through the injected DataManager and routes each
 * result to the attached view. Every method builds the same chain: switch schedulers and unwrap
 * the server result through RxUtils, then subscribe with a BaseObserver bound to mView. The chain
 * is registered with addSubscribe, so the base presenter holds its disposable. The loading dialog
 * is hidden on success, error or failure. Only the add-to-cart path sends one error code to the
 * view instead of the base error handling.
 */
package cn.com.belrofen.dwcheck.discount.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.discount.contract.DiscountContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class DiscountPresenter extends BaseRxPresenter<DiscountContract.View> implements DiscountContract.Presenter {

    /**
     * Single data source for all three requests, set once by the injecting constructor.
     */
    private DataManager dataManager;

    @Inject
    public DiscountPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findBreakageByGoodsIds(Map<String, Object> map) {
        // The loading dialog is shown in doOnSubscribe, so it appears as the subscription starts,
        // and each terminal callback below hides it again.
        addSubscribe(dataManager.findBreakageByGoodsIds(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据...");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean.PageInfo>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the dialog closes, so the base observer's
                        // error handling always happens. The null check covers a view that was
                        // detached while the request was running.
                        super.onError(e);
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

                    @Override
                    protected void onSuccess(Optional<CommentBean.PageInfo> data) {
                        // Hands the unwrapped page info to the view callback of the same name.
                        mView.hideDialog();
                        mView.findBreakageByGoodsIds(data.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> map) {
        // Uses its own loading text and reports every outcome that reaches onSuccess through
        // resultAddCart, where null stands for an empty result.
        addSubscribe(dataManager.addCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加购物车");
                    }
                }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // ApiException code 1042 goes to the view's addCartErr instead of the
                        // base handling. Any other Throwable gets the base handling.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() != 1042) {
                                super.onError(e);
                            } else {
                                mView.addCartErr(e.getMessage());
                            }
                        } else {
                            super.onError(e);
                        }
                        // Reached in both branches above, so the dialog closes whether the error
                        // went to addCartErr or to the base handler.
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

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        mView.hideDialog();
                        // Reading data can throw ApiException. When its message is the empty-data
                        // text or its code is 205, the view still gets resultAddCart(null). Any
                        // other ApiException ends here without a view callback.
                        try {
                            if (data.get() != null) {
                                mView.resultAddCart(data.get());
                            } else {
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            //没数据情况
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.resultAddCart(null);
                            }
                        }

                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String, String> map) {
        // Runs with no loading dialog, because doOnSubscribe is empty, yet the terminal callbacks
        // still call hideDialog. The success payload is ignored, and the view is only told that
        // the notice went through.
        addSubscribe(dataManager.addReceiveNotify(map)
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

                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.hideDialog();
                        mView.resultAddReceiveNotify();
                    }
                }));
    }

}
