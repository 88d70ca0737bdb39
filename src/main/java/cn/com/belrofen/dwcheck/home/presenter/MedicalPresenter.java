/*
 * Presenter for a medical goods screen. It loads a group, loads the group's goods and adds items
 * to the cart, each through a DataManager request that shares the RxUtils scheduler and result
 * transformers and is registered with addSubscribe. Each request opens a loading dialog when it is
 * subscribed, and its callbacks close that dialog. An add-cart result is reported as a cart object
 * or as null. Error code 1042 is routed to a dedicated view callback instead of the base error
 * handling.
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
import cn.com.belrofen.dwcheck.home.contract.MedicalContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MedicalPresenter extends BaseRxPresenter<MedicalContract.View> implements MedicalContract.Presenter {

    private DataManager dataManager;

    @Inject
    public MedicalPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryGroupById(Map<String, String> map) {
        addSubscribe(dataManager.queryGroupById(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The dialog opens at subscription time, before any result, and onSuccess
                        // below closes it; error handling for this request is left entirely to
                        // BaseObserver.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<HomeClassify>>(mView) {
                    @Override
                    protected void onSuccess(Optional<HomeClassify> homeClassify) {
                        mView.hideDialog();
                        // The dialog is closed before the result is delivered, so a view callback
                        // that throws does not leave it open.
                        mView.resultQueryGroupById(homeClassify.get());
                    }
                }));
    }

    @Override
    public void queryGroupGoodsById(Map<String, String> map) {
        addSubscribe(dataManager.queryGroupGoodsById(map)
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
                    protected void onSuccess(Optional<CommentBean> groupBuyGoodsBeanOptional) {
                        mView.hideDialog();
                    }
                }));
    }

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
                    protected void onSuccess(Optional<ShoppingCartResultNew> shoppingCartResultNewOptional) {
                        // Closing the dialog first keeps it from staying open when get() throws
                        // into the catch below.
                        mView.hideDialog();
                        try {
                            // get() is called twice; a non-null cart result goes to the view, and
                            // a null one is reported as resultAddCart(null).
                            if (shoppingCartResultNewOptional.get() != null) {
                                mView.resultAddCart(shoppingCartResultNewOptional.get());
                            } else {
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            // An ApiException from get() whose message is "数据为空" or whose code is
                            // 205 is treated as an empty cart result; any other ApiException
                            // caught here produces no view callback.
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.resultAddCart(null);
                            }
                        }
                    }

                    @Override
                    protected void onFailed() {
                        // Base failure handling runs first, then the add-cart dialog is closed if
                        // a view is still attached.
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            // Code 1042 goes to addCartErr with the server message instead of the
                            // base handling. Non-ApiException errors take the base handling too.
                            if (((ApiException) e).getCode() != 1042) {
                                super.onError(e);
                            } else {
                                mView.addCartErr(e.getMessage());
                            }
                        } else {
                            super.onError(e);
                        }
                        // This runs after every branch above, including the 1042 case, so the
                        // dialog is closed whichever way the error was routed.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }
}
