/*
 * Runs the network requests behind a live broadcast screen and sends each result to the screen's
 * view. Each public method sends its arguments unchanged to one DataManager call and applies the
 * RxUtils scheduler and handlerResult transformers. It registers the subscription with the
 * inherited addSubscribe; userLikers instead uses addSubscribe1 and returns the Disposable. A
 * BaseObserver then reads the Optional payload with get() (getIncludeNull() in findShareQrCode)
 * and calls the matching BroadCastContract.View method on the inherited mView. The requests do not
 * depend on each other. How errors are handled differs from method to method: some defer to
 * BaseObserver, some call a dedicated view error callback, and some override onError with an empty
 * body.
 */
package cn.com.belrofen.dwcheck.live.presenter;

import android.util.Log;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.live.bean.AnchorInfoBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.DrawCountBean;
import cn.com.belrofen.dwcheck.live.bean.DrawPrizeBean;
import cn.com.belrofen.dwcheck.live.bean.LiveAnalyzeBean;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.LiveIMBean;
import cn.com.belrofen.dwcheck.live.bean.LivePvUvBean;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;

import com.alibaba.dingpaas.base.DPSAuthTokenGotCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class BroadCastPresenter extends BaseRxPresenter<BroadCastContract.View> implements BroadCastContract.Presenter {

    /**
     * The only source of requests in this presenter; it is set once by the injected constructor
     * and never reassigned.
     */
    private DataManager dataManager;

    @Inject
    public BroadCastPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Sends the params map as-is. On success the dialog is hidden before the view gets the
     * returned string. The onError and onFailed overrides only call super, so all error handling
     * is left to BaseObserver.
     */
    @Override
    public void liveAddGoodsSendMsg(Map<String, Object> params) {
        addSubscribe(dataManager.liveAddGoodsSendMsg(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {

                    @Override
                    protected void onSuccess(Optional<String> data) {
                        mView.hideDialog();
                        mView.liveAddGoodsSendMsg(data.get());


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

    /**
     * Both onError and onFailed end in resultFailCoupon, so the view gets the same failure
     * callback whichever path BaseObserver takes. Success carries no payload to the view.
     */
    @Override
    public void receiveCoupon(Map<String, String> params) {
        addSubscribe(dataManager.receiveCoupon(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.hideDialog();
                        mView.resultReceiveCoupon();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // When mView is null, the dialog and failure callbacks are skipped; the
                        // base handling on the line above still runs.
                        if (mView != null) {
                            mView.hideDialog();
                            mView.resultFailCoupon();
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                            mView.resultFailCoupon();
                        }
                    }
                }));
    }


    /**
     * The view gets the whole object from getPageInfo(), not only its list as in
     * findRecommendGoodsByLiveShowId. Unlike that method, no dialog is hidden on success.
     */
    @Override
    public void findLiveGoods(int pageNum, int pageSize, int liveShowId, String keywords) {
        addSubscribe(dataManager.findLiveGoods(pageNum, pageSize, liveShowId, keywords)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> data) {
                        mView.findLiveGoods(data.get().getPageInfo());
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


    /**
     * Same paging arguments as findLiveGoods, but the view receives only getPageInfo().getList().
     */
    @Override
    public void findRecommendGoodsByLiveShowId(int pageNum, int pageSize, int liveShowId, String keywords) {
        addSubscribe(dataManager.findRecommendGoodsByLiveShowId(pageNum, pageSize, liveShowId, keywords)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> data) {
                        mView.hideDialog();
                        mView.findRecommendGoodsByLiveShowId(data.get().getPageInfo().getList());
                    }

                    // Only onError tells the view through findRecommendGoodsByLiveShowIdErr;
                    // onFailed below hides the dialog and reports nothing more.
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
                }));
    }

    /**
     * The "正在添加购物车" loading text is shown in doOnSubscribe, so it appears when the request is
     * subscribed, before any result.
     */
    @Override
    public void addLiveCart(Map<String, String> params) {
        addSubscribe(dataManager.addLiveCart(params)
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
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        // Both branches of the null test call addLiveCart, so any value returned
                        // by get(), null included, counts as success.
                        try {
                            //加入购物车成功
                            if (data.get() != null) {
                                mView.addLiveCart();
                            } else {

                                mView.addLiveCart();
                            }
                        } catch (ApiException e) {
                            // If get() throws ApiException, success is still reported when the
                            // message equals "数据为空" or the code is 205. For example, code 205 with
                            // any message gives addLiveCart(), while a different code and message
                            // end here with no view callback.
                            if (e.getMessage().equals("数据为空") ||
                                    e.getCode() == 205) {
                                //加入购物车成功
                                mView.addLiveCart();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For example, an ApiException with code 1042 gives addCartErr(1042,
                        // message) and skips super.onError, so the base handling does not run.
                        // Code 1043, or any exception that is not an ApiException, goes to
                        // super.onError. There is no onFailed override.
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();

                            if (code == 1042 || code == 1088) {
                                mView.addCartErr(((ApiException) e).getCode(), e.getMessage());
                            } else {

                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }


                }));

    }

    /**
     * Loads the bullet chat entries for a show. onError is overridden with an empty body, so on
     * error neither the base handling nor any view callback runs; only onFailed reaches
     * BaseObserver.
     */
    @Override
    public void findBulletChatData(int liveShowId) {
        addSubscribe(dataManager.findBulletChatData(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<LiveIMBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<LiveIMBean>> data) {
                        mView.findBulletChatData(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }


                }));


    }

    /**
     * Same shape and element type (LiveIMBean) as findBulletChatData, but the list goes to
     * findAddCartGoodsData. Errors are likewise dropped by the empty onError.
     */
    @Override
    public void findAddCartGoodsData(int liveShowId) {
        addSubscribe(dataManager.findAddCartGoodsData(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<LiveIMBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<LiveIMBean>> data) {
                        mView.findAddCartGoodsData(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();

                    }


                }));


    }

    /**
     * The view is called only on success; the empty onError means a failed request leaves the view
     * untouched.
     */
    @Override
    public void findOnlineNumber(Map<String, Object> params) {
        addSubscribe(dataManager.findOnlineNumber(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LivePvUvBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LivePvUvBean> data) {
                        mView.findOnlineNumber(data.get());

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }


                }));

    }

    /**
     * Uses applyIOScheduler instead of the applyScheduler used by most methods, as do userToken,
     * userLikers and saveComment. Check what that transformer does before changing how these
     * callbacks touch mView.
     */
    @Override
    public void openRedPacket(int id) {
        addSubscribe(dataManager.openRedPacket(id)
                .compose(RxUtils.applyIOScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        // The untyped payload is turned into text with String.valueOf. A number 5
                        // becomes "5", and a null payload becomes the text "null".
                        mView.openRedPacket(String.valueOf(data.get()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Does not call super.onError, so the only error handling is the view's
                        // openRedPacketErr with the raw message, which may be null.
                        mView.openRedPacketErr(e.getMessage());
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }


                }));


    }

    /**
     * The dialog is shown with an empty message on subscribe. On success the String payload is not
     * forwarded. onError skips the base handling and goes straight to clickProductErr.
     */
    @Override
    public void clickProduct(Map<String, Object> params) {
        addSubscribe(dataManager.clickProduct(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> data) {
                        mView.clickProduct();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.clickProductErr();
                    }

                }));
    }

    /**
     * Same pattern as clickProduct, but the untyped payload is passed to the view as-is, leaving
     * its meaning to getVideoPushType.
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
                    protected void onSuccess(Optional<Object> data) {
                        mView.getVideoPushType(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getVideoPushTypeErr();
                    }

                }));
    }

    /**
     * The argument order here is liveShowId, pageNum, pageSize, unlike the pageNum, pageSize,
     * liveShowId order of findLiveGoods. Only the page's list reaches the view.
     */
    @Override
    public void findLiveStudioCouponByLiveId(int liveShowId, int pageNum, int pageSize) {
        addSubscribe(dataManager.findLiveStudioCouponByLiveId(liveShowId, pageNum, pageSize)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<CouponBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<BasePageEntity<CouponBean>> data) {
                        mView.findLiveStudioCouponByLiveId(data.get().getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first. The view's error callback follows only if
                        // mView is set.
                        super.onError(e);
                        if (mView != null) {
                            mView.findLiveStudioCouponByLiveIdErr();
                        }
                    }

                }));
    }

    /**
     * No page number is sent: the request is keyed by goodsSort and pageSize along with the
     * keywords. The whole PageInfo object goes to the view.
     */
    @Override
    public void findGoodsWithoutTopGoods(int liveShowId, int goodsSort, int pageSize, String keywords) {
        addSubscribe(dataManager.findGoodsWithoutTopGoods(liveShowId, goodsSort, pageSize, keywords)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean.PageInfo>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean.PageInfo> data) {
                        mView.findGoodsWithoutTopGoods(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.findGoodsWithoutTopGoodsErr();
                        }
                    }

                }));
    }

    /**
     * The top goods list is passed through unchanged. Errors only reach BaseObserver.
     */
    @Override
    public void findTopGoodsByLiveShowId(int liveShowId) {
        addSubscribe(dataManager.findTopGoodsByLiveShowId(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<CommentBean.GoodsBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<CommentBean.GoodsBean>> data) {
                        mView.findTopGoodsByLiveShowId(data.get());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }


                }));
    }

    /**
     * Fetches a single goods entry by its live goods id and passes it unchanged. Errors go to
     * BaseObserver.
     */
    @Override
    public void findGoodsByLiveGoodsId(int liveGoodsId) {
        addSubscribe(dataManager.findGoodsByLiveGoodsId(liveGoodsId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<CommentBean.GoodsBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean.GoodsBean> data) {
                        mView.findGoodsByLiveGoodsId(data.get());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }


                }));
    }

    /**
     * The scene string is forwarded with the show id, and the resulting LiveBean is handed to the
     * view without inspection.
     */
    @Override
    public void findPopupImageByLiveShowId(int liveShowId, String scene) {
        addSubscribe(dataManager.findPopupImageByLiveShowId(liveShowId, scene)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        mView.findPopupImageByLiveShowId(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                }));

    }

    /**
     * The auth callback is handed to the view on success, so the view is the one that completes
     * it. On failure the base handling runs and listener is told of the failure.
     */
    @Override
    public void userToken(String imUserId, String userName, int shareUserId, DPSAuthTokenGotCallback listener) {
        addSubscribe(dataManager.getImToken(imUserId, userName, shareUserId)
                .compose(RxUtils.applyIOScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        // Logs under a fixed tag on every success, then hands both the LiveBean
                        // and the callback to the view.
                        Log.e("BroadcastRoomActivity", "onSuccess");
                        mView.userToken(data.get(), listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A null exception message reaches the callback as the text "null", always
                        // with code -1.
                        listener.onFailure(-1, String.valueOf(e.getMessage()));
                    }


                }));


    }

    /**
     * There is no onError or onFailed override here, so every failure is handled by BaseObserver
     * alone.
     */
    @Override
    public void queryCartCount() {

        addSubscribe(dataManager.queryLiveCartCount()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {

                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        int number = 0;
                        try {
                            // Parsing goes through toString and Double, then intValue truncates.
                            // For example, "3" or "3.0" gives 3, "3.9" gives 3, and "abc" throws
                            // NumberFormatException, leaving number at 0. Only that exception is
                            // caught.
                            number = Double.valueOf(data.get().toString()).intValue();
                        } catch (NumberFormatException e) {
                            //格式错误
                        }

                        // The view always gets a count on success, 0 when the payload did not
                        // parse.
                        mView.resultQueryCartCount(number);
                    }

                }));
    }

    /**
     * Requests the list of URLs for the given type and passes it unchanged.
     */
    @Override
    public void findOssUrl(int type) {
        addSubscribe(dataManager.findOssUrl(type)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<String>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<String>> data) {
                        mView.findOssUrl(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handling, the view gets the fixed text "err" rather than
                        // the exception's message.
                        mView.findOssUrlErr("err");
                    }

                }));
    }

    /**
     * The analysis bean for the show is passed straight through; errors go to BaseObserver.
     */
    @Override
    public void findLiveShowAnalyze(int liveShowId) {
        addSubscribe(dataManager.findLiveShowAnalyze(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveAnalyzeBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveAnalyzeBean> data) {
                        mView.findLiveShowAnalyze(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                }));
    }

    /**
     * Sends the token and sharing user id, and passes the returned string to the view as its id.
     */
    @Override
    public void getImUserId(String imToken, int shareUserId) {
        addSubscribe(dataManager.getImUserId(imToken, shareUserId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> data) {
                        mView.getImUserId(data.get());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                }));
    }

    /**
     * Follow request. The "关注" loading text is shown on subscribe, and the view gets an empty
     * string on success, so the LiveBean response is not used.
     */
    @Override
    public void userAttention(Map<String, Object> params) {
        addSubscribe(dataManager.userAttention(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("关注");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        mView.userAttention("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Unfollow counterpart of userAttention. It shows the same "关注" text and also ignores the
     * response body.
     */
    @Override
    public void userNoAttention(Map<String, Object> params) {
        addSubscribe(dataManager.userNoAttention(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("关注");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        mView.userNoAttention("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                }));
    }

    /**
     * The only method here that returns its Disposable, built with addSubscribe1 instead of
     * addSubscribe, so the caller can dispose this request on its own. It also uses
     * applyIOScheduler.
     */
    @Override
    public Disposable userLikers(Map<String, Object> params) {
       return  addSubscribe1(dataManager.userLikers(params)
                .compose(RxUtils.applyIOScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        mView.userLikers("");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Counterpart of userLikers, but it uses applyScheduler and addSubscribe and returns nothing
     * to the caller.
     */
    @Override
    public void userNoLikers(Map<String, Object> params) {
        addSubscribe(dataManager.userNoLikers(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        mView.userNoLikers("");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                }));
    }

    /**
     * Makes the same dataManager.findLiveShowInfo call as findLiveShowInfoSinge. The two differ
     * only in which view callback gets the LiveBean.
     */
    @Override
    public void findLiveShowInfo(int liveShowId) {
        addSubscribe(dataManager.findLiveShowInfo(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {

                        mView.findLiveShowInfo(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                }));
    }

    /**
     * Same request as findLiveShowInfo, delivered to findLiveShowInfoSinge, so the view can tell
     * the two uses apart.
     */
    @Override
    public void findLiveShowInfoSinge(int liveShowId) {
        addSubscribe(dataManager.findLiveShowInfo(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {

                        mView.findLiveShowInfoSinge(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                }));
    }

    /**
     * Posts the comment text for the show and forwards the returned string. It is one of the
     * applyIOScheduler methods.
     */
    @Override
    public void saveComment(int liveShowId, String content) {
        addSubscribe(dataManager.saveComment(liveShowId, content)
                .compose(RxUtils.applyIOScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> data) {

                        mView.saveComment(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                }));
    }

    /**
     * The view is notified without the returned string. Errors go to BaseObserver.
     */
    @Override
    public void enterTheStudio(Map<String, Object> params) {
        addSubscribe(dataManager.enterTheStudio(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> data) {

                        mView.enterTheStudio();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                }));
    }

    /**
     * Unlike enterTheStudio, onError is empty here, so a failed leave neither reaches the base
     * handling nor the view.
     */
    @Override
    public void leaveTheStudio(Map<String, Object> params) {
        addSubscribe(dataManager.leaveTheStudio(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> data) {

                        mView.leaveTheStudio();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                }));
    }

    /**
     * liveShowId is a String here, while most other methods take it as an int. keyword and
     * pushState are passed through untouched.
     */
    @Override
    public void findOnlineUser(String liveShowId, int pageNum, String keyword, String pushState) {
        addSubscribe(dataManager.findOnlineUser(liveShowId, pageNum, keyword, pushState)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        mView.findOnlineUser(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                }));
    }

    /**
     * Looks up chat status by IM user id and show, and passes the LiveBean to the view.
     */
    @Override
    public void findUserChatStatus(String imUserId, int liveShowId) {
        addSubscribe(dataManager.findUserChatStatus(imUserId, liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<LiveBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<LiveBean> data) {
                        mView.findUserChatStatus(data.get());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Resolves the URL for a video id and passes the string unchanged.
     */
    @Override
    public void findVideoUrl(int videoId) {
        addSubscribe(dataManager.findVideoUrl(videoId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> data) {
                        mView.findVideoUrl(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Records a share for the show and forwards the server's string to the view.
     */
    @Override
    public void saveShare(int liveShowId) {
        addSubscribe(dataManager.saveShare(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> data) {
                        mView.saveShare(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Takes no arguments; the rule text from the server goes straight to the view.
     */
    @Override
    public void findDrawRule() {

        addSubscribe(dataManager.findDrawRule()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> data) {
                        mView.findDrawRule(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));

    }

    /**
     * The loading dialog is shown with an empty message on subscribe, before the prize list
     * arrives.
     */
    @Override
    public void findDrawPrizeInfo(int liveShowId) {
        addSubscribe(dataManager.findDrawPrizeInfo(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<DrawPrizeBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<DrawPrizeBean>> data) {
                        mView.findDrawPrizeInfo(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an error whose message is exactly "此房间没有抽奖活动进行！" also calls the
                        // view with null, after the base handling has already run. The view must
                        // accept a null list for this case.
                        if ("此房间没有抽奖活动进行！".equals(e.getMessage())) {
                            mView.findDrawPrizeInfo(null);
                        }
                    }

                }));
    }

    /**
     * Runs a draw by its id and passes the single prize bean to the view.
     */
    @Override
    public void luckDraw(int drawId) {
        addSubscribe(dataManager.luckDraw(drawId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<DrawPrizeBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<DrawPrizeBean> data) {
                        mView.luckDraw(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    @Override
    public void findDrawCount(int liveShowId) {
        addSubscribe(dataManager.findDrawCount(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<Integer>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Integer> data) {
                        // A null count is not forwarded, so the view only ever receives a real
                        // Integer.
                        if (data.get() != null) mView.findDrawCount(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }


    /**
     * The params map is passed as-is. The whole page entity, not only its list, goes to the view.
     */
    @Override
    public void findWinningShopList(Map<String, Object> params) {
        addSubscribe(dataManager.findWinningShopList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<USDrawPrizeBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<BasePageEntity<USDrawPrizeBean>> data) {
                        mView.findWinningShopList(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Fetches one winning record by id and passes it unchanged.
     */
    @Override
    public void findDrawWinningInfoById(int id) {
        addSubscribe(dataManager.findDrawWinningInfoById(id)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<USDrawPrizeBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<USDrawPrizeBean> data) {
                        mView.findDrawWinningInfoById(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Sends the update map and, on success, calls the view with no payload.
     */
    @Override
    public void updateDrawWinningInfoById(Map<String, Object> map) {
        addSubscribe(dataManager.updateDrawWinningInfoById(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.updateDrawWinningInfoById();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Confirms the exchange for the given id; the view is told only that it succeeded.
     */
    @Override
    public void ackExchangeDrawGoods(int id) {
        addSubscribe(dataManager.ackExchangeDrawGoods(id)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.ackExchangeDrawGoods();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Passes the draw count bean through; errors go to BaseObserver.
     */
    @Override
    public void findDrawStatusNum(int liveShowId) {
        addSubscribe(dataManager.findDrawStatusNum(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<DrawCountBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<DrawCountBean> data) {
                        mView.findDrawStatusNum(data.get());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Returns a page of tip strings, handed to the view as the full page entity.
     */
    @Override
    public void findWinningShopTips(Map<String, Object> params) {
        addSubscribe(dataManager.findWinningShopTips(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<String>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<BasePageEntity<String>> data) {
                        mView.findWinningShopTips(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * The host list for the show is passed unchanged; liveShowId is a String here.
     */
    @Override
    public void getLiveShowHosts(String liveShowId) {
        addSubscribe(dataManager.getLiveShowHosts(liveShowId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<AnchorInfoBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<AnchorInfoBean>> data) {
                        mView.getLiveShowHosts(data.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * position is not sent to the server. It is only passed back to watchHost so the view knows
     * which row succeeded.
     */
    @Override
    public void watchHost(String hostId, int position) {
        addSubscribe(dataManager.watchHost(hostId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.watchHost(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Mirrors watchHost: the server gets only hostId, and position is returned to the view on
     * success.
     */
    @Override
    public void cancelWatchHost(String hostId, int position) {
        addSubscribe(dataManager.cancelWatchHost(hostId)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                    @Override
                    protected void onSuccess(Optional<Object> data) {
                        mView.cancelWatchHost(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    @Override
    public void findShareQrCode(String sceneStr) {
        addSubscribe(dataManager.findShareQrCode(sceneStr)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<String>>(mView) {
                    @Override
                    protected void onSuccess(Optional<String> data) {
                        // Reads the payload with getIncludeNull() instead of the get() used
                        // everywhere else in this presenter.
                        mView.findShareQrCode(data.getIncludeNull());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }
}
