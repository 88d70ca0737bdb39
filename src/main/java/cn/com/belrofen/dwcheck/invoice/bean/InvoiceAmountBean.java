/*
 * Carries an invoice amount and a discount amount, both in yuan per the field comments, plus an
 * invoice number. All three are plain strings, and nothing here parses, checks or formats them.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

public class InvoiceAmountBean {
    //发票金额(元)
    private String orderInvoiceAmount;
    //折让金额(元)
    private String orderDiscountAmount;
    //覆盖录入 发票号
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOrderInvoiceAmount() {
        return orderInvoiceAmount;
    }

    public void setOrderInvoiceAmount(String orderInvoiceAmount) {
        this.orderInvoiceAmount = orderInvoiceAmount;
    }

    public String getOrderDiscountAmount() {
        return orderDiscountAmount;
    }

    public void setOrderDiscountAmount(String orderDiscountAmount) {
        this.orderDiscountAmount = orderDiscountAmount;
    }
}
