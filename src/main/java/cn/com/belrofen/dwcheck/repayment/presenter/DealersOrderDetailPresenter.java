/*
 * Loads one dealer order's detail for DealersOrderDetailContract's view. futureBackOrderDetails
 * sends its param map to DataManager.futureBackOrderDetails and passes the stream through
 * RxUtils.applyScheduler and then RxUtils.handlerResult. It then registers a BaseObserver bound to
 * mView through addSubscribe. A successful non-null result goes to mView.futureBackOrderDetails,
 * while errors and failures are left to BaseObserver's defaults.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.repayment.bean.DealersOderDetailBean;
import cn.com.belrofen.dwcheck.repayment.contract.DealersOrderDetailContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class DealersOrderDetailPresenter
        extends BaseRxPresenter<DealersOrderDetailContract.View>
        implements
        DealersOrderDetailContract.Presenter {

    /**
     * The injected constructor sets this once, and only futureBackOrderDetails uses it.
     */
    private DataManager dataManager;

    @Inject
    public DealersOrderDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void futureBackOrderDetails(Map<String, Object> param) {
        addSubscribe(dataManager.futureBackOrderDetails(param).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<DealersOderDetailBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<DealersOderDetailBean> dealersOderDetailBeanOptional) {
                        // A null payload is dropped rather than passed on, so the view callback
                        // only ever receives a bean. Optional.get is called twice, once for the
                        // check and once for the call.
                        if (dealersOderDetailBeanOptional.get() != null)
                            mView.futureBackOrderDetails(dealersOderDetailBeanOptional.get());
                    }
                })
        );
    }
}
