/*
 * Combines the invoice header and its order list into one object. Both parts are independent
 * fields that stay null until set, and the nested Invoice keeps every value as a string, including
 * codes and amounts.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

import java.util.List;

/**
 * 发票详情：发票本身和它包含的订单。
 */
public class QueryInvoiceByIdBean {

    /**
     * Null when the header was not set, and then any getInvoice().getX() call throws
     * NullPointerException.
     */
    private Invoice invoice;
    /**
     * Each entry's orderId is a String, matching the ids in InvoiceOnceAgainBean.orderIdList, so
     * the two lists can be matched with equals.
     */
    private List<OrderListBean> orderList;

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * invoiceStatus 见 Constants.checkMap；invoiceType 为 COMMON（普票）或 SPECIAL（专票）；
     * invoiceApplyType 为 BLUE_INVOICE 或 RED_INVOICE；nuonuoPdf / nuonuoImage 为电子发票文件地址。
     */
    public static class Invoice {

        /**
         * A String like InvoiceDetailBean.invoiceId, so an id from the record list can be compared
         * with this one without conversion.
         */
        private String invoiceId;
        private String companyName;
        private String taxpayerNumber;
        private String invoiceAmount;
        private String createTime;
        private String remark;
        /**
         * Status, type and apply type are raw codes: comparisons must match their exact spelling,
         * and an unknown code is kept unchanged.
         */
        private String invoiceStatus;
        private String invoiceType;
        private String invoiceApplyType;
        /**
         * The two file addresses are independent, so either may be null while the other is set and
         * each needs its own check before use.
         */
        private String nuonuoPdf;
        private String nuonuoImage;

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getTaxpayerNumber() {
            return taxpayerNumber;
        }

        public void setTaxpayerNumber(String taxpayerNumber) {
            this.taxpayerNumber = taxpayerNumber;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceApplyType() {
            return invoiceApplyType;
        }

        public void setInvoiceApplyType(String invoiceApplyType) {
            this.invoiceApplyType = invoiceApplyType;
        }

        public String getNuonuoPdf() {
            return nuonuoPdf;
        }

        public void setNuonuoPdf(String nuonuoPdf) {
            this.nuonuoPdf = nuonuoPdf;
        }

        public String getNuonuoImage() {
            return nuonuoImage;
        }

        public void setNuonuoImage(String nuonuoImage) {
            this.nuonuoImage = nuonuoImage;
        }
    }
}
