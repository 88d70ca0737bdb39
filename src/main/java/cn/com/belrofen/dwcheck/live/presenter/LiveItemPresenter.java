/*
 * Loads a page of live shows filtered by status and type, and looks up the video URL of a show.
 * Each request comes from DataManager, is wrapped in scheduler and result transformers, and is
 * registered through addSubscribe. Results reach the attached view through mView. Neither request
 * opens or closes a loading dialog.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.LiveListBean;
import cn.com.belrofen.dwcheck.live.contract.LiveItemContract;

import javax.inject.Inject;

public class LiveItemPresenter extends BaseRxPresenter<LiveItemContract.View> implements LiveItemContract.Presenter {

    /**
     * Injected once through the constructor and shared by both requests.
     */
    private DataManager dataManager;

    @Inject
    public LiveItemPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public  void  findLmsLiveShowList(int pageSize,int pageNum,String statuss,String typess){
        addSubscribe(dataManager.findLmsLiveShowList(pageSize, pageNum, statuss,typess)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult1())
                .subscribeWith(new BaseObserver<Optional<LiveListBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveListBean> resultOptional) {
                        mView.liveListData(resultOptional.get().getList());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    @Override
    public void findVideoUrl(int liveShowId) {
        addSubscribe(dataManager.findVideoUrl(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {

                    @Override
                    protected void onSuccess(Optional<String> resultOptional) {
                        mView.findVideoUrl(resultOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.findVideoUrlErr(e.getMessage());
                    }
                }));
    }
}
