/*
 * Loads the rebate amount and whether a draw popup should appear, each through its own DataManager
 * request. Both methods show a loading dialog on subscribe and hide it on error, failure and
 * success alike, then forward the payload to a view callback.
 */
package cn.com.belrofen.dwcheck.charge.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.charge.contract.RebateContract;
import cn.com.belrofen.dwcheck.utils.L;

import com.alibaba.fastjson.JSON;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class RebatePresenter extends BaseRxPresenter<RebateContract.View> implements RebateContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RebatePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryRebate(Map<String, String> map) {
        // mView must be attached before this is called, because doOnSubscribe uses it as soon as
        // the request subscribes.
        addSubscribe(dataManager.queryRebate(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    // Calls super first so BaseObserver's own error handling runs, then closes the
                    // dialog opened on subscribe.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<Object> t) {
                        // Logs the raw payload as JSON, hides the dialog, and converts the payload
                        // with String.valueOf. For example, a number 8.5 reaches the view as
                        // "8.5", and a null payload as the text "null".
                        L.show(JSON.toJSONString(t.get()));
                        mView.hideDialog();
                        mView.queryRebate(String.valueOf(t.get()));
                    }
                }));
    }

    @Override
    public void findDrawPopup(Map<String, String> map) {
        // Handles the dialog the same way as queryRebate. The payload is typed as a Boolean and
        // passed to findDrawPopupResult without conversion.
        addSubscribe(dataManager.findDrawPopup(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<Boolean> t) {

                        mView.hideDialog();
                        mView.findDrawPopupResult(t.get());
                    }
                }));
    }
}
