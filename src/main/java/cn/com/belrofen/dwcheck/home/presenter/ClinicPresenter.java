/*
 * Sends group, group-goods, add-to-cart and arrival-notice requests through the injected
 * DataManager and reports the outcomes to a ClinicContract.View. Each method passes the request
 * map to DataManager, composes RxUtils.applyScheduler and then RxUtils.handlerResult, and
 * subscribes a BaseObserver subclass whose callbacks close the loading dialog and pass the
 * unwrapped Optional to the view. The subscriber returned by subscribeWith is handed to
 * addSubscribe, so the base presenter holds every request this class starts. The subscribe and
 * success callbacks use the view without a null check, so a view must be set while requests are
 * running.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.contract.ClinicContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ClinicPresenter extends BaseRxPresenter<ClinicContract.View> implements ClinicContract.Presenter {

    /**
     * Only collaborator for network work. The injected constructor sets it once, and every request
     * method reads it.
     */
    private DataManager dataManager;//数据唯一出口

    /**
     * Dagger reaches this constructor through ClinicPresenter_Factory.newInstance, with the
     * DataManager that the factory's provider returns.
     */
    @Inject
    public ClinicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 根据首页栏目id查询
     *
     * @param requestBody
     */
    @Override
    public void queryGroupById(Map<String, String> requestBody) {
        // handlerResult sits between applyScheduler and the observer, so the observer receives
        // values wrapped in Optional, as its type shows. The same order is used by every request
        // in this class.
        addSubscribe(dataManager.queryGroupById(requestBody)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The dialog opens when the subscription starts. This observer closes it
                        // only in onSuccess and overrides no error callback, so closing it after a
                        // failure is left to BaseObserver.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<HomeClassify>>(mView) {
                    @Override
                    protected void onSuccess(Optional<HomeClassify> optional) {
                        mView.hideDialog();
                        // The dialog is hidden first, then the unwrapped value from optional.get()
                        // goes to the view.
                        mView.resultQueryGroupById(optional.get());
                    }
                }));
    }

    /**
     * 根据首页栏目id查询
     *
     * @param requestBody
     */
    @Override
    public void queryGroupGoodsById(Map<String, String> requestBody) {
        // Same chain as queryGroupById, but for the group-goods request, typed as CommentBean.
        addSubscribe(dataManager.queryGroupGoodsById(requestBody)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> optional) {
                        mView.hideDialog();
                        // As in queryGroupById, every error path is left to BaseObserver's default
                        // handling.
                        mView.resultQueryGroupGoodsById(optional.get());
                    }
                }));
    }


    /**
     * 购物车添加商品
     *
     * @param requestBody
     */
    @Override
    public void addCart(Map<String, String> requestBody) {
        // Unlike the two query methods, this observer overrides onSuccess, onError and onFailed,
        // so the add-to-cart dialog is closed on every outcome.
        addSubscribe(dataManager.addCart(requestBody)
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
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        // The dialog is hidden before the result checks, so it also closes when
                        // the catch below takes the exception.
                        mView.hideDialog();
                        // optional.get() can throw ApiException, as the catch shows. A non-null
                        // value is forwarded. A null value, an exception with the message "数据为空",
                        // or one with code 205 all become resultAddCart(null). Any other
                        // ApiException is caught here, and the view gets no result call.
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

                    // Code 1042 goes to addCartErr with the server message instead of the default
                    // handling. Other ApiException codes and errors of any other type use
                    // super.onError.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            // 判断code是否是 有其他错误状态需要显示数据
                            ApiException mApiException = (ApiException) e;
                            int code = mApiException.getCode();
                            if (code == 1042) {
                                mView.addCartErr(e.getMessage());
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                        // Runs after either branch, so the dialog closes whether addCartErr or the
                        // default handling took the error. This call is null-checked, unlike the
                        // one in onSuccess.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        // The default failure handling runs first, and the dialog is closed after
                        // it.
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }

    /**
     * 商品到货通知
     *
     * @param map
     */
    @Override
    public void addReceiveNotify(Map<String, String> map) {
        // No loading dialog opens here because the doOnSubscribe callback is empty, yet hideDialog
        // is still called on success, error and failure.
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
                    protected void onSuccess(Optional<Object> optional) {
                        mView.hideDialog();
                        // resultAddReceiveNotify takes no argument, and the content of the
                        // Optional is not read.
                        mView.resultAddReceiveNotify();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's default error handling runs before the guarded
                        // hideDialog.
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
                }));
    }


}
