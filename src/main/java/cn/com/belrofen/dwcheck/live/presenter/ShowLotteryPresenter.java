/*
 * Loads a page of winning prize entries from a parameter map. The request shows a loading dialog
 * on subscribe and hides it on each outcome BaseObserver reports here: success, error and
 * onFailed.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.ShowLotteryContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ShowLotteryPresenter extends BaseRxPresenter<ShowLotteryContract.View> implements ShowLotteryContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ShowLotteryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findWinningShopList(Map<String, Object> params) {
        addSubscribe(dataManager.findWinningShopList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Opening the dialog at subscription time pairs it with the hideDialog
                        // calls in all three outcome handlers below.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<USDrawPrizeBean>>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<BasePageEntity<USDrawPrizeBean>> resultOptional) {
                        mView.findWinningShopList(resultOptional.get());
                        mView.hideDialog();
                    }
                }));
    }
}
