/*
 * Carries the progress of one refund: its creation time, current state and status, plus a list of
 * flow steps. Each step is a refundFlowInfoVos entry holding its description, type, status, time,
 * node type and completion, with timeout and approval details set separately. Three display flags
 * per step (showAll, showDisAll, hiedLine) are never filled by the constructor and change only
 * through their setters. All values are kept as given; nothing here parses, checks or derives
 * them.
 */
package cn.com.belrofen.dwcheck.after.bean;

import java.util.List;

/**
 * 售后进度
 */
public class RefundProgressBean {
    /**
     * Times and states are stored as plain strings exactly as received, with no date or enum
     * conversion.
     */
    private String createTime;
    private String currentState;
    private String currentStateDesc;
    private String refundStatus;

    /**
     * The field and its element type share the name refundFlowInfoVos; here the type means the
     * nested class below. It stays null until set.
     */
    private List<refundFlowInfoVos> refundFlowInfoVos;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getCurrentStateDesc() {
        return currentStateDesc;
    }

    public void setCurrentStateDesc(String currentStateDesc) {
        this.currentStateDesc = currentStateDesc;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public List<refundFlowInfoVos> getRefundFlowInfoVos() {
        return refundFlowInfoVos;
    }

    public void setRefundFlowInfoVos(List<refundFlowInfoVos> refundFlowInfoVos) {
        this.refundFlowInfoVos = refundFlowInfoVos;
    }


    /**
     * One step of the refund flow; the only constructor takes six arguments, so any code creating
     * a step must supply them.
     */
    public static class refundFlowInfoVos {
        private String refundFlowTypeDesc;
        private String refundFlowType;
        private String refundStatus;
        private String createTime;
        /**
         * A primitive, so it reads 0 when never set.
         */
        private int nodeType;
        /**
         * A wrapper, so it can hold true, false or null, and null is a distinct third state.
         */
        private Boolean completedStatus;
        /**
         * These three flags start false and are changed only by their setters.
         */
        private boolean showAll;
        private boolean showDisAll;
        private boolean hiedLine;

        private String timeOutMark;
        private String refundType;
        /**
         * Both ids read 0 when they are not set, because they are primitives.
         */
        private int refundFlowId;
        private int refundId;
        private String timeOutPeriod;
        private String approvalTime;
        private String exchangeReason;

        /**
         * Fills six fields; the timeout, approval, reason, id and flag fields stay null, 0 or
         * false until their setters run.
         */
        public refundFlowInfoVos(String refundFlowTypeDesc, String refundFlowType, String refundStatus, String createTime, int nodeType, Boolean completedStatus) {
            this.refundFlowTypeDesc = refundFlowTypeDesc;
            this.refundFlowType = refundFlowType;
            this.refundStatus = refundStatus;
            this.createTime = createTime;
            this.nodeType = nodeType;
            this.completedStatus = completedStatus;
        }

        public boolean isHiedLine() {
            return hiedLine;
        }

        public void setHiedLine(boolean hiedLine) {
            this.hiedLine = hiedLine;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        public boolean isShowDisAll() {
            return showDisAll;
        }

        public void setShowDisAll(boolean showDisAll) {
            this.showDisAll = showDisAll;
        }

        public String getRefundFlowType() {
            return refundFlowType;
        }

        public void setRefundFlowType(String refundFlowType) {
            this.refundFlowType = refundFlowType;
        }

        public String getRefundFlowTypeDesc() {
            return refundFlowTypeDesc;
        }

        public void setRefundFlowTypeDesc(String refundFlowTypeDesc) {
            this.refundFlowTypeDesc = refundFlowTypeDesc;
        }

        public int getRefundFlowId() {
            return refundFlowId;
        }

        public void setRefundFlowId(int refundFlowId) {
            this.refundFlowId = refundFlowId;
        }

        public int getRefundId() {
            return refundId;
        }

        public void setRefundId(int refundId) {
            this.refundId = refundId;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getTimeOutPeriod() {
            return timeOutPeriod;
        }

        public void setTimeOutPeriod(String timeOutPeriod) {
            this.timeOutPeriod = timeOutPeriod;
        }

        public String getTimeOutMark() {
            return timeOutMark;
        }

        public void setTimeOutMark(String timeOutMark) {
            this.timeOutMark = timeOutMark;
        }

        public String getApprovalTime() {
            return approvalTime;
        }

        public void setApprovalTime(String approvalTime) {
            this.approvalTime = approvalTime;
        }

        public String getExchangeReason() {
            return exchangeReason;
        }

        public void setExchangeReason(String exchangeReason) {
            this.exchangeReason = exchangeReason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getNodeType() {
            return nodeType;
        }

        public void setNodeType(int nodeType) {
            this.nodeType = nodeType;
        }

        /**
         * Can return null; unboxing it in a condition then throws NullPointerException.
         */
        public Boolean getCompletedStatus() {
            return completedStatus;
        }

        public void setCompletedStatus(Boolean completedStatus) {
            this.completedStatus = completedStatus;
        }
    }
}
