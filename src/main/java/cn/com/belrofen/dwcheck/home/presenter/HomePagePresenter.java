/*
 * Home-page presenter with three requests: floor details, the floor list and a recommendation
 * list. Each goes through DataManager and the RxUtils scheduler and result transformers, is passed
 * to addSubscribe, and sends the unwrapped Optional value to HomePageContract.View. On error, the
 * floor list and recommendation requests also pass the message to onErr and close the view's
 * dialog when mView is present.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.home.bean.FloorNewBean;
import cn.com.belrofen.dwcheck.home.contract.HomePageContract;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * mView is the HomePageContract.View held by BaseRxPresenter; dataManager is set once through
 * constructor injection.
 */
public class HomePagePresenter extends BaseRxPresenter<HomePageContract.View> implements HomePageContract.Presenter {
    private DataManager dataManager;

    @Inject
    public HomePagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * type is not sent with the request; it is handed back with the result so the view knows which
     * floor the data belongs to. Errors get only BaseObserver's default handling.
     */
    @Override
    public void getStoreyInfo(Map<String, Object> map, String type) {
        addSubscribe(dataManager.getStoreyInfo(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<FloorInfoBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<FloorInfoBean>> data) {
                        mView.getStoreyInfo(data.get(), type);
                    }


                })
        );

    }

    @Override
    public void getStorey(Map<String, Object> map) {
        addSubscribe(dataManager.getStorey(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {

                })
                .subscribeWith(new BaseObserver<Optional<List<FloorNewBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<FloorNewBean>> data) {
                        mView.getStorey(data.get());
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        // After the default handler, the message goes to onErr and the dialog is
                        // closed; one null check guards both view calls.
                        super.onError(throwable);
                        if (mView != null) {
                            mView.onErr(throwable.getMessage());
                            mView.hideDialog();
                        }
                    }
                })
        );
    }

    @Override
    public void storeRecommendList(String SHOPPING_TYPE, Map<String, Object> map) {
        // Same source choice as HomeActivePresenter: exactly "HOME" selects findRecommendList, and
        // any other value, null included, selects storeRecommendList.
        addSubscribe(("HOME".equals(SHOPPING_TYPE) ?
                dataManager.findRecommendList(map) :
                dataManager.storeRecommendList(map))
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {

                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<CommentBean> data) {
                        mView.storeRecommendList(data.get());
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        // Error handling matches getStorey: default handling, then onErr and
                        // hideDialog when mView is not null.
                        super.onError(throwable);
                        if (mView != null) {
                            mView.onErr(throwable.getMessage());
                            mView.hideDialog();
                        }
                    }
                })
        );
    }
}
