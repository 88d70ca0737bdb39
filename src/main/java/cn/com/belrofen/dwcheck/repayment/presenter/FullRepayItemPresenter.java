/*
 * Serves FullRepayItemContract's view with three DataManager requests: the order list filtered by
 * shop and order type, the full list for a shop, and account-period info. All three follow the
 * chain used across these presenters: RxUtils.applyScheduler, then RxUtils.handlerResult, then a
 * BaseObserver bound to mView, with registration through addSubscribe. The two list requests share
 * the DealerOderPrentBean result type but report to different view callbacks. Only the
 * account-period request opens and closes a loading dialog.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;
import cn.com.belrofen.dwcheck.repayment.contract.FullRepayItemContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class FullRepayItemPresenter
        extends BaseRxPresenter<FullRepayItemContract.View>
        implements
        FullRepayItemContract.Presenter {

    /**
     * The injected constructor sets this once, and all three requests use it.
     */
    private DataManager dataManager;

    @Inject
    public FullRepayItemPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * This is the same request and view callback as DealersOrderPresenter.futureBackMoneyList,
     * filtered by shopCode and orderType.
     */
    @Override
    public void futureBackMoneyList(String shopCode,String orderType) {
        // The doOnSubscribe hook does nothing, so no dialog is shown for this request.
        addSubscribe(dataManager.futureBackMoneyList(shopCode,orderType).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<DealerOderPrentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<DealerOderPrentBean> orderPrentBeanOptional) {
                        // A null bean is skipped. Optional.get is called twice, once for the check
                        // and once for the delivery.
                        if (orderPrentBeanOptional.get() != null)
                            mView.futureBackMoneyList(orderPrentBeanOptional.get());
                    }
                })
        );
    }

    /**
     * Returns the same result type as futureBackMoneyList but takes only shopCode and
     * reports to the separate allfutureBackMoneyList callback. A null result is skipped here too.
     */
    @Override
    public void allfutureBackMoneyList(String shopCode) {
        // Only shopCode is sent, to DataManager.allfutureBackMoneyList, and the stream passes
        // through the same two RxUtils transformers.
        addSubscribe(dataManager.allfutureBackMoneyList(shopCode).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<DealerOderPrentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<DealerOderPrentBean> orderPrentBeanOptional) {
                        // The null check matches futureBackMoneyList, so allfutureBackMoneyList on
                        // the view only ever receives a bean.
                        if (orderPrentBeanOptional.get() != null)
                            mView.allfutureBackMoneyList(orderPrentBeanOptional.get());
                    }
                })
        );
    }

    @Override
    public void infoIncAccountPeriod(Map<String, String> param) {
        // The same-named methods in DealerRepaymentingPresenter and DealersRepaymentPresenter show
        // no dialog. This one opens a loading dialog on subscription and closes it on success and
        // on error.
        addSubscribe(dataManager.infoIncAccountPeriod(param).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InfoIncAccountPeriodBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<InfoIncAccountPeriodBean> repayBeanOptional) {
                        // The dialog is closed before the account-period bean is handed to the
                        // view.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                        mView.infoIncAccountPeriod(repayBeanOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the dialog is hidden, so BaseObserver's
                        // handling comes first.
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                })
        );
    }


}
