/*
 * Serves the repayment screen with three independent requests to DataManager: account-period info,
 * a paged repayment list and account-period repayment record items. Each request follows the same
 * pipeline: RxUtils.applyScheduler, then RxUtils.handlerResult, then a doOnSubscribe hook that
 * shows a loading dialog with an empty message. Each observer is registered through addSubscribe.
 * Results reach the view through methods named after the request, and the presenter keeps no state
 * besides dataManager.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailDetail;
import cn.com.belrofen.dwcheck.repayment.contract.RepaymentContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class RepaymentPresenter extends BaseRxPresenter<RepaymentContract.View> implements RepaymentContract.Presenter {

    /**
     * Injected once through the constructor and shared by all three requests.
     */
    private DataManager dataManager;

    @Inject
    public RepaymentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void infoIncAccountPeriod(Map<String, String> map) {
        addSubscribe(dataManager.infoIncAccountPeriod(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InfoIncAccountPeriodBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<InfoIncAccountPeriodBean> result) {
                        mView.infoIncAccountPeriod(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void queryAccountRepaymentList(Map<String, Object> map) {
        addSubscribe(dataManager.queryAccountRepaymentList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<RepaymentDetailBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<BasePageEntity<RepaymentDetailBean>> result) {
                        // Passes the whole paged entity to the view, which reads its items.
                        mView.queryAccountRepaymentList(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void seeAccountPeriodRepaymentRecordItem(Map<String, Object> map) {
        addSubscribe(dataManager.seeAccountPeriodRepaymentRecordItem(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<RepaymentDetailDetail>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<RepaymentDetailDetail>> result) {
                        mView.seeAccountPeriodRepaymentRecordItem(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors take only the BaseObserver path, and the view gets no call
                        // specific to this request.
                        super.onError(e);
                    }
                }));
    }
}
