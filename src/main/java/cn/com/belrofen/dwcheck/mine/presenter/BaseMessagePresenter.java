/*
 * Loads shop information through DataManager and passes it to BaseMessageContract.View, showing a
 * loading dialog during the request. The Flowable goes through RxUtils' transformers and opens the
 * dialog on subscription. The BaseObserver hides the dialog after error, failure or success, and
 * the subscription is kept through addSubscribe.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.mine.contract.BaseMessageContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class BaseMessagePresenter extends BaseRxPresenter<BaseMessageContract.View> implements BaseMessageContract.Presenter {

    private DataManager dataManager;

    @Inject
    public BaseMessagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryShopInfo() {

        addSubscribe(dataManager.queryShopInfo()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShopInfoBean>>(mView) {

                    // Error and failure run BaseObserver's handling and then close the dialog;
                    // resultQueryShopInfo is not called on these paths.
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
                    protected void onSuccess(Optional<ShopInfoBean> shopInfoBeanOptional) {
                        // The ShopInfoBean is unwrapped from the Optional and delivered before
                        // hideDialog, so the view updates while the dialog is still showing.
                        mView.resultQueryShopInfo(shopInfoBeanOptional.get());
                        mView.hideDialog();
                    }

                }));
    }

}
