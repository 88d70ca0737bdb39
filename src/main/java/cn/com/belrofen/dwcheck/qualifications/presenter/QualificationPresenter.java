/*
 * Presenter for the qualification screens: each public method starts one request on the injected
 * DataManager, runs it through the RxUtils scheduler and result transformers, and reports back to
 * the attached view. Every pipeline is handed to addSubscribe from BaseRxPresenter. Most methods
 * open a loading dialog on subscription, and every onSuccess closes it before passing the
 * unwrapped payload to a matching view callback. The methods share no state besides the
 * DataManager and mView, so they can be called in any order, but mView must be set when their
 * callbacks run.
 */
package cn.com.belrofen.dwcheck.qualifications.presenter;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dw_check.bean.vo.QualificationsPaper;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.qualifications.contract.QualificationContract;
import cn.com.belrofen.dwcheck.register.bean.LicenseBean;
import cn.com.belrofen.dwcheck.register.bean.childBean;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;

import org.reactivestreams.Subscription;

public class QualificationPresenter extends BaseRxPresenter<QualificationContract.View> implements QualificationContract.Presenter {
    /**
     * Single data source for every request here; set once by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public QualificationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Passes json unchanged to dataManager.upload. On success the response payload is dropped and
     * the view only gets the no-argument setData signal after the dialog closes.
     */
    @Override
    public void upload(String json) {
        addSubscribe(dataManager.upload(json)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The uploading dialog appears when the chain is subscribed through
                        // subscribeWith, before any response arrives.
                        mView.showLoadingDialog("正在上传");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> objectOptional) {
                        mView.hideDialog();
                        mView.setData();
                    }
                }));
    }


    /**
     * Takes no arguments and passes the unwrapped childBean to resultSearchType.
     */
    @Override
    public void searchType() {
        addSubscribe(dataManager.searchType()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("获取数据"))
                .subscribeWith(new BaseObserver<Optional<childBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<childBean> childBeanOptional) {
                        mView.hideDialog();
                        mView.resultSearchType(childBeanOptional.get());
                    }
                }));
    }

    /**
     * Builds the qualification-list URL anew on each call from the stored host and shop code, so a
     * changed app_host or SHOP_CODE takes effect on the next call without rebuilding the
     * presenter.
     */
    @Override
    public void searchTypeNew() {
        Map<String, String> map = new HashMap<>();
        // Sends the current epoch milliseconds as a decimal string under _t, so requests made in
        // different milliseconds carry different query values.
        map.put("_t", System.currentTimeMillis()+"");
        // If this lookup returns null, %s writes the text null into the request path.
        String store_id = BaseApplication.getKV().decodeString("SHOP_CODE");
        // The format puts no slash between host and path, so the host must end with one: host H/
        // and shop code 42 give H/open/online/customer/qualification/list/42, and the default host
        // given to getString already ends in a slash.
        addSubscribe(dataManager.getQualificationInfo(String.format("%sopen/online/customer/qualification/list/%s", SharedPreferencesUtils.getString("app_host", "https://data.shop.example/bd/"), store_id),map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("获取数据"))
                .subscribeWith(new BaseObserver<Optional<LicenseBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LicenseBean> threeCertArrayOptional) {
                        mView.hideDialog();
                        // The LicenseBean goes to resultSearchTypeNew, a different callback from
                        // the one searchType uses.
                        mView.resultSearchTypeNew(threeCertArrayOptional.get());
                    }

                }));

    }

    /**
     * 获取附件
     */
    @Override
    public void getFile(Map<String, String> map) {
        addSubscribe(dataManager.getFile(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("获取数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<QualificationsPaper>>(mView) {
                    @Override
                    protected void onSuccess(Optional<QualificationsPaper> objectOptional) {
                        mView.hideDialog();
                        mView.resultFile(objectOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the dialog opened on subscribe is
                        // closed.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }
                }));
    }

    @Override
    public void queryOssKey() {
        addSubscribe(dataManager.queryOssKey()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<OssBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<OssBean> ossOptional) {
                        mView.hideDialog();
                        mView.resultOssKey(ossOptional.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        // onFailed checks mView for null before hiding the dialog, while onSuccess
                        // and onError here call it directly.
                        if(mView!=null){
                            mView.hideDialog();
                        }
                    }
                }));
    }


    /**
     * 判断证照是否过期
     */
    @Override
    public void isExpireLicense() {
        // Passes the unwrapped Boolean to the view callback that shares this method's name.
        addSubscribe(dataManager.isExpireLicense()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Boolean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Boolean> isExpireLicense) {
                        mView.hideDialog();
                        mView.isExpireLicense(isExpireLicense.get());
                    }


                }));
    }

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
                    protected void onSuccess(Optional<ImageResultBean> imageOptional) {
                        mView.hideDialog();
                        mView.upLoadResult(imageOptional.get());
                    }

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
                }));
    }

}
