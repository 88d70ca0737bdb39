/*
 * Drives the live list screen: it reads a show's status, the live cart count, the screen config, a
 * show's video URL and a page of live shows. Each method builds a DataManager request, applies the
 * scheduler and result transformers, and registers the subscription through addSubscribe. Results
 * and errors return to the view through mView. The config, video URL and list requests open a
 * loading dialog on subscribe and close it with hideDialog on success and on error.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.LiveConfigBean;
import cn.com.belrofen.dwcheck.live.bean.LiveListBean;
import cn.com.belrofen.dwcheck.live.contract.LiveContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class LiveListPresenter extends BaseRxPresenter<LiveContract.View> implements LiveContract.Presenter {

    /**
     * Injected through the constructor; every request method starts its call from it.
     */
    private DataManager dataManager;

    @Inject
    public LiveListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findLiveShowStatus(int liveShowId) {
        addSubscribe(dataManager.findLiveShowStatus(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mView!=null){
                            mView.hideDialog();
                            mView.findLiveShowStatusErr();
                        }

                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<String> resultOptional) {
                        mView.findLiveShowStatus(resultOptional.get());
                    }
                }));
    }

    @Override
    public void queryCartCount() {
        addSubscribe(dataManager.queryLiveCartCount()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> resultOptional) {
                        int cartCount = 0;
                        try {
                            // Example: a result whose toString is "3.0" parses to 3.0 and becomes
                            // 3, and "2.9" becomes 2.
                            cartCount = Double.valueOf(resultOptional.get().toString()).intValue();
                        } catch (NumberFormatException e) {
                            // a non-numeric count is reported as 0
                        }
                        mView.resultQueryCartCount(cartCount);
                    }
                }));
    }

    @Override
    public void findConfig() {
        addSubscribe(dataManager.findConfig()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                    mView.showLoadingDialog("正在加载数据");
                })
                .subscribeWith(new BaseObserver<Optional<LiveConfigBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<LiveConfigBean> resultOptional) {
                        mView.hideDialog();
                        mView.findConfig(resultOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs before the dialog is hidden and the message is passed
                        // to findConfigErr.
                        mView.hideDialog();
                        mView.findConfigErr(e.getMessage());
                    }
                }));
    }

    @Override
    public void findVideoUrl(int liveShowId) {
        addSubscribe(dataManager.findVideoUrl(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                    mView.showLoadingDialog("正在加载数据");
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {

                    @Override
                    protected void onSuccess(Optional<String> resultOptional) {
                        mView.hideDialog();
                        mView.findVideoUrl(resultOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                        mView.findVideoUrlErr(e.getMessage());
                    }
                }));
    }

    @Override
    public void findLmsLiveShowList(int pageSize,int pageNum){
        addSubscribe(dataManager.findLmsLiveShowList(pageSize, pageNum)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult1())
                .doOnSubscribe(subscription -> {
                    mView.showLoadingDialog("正在加载数据");
                })
                .subscribeWith(new BaseObserver<Optional<LiveListBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveListBean> resultOptional) {
                        mView.hideDialog();
                        mView.liveListData(resultOptional.get().getList());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                        mView.liveListDataErr(e.getMessage());
                    }
                }));
    }
}
