/*
 * Fetches production names and attribute names for the filter screen through DataManager and hands
 * them to the view. The request passes through the applyScheduler and handlerResult transformers
 * from RxUtils. It shows a loading dialog when subscribed and is registered with addSubscribe from
 * BaseRxPresenter. Success, error and failure all call hideDialog, but only success delivers a
 * result to the view.
 */
package cn.com.belrofen.dwcheck.search.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.search.bean.AttrNameProductionBean;
import cn.com.belrofen.dwcheck.search.contract.FilterContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class FilterPresenter extends BaseRxPresenter<FilterContract.View> implements FilterContract.Presenter {

    /**
     * Set once by the injected constructor and used for the single request below.
     */
    private DataManager dataManager;

    @Inject
    public FilterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryProductionNameListAndAttrNameList(Map<String, String> map) {
        // doOnSubscribe comes after the transformers, so the dialog is shown when subscribeWith
        // subscribes, before any result can arrive.
        addSubscribe(dataManager.queryProductionNameListAndAttrNameList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加购物车");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<AttrNameProductionBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, and the dialog is hidden after it;
                        // hideDialog is skipped when mView is null.
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<AttrNameProductionBean> optional) {
                        mView.hideDialog();
                        // The bean comes out of the Optional through get().
                        mView.resultQueryProductionNameListAndAttrNameList(optional.get());
                    }
                }));
    }
}
