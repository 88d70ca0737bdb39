/*
 * Sends a scan request through the injected DataManager and reports its outcome to the view. The
 * chain applies the two RxUtils transformers, shows a loading dialog on subscribe, and is
 * registered through addSubscribe.
 */
package cn.com.belrofen.dwcheck.feature.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.feature.bean.QRCodeBean;
import cn.com.belrofen.dwcheck.feature.contract.ScanerCodeContract;

import java.util.Map;

import javax.inject.Inject;

public class ScanerCodePresenter extends BaseRxPresenter<ScanerCodeContract.View> implements ScanerCodeContract.Presenter{

    private DataManager dataManager;

    @Inject
    public ScanerCodePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void scan(Map<String, Object> params) {

        addSubscribe(dataManager.scan(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<QRCodeBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<QRCodeBean> optional) {
                        // Passes the unwrapped QRCodeBean straight to the view without inspecting
                        // its fields.
                        mView.scan(optional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs first, then the view gets the
                        // argument-free scanEr call, so it learns of the failure but not its
                        // cause.
                        super.onError(e);
                        mView.scanEr();
                    }
                }));
    }
}
