/*
 * Fetches express tracking entries for the logistics list screen and hands them to the view.
 * getExpressInfo sends the request map through DataManager, applies RxUtils' scheduler and result
 * transformers, and subscribes a BaseObserver that is registered with addSubscribe inherited
 * through BaseRxPresenter. No dialog is opened on subscribe. Success, error and failure each call
 * hideDialog, and success passes the unwrapped list to resultExpressInfo.
 */
package cn.com.belrofen.dwcheck.order.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.contract.LogisticsListContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class LogisticListPresenter extends BaseRxPresenter<LogisticsListContract.View>
        implements LogisticsListContract.Presenter {

    /**
     * Request source; it is set once by the injected constructor.
     */
    private DataManager dataManager;

    /**
     * LogisticListPresenter_Factory calls this constructor with the DataManager from its provider.
     */
    @Inject
    public LogisticListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The map is passed to DataManager as given. Error and failure run BaseObserver's handling
     * before hideDialog, while success closes the dialog and then reports the list.
     */
    @Override
    public void getExpressInfo(Map<String, String> data) {
        addSubscribe(dataManager.getExpressInfo(data)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<LogisticsV2Bean.ExpressBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<LogisticsV2Bean.ExpressBean>> result) {
                        mView.hideDialog();
                        mView.resultExpressInfo(result.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the dialog is closed.
                        super.onError(e);
                        mView.hideDialog();

                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }
                }));
    }
}
