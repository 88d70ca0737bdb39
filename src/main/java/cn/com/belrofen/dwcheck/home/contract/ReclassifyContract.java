/*
 * Contract for a second-level category screen: the presenter searches goods with an Object-valued
 * map and adds goods to the cart, and the view receives the search result and the cart outcomes.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;

import java.util.Map;

public class ReclassifyContract {

    public interface Presenter extends BasePresenter<ReclassifyContract.View> {
        void addCart(Map<String, String> map);
        void searchSecondMallGoods(Map<String, Object> params);//二级分类
    }

    public interface View<K> extends BaseView {
        void addCartErr(String msg);
        void resultAddCart(ShoppingCartResultNew result);

        /**
         * Takes the SearchGoodsV2 produced for searchSecondMallGoods.
         */
        void searchSecondMallGoods(SearchGoodsV2 searchGoods);

        void resultOtherResult(OtherResult result);
    }

}
