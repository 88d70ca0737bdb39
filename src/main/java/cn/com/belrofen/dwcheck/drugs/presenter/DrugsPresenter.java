/*
 * Drives three remote operations for a drugs screen: adding a goods-find record, looking up goods
 * by name, and uploading a file. Each method calls the DataManager and applies the shared
 * scheduler and result transforms. It registers the subscription with addSubscribe and passes the
 * unwrapped result to the view. None of them shows or hides a loading dialog. Failures and errors
 * only reach the BaseObserver base handling, and only success calls back into the view. The view
 * must be attached before a call, since each onSuccess uses mView directly.
 */
package cn.com.belrofen.dwcheck.drugs.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.drugs.contract.DrugsContract;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class DrugsPresenter extends BaseRxPresenter<DrugsContract.View>
        implements DrugsContract.Presenter {
    /**
     * Source of all three remote calls, set once by the injected constructor.
     */
    private DataManager dataManager;
    @Inject
    public DrugsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Unlike the other two requests, this one takes a map with Object values.
     */
    @Override
    public void addGoodsFind(Map<String,Object> map) {
        addSubscribe(dataManager.addGoodsFind(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }

                    @Override
                    protected void onSuccess(Optional<Object> result) {
                        // The Optional is not read; the view is only told that the add finished,
                        // with no data.
                        mView.resultAddGoodsFind();
                    }
                })
        );
    }

    /**
     * Sends the string parameters to the name lookup and passes the HomeClassifyGoods from the
     * response to the view.
     */
    @Override
    public void queryGoodsName(Map<String,String> map) {
        addSubscribe(dataManager.queryGoodsName(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                }).subscribeWith(new BaseObserver<Optional<HomeClassifyGoods>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }

                    @Override
                    protected void onSuccess(Optional<HomeClassifyGoods> result) {
                        mView.resultqueryGoodsName(result.get());
                    }
                })
        );
    }

    /**
     * Uploads the given file and reports the server's ImageResultBean to the view.
     */
    @Override
    public void upLoadFile(File file) {
        addSubscribe(dataManager.uploadFile(file)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                }).subscribeWith(new BaseObserver<Optional<ImageResultBean>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }

                    @Override
                    protected void onSuccess(Optional<ImageResultBean> result) {
                        // The observer captures the method's file parameter and returns it with
                        // the result, so the view knows which file the result belongs to.
                        mView.upLoadResult(result.get(), file);
                    }
                })
        );
    }
}
