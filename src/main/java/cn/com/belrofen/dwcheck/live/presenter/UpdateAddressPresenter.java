/*
 * Reads and updates one prize-winning record by id. Both requests follow the same path: a
 * DataManager call, scheduler and result transformers, and a loading dialog opened on subscribe.
 * hideDialog runs on success, error and onFailed, and the subscription is registered through
 * addSubscribe.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.UpdateAddressContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class UpdateAddressPresenter extends BaseRxPresenter<UpdateAddressContract.View> implements UpdateAddressContract.Presenter {

    /**
     * Injected once and shared by both requests.
     */
    private DataManager dataManager;

    @Inject
    public UpdateAddressPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void updateDrawWinningInfoById(Map<String, Object> params) {
        addSubscribe(dataManager.updateDrawWinningInfoById(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {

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
                    protected void onSuccess(Optional<Object> resultOptional) {
                        mView.updateDrawWinningInfoById();
                        mView.hideDialog();
                    }
                }));
    }

    @Override
    public void findDrawWinningInfoById(int id) {
        addSubscribe(dataManager.findDrawWinningInfoById(id)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<USDrawPrizeBean>>(mView) {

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
                    protected void onSuccess(Optional<USDrawPrizeBean> resultOptional) {
                        mView.findDrawWinningInfoById(resultOptional.get());
                        mView.hideDialog();
                    }
                }));
    }
}
