/*
 * Connects the dealer repayment screen's view to DataManager for four requests: launching a
 * payment, launching a payment through the separate payLaunchPC endpoint, reading the balance, and
 * reading account-period info. Each method builds the same chain: the DataManager call, then
 * RxUtils.applyScheduler, then RxUtils.handlerResult, then a doOnSubscribe hook, and finally a
 * BaseObserver bound to mView. That observer unwraps the Optional payload and hands it to the
 * matching view callback. Every chain is passed to addSubscribe from BaseRxPresenter, and the
 * observers call into mView, so the view must be attached before any request is made. Only balance
 * shows and hides a loading dialog.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.repayment.contract.DealersRepaymentingContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class DealerRepaymentingPresenter
        extends BaseRxPresenter<DealersRepaymentingContract.View>
        implements
        DealersRepaymentingContract.Presenter {

    /**
     * This is the single data source for all four requests. The injected constructor sets it once,
     * and nothing here reassigns it.
     */
    private DataManager dataManager;

    @Inject
    public DealerRepaymentingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void payLaunch(Map<String, Object> param) {
        // applyScheduler is composed before handlerResult, and doOnSubscribe comes after both, so
        // its hook runs when subscribeWith starts the chain. subscribeWith returns the
        // BaseObserver it was given, and that observer is what addSubscribe receives.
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
                        // No null check is made here, so the view receives whatever Optional.get
                        // returns.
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
    public void payLaunchPC(Map<String, Object> param) {
        // This is the same chain as payLaunch, but the data comes from DataManager.payLaunchPC.
        // The param map is passed unchanged.
        addSubscribe(dataManager.payLaunchPC(param).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<RechargeResult>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RechargeResult> rechargeResultOptional) {
                        // The PC request reports through the same mView.payLaunch callback as
                        // payLaunch, so the view handles both payment routes with one method.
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
    public void balance() {
        // balance takes no parameters and is the only request in this presenter that drives the
        // loading dialog.
        addSubscribe(dataManager.balance().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The dialog is shown from doOnSubscribe, so it appears as soon as the
                        // subscription starts, before any response arrives.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BalanceDataBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so BaseObserver's own error handling happens
                        // before the dialog is hidden.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<BalanceDataBean> optional) {
                        // The dialog is dismissed before the balance is delivered, so the view's
                        // balance callback runs with no dialog showing.
                        mView.hideDialog();
                        mView.balance(optional.get());
                    }
                })
        );
    }

    @Override
    public void infoIncAccountPeriod(Map<String, String> param) {
        // This method takes a String-to-String map, unlike payLaunch's String-to-Object map. The
        // same account-period request appears in DealersRepaymentPresenter and
        // FullRepayItemPresenter, and only the FullRepayItemPresenter version opens a dialog.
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
                        // The account-period bean is handed to the view without a null check.
                        mView.infoIncAccountPeriod(repayBeanOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }
}
