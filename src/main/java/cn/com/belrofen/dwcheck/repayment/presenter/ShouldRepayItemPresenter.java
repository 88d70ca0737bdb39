/*
 * Presenter for a repayment screen that loads two kinds of data through DataManager and hands the
 * results to the contract View. Both methods build the same chain: the DataManager stream is
 * composed with RxUtils.applyScheduler and RxUtils.handlerResult, and a loading dialog is shown at
 * subscription. A BaseObserver bound to mView then receives the unwrapped Optional payload. Each
 * resulting subscription is registered through addSubscribe on the base presenter, and both
 * callbacks write to the shared mView reference.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;
import cn.com.belrofen.dwcheck.repayment.contract.ShouldRepayItemContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ShouldRepayItemPresenter extends BaseRxPresenter<ShouldRepayItemContract.View> implements ShouldRepayItemContract.Presenter {
    /**
     * The only data source, supplied by the injecting constructor and never reassigned afterwards.
     */
    private DataManager dataManager;

    @Inject
    public ShouldRepayItemPresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }

    @Override
    public void futureBackMoneyList(String dealerId) {
        // The second argument to DataManager.futureBackMoneyList is always null here, so only the
        // dealer id changes between calls.
        addSubscribe(dataManager.futureBackMoneyList(dealerId,null)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs when subscribeWith subscribes, so the dialog is visible before any
                        // response arrives; the empty string is passed as the dialog text.
                        mView.showLoadingDialog("");
                    }
                }).subscribeWith(new BaseObserver<Optional<DealerOderPrentBean>>(mView){

                    @Override
                    protected void onSuccess(Optional<DealerOderPrentBean> dealerOderPrentBeanOptional) {
                        // An empty Optional is dropped without notice, so the view gets
                        // futureBackMoneyList only when a bean is present; this override itself
                        // never calls hideDialog.
                        if(dealerOderPrentBeanOptional.get()!=null)
                            mView.futureBackMoneyList(dealerOderPrentBeanOptional.get());
                    }
                }));
    }

    @Override
    public void infoIncAccountPeriod(Map<String, String> params) {
        // The map goes to DataManager as given, so the caller decides which keys the request
        // carries.
        addSubscribe(dataManager.infoIncAccountPeriod(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                }).subscribeWith(new BaseObserver<Optional<InfoIncAccountPeriodBean>>(mView){

                    @Override
                    protected void onSuccess(Optional<InfoIncAccountPeriodBean> optional) {
                        if(mView!=null) {
                            // Closes the dialog opened in doOnSubscribe before the view receives
                            // the data.
                            mView.hideDialog();
                        }
                        // Unlike futureBackMoneyList, the Optional's content is forwarded without
                        // a presence check, so the view may receive null.
                        mView.infoIncAccountPeriod(optional.get());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // BaseObserver's own error handling runs first, then the dialog is closed
                        // so a failed request does not leave it on screen.
                        super.onError(t);
                        if(mView!=null){
                            mView.hideDialog();
                        }
                    }
                }));
    }
}
