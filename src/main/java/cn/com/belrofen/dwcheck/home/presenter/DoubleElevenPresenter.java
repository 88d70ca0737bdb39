/*
 * Loads activity-area goods and adds items to the cart for a DoubleElevenContract.View, using the
 * injected DataManager. Both requests go through RxUtils.applyScheduler, then
 * RxUtils.handlerResult, into a BaseObserver subclass, and addSubscribe keeps the subscriber in
 * the base presenter. The goods request shows no dialog and runs
 * JsonUtils.performTransformWithEvaluation on the page info before the view gets the bean. The
 * cart request opens a loading dialog, closes it on success, error and failure, and splits server
 * error codes among addCartErr, notLoggedIn and the default handling.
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
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.contract.DoubleElevenContract;
import cn.com.belrofen.dwcheck.utils.JsonUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class DoubleElevenPresenter extends BaseRxPresenter<DoubleElevenContract.View> implements DoubleElevenContract.Presenter {

    /**
     * Only source of requests, set once by the injected constructor.
     */
    private DataManager dataManager;//数据唯一出口

    /**
     * Dagger calls this through DoubleElevenPresenter_Factory.newInstance.
     */
    @Inject
    public DoubleElevenPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 分组商品查询列表
     *
     * @param map
     */
    @Override
    public void groupGoodsList(Map<String, Object> map) {
        // The view method is named groupGoodsList, but the request is
        // DataManager.queryActivityAreaGoods. There is no doOnSubscribe, so no loading dialog
        // opens and none is closed.
        addSubscribe(dataManager.queryActivityAreaGoods(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> optional) {
                        // Called with the page info, the name "setList", the page's current list
                        // and GoodsBean.class before the view sees the bean. The view then
                        // receives the same CommentBean, so any change made to its page info is
                        // visible there. optional.get() is read three times in this callback.
                        JsonUtils.performTransformWithEvaluation(optional.get().getPageInfo(), "setList", optional.get().getPageInfo().getList(), GoodsBean.class);
                        mView.groupGoodsList(optional.get());
                    }
                }));
    }

    /**
     * 购物车添加商品
     *
     * @param requestBody
     */
    @Override
    public void addCart(Map<String, String> requestBody) {
        // This observer overrides success, error and failure, so the add-to-cart dialog is closed
        // on every outcome.
        addSubscribe(dataManager.addCart(requestBody)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加购物车");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        // Hidden before the result checks, so the dialog also closes when the
                        // catch below takes the exception.
                        mView.hideDialog();
                        // optional.get() may throw ApiException. A non-null value is forwarded. A
                        // null value, the message "数据为空" or code 205 give resultAddCart(null). Any
                        // other ApiException is caught, and the view gets no result call.
                        try {
                            if (optional.get() != null) {
                                mView.resultAddCart(optional.get());
                            } else {
                                mView.resultAddCart(null);

                            }
                        } catch (ApiException e) {
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.resultAddCart(null);
                            }
                        }
                    }

                    // Codes 1042 and 1088 go to addCartErr with both code and message. Code 401
                    // tells the view the user is not logged in and then still runs the default
                    // handling. Other codes and non-ApiException errors get only the default
                    // handling.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            // 判断code是否是 有其他错误状态需要显示数据
                            ApiException mApiException = (ApiException) e;
                            int code = mApiException.getCode();
                            switch (code) {
                                case 1042:
                                case 1088:
                                    // Both codes share this branch, and the view receives the
                                    // numeric code so it can tell them apart.
                                    mView.addCartErr(mApiException.getCode(), e.getMessage());
                                    break;
                                // Code 401 only calls notLoggedIn. The break skips super.onError,
                                // so no default handling runs for this code.
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                                default:
                                    super.onError(e);
                                    break;
                            }

                        } else {
                            super.onError(e);
                        }
                        // Runs after every branch of the switch, so the dialog closes for 1042,
                        // 1088, 401 and all other errors alike.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        // The default failure handling runs before the dialog is closed.
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }


}
