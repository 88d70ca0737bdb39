/*
 * Read-only receipt details for one order: order number, amount, creation time, review status,
 * rejection reason and image URLs, all filled without setters.
 */
package cn.com.belrofen.dwcheck.hemp.bean;

import java.util.List;

/**
 * The receipt of one special-drug order: the order, the review state and the uploaded images.
 */
public class ReceiptInfoBean {
    private String orderNumber;
    private String orderAmount;
    private String createTime;
    /**
     * REJECT, PASSING, PASSED or CANCELED.
     */
    private String receiptStatus;
    private String rejectReason;
    /**
     * May be null; the getter hands back this same list.
     */
    private List<String> imageList;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReceiptStatus() {
        return receiptStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public List<String> getImageList() {
        return imageList;
    }

    @Override
    public String toString() {
        // Builds a debug string of every field; null fields print as null, and the image list
        // prints through its own toString.
        return "ReceiptInfoBean{orderNumber='" + orderNumber + "', orderAmount='" + orderAmount + "', createTime='" + createTime
                + "', receiptStatus='" + receiptStatus + "', rejectReason='" + rejectReason + "', imageList=" + imageList + '}';
    }
}
