/*
 * Groups the parts of a cart: valid groups, invalid goods, amount and count summaries, freight
 * tips, a minimum purchase amount, a coupon difference and cart tips. It only stores these parts,
 * and the nested beans hold the detail. Because it is Serializable, serializing it also serializes
 * each list and bean it refers to.
 */
package cn.com.belrofen.dwcheck.live.bean;

import cn.com.belrofen.dwcheck.live.item.CartPrentItem;

import com.baozi.treerecyclerview.annotation.TreeDataType;

import java.io.Serializable;
import java.util.List;

/**
 * Ties this bean to CartPrentItem as the item class the tree recycler view library builds for it,
 * so a different item type is chosen by changing this annotation.
 */
@TreeDataType(iClass = CartPrentItem.class)
public class LiveCartPrentBean implements Serializable {

    // 有效购物车列表
    private List<LiveValidGroupBean> validCartListGroup;
    // 无效购物车列表
    private List<InvalidGoodsBean> invalidCartList;
    // 商品总金额信息
    private LiveCartAmountBean cartAmount;
    // 商品数量信息
    private CartGoodsNumBean cartGoodsNum;
    // 运费提示信息
    private List<String> freightPopupTips;


    // 最低起购费用
    private Double minBuyAmount;
    /**
     * This is typed as a plain Object, so any value may be stored here and callers must check its
     * runtime type before casting it.
     */
    private Object cartCouponDiff;
    private LiveCartTipsBean cartTips;


    public List<LiveValidGroupBean> getValidCartListGroup() {
        return validCartListGroup;
    }

    public void setValidCartListGroup(List<LiveValidGroupBean> validCartListGroup) {
        this.validCartListGroup = validCartListGroup;
    }

    public List<InvalidGoodsBean> getInvalidCartList() {
        return invalidCartList;
    }

    public void setInvalidCartList(List<InvalidGoodsBean> invalidCartList) {
        this.invalidCartList = invalidCartList;
    }

    public LiveCartAmountBean getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(LiveCartAmountBean cartAmount) {
        this.cartAmount = cartAmount;
    }

    public CartGoodsNumBean getCartGoodsNum() {
        return cartGoodsNum;
    }

    public void setCartGoodsNum(CartGoodsNumBean cartGoodsNum) {
        this.cartGoodsNum = cartGoodsNum;
    }

    public List<String> getFreightPopupTips() {
        return freightPopupTips;
    }

    public void setFreightPopupTips(List<String> freightPopupTips) {
        this.freightPopupTips = freightPopupTips;
    }

    public Double getMinBuyAmount() {
        return minBuyAmount;
    }

    public void setMinBuyAmount(Double minBuyAmount) {
        this.minBuyAmount = minBuyAmount;
    }

    public Object getCartCouponDiff() {
        return cartCouponDiff;
    }

    public void setCartCouponDiff(Object cartCouponDiff) {
        this.cartCouponDiff = cartCouponDiff;
    }

    public LiveCartTipsBean getCartTips() {
        return cartTips;
    }

    public void setCartTips(LiveCartTipsBean cartTips) {
        this.cartTips = cartTips;
    }
}
