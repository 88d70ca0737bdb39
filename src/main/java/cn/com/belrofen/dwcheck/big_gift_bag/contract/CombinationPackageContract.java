/*
 * Declares the view and presenter interfaces for one screen. The presenter takes request
 * parameters as string maps to load a package list or to add to the cart, and it answers through
 * the view callbacks.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

public class CombinationPackageContract {
    public interface View<K> extends BaseView {
        void resultAddCart();

        void resultInputCart(ShoppingCartResultNew shoppingCartResultNew);

        void addCartErr(String message);

        void packageList(CommentBean commentBean);
    }

    public interface Presenter extends BasePresenter<View> {
        void addCart(Map<String, String> map);

        void packageList(Map<String, String> map);
    }
}
