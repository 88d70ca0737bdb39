/*
 * Drives a bank-card screen by turning each view request into one DataManager call and routing the
 * reply back to the view. Each of the four public methods follows the same pipeline. The params
 * map goes to the DataManager method of the same name, and the stream is composed with
 * RxUtils.applyScheduler and RxUtils.handlerResult. A loading dialog is shown when subscription
 * starts, and a BaseObserver bound to mView forwards the unwrapped success value to the view
 * method of the same name. The subscriber returned by subscribeWith is handed to addSubscribe. The
 * view must be attached before any request, because every callback calls methods on mView.
 */
package cn.com.belrofen.dwcheck.bank.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.bank.bean.BankSigningBean;
import cn.com.belrofen.dwcheck.bank.bean.CorporateBean;
import cn.com.belrofen.dwcheck.bank.bean.SignedBankBean;
import cn.com.belrofen.dwcheck.bank.contract.BankCardInfoContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@Deprecated
public class BankCardInfoPresenter extends BaseRxPresenter<BankCardInfoContract.View> implements BankCardInfoContract.Presenter {
    private DataManager dataManager;

    /**
     * Called by BankCardInfoPresenter_Factory.newInstance, which supplies the DataManager taken
     * from its provider.
     */
    @Inject
    public BankCardInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Requests the person records of a shop for the given params; on success the view receives the
     * List<CorporateBean> held in the Optional.
     */
    @Override
    public void findShopInfoPerson(Map<String, Object> params) {
        // doOnSubscribe is attached after both compose steps, so the dialog appears as soon as
        // subscribeWith subscribes, before any reply arrives.
        addSubscribe(dataManager.findShopInfoPerson(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<CorporateBean>>>(mView) {
                    // onError and onFailed only call the BaseObserver versions, so any error
                    // handling here comes from the base class alone, and the presenter makes no
                    // findShopInfoPerson view call in those cases.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<List<CorporateBean>> t) {
                        // The value is unwrapped with get() and passed to the view as is.
                        mView.findShopInfoPerson(t.get());
                    }
                }));

    }

    /**
     * Submits a new card described by params; on success a SignedBankBean goes to
     * view.addBankCard, with the same dialog and error handling as findShopInfoPerson.
     */
    @Override
    public void addBankCard(Map<String, Object> params) {
        addSubscribe(dataManager.addBankCard(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<SignedBankBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<SignedBankBean> t) {
                        mView.addBankCard(t.get());
                    }
                }));
    }

    /**
     * Confirms a signing with params and reports the resulting BankSigningBean through
     * view.confirmSign.
     */
    @Override
    public void confirmSign(Map<String, Object> params) {
        addSubscribe(dataManager.confirmSign(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BankSigningBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<BankSigningBean> t) {
                        mView.confirmSign(t.get());
                    }
                }));
    }

    /**
     * Queries the current signing status; it yields the same BankSigningBean type as confirmSign,
     * so the view receives one type from both calls, here through findSignStatus.
     */
    @Override
    public void findSignStatus(Map<String, Object> params) {
        addSubscribe(dataManager.findSignStatus(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BankSigningBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<BankSigningBean> t) {
                        mView.findSignStatus(t.get());
                    }
                }));
    }
}
