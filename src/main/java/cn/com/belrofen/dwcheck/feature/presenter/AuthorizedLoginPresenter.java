/*
 * Sends confirm and cancel login requests through the injected DataManager as Rx streams and
 * drives the view around each one. Both methods follow the same chain: apply the two RxUtils
 * transformers, show a loading dialog when subscribed, and on success hide the dialog and notify
 * the view. Failures go to BaseObserver, which is also given the view. Each subscription is handed
 * to addSubscribe from the base presenter.
 */
package cn.com.belrofen.dwcheck.feature.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.feature.contract.AuthorizedLoginContract;

import java.util.Map;

import javax.inject.Inject;

public class AuthorizedLoginPresenter extends BaseRxPresenter<AuthorizedLoginContract.View> implements AuthorizedLoginContract.Presenter{

    private DataManager dataManager;

    @Inject
    public AuthorizedLoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void confirmLogin(Map<String, Object> params) {
        addSubscribe(dataManager.confirmLogin(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> objectOptional) {
                        mView.hideDialog();
                        // The id passed back is always 0 here; nothing from the request parameters
                        // or the response is used for it.
                        mView.confirmLogin(0);
                    }
                }));
    }

    @Override
    public void cancelLogin(Map<String, Object> params) {
        // Mirrors confirmLogin step for step, differing only in the DataManager call and in
        // notifying the view's cancelLogin.
        addSubscribe(dataManager.cancelLogin(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> objectOptional) {
                        mView.hideDialog();
                        mView.cancelLogin(0);
                    }
                }));
    }
}
