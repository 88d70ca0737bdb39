/*
 * Callback that passes a tapped shop child entry, its shop code and its list position.
 */
package cn.com.belrofen.dwcheck.home.listener;

import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;

public interface ActiveItemClickListener {
    void click(QueryShopBean.ChildList childList, String shopCode, int position);
}
