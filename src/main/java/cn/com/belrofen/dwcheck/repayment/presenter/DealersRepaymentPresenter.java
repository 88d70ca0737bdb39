/*
 * Backs DealersRepaymentContract's view with four DataManager requests: launching a payment,
 * reading account-period info, fetching a RepayBean by id, and a special-pay verification that
 * returns a Boolean. Each request uses the same chain of RxUtils.applyScheduler and then
 * RxUtils.handlerResult, subscribes a BaseObserver bound to mView, and registers it through
 * addSubscribe, so mView must be attached first. payLaunch and infoIncAccountPeriod match the
 * same-named methods in DealerRepaymentingPresenter. specialPayVerify is the only request that
 * reports to the view on error as well as on success.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.repayment.bean.RepayBean;
import cn.com.belrofen.dwcheck.repayment.contract.DealersRepaymentContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class DealersRepaymentPresenter
        extends BaseRxPresenter<DealersRepaymentContract.View>
        implements
        DealersRepaymentContract.Presenter {

    /**
     * The injected constructor sets this once, and all four requests go through it.
     */
    private DataManager dataManager;

    @Inject
    public DealersRepaymentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void payLaunch(Map<String, Object> param) {
        // This uses the same chain and callback as DealerRepaymentingPresenter.payLaunch, and it
        // shows no loading dialog.
        addSubscribe(dataManager.payLaunch(param).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<RechargeResult>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RechargeResult> rechargeResultOptional) {
                        mView.payLaunch(rechargeResultOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void infoIncAccountPeriod(Map<String, String> param) {
        // The String-to-String map is passed unchanged to DataManager.infoIncAccountPeriod.
        addSubscribe(dataManager.infoIncAccountPeriod(param).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InfoIncAccountPeriodBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<InfoIncAccountPeriodBean> repayBeanOptional) {
                        // The account-period bean is passed on without a null check.
                        mView.infoIncAccountPeriod(repayBeanOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void futureBackMoneyinfo(String id) {
        // Requests a RepayBean for the given id string. The result goes to
        // mView.futureBackMoneyinfo exactly as Optional.get returns it, with no null check.
        addSubscribe(dataManager.futureBackMoneyinfo(id).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<RepayBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RepayBean> repayBeanOptional) {
                        mView.futureBackMoneyinfo(repayBeanOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void specialPayVerify() {
        // This request takes no parameters. Its Boolean result arrives wrapped in an Optional,
        // like the other requests.
        addSubscribe(dataManager.specialPayVerify().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Boolean> isOrderOptional) {
                        // The Boolean is unwrapped and passed on as get returns it, and no default
                        // is applied on this path.
                        mView.specialPayVerify(isOrderOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After BaseObserver's own error handling, the view is told false. This
                        // means any Throwable reaching onError is reported exactly like a negative
                        // verification.
                        mView.specialPayVerify(false);
                    }
                })
        );
    }

}
