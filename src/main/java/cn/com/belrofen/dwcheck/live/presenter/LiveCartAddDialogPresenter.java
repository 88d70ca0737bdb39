/*
 * Presenter for two cart requests. inputCart sends an object map and returns the resulting
 * LiveCartPrentBean; addCartForVerify sends a string map and only signals completion. Each request
 * runs DataManager's call through RxUtils.applyScheduler and handlerResult, shows a loading dialog
 * on subscription, and is registered with addSubscribe. Every BaseObserver callback here calls
 * hideDialog, so the dialog shown at subscription is closed on success, in onFailed and in
 * onError. In inputCart, ApiException codes 1042 and 1088 go to the view's addCartErr instead of
 * the default error handling.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.contract.LiveCartAddDialogContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class LiveCartAddDialogPresenter extends BaseRxPresenter<LiveCartAddDialogContract.View> implements LiveCartAddDialogContract.Presenter
{
    private DataManager dataManager;

    @Inject
    public LiveCartAddDialogPresenter(DataManager dataManager)
    {
        this.dataManager = dataManager;
    }

    @Override
    public void inputCart(Map<String, Object> cartMap)
    {
        addSubscribe(dataManager.inputLiveCart(cartMap).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>()
                {
                    @Override
                    public void accept(Subscription subscription) throws Exception
                    {
                        mView.showLoadingDialog("正在添加商品");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LiveCartPrentBean>>(mView)
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        // Hidden before the branch, so the dialog closes whether the error is
                        // handled here or by super.onError.
                        mView.hideDialog();
                        if(e instanceof ApiException)
                        {
                            ApiException e1 = (ApiException) e;
                            int code = e1.getCode();
                            // For example, code 1088 skips super.onError and reaches
                            // addCartErr(1088, message), while code 500 goes to the default
                            // handling.
                            if(code != 1042 && code != 1088)
                            {
                                super.onError(e);
                            }
                            else
                            {
                                mView.addCartErr(e1.getCode(), e.getMessage());
                            }
                        }
                        else
                        {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed()
                    {
                        // The base onFailed behaviour runs first, then the loading dialog is
                        // closed.
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<LiveCartPrentBean> data)
                    {
                        mView.hideDialog();
                        // The bean from data.get() is passed directly to resultInputCart.
                        mView.resultInputCart(data.get());
                    }
                }));
    }

    @Override
    public void addCartForVerify(Map<String, String> upMap)
    {
        addSubscribe(dataManager.addCartForVerify(upMap).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>()
                {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在删除购物车");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView)
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        // Here the default handling runs before the dialog is hidden, the reverse
                        // of the order in inputCart's onError.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed()
                    {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.hideDialog();
                        // The Optional's content is never read; the view only learns that the call
                        // succeeded.
                        mView.resultAddCartForVerify();
                    }
                }));
    }
}
