/*
 * Fetches the dealer order list for DealersOrderContract's view through
 * DataManager.futureBackMoneyList. The single request runs through RxUtils.applyScheduler and then
 * RxUtils.handlerResult, is subscribed with a BaseObserver tied to mView, and is handed to
 * addSubscribe. Only a non-null list bean reaches the view, and the error paths keep
 * BaseObserver's defaults.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;
import cn.com.belrofen.dwcheck.repayment.contract.DealersOrderContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * Presenter for DealersOrderContract. It fetches the order list filtered by shopCode and
 * orderType.
 */
public class DealersOrderPresenter
        extends BaseRxPresenter<DealersOrderContract.View>
        implements
        DealersOrderContract.Presenter {

    /**
     * The injected constructor sets this once, and only futureBackMoneyList uses it.
     */
    private DataManager dataManager;

    @Inject
    public DealersOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void futureBackMoneyList(String shopCode,String orderType) {
        // Both arguments go to DataManager unchanged. FullRepayItemPresenter sends this same
        // request and applies the same null check.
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
                        // This check stops the view's futureBackMoneyList callback from running
                        // when the response carries no bean.
                        if (orderPrentBeanOptional.get() != null)
                            mView.futureBackMoneyList(orderPrentBeanOptional.get());
                    }
                })
        );
    }
}
