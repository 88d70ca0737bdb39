/*
 * Requests the user's coupon list using a String map of parameters and hands the unwrapped
 * ReceiveCouponResult to the fragment's view. The chain runs from DataManager.myCouponList through
 * RxUtils.applyScheduler and handlerResult and is registered with addSubscribe. Success hides the
 * dialog and delivers the result, while an error hides it and calls err().
 */
package cn.com.belrofen.dwcheck.coupon.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;
import cn.com.belrofen.dwcheck.coupon.contract.MyCouponFragmentContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MyCouponFragmentPresenter extends BaseRxPresenter<MyCouponFragmentContract.View> implements MyCouponFragmentContract.Presenter{

    private DataManager dataManager;

    @Inject
    public MyCouponFragmentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }



    @Override
    public void myCouponList(Map<String ,String> map) {
        addSubscribe(dataManager.myCouponList(map).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ReceiveCouponResult>>(mView) {
                    // After the base observer's handling, the dialog is hidden and err() is
                    // called, but only when mView is non-null.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView!=null) {
                            mView.hideDialog();
                            mView.err();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ReceiveCouponResult> result) {
                        mView.hideDialog();
                        mView.resultMyCouponList(result.get());
                    }
                }));
    }
}
