/*
 * Read-mostly holder for a live-room coupon; couponUseStatus is the only field with a setter, so
 * it alone can be updated after the object is filled.
 */
package cn.com.belrofen.dwcheck.live.bean;

/**
 * A live-room coupon. couponUseStatus is UN_RECEIVE, UN_USE, FINISHED...; strategy FULL_REDUCE
 * means "spend firstPrice, save secondPrice".
 */
public class CouponEntity {
    /**
     * The boxed Integer, Long and Double fields stay null when absent, and unboxing such a null
     * into a primitive throws NullPointerException.
     */
    private Integer couponId;
    private Integer liveId;
    private Long orderId;
    private String name;
    private String couponName;
    private String couponUseStatus;
    private String strategy;
    /**
     * Under FULL_REDUCE, firstPrice 100.0 and secondPrice 20.0 read as spend 100, save 20.
     */
    private Double firstPrice;
    private Double secondPrice;
    private String limitLeastCategory;

    public Integer getCouponId() {
        return couponId;
    }

    public Integer getLiveId() {
        return liveId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponUseStatus() {
        return couponUseStatus;
    }

    public void setCouponUseStatus(String couponUseStatus) {
        this.couponUseStatus = couponUseStatus;
    }

    public String getStrategy() {
        return strategy;
    }

    public Double getFirstPrice() {
        return firstPrice;
    }

    public Double getSecondPrice() {
        return secondPrice;
    }

    public String getLimitLeastCategory() {
        return limitLeastCategory;
    }
}
