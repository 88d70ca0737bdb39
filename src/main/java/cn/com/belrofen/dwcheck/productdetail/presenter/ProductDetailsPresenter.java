/*
 * Serves a product detail screen by turning each contract call into one asynchronous DataManager
 * request and passing the result back to the attached view. Every method builds the same chain. It
 * makes the request, applies a scheduler transformer from RxUtils, and unwraps the response into
 * an Optional with RxUtils.handlerResult. Some chains add a doOnSubscribe hook that shows a
 * loading dialog, and a BaseObserver bound to mView then calls the view from its onSuccess,
 * onError and onFailed overrides. The resulting subscriber is handed to addSubscribe from
 * BaseRxPresenter. The methods share only the injected DataManager and the inherited mView, and
 * they report through view callbacks rather than return values.
 */
package cn.com.belrofen.dwcheck.productdetail.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.favorite.bean.CollectingBean;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsDetailV2Bean;
import cn.com.belrofen.dwcheck.productdetail.bean.RecordBean;
import cn.com.belrofen.dwcheck.productdetail.contract.ProductDetailContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * Implements the presenter side of ProductDetailContract for a ProductDetailContract.View.
 * BaseRxPresenter holds that view as mView, and every hook and callback below dereferences it, so
 * a view must be attached before any request method is called.
 */
public class ProductDetailsPresenter extends BaseRxPresenter<ProductDetailContract.View> implements ProductDetailContract.Presenter {
    /**
     * Source of every request issued here. It is set once by the injected constructor and never
     * reassigned in this class.
     */
    private DataManager dataManager;

    /**
     * Dagger reaches this constructor through ProductDetailsPresenter_Factory.newInstance, which
     * passes in the DataManager taken from its provider.
     */
    @Inject
    public ProductDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Loads goods details for the given params and delivers them to pkGoodsDetailsById on the
     * view. queryGoodsDetailsById sends the same request but reports to resultDetailInfo, so the
     * caller picks the view callback by choosing which method to call.
     */
    @Override
    public void pkGoodsDetailsById(Map<String, String> params) {
        addSubscribe(dataManager.queryGoodsDetailsById(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new BaseObserver<Optional<GoodsDetailV2Bean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<GoodsDetailV2Bean> optional) {
                        // A null Optional produces no view call at all: nothing is delivered and
                        // no error is reported. A non-null one is passed on exactly as get returns
                        // it.
                        if (optional != null) {
                            mView.pkGoodsDetailsById(optional.get());
                        }
                    }

                    // Only delegates to the base class, so failures reach the view solely through
                    // BaseObserver.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Fetches the account list for the cart flow and hands it to resultQueryShopList. A loading
     * dialog is shown when the request is subscribed, before any result arrives.
     */
    @Override
    public void findShopListAndForCart() {
        addSubscribe(dataManager.findShopListAndForCart()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<AccountResult>>>(mView) {
                    // This override and the onFailed one below only call super, so they change
                    // nothing about the base handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }

                    @Override
                    protected void onSuccess(Optional<List<AccountResult>> optional) {
                        // Unlike the goods-detail callbacks, optional is not null-checked before
                        // get is called.
                        mView.resultQueryShopList(optional.get());
                    }
                }));
    }

    /**
     * Sends a one-stop purchase request. The returned ShoppingCartResultNew is never read, and the
     * view learns only whether the call succeeded or failed.
     */
    @Override
    public void oneStopShopping(Map<String, Object> param) {
        addSubscribe(dataManager.oneStopShopping(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        // Some ApiExceptions thrown inside this block are turned into the fixed
                        // add-to-cart failure message for oneStopShoppingErr. Any other
                        // ApiException is caught here and produces no view call.
                        try {
                            mView.oneStopShopping();
                        } catch (ApiException e) {
                            // Either condition is enough to report. For example, an exception with
                            // code 205 is reported whatever its message is, and one carrying the
                            // empty-data message is reported whatever its code is.
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.oneStopShoppingErr("加购失败");
                            }
                        }
                    }

                    // Runs the base handling first, then passes the raw error message to
                    // oneStopShoppingErr. A Throwable without a message hands null to the view.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.oneStopShoppingErr(e.getMessage());
                    }
                }));
    }

    /**
     * Loads the affairs list with no arguments and shows no loading dialog. onSuccess reads the
     * result with getIncludeNull rather than get, which no other method here does.
     */
    @Override
    public void findAffairsByShopId() {
        addSubscribe(dataManager.findAffairsByShopId()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<AffairsBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<AffairsBean>> optional) {
                        mView.findAffairsByShopId(optional.getIncludeNull());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Requests the video push type behind a loading dialog and passes the untyped Object result
     * straight to the view.
     */
    @Override
    public void getVideoPushType(Map<String, Object> params) {
        addSubscribe(dataManager.getVideoPushType(params)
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
                    protected void onSuccess(Optional<Object> optional) {
                        mView.getVideoPushType(optional.get());
                    }

                    // Does not call super, so BaseObserver's error handling is skipped. The view
                    // learns of the failure only through getVideoPushTypeErr, which receives no
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        mView.getVideoPushTypeErr();
                    }

                }));
    }

    /**
     * Looks up the video URL for one goods id behind a loading dialog. Both the success path and
     * the error path close that dialog.
     */
    @Override
    public void findVideoUrl(int goodsId) {
        addSubscribe(dataManager.findVideoUrl(goodsId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                    mView.showLoadingDialog("正在加载数据");
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> optional) {
                        // The dialog is closed first, so it is already gone even if the view's
                        // findVideoUrl throws.
                        mView.hideDialog();
                        mView.findVideoUrl(optional.get());
                    }

                    // Runs in this order: base handling, then hideDialog, then findVideoUrlErr
                    // with the message. The dialog is therefore closed before the error callback
                    // runs.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideDialog();
                        mView.findVideoUrlErr(e.getMessage());
                    }
                }));
    }

    /**
     * Fetches live-show information for a goods id. There is no doOnSubscribe hook, so no dialog
     * is shown or hidden.
     */
    @Override
    public void findLiveShowInfo(int goodsId) {
        addSubscribe(dataManager.findLiveShowInfo(goodsId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> bean) {
                        mView.findLiveShowInfo(bean.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling, the view also receives the error message
                        // through findLiveShowInfoErr.
                        super.onError(e);
                        mView.findLiveShowInfoErr(e.getMessage());
                    }
                }));
    }

    /**
     * Same request and null check as pkGoodsDetailsById, but the result goes to resultDetailInfo
     * instead.
     */
    @Override
    public void queryGoodsDetailsById(Map<String, String> params) {
        addSubscribe(dataManager.queryGoodsDetailsById(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                })
                .subscribeWith(new BaseObserver<Optional<GoodsDetailV2Bean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<GoodsDetailV2Bean> optional) {
                        if (optional != null) {
                            mView.resultDetailInfo(optional.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Loads the recommended list as a CommentBean for resultQueryRecommendList. With no onError
     * override, errors get only BaseObserver's handling.
     */
    @Override
    public void queryRecommendList(Map<String, String> param) {
        addSubscribe(dataManager.queryRecommendList(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> bean) {
                        mView.resultQueryRecommendList(bean.get());
                    }

                }));
    }

    /**
     * Sends a cart decrement. onSuccess is empty, so the returned cart is not read and the view
     * gets no success callback; errors go through BaseObserver only.
     */
    @Override
    public void reduceCart(Map<String, String> param) {
        addSubscribe(dataManager.reduceCart(param)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {

                    }
                }));
    }

    /**
     * Posts collection data using applyIOScheduler instead of applyScheduler, the only request in
     * this class to do so. The thread the callbacks run on therefore follows that transformer.
     */
    @Override
    public void collectPush(Map<String, Object> map) {
        addSubscribe(dataManager.collectPush(map)
                .compose(RxUtils.applyIOScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> optional) {
                        // Reports the fixed string "ok" whatever the response holds.
                        mView.collectPush("ok");
                    }

                    // The empty override replaces BaseObserver's error handling. A failed push
                    // therefore produces neither base handling nor any view call.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * Adds goods to the cart with no dialog and an empty onSuccess, so only failures reach the
     * view.
     */
    @Override
    public void inputCart(Map<String, String> params) {
        addSubscribe(dataManager.inputCart(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        // Unlike addCart, the base handling always runs here. For an ApiException
                        // with code 1042, the view additionally receives addCartErr with the
                        // message.
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            if (exception.getCode() == 1042) {
                                mView.addCartErr(e.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {

                    }
                }));
    }

    /**
     * Adds goods to the cart behind a loading dialog. The error, failure and success paths each
     * call hideDialog, and the view's addCart receives either the returned cart or null.
     */
    @Override
    public void addCart(Map<String, String> params) {
        addSubscribe(dataManager.addCart(params)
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
                    public void onError(Throwable e) {
                        // For code 1042, addCartErr with the server message replaces the base
                        // handling, and other ApiExceptions and errors that are not ApiExceptions
                        // go to super.onError.
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            if (exception.getCode() != 1042) {
                                super.onError(e);
                            } else {
                                mView.addCartErr(e.getMessage());
                            }
                        } else {
                            super.onError(e);
                        }
                        // Runs after either error branch. The dialog is closed whether the error
                        // went to the base class or to addCartErr, and the call is skipped when
                        // mView is null.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    // Closes the dialog after the base failure handling, so the onFailed path does
                    // not leave open the dialog that was shown on subscribe.
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        // Hides the dialog before the result is read, so it closes even if reading
                        // the result throws.
                        mView.hideDialog();
                        // A non-null result is passed on. A null result becomes addCart(null), and
                        // so does an ApiException carrying the empty-data message or code 205, so
                        // in those cases the view gets a null cart rather than an error. Any other
                        // ApiException is caught with no view call.
                        try {
                            if (optional.get() != null) {
                                mView.addCart(optional.get());
                            } else {
                                mView.addCart(null);
                            }
                        } catch (ApiException e) {
                            if (e.getMessage().equals("数据为空") || e.getCode() == 205) {
                                mView.addCart(null);
                            }
                        }

                    }

                }));
    }

    /**
     * Adds or removes a favorite through the server and passes the returned CollectingBean to
     * resultAddOrReduceFavorite. The error and failure paths only close the dialog after the base
     * handling.
     */
    @Override
    public void addOrReduceFavorite(Map<String, String> params) {
        addSubscribe(dataManager.addOrReduceFavorite(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CollectingBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
                    protected void onSuccess(Optional<CollectingBean> optional) {
                        if (mView != null) {
                            mView.hideDialog();
                        }
                        mView.resultAddOrReduceFavorite(optional.get());
                    }
                }));
    }

    /**
     * Subscribes to a promotion. The response content is ignored, and success is signalled by
     * resultSubscribePromotion with no arguments.
     */
    @Override
    public void subscribePromotion(Map<String, String> params) {
        addSubscribe(dataManager.subscribePromotion(params)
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
                    protected void onSuccess(Optional<Object> objectOptional) {
                        mView.hideDialog();
                        mView.resultSubscribePromotion();
                    }
                }));
    }

    /**
     * Mirrors subscribePromotion, with the same error, failure and success handling, but reports
     * through resultUnsubscribePromotion.
     */
    @Override
    public void unsubscribePromotion(Map<String, String> params) {
        addSubscribe(dataManager.unsubscribePromotion(params)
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
                    protected void onSuccess(Optional<Object> objectOptional) {
                        mView.hideDialog();
                        mView.resultUnsubscribePromotion();
                    }
                }));
    }

    /**
     * Registers for a receive notification. Unlike the promotion calls it has no onFailed
     * override, so that path gets only BaseObserver's handling and does not call hideDialog.
     */
    @Override
    public void addReceiveNotify(Map<String, String> params) {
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
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<Object> objectOptional) {
                        mView.hideDialog();
                        mView.resultAddReceiveNotify();
                    }
                }));
    }

    /**
     * Loads the coupons grouped for a goods id. After closing the dialog, it passes the
     * GoodCouponBean to resultFindByGoodsIdGroupByReceive.
     */
    @Override
    public void findByGoodsIdGroupByReceive(Map<String, String> params) {

        addSubscribe(dataManager.findByGoodsIdGroupByReceive(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<GoodCouponBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
                    protected void onSuccess(Optional<GoodCouponBean> optional) {
                        mView.hideDialog();
                        mView.resultFindByGoodsIdGroupByReceive(optional.get());
                    }
                }));
    }

    /**
     * Asks whether the license has expired, behind a loading dialog. Only the success path calls
     * hideDialog here, and the Boolean is passed on as get returns it.
     */
    @Override
    public void isExpireLicense() {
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
                    protected void onSuccess(Optional<Boolean> optional) {
                        mView.hideDialog();
                        mView.isExpireLicense(optional.get());
                    }
                }));
    }

    /**
     * Fetches the seckill record list for the given map and delivers it to findSeckillUserInfo,
     * with no dialog and no extra error handling.
     */
    @Override
    public void findSeckillUserInfo(Map<String, String> map) {
        addSubscribe(dataManager.findSeckillUserInfo(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<RecordBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<RecordBean>> optional) {
                        mView.findSeckillUserInfo(optional.get());
                    }
                }));
    }

    /**
     * Requests a QR code string for the given map and passes it to the view's qrCode. Errors get
     * only BaseObserver's handling.
     */
    @Override
    public void qrCode(Map<String, String> map) {
        addSubscribe(dataManager.qrCode(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> optional) {
                        mView.qrCode(optional.get());
                    }
                }));
    }

    /**
     * Issues dataManager.findGoodsByGoodsId with the params behind a loading dialog, and reports
     * the resulting CommentBean through the view's findGoodsByPackageId.
     */
    @Override
    public void findGoodsByPackageId(Map<String, String> params) {
        addSubscribe(dataManager.findGoodsByGoodsId(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                    mView.showLoadingDialog("正在加载数据");
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> bean) {
                        // The dialog is closed only on success here, because onError adds nothing
                        // beyond the base handling.
                        mView.hideDialog();
                        mView.findGoodsByPackageId(bean.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
