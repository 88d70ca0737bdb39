package cn.com.belrofen.dwcheck.cart.bean;

import java.io.Serializable;

/**
 * Entry of the list some cart calls answer with instead of the cart: a goods item that could not be
 * added. Only a non-empty goodsId marks the answer as such.
 */
public class OtherResult implements Serializable {
    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
