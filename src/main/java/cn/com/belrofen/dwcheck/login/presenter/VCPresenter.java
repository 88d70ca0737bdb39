/*
 * Runs a single login request, loginForTrust, whose parameters come as a map of Object values
 * rather than strings. The chain follows the same pattern as LoginPresenter.login: a loading
 * dialog on subscribe, the shop token from the returned LoginBean written under the
 * "Authorization" key on success, and the dialog hidden on each outcome. Unlike LoginPresenter, no
 * error code is treated specially; every error goes to the base onError first.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.login.contract.VCContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class VCPresenter extends BaseRxPresenter<VCContract.View> implements VCContract.Presenter {

    private DataManager dataManager;

    @Inject
    public VCPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loginForTrust(Map<String, Object> map) {

        addSubscribe(dataManager.loginForTrust(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在登录");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LoginBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handling the stack trace is printed and the dialog
                        // closed, so an error does not leave the loading dialog up.
                        e.printStackTrace();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<LoginBean> data) {
                        // As in LoginPresenter, the view is told before the token is stored.
                        mView.resultLogin(data.get());
                        BaseApplication.getKV().encode("Authorization", data.get().getShopToken().getToken());
                        mView.hideDialog();
                    }
                }));

    }
}
