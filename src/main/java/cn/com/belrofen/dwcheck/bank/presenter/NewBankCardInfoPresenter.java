/*
 * Backs the screen for adding a new bank card. It signs the card, looks up the bank name by card
 * mark, loads shop person records and creates a face-recognition URL. Each of the four methods
 * sends params to the matching DataManager call, composes RxUtils.applyScheduler and
 * RxUtils.handlerResult, forwards the unwrapped result to the view method of the same name and
 * registers the subscriber with addSubscribe. Three show a loading dialog on subscription; the
 * card-name lookup shows none. Only signBankCard and findCardNameByCardMark make their own view
 * calls when a request errors.
 */
package cn.com.belrofen.dwcheck.bank.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.bank.bean.BankInfoBean;
import cn.com.belrofen.dwcheck.bank.bean.CorporateBean;
import cn.com.belrofen.dwcheck.bank.bean.SignedBankBean;
import cn.com.belrofen.dwcheck.bank.contract.NewBankCardInfoContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class NewBankCardInfoPresenter extends BaseRxPresenter<NewBankCardInfoContract.View> implements NewBankCardInfoContract.Presenter {
    private DataManager dataManager;

    @Inject
    public NewBankCardInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Signs the card described by params. The view gets a SignedBankBean on success and null on
     * error, so its signBankCard has to accept null.
     */
    @Override
    public void signBankCard(Map<String, Object> params) {
        addSubscribe(dataManager.signBankCard(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<SignedBankBean>>(mView) {
                    // super.onError runs before the view is notified, so the base handling always
                    // happens first.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // a null result tells the view that signing failed
                        mView.signBankCard(null);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<SignedBankBean> t) {
                        mView.signBankCard(t.get());
                    }
                }));
    }

    /**
     * Looks up bank info for a card mark. The view gets findCardNameByCardMarkErr on error or on
     * an empty reply, and gets findCardNameByCardMark only when a BankInfoBean is present.
     */
    @Override
    public void findCardNameByCardMark(Map<String, Object> params) {
        addSubscribe(dataManager.findCardNameByCardMark(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    // Does nothing, so no loading dialog is shown for this lookup.
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BankInfoBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.findCardNameByCardMarkErr();
                    }

                    // Unlike onError, this path makes no findCardNameByCardMarkErr call; only
                    // BaseObserver's handling runs.
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<BankInfoBean> t) {
                        // An empty Optional counts as a failed lookup: a reply without a
                        // BankInfoBean takes the Err path and never reaches
                        // findCardNameByCardMark.
                        if (t.isEmpty()) {
                            mView.findCardNameByCardMarkErr();
                        } else {
                            mView.findCardNameByCardMark(t.get());
                        }
                    }
                }));
    }

    /**
     * Same flow as BankCardInfoPresenter.findShopInfoPerson: dialog on subscription and a
     * List<CorporateBean> to the view on success.
     */
    @Override
    public void findShopInfoPerson(Map<String, Object> params) {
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
                        mView.findShopInfoPerson(t.get());
                    }
                }));
    }

    /**
     * Requests a face-recognition URL for params. The reply is typed SignedBankBean, the same bean
     * signBankCard yields, and it is passed to view.createFaceRecognitionUrl.
     */
    @Override
    public void createFaceRecognitionUrl(Map<String, Object> params) {
        addSubscribe(dataManager.createFaceRecognitionUrl(params)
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
                        mView.createFaceRecognitionUrl(t.get());
                    }
                }));
    }
}
