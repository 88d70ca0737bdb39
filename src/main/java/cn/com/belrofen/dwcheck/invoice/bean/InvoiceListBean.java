/*
 * Pairs an invoice number with one InvoiceItem; both are plain stored references.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

public class InvoiceListBean {
    private String invoiceNumber;
    /**
     * Holds a single InvoiceItem rather than a collection, though the name ends in List.
     */
    private InvoiceItem invoiceOrderList;

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public InvoiceItem getInvoiceOrderList() {
        return invoiceOrderList;
    }

    public void setInvoiceOrderList(InvoiceItem invoiceOrderList) {
        this.invoiceOrderList = invoiceOrderList;
    }
}
