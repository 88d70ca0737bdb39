/*
 * Holds one page of orders; the getter returns the stored list itself, null until set, and each
 * Order keeps its id, number and amount as strings.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

import java.util.List;

/**
 * 可开票订单的一页：list 为订单。
 */
public class InvoiceItem {

    private List<Order> list;

    public List<Order> getList() {
        return list;
    }

    public void setList(List<Order> list) {
        this.list = list;
    }

    /**
     * 一个可开票订单；isMs 为 true 时该行不能勾选。
     */
    public static class Order {

        private String orderId;
        private String orderNumber;
        private String payAmount;
        /**
         * A boxed Boolean, so it is null when not set; Boolean.TRUE.equals reads a null as false,
         * while plain unboxing throws NullPointerException.
         */
        private Boolean isMs;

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

        public Boolean getIsMs() {
            return isMs;
        }

        public void setIsMs(Boolean isMs) {
            this.isMs = isMs;
        }
    }
}
