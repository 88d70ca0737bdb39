/*
 * Pairs the home screen's view callbacks with the presenter requests that feed them. Each
 * presenter method takes a parameter map for one server call, and the presenter answers through
 * the matching view methods: a success callback carrying the parsed result and, for rule
 * description, cart and shop coordinates, an error callback.
 */
package cn.com.belrofen.dwcheck.newTrial.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.newTrial.bean.NewTrialMapBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;

import java.util.Map;

public class NewTrialHomeContract {
    public interface View<K> extends BaseView {
        void findRuleDescription(String message);
        void findRuleDescriptionErr(String message);
        void resultAddCart();
        /**
         * Receives the server error code together with its message, so the view can react to
         * specific cart failures by code.
         */
        void addCartErr(int errCode,String msg);
        void resultInputCart(ShoppingCartResultNew mess);
        void trialSaleGoodsList(SearchGoodsV2 message);

        /**
         * 地图初始化时判断注册地址
         */
         void findShopCoordinates(NewTrialMapBean message);
         void findShopCoordinatesErr(String message);

    }

        public interface Presenter extends BasePresenter<NewTrialHomeContract.View>{
        void findRuleDescription(Map<String,Object> message);

        void trialSaleGoodsList(Map<String,String> message);
        void addCart(Map<String, String> map);

        /**
         * 地图初始化时判断注册地址
         * @param map
         */
        void findShopCoordinates(Map<String,Object> map);
    }
}
