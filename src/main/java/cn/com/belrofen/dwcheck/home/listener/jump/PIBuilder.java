/*
 * Contract for builders returning an assembled PageValueBean; PageValueBuilder implements it.
 */
package cn.com.belrofen.dwcheck.home.listener.jump;

import cn.com.belrofen.dwcheck.home.listener.bean.PageValueBean;

public interface PIBuilder {
    PageValueBean Builder();
}
