/*
 * Runs the payment request: pay sends the order map through DataManager.pay and shows a loading
 * dialog on subscribe. On success it hides the dialog and returns the PayBean to the view together
 * with the ordertype given by the caller.
 */
package cn.com.belrofen.dwcheck.main.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.main.bean.PayBean;
import cn.com.belrofen.dwcheck.main.contract.PayHomeContract;

import java.util.Map;

import javax.inject.Inject;

public class PayHomePresenter extends BaseRxPresenter<PayHomeContract.View> implements PayHomeContract.Presenter{

    private DataManager dataManager;

    @Inject
    public PayHomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void pay(Map<String, String> orderInfo, final String ordertype) {

        // orderInfo is passed to DataManager.pay unchanged.
        addSubscribe(dataManager.pay(orderInfo)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<PayBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<PayBean> shopListBean) {
                        // The dialog is hidden before paySucces, so the view's handler runs with
                        // it already closed.
                        mView.hideDialog();
                        mView.paySucces(shopListBean.get(), ordertype);
                    }

                    // onNext delegates to BaseObserver, which hides the dialog and calls
                    // onSuccess with the same ordertype.
                    @Override
                    public void onNext(Optional<PayBean> shopListBean) {
                        super.onNext(shopListBean);
                    }
                    // Errors close the dialog and are passed to BaseObserver.
                    @Override
                    public void onError(Throwable e) {
                        mView.hideDialog();
                        super.onError(e);
                    }
                })
        );
    }
}
