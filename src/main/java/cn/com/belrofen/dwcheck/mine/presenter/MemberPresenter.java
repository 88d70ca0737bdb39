/*
 * Loads data for the member screen and passes each result to the MemberContract view: introduction
 * images, the introduction list, the tasks for a member level, and shop info, all fetched through
 * DataManager. All four queries share one pipeline. The request stream is composed with
 * RxUtils.applyScheduler and RxUtils.handlerResult, then subscribed with a BaseObserver bound to
 * mView, and that subscriber is registered through addSubscribe. The image and shop-info queries
 * open a loading dialog on subscription and close it on success, failure and error; the list and
 * task queries never touch the dialog. Each success handler unwraps the Optional with get before
 * handing it to the view.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.bean.MIntroduceBean;
import cn.com.belrofen.dwcheck.mine.bean.MemberTaskBean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.mine.contract.MemberContract;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class MemberPresenter extends BaseRxPresenter<MemberContract.View> implements MemberContract.Presenter {

    /**
     * Source of every request stream in this presenter; the injected constructor sets it once and
     * nothing here reassigns it.
     */
    private DataManager dataManager;

    /**
     * MemberPresenter_Factory calls this constructor, through newInstance, with the DataManager
     * that Dagger provides.
     */
    @Inject
    public MemberPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryIntroduceImages() {
        // subscribeWith returns the observer itself, and that observer is what addSubscribe
        // receives as the base presenter's record of this request.
        addSubscribe(dataManager.queryIntroduceImages()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // doOnSubscribe fires when the stream is subscribed, before any response
                        // arrives, so the dialog covers the whole request; all three handlers
                        // below close it.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<MIntroduceBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, and only then is the
                        // dialog from subscription hidden.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();

                    }

                    @Override
                    protected void onSuccess(Optional<List<MIntroduceBean>> optional) {
                        // The view gets the list before hideDialog runs, so whatever the view does
                        // with it happens while the loading dialog is still shown.
                        mView.resultIntroduceImages(optional.get());
                        mView.hideDialog();
                    }
                })
        );
    }

    @Override
    public void queryIntroduceList() {
        // Same pipeline as queryIntroduceImages, but its subscription hook is empty and no handler
        // calls hideDialog. It can therefore run alongside a dialog-showing query without closing
        // that query's dialog.
        addSubscribe(dataManager.queryIntroduceList()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<MIntroduceBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }

                    @Override
                    protected void onSuccess(Optional<List<MIntroduceBean>> optional) {
                        mView.resultIntroduceList(optional.get());
                    }
                })
        );
    }

    @Override
    public void queryMemberTask(String memberLevel) {
        // memberLevel goes to queryMemTask unchanged; the presenter does not check it, so an empty
        // or null level reaches the data layer as is.
        addSubscribe(dataManager.queryMemTask(memberLevel)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<MemberTaskBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }

                    @Override
                    protected void onSuccess(Optional<List<MemberTaskBean>> optional) {
                        mView.resultMemberTask(optional.get());
                    }
                })
        );
    }

    @Override
    public void queryShopInfo() {
        addSubscribe(dataManager.queryShopInfo()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShopInfoBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        // onFailed checks mView for null before hiding the dialog, while the
                        // onError and onSuccess handlers of this query call mView directly.
                        if (mView != null)
                        mView.hideDialog();

                    }

                    @Override
                    protected void onSuccess(Optional<ShopInfoBean> optional) {
                        mView.resultQueryShopInfo(optional.get());
                        mView.hideDialog();
                    }
                })
        );
    }


}
