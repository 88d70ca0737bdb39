/*
 * Carries one promotion label as plain fields with a getter and setter each. No method checks or
 * converts a value, so texts, status codes and times come back exactly as they were set. Because
 * the class is Serializable, Java serialization writes the whole object including giftList, so
 * that list and every GiftBean in it must also be serializable for it to succeed. Boxed fields
 * stay null when unset, while isSoldOut reads false.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dwcheck.cart.bean.GiftBean;

import java.io.Serializable;
import java.util.List;

/**
 * A promotion label of a goods item (seckill, bargain, full reduce/gift, exchange ...).
 * Type, texts, times and limits of the promotion; giftList holds the gifts of a full-gift label.
 */
public class LabelBean implements Serializable {

    /**
     * Kept as a raw string rather than an enum, so code compares it by exact spelling and an
     * unknown type passes through unchanged.
     */
    private String labelType; //SECKILL, SUPER_SECKILL, REDUCE_PACKAGE ...
    private String labelName;
    private String labelDesc;
    private String promotionLabel;
    /**
     * Both ids are boxed Integer, so an absent value is null and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer promotionId;
    private Integer goodsId;
    private String actDateNo; //场次号
    private String promotionStatus; //NOTSTARTED, ONGOING, FINISH
    private String promotionRule;
    private String ruleDesc;
    /**
     * The string times and the Long stamps are separate fields, and no code here keeps one in step
     * with the other: each setter changes only its own field.
     */
    private String startTime; //yyyy-MM-dd HH:mm:ss
    private String endTime;
    private Long startTimeStamp;
    private Long endTimeStamp;
    /**
     * Held as a string while minimumBuyNum is an Integer, so any arithmetic on the per-person
     * limit has to parse it first and handle null or non-numeric text.
     */
    private String custLimitNum; //每人限购
    private Integer minimumBuyNum; //起购数量
    private Integer activityPackNum;
    private Boolean isSubscribe; //是否已订阅开抢提醒
    private Boolean isShowTicketPrice; //是否显示券后价
    private Boolean showMerge;
    /**
     * A primitive boolean, unlike the boxed flags around it, so it can't be null; it defaults to
     * false, and an unset label counts as not sold out.
     */
    private boolean isSoldOut; //是否已售罄
    private List<GiftBean> giftList; //赠品

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getActDateNo() {
        return actDateNo;
    }

    public void setActDateNo(String actDateNo) {
        this.actDateNo = actDateNo;
    }

    public String getPromotionStatus() {
        return promotionStatus;
    }

    public void setPromotionStatus(String promotionStatus) {
        this.promotionStatus = promotionStatus;
    }

    public String getPromotionRule() {
        return promotionRule;
    }

    public void setPromotionRule(String promotionRule) {
        this.promotionRule = promotionRule;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(Long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public Long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(Long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public String getCustLimitNum() {
        return custLimitNum;
    }

    public void setCustLimitNum(String custLimitNum) {
        this.custLimitNum = custLimitNum;
    }

    public Integer getMinimumBuyNum() {
        return minimumBuyNum;
    }

    public void setMinimumBuyNum(Integer minimumBuyNum) {
        this.minimumBuyNum = minimumBuyNum;
    }

    public Integer getActivityPackNum() {
        return activityPackNum;
    }

    public void setActivityPackNum(Integer activityPackNum) {
        this.activityPackNum = activityPackNum;
    }

    /**
     * Returns the boxed flag as is, so using it directly in an if unboxes a null into a
     * NullPointerException when the flag was never set.
     */
    public Boolean getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(Boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    /**
     * These accessors drop the field's "is" prefix, so accessor-based mapping sees a property
     * named showTicketPrice while field-based mapping sees isShowTicketPrice.
     */
    public Boolean getShowTicketPrice() {
        return isShowTicketPrice;
    }

    public void setShowTicketPrice(Boolean showTicketPrice) {
        this.isShowTicketPrice = showTicketPrice;
    }

    public Boolean getShowMerge() {
        return showMerge;
    }

    public void setShowMerge(Boolean showMerge) {
        this.showMerge = showMerge;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public void setSoldOut(boolean soldOut) {
        this.isSoldOut = soldOut;
    }

    /**
     * Returns the stored list itself, or null when none was set; nothing here creates an empty
     * list for labels without gifts.
     */
    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }
}
