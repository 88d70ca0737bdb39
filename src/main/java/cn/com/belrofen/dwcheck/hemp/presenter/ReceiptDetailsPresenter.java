/*
 * Drives the receipt details screen through four DataManager requests: load by order id, save
 * changes, fetch an OSS key and upload a file. Each request is piped through the RxUtils scheduler
 * and result transforms and registered with addSubscribe. Each success callback closes the dialog
 * first, then hands the unwrapped result to the view's matching method. The key fetch and the
 * upload also close the dialog on a failed result and on an error, after BaseObserver's own
 * handling has run. The other two requests leave failure paths entirely to BaseObserver.
 */
package cn.com.belrofen.dwcheck.hemp.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.hemp.bean.ReceiptInfoBean;
import cn.com.belrofen.dwcheck.hemp.contract.ReceiptDetailsContract;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ReceiptDetailsPresenter extends BaseRxPresenter<ReceiptDetailsContract.View> implements ReceiptDetailsContract.Presenter{

    /**
     * Set once by the injected constructor and used by all four requests.
     */
    private DataManager dataManager;

    @Inject
    public ReceiptDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
    @Override
    public void getSpecialReceiptByOrderId(Map<String, String> params) {
        // The dialog opens in doOnSubscribe, when subscribeWith attaches the observer, and closes
        // only in onSuccess below.
        addSubscribe(dataManager.getSpecialReceiptByOrderId(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据")).subscribeWith(new BaseObserver<Optional<ReceiptInfoBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ReceiptInfoBean> optional) {
                        mView.hideDialog();
                        // The view receives the ReceiptInfoBean that optional.get() unwraps.
                        mView.getSpecialReceiptByOrderId(optional.get());
                    }
                }));
    }

    @Override
    public void updateOrderReceipt(Map<String, Object> params) {
        // The save response is typed as a string, but it is not passed to the view.
        addSubscribe(dataManager.updateOrderReceipt(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据")).subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> optional) {
                        mView.hideDialog();
                        // The view is told of success with no argument, and the string in optional
                        // is dropped.
                        mView.updateOrderReceipt();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // This only delegates to BaseObserver, so errors are handled as if the
                        // method were not overridden.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void queryOssKey() {
        // Unlike the other requests, this one opens no loading dialog, because the doOnSubscribe
        // consumer below is empty. Each outcome still calls hideDialog.
        addSubscribe(dataManager.queryOssKey().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<OssBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<OssBean> optional) {
                        mView.hideDialog();
                        // The unwrapped OssBean goes to resultOssKey.
                        mView.resultOssKey(optional.get());
                    }

                    @Override
                    protected void onFailed() {
                        // super.onFailed runs before the dialog closes, so BaseObserver's failure
                        // handling comes first.
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For errors, BaseObserver's handling likewise runs before hideDialog.
                        super.onError(e);
                        mView.hideDialog();
                    }
                }));
    }

    @Override
    public void upLoadFile(File file) {
        // Same shape as queryOssKey, but it opens a loading dialog on subscribe. Each of the three
        // outcomes below (success, failed result, error) closes it.
        addSubscribe(dataManager.uploadFile(file).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ImageResultBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ImageResultBean> optional) {
                        mView.hideDialog();
                        // The view receives the unwrapped ImageResultBean through upLoadResult.
                        mView.upLoadResult(optional.get());
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }
                }));
    }
}
