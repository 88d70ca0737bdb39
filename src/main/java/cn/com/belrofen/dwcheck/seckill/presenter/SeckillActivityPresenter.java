/*
 * Loads the seckill promotion list for the activity screen and passes it to the view.
 * seckillPromotionList takes the DataManager request and composes RxUtils.applyScheduler and
 * handlerResult onto it. It subscribes with a BaseObserver built on mView, so error handling falls
 * to that base class. It then registers the resulting Disposable with the base presenter.
 */
package cn.com.belrofen.dwcheck.seckill.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.seckill.bean.SeckillAcitvityBean;
import cn.com.belrofen.dwcheck.seckill.contract.SeckillActivityContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class SeckillActivityPresenter extends BaseRxPresenter<SeckillActivityContract.View> implements SeckillActivityContract.Presenter {

    private DataManager dataManager;

    @Inject
    public SeckillActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void seckillPromotionList() {
        Disposable disposable = dataManager.seckillPromotionList().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<SeckillAcitvityBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<SeckillAcitvityBean> optional) {
                        // optional.get() unwraps the payload left by handlerResult, and the view
                        // receives it unchanged.
                        mView.resultSeckillPromotionList(optional.get());
                    }
                });

        // addSubscribe hands the request to BaseRxPresenter, which tracks it with the presenter's
        // other subscriptions.
        addSubscribe(disposable);
    }
}
