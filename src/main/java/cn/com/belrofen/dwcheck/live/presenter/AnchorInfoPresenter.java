/*
 * Presenter that turns three DataManager calls into view callbacks: one fetches live show info for
 * an id, and two send follow or unfollow requests built from a parameter map. Each request is
 * passed through RxUtils.applyScheduler and RxUtils.handlerResult, then subscribed with a
 * BaseObserver bound to mView and registered through addSubscribe. A success goes to the matching
 * view method. Every error goes to BaseObserver's own onError handling.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.contract.AnchorInfoContract;

import java.util.Map;

import javax.inject.Inject;

public class AnchorInfoPresenter extends BaseRxPresenter<AnchorInfoContract.View> implements AnchorInfoContract.Presenter
{
    /**
     * Source of every request this presenter makes; it is set once, by injection, in the
     * constructor.
     */
    private DataManager dataManager;

    @Inject
    public AnchorInfoPresenter(DataManager dataManager)
    {
        this.dataManager = dataManager;
    }

    @Override
    public void findLiveShowInfo(int id) {
        addSubscribe(dataManager.findLiveShowInfo(id).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        // Unwraps the Optional and passes the LiveBean to the view.
                        mView.findLiveShowInfo(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates, so errors get BaseObserver's default handling and no
                        // view method of this presenter is called.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void userAttention(Map<String, Object> attentionMap) {
        addSubscribe(dataManager.userAttention(attentionMap).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        // The returned LiveBean is ignored; the view gets an empty string as a
                        // signal that the follow request succeeded.
                        mView.userAttention("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void userNoAttention(Map<String, Object> attentionMap) {
        addSubscribe(dataManager.userNoAttention(attentionMap).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        // As with userAttention, the response body is unused and the view is only
                        // told that the call succeeded.
                        mView.userNoAttention("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
