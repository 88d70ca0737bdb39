/*
 * Presenter that sends an add-to-cart request built from a parameter map and reports the outcome
 * to the view. The DataManager call is scheduled and unwrapped by RxUtils, shows a loading dialog
 * when it is subscribed, and feeds a BaseObserver. ApiException code 1042 is handled here by
 * hiding the dialog and calling addCartErr; every other error goes to the default path. On success
 * the view gets the returned bean, or null for an empty result.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.contract.LiveAddCartContract;

import java.util.Map;

import javax.inject.Inject;

public class LiveAddCartPresenter extends BaseRxPresenter<LiveAddCartContract.View> implements LiveAddCartContract.Presenter
{
    private static final String TAG = "LiveCartGroupPresenter";
    private DataManager dataManager;

    @Inject
    public LiveAddCartPresenter(DataManager dataManager)
    {
        this.dataManager = dataManager;
    }

    @Override
    public void addCart(Map<String, Object> map)
    {
        addSubscribe(dataManager.addLivesCart(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<LiveCartPrentBean>>(mView)
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        if(e instanceof ApiException)
                        {
                            ApiException e1 = (ApiException) e;

                            // Only code 1042 goes to addCartErr with the exception's message. Any
                            // other ApiException code, such as 500, falls through to
                            // BaseObserver's default handling.
                            if(e1.getCode() != 1042)
                            {
                                super.onError(e);
                            }
                            else
                            {
                                mView.hideDialog();
                                mView.addCartErr(e1.getCode(), e.getMessage());
                            }
                        }
                        else
                        {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<LiveCartPrentBean> data)
                    {
                        // The catch handles an ApiException raised by data.get(). Message "数据为空"
                        // or code 205 becomes resultAddCart(null); any other ApiException is
                        // caught and produces no view call.
                        try
                        {
                            // Both branches pass the value of data.get() to the view, including
                            // when it is null.
                            if(data.get() != null)
                            {
                                mView.resultAddCart(data.get());
                            }
                            else
                            {
                                mView.resultAddCart(null);
                            }
                        }
                        catch (ApiException e)
                        {
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205)
                            {
                                mView.resultAddCart(null);
                            }
                        }
                    }
        }));
    }
}
