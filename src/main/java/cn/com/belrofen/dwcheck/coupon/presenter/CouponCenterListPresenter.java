/*
 * Runs three requests for the view of CouponCenterListActivityContract: couponList, receiveCoupon
 * and findByGoodsIdGroupByReceive. Each passes its request map to DataManager. It then applies
 * RxUtils' applyScheduler and handlerResult so the ApiResponse stream yields an Optional of its
 * payload, and hands a BaseObserver bound to mView to addSubscribe. Each outcome hides the loading
 * dialog, and results reach the view through its matching result method. None of the methods shows
 * a dialog when its request is subscribed.
 */
package cn.com.belrofen.dwcheck.coupon.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;
import cn.com.belrofen.dwcheck.coupon.contract.CouponCenterListActivityContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class CouponCenterListPresenter extends BaseRxPresenter<CouponCenterListActivityContract.View> implements CouponCenterListActivityContract.Presenter {
    /**
     * Injected through the constructor and used by all three requests.
     */
    private DataManager dataManager;

    @Inject
    public CouponCenterListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void couponList(Map<String,String> map) {
        // The subscribe hook is empty, so this request opens no dialog of its own.
        addSubscribe(dataManager.couponList(map)
                .compose(RxUtils.<ApiResponse<ReceiveCouponResult>>applyScheduler())
                .compose(RxUtils.<ReceiveCouponResult>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ReceiveCouponResult>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ReceiveCouponResult> data) {
                        //loading 隐藏
                        mView.hideDialog();
                        // The unwrapped ReceiveCouponResult goes to resultCouponList.
                        mView.resultCouponList(data.get());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs first; the dialog is hidden only while a
                        // view is still set.
                        super.onError(t);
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

    @Override
    public void receiveCoupon(Map<String, String> map) {
        // The Object payload of this request is never read; only success or failure matters to the
        // view.
        addSubscribe(dataManager.receiveCoupon(map)
                .compose(RxUtils.<ApiResponse<Object>>applyScheduler())
                .compose(RxUtils.<Object>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.hideDialog();
                        // Success only calls resultReceiveCoupon, with no data.
                        mView.resultReceiveCoupon();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Both the error path and the failure path call resultFailCoupon after the
                        // base handling, so the view hears of every unsuccessful call, but only
                        // while mView is set.
                        super.onError(t);
                        if(mView!=null){
                            mView.hideDialog();
                            mView.resultFailCoupon();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                            mView.resultFailCoupon();
                        }
                    }
                }));
    }

    @Override
    public void findByGoodsIdGroupByReceive(Map<String, String> map) {
        addSubscribe(dataManager.findByGoodsIdGroupByReceive(map)
                .compose(RxUtils.<ApiResponse<GoodCouponBean>>applyScheduler())
                .compose(RxUtils.<GoodCouponBean>handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<GoodCouponBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<GoodCouponBean> data) {
                        mView.hideDialog();
                        // The GoodCouponBean payload is passed unwrapped to the view.
                        mView.resultFindByGoodsIdGroupByReceive(data.get());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
