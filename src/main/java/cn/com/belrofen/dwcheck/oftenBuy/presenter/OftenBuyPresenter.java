/*
 * Fetches the often-bought list through DataManager and hands the result to the attached view.
 * oftenBuyList builds one reactive chain: the request, two RxUtils transformers, an empty
 * subscribe hook, and then a BaseObserver whose success callback unwraps the Optional and passes
 * the CommentBean to mView. addSubscribe keeps the resulting subscription with the presenter.
 */
package cn.com.belrofen.dwcheck.oftenBuy.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.oftenBuy.contract.OftenBuyContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class OftenBuyPresenter extends BaseRxPresenter<OftenBuyContract.View> implements OftenBuyContract.Presenter{

    private DataManager dataManager;

    @Inject
    public OftenBuyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void oftenBuyList(Map<String, String> map) {
        // The caller's map goes to DataManager as is; nothing here adds parameters or checks them.
        addSubscribe(dataManager.oftenBuyList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> commentBeanOptional) {
                        mView.oftenBuyList(commentBeanOptional.get());
                    }
                }));
    }
}
