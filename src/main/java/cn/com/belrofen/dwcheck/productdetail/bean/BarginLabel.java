/*
 * Holds one bargain or promotion label for a goods item as a plain serializable record. Every
 * field is set and read through its own accessor pair, with no checks, defaults or conversions
 * between fields. Times, the end timestamp and the limit count are kept as strings exactly as
 * given, so any parsing or comparison is left to the caller.
 */
package cn.com.belrofen.dwcheck.productdetail.bean;

import java.io.Serializable;

public class BarginLabel implements Serializable {
    /**
     * Boxed Integer, like minimumBuyNum, so either can be null when never set; unboxing it into an
     * int would then throw a NullPointerException.
     */
    private Integer activityPackNum;
    private Integer minimumBuyNum;
    /**
     * Primitive, so a label that was never set reads as not sold out (false); the accessors are
     * isSoldOut and setSoldOut, which makes the bean property name soldOut.
     */
    private boolean isSoldOut;      //是否已售罄

    private String labelDesc;       //标签描述
    private String promotionLabel;
    private String headImage;
    private String bargainName;  //活动名称
    private String goodsId;
    private String labelNotes;
    /**
     * Kept as a String beside endTime; nothing here converts between the two or checks that they
     * agree.
     */
    private String endTimeStamp;
    private String endTime;
    private String startTime;
    private String limitNum;
    /**
     * Boxed, unlike isSoldOut, so it starts as null; its accessors drop the is prefix
     * (getShowTicketPrice and setShowTicketPrice), so the bean property name is showTicketPrice.
     */
    private Boolean isShowTicketPrice;

    public Boolean getShowTicketPrice() {
        return isShowTicketPrice;
    }

    public void setShowTicketPrice(Boolean showTicketPrice) {
        isShowTicketPrice = showTicketPrice;
    }

    public void setActivityPackNum(Integer activityPackNum) {
        this.activityPackNum = activityPackNum;
    }

    public Integer getActivityPackNum() {
        return activityPackNum;
    }

    public void setMinimumBuyNum(Integer minimumBuyNum) {
        this.minimumBuyNum = minimumBuyNum;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    public Integer getMinimumBuyNum() {
        return minimumBuyNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(String endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBargainName() {
        return bargainName;
    }

    public void setBargainName(String bargainName) {
        this.bargainName = bargainName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    public String getLabelNotes() {
        return labelNotes;
    }

    public void setLabelNotes(String labelNotes) {
        this.labelNotes = labelNotes;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }
}
