/*
 * Loads brand lists and a brand's goods, and registers a receive notification, by sending request
 * maps through the DataManager and reporting results to the attached BrandContract.View. Every
 * method builds the same chain: the DataManager call, then RxUtils.applyScheduler, then
 * RxUtils.handlerResult, then a doOnSubscribe hook that may show a loading dialog, then a
 * BaseObserver whose onSuccess unwraps the Optional with get() and calls one view callback. Each
 * resulting subscription is passed to addSubscribe from BaseRxPresenter, so the presenter's own
 * bookkeeping holds it. Error and failure handling is left to BaseObserver, which receives mView
 * when it is built.
 */
package cn.com.belrofen.dwcheck.brandzone.presenter;

import android.util.ArrayMap;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.brandzone.contract.BrandContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class BrandPresenter extends BaseRxPresenter<BrandContract.View> implements BrandContract.Presenter {

    /**
     * Set once by the injected constructor and shared by all four request methods.
     */
    private DataManager dataManager;
    @Inject
    public BrandPresenter(DataManager dataManager) {
        super();
        this.dataManager = dataManager;
    }

    @Override
    public void findUpBrandList(String tag, Map<String, String> params) {
        // Forwards the caller's params unchanged and shows the loading dialog with an empty
        // message when the request is subscribed.
        addSubscribe(dataManager.findUpBrandList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<BrandModeBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<List<BrandModeBean>> data) {
                        // The list inside the Optional goes straight to findUpBrandListSuccee;
                        // nothing here filters it or checks it for emptiness.
                        mView.findUpBrandListSuccee(data.get());
                    }

                })
        );
    }

    @Override
    public void findUpBrandListAll(String tag) {
        // Builds its own single-entry request map instead of taking one from the caller. It then
        // runs the same chain as findUpBrandList but reports through findUpBrandListAllSuccee.
        Map<String, String> params = new ArrayMap<>();
        params.put("brandName", "");
        addSubscribe(dataManager.findUpBrandList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Unlike findUpBrandList, this shows the loading dialog with a fixed
                        // non-empty message.
                        mView.showLoadingDialog("正在添加购物车");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<BrandModeBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<List<BrandModeBean>> data) {
                        mView.findUpBrandListAllSuccee(data.get());
                    }

                })
        );
    }

    @Override
    public void findUpBrandGoodsByBrandId(String tag, Map<String, String> params) {
        addSubscribe(dataManager.findUpBrandGoodsByBrandId(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Shows the loading dialog only for the first page. A pageNum of "1" shows
                        // it, while "2" or a missing key does not, so later page loads run without
                        // a dialog. A missing key gives null, which Objects.equals compares
                        // without throwing.
                        if (Objects.equals(params.get("pageNum"), "1"))
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<CommentBean> data) {
                        // Passes the whole CommentBean to the view callback of the same name as
                        // this method.
                        mView.findUpBrandGoodsByBrandId(data.get());
                    }

                })
        );
    }

    @Override
    public void addReceiveNotify(Map<String, String> params) {
        // Shows no loading dialog on subscribe. Instead each terminal path calls hideDialog, so a
        // dialog opened before this call is closed on success, error or failure.
        addSubscribe(dataManager.addReceiveNotify(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs first, so BaseObserver's handling comes before the
                        // dialog is hidden. The null check skips hiding when no view is attached.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        // Hides the dialog before calling resultAddReceiveNotify, so the dialog is
                        // already closed when the view's callback runs.
                        mView.hideDialog();
                        mView.resultAddReceiveNotify();
                    }

                })
        );
    }
}
