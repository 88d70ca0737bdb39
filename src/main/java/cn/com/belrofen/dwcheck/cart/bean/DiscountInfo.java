/*
 * Describes one discount entry of a cart: a promotion id, a label type with its description, a
 * LabelV2 label, four amounts, the goods it covers, a count object and its coupons. It is one
 * element of the list held by DiscountInfoBean, and like that bean it only stores and returns
 * values.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import java.io.Serializable;
import java.util.List;

public class DiscountInfo implements Serializable {

    /**
     * promotionId and labelType are strings, so comparing them needs equals rather than ==.
     */
    private String promotionId;
    private String labelType;
    private String labelTypeDesc;
    /**
     * The amounts are boxed Double values, so an amount that is never set reads as null rather
     * than 0.0, and callers doing arithmetic must check for null first.
     */
    private Double cartAmount;
    private Double exchangeAmount;
    private Double checkedAmount;
    private Double discountAmount;
    private LabelV2 cartGoodsLabel;
    /**
     * goodsList and couponList are returned as the stored references, so edits made through a
     * getter change this entry.
     */
    private List<GoodNewBean> goodsList;
    /**
     * This entry holds its own CartCountAndGoodsNumBean, separate from the cartCount and
     * totalGoodsNum fields of ConfirmOrderBean.
     */
    private CartCountAndGoodsNumBean cartCountAndGoodsNum;
    private List<CouponBean> couponList;

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getLabelTypeDesc() {
        return labelTypeDesc;
    }

    public void setLabelTypeDesc(String labelTypeDesc) {
        this.labelTypeDesc = labelTypeDesc;
    }

    public Double getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(Double cartAmount) {
        this.cartAmount = cartAmount;
    }

    public Double getExchangeAmount() {
        return exchangeAmount;
    }

    public void setExchangeAmount(Double exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public Double getCheckedAmount() {
        return checkedAmount;
    }

    public void setCheckedAmount(Double checkedAmount) {
        this.checkedAmount = checkedAmount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public LabelV2 getCartGoodsLabel() {
        return cartGoodsLabel;
    }

    public void setCartGoodsLabel(LabelV2 cartGoodsLabel) {
        this.cartGoodsLabel = cartGoodsLabel;
    }

    public List<GoodNewBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodNewBean> goodsList) {
        this.goodsList = goodsList;
    }

    public CartCountAndGoodsNumBean getCartCountAndGoodsNum() {
        return cartCountAndGoodsNum;
    }

    public void setCartCountAndGoodsNum(CartCountAndGoodsNumBean cartCountAndGoodsNum) {
        this.cartCountAndGoodsNum = cartCountAndGoodsNum;
    }
}
