/*
 * Holds one invoice row as five plain strings with getters and setters and no checks, so values
 * come back exactly as they were set.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

/**
 * 开票记录列表的一条发票。
 */
public class InvoiceDetailBean {

    private String invoiceId;
    private String invoiceNumber;
    private String createTime;
    /**
     * The amount is text, not a number, so adding or comparing amounts requires parsing first,
     * with null handled when the field is unset.
     */
    private String invoiceAmount;
    private String remark;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
