/*
 * Loads what the account home screen shows and passes each result to the MineContract view: index
 * summary, shop info, order status counts, affairs, account-period info, coupon count and license
 * expiry, all through DataManager. Each implemented query composes its stream with
 * RxUtils.applyScheduler and RxUtils.handlerResult, subscribes a BaseObserver bound to mView, and
 * registers it through addSubscribe. Every implemented query overrides onError to look for an
 * ApiException with code 401; on that code it calls notLoggedIn and returns before the base error
 * handling. Only queryMyIndex, queryShopInfo and isExpireLicense show a loading dialog.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.MineResult;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.coupon.bean.MineCouponNumBean;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.mine.bean.OrderStatusBean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.mine.contract.MineContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MinePresenter extends BaseRxPresenter<MineContract.View> implements MineContract.Presenter {

    /**
     * Source of every request stream here; the injected constructor sets it once.
     */
    private DataManager dataManager;

    /**
     * MinePresenter_Factory reaches this constructor through newInstance with the DataManager that
     * Dagger provides.
     */
    @Inject
    public MinePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryMyIndex() {
        // The dialog opens on subscription. onFailed, onSuccess and the non-401 error path each
        // close it after their own work.
        addSubscribe(dataManager.queryMyIndex()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<MineResult>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // A 401 calls notLoggedIn and returns early, so BaseObserver.onError and
                        // hideDialog are both skipped. Every other error, a network failure
                        // included, reaches BaseObserver.onError.
                        if (e instanceof ApiException){
                            if (((ApiException) e).getCode() == 401){
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();

                    }

                    @Override
                    protected void onSuccess(Optional<MineResult> optional) {
                        // The summary reaches the view before the dialog is hidden.
                        mView.resultQueryMyIndex(optional.get());
                        mView.hideDialog();
                    }
                })
        );
    }


    @Override
    public void queryShopInfo() {
        // Same shape as queryMyIndex but for shop info, including the 401 check that only calls
        // notLoggedIn and returns.
        addSubscribe(dataManager.queryShopInfo()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShopInfoBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // getCode is reached only after the instanceof test passes, so an error
                        // that is not an ApiException, such as a network failure, never gets that
                        // cast.
                        if (e instanceof ApiException){
                            if (((ApiException) e).getCode() == 401){
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        super.onError(e);
                        // Here the non-401 error path and onFailed both check mView for null
                        // before hiding the dialog; onSuccess calls it directly.
                        if (mView != null)
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null)
                            mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<ShopInfoBean> optional) {
                        mView.resultQueryShopInfo(optional.get());
                        mView.hideDialog();
                    }
                })
        );
    }

    @Override
    public void queryOrderStatusSum() {
        // Fetches order status counts with no dialog, so no handler has one to close; onFailed
        // just defers to the base observer.
        addSubscribe(dataManager.queryOrderStatusSum()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<OrderStatusBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // A 401 calls notLoggedIn. Every other error, a network failure included,
                        // goes to BaseObserver.onError.
                        if (e instanceof ApiException){
                            if (((ApiException) e).getCode() == 401){
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }

                    @Override
                    protected void onSuccess(Optional<OrderStatusBean> optional) {
                        // The unwrapped counts go straight to the view.
                        mView.resultQueryOrderStatusSum(optional.get());
                    }
                })
        );
    }

    @Override
    public void findAffairsByShopId() {
        // DataManager.findAffairsByShopId takes no argument here, so the shop being queried is
        // chosen inside DataManager, not by this presenter.
        addSubscribe(dataManager.findAffairsByShopId()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<AffairsBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<AffairsBean>> optional) {
                        // This handler reads the Optional with getIncludeNull, where the other
                        // success handlers in this class use get. No onFailed override is given,
                        // so failures get only the base observer's handling.
                        mView.findAffairsByShopId(optional.getIncludeNull());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            if (((ApiException) e).getCode() == 401){
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void infoIncAccountPeriod(Map<String, String> map) {
        // The caller builds the map, and the presenter forwards it to infoIncAccountPeriod
        // unchanged.
        addSubscribe(dataManager.infoIncAccountPeriod(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InfoIncAccountPeriodBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<InfoIncAccountPeriodBean> optional) {
                        // Passes the unwrapped period info to the view; this request involves no
                        // dialog.
                        mView.infoIncAccountPeriod(optional.get());
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            if (((ApiException) e).getCode() == 401){
                                mView.notLoggedIn();
                                return;
                            }
                            super.onError(e);
                        }
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void inWhiteList() {
    }

    @Override
    public void loanInfo() {
    }



    @Override
    public void findRepaymentH5() {
    }

    @Override
    public void getAppVersion(Map<String, String> map) {
    }


    @Override
    public void myCouponNum() {
        // Fetches the coupon count without a dialog. Like queryOrderStatusSum, it has its own 401
        // check and an onFailed that only calls the base observer.
        addSubscribe(dataManager.myCouponNum()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<MineCouponNumBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            if (((ApiException) e).getCode() == 401){
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }

                    @Override
                    protected void onSuccess(Optional<MineCouponNumBean> optional) {
                        mView.resultMyCouponNum(optional.get());
                    }
                })
        );
    }

    @Override
    public void isExpireLicense() {
        // Checks license expiry behind a loading dialog, which opens on subscription.
        addSubscribe(dataManager.isExpireLicense()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            if (((ApiException) e).getCode() == 401){
                                mView.notLoggedIn();
                                return;
                            }
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<Boolean> optional) {
                        // The dialog is hidden before the view receives the Boolean. This is the
                        // reverse of queryMyIndex and queryShopInfo, which pass their result
                        // first.
                        mView.hideDialog();
                        mView.isExpireLicense(optional.get());
                    }
                })
        );
    }

}
