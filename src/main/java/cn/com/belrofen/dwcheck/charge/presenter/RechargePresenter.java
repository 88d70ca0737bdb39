/*
 * Feeds the recharge screen three pieces of data: the balance rule, a top-up status looked up
 * through a caller-supplied map, and the shop's list of affairs. The first two show a loading
 * dialog while running and hide it on error, failure or success before calling the view. The
 * affairs request shows no dialog. Each method is an independent request sharing only the injected
 * DataManager and the attached view.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.charge.bean.Balance;
import cn.com.belrofen.dwcheck.charge.bean.TopUpStatusBean;
import cn.com.belrofen.dwcheck.charge.contract.RechargeContract;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class RechargePresenter extends BaseRxPresenter<RechargeContract.View> implements RechargeContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RechargePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryBalance() {
        // Fetches through dataManager.queryBalanceRule and delivers the resulting Balance to
        // resultQuery.
        addSubscribe(dataManager.queryBalanceRule()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Balance>>(mView) {
                    // Errors and failures go through BaseObserver first, then close the dialog
                    // opened on subscribe.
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
                    protected void onSuccess(Optional<Balance> t) {
                        // hideDialog runs before resultQuery, so the view receives the Balance
                        // with the dialog already closed.
                        mView.hideDialog();
                        mView.resultQuery(t.get());
                    }
                }));
    }

    @Override
    public void getDictStatusByTypeNoStatus(Map<String, String> map) {
        // The caller's map is sent as given; the TopUpStatusBean from the response goes to
        // resultTopUp after the dialog is hidden.
        addSubscribe(dataManager.getDictStatusByTypeNoStatus(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<TopUpStatusBean>>(mView) {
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
                    protected void onSuccess(Optional<TopUpStatusBean> t) {
                        mView.hideDialog();
                        mView.resultTopUp(t.get());
                    }
                }));
    }

    @Override
    public void findAffairsByShopId() {
        addSubscribe(dataManager.findAffairsByShopId()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    // The subscribe hook does nothing, so this request shows no loading dialog and
                    // never needs to hide one.
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<AffairsBean>>>(mView) {


                    // Only onSuccess is overridden, so errors and failures fall entirely to
                    // BaseObserver's own handling. The list is read with getIncludeNull rather
                    // than get.
                    @Override
                    protected void onSuccess(Optional<List<AffairsBean>> t) {

                        mView.findAffairsByShopId(t.getIncludeNull());

                    }
                }));
    }
}
