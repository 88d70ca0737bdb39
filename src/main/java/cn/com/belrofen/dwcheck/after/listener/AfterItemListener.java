/*
 * Row callbacks for refund lists: click gets the whole RefundList entry, while itemClick gets only
 * its refund and order ids.
 */
package cn.com.belrofen.dwcheck.after.listener;

import cn.com.belrofen.dw_check.bean.vo.AfterResult;

public interface AfterItemListener {
    void click(AfterResult.RefundList refundList);

    void itemClick(String refundId,String orderId);

}
