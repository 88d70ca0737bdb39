/*
 * Sends the win-record screen's five server calls through DataManager and hands each result to the
 * view. Every request takes the same path: applyScheduler, then handlerResult to unwrap the
 * response, then a BaseObserver subclass whose onSuccess passes the value to a same-named view
 * method, all registered with addSubscribe. Only the prize-list request shows and hides a loading
 * dialog. Only the video-URL request reports its error to the view beyond what BaseObserver does.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.WinRecordContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * Presenter of the win-record tabs: the won prizes, their exchange and the jump to their live show.
 */
public class WinRecordPresenter extends BaseRxPresenter<WinRecordContract.View> implements WinRecordContract.Presenter {

    /**
     * Injected once through the constructor and used for every request.
     */
    private DataManager dataManager;

    @Inject
    public WinRecordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * params go to DataManager unchanged, so the caller supplies any paging values.
     */
    @Override
    public void findWinningShopList(Map<String, Object> params) {
        // The dialog goes up on subscribe and comes down on success, error and failed result
        // alike, so none of the three ends leaves it showing.
        addSubscribe(dataManager.findWinningShopList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<USDrawPrizeBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<BasePageEntity<USDrawPrizeBean>> data) {
                        // The page is handed to the view before the dialog is hidden.
                        mView.findWinningShopList(data.get());
                        mView.hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    // Overridden here only to hide the dialog after BaseObserver's own handling.
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }
                }));
    }

    @Override
    public void findLiveShowInfo(int id) {
        // No dialog here; errors get only BaseObserver's default handling.
        addSubscribe(dataManager.findLiveShowInfo(id)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        mView.findLiveShowInfo(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void findVideoUrl(int id) {
        addSubscribe(dataManager.findVideoUrl(id)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> data) {
                        mView.findVideoUrl(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Beyond the default handling, the view gets the message, which is null
                        // for exceptions created without one.
                        mView.findVideoUrlErr(e.getMessage());
                    }
                }));
    }

    @Override
    public void findDrawWinningInfoById(int id) {
        // Same pattern as findLiveShowInfo, returning the details for the given id.
        addSubscribe(dataManager.findDrawWinningInfoById(id)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<USDrawPrizeBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<USDrawPrizeBean> data) {
                        mView.findDrawWinningInfoById(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void ackExchangeDrawGoods(int id) {
        // The response body is ignored; the view is only told that the exchange succeeded.
        addSubscribe(dataManager.ackExchangeDrawGoods(id)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.ackExchangeDrawGoods();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
