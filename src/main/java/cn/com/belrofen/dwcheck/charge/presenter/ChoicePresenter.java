/*
 * Connects the charge-choice screen to DataManager. Each public method starts one request, runs it
 * through RxUtils.applyScheduler and then RxUtils.handlerResult, and shows a loading dialog when
 * the request subscribes. The unwrapped Optional payload then goes to a matching view callback.
 * The BaseObserver that subscribeWith returns is handed to addSubscribe from BaseRxPresenter, so
 * the base class holds every subscription started here. The only shared state is the injected
 * DataManager and the inherited mView. Calls are independent of each other, and only payBalance
 * reshapes its payload before the view sees it.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.charge.bean.SpecialWalletBean;
import cn.com.belrofen.dwcheck.charge.contract.ChoiceContract;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.PayResultBean;
import cn.com.belrofen.dwcheck.pay.bean.PaysResult;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.utils.L;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ChoicePresenter extends BaseRxPresenter<ChoiceContract.View> implements ChoiceContract.Presenter {
    /**
     * Set once by the constructor and used by every request method; no method replaces it.
     */
    private DataManager dataManager;

    @Inject
    public ChoicePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void payBalances(Map<String, String> map) {
        // mView is read as soon as the request subscribes and again in the callbacks, so the view
        // must already be attached when this is called. The two compose steps apply in the order
        // written: scheduling first, then result handling.
        addSubscribe(dataManager.payBalances(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe((Subscription s) -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<RechargeResult>>(mView) {
                    // Both overrides only call the BaseObserver versions, so errors and failures
                    // are handled exactly as the base class does.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<RechargeResult> t) {
                        // Logs the payload as JSON, then forwards the same RechargeResult object
                        // to the view.
                        L.show(JSON.toJSONString(t.get()));
                        mView.resultPayBalances(t.get());
                    }
                }));
    }

    @Override
    public void payBalance(Map<String, String> map) {
        addSubscribe(dataManager.payBalance(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe((Subscription s) -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> t) {
                        L.show(JSON.toJSONString(t.get()));
                        // JSON.toJSON turns the untyped payload into fastjson's tree form. The
                        // cast requires it to serialize to a JSON object; a string, number or list
                        // payload would throw ClassCastException here.
                        JSONObject object = (JSONObject) JSON.toJSON(t.get());
                        // Copies values by server key into a fresh PaysResult. getString returns
                        // null for an absent key, so a missing field leaves that setter called
                        // with null.
                        PaysResult paysResult = new PaysResult();
                        paysResult.setAppId(object.getString("appId"));
                        paysResult.setNonceStr(object.getString("nonceStr"));
                        // The server key is package, stored through setPackages.
                        paysResult.setPackages(object.getString("package"));
                        paysResult.setPartnerId(object.getString("partnerId"));
                        paysResult.setPaySign(object.getString("paySign"));
                        paysResult.setPrepayId(object.getString("prepayId"));
                        paysResult.setSignType(object.getString("signType"));
                        paysResult.setTimeStamp(object.getString("timeStamp"));
                        paysResult.setOrderString(object.getString("orderString"));
                        // Two keys are renamed on the way in: outTradeNo becomes the order number
                        // and qrCode becomes the order id. View code reading the order id
                        // therefore receives the qrCode value.
                        paysResult.setOrderNumber(object.getString("outTradeNo"));
                        paysResult.setOrderId(object.getString("qrCode"));
                        mView.resultPayBalance(paysResult);
                    }
                }));
    }

    @Override
    public void queryRebate(Map<String, String> map) {
        addSubscribe(dataManager.queryRebate(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe((Subscription s) -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> t) {
                        // String.valueOf turns the payload into text. For example, a number 12.5
                        // becomes "12.5", and a null payload becomes the text "null" rather than
                        // an exception.
                        mView.resultqueryRebate(String.valueOf(t.get()));
                    }
                }));
    }

    @Override
    public void payOrder(Map<String, Object> map) {
        // Takes an Object-valued map, unlike the String-valued maps of the balance calls, and
        // shows its own loading message.
        addSubscribe(dataManager.payOrder(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加订单");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<PayResultBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<PayResultBean> t) {
                        // The PayResultBean reaches the view unchanged.
                        mView.resultPayOrder(t.get());
                    }
                }));
    }

    @Override
    public void queryOrderResultTimer(Map<String, String> map) {
        // Sends the map to dataManager.queryOrderResultTimer and passes the payload, untyped, to
        // resultPaySuccessObj.
        addSubscribe(dataManager.queryOrderResultTimer(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在等得订单结果");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> t) {
                        mView.resultPaySuccessObj(t.get());
                    }
                }));
    }

    @Override
    public void isExcuteOldPayLogic() {
        // Always asks the balance variant of the old-pay-logic check. EntryPresenter, by contrast,
        // chooses between the balance and plain variants.
        addSubscribe(dataManager.isExcuteOldPayLogicBalance()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe((Subscription s) -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<OldPayLogicBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<OldPayLogicBean> t) {
                        // Reads the payload with getIncludeNull, where the other callbacks here
                        // use get.
                        mView.isExcuteOldPayLogic(t.getIncludeNull());
                    }
                }));
    }

    @Override
    public void queryOrder(Map<String, String> map) {
        addSubscribe(dataManager.queryOrder(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe((Subscription s) -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> t) {
                        // resultQueryOrder receives the payload as a plain Object, and the view
                        // decides how to read it.
                        mView.resultQueryOrder(t.get());
                    }
                }));
    }

    @Override
    public void findSignBankList(Map<String, Object> map, boolean isShowDialog, boolean addBankCard) {
        // isShowDialog and addBankCard change neither the request nor the dialog: a loading dialog
        // with an empty message is shown either way. Both flags are captured by the observer and
        // forwarded untouched to the view on success.
        addSubscribe(dataManager.findSignBankList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<MyBankBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<List<MyBankBean>> t) {
                        mView.findSignBankList(t.get(), isShowDialog, addBankCard);
                    }
                }));
    }

    @Override
    public void specialWallet(Map<String, Object> map) {
        addSubscribe(dataManager.specialWallet(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe((Subscription s) -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<SpecialWalletBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<SpecialWalletBean> t) {
                        // The SpecialWalletBean goes straight to the view's specialWallet
                        // callback.
                        mView.specialWallet(t.get());
                    }
                }));
    }
}
