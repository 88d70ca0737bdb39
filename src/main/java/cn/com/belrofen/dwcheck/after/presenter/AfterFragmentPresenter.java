/*
 * Serves the refund list fragments' view with two DataManager requests. queryRefundList takes a
 * String map and returns a RefundBean; findRefundList takes an Object map and returns a
 * RefundInfoBean. Each applies RxUtils' scheduler and result transformers and shows a loading
 * dialog when subscribed. In onSuccess it hides the dialog, then passes the unwrapped value to the
 * view method of the same name. Only onSuccess is overridden, so other outcomes are left to
 * BaseObserver.
 */
package cn.com.belrofen.dwcheck.after.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.after.bean.RefundBean;
import cn.com.belrofen.dwcheck.after.bean.RefundInfoBean;
import cn.com.belrofen.dwcheck.after.contract.AfterFragmentContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class AfterFragmentPresenter extends BaseRxPresenter<AfterFragmentContract.View> implements AfterFragmentContract.Presenter {
    private DataManager dataManager;

    @Inject
    public AfterFragmentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryRefundList(Map<String, String> headMap) {
        // The subscription is handed to addSubscribe from BaseRxPresenter.
        addSubscribe(dataManager.queryRefundList(headMap)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RefundBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RefundBean> result) {
                        // Hides the dialog before the view update, the reverse of
                        // AfterDetailPresenter's order.
                        mView.hideDialog();
                        mView.queryRefundList(result.get());
                    }
                })
        );
    }

    /**
     * The map is whatever the caller built; AfterAllFragment sends pageNum, pageSize and
     * refundStatusType and keeps pageNum itself, so this presenter holds no paging state.
     */
    @Override
    public void findRefundList(Map<String, Object> result) {
        addSubscribe(dataManager.findRefundList(result)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RefundInfoBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RefundInfoBean> result) {
                        mView.hideDialog();
                        // The view decides from its own page counter whether this result replaces
                        // or extends its list.
                        mView.findRefundList(result.get());
                    }
                })
        );
    }
}
