/*
 * Holds the data for an order confirmation: the member, the consignee address split into province,
 * city, area and street with their codes, cart counts and amount, valid and invalid cart lists,
 * coupons, tips, discount info, freight tips and an audit flag. The valid list reuses the nested
 * ValidCart type of LiveShoppingCartResultNewTest, and cartResultPackageVo holds a whole
 * LiveShoppingCartResultNewTest. Every accessor just stores or returns its field, so nothing here
 * checks that the counts, lists and amount agree. Because it is Serializable, serializing it also
 * serializes every bean and list it refers to.
 */
package cn.com.belrofen.dwcheck.live.bean;

import cn.com.belrofen.dwcheck.cart.bean.CartTipsBean;
import cn.com.belrofen.dwcheck.cart.bean.DiscountInfoBean;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.coupon.bean.ConfirmOrderCouponListBean;

import java.io.Serializable;
import java.util.List;

public class LiveConfirmOrderBeanTest implements Serializable {
    private String memberName;
    private String mobile;
    /**
     * address is a separate field from consigneeAddress and the split consignee parts; nothing
     * here derives one from the others, so each must be set on its own.
     */
    private String address;
    private String consigneeProvince;  //省
    private String consigneeCity;  //市
    private String consigneeArea;  //区县
    /**
     * The area and the street each have a name field and a code field that are set independently,
     * so updating one without the other leaves them out of step.
     */
    private String consigneeAreaCode; //区县code
    private String consigneeStreet;   //街道
    private String consigneeStreetCode;  //街道code
    private String consigneeAddress;  //详细地址
    private LiveShoppingCartResultNewTest cartResultPackageVo;  //包邮购物车对象
    /**
     * These counts are Integers that read null until set, so unboxing them without a check throws
     * NullPointerException; nothing here keeps the checked counts at or below the totals.
     */
    private Integer cartCount;  //购物车总数量
    private Integer checkedCartCount;  //已选购物车总数量
    private Integer totalGoodsNum;  //购物车商品总数量
    private Integer checkedGoodsNum;  //已选购物车商品总数量
    /**
     * Here cartAmount is a single Double, unlike the cartAmount bean held by LiveCartPrentBean.
     */
    private Double cartAmount;   //购物车总金额
    /**
     * The element type is the nested ValidCart class, so any change to that class affects this
     * list and anything serialized with it.
     */
    private List<LiveShoppingCartResultNewTest.ValidCart> validCartList; //有效购物车列表
    private List<GoodNewBean> invalidCartList;  //无效购物车列表
    private ConfirmOrderCouponListBean couponList;
    private CartTipsBean cartTips;
    /**
     * One Boolean backs two accessor pairs, getSpecial/setSpecial and getIsSpecial/setIsSpecial,
     * so a value written through either pair is read back through both; it is null until set.
     */
    private Boolean isSpecial;  //是否是特殊订单
    private DiscountInfoBean discountInfo;  //优惠信息
    private List<String> freightPopupTips;  //运费提示信息
    /**
     * auditFlag is a free String, and no value is checked here.
     */
    private String auditFlag;
    public Boolean getSpecial() {
        return isSpecial;
    }

    public void setSpecial(Boolean special) {
        isSpecial = special;
    }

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
     * Returns the stored list itself, so adding or removing elements through it changes this
     * bean's list; it is null if never set.
     */
    public List<LiveShoppingCartResultNewTest.ValidCart> getValidCartList() {
        return validCartList;
    }

    public void setValidCartList(List<LiveShoppingCartResultNewTest.ValidCart> validCartList) {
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

    /**
     * Reads the same isSpecial field as getSpecial and returns null if it was never set.
     */
    public Boolean getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Boolean special) {
        isSpecial = special;
    }

    /**
     * Returns the stored cart object itself, not a copy, so changes made through it show in this
     * bean.
     */
    public LiveShoppingCartResultNewTest getCartResultPackageVo() {
        return cartResultPackageVo;
    }

    public void setCartResultPackageVo(LiveShoppingCartResultNewTest cartResultPackageVo) {
        this.cartResultPackageVo = cartResultPackageVo;
    }

    public ConfirmOrderCouponListBean getCouponList() {
        return couponList;
    }

    public void setCouponList(ConfirmOrderCouponListBean couponList) {
        this.couponList = couponList;
    }
}
