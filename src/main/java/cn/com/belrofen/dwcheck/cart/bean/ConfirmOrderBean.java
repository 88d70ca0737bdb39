/*
 * Holds the data of one order-confirmation step: delivery address parts, cart totals and counts,
 * the valid and invalid cart lists, freight tips, cart tips, discount details, coupons and member
 * contact. Each accessor only stores or returns its field, so nothing is computed or checked here,
 * and a field stays null until it is set. Discount data nests one level deeper: DiscountInfoBean
 * carries a total and a list of DiscountInfo entries, and each entry has its own goods and
 * coupons. Because the class is Serializable, writing an instance with Java serialization needs
 * every non-null field object to be serializable too.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import cn.com.belrofen.dwcheck.coupon.bean.ConfirmOrderCouponListBean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderBean implements Serializable {
    /**
     * address is a single string kept apart from the consignee parts below; nothing here links
     * them, so each must be set on its own.
     */
    private String address;
    /**
     * Boxed numbers: a value that is never set stays null, and unboxing it into a primitive int or
     * double throws NullPointerException.
     */
    private Double cartAmount;
    private String auditFlag;
    private Integer cartCount;
    private ShoppingCartResultNew cartResultPackageVo;
    private Integer checkedCartCount;
    private Integer totalGoodsNum;
    private Integer checkedGoodsNum;
    /**
     * With getIsSpecial and setIsSpecial as its accessors, the bean property name is isSpecial,
     * not special.
     */
    private Boolean isSpecial;
    private String consigneeAddress;
    private String consigneeArea;
    private String consigneeCity;
    private String consigneeAreaCode;
    private String consigneeProvince;
    private String consigneeStreet;
    private String consigneeStreetCode;

    /**
     * The two cart lists use different element types: invalid entries are GoodNewBean goods, and
     * valid entries are ShoppingCartResultNew.ValidCart items.
     */
    private List<GoodNewBean> invalidCartList;
    private List<ShoppingCartResultNew.ValidCart> validCartList;
    /**
     * Several counts and totals sit side by side, such as cartCount beside checkedCartCount and
     * totalGoodsNum beside checkedGoodsNum; the bean derives none of them from another, so each is
     * set separately.
     */
    private List<String> freightPopupTips;
    private CartTipsBean cartTips;
    private DiscountInfoBean discountInfo;
    private String memberName;
    private String  mobile;
    private ConfirmOrderCouponListBean couponList;


    public String getConsigneeProvince() {
        return consigneeProvince;
    }

    public void setConsigneeProvince(String consigneeProvince) {
        this.consigneeProvince = consigneeProvince;
    }

    public String getConsigneeCity() {
        return consigneeCity;
    }

    public void setConsigneeCity(String consigneeCity) {
        this.consigneeCity = consigneeCity;
    }

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public void setConsigneeArea(String consigneeArea) {
        this.consigneeArea = consigneeArea;
    }

    public String getConsigneeAreaCode() {
        return consigneeAreaCode;
    }

    public void setConsigneeAreaCode(String consigneeAreaCode) {
        this.consigneeAreaCode = consigneeAreaCode;
    }

    public String getConsigneeStreet() {
        return consigneeStreet;
    }

    public void setConsigneeStreet(String consigneeStreet) {
        this.consigneeStreet = consigneeStreet;
    }

    public String getConsigneeStreetCode() {
        return consigneeStreetCode;
    }

    public void setConsigneeStreetCode(String consigneeStreetCode) {
        this.consigneeStreetCode = consigneeStreetCode;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }


    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
     * bean; the same holds for the other list getters.
     */
    public List<ShoppingCartResultNew.ValidCart> getValidCartList() {
        return validCartList;
    }

    public void setValidCartList(List<ShoppingCartResultNew.ValidCart> validCartList) {
        this.validCartList = validCartList;
    }

    public List<GoodNewBean> getInvalidCartList() {
        return invalidCartList;
    }

    public void setInvalidCartList(List<GoodNewBean> invalidCartList) {
        this.invalidCartList = invalidCartList;
    }

    public Double getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(Double cartAmount) {
        this.cartAmount = cartAmount;
    }

    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    public Integer getCheckedCartCount() {
        return checkedCartCount;
    }

    public void setCheckedCartCount(Integer checkedCartCount) {
        this.checkedCartCount = checkedCartCount;
    }


    public Integer getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(Integer totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    public Integer getCheckedGoodsNum() {
        return checkedGoodsNum;
    }

    public void setCheckedGoodsNum(Integer checkedGoodsNum) {
        this.checkedGoodsNum = checkedGoodsNum;
    }


    public List<String> getFreightPopupTips() {
        return freightPopupTips;
    }

    public void setFreightPopupTips(List<String> freightPopupTips) {
        this.freightPopupTips = freightPopupTips;
    }

    public CartTipsBean getCartTips() {
        return cartTips;
    }

    public void setCartTips(CartTipsBean cartTips) {
        this.cartTips = cartTips;
    }

    public DiscountInfoBean getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DiscountInfoBean discountInfo) {
        this.discountInfo = discountInfo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(String auditFlag) {
        this.auditFlag = auditFlag;
    }

    public Boolean getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    /**
     * cartResultPackageVo is a whole ShoppingCartResultNew, while validCartList holds only
     * ValidCart items of that type; nothing here keeps the two in step.
     */
    public ShoppingCartResultNew getCartResultPackageVo() {
        return cartResultPackageVo;
    }

    public void setCartResultPackageVo(ShoppingCartResultNew cartResultPackageVo) {
        this.cartResultPackageVo = cartResultPackageVo;
    }

    /**
     * couponList here is one ConfirmOrderCouponListBean object, unlike DiscountInfo, whose
     * couponList is a List of CouponBean.
     */
    public ConfirmOrderCouponListBean getCouponList() {
        return couponList;
    }

    public void setCouponList(ConfirmOrderCouponListBean couponList) {
        this.couponList = couponList;
    }
}
