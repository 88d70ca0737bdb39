/*
 * Carries out the live consultation screen's requests: each public method passes its arguments to
 * the injected DataManager, runs the stream through RxUtils.applyScheduler and
 * RxUtils.handlerResult, registers the subscription with addSubscribe and hands the unwrapped
 * payload to the view held in mView. Dialog handling differs by method: some show a loading
 * message in doOnSubscribe and hide it later, and others only hide. Error handling starts from a
 * BaseObserver built with mView, and several methods add their own view callbacks on error.
 * Success callbacks and some doOnSubscribe steps dereference mView without a null check, so it
 * must be non-null when they run.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.live.contract.LiveClinicContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * @description 直播问诊界面的Presenter层实现类
 */
public class LiveClinicPresenter extends BaseRxPresenter<LiveClinicContract.View> implements LiveClinicContract.Presenter {

    /**
     * Set once by the injecting constructor and used by every request method; it is the only field
     * this class declares.
     */
    private DataManager dataManager;

    /**
     * Injection constructor; LiveClinicPresenter_Factory reaches it through newInstance.
     */
    @Inject
    public LiveClinicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void liveAddGoodsSendMsg(Map<String, Object> map) {
        // Sends the goods-message map. The doOnSubscribe step is empty, so no loading dialog opens
        // first, but onSuccess still hides any open dialog before handing the String payload to
        // the view.
        addSubscribe(dataManager.liveAddGoodsSendMsg(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> t) {
                        mView.hideDialog();
                        mView.liveAddGoodsSendMsg(t.get());
                    }

                    // These overrides only delegate, so errors and failures get BaseObserver's
                    // handling unchanged.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                }));
    }

    @Override
    public void findLiveGoods(int liveShowId, int goodsId, int pageNum, String pageSize) {
        // Requests one page of live goods, with pageNum as an int and pageSize as a String, both
        // forwarded unchanged. On success only the PageInfo of the returned CommentBean reaches
        // the view.
        addSubscribe(dataManager.findLiveGoods(liveShowId, goodsId, pageNum, pageSize)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Hides any dialog already open as soon as the subscription starts,
                        // guarded against a null view; no loading dialog is shown while this page
                        // loads.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> t) {
                        mView.findLiveGoods(t.get().getPageInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                }));
    }

    @Override
    public void queryCartCount() {
        // Fetches the live cart count without showing a dialog and always reports an int to the
        // view on success, even when the payload does not parse.
        addSubscribe(dataManager.queryLiveCartCount()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> t) {
                        // Starts at 0 so that a payload that fails to parse reports a count of
                        // zero.
                        int number = 0;
                        try {
                            // The count is read from the payload's text as a double and truncated:
                            // "3" or "3.0" gives 3, and "2.9" gives 2. Text that is not a number
                            // throws NumberFormatException, which is caught, so number stays 0.
                            number = Double.valueOf(t.get().toString()).intValue();
                        } catch (NumberFormatException e) {
                        }
                        mView.resultQueryCartCount(number);
                    }
                }));
    }

    @Override
    public void queryGroupById(Map<String, String> map) {
        // Shows "正在加载数据" when the subscription starts and hides it in onSuccess before passing the
        // HomeClassify to the view.
        addSubscribe(dataManager.queryGroupById(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<HomeClassify>>(mView) {
                    @Override
                    protected void onSuccess(Optional<HomeClassify> t) {
                        mView.hideDialog();
                        mView.resultQueryGroupById(t.get());
                    }
                }));
    }

    @Override
    public void queryGroupGoodsById(Map<String, String> map) {
        // Same flow as queryGroupById, but the payload is a whole CommentBean, passed to the view
        // unchanged.
        addSubscribe(dataManager.queryGroupGoodsById(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> t) {
                        mView.hideDialog();
                        mView.resultQueryGroupGoodsById(t.get());
                    }
                }));
    }

    @Override
    public void addCart(Map<String, String> map) {
        // Adds goods to the cart while "正在添加购物车" is shown. This observer hides the dialog on each
        // outcome: success, failure and error.
        addSubscribe(dataManager.addCart(map)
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
                    protected void onSuccess(Optional<ShoppingCartResultNew> t) {
                        mView.hideDialog();
                        // A null payload gives resultAddCart(null). So does an ApiException thrown
                        // while reading it, when its message is "数据为空" or its code is 205. The
                        // view therefore sees both forms of an empty answer the same way. Any
                        // other ApiException caught here makes no view call.
                        try {
                            if (t.get() != null) {
                                mView.resultAddCart(t.get());
                            } else {
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.resultAddCart(null);
                            }
                        }
                    }

                    @Override
                    protected void onFailed() {
                        // Runs the base failure handling first, then hides the dialog only if
                        // mView is set.
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 1042 skips the default error handling and sends the server message
                        // to addCartErr. Errors that are not ApiException go to super.onError too.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() != 1042) {
                                super.onError(e);
                            } else {
                                mView.addCartErr(e.getMessage());
                            }
                        } else {
                            super.onError(e);
                        }
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }

    @Override
    public void addReceiveNotify(Map<String, String> map) {
        // Registers an arrival notification without opening a dialog. hideDialog still runs on
        // each outcome, and success signals resultAddReceiveNotify with no data.
        addSubscribe(dataManager.addReceiveNotify(map)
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
                        // Base handling runs first; the null check keeps this step from
                        // dereferencing a null mView.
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
                    protected void onSuccess(Optional<Object> t) {
                        mView.hideDialog();
                        mView.resultAddReceiveNotify();
                    }
                }));
    }

    @Override
    public void findGoodsWithoutTopGoods(int liveShowId, int goodsId, int pageNum, String pageSize) {
        // Pages goods using the same argument layout as findLiveGoods, but the PageInfo arrives
        // directly as the payload rather than inside a CommentBean.
        addSubscribe(dataManager.findGoodsWithoutTopGoods(liveShowId, goodsId, pageNum, pageSize)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean.PageInfo>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // After the default handling, findGoodsWithoutTopGoodsErr gives the view a
                        // separate signal that the page failed. onFailed only hides the dialog and
                        // does not send this signal.
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                            mView.findGoodsWithoutTopGoodsErr();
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
                    protected void onSuccess(Optional<CommentBean.PageInfo> t) {
                        mView.hideDialog();
                        mView.findGoodsWithoutTopGoods(t.get());
                    }
                }));
    }

    @Override
    public void findRecommendGoodsByLiveShowId(int liveShowId, int goodsId, int pageNum, String pageSize) {
        // On success only the list inside the CommentBean's PageInfo reaches the view. On error,
        // findRecommendGoodsByLiveShowIdErr follows hideDialog, as in findGoodsWithoutTopGoods.
        addSubscribe(dataManager.findRecommendGoodsByLiveShowId(liveShowId, goodsId, pageNum, pageSize)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.hideDialog();
                            mView.findRecommendGoodsByLiveShowIdErr();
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
                    protected void onSuccess(Optional<CommentBean> t) {
                        mView.hideDialog();
                        mView.findRecommendGoodsByLiveShowId(t.get().getPageInfo().getList());
                    }
                }));
    }
}
