/*
 * Runs the map screen's two server requests, loading the shop's coordinates and saving new ones,
 * with the same DataManager, RxUtils transformers and BaseObserver pattern as the home presenter.
 * Each request opens a loading dialog on subscribe, closes it in onSuccess and onError, then
 * reports to the view. Each subscription is registered through addSubscribe.
 */
package cn.com.belrofen.dwcheck.newTrial.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.newTrial.bean.NewTrialMapBean;
import cn.com.belrofen.dwcheck.newTrial.contract.NewTrialMapContract;

import java.util.Map;

import javax.inject.Inject;

public class NewTrialMapPresenter extends BaseRxPresenter<NewTrialMapContract.View> implements NewTrialMapContract.Presenter {
        private DataManager dataManager;

        @Inject
        public NewTrialMapPresenter(DataManager dataManager) {
                this.dataManager = dataManager;
        }

        @Override
        public void findShopCoordinates(Map<String, Object> map) {
                // On failure only the base handler runs and the dialog closes; unlike the home
                // presenter, findShopCoordinatesErr is never called here.
                addSubscribe(dataManager.findShopCoordinates(map)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                        .subscribeWith(new BaseObserver<Optional<NewTrialMapBean>>(mView) {
                                @Override
                                protected void onSuccess(Optional<NewTrialMapBean> data) {
                                        if (mView != null) {
                                                mView.hideDialog();
                                        }
                                        // Hands over the whole unwrapped bean, with register
                                        // coordinates, position and marker list, in one call.
                                        mView.findShopCoordinates(data.get());

                                }
                                @Override
                                public void onError(Throwable e) {
                                        super.onError(e);
                                        if (mView != null) {
                                                mView.hideDialog();
                                        }
                                }
                        })
                );
        }

        @Override
        public void saveShopCoordinates(Map<String, Object> map) {
                // Sends the coordinates in the map to the server, ignores the Object payload of
                // the reply, and reports success as the fixed text "ok".
                addSubscribe(dataManager.saveShopCoordinates(map)
                        .compose(RxUtils.applyScheduler())
                        .compose(RxUtils.handlerResult())
                        .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                        .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                                @Override
                                protected void onSuccess(Optional<Object> data) {
                                        if (mView != null) {
                                                mView.hideDialog();
                                        }
                                        mView.saveShopCoordinates("ok");
                                }
                                @Override
                                public void onError(Throwable e) {
                                        // This onError does not call super.onError, so
                                        // BaseObserver's default error handling is skipped and the
                                        // view learns of the failure only through
                                        // saveShopCoordinatesErr("err").
                                        if (mView != null) {
                                                mView.hideDialog();
                                        }
                                        mView.saveShopCoordinatesErr("err");
                                }
                        })
                );
        }

}
