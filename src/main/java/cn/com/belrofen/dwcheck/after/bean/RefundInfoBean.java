/*
 * Holds one page of the refund list: hasNextPage says whether another page follows, and list holds
 * that page's rows as ListDTO. RefundBean extends this class unchanged for another list call, so
 * both calls are read the same way. Each ListDTO carries the refund id, its order id and number,
 * and status fields given as codes with Desc text alongside.
 */
package cn.com.belrofen.dwcheck.after.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后列表的一页 (bc/refund/findRefundList).
 */
public class RefundInfoBean implements Serializable {
    /**
     * Boxed Boolean, so it is null when the response omits it. Reading it with Boolean.TRUE.equals
     * avoids an unboxing NullPointerException.
     */
    private Boolean hasNextPage;
    /**
     * This may be null as well as empty when a page has no rows.
     */
    private List<ListDTO> list;

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        /**
         * refundId and orderId link a row to its refund detail and to its order.
         */
        private String refundId;
        private String orderId;
        private String orderNumber;
        private String createTime;
        private String refundType;//REFUND 仅退款
        /**
         * The amount stays a string as received, and it must be parsed before any arithmetic.
         */
        private String refundAmount;
        /**
         * Each status comes twice: as a code (refundStatus, refundStatusType) and as a Desc string
         * beside it.
         */
        private String refundStatus;
        private String refundStatusDesc;
        private String refundStatusType;//REFUNDING_APPROVAL, UNDERWAY ...
        private String refundStatusTypeDesc;

        public String getRefundId() {
            return refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundStatusDesc() {
            return refundStatusDesc;
        }

        public void setRefundStatusDesc(String refundStatusDesc) {
            this.refundStatusDesc = refundStatusDesc;
        }

        public String getRefundStatusType() {
            return refundStatusType;
        }

        public void setRefundStatusType(String refundStatusType) {
            this.refundStatusType = refundStatusType;
        }

        public String getRefundStatusTypeDesc() {
            return refundStatusTypeDesc;
        }

        public void setRefundStatusTypeDesc(String refundStatusTypeDesc) {
            this.refundStatusTypeDesc = refundStatusTypeDesc;
        }
    }
}
