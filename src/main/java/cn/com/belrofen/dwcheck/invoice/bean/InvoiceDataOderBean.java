/*
 * Carries an order number, an order date and an invoice sum as three plain strings, with no
 * parsing, formatting or checks; any field that was never set reads as null.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

public class InvoiceDataOderBean {
   private  String orderNumber;
   private  String orderNumberDate;
   private  String invoiceSum;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderNumberDate() {
        return orderNumberDate;
    }

    public void setOrderNumberDate(String orderNumberDate) {
        this.orderNumberDate = orderNumberDate;
    }

    public String getInvoiceSum() {
        return invoiceSum;
    }

    public void setInvoiceSum(String invoiceSum) {
        this.invoiceSum = invoiceSum;
    }
}
