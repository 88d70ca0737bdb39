/*
 * Pairs the view callbacks with the presenter requests for the favorites screen. Each presenter
 * method sends one request with its map of parameters, and the view gets the answer through the
 * matching result method.
 */
package cn.com.belrofen.dwcheck.favorite.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.favorite.bean.CollectingBean;
import cn.com.belrofen.dwcheck.favorite.bean.FavoriteBean;

import java.util.List;
import java.util.Map;

public class FavoriteContract {
    public interface View<K> extends BaseView {
        void resultFindFavoriteList(FavoriteBean result);
        void resultReduceAllFavorite(CollectingBean result);
        void resultAddCart(ShoppingCartResultNew result);
        void resultOtherResult(OtherResult result);
        /**
         * Called instead of the general error path when adding to the cart fails with one
         * particular server code.
         */
        void addCartErr(String msg);
    }

    /**
     * The presenter binds to View without its type argument, so K is never checked.
     */
    public interface Presenter extends BasePresenter<View> {
        void findFavoriteList(Map<String, String> map);
        void reduceAllFavorite(Map<String, List<Long>> map);
        void addCart(Map<String, String> map);
    }
}
