/*
 * Sends invoice requests to DataManager as RxJava streams and reports progress and results back to
 * the view held by BaseRxPresenter. Each public method builds the same chain: it calls one
 * DataManager method, composes RxUtils.applyScheduler and then RxUtils.handlerResult, and attaches
 * a subscription hook that in most methods opens a loading dialog. It then subscribes a
 * BaseObserver whose callbacks close the dialog and pass the unwrapped payload to one mView result
 * method. The observer returned by subscribeWith is handed to addSubscribe. Every callback reads
 * the inherited mView, so these methods rely on the view having been set in BaseRxPresenter.
 */
package cn.com.belrofen.dwcheck.invoice.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.InvoiceResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceCompanyBean;
import cn.com.belrofen.dwcheck.invoice.bean.ShopRankBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceContract;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class InvoicePresenter extends BaseRxPresenter<InvoiceContract.View> implements InvoiceContract.Presenter {

    /**
     * Data source for every request in this class; it is assigned only by the injected
     * constructor.
     */
    private DataManager dataManager;

    @Inject
    public InvoicePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Posts the caller's form fields in map to DataManager.addInvoice. The response payload is
     * never read: only reaching onSuccess matters, and that triggers resultAddInvoice.
     */
    @Override
    public void addInvoice(Map<String, String> map) {
        addSubscribe(dataManager.addInvoice(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    // Runs once the chain is subscribed and before any item or error reaches the
                    // observer, so the dialog is open before the callbacks below can close it.
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加发票");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {

                    // Lets BaseObserver handle the error first, then closes the loading dialog so
                    // it does not stay on screen after the request ends.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    // onFailed is BaseObserver's own hook, separate from onError. It is overridden
                    // as well so that both ending paths close the dialog after the base handling.
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    // The Optional<Object> payload is ignored; the view only learns that the add
                    // succeeded.
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.hideDialog();
                        mView.resultAddInvoice();
                    }
                }));
    }

    /**
     * Looks up invoice company entries matching the fields in map and gives the resulting list to
     * resultQueryInvoiceByName.
     */
    @Override
    public void queryInvoiceByName(Map<String, String> map) {
        addSubscribe(dataManager.queryInvoiceByName(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<InvoiceCompanyBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<List<InvoiceCompanyBean>> data) {
                        mView.hideDialog();
                        // data.get() unwraps the list from the project's Optional wrapper before
                        // it reaches the view.
                        mView.resultQueryInvoiceByName(data.get());
                    }
                }));
    }

    /**
     * Loads a ShopRankBean for the shop described by map. Unlike the other methods, this map holds
     * Object values, so non-string parameters can be passed through.
     */
    @Override
    public void findShopRankInfoByShopId(Map<String, Object> map) {
        addSubscribe(dataManager.findShopRankInfoByShopId(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在查询发票信息");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShopRankBean>>(mView) {
                    // Only onError and onSuccess are overridden here; onFailed keeps
                    // BaseObserver's behaviour.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<ShopRankBean> data) {
                        mView.hideDialog();
                        mView.resultShopRankInfoByShopId(data.get());
                    }
                }));
    }

    /**
     * Fetches invoice data with no parameters and passes the InvoiceResult to resultQueryInvoice.
     * InvoiceShowPresenter.queryInvoice issues the same DataManager request.
     */
    @Override
    public void queryInvoice() {
        addSubscribe(dataManager.queryInvoice()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在查询发票");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<InvoiceResult>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<InvoiceResult> data) {
                        mView.hideDialog();
                        mView.resultQueryInvoice(data.get());
                    }
                }));
    }

    /**
     * Uploads one file through DataManager.uploadFile and returns the ImageResultBean to the view
     * via upLoadResult. The presenter method is spelled upLoadFile, while the DataManager call is
     * uploadFile.
     */
    @Override
    public void upLoadFile(File file) {
        addSubscribe(dataManager.uploadFile(file)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ImageResultBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<ImageResultBean> data) {
                        mView.hideDialog();
                        mView.upLoadResult(data.get());
                    }
                }));

    }
}
