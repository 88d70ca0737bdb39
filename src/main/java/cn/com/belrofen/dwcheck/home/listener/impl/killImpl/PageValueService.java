/*
 * Returns the PageValueBean given at construction from showMedal; when that was null, it returns a
 * new empty PageValueBean, created afresh on each call.
 */
package cn.com.belrofen.dwcheck.home.listener.impl.killImpl;

import cn.com.belrofen.dwcheck.home.listener.bean.PageValueBean;
import cn.com.belrofen.dwcheck.home.listener.service.IPageValueService;

public class PageValueService implements IPageValueService {
    PageValueBean pVBean;

    public PageValueService(PageValueBean pVBean) {
        this.pVBean = pVBean;
    }

    @Override
    public PageValueBean showMedal() {
        if (pVBean != null) {
            return pVBean;
        }
        return new PageValueBean();
    }
}
