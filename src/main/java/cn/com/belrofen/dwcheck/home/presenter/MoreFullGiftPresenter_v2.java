/*
 * Presenter for a gift-promotion screen that only loads the promotion list. giftPromotionList runs
 * the DataManager request through the RxUtils scheduler and result transformers and registers it
 * with addSubscribe. On success it passes the unwrapped list to the view. Its onError and onFailed
 * only delegate, so it keeps BaseObserver's behaviour and opens or closes no dialog of its own.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;
import cn.com.belrofen.dwcheck.home.contract.MoreFullGiftContract_v2;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MoreFullGiftPresenter_v2 extends BaseRxPresenter<MoreFullGiftContract_v2.View> implements MoreFullGiftContract_v2.Presenter {

    private DataManager dataManager;

    @Inject
    public MoreFullGiftPresenter_v2(DataManager dataManager) {
        // Dagger supplies the DataManager through MoreFullGiftPresenter_v2_Factory; it is stored
        // once and used by the single request below.
        this.dataManager = dataManager;
    }

    @Override
    public void giftPromotionList() {
        addSubscribe(dataManager.giftPromotionList()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<ReducePromotionList>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ReducePromotionList> reducePromotionListOptional) {
                        // mView is used without a null check, so the view has to be attached when
                        // the list arrives.
                        mView.giftPromotionList(reducePromotionListOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                }));
    }
}
