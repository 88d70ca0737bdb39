/*
 * Single-method callback that hands a ForgetItemBean to whoever implements click.
 */
package cn.com.belrofen.dwcheck.login.listener;

import cn.com.belrofen.dw_check.bean.vo.ForgetItemBean;

public interface ForgetItemListener {

    void click(ForgetItemBean bean);
}
