package cn.com.belrofen.dwcheck.after.bean;

import java.io.Serializable;

/**
 * Answer of bc/refund/apply and bc/refund/updateRefund: the refund made or changed.
 */
public class RefundShouhouBean implements Serializable {
    private String refundId;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
