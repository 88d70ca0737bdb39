/*
 * Contract returning a PageValueBean from showMedal; PageValueService implements it.
 */
package cn.com.belrofen.dwcheck.home.listener.service;

import cn.com.belrofen.dwcheck.home.listener.bean.PageValueBean;

public interface IPageValueService {
    PageValueBean showMedal();
}
