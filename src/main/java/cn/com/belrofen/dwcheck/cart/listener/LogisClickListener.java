/*
 * Declares a single click callback that carries a ShoppingCartResultNew.ExpressInfo.
 */
package cn.com.belrofen.dwcheck.cart.listener;

import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

public interface LogisClickListener {
    void onClick(ShoppingCartResultNew.ExpressInfo bean);
}
