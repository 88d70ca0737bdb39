/*
 * Serializable holder of four cart counters. All of them are boxed Integers, so each is null until
 * set.
 */
package cn.com.belrofen.dwcheck.live.bean;

import java.io.Serializable;

/**
 * Every field is an Integer, which is itself serializable, so the whole object can be written with
 * Java serialization.
 */
public class CartGoodsNumBean implements Serializable {
    private Integer cartCount;
    /**
     * The setters accept any pair of values; nothing keeps the checked counts at or below the
     * totals.
     */
    private Integer checkedCartCount;
    private Integer totalGoodsNum;
    private Integer checkedGoodsNum;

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
}
