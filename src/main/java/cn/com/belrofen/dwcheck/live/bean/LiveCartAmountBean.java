/*
 * Carries the amounts of a cart as four nullable Double values (amount to pay, cart total, goods
 * total and freight), with plain accessors and no arithmetic between them.
 */
package cn.com.belrofen.dwcheck.live.bean;

import java.io.Serializable;

public class LiveCartAmountBean implements Serializable {

    /**
     * Each amount is a boxed Double that is null until set, so unboxing an unset amount throws
     * NullPointerException, and nothing here checks that the totals add up.
     */
    private Double totalAmount;  //实际支付金额
    private Double totalCartAmount; //购物车总金额
    private Double totalGoodsAmount; //商品总金额
    private Double freightAmount;  //运费

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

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

    public Double getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(Double freightAmount) {
        this.freightAmount = freightAmount;
    }
}
