/*
 * Handles a code-based login and its code request through DataManager.agentCodeLogin and
 * agentCode, with parameters passed as a map of Object values. Each method builds a chain through
 * the RxUtils transformers into a BaseObserver, registers it with addSubscribe, and shows a
 * loading dialog on subscribe. A successful login takes the token from the AgentBean's
 * getBusToken, not getShopToken. It stores that token under the same "Authorization" key the shop
 * logins use, so the two kinds of login write to one shared key.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.login.contract.YWYLoginContract;
import cn.com.belrofen.dwcheck.main.bean.agent.AgentBean;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class YWYLoginPresenter extends BaseRxPresenter<YWYLoginContract.View> implements YWYLoginContract.Presenter {

    private DataManager dataManager;

    @Inject
    public YWYLoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void codeLogin(Map<String, Object> map) {
        addSubscribe(dataManager.agentCodeLogin(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在登录");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<AgentBean>>(mView) {
                    @Override
                    public void onNext(Optional<AgentBean> data) {
                        super.onNext(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error takes the default path; the only extra step is closing the
                        // dialog opened in the subscribe hook.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }


                    @Override
                    protected void onSuccess(Optional<AgentBean> data) {
                        // The dialog is hidden first, then resultCodeLogin runs, and the token is
                        // written last. Code inside the view callback that reads the key
                        // synchronously therefore still sees the earlier Authorization value.
                        mView.hideDialog();
                        mView.resultCodeLogin(data.get());
                        BaseApplication.getKV().encode("Authorization", data.get().getBusToken().getToken());
                    }
                }));
    }

    @Override
    public void sendMsgCode(Map<String, Object> map) {
        // The response is typed as Optional of String, but the payload is ignored and only
        // resultCode is signalled.
        addSubscribe(dataManager.agentCode(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在发送验证码");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<String> data) {
                        // Both onFailed and onSuccess close the dialog, and the view hears of a
                        // sent code only after it is hidden.
                        mView.hideDialog();
                        mView.resultCode();
                    }
                }));
    }

}
