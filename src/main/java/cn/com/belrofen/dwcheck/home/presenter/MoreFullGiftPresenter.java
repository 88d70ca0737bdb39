/*
 * Presenter for a gift-promotion screen. It loads the promotion list and the gift list, adds items
 * to the cart and registers arrival notifications. Each call is a DataManager stream passed
 * through the RxUtils scheduler and result transformers and registered with addSubscribe. None of
 * these requests opens a dialog when it is subscribed. addReceiveNotify still closes a dialog on
 * success, failure and error, so a dialog opened by the view before that call is closed whichever
 * way the request ends. Add-cart errors with code 1042 go to addCartErr instead of the base
 * handling.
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
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;
import cn.com.belrofen.dwcheck.home.contract.MoreFullGiftContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MoreFullGiftPresenter extends BaseRxPresenter<MoreFullGiftContract.View> implements MoreFullGiftContract.Presenter {

    /**
     * Set only by the injected constructor; every request below goes through it.
     */
    private DataManager dataManager;

    @Inject
    public MoreFullGiftPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void giftPromotionList() {
        // Takes no parameters; the unwrapped promotion list goes to the view with no null check on
        // mView.
        addSubscribe(dataManager.giftPromotionList()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<ReducePromotionList>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ReducePromotionList> reducePromotionListOptional) {
                        mView.giftPromotionList(reducePromotionListOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both overrides only delegate, so errors and failures here behave exactly
                        // as in BaseObserver.
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                }));
    }

    @Override
    public void moreGiftList(Map<String, String> map) {
        // The map is forwarded unchanged to the gift-list request, and the unwrapped CommentBean
        // goes to the view.
        addSubscribe(dataManager.moreGiftList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> commentBeanOptional) {
                        mView.moreGiftList(commentBeanOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> map) {
        // Same add-cart flow as in MedicalPresenter, but with no loading dialog, so no callback
        // here closes one.
        addSubscribe(dataManager.addCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> shoppingCartResultNewOptional) {
                        try {
                            // get() is called twice; a null result is reported to the view as
                            // resultAddCart(null), just like a missing one.
                            if (shoppingCartResultNewOptional.get() != null) {
                                mView.resultAddCart(shoppingCartResultNewOptional.get());
                            } else {
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            // An ApiException from get() with message "数据为空" or code 205 counts as
                            // an empty cart; any other ApiException caught here ends without a
                            // view callback.
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.resultAddCart(null);
                            }
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 1042 goes to addCartErr, and other ApiExceptions go to the base
                        // handling, and so do errors that are not ApiException. No
                        // dialog is closed, since this request opens none.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() != 1042) {
                                super.onError(e);
                            } else {
                                mView.addCartErr(e.getMessage());
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String, String> map) {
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
                    protected void onSuccess(Optional<Object> objectOptional) {
                        // The dialog is closed before the view learns of the result, so it is
                        // already gone when the view reacts to the success.
                        mView.hideDialog();
                        mView.resultAddReceiveNotify();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        // Failure and error both close the dialog after the base handling,
                        // guarding against a detached view; the success path above does not check
                        // for null.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }
}
