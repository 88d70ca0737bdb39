/*
 * Runs three remote queries through DataManager and pushes each result to the view. Every query
 * uses the same chain: apply the shared scheduler transform, unwrap the response with
 * handlerResult, show a loading dialog on subscription, then on success hide the dialog and hand
 * the value to the matching view callback. Each subscription is registered through addSubscribe.
 * Every step uses the inherited mView, so a view must be attached before any query is called.
 */
package cn.com.belrofen.dwcheck.pageclass.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.pageclass.bean.PageConfigBean;
import cn.com.belrofen.dwcheck.pageclass.bean.PageTypeBean;
import cn.com.belrofen.dwcheck.pageclass.contract.PageCalssifactionContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class PageCalssifactionPresenter extends BaseRxPresenter<PageCalssifactionContract.View> implements
        PageCalssifactionContract.Presenter {

    /**
     * Set once by injection, and every query goes through it.
     */
    private DataManager dataManager;

    @Inject
    public PageCalssifactionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryActivityArea() {
        addSubscribe(dataManager.queryActivityArea()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<List<PageTypeBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<PageTypeBean>> listOptional) {
                        // Only the success path hides the dialog here. Other outcomes are left to
                        // BaseObserver, which is given the same view.
                        mView.hideDialog();
                        // get() unwraps the Optional that handlerResult produced, and the list
                        // goes to the view without further checks.
                        mView.queryActivityAreaSuccess(listOptional.get());
                    }
                }));
    }

    @Override
    public void querySiteConfig() {
        addSubscribe(dataManager.querySiteConfig().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                }).subscribeWith(new BaseObserver<Optional<PageConfigBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<PageConfigBean> optional) {
                        mView.hideDialog();
                        mView.querySiteConfigSuccess(optional.get());
                    }
                }));
    }

    @Override
    public void queryActivityAreaGoods(Map<String,Object> map) {
        // The map is forwarded unchanged, so its keys must match what DataManager's query expects.
        addSubscribe(dataManager.queryActivityAreaGoods(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                }).subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> optional) {
                        mView.hideDialog();
                        mView.queryActivityAreaGoods(optional.get());
                    }
                }));
    }
}
