/*
 * Declares the full request set of a screen and the callbacks that deliver each result: index and
 * recommendation lists, banners and storeys, floor configs and floor contents, cart add, reduce
 * and input, brand lists, a policy goods list, a coupon zone, and the app version. Requests take
 * String- or Object-valued maps, or nothing. Cart failures arrive with a status code, and onErr
 * carries plain error text.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.brandzone.bean.NewBrandModeBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGoodsBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.home.bean.FloorNewBean;
import cn.com.belrofen.dwcheck.home.bean.SinglePolicyBean;
import cn.com.belrofen.dwcheck.pageclass.bean.PageTypeBean;

import com.ethanhua.skeleton.ViewSkeletonScreen;

import java.util.List;
import java.util.Map;

public class HomeActiveContract {
    public interface Presenter extends BasePresenter<View> {
        void queryIndexList(Map<String, String> map);

        void mobileBanner();

        void mobileStorey();

        void group(Map<String, String> map);

        void groupGoodsList(Map<String, String> map);

        void queryIndexRecommendList(Map<String, String> map);

        void addCart(Map<String, String> params);

        void reduceCart(Map<String, String> params);

        void inputCart(Map<String, String> params);

        void oftenBuyList(Map<String, String> params);

        void areaHotSaleList(Map<String, String> params);

        void getStorey(Map<String, Object> params);

        /**
         * android.view.View is fully qualified because View here means the nested interface. The
         * caller's empty view and skeleton screen travel with the request so that the matching
         * view callback can be handed back the same widgets.
         */
        void getStoreyInfo(Map<String, Object> params, String type, android.view.View emptyView, ViewSkeletonScreen skeletonScreen);

        /**
         * The caller passes the request path itself along with the parameters.
         */
        void storeRecommendList(String paths, Map<String, Object> params);

        void queryShopIndexList();

        void addReceiveNotify(Map<String, String> params);

        void findSinglePolicyGoodsList(Map<String, String> params);

        void GodCouponZoneGoodsList(Map<String, Object> params);

        void findUpBrandListV2(Map<String, String> params);

        void findBrandList(Map<String, String> params);

        void getAppVersion(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void queryIndexList(CommentBean bean);

        void resultQueryIndexRecommendList(CommentBean bean);

        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);

        void mobileBanner(List<FloorBannerBean> res);

        void mobileStorey(List<FloorBean> res);

        /**
         * resultInputCart and resultReduceCart carry no payload; they only signal that the cart
         * change finished.
         */
        void resultInputCart();

        void resultReduceCart();

        void oftenBuyList(CommentBean bean);

        void areaHotSaleList(CommentBean bean);

        void getStorey(List<FloorNewBean> list);

        void getStoreyInfo(List<FloorInfoBean> res, String type, android.view.View emptyView, ViewSkeletonScreen skeletonScreen);

        /**
         * Error path of getStoreyInfo; it gets the message plus the same widgets, so the empty
         * view and skeleton screen can be updated on failure as well.
         */
        void getStoreyInfoErr(String msg, android.view.View emptyView, ViewSkeletonScreen skeletonScreen);

        void storeRecommendList(CommentBean res);

        void resultQueryShopIndexList(List<QueryShopBean> res);

        void resultAddReceiveNotify();

        void findSinglePolicyGoodsList(SinglePolicyBean res);

        void GodCouponZoneGoodsList(CommentBean res);

        /**
         * findUpBrandListV2 delivers one NewBrandModeBean, while findBrandList delivers a list of
         * BrandModeBean.
         */
        void findUpBrandListV2(NewBrandModeBean newBrandModeBean);

        void findBrandList(List<BrandModeBean> brandModeBeans);

        void resultOtherResult(OtherResult res);

        /**
         * Receives a list of PageTypeBean, whereas the group callback in HomeContract takes a
         * single DoubleElevenGroupBean.
         */
        void group(List<PageTypeBean> beans);

        void groupGoodsList(DoubleElevenGoodsBean bean);

        void addCartErr(int status, String msg);

        void resultGetAppVersion(VersionResult res);

        void showProgress();

        void hideProgress();

        void onErr(String msg);
    }
}
