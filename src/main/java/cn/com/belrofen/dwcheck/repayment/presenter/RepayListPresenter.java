/*
 * Fetches account repayment records for the repayment list screen. queryAccountRepaymentList sends
 * map to DataManager, runs the reply through RxUtils.applyScheduler and then
 * RxUtils.handlerResult, and registers the observer with addSubscribe. On success the
 * BasePageEntity of RepaymentDetailBean goes to the view.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;
import cn.com.belrofen.dwcheck.repayment.contract.RepayListContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class RepayListPresenter extends BaseRxPresenter<RepayListContract.View> implements RepayListContract.Presenter {

    private DataManager dataManager;

    @Inject
    public RepayListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryAccountRepaymentList(Map<String, Object> map) {
        addSubscribe(dataManager.queryAccountRepaymentList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<RepaymentDetailBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<BasePageEntity<RepaymentDetailBean>> result) {
                        // The paged entity is handed over whole. The presenter does not read or
                        // filter its items.
                        mView.queryAccountRepaymentList(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left to BaseObserver, and no view callback is added
                        // for errors.
                        super.onError(e);
                    }
                }));
    }
}
