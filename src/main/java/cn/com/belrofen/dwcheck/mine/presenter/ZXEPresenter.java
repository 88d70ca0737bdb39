/*
 * Sends one equipment request for its view. The caller's map goes to DataManager.equipment and
 * passes through the RxUtils scheduler and result transformers. The same map is captured by the
 * observer, so the view's equipment callback reads "id" from it when the response arrives. A
 * loading dialog opens when the subscription starts.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.contract.ZXEContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ZXEPresenter extends BaseRxPresenter<ZXEContract.View> implements ZXEContract.Presenter{
    /**
     * Injected once and used only by equipment.
     */
    private DataManager dataManager;

    @Inject
    public ZXEPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void equipment(Map<String, Object> map) {
        // Unlike the other presenters here, this request map takes Object values. The response
        // payload is discarded and the view gets equipment() with the request's "id". The dialog
        // closes on every terminal path.
        addSubscribe(dataManager.equipment(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mView.showLoadingDialog("正在加载数据");
            }
        }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
            @Override
            public void onError(Throwable e) {
                // The base error handling runs before the dialog is closed.
                super.onError(e);
                mView.hideDialog();
            }

            @Override
            protected void onFailed() {
                // The failure path closes the dialog after the base handling.
                super.onFailed();
                mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<Object> bean) {
                // The map is read at response time, not copied, so a change to the caller's "id"
                // entry before the response arrives changes what the view receives.
                mView.equipment(map.get("id"));
                mView.hideDialog();

            }
        }));
    }
}
