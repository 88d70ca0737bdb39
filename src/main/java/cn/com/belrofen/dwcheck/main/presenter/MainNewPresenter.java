/*
 * Main-screen presenter that sends requests through the injected DataManager and hands each result
 * to the matching MainNewContract.View callback. verifyShowPrice, getAppVersionNew,
 * queryCartCount, queryShopInfo and mobileMain all follow one pattern: the DataManager call, the
 * RxUtils.applyScheduler and handlerResult transformers, and a doOnSubscribe hook. That hook is
 * followed by a BaseObserver subclass whose onSuccess unwraps the Optional, with the subscription
 * kept through addSubscribe. Only queryShopInfo and mobileMain open a loading dialog when
 * subscribed; the other three run without one.
 */
package cn.com.belrofen.dwcheck.main.presenter;

import android.util.Log;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.VersionNewResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.main.bean.HomeDataBean;
import cn.com.belrofen.dwcheck.main.bean.ShowPriceTipsBean;
import cn.com.belrofen.dwcheck.main.contract.MainNewContract;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MainNewPresenter extends BaseRxPresenter<MainNewContract.View> implements MainNewContract.Presenter {

    /**
     * Injected through the constructor and used for every request in this presenter.
     */
    private DataManager dataManager;

    @Inject
    public MainNewPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void verifyShowPrice() {
            // Nothing is shown while this request runs; the ShowPriceTipsBean is handed straight
            // to the view.
            addSubscribe(dataManager.queryVerifyShowPrice()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShowPriceTipsBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ShowPriceTipsBean> data) {
                        mView.resultVerifyShowPrice(data.get());
                    }
                })
        );
    }

    @Override
    public void getAppVersionNew(String appName) {
        // Runs silently: no loading dialog, and onError is overridden empty without super, so
        // errors never reach BaseObserver's handling.
        addSubscribe(dataManager.getAppVersionNew(appName)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<VersionNewResult>>(mView) {
                    @Override
                    protected void onSuccess(Optional<VersionNewResult> data) {
                        mView.getAppVersionNew(data.get());
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                })
        );
    }

    @Override
    public void queryCartCount() {
        addSubscribe(dataManager.queryCartCount()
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
                        // Starts at 0, which is also what the view receives when the value cannot
                        // be parsed.
                        int count = 0;
                        try {
                            // The count arrives as an untyped object and is parsed through its
                            // string form as a double, then truncated: "3" and "3.0" give 3, "2.9"
                            // gives 2.
                            count = Double.valueOf(data.get().toString()).intValue();
                        } catch (NumberFormatException nE) {
                            // A non-numeric value such as "abc" is logged under the
                            // MainNewActivity tag, and the view still gets 0.
                            Log.e("MainNewActivity", nE.getMessage());
                        }
                        // Called on every success, parsed or not, so the view always receives a
                        // count.
                        mView.resultQueryCartCount(count);
                    }
                })
        );
    }

    @Override
    public void getAppVersion(Map<String, String> params) {

    }

    @Override
    public void queryShopInfo() {
        addSubscribe(dataManager.queryShopInfo()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShopInfoBean>>(mView) {
                    // onError and onFailed only call super, so they keep BaseObserver's behaviour
                    // unchanged.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ShopInfoBean> data) {
                        mView.resultQueryShopInfo(data.get());
                    }
                })
        );
    }

    @Override
    public void mobileMain() {
        addSubscribe(dataManager.mobileMain()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<HomeDataBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<HomeDataBean>> optionalData) {
                        // Only the first HomeDataBean of the list is used; a null or empty list
                        // produces no view callback at all.
                        List<HomeDataBean> data = optionalData.get();
                        if (data != null && data.size() != 0) {
                            mView.mobilemainSuccee(optionalData.get().get(0));
                        }
                    }
                })
        );
    }
}
