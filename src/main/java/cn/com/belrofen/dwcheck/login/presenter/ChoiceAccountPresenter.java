/*
 * Sends a shop-check request built from a caller-supplied string map, shows a loading dialog while
 * it runs, and on success stores the returned shop token under the "Authorization" key before
 * telling the view. The single method builds one reactive chain from DataManager through the
 * RxUtils transformers into a BaseObserver and registers the subscription with addSubscribe from
 * the base presenter. mView is dereferenced in the subscribe hook and in every callback, so a view
 * must be set before the call.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.LoginBean;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.login.contract.ChoiceAccountContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ChoiceAccountPresenter extends BaseRxPresenter<ChoiceAccountContract.View> implements ChoiceAccountContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ChoiceAccountPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryLoginCheckedShop(Map<String, String> map) {
        addSubscribe(dataManager.queryLoginCheckedShop(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在验证");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LoginBean>>(mView) {
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<LoginBean> data) {
                        mView.hideDialog();
                        // The token is written before resultQueryLoginCheckedShop runs, so the
                        // view's callback can already read the new Authorization value.
                        BaseApplication.getKV().encode("Authorization", data.get().getShopToken().getToken());
                        mView.resultQueryLoginCheckedShop();
                    }
                }));

    }
}
