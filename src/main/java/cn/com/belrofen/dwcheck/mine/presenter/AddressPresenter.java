/*
 * Runs two address requests through DataManager and reports their results to AddressContract.View.
 * Both methods build the same chain. The DataManager Flowable passes through RxUtils'
 * applyScheduler and handlerResult transformers and shows a loading dialog when subscribed. A
 * BaseObserver then unwraps the Optional for the view. Each subscription is handed to addSubscribe
 * from BaseRxPresenter, and mView must be attached before either method is called, because the
 * chain calls it directly.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.AddressResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.contract.AddressContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class AddressPresenter extends BaseRxPresenter<AddressContract.View> implements AddressContract.Presenter {

    private DataManager dataManager;


    /**
     * DataManager is injected, and it is the presenter's only state of its own.
     */
    @Inject
    public AddressPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void queryAcceptAddress() {

        // Queries the address list; on success, the list inside the Optional goes to the view's
        // resultQueryAcceptAddress.
        addSubscribe(dataManager.queryAcceptAddress()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs when subscribeWith subscribes, so the dialog appears as the request
                        // starts, before any result or error.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<AddressResult>>>(mView) {

                    // The error and failure overrides only delegate to BaseObserver and add no
                    // handling of their own.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<List<AddressResult>> result) {
                        mView.resultQueryAcceptAddress(result.get());
                    }

                }));

    }

    @Override
    public void defaultAddress(Map<String, Object> map) {
        // Sends the map as the request parameters and passes the returned string to the view's
        // defaultAddress.
        addSubscribe(dataManager.defaultAddress(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<String> result) {
                        mView.defaultAddress(result.get());
                    }

                }));
    }


}
