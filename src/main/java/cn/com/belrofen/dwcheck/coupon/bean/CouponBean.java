/*
 * Describes one coupon with its template and user ids, display texts, validity window, amounts and
 * thresholds, stock counts, and selection state, for screens that list or pick coupons. It is a
 * serializable bean whose accessors only store and return values; nothing checks, converts or
 * relates one field to another. Most numeric values, including amounts, counts and timestamps, are
 * held as strings and must be parsed by callers, while a few use Double, Integer or int instead.
 */
package cn.com.belrofen.dwcheck.coupon.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {

    /**
     * The template id and the user coupon id are stored independently; nothing here keeps them
     * consistent with each other.
     */
    private String couponPromotionId;//优惠券模板id
    private String couponId;//优惠券ID（用户优惠券ID）
    private String couponName;//优惠券名称
    private String couponType;//优惠券类型
    private String couponDesc;//优惠券描述
    /**
     * Boxed Integer, so it is null when no live room id has been set; callers comparing it with an
     * int must check for null first.
     */
    private Integer liveId; // 优惠券所属直播间id
    /**
     * Each time exists twice, as text and as a timestamp string; setting one never updates the
     * other, so callers that change the validity window must set both.
     */
    private String endTime;//失效时间
    private String endTimeStamp;//失效时间时间戳
    /**
     * The total and the remaining count are both strings, with no check that the remaining count
     * stays within the total.
     */
    private String couponNum;//优惠券 总数量
    private String residueCouponNum;//优惠券 剩余数量
    private String startTime;//优惠券可用开始时间
    private String startTimeStamp;//优惠券可用开始时间时间戳
    private String validDay;//优惠券有效时长
    /**
     * The threshold and the deduction are compared by callers after parsing; this class does
     * neither.
     */
    private String limitValue;//优惠券使用金额限制
    private String couponValue;//优惠券抵扣值
    /**
     * Unlike the string amounts, this value and maxCouponAmount are boxed Doubles that start as
     * null; unboxing either into a double while it is null throws NullPointerException.
     */
    private Double lastValue; // check的值
    private String relationGoodsType;//优惠券关联商品类型
    private String couponStatus;//优惠券状态
    private String couponOrder;//优惠券序号
    private String expiredType;//优惠券过期类型
    private String couponLabel; // 优惠券标签
    private Double maxCouponAmount;//限量优惠券最大优惠金额
    private String unUseNum;
    /**
     * Primitive int, so it reads as 0 until set and can never be null, unlike the boxed liveId and
     * orderId.
     */
    private int isReceived;
    private String rangeOfApplication; // 适用范围
    private String limitLeastCategory; // 多个分类情况下最少满足的分类数量
    /**
     * Explicitly starts at 0 for a new instance; setChecked accepts any int, so what nonzero
     * values mean is up to callers.
     */
    private int checked = 0; // 默认 没选中
    /**
     * Free text set by whoever builds the coupon; null when no reason has been given.
     */
    private String reason; // 不能使用的原因
    private Integer orderId; // 优惠券所属的订单的id

    public Integer getLiveId() {
        return liveId;
    }

    public void setLiveId(Integer liveId) {
        this.liveId = liveId;
    }

    public String getCouponPromotionId() {
        return couponPromotionId;
    }

    public void setCouponPromotionId(String couponPromotionId) {
        this.couponPromotionId = couponPromotionId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getLimitValue() {
        return limitValue;
    }

    public void setLimitValue(String limitValue) {
        this.limitValue = limitValue;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getRelationGoodsType() {
        return relationGoodsType;
    }

    public void setRelationGoodsType(String relationGoodsType) {
        this.relationGoodsType = relationGoodsType;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getResidueCouponNum() {
        return residueCouponNum;
    }

    public void setResidueCouponNum(String residueCouponNum) {
        this.residueCouponNum = residueCouponNum;
    }

    public String getExpiredType() {
        return expiredType;
    }

    public void setExpiredType(String expiredType) {
        this.expiredType = expiredType;
    }

    public String getCouponOrder() {
        return couponOrder;
    }

    public void setCouponOrder(String couponOrder) {
        this.couponOrder = couponOrder;
    }

    public String getValidDay() {
        return validDay;
    }

    public void setValidDay(String validDay) {
        this.validDay = validDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(String startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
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

    /**
     * Returns 0 for a bean that was never given a value, the same result as an explicit 0.
     */
    public int getIsReceived() {
        return isReceived;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public Double getLastValue() {
        return lastValue;
    }

    public void setLastValue(Double lastValue) {
        this.lastValue = lastValue;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public Double getMaxCouponAmount() {
        return maxCouponAmount;
    }

    public void setMaxCouponAmount(Double maxCouponAmount) {
        this.maxCouponAmount = maxCouponAmount;
    }

    public String getUnUseNum() {
        return unUseNum;
    }

    public void setUnUseNum(String unUseNum) {
        this.unUseNum = unUseNum;
    }

    public String getRangeOfApplication() {
        return rangeOfApplication;
    }

    public void setRangeOfApplication(String rangeOfApplication) {
        this.rangeOfApplication = rangeOfApplication;
    }

    public String getCouponLabel() {
        return couponLabel;
    }

    public void setCouponLabel(String couponLabel) {
        this.couponLabel = couponLabel;
    }

    public String getLimitLeastCategory() {
        return limitLeastCategory;
    }

    public void setLimitLeastCategory(String limitLeastCategory) {
        this.limitLeastCategory = limitLeastCategory;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

}
