/*
 * Loads the coupons for one goods item, grouped by receipt, and hands them to the dialog's view.
 * findByGoodsIdGroupByReceive builds one chain from a DataManager call through
 * RxUtils.applyScheduler and handlerResult, then registers the observer with addSubscribe. Every
 * outcome hides the view's dialog, and only success delivers data.
 */
package cn.com.belrofen.dwcheck.coupon.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.coupon.contract.CouponGotedDialogActivityContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class CouponGotedDialogActivityPresenter extends BaseRxPresenter<CouponGotedDialogActivityContract.View> implements CouponGotedDialogActivityContract.Presenter{

    /**
     * Injected once through the constructor and used for every request; the presenter holds no
     * other state of its own.
     */
    private DataManager dataManager;

    @Inject
    public CouponGotedDialogActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }



    @Override
    public void findByGoodsIdGroupByReceive(Map<String ,String> map) {
        // The map is passed through unchanged as the request parameters; subscribeWith returns the
        // observer it was given, so that observer is what addSubscribe receives.
        addSubscribe(dataManager.findByGoodsIdGroupByReceive(map).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<GoodCouponBean>>(mView) {
                    // The error and failure paths both run the base observer's handling first,
                    // then hide the dialog only while mView is non-null.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView!=null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView!=null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<GoodCouponBean> result) {
                        mView.hideDialog();
                        mView.resultFindByGoodsIdGroupByReceive(result.get());
                    }
                }));
    }
}
