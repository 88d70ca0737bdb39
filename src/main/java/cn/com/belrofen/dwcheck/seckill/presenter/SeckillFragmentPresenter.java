/*
 * Presenter for the seckill fragment. It loads the promotion list and pages of seckill goods,
 * subscribes to and unsubscribes from a promotion, and adds goods to the cart, reporting each
 * outcome to SeckillFragmentContract.View. Every method follows one pattern. A DataManager call is
 * composed with RxUtils.applyScheduler and handlerResult, and a doOnSubscribe hook may show a
 * loading dialog. A BaseObserver built on mView routes success, failure and errors to view
 * callbacks, and the Disposable goes to addSubscribe. The methods keep no state of their own
 * beyond dataManager and the inherited mView.
 */
package cn.com.belrofen.dwcheck.seckill.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.seckill.bean.SeckillAcitvityBean;
import cn.com.belrofen.dwcheck.seckill.contract.SeckillFragmentContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class SeckillFragmentPresenter extends BaseRxPresenter<SeckillFragmentContract.View> implements SeckillFragmentContract.Presenter {

    private DataManager dataManager;

    @Inject
    public SeckillFragmentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void seckillPromotionList() {
        // Same request as the activity presenter; only the view contract receiving
        // resultSeckillPromotionList differs.
        Disposable disposable = dataManager.seckillPromotionList().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<SeckillAcitvityBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<SeckillAcitvityBean> optional) {
                        mView.resultSeckillPromotionList(optional.get());
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void seckillList(Map<String, Object> params) {
        // params is passed unchanged to seckillList1, so the caller supplies paging keys such as
        // pageNum.
        Disposable disposable = dataManager.seckillList1(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The loading dialog appears only for the first page, and only when
                        // pageNum holds the String "1". Objects.equals compares with equals, so an
                        // Integer 1 in the map does not match. For example, pageNum "2" loads with
                        // no dialog.
                        if (Objects.equals(params.get("pageNum"), "1")) {
                            mView.showLoadingDialog("");
                        }
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, the view also gets resultSeckillListErr
                        // so it can react to a failed page load.
                        mView.resultSeckillListErr();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<CommentBean> optional) {
                        mView.resultSeckillList(optional.get());
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void subscribePromotion(Map<String, String> params) {
        // No dialog is shown here, yet every outcome calls hideDialog, so a dialog opened by the
        // caller before this request is closed when it ends.
        Disposable disposable = dataManager.subscribePromotion(params).compose(RxUtils.applyScheduler())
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
                        // The error and failure paths check mView for null before hiding the
                        // dialog.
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
                    protected void onSuccess(Optional<Object> optional) {
                        // The dialog is hidden before resultSubscribePromotion, so the view's
                        // follow-up runs with it already closed.
                        mView.hideDialog();
                        mView.resultSubscribePromotion();
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void unsubscribePromotion(Map<String, String> params) {
        // Mirrors subscribePromotion against the unsubscribe request and ends in
        // resultUnsubscribePromotion.
        Disposable disposable = dataManager.unsubscribePromotion(params).compose(RxUtils.applyScheduler())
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
                    protected void onSuccess(Optional<Object> optional) {
                        mView.hideDialog();
                        mView.resultUnsubscribePromotion();
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void addCart(Map<String, String> params, int num) {
        // num is not part of the request; it is only handed back to the view through
        // resultInputCart or resultAddCart.
        Disposable disposable = dataManager.addCart(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // This dialog is opened when the request is subscribed, and every callback
                        // below calls hideDialog to close it.
                        mView.showLoadingDialog("正在添加购物车");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        // ApiException codes 1042 and 1088 go to addCartErr with the code and
                        // message and skip super.onError. Any other code, and any non-API error,
                        // takes the base handling. In every case the dialog is hidden afterwards.
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            switch (exception.getCode()) {
                                case 1042:
                                case 1088: {
                                    mView.addCartErr(((ApiException) e).getCode(), e.getMessage());
                                    break;
                                }
                                default:
                                    super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        // The dialog is hidden before unwrapping, so it closes even if get throws.
                        mView.hideDialog();
                        try {
                            ShoppingCartResultNew cartResultNew = optional.get();
                            // A non-null cart result goes to resultInputCart with num; a null one
                            // falls back to resultAddCart(num).
                            if (cartResultNew != null) {
                                mView.resultInputCart(optional.get(), num);
                            } else {
                                mView.resultAddCart(num);
                            }
                        } catch (ApiException e) {
                            // If get throws ApiException, a match on the message literal or on
                            // code 205 still counts as a successful add and calls
                            // resultAddCart(num). Any other ApiException ends here with no view
                            // callback.
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.resultAddCart(num);
                            }
                        }


                    }
                });

        // Like the other requests, this one is registered with the base presenter through
        // addSubscribe.
        addSubscribe(disposable);
    }
}
