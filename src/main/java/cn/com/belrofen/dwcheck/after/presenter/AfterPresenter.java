/*
 * Loads a list of AffairsBean for the AfterContract view through DataManager.findAffairsByShopId,
 * which takes no arguments here. The request applies RxUtils' scheduler and result transformers
 * and shows a loading dialog when subscribed. On success it hides the dialog and passes the
 * unwrapped list to the view's findAffairsByShopId. Only onSuccess is overridden, so other
 * outcomes are left to BaseObserver.
 */
package cn.com.belrofen.dwcheck.after.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.after.contract.AfterContract;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class AfterPresenter extends BaseRxPresenter<AfterContract.View> implements AfterContract.Presenter {
    private DataManager dataManager;

    @Inject
    public AfterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findAffairsByShopId() {
        // The subscription goes to addSubscribe so the base presenter holds it.
        addSubscribe(dataManager.findAffairsByShopId()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<AffairsBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<AffairsBean>> result) {
                        mView.hideDialog();
                        mView.findAffairsByShopId(result.get());
                    }
                })
        );
    }
}
