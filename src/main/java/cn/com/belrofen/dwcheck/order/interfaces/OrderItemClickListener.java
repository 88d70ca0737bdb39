/*
 * Callbacks for an order row's action buttons. Three of the four carry the order and its row
 * position, while the logistics action takes only two identifiers and a reason string.
 */
package cn.com.belrofen.dwcheck.order.interfaces;

import cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean;

public interface OrderItemClickListener {
    void anotherPayclick(OrderBean bean,int position);
    void toPayclick(OrderBean bean,int position,String payType);
    void toLogisticsClick(String orderId,String itemId,String reason);
    void buyAgainclick(OrderBean bean,int position);
}
