package cn.com.belrofen.dwcheck.after.bean;

/**
 * A page of refunds of the older list call (business/pc/my/refund/queryRefundList); same shape as
 * the page of bc/refund/findRefundList.
 */
public class RefundBean extends RefundInfoBean {
}
