/*
 * Holds one refund's detail for display: status codes, reason, goods state and delivery way as
 * strings, its evidence images and its goods lines. The images reuse
 * RefundRequestBean.RefundImageBean, so detail and request share one item shape. Each goods line
 * is an OrderDetailInfo, which adds order-line ids, price and quantities to CommentBean.GoodsBean.
 * The accessors only read and write fields, with no checks or defaults.
 */
package cn.com.belrofen.dwcheck.after.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import java.io.Serializable;
import java.util.List;

/**
 * 售后详情 (bc/refund/queryOrderDetailsById): the refund and its goods lines.
 */
public class RefundDetailBean implements Serializable {
    private String refundNumber;//售后编号
    private String refundType;//REFUND 仅退款, otherwise 退款退货
    private String refundStatus;//REFUNDING_APPROVAL, REFUNDING_DELIVERY_ADDRESS, REFUNDING_REJECT ...
    private String orderStatus;
    private String refundReason;
    private String refundReasonDesc;
    private String goodsState;//NOT_RECEIVED 未收到货
    private String expressType;//CONSIGNMENT 自行寄回, CITY_DELIVERY 托运
    private String message;
    /**
     * The amount is kept as a string, exactly as received, so any sum or comparison has to parse
     * it first.
     */
    private String refundAmount;
    private String refundCreateTime;
    /**
     * Items have the same url, name and sort fields as the request's imageList, so entries read
     * here can be put into a RefundRequestBean without converting them.
     */
    private List<RefundRequestBean.RefundImageBean> imageList;
    /**
     * This list is null when the response has no goods lines, so loops over it need a null check.
     */
    private List<OrderDetailInfo> omsOrderDetailsList;

    public String getRefundNumber() {
        return refundNumber;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundReasonDesc() {
        return refundReasonDesc;
    }

    public void setRefundReasonDesc(String refundReasonDesc) {
        this.refundReasonDesc = refundReasonDesc;
    }

    public String getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(String goodsState) {
        this.goodsState = goodsState;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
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

    public String getRefundCreateTime() {
        return refundCreateTime;
    }

    public void setRefundCreateTime(String refundCreateTime) {
        this.refundCreateTime = refundCreateTime;
    }

    public List<RefundRequestBean.RefundImageBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<RefundRequestBean.RefundImageBean> imageList) {
        this.imageList = imageList;
    }

    public List<OrderDetailInfo> getOmsOrderDetailsList() {
        return omsOrderDetailsList;
    }

    public void setOmsOrderDetailsList(List<OrderDetailInfo> omsOrderDetailsList) {
        this.omsOrderDetailsList = omsOrderDetailsList;
    }

    /**
     * 售后商品行; the goods fields shared with other lists come from CommentBean.GoodsBean.
     */
    public static class OrderDetailInfo extends CommentBean.GoodsBean {
        private String orderDetailsId;
        private String erpSort;
        private String batchCode;
        private String codeId;
        /**
         * Price and the Integer counts below are boxed, so a missing value is null rather than 0.
         * Unboxing one into a double or int throws NullPointerException.
         */
        private Double buyPrice;
        /**
         * buyNum is a String while outputNum and refundNum are Integers, so comparing bought
         * against shipped or refunded amounts needs a parse.
         */
        private String buyNum;
        private Integer outputNum;//已出库数量
        private Integer refundNum;
        /**
         * afterNum has no default. Until the client sets it, it is null, and unboxing it throws.
         */
        private Integer afterNum;//本次申请数量, set on the client
        /**
         * reverseNum is also a String, unlike the Integer counts beside it.
         */
        private String reverseNum;

        public String getOrderDetailsId() {
            return orderDetailsId;
        }

        public void setOrderDetailsId(String orderDetailsId) {
            this.orderDetailsId = orderDetailsId;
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

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public Integer getOutputNum() {
            return outputNum;
        }

        public void setOutputNum(Integer outputNum) {
            this.outputNum = outputNum;
        }

        public Integer getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(Integer refundNum) {
            this.refundNum = refundNum;
        }

        public Integer getAfterNum() {
            return afterNum;
        }

        public void setAfterNum(Integer afterNum) {
            this.afterNum = afterNum;
        }

        public String getReverseNum() {
            return reverseNum;
        }

        public void setReverseNum(String reverseNum) {
            this.reverseNum = reverseNum;
        }
    }
}
