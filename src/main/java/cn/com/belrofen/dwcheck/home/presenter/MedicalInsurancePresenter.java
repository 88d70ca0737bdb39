/*
 * Presenter for a medical-insurance screen that turns view requests into network calls. Each
 * public method asks the DataManager for one endpoint, passes the stream through the RxUtils
 * scheduler and result transformers, and subscribes a BaseObserver bound to mView. The
 * subscription is registered through addSubscribe, so the base presenter keeps track of it. A
 * successful result is unwrapped from Optional and handed to the matching view callback. An error
 * goes first to the base observer and then to mView.onErr, tagged with the section that failed.
 * The success paths call mView directly, so the view has to be attached when a result arrives;
 * only the error paths check it for null.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceBannerBean;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneBean;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneExpendBean;
import cn.com.belrofen.dwcheck.home.contract.MedicalInsuranceContract;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MedicalInsurancePresenter extends
        BaseRxPresenter<MedicalInsuranceContract.ResultModelView>
        implements
        MedicalInsuranceContract.RequestPresenter {

    /**
     * Source of every request in this presenter; it is set once by the injected constructor and
     * never reassigned.
     */
    private DataManager dataManager;
    public static final String STOREY = "";

    /**
     * Dagger calls this through MedicalInsurancePresenter_Factory, which supplies the DataManager
     * from its provider.
     */
    @Inject
    public MedicalInsurancePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /* -------------------------------------P层接口方法-------------------------------------------------------------------------- */


    @Override
    public void findMobileConfigList(Map<String, Object> map) {
        // Runs the contract's default method with the same map before the request is built, so
        // whatever it does happens before subscription.
        MedicalInsuranceContract.RequestPresenter.super.findMobileConfigList(map);
        // The scheduler transformer is applied before the result handler, and subscribeWith
        // returns the observer itself, which addSubscribe then holds for the presenter.
        addSubscribe(dataManager.findMobileConfigList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new BaseObserver<Optional<List<MedicalInsuranceBannerBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<MedicalInsuranceBannerBean>> Optional) {
                        // The parameter is named Optional, so inside this method the name refers
                        // to the parameter and not to the Optional class; get() yields the banner
                        // list passed to the view.
                        mView.findMobileConfigList(Optional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the view gets the "Recommend" tag
                        // with the exception message, which can be null for exceptions built
                        // without one.
                        super.onError(e);
                        if (mView != null) {
                            mView.onErr("Recommend", e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void queryGoodsListForSearch(Map<String, String> map) {
        // Unlike the other requests here, this one takes a String-valued map and does not call a
        // contract default method first.
        addSubscribe(dataManager.queryGoodsListForSearch(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new BaseObserver<Optional<SearchGoodsV2>>(mView) {
                    @Override
                    protected void onSuccess(Optional<SearchGoodsV2> searchGoodsV2Optional) {
                        mView.queryGoodsListForSearch(searchGoodsV2Optional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            // This uses the same "Recommend" tag as the banner request, so the
                            // view cannot tell these two failures apart by tag alone.
                            mView.onErr("Recommend", e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void findMedicalInsuranceActivityListAndGoods(Map<String, Object> map) {
        MedicalInsuranceContract.RequestPresenter.super.
                findMedicalInsuranceActivityListAndGoods(map);
        addSubscribe(dataManager.findMedicalInsuranceActivityListAndGoods(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new BaseObserver<Optional<List<MedicalInsuranceZoneBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<MedicalInsuranceZoneBean>> listOptional) {
                        // The unwrapped zone list goes straight to the view; an empty list is
                        // passed on as it is.
                        mView.findMedicalInsuranceActivityListAndGoods(listOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.onErr("Recommend", e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void findPageMedicalInsuranceGoodsByActivityId(Map<String, Object> map) {
        MedicalInsuranceContract.RequestPresenter.super.findPageMedicalInsuranceGoodsByActivityId(map);
        addSubscribe(dataManager.findPageMedicalInsuranceGoodsByActivityId(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new BaseObserver<Optional<MedicalInsuranceZoneExpendBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<MedicalInsuranceZoneExpendBean> optional) {
                        mView.findPageMedicalInsuranceGoodsByActivityId(optional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            // The "Zone" tag separates failures of the paged goods request from
                            // the "Recommend" failures of the other loaders.
                            mView.onErr("Zone", e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String, String> map) {
        MedicalInsuranceContract.RequestPresenter.super.addReceiveNotify(map);
        // The reply carries no data the view needs; on success the view is only told that the
        // notification was registered.
        addSubscribe(dataManager.addReceiveNotify(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> optional) {
                        mView.resultAddReceiveNotify();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A 401 goes only to notLoggedIn, and the return skips hideDialog. Every
                        // other error, a network failure included, reaches super.onError.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 401) {
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));

    }

}
