/*
 * Presenter base that holds the attached view and collects every subscription it starts in one
 * lazily created CompositeDisposable, so unSubscribe can cancel them all together. It also runs
 * three shared requests through the application's data manager: saving visit records, fetching an
 * image verification code and checking a code. Each request uses the same scheduler and
 * result-handling transformers, and a BaseObserver built with the view attached at call time.
 */
package cn.com.belrofen.dw_check.base;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.RecordActivityBean;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.bean.GraphicVerificationBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscription;

public class BaseRxPresenter<T extends BaseView> implements BasePresenter<T> {
    /**
     * Created on the first addSubscribe or addSubscribe1 call; null until then.
     */
    private CompositeDisposable compositeDisposable;

    protected T mView;

    public BaseRxPresenter() {
    }

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean checkNull() {
        return mView == null;
    }

    /**
     * @param disposable
     */
    protected void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Returns the shared composite rather than the added disposable, so disposing the result
     * disposes every tracked subscription and makes the composite dispose anything added later.
     */
    protected Disposable addSubscribe1(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
        return compositeDisposable;
    }

    public void unSubscribe() {
        if (compositeDisposable != null) {
            // clear disposes the tracked subscriptions but keeps the container usable, so requests
            // can start again after a cancel.
            compositeDisposable.clear();
        }

    }

    //保存拜访门店信息
    public void saveShopVisitPageInfo(List<RecordActivityBean> beans) {
        addSubscribe(BaseApplication.getAppComponent().getDataManager().
                saveShopVisitPageInfo(beans)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {

                    }

                    // Overriding onError with an empty body bypasses BaseObserver's handling, so
                    // failures here hide no dialog, show no message and call no onFailed.
                    @Override
                    public void onError(Throwable error) {

                    }
                }));
    }

    //获取图形验证码
    public void refreshCode(Map<String, Object> params,boolean isRefresh) {
        addSubscribe(BaseApplication.getAppComponent().getDataManager().
                refreshCode(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<GraphicVerificationBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<GraphicVerificationBean>  data) {
                        // isRefresh is handed to the view unchanged, together with the result.
                        mView.GraphicVerification(data.get(),isRefresh);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                }));
    }

        //校验验证码
     public void checkVerifyCode(Map<String, Object> params) {
         addSubscribe(BaseApplication.getAppComponent().getDataManager().
                 verifyCode(params)
                 .compose(RxUtils.applyScheduler())
                 .compose(RxUtils.handlerResult())
                 .doOnSubscribe(new Consumer<Subscription>() {
                     @Override
                     public void accept(Subscription subscription) throws Exception {
                         mView.showLoadingDialog("");
                     }
                 })
                 .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                     @Override
                     protected void onSuccess(Optional<Object> data) {
                         mView.verifyCodeSucceed();
                     }

                     @Override
                     public void onError(Throwable error) {
                         super.onError(error);
                     }

                     @Override
                     protected void onFailed() {
                         super.onFailed();
                         // Reached only when BaseObserver.onError runs with a view, after it has
                         // shown any matching message.
                         mView.verifyCodeFailure();
                     }
                 }));
     }
 }
