/*
 * Bundles the order ids and the two amounts needed to issue an invoice again; every value is a
 * string, and nothing is computed or checked here.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

import java.util.List;

/**
 * 重新开票所需数据：原发票包含的订单 id、开票金额和优惠金额。
 */
public class InvoiceOnceAgainBean {

    /**
     * The ids are strings, the same type as OrderListBean.orderId, so the two compare directly
     * with equals.
     */
    private List<String> orderIdList;
    private String invoiceAmount;
    private String discountAmount;

    public List<String> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }
}
