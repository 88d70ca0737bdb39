/*
 * Declares the requests of a screen and their result callbacks: index and recommendation lists,
 * banners and storeys, cart add, reduce and input, often-bought and area hot-sale lists, a brand
 * list, the shop index, arrival notices, group goods and the app version. Every request takes a
 * String-valued map or nothing. Cart failures come back with a status code.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGoodsBean;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGroupBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBean;

import java.util.List;
import java.util.Map;

public class HomeContract {
    public interface Presenter extends BasePresenter<View> {
        void queryIndexList(Map<String, String> map);

        void queryIndexRecommendList(Map<String, String> map);

        void addCart(Map<String, String> params);

        void reduceCart(Map<String, String> params);

        void inputCart(Map<String, String> params);

        /**
         * mobileBanner, mobileStorey and queryShopIndexList take no arguments, so their inputs
         * must come from state the presenter already holds.
         */
        void mobileBanner();

        void mobileStorey();

        void oftenBuyList(Map<String, String> params);

        void areaHotSaleList(Map<String, String> params);

        void findUpBrandList(Map<String, String> params);

        void queryShopIndexList();

        void addReceiveNotify(Map<String, String> params);

        void group(Map<String, String> params);

        void groupGoodsList(Map<String, String> params);

        void getAppVersion(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void queryIndexList(CommentBean bean);

        void resultQueryIndexRecommendList(CommentBean bean);

        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);

        void mobileBanner(List<FloorBannerBean> res);

        void mobileStorey(List<FloorBean> res);

        /**
         * No payload; these only signal that the cart change finished.
         */
        void resultInputCart();

        void resultReduceCart();

        void oftenBuyList(CommentBean bean);

        void areaHotSaleList(CommentBean bean);

        /**
         * Success callback for findUpBrandList; no matching error callback is declared.
         */
        void findUpBrandListSuccee(List<BrandModeBean> res);

        void resultQueryShopIndexList(List<QueryShopBean> res);

        void resultAddReceiveNotify();

        void addCartErr(int status, String msg);

        void resultOtherResult(OtherResult res);

        /**
         * The group result is a single DoubleElevenGroupBean here, while groupGoodsList delivers a
         * DoubleElevenGoodsBean.
         */
        void group(DoubleElevenGroupBean bean);

        void groupGoodsList(DoubleElevenGoodsBean bean);

        void resultGetAppVersion(VersionResult res);

        void showProgress();

        void hideProgress();
    }
}
