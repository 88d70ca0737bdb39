/*
 * Callback that hands one tapped order-goods entry's data to its listener.
 */
package cn.com.belrofen.dwcheck.order.interfaces;

import cn.com.belrofen.dwcheck.order.fragment.bean.OrderDetailBean;

public interface ItemClickListener {
    void onToDetails(OrderDetailBean.OrderGoodsBean data);
}
