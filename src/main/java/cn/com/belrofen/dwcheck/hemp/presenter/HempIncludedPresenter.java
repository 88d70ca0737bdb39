/*
 * Fetches a shop's receipt list through DataManager and hands it to the attached view. The request
 * is piped through RxUtils scheduler and result transforms and opens a loading dialog on
 * subscribe. On success it closes the dialog and passes on the unwrapped ReceiptListBean. The
 * subscription is registered through addSubscribe.
 */
package cn.com.belrofen.dwcheck.hemp.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.hemp.bean.ReceiptListBean;
import cn.com.belrofen.dwcheck.hemp.contract.HempIncludedContract;

import java.util.Map;

import javax.inject.Inject;

public class HempIncludedPresenter extends BaseRxPresenter<HempIncludedContract.View> implements HempIncludedContract.Presenter{

    private DataManager dataManager;

    @Inject
    public HempIncludedPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getReceiptListByshopId(Map<String, String> params) {
        // doOnSubscribe runs when subscribeWith attaches the observer, so the dialog opens as the
        // request starts. Failures are handled by BaseObserver, which is given mView.
        addSubscribe(dataManager.getReceiptListByshopId(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据")).subscribeWith(new BaseObserver<Optional<ReceiptListBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ReceiptListBean> optional) {
                        mView.hideDialog();
                        // optional.get() unwraps the value passed on by handlerResult, so the view
                        // gets the bean itself.
                        mView.getReceiptListByshopId(optional.get());
                    }
                }));
    }

    @Override
    public void findAffairsByShopId() {

    }
}
