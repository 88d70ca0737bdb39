/*
 * Serves the live coupon list: it loads a coupon page from a parameter map, looks up a video URL
 * and reads a live show's status. Each call builds a DataManager request, applies scheduler and
 * result transformers, and registers it with addSubscribe, then reports to the view through mView.
 * Only the video URL request opens a loading dialog on subscribe, but all three close it on
 * success and on error.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.CouponEntity;
import cn.com.belrofen.dwcheck.live.contract.MyLiveCouponContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class LiveMyCouponPresenter extends BaseRxPresenter<MyLiveCouponContract.View> implements MyLiveCouponContract.Presenter {

    /**
     * Injected once and used by all three requests.
     */
    private DataManager dataManager;

    @Inject
    public LiveMyCouponPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findVideoUrl(int couponId) {
        addSubscribe(dataManager.findVideoUrl(couponId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                    mView.showLoadingDialog("正在加载数据");
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> resultOptional) {
                        mView.hideDialog();
                        mView.findVideoUrl(resultOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                        mView.findVideoUrlErr(e.getMessage());
                    }
                }));
    }

    @Override
    public void myCouponList(Map<String, String> map) {
        addSubscribe(dataManager.myLiveCouponList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<CouponEntity>>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mView!=null){
                            mView.hideDialog();
                            mView.err();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<BasePageEntity<CouponEntity>> resultOptional) {
                        mView.hideDialog();
                        mView.resultMyCouponList(resultOptional.get().getList());
                    }
                }));
    }

    @Override
    public void findLiveShowStatus(int liveShowId) {
        addSubscribe(dataManager.findLiveShowStatus(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mView!=null){
                            mView.hideDialog();
                            mView.findLiveShowStatusErr();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<String> resultOptional) {
                        // As in the coupon list, success closes the loading dialog before passing
                        // on the status.
                        mView.hideDialog();
                        mView.findLiveShowStatus(resultOptional.get());
                    }
                }));
    }
}
