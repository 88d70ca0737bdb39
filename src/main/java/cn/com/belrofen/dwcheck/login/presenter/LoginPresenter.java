/*
 * Handles four login-screen requests against DataManager: a map-based login, a login by a single
 * code string, and two ways of sending a message code. Every method builds one reactive chain
 * through RxUtils.applyScheduler and handlerResult into a BaseObserver and registers it with
 * addSubscribe, so the base presenter holds the subscription. Both successful logins write the
 * returned shop token under the "Authorization" key of BaseApplication.getKV(). getCode and
 * sendMsgCode call the same DataManager method and both end in resultCode; only sendMsgCode shows
 * and hides a loading dialog.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.YZMLoginBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.login.contract.LoginContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class LoginPresenter extends BaseRxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void login(Map<String, String> map) {
        // The stream type is Optional of the login.bean LoginBean, not the bean.vo LoginBean that
        // ChoiceAccountPresenter receives.
        addSubscribe(dataManager.login(map)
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
                        // Error codes 1054 and 10018 go to the view instead of the default handling
                        if (e instanceof ApiException) {
                            ApiException ae = (ApiException) e;
                            if (ae.getCode() == 1054) {
                                mView.notVr(e.getMessage());
                            } else if (ae.getCode() == 10018) {
                                mView.AddressNotSelected(e.getMessage());
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                        // Whichever branch ran, the stack trace is printed and the dialog is
                        // hidden, so the two special codes also close the loading dialog.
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
                        // resultLogin runs before the token is stored, so anything the view reads
                        // synchronously from the Authorization key inside that callback is still
                        // the previous value.
                        mView.resultLogin(data.get());
                        BaseApplication.getKV().encode("Authorization", data.get().getShopToken().getToken());
                        mView.hideDialog();
                    }
                }));

    }

    @Override
    public void codeLogin(String code) {
        // codeLogin sends only the code string to DataManager.codeLogin and expects a YZMLoginBean
        // in return.
        addSubscribe(dataManager.codeLogin(code)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在登录");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<YZMLoginBean>>(mView) {
                    @Override
                    public void onNext(Optional<YZMLoginBean> data) {
                        super.onNext(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike login, every error here goes through the default handling; the
                        // only extra step is closing the dialog.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }


                    @Override
                    protected void onSuccess(Optional<YZMLoginBean> data) {
                        mView.hideDialog();
                        // Here too the view callback comes before the token write. data.get() is
                        // read twice, once for the view and once for the token.
                        mView.resultCodeLogin(data.get());
                        BaseApplication.getKV().encode("Authorization", data.get().getShopToken().getToken());
                    }
                }));
    }

    @Override
    public void getCode(Map<String, String> map) {
        // getCode shows no loading dialog and overrides only onSuccess, so failures are left
        // entirely to BaseObserver.
        addSubscribe(dataManager.sendMsgCode(map)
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
                        mView.resultCode();
                    }
                }));
    }

    @Override
    public void sendMsgCode(Map<String, String> map) {
        // Same request as getCode, wrapped in a loading dialog that is closed on both success and
        // onFailed.
        addSubscribe(dataManager.sendMsgCode(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在发送验证码");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.hideDialog();
                        mView.resultCode();
                    }
                }));
    }

}
