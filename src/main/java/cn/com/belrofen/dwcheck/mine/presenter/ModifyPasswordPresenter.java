/*
 * Submits a password change through DataManager and tells the ModifyPasswordContract view when it
 * succeeds, with a loading dialog shown during the request. modifyPassword composes the stream
 * with RxUtils.applyScheduler and RxUtils.handlerResult, opens the dialog on subscription, and
 * registers a BaseObserver through addSubscribe. Each of the observer's three outcomes closes the
 * dialog.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.contract.ModifyPasswordContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ModifyPasswordPresenter extends BaseRxPresenter<ModifyPasswordContract.View> implements ModifyPasswordContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ModifyPasswordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void modifyPassword(Map<String, String> map) {
        // The map goes to DataManager unchanged; the presenter adds no fields, so the caller must
        // supply everything the request carries.
        addSubscribe(dataManager.modifyPassword(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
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
                    protected void onSuccess(Optional<Object> optional) {
                        // The response is typed Object and never read, so only the fact of success
                        // reaches the view, before the dialog closes.
                        mView.resultModifyPassword();
                        mView.hideDialog();
                    }
                })
        );
    }
}
