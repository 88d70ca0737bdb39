/*
 * Holds the money totals of a cart as nullable Double values, and is serializable so it can be
 * passed between components. CartGroupBottomItem reads totalCartAmount for a group's footer and
 * shows 0.00 when either the amount or this object is null.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import java.io.Serializable;

/**
 * 购物车金额
 */
public class CartAmountBean implements Serializable {
    //总金额
    private Double totalAmount;
    //门店合计
    private Double totalCartAmount;
    //普通商品总额
    private Double totalGoodsAmount;
    //优惠总额
    private Double totalDiscountAmount;
    //积分兑换合计
    private Double totalExchangeAmount;
    //运费总额
    private Double freightAmount;

    /**
     * There are no defaults: every getter returns null until its setter fills the field.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * The group footer prints this value with two decimals, so 12.5 shows as ￥12.50.
     */
    public Double getTotalCartAmount() {
        return totalCartAmount;
    }

    public void setTotalCartAmount(Double totalCartAmount) {
        this.totalCartAmount = totalCartAmount;
    }

    public Double getTotalGoodsAmount() {
        return totalGoodsAmount;
    }

    public void setTotalGoodsAmount(Double totalGoodsAmount) {
        this.totalGoodsAmount = totalGoodsAmount;
    }

    public Double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(Double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public Double getTotalExchangeAmount() {
        return totalExchangeAmount;
    }

    public void setTotalExchangeAmount(Double totalExchangeAmount) {
        this.totalExchangeAmount = totalExchangeAmount;
    }

    public Double getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(Double freightAmount) {
        this.freightAmount = freightAmount;
    }
}
