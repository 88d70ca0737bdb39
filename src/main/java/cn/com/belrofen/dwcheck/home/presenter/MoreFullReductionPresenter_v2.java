/*
 * Presents the v2 more-full-reduction screen with a single request: it loads the reduce-promotion
 * list from DataManager and hands it to the MoreFullReductionContract_v2 View. The chain applies
 * RxUtils.applyScheduler and RxUtils.handlerResult, subscribes a BaseObserver bound to mView, and
 * registers it through addSubscribe. Errors and failures take BaseObserver's default handling;
 * only success reaches the view.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;
import cn.com.belrofen.dwcheck.home.contract.MoreFullReductionContract_v2;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MoreFullReductionPresenter_v2 extends BaseRxPresenter<MoreFullReductionContract_v2.View>
        implements MoreFullReductionContract_v2.Presenter{

    private DataManager dataManager;

    @Inject
    public MoreFullReductionPresenter_v2(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void reducePromotionList() {
        addSubscribe(dataManager.reducePromotionList().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<ReducePromotionList>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ReducePromotionList> bean) {
                        mView.reducePromotionList(bean.get());
                    }
                }));
    }

}
