/*
 * Loads one goods record for a drugs-list screen and hands it to the view held by BaseRxPresenter.
 * queryGoodsFindById asks the DataManager for the record and runs the stream through the shared
 * scheduler and result-handling transforms. It registers the subscription with addSubscribe. A
 * loading dialog opens when the stream is subscribed, and the success, failure and error paths
 * each close it, so the dialog lasts as long as the request. mView must be attached before the
 * call, because the subscribe hook uses it directly.
 */
package cn.com.belrofen.dwcheck.drugs.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.drugs.bean.DrugsList;
import cn.com.belrofen.dwcheck.drugs.contract.DrugsListContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class DrugsListPresenter extends BaseRxPresenter<DrugsListContract.View>
        implements DrugsListContract.Presenter {
    /**
     * Source of the remote call, set once by the injected constructor.
     */
    private DataManager dataManager;
    @Inject
    public DrugsListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryGoodsFindById(Map<String,String> map) {
        // handlerResult turns the response into an Optional<DrugsList> before BaseObserver sees
        // it, so onSuccess only unwraps it.
        addSubscribe(dataManager.queryGoodsFindById(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                }).subscribeWith(new BaseObserver<Optional<DrugsList>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs first, then the dialog is dismissed.
                        super.onError(t);
                        mView.hideDialog();
                    }
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        // The view may already be detached when the failure arrives, so it is
                        // checked before the dialog is dismissed.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<DrugsList> result) {
                        mView.hideDialog();
                        // The dialog is closed first, then the unwrapped DrugsList goes to the
                        // view.
                        mView.resultQueryGoodsFindById(result.get());
                    }
                })
        );
    }
}
