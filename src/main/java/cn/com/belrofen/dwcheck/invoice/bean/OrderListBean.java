/*
 * Holds one order as three strings with plain accessors; the same three fields appear in
 * InvoiceItem.Order, which also adds isMs.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

/**
 * 发票包含的一个订单。
 */
public class OrderListBean {

    private String orderId;
    private String orderNumber;
    /**
     * Kept as text, so summing the orders' amounts needs parsing and care with null.
     */
    private String payAmount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
}
