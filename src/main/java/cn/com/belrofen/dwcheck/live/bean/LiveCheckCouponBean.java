package cn.com.belrofen.dwcheck.live.bean;

import java.util.List;

/**
 * Result of the live coupon check (live/show/order/checkCoupon): the coupons applied, their
 * discount and the amount left to pay. Unlike the shop's CheckCouponResult the amounts are numbers
 * and couponId is a list.
 */
public class LiveCheckCouponBean {
    private List<String> couponId;
    private Double couponAmount;
    private double payAmount;

    public List<String> getCouponId() {
        return couponId;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }
}
