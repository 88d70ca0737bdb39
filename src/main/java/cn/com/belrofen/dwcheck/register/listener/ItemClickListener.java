/*
 * Callback handing a tapped UserTypeResp item to its handler.
 */
package cn.com.belrofen.dwcheck.register.listener;

import cn.com.belrofen.dw_check.bean.vo.UserTypeResp;

public interface ItemClickListener {
    void click(UserTypeResp userTypeResp);
}
