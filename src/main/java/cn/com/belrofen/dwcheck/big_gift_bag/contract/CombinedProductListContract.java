/*
 * Declares the view and presenter interfaces for a list of goods. The presenter takes string-map
 * parameters to look up goods by package id or to add to the cart, and it replies through the view
 * callbacks.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

public class CombinedProductListContract {
    public interface View<K> extends BaseView {
        void resultAddCart();

        void resultInputCart(ShoppingCartResultNew shoppingCartResultNew);

        void addCartErr(String message);

        void findGoodsByPackageId(CommentBean commentBean);
    }

    public interface Presenter extends BasePresenter<View>  {
        void addCart(Map<String, String> map);

        void findGoodsByPackageId(Map<String, String> map);
    }
}
