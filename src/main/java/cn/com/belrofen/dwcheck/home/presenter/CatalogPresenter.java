/*
 * Sends six requests through DataManager and passes each result to a matching CatalogContract.View
 * method. Every method builds the same Rx chain: RxUtils scheduling and result handling, a
 * doOnSubscribe step, and a BaseObserver subclass whose onSuccess unwraps the Optional with get(),
 * all registered through addSubscribe. The methods differ in side effects. Only
 * findAffairsByShopId, displayShopTypeSwitchButton and getStoreyConfig show a loading dialog on
 * subscribe. findAffairsByShopId, getStoreyConfig, queryPopupImageByDate and isExpireLicense call
 * notLoggedIn for an ApiException with code 401.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.HomeTabBean;
import cn.com.belrofen.dwcheck.home.bean.PopupImageBean;
import cn.com.belrofen.dwcheck.home.bean.SwitchBean;
import cn.com.belrofen.dwcheck.home.contract.CatalogContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class CatalogPresenter extends BaseRxPresenter<CatalogContract.View> implements CatalogContract.Presenter {
    private DataManager dataManager;

    @Inject
    public CatalogPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findMainProductSearchNameList(Map<String, String> map) {
        // No dialog is shown on subscribe, and errors get only BaseObserver's default handling.
        addSubscribe(dataManager.findMainProductSearchNameList(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
            }
        }).subscribeWith(new BaseObserver<Optional<List<String>>>(mView) {
            @Override
            protected void onSuccess(Optional<List<String>> datas) {
                // The view receives whatever get() returns, with no null check here.
                mView.findMainProductSearchNameList(datas.get());
            }
        }));
    }

    @Override
    public void couponList(Map<String, String> map) {
        // The observer hides the dialog on error, failure and success alike, though this chain
        // shows none on subscribe.
        addSubscribe(dataManager.couponList(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
            }
        }).subscribeWith(new BaseObserver<Optional<ReceiveCouponResult>>(mView) {

            @Override
            public void onError(Throwable e) {
                // Default handling runs before the dialog is hidden; the mView check skips the
                // hide when the view is null.
                super.onError(e);
                if (mView != null) {
                    mView.hideDialog();
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (mView != null) {
                    mView.hideDialog();
                }

            }

            @Override
            protected void onSuccess(Optional<ReceiveCouponResult> datas) {
                // The dialog is hidden before the coupon result is handed over.
                mView.hideDialog();
                mView.resultCouponList(datas.get());
            }
        }));
    }

    @Override
    public void findAffairsByShopId() {
        addSubscribe(dataManager.findAffairsByShopId().compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mView.showLoadingDialog("正在加载数据");
            }
        }).subscribeWith(new BaseObserver<Optional<List<AffairsBean>>>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            protected void onSuccess(Optional<List<AffairsBean>> optional) {
                mView.findAffairsByShopId(optional.get());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Default handling runs first. A 401 ApiException then also triggers notLoggedIn,
                // while other codes and non-API errors get nothing more.
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                    }
                }
            }
        }));
    }

    @Override
    public void displayShopTypeSwitchButton(Map<String, Object> map) {
        // The map is typed Map<String, Object> here, unlike the String maps of several other
        // methods, and is passed on unchanged.
        addSubscribe(dataManager.displayShopTypeSwitchButton(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mView.showLoadingDialog("正在加载数据");
            }
        }).subscribeWith(new BaseObserver<Optional<SwitchBean>>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            protected void onSuccess(Optional<SwitchBean> datas) {
                mView.displayShopTypeSwitchButton(datas.get());
            }

            @Override
            public void onError(Throwable e) {
                // Every error, whatever its type or code, reaches displayShopTypeSwitchButtonErr
                // after the default handling.
                super.onError(e);
                mView.displayShopTypeSwitchButtonErr();
            }
        }));
    }

    @Override
    public void getStoreyConfig(Map<String, Object> map) {
        // Same chain shape as findAffairsByShopId, with a dialog on subscribe and the same 401
        // rule, but errors that are not ApiExceptions get their own view callback.
        addSubscribe(dataManager.getStoreyConfig(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mView.showLoadingDialog("正在加载数据");
            }
        }).subscribeWith(new BaseObserver<Optional<List<HomeTabBean>>>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            protected void onSuccess(Optional<List<HomeTabBean>> datas) {
                // The list of HomeTabBean entries is forwarded unchanged.
                mView.getStoreyConfig(datas.get());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // There are three outcomes after default handling. An ApiException with code 401
                // calls notLoggedIn. An ApiException with any other code, for example 500, gets
                // nothing more. An error of any other type calls getStoreyConfigErr.
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                    }
                } else {
                    mView.getStoreyConfigErr();
                }
            }
        }));
    }

    @Override
    public void queryPopupImageByDate(Map<String, String> map) {
        addSubscribe(dataManager.queryPopupImageByDate(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
            }
        }).subscribeWith(new BaseObserver<Optional<PopupImageBean>>(mView) {
            @Override
            protected void onSuccess(Optional<PopupImageBean> data) {
                // The popup image result goes to the view with no dialog shown or hidden around
                // it.
                mView.queryPopupImageByDate(data.get());
            }

            @Override
            public void onError(Throwable e) {
                // Here notLoggedIn runs before the default handling, the reverse of the order in
                // findAffairsByShopId and getStoreyConfig.
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                    }
                }
                super.onError(e);
            }

        }));
    }

    @Override
    public void isExpireLicense() {
        addSubscribe(dataManager.isExpireLicense().compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
            }
        }).subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
            @Override
            protected void onSuccess(Optional<Boolean> data) {
                // The Boolean from the response is passed to the view as is.
                mView.isExpireLicense(data.get());
            }

            // super.onError is never called, so BaseObserver's default error handling is skipped
            // for every error; only a 401 ApiException leads to a view call, notLoggedIn.
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 401) {
                        mView.notLoggedIn();
                    }
                }
            }

        }));
    }

}
