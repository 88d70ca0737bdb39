/*
 * Declares the callbacks of a cart list item: a position click with a flag for the add-goods list;
 * input, add and sub, each given the affected GoodNewBean and, for input and add, a view; delete;
 * and check or uncheck with the item's position.
 */
package cn.com.belrofen.dwcheck.cart.listener;

import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;

public interface ShoppingCartItemListener {

    void itemClick(int position, Boolean isAddGoodsList);

    void input (GoodNewBean bean, int type, TextView tvCount);

    void add (GoodNewBean mode, int type, ImageView tvSub);

    void sub (GoodNewBean model);

    void delete(GoodNewBean shoppingCart);

    void checkClickAdd(GoodNewBean shoppingCart, int position);

    void checkClickCancel(GoodNewBean shoppingCart, int position);

}
