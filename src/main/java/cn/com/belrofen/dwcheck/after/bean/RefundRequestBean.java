/*
 * Builds the request body for creating or changing a refund. The caller fills it through setters
 * and sends it for either call. refundId is left null when applying and set only when updating.
 * goodsList names each returned or re-sent line as a RefundGoodsBean, and imageList lists the
 * evidence files as RefundImageBean, the same item type RefundDetailBean reads back. No method
 * checks or derives any value; every field holds exactly what was set.
 */
package cn.com.belrofen.dwcheck.after.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后申请/修改的请求体 (bc/refund/apply, bc/refund/updateRefund).
 */
public class RefundRequestBean implements Serializable {
    private String refundId;//only for updateRefund
    private String orderId;
    /**
     * Reason, type and goods state are codes stored as strings. Nothing here restricts them to the
     * values RefundDetailBean documents.
     */
    private String refundReason;
    private String refundType;
    private String goodsState;
    /**
     * A primitive boolean, so it is never null and is false unless set, unlike the boxed fields.
     */
    private boolean refundAll;
    private String message;
    /**
     * The amount is a string, so its format is whatever the caller puts in.
     */
    private String refundAmount;
    private List<RefundGoodsBean> goodsList;
    private List<RefundImageBean> imageList;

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

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(String goodsState) {
        this.goodsState = goodsState;
    }

    public boolean isRefundAll() {
        return refundAll;
    }

    public void setRefundAll(boolean refundAll) {
        this.refundAll = refundAll;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public List<RefundGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<RefundGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<RefundImageBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<RefundImageBean> imageList) {
        this.imageList = imageList;
    }

    /**
     * Identifies one order line to return or re-send: ids and codes copied from the line, its
     * price, and the counts asked for.
     */
    public static class RefundGoodsBean implements Serializable {
        private String goodsId;
        private String orderDetailsId;
        private String erpCode;
        private String erpSort;
        private String batchCode;
        private String codeId;
        /**
         * Price and counts are boxed, so unset ones stay null instead of 0.
         */
        private Double buyPrice;
        private Integer addNum;
        private Integer refundNum;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getOrderDetailsId() {
            return orderDetailsId;
        }

        public void setOrderDetailsId(String orderDetailsId) {
            this.orderDetailsId = orderDetailsId;
        }

        public String getErpCode() {
            return erpCode;
        }

        public void setErpCode(String erpCode) {
            this.erpCode = erpCode;
        }

        public String getErpSort() {
            return erpSort;
        }

        public void setErpSort(String erpSort) {
            this.erpSort = erpSort;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public Double getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(Double buyPrice) {
            this.buyPrice = buyPrice;
        }

        public Integer getAddNum() {
            return addNum;
        }

        public void setAddNum(Integer addNum) {
            this.addNum = addNum;
        }

        public Integer getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(Integer refundNum) {
            this.refundNum = refundNum;
        }
    }

    /**
     * 凭证图片/视频: url is the uploaded file name
     */
    public static class RefundImageBean implements Serializable {
        /**
         * Unlike the other fields, sort is a primitive int, so an item whose sort is never set has
         * 0.
         */
        private String url;
        private String name;
        /**
         * Items with equal sort values carry no order of their own; the caller has to number them
         * to fix the sequence.
         */
        private int sort;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
