/*
 * Single-method callback that delivers a chosen YZMLoginBean.ShopListBean to its implementer.
 */
package cn.com.belrofen.dwcheck.login.listener;

import cn.com.belrofen.dw_check.bean.vo.YZMLoginBean;

public interface ChoiceItemListener {
    void click(YZMLoginBean.ShopListBean bean);
}
