/*
 * Carries a cart's variety and piece counts, both total and checked, as nullable Integer values.
 * CartGroupBottomItem reads the two checked counts for a group footer and treats a null object or
 * a null count as 0.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import java.io.Serializable;

/**
 * 门店购物车数量和商品数量
 */
public class CartCountAndGoodsNumBean implements Serializable {

    private Integer cartCount;//购物车数量

    private Integer checkedCartCount;//已选中购物车数量

    private Integer totalGoodsNum;//订单总数量

    private Integer checkedGoodsNum;//选中商品总数量

    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    /**
     * This checked count of cart entries is shown as the number of varieties in the group footer.
     */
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
