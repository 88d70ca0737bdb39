/*
 * Drives the live-room screen: claiming a coupon, listing ongoing coupons, loading show details
 * and fetching a video URL. Each request is built the same way, from a DataManager call through
 * RxUtils.applyScheduler and handlerResult, and is registered with addSubscribe; each forwards its
 * unwrapped result to a matching view method. They differ in dialog handling. The coupon calls
 * hide the dialog on every outcome, findVideoUrl also opens a loading dialog on subscribe and
 * reports errors by message, and findLiveShowInfo never touches a dialog. The presenter holds only
 * the injected DataManager; the view comes from the base class.
 */
package cn.com.belrofen.dwcheck.coupon.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.coupon.contract.CouponLiveContract;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.CouponEntity;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class CouponLivePresenter extends BaseRxPresenter<CouponLiveContract.View> implements CouponLiveContract.Presenter{

    private DataManager dataManager;

    @Inject
    public CouponLivePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void receiveLiveStudioCoupon(Map<String, String> map) {
        addSubscribe(dataManager.receiveLiveStudioCoupon(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    // Errors and failures run the base observer's handling, then hide the dialog
                    // only while mView is non-null.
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
                    protected void onSuccess(Optional<String> result) {
                        mView.hideDialog();
                        mView.receiveLiveStudioCoupon();
                    }
                }));
    }

    @Override
    public void findLiveOnGoingCoupons(Map<String, Object> map) {
        addSubscribe(dataManager.findLiveOnGoingCoupons(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> {
                })
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<CouponEntity>>>(mView) {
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
                    protected void onSuccess(Optional<BasePageEntity<CouponEntity>> result) {
                        mView.hideDialog();
                        mView.findLiveOnGoingCoupons(result.get());
                    }
                }));
    }

    @Override
    public void findLiveShowInfo(int id) {
        addSubscribe(dataManager.findLiveShowInfo(id)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                            @Override
                            protected void onSuccess(Optional<LiveBean> result) {
                                mView.findLiveShowInfo(result.get());
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        })
        );
    }

    @Override
    public void findVideoUrl(int id) {
        addSubscribe(dataManager.findVideoUrl(id)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> {
                    mView.showLoadingDialog("正在加载数据");
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> result) {
                        mView.hideDialog();
                        mView.findVideoUrl(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                        // The error goes back as e.getMessage(), which is null for exceptions
                        // created without a message. onFailed is not overridden here, so a failed
                        // result gets only the base observer's handling.
                        mView.findVideoUrlErr(e.getMessage());
                    }
                })
        );
    }
}
