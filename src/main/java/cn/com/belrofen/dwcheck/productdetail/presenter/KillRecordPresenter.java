/*
 * Loads flash-sale purchase records for the view. findSeckillUserInfo passes the parameter map to
 * DataManager and runs the stream through the scheduler and result-handling transformers from
 * RxUtils. It subscribes with a BaseObserver built around mView and hands the unwrapped list to
 * the view's callback on success. addSubscribe hands the subscription to the base presenter.
 */
package cn.com.belrofen.dwcheck.productdetail.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.productdetail.bean.RecordBean;
import cn.com.belrofen.dwcheck.productdetail.contract.KillRecordContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class KillRecordPresenter extends BaseRxPresenter<KillRecordContract.View> implements KillRecordContract.Presenter {
    private DataManager dataManager;

    @Inject
    public KillRecordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findSeckillUserInfo(Map<String,String> par) {
        // The scheduler transformer is applied first and the result handler second, so result
        // handling runs on the stream after the thread choice.
        addSubscribe(dataManager.findSeckillUserInfo(par).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<List<RecordBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<RecordBean>> resultValue) {
                        // The Optional is unwrapped with get before it reaches the view, so the
                        // view receives a plain List.
                        mView.findSeckillUserInfo(resultValue.get());
                    }

                }));
    }
}
