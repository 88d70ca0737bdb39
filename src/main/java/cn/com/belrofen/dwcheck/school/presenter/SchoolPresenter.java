/*
 * Loads a shop list for SchoolContract's view through the injected DataManager. queryShopNameList
 * composes the project's scheduler and result transformers onto SchoolList, shows a loading dialog
 * when subscribed, and passes the unwrapped list to resultQueryShopNameList on success. The
 * success, failure and error callbacks each hide the dialog.
 */
package cn.com.belrofen.dwcheck.school.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.school.contract.SchoolContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class SchoolPresenter extends BaseRxPresenter<SchoolContract.View> implements SchoolContract.Presenter {

    private DataManager dataManager;

    @Inject
    public SchoolPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryShopNameList(Map<String, String> params) {
        Disposable disposable = dataManager.SchoolList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<ShopInfoBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so BaseObserver's own error handling still
                        // happens, and only then is the dialog dismissed.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<List<ShopInfoBean>> listOptional) {
                        mView.hideDialog();
                        mView.resultQueryShopNameList(listOptional.get());
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }
                });
        // Handing the Disposable to addSubscribe keeps a reference to the running request after
        // this method returns; the local variable alone would be lost.
        addSubscribe(disposable);
    }

}
