/*
 * Home-page presenter that sends requests through the injected DataManager and reports results to
 * the attached view. getAppVersionNew, findAffairsByShopId and saveUmeng each build the same
 * chain: the DataManager call, the RxUtils.applyScheduler and handlerResult transformers, an
 * optional doOnSubscribe hook, then a BaseObserver subclass, with the subscription registered
 * through addSubscribe. getAppVersionNew and findAffairsByShopId push data to the view, while
 * saveUmeng only uploads a stored device token.
 */
package cn.com.belrofen.dwcheck.main.presenter;

import android.util.ArrayMap;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.VersionNewResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.main.contract.HomePageContract;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class HomePagePresenter extends BaseRxPresenter<HomePageContract.View> implements HomePageContract.Presenter {

    private DataManager dataManager;

    @Inject
    public HomePagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void mobileMain() {

    }

    @Override
    public void queryOrderStatusSum() {
    }

    @Override
    public void getAppVersionNew(String appName) {

        // Shows a loading dialog with an empty message once subscribed; each view call in this
        // chain is skipped when mView is null.
        addSubscribe(dataManager.getAppVersionNew(appName)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        if (null != mView)
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<VersionNewResult>>(mView) {
                    @Override
                    protected void onSuccess(Optional<VersionNewResult> data) {
                        if (null != mView)
                            mView.getAppVersionNew(data.get());
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            mView.hideDialog();
                        }
                    }
                })
        );
    }

    @Override
    public void queryShopInfo() {

    }

    @Override
    public void mobileMainShow() {

    }

    @Override
    public void findAffairsByShopId() {
        // Runs without a loading dialog, since the doOnSubscribe hook does nothing.
        addSubscribe(dataManager.findAffairsByShopId()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new BaseObserver<Optional<List<AffairsBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<AffairsBean>> participantBeanOptional) {

                        // The list is read with getIncludeNull() rather than the get() used by the
                        // other observers in these presenters.
                        mView.findAffairsByShopId(participantBeanOptional.getIncludeNull());
                    }
                })
        );
    }

    @Override
    public void findShopInfo() {

    }
    @Override
    public void saveUmeng() {
        // The token comes from the app's key-value store under "device_token", defaulting to an
        // empty string.
        String deviceToken = BaseApplication.getKV().getString("device_token", "");
        // With no stored token, whether null or empty, nothing is sent and no subscription is
        // made.
        if (StringUtils.isEmpty(deviceToken)) return;
        Map<String, String> params = new ArrayMap<>();
        // The token is the request's only parameter, under the key "token".
        params.put("token", deviceToken);
        addSubscribe(dataManager.saveUmeng(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    // Success and error handlers are empty, so neither the result nor an error
                    // reaches the view; onFailed keeps the base behaviour.
                    @Override
                    protected void onSuccess(Optional<String> data) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                })
        );
    }

}
