/*
 * Carries one invoice record: an id, a sum, a numeric status with a separate text form, image and
 * PDF locations, serial numbers and an update time. Every field is plain storage with no checks or
 * derived values, so each must be set on its own.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

public class InvoiceDataBean {
    /**
     * Boxed, so it stays null until set.
     */
    private Long infoId;
    /**
     * Kept as text; no numeric form is stored.
     */
    private String invoiceSum;
    /**
     * A primitive int, so it reads as 0 when never set, unlike the boxed infoId.
     */
    private int invoiceStatus;
    /**
     * Not derived from invoiceStatus; setting one does not update the other.
     */
    private String invoiceStatusStr;
    private String invoiceImage;
    private String invoicePdf;
    private String paperInvoicePdf;
    private String serialNos;
    private String updateTime;

    public Long getInfoId() {
        return infoId;
    }

    public void setInfoId(Long infoId) {
        this.infoId = infoId;
    }

    public String getInvoiceSum() {
        return invoiceSum;
    }

    public void setInvoiceSum(String invoiceSum) {
        this.invoiceSum = invoiceSum;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getInvoiceStatusStr() {
        return invoiceStatusStr;
    }

    public void setInvoiceStatusStr(String invoiceStatusStr) {
        this.invoiceStatusStr = invoiceStatusStr;
    }

    public String getInvoiceImage() {
        return invoiceImage;
    }

    public void setInvoiceImage(String invoiceImage) {
        this.invoiceImage = invoiceImage;
    }

    public String getInvoicePdf() {
        return invoicePdf;
    }

    public void setInvoicePdf(String invoicePdf) {
        this.invoicePdf = invoicePdf;
    }

    public String getPaperInvoicePdf() {
        return paperInvoicePdf;
    }

    public void setPaperInvoicePdf(String paperInvoicePdf) {
        this.paperInvoicePdf = paperInvoicePdf;
    }

    public String getSerialNos() {
        return serialNos;
    }

    public void setSerialNos(String serialNos) {
        this.serialNos = serialNos;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
