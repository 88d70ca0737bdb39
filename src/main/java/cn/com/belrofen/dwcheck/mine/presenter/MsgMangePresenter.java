/*
 * Reads and changes an enable status through DataManager and reports both to the MsgMangeContract
 * view. Both requests compose the stream with RxUtils.applyScheduler and RxUtils.handlerResult,
 * show a loading dialog on subscription, and close it on success, failure and error.
 * findEnableStatus passes the returned string to the view; updateEnableStatus reports back the
 * status string it was asked to set.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.contract.MsgMangeContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MsgMangePresenter extends BaseRxPresenter<MsgMangeContract.View> implements MsgMangeContract.Presenter {

    private DataManager dataManager;

    @Inject
    public MsgMangePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void findEnableStatus() {
        addSubscribe(dataManager.findEnableStatus()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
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
                    protected void onSuccess(Optional<String> optional) {
                        // The string unwrapped from the response goes to the view before the
                        // dialog is hidden.
                        mView.findEnableStatus(optional.get());
                        mView.hideDialog();
                    }
                })
        );
    }

    @Override
    public void updateEnableStatus(String updateStatus) {
        // updateStatus is captured by the anonymous observer below, so Java requires it to stay
        // effectively final; reassigning it in this method would not compile.
        addSubscribe(dataManager.updateEnableStatus(updateStatus)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error, the base observer's handling runs first, then the view
                        // receives the requested status through updateErrStatus, and only then
                        // does the dialog close.
                        mView.updateErrStatus(updateStatus);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();

                        // On failure the view also gets the requested status back, but here the
                        // dialog closes before updateErrStatus is called.
                        mView.updateErrStatus(updateStatus);
                    }

                    @Override
                    protected void onSuccess(Optional<String> optional) {
                        // The string in optional is not read. The view is handed the requested
                        // status, so after a successful call its state follows the request, not
                        // the server's reply.
                        mView.hideDialog();

                        mView.updateEnableStatus(updateStatus);
                    }
                })
        );
    }
}
