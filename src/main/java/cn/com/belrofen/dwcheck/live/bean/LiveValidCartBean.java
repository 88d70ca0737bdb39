/*
 * Groups a list of live room goods with a checked amount and a cart amount, and implements
 * Serializable.
 */
package cn.com.belrofen.dwcheck.live.bean;

import java.io.Serializable;
import java.util.List;

public class LiveValidCartBean implements Serializable {

    private List<LiveRoomGoodsBean> goodsList;
    /**
     * The amounts are boxed Doubles, so they read as null until set and must be checked before
     * unboxing. The bean does not compute them from goodsList.
     */
    private Double checkedAmount;
    private Double cartAmount;

    public List<LiveRoomGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<LiveRoomGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public Double getCheckedAmount() {
        return checkedAmount;
    }

    public void setCheckedAmount(Double checkedAmount) {
        this.checkedAmount = checkedAmount;
    }

    public Double getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(Double cartAmount) {
        this.cartAmount = cartAmount;
    }

}
