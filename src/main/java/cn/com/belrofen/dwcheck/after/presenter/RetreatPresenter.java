/*
 * Drives the after-sale application screen for one item: it loads the return address, refund
 * reasons and existing refund details, uploads files, and submits new or updated refund requests.
 * Each method builds one DataManager pipeline through RxUtils.applyScheduler and
 * RxUtils.handlerResult, passes it to addSubscribe, and hands the payload unwrapped from its
 * Optional to a matching view callback. The apply, update and detail observers send errors to the
 * view's resultError instead of the base handler. The upload neither opens nor closes the loading
 * dialog, while every other call opens it at subscription.
 */
package cn.com.belrofen.dwcheck.after.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.upload.UploadCallbacks;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.after.bean.RefundAddressEntity;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.bean.RefundReasonBean;
import cn.com.belrofen.dwcheck.after.bean.RefundRequestBean;
import cn.com.belrofen.dwcheck.after.bean.RefundShouhouBean;
import cn.com.belrofen.dwcheck.after.contract.RetreatContract;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * 条目售后申请
 */
public class RetreatPresenter extends BaseRxPresenter<RetreatContract.View> implements RetreatContract.Presenter {

    /**
     * Source of every request in this presenter; set once by the injected constructor.
     */
    private DataManager dataManager;

    /**
     * Dagger builds the presenter through RetreatPresenter_Factory with the DataManager its
     * provider supplies.
     */
    @Inject
    public RetreatPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Same pipeline as findRefundAddress in AfterSchedulePresenter: dialog opened at subscription,
     * closed only in onSuccess.
     */
    @Override
    public void findRefundAddress() {
        addSubscribe(dataManager.findRefundAddress()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RefundAddressEntity>>(mView) {
                    @Override
                    protected void onSuccess(Optional<RefundAddressEntity> optional) {
                        mView.hideDialog();
                        mView.resultFindRefundAddress(optional.get());
                    }
                })
        );
    }

    /**
     * Submits a new refund request as a RefundRequestBean rather than a param map, and returns the
     * resulting RefundShouhouBean through resultApplyRefund.
     */
    @Override
    public void applyRefund(RefundRequestBean bean) {
        addSubscribe(dataManager.applyRefund(bean)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RefundShouhouBean>>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError is not called, so the base observer's error handling is
                        // skipped and the view alone decides how to report the throwable.
                        mView.resultError(throwable);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<RefundShouhouBean> barStrIntegerOptional) {
                        // Here the view callback runs before hideDialog, the reverse of the
                        // AfterSchedulePresenter observers, so the dialog is still showing while
                        // the view handles the result.
                        mView.resultApplyRefund(barStrIntegerOptional.get());
                        mView.hideDialog();
                    }
                })
        );

    }

    /**
     * Mirrors applyRefund but calls dataManager.updateRefund and reports through
     * resultupdateRefund; the error and failure handling is the same.
     */
    @Override
    public void updateRefund(RefundRequestBean bean) {
        addSubscribe(dataManager.updateRefund(bean)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<RefundShouhouBean>>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        mView.resultError(throwable);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<RefundShouhouBean> barStrIntegerOptional) {
                        mView.resultupdateRefund(barStrIntegerOptional.get());
                        mView.hideDialog();
                    }
                })
        );

    }

    /**
     * Loads the refund reasons for the given params; only onSuccess is overridden, so the dialog
     * is closed here only when a list arrives.
     */
    @Override
    public void findRefundReason(Map<String, Object> params) {
        addSubscribe(dataManager.findRefundReason(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<RefundReasonBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<RefundReasonBean>> listOptional) {
                        mView.hideDialog();
                        mView.findRefundReason(listOptional.get());
                    }
                })
        );
    }

    /**
     * Loads an existing refund's details, opening the dialog at subscription through a lambda;
     * errors go to resultError, as in applyRefund.
     */
    @Override
    public void queryRefundDetailsById(Map<String, Object> params) {
        addSubscribe(dataManager.queryRefundDetailsById(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(disposable -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<RefundDetailBean>>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        mView.resultError(throwable);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<RefundDetailBean> refundDetailBeanOptional) {
                        mView.queryRefundDetailsById(refundDetailBeanOptional.get());
                        mView.hideDialog();
                    }
                })
        );
    }

    /**
     * Uploads one file with its type string; uploadCallbacks is handed to DataManager.uploadFile
     * untouched, and this presenter adds no handling of it.
     */
    @Override
    public void upLoadFile(File f, String fileType, UploadCallbacks uploadCallbacks) {
        addSubscribe(dataManager.uploadFile(f,fileType, uploadCallbacks)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    // Hook left empty, and none of the observer methods below call hideDialog, so
                    // the upload leaves the dialog state unchanged.
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ImageResultBean>>(mView) {
                    // onError and onFailed only defer to the base class; only a successful result
                    // reaches the view, through upLoadResult.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ImageResultBean> resultBeanOptional) {
                        mView.upLoadResult(resultBeanOptional.get());
                    }
                })
        );
    }
}
