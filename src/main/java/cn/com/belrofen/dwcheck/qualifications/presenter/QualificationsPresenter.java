/*
 * Loads the shop information for the qualifications screen and reports it to the view.
 * queryShopInfo runs one DataManager request through the RxUtils transformers and shows a loading
 * dialog on subscription. A 401 ApiException is routed to the view's notLoggedIn instead of the
 * base error handling, and every other error or failure goes through the base observer before the
 * dialog closes.
 */
package cn.com.belrofen.dwcheck.qualifications.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.qualifications.contract.QualificationsContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class QualificationsPresenter extends BaseRxPresenter<QualificationsContract.View> implements QualificationsContract.Presenter {
    /**
     * Set once through the injected constructor and used only by queryShopInfo.
     */
    private DataManager dataManager;

    @Inject
    public QualificationsPresenter(DataManager dataManager) {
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
                    @Override
                    protected void onSuccess(Optional<ShopInfoBean> shopInfoBeanOptional) {
                        // Here the result reaches the view before the dialog is hidden, the
                        // reverse of the order used in QualificationPresenter.
                        mView.resultQueryShopInfo(shopInfoBeanOptional.get());
                        mView.hideDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A 401 ApiException calls notLoggedIn and returns at once, skipping both
                        // super.onError and hideDialog, so closing the loading dialog is left to
                        // the view in that case.
                        if (e instanceof ApiException){
                            if (((ApiException) e).getCode().intValue()==401){
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        // Every other error, a network failure included, goes to the base handling.
                        super.onError(e);
                        // mView is checked for null here, unlike in the 401 branch and in
                        // onSuccess.
                        if(mView!=null){
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        // Base failure handling runs first, then the dialog closes if a view is
                        // still attached.
                        super.onFailed();
                        if(mView!=null){
                            mView.hideDialog();
                        }
                    }
                }));
    }

}
