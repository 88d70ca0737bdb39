/*
 * Runs two independent requests: one submits a password change from a string map, the other
 * fetches a list of ForgetItemBean entries through queryShopByMobileList and hands it to the view.
 * Each method builds its own chain from DataManager through the RxUtils transformers into a
 * BaseObserver and registers it with addSubscribe. Neither method shows or hides a loading dialog,
 * and only onSuccess is overridden, so failures are left to BaseObserver's own handling.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.ForgetItemBean;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.login.contract.ForgetPasswordOneContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ForgetPasswordOnePresenter extends BaseRxPresenter<ForgetPasswordOneContract.View> implements ForgetPasswordOneContract.Presenter {


    private DataManager dataManager;

    @Inject
    public ForgetPasswordOnePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void forgetPasswordOne(Map<String, String> map) {
        // forgetPasswordOne calls DataManager.modifyPassword, ignores the Optional payload, and
        // only signals the view through result() that the call succeeded.
        addSubscribe(dataManager.modifyPassword(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.result();
                    }
                }));
    }

    @Override
    public void queryShopByMobileList(Map<String, String> map) {
        addSubscribe(dataManager.queryShopByMobileList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<ForgetItemBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<ForgetItemBean>> data) {
                        // The list from data.get() goes to resultQueryShop as is; no filtering or
                        // sorting happens here.
                        mView.resultQueryShop(data.get());
                    }
                }));
    }

}
