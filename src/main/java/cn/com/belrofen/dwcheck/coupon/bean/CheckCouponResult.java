/*
 * Holds the outcome of checking coupons against an order as a serializable bean. It carries the
 * monetary amounts and the chosen coupon id as strings, the exchange coupon ids, the cart result
 * with its valid item groups, and the user's coupons split by usability. Every field is set and
 * read only through its plain accessor, with no validation or defaults, so any field stays null
 * until it is set.
 */
package cn.com.belrofen.dwcheck.coupon.bean;

import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.io.Serializable;
import java.util.List;

public class CheckCouponResult implements Serializable {

    /**
     * Amounts are kept as text, so callers must parse them before doing arithmetic or comparisons;
     * a null or non-numeric value passes through unchanged.
     */
    private String couponAmount;
    private String payAmount;
    private String couponId;
    private List<String> exchangeCouponList;
    /**
     * The whole cart result and its groups are stored separately; setting one does not update the
     * other.
     */
    private ShoppingCartResultNew cartResultPackageVo;
    private List<ShoppingCartResultNew.ValidGroup> validCartListGroup;
    private ConfirmOrderCouponListBean userCouponList;

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public List<String> getExchangeCouponList() {
        return exchangeCouponList;
    }

    public void setExchangeCouponList(List<String> exchangeCouponList) {
        this.exchangeCouponList = exchangeCouponList;
    }

    public ShoppingCartResultNew getCartResultPackageVo() {
        return cartResultPackageVo;
    }

    public void setCartResultPackageVo(ShoppingCartResultNew cartResultPackageVo) {
        this.cartResultPackageVo = cartResultPackageVo;
    }

    public List<ShoppingCartResultNew.ValidGroup> getValidCartListGroup() {
        return validCartListGroup;
    }

    public void setValidCartListGroup(List<ShoppingCartResultNew.ValidGroup> validCartListGroup) {
        this.validCartListGroup = validCartListGroup;
    }

    public ConfirmOrderCouponListBean getUserCouponList() {
        return userCouponList;
    }

    public void setUserCouponList(ConfirmOrderCouponListBean userCouponList) {
        this.userCouponList = userCouponList;
    }
}
