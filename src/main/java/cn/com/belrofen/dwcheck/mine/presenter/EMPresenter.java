/*
 * Sends three requests through DataManager and reports each result to EMContract.View:
 * changeMainMsgCode, code and getMain. Every method uses the same chain. The Flowable passes
 * through RxUtils' applyScheduler and handlerResult, a loading dialog opens on subscription, and a
 * BaseObserver forwards the unwrapped result and then hides the dialog. On error or failure it
 * hides the dialog after BaseObserver's own handling. Each subscription is registered with
 * addSubscribe, and mView must be attached before any call.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.bean.DBean;
import cn.com.belrofen.dwcheck.mine.contract.EMContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class EMPresenter extends BaseRxPresenter<EMContract.View> implements EMContract.Presenter {

    private DataManager dataManager;

    @Inject
    public EMPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Sends the map; the response body is not used, and only the no-argument view callback
     * changeMainMsgCode marks success.
     */
    @Override
    public void changeMainMsgCode(Map<String, Object> map) {
        addSubscribe(dataManager.changeMainMsgCode(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {

                    // BaseObserver handles the error first, then the dialog closes; the view's
                    // changeMainMsgCode is not called on this path.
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
                    protected void onSuccess(Optional<Object> balanceResultOptional) {
                        mView.changeMainMsgCode();
                        mView.hideDialog();
                    }

                }));
    }

    /**
     * Sends the map and passes the returned string to the view's code method before the dialog is
     * hidden.
     */
    @Override
    public void code(Map<String, Object> map) {
        addSubscribe(dataManager.code(map)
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
                    protected void onSuccess(Optional<String> balanceResultOptional) {
                        mView.code(balanceResultOptional.get());
                        mView.hideDialog();
                    }

                }));
    }

    /**
     * Unlike the other two methods, this takes string-valued parameters; the DBean in the response
     * goes to the view's getMain.
     */
    @Override
    public void getMain(Map<String, String> map) {
        addSubscribe(dataManager.getMain(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<DBean>>(mView) {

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
                    protected void onSuccess(Optional<DBean> balanceResultOptional) {
                        mView.getMain(balanceResultOptional.get());
                        mView.hideDialog();
                    }

                }));
    }

}
