/*
 * Presenter that turns HomeContract.Presenter calls into DataManager requests and reports the
 * results back through HomeContract.View. Each request method except the empty getAppVersion
 * follows one shape: it takes the observable from dataManager, composes RxUtils.applyScheduler and
 * handlerResult, sometimes runs a view call when the subscription starts, and subscribes a
 * BaseObserver bound to mView that is handed to addSubscribe. Most success handlers unwrap the
 * Optional and pass its value to a matching view method. Several handlers override onError to send
 * ApiException code 401 to mView.notLoggedIn instead of the inherited handling, and the cart
 * handlers also send codes 1042 and 1088 to addCartErr. The only state is the injected dataManager
 * and mView from BaseRxPresenter.
 */
package cn.com.belrofen.dwcheck.home.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGoodsBean;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGroupBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBean;
import cn.com.belrofen.dwcheck.home.bean.FloorMapBean;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.contract.HomeContract;
import cn.com.belrofen.dwcheck.utils.JsonUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class HomePresenter extends BaseRxPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Source of every request stream in this class; it is set once, by the injected constructor
     * that HomePresenter_Factory calls.
     */
    private DataManager dataManager;

    /**
     * mView is not set here; it comes from BaseRxPresenter, so the view calls below depend on that
     * base class.
     */
    @Inject
    public HomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * The body is empty: the param map is ignored, no request is made and the view gets no
     * callback.
     */
    @Override
    public void getAppVersion(Map<String, String> param) {
    }

    /**
     * Loads the shop index list with a progress indicator. showProgress runs when the stream is
     * subscribed, and this class calls hideProgress only after a successful result, right after
     * the list reaches the view.
     */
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
                    public void onError(Throwable e) {
                        // A 401 ApiException calls notLoggedIn and returns early, so super.onError
                        // is skipped for that case. Every other error, including other
                        // ApiException codes, falls through to the BaseObserver handling.
                        if(e instanceof ApiException){
                            if(((ApiException)e).getCode()==401){
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<List<QueryShopBean>> queryShopBeans) {
                        // get() unwraps the Optional, and the list goes to the view before the
                        // progress indicator is hidden.
                        mView.resultQueryShopIndexList(queryShopBeans.get());
                        mView.hideProgress();
                    }
                })
        );
    }

    /**
     * Uses the same 401 routing as queryShopIndexList but shows no indicator: its doOnSubscribe
     * consumer does nothing.
     */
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
                    public void onError(Throwable e) {
                        if(e instanceof ApiException){
                            if(((ApiException)e).getCode()==401){
                                mView.notLoggedIn();
                                return;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Optional<CommentBean> queryShopBean) {
                        mView.resultQueryIndexRecommendList(queryShopBean.get());
                    }
                })
        );
    }

    /**
     * Adds to the cart behind a loading dialog that is shown when the stream is subscribed. Every
     * outcome closes that dialog: onError and onFailed close it after their own handling, and
     * onSuccess closes it before calling the view.
     */
    @Override
    public void addCart(Map<String, String> map) {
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
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            ApiException exception = (ApiException)e;
                            // Example: code 1088 calls addCartErr(1088, message) and skips
                            // super.onError, while code 500 would reach super.onError. Code 401
                            // only calls notLoggedIn. In every case control then reaches the
                            // hideDialog call below.
                            switch (exception.getCode()){
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                                case 1042:
                                case 1088:
                                    mView.addCartErr(exception.getCode(), e.getMessage());
                                    break;
                                default:
                                    super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                        // Runs after whichever branch above was taken; the check skips the call
                        // when mView is null.
                        if(null != mView){
                            mView.hideDialog();
                        }


                    }

                    // onFailed is a BaseObserver hook; the base handling runs first, and then the
                    // loading dialog is closed.
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if(null != mView){
                            mView.hideDialog();
                        }
                    }

                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        mView.hideDialog();
                        try {
                            if(optional.get() != null){
                                mView.resultAddCart(optional.get());
                            }else{
                                mView.resultAddCart(null);
                            }
                        }catch (ApiException e){
                            if(e.getMessage().equals("数据为空") || e.getCode()  == 205){
                                mView.resultAddCart(null);
                            }
                        }
                    }
                })
        );
    }

    /**
     * Sends the reduce request but does nothing with the result: onSuccess is empty and onError is
     * not overridden, so failures get only the inherited BaseObserver handling.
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
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                    }
                })
        );
    }

    /**
     * Unlike addCart, this method shows and hides no loading dialog, and on success it calls
     * resultInputCart with no data.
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
                    protected void onSuccess(Optional<ShoppingCartResultNew> optional) {
                        mView.resultInputCart();
                    }

                    // Uses the same code routing as addCart: 401 goes to notLoggedIn, 1042 and
                    // 1088 go to addCartErr with their code, and anything else goes to
                    // super.onError. No dialog is hidden afterwards.
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof ApiException){
                            ApiException exception = (ApiException)e;
                            switch (exception.getCode()){
                                case 401:
                                    mView.notLoggedIn();
                                    break;
                                case 1042:
                                case 1088:
                                    mView.addCartErr(exception.getCode(), e.getMessage());
                                    break;
                                default:
                                    super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                })
        );
    }

    /**
     * Hands the unwrapped CommentBean to the view's queryIndexList; errors get only the inherited
     * handling, including 401.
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
                    protected void onSuccess(Optional<CommentBean> commentBeans) {
                        mView.queryIndexList(commentBeans.get());
                    }
                })
        );
    }

    /**
     * Only 401 gets special handling here; the switch default and the non-ApiException branch both
     * call super.onError.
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
                    public void onError(Throwable e) {
                        if (e instanceof ApiException){
                            ApiException exception = (ApiException)e;
                            switch (exception.getCode()){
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

                    @Override
                    protected void onSuccess(Optional<CommentBean> commentBeans) {
                        mView.areaHotSaleList(commentBeans.get());
                    }
                })
        );
    }

    /**
     * There is no onError override, so a 401 here gets the inherited handling instead of
     * notLoggedIn.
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
                    protected void onSuccess(Optional<CommentBean> commentBeans) {

                        mView.oftenBuyList(commentBeans.get());
                    }
                })
        );
    }

    /**
     * Nothing is shown when the stream is subscribed, yet each outcome calls hideDialog: after
     * super.onError, after super.onFailed, and before resultAddReceiveNotify on success. The
     * Optional payload is never read.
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
                    protected void onSuccess(Optional<Object> commentBeans) {
                        mView.hideDialog();
                        mView.resultAddReceiveNotify();
                    }
                })
        );
    }

    /**
     * There is no doOnSubscribe step; on success the banner list goes straight to the view.
     */
    @Override
    public void mobileBanner() {
        addSubscribe(dataManager.mobileBanner()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<FloorBannerBean>>>(mView) {


                    @Override
                    protected void onSuccess(Optional<List<FloorBannerBean>> floorBannerBeans) {

                        mView.mobileBanner(floorBannerBeans.get());
                    }
                })
        );
    }

    @Override
    public void mobileStorey() {
        addSubscribe(dataManager.mobileStorey()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<FloorBean>>>(mView) {
                    // Before the view sees the floors, each FloorBean's childList and
                    // childStoreyList are passed to JsonUtils.performTransformWithEvaluation along
                    // with the bean, its setter name and the element type, GoodsBean and
                    // FloorMapBean respectively. An empty floor list skips the loop and reaches
                    // the view unchanged.
                    @Override
                    protected void onSuccess(Optional<List<FloorBean>> floorBeans) {
                        // 把子级List强制转换
                        for (int i = 0; i < floorBeans.get().size(); i++) {
                            FloorBean floorBean = floorBeans.get().get(i);
                            JsonUtils.performTransformWithEvaluation(floorBean, "setChildList", floorBean.getChildList(), GoodsBean.class);
                            JsonUtils.performTransformWithEvaluation(floorBean, "setChildStoreyList", floorBean.getChildStoreyList(), FloorMapBean.class);
                        }
                        // This call comes after the loop, so the view receives the list object
                        // only after both transform calls have run on every floor.
                        mView.mobileStorey(floorBeans.get());
                    }
                })
        );
    }

    /**
     * Plain forwarding: the brand list goes to findUpBrandListSuccee, and errors get the inherited
     * handling.
     */
    @Override
    public void findUpBrandList(Map<String, String> map) {
        addSubscribe(dataManager.findUpBrandList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<List<BrandModeBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<BrandModeBean>> brandModeBeans) {
                        mView.findUpBrandListSuccee(brandModeBeans.get());
                    }
                })
        );
    }

    /**
     * Forwards the unwrapped group bean to the view's group method; it has no subscription step
     * and no error override.
     */
    @Override
    public void group(Map<String, String> map) {
        addSubscribe(dataManager.group(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<DoubleElevenGroupBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<DoubleElevenGroupBean> doubleElevenGroupBeen) {
                        mView.group(doubleElevenGroupBeen.get());
                    }
                })
        );
    }

    /**
     * Built the same way as group, but it forwards the goods bean to groupGoodsList.
     */
    @Override
    public void groupGoodsList(Map<String, String> map) {
        addSubscribe(dataManager.groupGoodsList(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<DoubleElevenGoodsBean>>(mView) {

                    @Override
                    protected void onSuccess(Optional<DoubleElevenGoodsBean> doubleElevenGoodsBean) {
                        mView.groupGoodsList(doubleElevenGoodsBean.get());
                    }
                })
        );
    }
}
