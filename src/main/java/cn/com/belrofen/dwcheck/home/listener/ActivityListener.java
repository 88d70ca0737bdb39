/*
 * Cart callback for a shop child entry, with its position and a RelativeLayout.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.widget.RelativeLayout;

import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;

public interface ActivityListener {
    void cart(QueryShopBean.ChildList childList, int position, RelativeLayout rl);
}
