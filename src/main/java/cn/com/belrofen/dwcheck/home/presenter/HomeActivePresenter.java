/*
 * Presenter for a home or activity screen that turns each view request into one DataManager call,
 * runs it through the shared RxUtils scheduler and result transformers, and sends the unwrapped
 * payload to the matching method on mView. Each subscription is passed to BaseRxPresenter through
 * addSubscribe. Success callbacks call data.get() on the Optional wrapper and forward the value.
 * Error callbacks either rely on BaseObserver's default handling or catch specific ApiException
 * codes first, most often 401, which goes to mView.notLoggedIn() instead. Some requests show a
 * progress indicator or loading dialog as soon as they are subscribed.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import android.view.View;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.brandzone.bean.NewBrandModeBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGoodsBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.home.bean.FloorMapBean;
import cn.com.belrofen.dwcheck.home.bean.FloorNewBean;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.bean.SinglePolicyBean;
import cn.com.belrofen.dwcheck.home.contract.HomeActiveContract;
import cn.com.belrofen.dwcheck.pageclass.bean.PageTypeBean;
import cn.com.belrofen.dwcheck.utils.JsonUtils;

import com.ethanhua.skeleton.ViewSkeletonScreen;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * Implements HomeActiveContract.Presenter for HomeActiveContract.View; mView is the view held by
 * BaseRxPresenter, and every callback below reads it directly.
 */
public class HomeActivePresenter extends BaseRxPresenter<HomeActiveContract.View> implements HomeActiveContract.Presenter {
    /**
     * Source of every network call in this presenter; it is set once by the constructor and never
     * reassigned here.
     */
    private DataManager dataManager;

    /**
     * Constructor injection lets Dagger build this presenter through HomeActivePresenter_Factory.
     */
    @Inject
    public HomeActivePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * type, view and skeletonScreen are not sent with the request; they are carried through to
     * both callbacks so the view can tell which floor, and which view and skeleton screen, a
     * result or failure belongs to.
     */
    @Override
    public void getStoreyInfo(Map<String, Object> map, String type, View view, ViewSkeletonScreen skeletonScreen) {
        addSubscribe(dataManager.getStoreyInfo(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<FloorInfoBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<FloorInfoBean>> data) {
                        mView.getStoreyInfo(data.get(), type, view, skeletonScreen);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The default error handling runs first, then the view is told which floor
                        // failed, with the same view and skeleton it asked with.
                        super.onError(throwable);
                        mView.getStoreyInfoErr(type, view, skeletonScreen);
                    }
                })
        );

    }

    /**
     * Only onSuccess is overridden, so any failure gets BaseObserver's default handling alone.
     */
    @Override
    public void GodCouponZoneGoodsList(Map<String, Object> query) {
        addSubscribe(dataManager.queryActivityAreaGoods(query)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<CommentBean> data) {
                        mView.GodCouponZoneGoodsList(data.get());
                    }

                })
        );
    }

    @Override
    public void queryShopIndexList() {
        addSubscribe(dataManager.queryShopIndexList()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showProgress();
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<QueryShopBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<QueryShopBean>> data) {
                        // The list reaches the view before the progress indicator is hidden.
                        mView.resultQueryShopIndexList(data.get());
                        mView.hideProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A 401 ApiException means the user is not logged in: the view is told,
                        // and the return skips BaseObserver's default error handling. Every other
                        // error, including failures that are not ApiException, goes to
                        // super.onError.
                        if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 401) {
                            mView.notLoggedIn();
                            return;
                        }
                        super.onError(throwable);
                    }
                })
        );
    }


    @Override
    public void queryIndexRecommendList(Map<String, String> map) {
        addSubscribe(dataManager.queryIndexRecommendList(map)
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
                        mView.resultQueryIndexRecommendList(data.get());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Same 401 rule as queryShopIndexList: notLoggedIn replaces the default
                        // error handling, and all other errors fall through to it.
                        if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 401) {
                            mView.notLoggedIn();
                            return;
                        }
                        super.onError(throwable);
                    }
                })
        );

    }


    /**
     * Adds goods to the cart behind a loading dialog. Success, onError and onFailed all close the
     * dialog, and some ApiException codes are sent to the view instead of to the default handler.
     */
    @Override
    public void addCart(Map<String, String> map) {
        addSubscribe(dataManager.addCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The dialog text is the in-progress message for adding to the cart.
                        mView.showLoadingDialog("正在添加购物车");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // Codes 1088 and 1042 share one branch: the view gets the numeric code
                            // and the server message, so a 1042 response becomes addCartErr(1042,
                            // message). A 401 becomes notLoggedIn, and any other code uses the
                            // default handler.
                            switch (apiException.getCode()) {
                                case 1088:
                                case 1042:
                                    mView.addCartErr(apiException.getCode(), e.getMessage());
                                    break;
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
                        // Runs after whichever branch above was taken, so the dialog closes on
                        // every error; the null check skips the call when mView is null.
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    // onFailed is a separate BaseObserver path from onError; it also closes the
                    // dialog, after the base behaviour has run.
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        // The dialog is closed before the payload is read, so it is already closed
                        // even if data.get() throws below.
                        mView.hideDialog();
                        try {
                            // A present payload is forwarded as is and a null one is forwarded as
                            // null, so a normal return from get() always ends in one resultAddCart
                            // call.
                            if (data.get() != null) {
                                mView.resultAddCart(data.get());
                            } else {
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException apiException) {
                            // If data.get() throws an ApiException whose message equals the
                            // empty-data text, or whose code is 205, the view still gets
                            // resultAddCart(null); for any other ApiException caught here, the
                            // view gets no callback.
                            if (apiException.getMessage().equals("数据为空") || apiException.getCode() == 205) {
                                mView.resultAddCart(null);
                            }
                        }
                    }

                })
        );
    }
    
    @Override
    public void getAppVersion(Map<String, String> map) {
    }

    /**
     * Sends a cart-reduce request; success makes no view call, and errors go to BaseObserver's
     * default handling.
     */
    @Override
    public void reduceCart(Map<String, String> map) {

        addSubscribe(dataManager.reduceCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {

                    }

                })
        );
    }

    /**
     * Sends a cart input request with the same error routing as addCart: 1042 and 1088 go to
     * addCartErr and 401 goes to notLoggedIn. Unlike addCart, it shows and hides no dialog.
     */
    @Override
    public void inputCart(Map<String, String> map) {
        addSubscribe(dataManager.inputCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> data) {
                        // Only a completion signal reaches the view; the returned
                        // ShoppingCartResultNew is not passed on.
                        mView.resultInputCart();

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            switch (apiException.getCode()) {
                                case 1042:
                                case 1088:
                                    mView.addCartErr(apiException.getCode(), e.getMessage());
                                    break;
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
                    }
                })
        );

    }

    /**
     * Only onSuccess is overridden, so errors use the default handler alone.
     */
    @Override
    public void queryIndexList(Map<String, String> map) {

        addSubscribe(dataManager.queryIndexList(map)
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
                        mView.queryIndexList(data.get());
                    }

                })
        );

    }

    /**
     * Loads the hot-sale list for an area; a 401 becomes notLoggedIn, and everything else goes to
     * the default handler.
     */
    @Override
    public void areaHotSaleList(Map<String, String> map) {
        addSubscribe(dataManager.areaHotSaleList(map)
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
                        mView.areaHotSaleList(data.get());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This nested check is the same 401 rule as above: only an ApiException
                        // with code 401 skips super.onError.
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).getCode() == 401) {
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        super.onError(throwable);
                    }
                })
        );
    }

    /**
     * Only onSuccess is overridden, so failures get the default handling.
     */
    @Override
    public void oftenBuyList(Map<String, String> map) {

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
                    protected void onSuccess(Optional<CommentBean> data) {
                        mView.oftenBuyList(data.get());
                    }

                })
        );

    }

    /**
     * The Optional<Object> payload is ignored; the view only learns that the request succeeded.
     */
    @Override
    public void addReceiveNotify(Map<String, String> map) {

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
                    protected void onSuccess(Optional<Object> data) {
                        mView.resultAddReceiveNotify();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                })
        );

    }

    /**
     * Banner errors bypass BaseObserver's default handling completely.
     */
    @Override
    public void mobileBanner() {

        addSubscribe(dataManager.mobileBanner()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<FloorBannerBean>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<List<FloorBannerBean>> data) {
                        mView.mobileBanner(data.get());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError is not called; only the throwable's message goes to onErr,
                        // and the null check skips this when mView is null.
                        if (mView != null) {
                            mView.onErr(throwable.getMessage());
                        }
                    }
                })
        );

    }

    /**
     * Loads the floor list and processes each floor's nested lists before the view receives it.
     */
    @Override
    public void mobileStorey() {

        addSubscribe(dataManager.mobileStorey()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<FloorBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<FloorBean>> data) {

                        // data.get() is read again on each pass. An empty list skips the loop, so
                        // the view gets it unchanged.
                        for (int i = 0; i < data.get().size(); i++) {
                            FloorBean floorBean = data.get().get(i);
                            // childList and childStoreyList are each passed to
                            // JsonUtils.performTransformWithEvaluation with the floor, the name of
                            // the matching setter and the element type (GoodsBean, then
                            // FloorMapBean). mobileStorey on the view runs only after every floor
                            // has gone through this.
                            JsonUtils.performTransformWithEvaluation(floorBean, "setChildList", floorBean.getChildList(), GoodsBean.class);

                            JsonUtils.performTransformWithEvaluation(floorBean, "setChildStoreyList", floorBean.getChildStoreyList(), FloorMapBean.class);
                        }

                        mView.mobileStorey(data.get());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Unlike mobileBanner, the default handler runs here, and the message is
                        // then also passed to onErr.
                        super.onError(throwable);
                        if (mView != null) {
                            mView.onErr(throwable.getMessage());
                        }
                    }
                })
        );

    }

    /**
     * Brand data is a single NewBrandModeBean here; failures are reported through the storey error
     * callback.
     */
    @Override
    public void findUpBrandListV2(Map<String, String> map) {
        addSubscribe(dataManager.findUpBrandListV2(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<NewBrandModeBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<NewBrandModeBean> data) {
                        mView.findUpBrandListV2(data.get());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A brand failure reuses getStoreyInfoErr with the type "BRAND" and null
                        // view and skeleton, so the view's handler must accept both being null.
                        mView.getStoreyInfoErr("BRAND", null, null);
                    }
                })
        );
    }

    /**
     * Same error routing as findUpBrandListV2, but the success payload is a List<BrandModeBean>.
     */
    @Override
    public void findBrandList(Map<String, String> map) {

        addSubscribe(dataManager.findBrandList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<BrandModeBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<BrandModeBean>> data) {
                        mView.findBrandList(data.get());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.getStoreyInfoErr("BRAND", null, null);
                    }
                })
        );
    }

    /**
     * The request is queryActivityArea, which takes no arguments; the resulting PageTypeBean list
     * goes to mView.group.
     */
    @Override
    public void group(Map<String, String> map) {
        addSubscribe(dataManager.queryActivityArea()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<PageTypeBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<PageTypeBean>> data) {
                        mView.group(data.get());
                    }
                })
        );
    }

    /**
     * Only onSuccess is overridden, so errors get the default handling.
     */
    @Override
    public void groupGoodsList(Map<String, String> map) {

        addSubscribe(dataManager.groupGoodsList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<DoubleElevenGoodsBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<DoubleElevenGoodsBean> data) {
                        mView.groupGoodsList(data.get());
                    }
                })
        );
    }

    /**
     * Only onSuccess is overridden, so errors get the default handling.
     */
    @Override
    public void findSinglePolicyGoodsList(Map<String, String> map) {
        addSubscribe(dataManager.findSinglePolicyGoodsList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<SinglePolicyBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<SinglePolicyBean> data) {
                        mView.findSinglePolicyGoodsList(data.get());
                    }

                })
        );
    }


    @Override
    public void getStorey(Map<String, Object> map) {
        addSubscribe(dataManager.getStorey(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                    mView.showLoadingDialog("");
                })
                .subscribeWith(new BaseObserver<Optional<List<FloorNewBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<FloorNewBean>> data) {
                        mView.getStorey(data.get());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The default handling runs first, then the message goes to onErr if a
                        // view is present.
                        super.onError(throwable);
                        if (mView != null) {
                            mView.onErr(throwable.getMessage());
                        }
                    }
                })
        );
    }

    @Override
    public void storeRecommendList(String shoppingType, Map<String, Object> map) {
        // "HOME".equals(shoppingType) picks the source and is null-safe: "HOME" uses
        // findRecommendList, while any other value, including null or a lower-case "home", uses
        // storeRecommendList. Both give the same CommentBean stream, so the rest of the chain is
        // shared.
        addSubscribe(("HOME".equals(shoppingType) ?
                dataManager.findRecommendList(map) :
                dataManager.storeRecommendList(map))
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> {
                    mView.showLoadingDialog("");
                })
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<CommentBean> data) {
                        mView.storeRecommendList(data.get());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mView != null) {
                            mView.onErr(throwable.getMessage());
                        }
                    }
                })
        );
    }
}
