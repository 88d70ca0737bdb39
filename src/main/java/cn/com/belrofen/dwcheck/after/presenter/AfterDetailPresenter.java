/*
 * Loads after-sales detail data for the AfterDetailContract view through two DataManager requests.
 * Both use the same pipeline: apply RxUtils' scheduler and result transformers, show a loading
 * dialog when the stream is subscribed, then pass the unwrapped Optional to the matching view
 * method. The dialog is hidden in onSuccess, onError and onFailed alike, and each subscription is
 * handed to BaseRxPresenter's addSubscribe.
 */
package cn.com.belrofen.dwcheck.after.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.AfterDetailResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.contract.AfterDetailContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class AfterDetailPresenter extends BaseRxPresenter<AfterDetailContract.View> implements AfterDetailContract.Presenter {
    private DataManager dataManager;

    @Inject
    public AfterDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Takes a map with String values, unlike queryRefundDetailsById, which takes Object values;
     * the map goes to the DataManager unchanged.
     */
    @Override
    public void queryDetailsByRefundId(Map<String, String> map) {
        addSubscribe(dataManager.queryDetailsByRefundId(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<AfterDetailResult>>(mView) {

                    @Override
                    protected void onSuccess(Optional<AfterDetailResult> result) {
                        // Here the view gets the result before the dialog is hidden, so it updates
                        // while the dialog is still up.
                        mView.resultDetailsByRefundId(result.get());
                        mView.hideDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Runs BaseObserver's own error handling first, then hides the dialog
                        // opened in doOnSubscribe.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        // Same order for a failed result: base handling first, then the dialog is
                        // hidden.
                        super.onFailed();
                        mView.hideDialog();
                    }
                })
        );
    }

    /**
     * Same pipeline as queryDetailsByRefundId, but with an Object-valued map and a
     * RefundDetailBean result passed to resultRefundDetailById.
     */
    @Override
    public void queryRefundDetailsById(Map<String, Object> headMap) {
        addSubscribe(dataManager.queryRefundDetailsById(headMap)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RefundDetailBean>>(mView) {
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
                    protected void onSuccess(Optional<RefundDetailBean> result) {
                        mView.resultRefundDetailById(result.get());
                        mView.hideDialog();
                    }
                })
        );
    }
}
