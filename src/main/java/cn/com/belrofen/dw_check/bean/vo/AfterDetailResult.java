/*
 * Bean for one after-sale order detail plus its list of goods rows. The money fields have mixed
 * types: totalAmount and refundPriceSum are strings and freightAmount is a double, so summing them
 * needs parsing first. goodsNum is a primitive and reads 0 when unset. detailsList stays null when
 * never set, and its rows extend CommentBean.GoodsBean with per-line refund counts.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.util.List;

/**
 * 售后单详情
 */
public class AfterDetailResult {

    private String title;
    private String status;
    private String createTime;
    private String refundTime;
    /**
     * Kept as text. Parse it before comparing with or adding to freightAmount.
     */
    private String totalAmount;
    /**
     * A double, so decimal amounts may show binary rounding, for example 0.1 plus 0.2.
     */
    private double freightAmount;
    private String refundPriceSum;
    private String refundNumber;
    private int goodsNum;
    /**
     * Null when never set, so check it before iterating.
     */
    private List<DetailsList> detailsList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getRefundPriceSum() {
        return refundPriceSum;
    }

    public void setRefundPriceSum(String refundPriceSum) {
        this.refundPriceSum = refundPriceSum;
    }

    public String getRefundNumber() {
        return refundNumber;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public List<DetailsList> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<DetailsList> detailsList) {
        this.detailsList = detailsList;
    }

    /**
     * Inherits every goods field from CommentBean.GoodsBean and adds four counts and a status
     * text. Its int counts read 0 when unset.
     */
    public static class DetailsList extends CommentBean.GoodsBean {
        private int reverseNum; //已冲红数量
        private int refundNum;
        /**
         * A status text kept as received; the accessor names use the same spelling, so renaming
         * the field also means renaming them.
         */
        private String refundStatusTest;
        /**
         * An int default of 0 is indistinguishable from a real zero.
         */
        private int buyNum;

        public int getReverseNum() {
            return reverseNum;
        }

        public void setReverseNum(int reverseNum) {
            this.reverseNum = reverseNum;
        }

        public int getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(int refundNum) {
            this.refundNum = refundNum;
        }

        public String getRefundStatusTest() {
            return refundStatusTest;
        }

        public void setRefundStatusTest(String refundStatusTest) {
            this.refundStatusTest = refundStatusTest;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }
    }
}
