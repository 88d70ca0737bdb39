/*
 * Presents the more-full-reduction screen by turning view requests into DataManager calls and
 * routing each result back to the contract's View. Each public method builds one reactive chain:
 * the DataManager request, then RxUtils.applyScheduler, then RxUtils.handlerResult, then a
 * BaseObserver bound to mView, and registers that chain through addSubscribe from BaseRxPresenter.
 * The onSuccess handlers call mView without a null check, so they expect the view to still be set
 * when a result arrives. Add-to-cart is the only call that branches on API error codes.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;
import cn.com.belrofen.dwcheck.home.contract.MoreFullReductionContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * mView and addSubscribe are not declared here; they come from BaseRxPresenter, typed to
 * MoreFullReductionContract.View.
 */
public class MoreFullReductionPresenter extends BaseRxPresenter<MoreFullReductionContract.View>
        implements MoreFullReductionContract.Presenter{

    /**
     * Sole dependency, set once by the injected constructor; every request in this class goes
     * through it.
     */
    private DataManager dataManager;

    @Inject
    public MoreFullReductionPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    /**
     * Forwards the params map unchanged to DataManager.moreReduceList; only success reaches the
     * view, while errors and failures take BaseObserver's default handling.
     */
    @Override
    public void moreReduceList(Map<String, String> params) {
        // Nothing is sent until subscribeWith subscribes the chain; subscribeWith returns the
        // observer, which addSubscribe keeps with the presenter's other subscriptions.
        addSubscribe(dataManager.moreReduceList(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<CommentBean> bean) {
                        mView.moreReduceList(bean.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> params) {
        addSubscribe(dataManager.addCart(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        //处理特殊业务状态
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException)e;
                            // Codes 1042 and 1088 go to the two-argument addCartErr with the code
                            // and message and skip the default handler; any other ApiException
                            // code, and any error that is not an ApiException, goes to
                            // super.onError.
                            switch (exception.getCode()) {
                                case 1042:
                                case 1088:
                                    mView.addCartErr(exception.getCode(),e.getMessage());
                                    break;
                                default :
                                    super.onError(e);
                                    break;
                            }
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> bean) {
                        try{
                            // Both branches pass along what bean.get() returns, so a null cart
                            // result reaches resultAddCart as null rather than being dropped.
                            if(null != bean.get()){
                                mView.resultAddCart(bean.get());
                            }else{
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            // If unwrapping throws an ApiException, the view gets
                            // resultAddCart(null) only when the message is exactly 数据为空 or the
                            // code is 205; any other ApiException is caught here and the view
                            // receives no callback for this request.
                            if(e.getMessage().equals("数据为空") || e.getCode() == 205){
                                mView.resultAddCart(null);
                            }
                        }
                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String, String> params) {
        addSubscribe(dataManager.addReceiveNotify(params).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Error and failure paths check mView for null before closing the dialog;
                        // onSuccess below calls it directly.
                        if(null != mView){
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if(null != mView){
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<Object> bean) {
                        // hideDialog runs before resultAddReceiveNotify, so the dialog is closed
                        // by the time the view handles the result.
                        mView.hideDialog();
                        mView.resultAddReceiveNotify();
                    }
                }));
    }

    @Override
    public void reducePromotionList() {
        addSubscribe(dataManager.reducePromotionList().compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                }).subscribeWith(new BaseObserver<Optional<ReducePromotionList>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<ReducePromotionList> bean) {
                        mView.reducePromotionList(bean.get());
                    }
                }));
    }

}
