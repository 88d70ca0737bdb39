/*
 * Sends a message code with sendMsgCode and checks one with verifyCode, both taking their request
 * fields in a string map. Each method builds a chain from DataManager through the RxUtils
 * transformers into a BaseObserver, registers it with addSubscribe, and shows a loading dialog
 * when subscribed. sendMsgCode reports success through resultCode. verifyCode pulls a token field
 * out of the untyped response and passes it to resultVerifyCode.
 */
package cn.com.belrofen.dwcheck.login.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.login.contract.ForgetContract;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ForgetPresenter extends BaseRxPresenter<ForgetContract.View> implements ForgetContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ForgetPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void verifyCode(Map<String, String> map) {
        addSubscribe(dataManager.verifyMsgCode(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在验证");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        // The dialog opened in the subscribe hook is closed here, after the base
                        // class has run its own onFailed handling.
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        // The result is untyped; read the token through a JSON round trip
                        JSONObject s_r = (JSONObject) JSON.toJSON(data.get());
                        JSONObject j_r = JSONObject.parseObject(s_r.toJSONString());
                        // fastjson's getString returns null when the response has no token field,
                        // and that null goes to the view unchanged.
                        String token = j_r.getString("token");
                        mView.resultVerifyCode(token);
                    }
                }));
    }

    @Override
    public void sendMsgCode(Map<String, String> map) {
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
                        // The dialog is hidden before resultCode, so the view's reaction runs with
                        // the loading dialog already closed.
                        mView.hideDialog();
                        mView.resultCode();
                    }
                }));
    }

}
