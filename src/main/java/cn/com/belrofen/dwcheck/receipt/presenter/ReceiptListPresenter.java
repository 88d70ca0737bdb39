/*
 * Turns the receipt view's three requests into network calls through DataManager and reports the
 * results back to the view. Each method builds a URL from the app_host preference and runs the
 * call through the shared scheduler and result-handling transformers. It shows a loading dialog on
 * subscribe, hides it on error, failure or success, and passes the unwrapped result to the
 * matching View callback. Each subscription is registered with addSubscribe, and every callback
 * reaches the screen only through mView.
 */
package cn.com.belrofen.dwcheck.receipt.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.receipt.bean.ReceiptDataBean;
import cn.com.belrofen.dwcheck.receipt.contract.ReceiptListContract;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ReceiptListPresenter extends BaseRxPresenter<ReceiptListContract.View>  implements ReceiptListContract.Presenter {

    /**
     * Set once by the injected constructor; every request in this class goes through it.
     */
    private DataManager dataManager;

    @Inject
    public ReceiptListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void receiptList( int tabIndex, Map<String, String> map ) {
        String HOST = getString();
        String url = String.format("%s/open/online/customer/receipt/unDoneList", HOST);
        // any tab other than the first lists the finished receipts
        if (tabIndex != 0) {
            url = String.format("%s/open/online/customer/receipt/doneList", HOST);
        }
        // applyScheduler and handlerResult are composed before doOnSubscribe, and subscribeWith
        // returns the observer that is handed to addSubscribe.
        addSubscribe(dataManager.receiptList(url, map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept( Subscription subscription ) throws Exception {
                        mView.showLoadingDialog("正在加载");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ReceiptDataBean>>(mView) {
                    @Override
                    public void onError( Throwable e ) {
                        // hideDialog runs after the base handling on every exit path, so the
                        // dialog opened in doOnSubscribe is closed whether the call fails or
                        // succeeds.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess( Optional<ReceiptDataBean> result ) {
                        mView.hideDialog();
                        // resultList is called only when a body is present; its list field is
                        // passed on as is.
                        if (result.get() != null) {
                            mView.resultList(result.get().list);
                        }
                    }
                })
        );
    }

    @Override
    public void commitReceiptList( Map<String, Object> map ) {
        String HOST = getString();
        String url = String.format("%s/open/online/customer/receipt/commitReceiptList", HOST);
        addSubscribe(dataManager.commitReceiptList(url, map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept( Subscription subscription ) throws Exception {
                        mView.showLoadingDialog("正在加载");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    public void onError( Throwable e ) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess( Optional<Object> result ) {
                        mView.hideDialog();
                        // Unlike receiptList, the commit result is passed on without a null check.
                        mView.commitReceiptListResult(result.get());
                    }
                })
        );
    }

    // the data host is the configured app host, without its trailing slash
    private String getString() {
        // The default host is used when no app_host has been saved.
        String app_host = SharedPreferencesUtils.getString("app_host", "https://api.app.example/");
        return app_host.replaceAll("/+$", "");
    }

    @Override
    public void upLoadFile( File file ) {
        // The upload goes to the configured app host too.
        String app_host = SharedPreferencesUtils.getString("app_host", "https://api.app.example/");
        String HOST = app_host + "api/sys/sysoss/upload";
        addSubscribe(dataManager.smartOaUploadFile(HOST, file)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept( Subscription subscription ) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ImageResultBean>>(mView) {
                    @Override
                    public void onError( Throwable e ) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess( Optional<ImageResultBean> result ) {
                        mView.hideDialog();
                        // The same File is handed back with the upload result, so the view can
                        // pair the response with the file it sent.
                        mView.upLoadResult(result.get(), file);
                    }
                })
        );
    }
}
